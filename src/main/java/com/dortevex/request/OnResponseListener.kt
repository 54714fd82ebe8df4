package com.dortevex.request

/**
 * Callbacks of one request, on the main thread: onBefore, then onSuccess, onNot200 or
 * onTokenExpired, then onAfter.
 */
interface OnResponseListener {
    fun onBefore(id: Int)

    fun onSuccess(json: String?, id: Int)

    /** The service answered with a status other than 200 (401 excepted), or could not be reached. */
    fun onNot200(errorMessage: String?)

    /** The service refused the access token (401). */
    fun onTokenExpired()

    fun onAfter(result: Boolean, id: Int)

    fun destroy() {}
}
