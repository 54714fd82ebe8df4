package com.dortevex.jouz.support

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInService

/**
 * Runs the stand-in service for a test and drives the app's screens: the main looper is idled
 * while the app waits for the service or the device.
 */
class AppRule : ExternalResource() {
    lateinit var service: StandInService

    override fun before() {
        // A new app process: no device link is left from an earlier test.
        com.dortevex.jouz.ble.JouzBleManager.connectedGatt = null
        com.dortevex.jouz.ble.JouzBleManager.setDisconnected()
        com.dortevex.jouz.ble.JouzBleManager.clearCommand()
        com.dortevex.jouz.utils.FastClickUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        service = StandInService("src/main/assets").start()
    }

    private val screens = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    override fun after() {
        // The process ends: every screen is closed, which unregisters its receivers and listeners.
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        service.stop()
    }

    /** An account on the stand-in service. */
    fun user(email: String, password: String = "secret123") = StandInService.User().also {
        it.user_id = java.util.UUID.randomUUID().toString()
        it.email = email
        it.password = password
        it.nick_name = email.substringBefore('@')
        service.users[email] = it
    }

    /** Location may be used, as a person allows it when the app asks. */
    fun allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** A list's items, laid out as on a screen of the given width. */
    fun items(list: android.support.v7.widget.RecyclerView, width: Int = 1080): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, width, 1600)
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** From the product choice: picks the product, finds the device (and any others); returns the search screen. */
    fun search(device: standin.StandInDevice, product: Int = 0, vararg others: standin.StandInDevice): com.dortevex.jouz.activity.SearchDeviceActivity {
        allowLocation()
        val categories = launch(com.dortevex.jouz.activity.SelectCategoryActivity::class.java)
        click(items(categories.findViewById(com.dortevex.jouz.R.id.recycler_device))[product])
        val search = next() as com.dortevex.jouz.activity.SearchDeviceActivity
        device.advertise()
        others.forEach { it.advertise() }
        advance(10_000)
        return search
    }

    /** The home screen of the device, reached as a person does from the product choice. */
    fun home(device: standin.StandInDevice, product: Int = 0): com.dortevex.jouz.activity.s6020.S6020HomeActivity {
        click(search(device, product), com.dortevex.jouz.R.id.bt_connect)
        return (next() as com.dortevex.jouz.activity.s6020.S6020HomeActivity).also { settle(1500) }
    }

    /** Logs the user in as the app does: a session on the service and the saved keys. */
    fun logIn(email: String = "ann@example.com"): StandInService.User {
        val user = service.users[email] ?: user(email)
        val request = com.dortevex.jouz.request.JouzNetworkRequest()
        var json: String? = null
        request.request(request.requestConfig.setService("/v1/user/email/login")
                .setBody("{\"email\":\"$email\",\"password\":\"${user.password}\"}"), object : com.dortevex.request.OnResponseListener {
            override fun onBefore(id: Int) {}
            override fun onSuccess(json2: String?, id: Int) { json = json2 }
            override fun onNot200(errorMessage: String?) { throw AssertionError(errorMessage) }
            override fun onTokenExpired() {}
            override fun onAfter(result: Boolean, id: Int) {}
        }, 1)
        waitUntil { json != null }
        com.dortevex.jouz.p.saveUser(RuntimeEnvironment.getApplication(), json)
        return user
    }

    /** The soft keyboard shows or hides, as the screen's KeyboardChangeListener reports it. */
    fun keyboard(activity: Activity, shown: Boolean) {
        val field = activity.javaClass.declaredFields.first { it.type == com.dortevex.jouz.listener.KeyboardChangeListener::class.java }
        field.isAccessible = true
        val listener = com.dortevex.jouz.listener.KeyboardChangeListener::class.java.getDeclaredField("keyBoardListener")
        listener.isAccessible = true
        (listener.get(field.get(activity)) as com.dortevex.jouz.listener.KeyboardChangeListener.KeyBoardListener)
                .onKeyboardChange(shown, if (shown) 800 else 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The dialog shown under the tag, for tapping its buttons. */
    fun dialog(activity: android.support.v4.app.FragmentActivity, tag: String): View =
        (activity.supportFragmentManager.findFragmentByTag(tag) as android.support.v4.app.DialogFragment).view!!

    /** Runs the app's clock along with real time until the condition holds (or fails after the timeout). */
    fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(10)
        }
    }

    /** Runs the app's clock along with real time for a while, so the stand-ins' answers arrive. */
    fun settle(ms: Long = 400) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /** Lets the app's clock run on, e.g. past the splash delay. */
    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))

    fun <T : Activity> launch(activity: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(activity, intent ?: Intent(RuntimeEnvironment.getApplication(), activity)).also { screens += it }.setup().get()

    /** A screen the person leaves with back: finished, and then destroyed as the system does. */
    fun back(activity: Activity) {
        activity.onBackPressed()
        screens.first { it.get() === activity }.also { screens -= it }.pause().stop().destroy()
    }

    /** The next screen the app starts, created and shown. */
    fun next(): Activity {
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** A tap, as a person makes it: only on a shown, enabled view. */
    fun click(activity: Activity, id: Int) = click(activity.findViewById<View>(id))

    fun click(view: View) {
        if (!view.isShown || !view.isEnabled) throw AssertionError("can't tap ${view.resources.getResourceEntryName(view.id)}: not shown or disabled")
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<TextView>(id).text = text
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts a person sees on the screen. */
    fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)
}
