/*
 * Supplies the HomeApi held by ApiClient as a lazy initializer.
 */
package app.home.model

import app.net.client.ApiClient
import app.remote.api.HomeApi

object RepositoryProvider : () -> HomeApi {
    override fun invoke() = ApiClient.getSingletonValue(HomeApi::class.java)
}
