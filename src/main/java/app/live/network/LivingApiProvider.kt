/*
 * Exposes a lambda that gets the `LiveApi` instance from `ApiClient.getSingletonValue`, so it can
 * be passed to `lazy`.
 */
package app.live.network

import app.net.client.ApiClient

val LivingApiProvider = {
    ApiClient.getSingletonValue(LiveApi::class.java)
}
