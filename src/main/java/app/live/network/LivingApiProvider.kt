package app.live.network

import app.helper.CommonHelper

/**
 * This is a function, not a value: each call asks CommonHelper for LiveApi.
 */
val LivingApiProvider = {
    CommonHelper.getSingletonValue(LiveApi::class.java)
}
