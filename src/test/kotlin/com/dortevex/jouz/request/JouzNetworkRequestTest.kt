/*
 * Checks that JouzNetworkRequest calls its listener in order: onBefore, then one outcome callback,
 * then onAfter with the result. It covers a good login, a refused login and a stale saved token.
 */
package com.dortevex.jouz.request

import com.dortevex.jouz.support.AppRule
import com.dortevex.request.OnResponseListener
import com.dortevex.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class JouzNetworkRequestTest {
    @get:Rule
    val app = AppRule()

    /**
     * Records each callback as text and waits, up to waitUntil's 5 s default, for the onAfter
     * entry; id 7 shows the config's id reaches onBefore and onAfter, and method defaults to 0.
     */
    private fun calls(service: String, body: String? = null, method: Int = 0): List<String> {
        val calls = mutableListOf<String>()
        val request = JouzNetworkRequest()
        request.request(request.requestConfig.setId(7).setService(service).setBody(body), object : OnResponseListener {
            override fun onBefore(id: Int) { calls += "before $id" }
            override fun onSuccess(json: String?, id: Int) { calls += "success $id" }
            override fun onNot200(errorMessage: String?) { calls += "not200 $errorMessage" }
            override fun onTokenExpired() { calls += "expired" }
            override fun onAfter(result: Boolean, id: Int) { calls += "after $result $id" }
        }, method)
        app.waitUntil { calls.last().startsWith("after") }
        return calls
    }

    @Test
    fun callbacksFollowTheAnswer() {
        // Registers the account with the default password secret123, so the first login is
        // accepted and the second, with another password, is refused with the service's message.
        app.user("eve@example.com")
        assertEquals(listOf("before 7", "success 7", "after true 7"),
            calls("/v1/user/email/login", """{"email":"eve@example.com","password":"secret123"}""", 1))
        assertEquals(listOf("before 7", "not200 Wrong email or password", "after false 7"),
            calls("/v1/user/email/login", """{"email":"eve@example.com","password":"nope-nope"}""", 1))
        // The saved access token goes with each request; a stale one is refused.
        SPUtil.putString(RuntimeEnvironment.getApplication(), "keyAccessToken", "stale")
        assertEquals(listOf("before 7", "expired", "after false 7"), calls("/v1/user/info"))
    }
}
