// The start command (see the README): runs the app under Robolectric from the manifest's launcher,
// with the stand-in service and the stand-in device, the way a person goes through it. It prints
// each screen it reaches (the activity and its visible texts) and saves a PNG of it in
// target/screens.
package standin

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartApp {
    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    private var count = 0

    private fun settle(ms: Long = 500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v.visibility != View.VISIBLE) return out
        if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString().replace('\n', ' ')
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    /** Prints the screen and saves its picture. */
    private fun show(activity: Activity) {
        settle()
        val root = activity.window.decorView
        val name = activity.javaClass.simpleName
        println("screen ${++count}: $name  ${texts(root)}")
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        FileOutputStream(File(dir, "%02d-%s.png".format(count, name))).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun <T : Activity> open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get().also { show(it) }
    }

    private fun next(): Activity = open<Activity>(shadowOf(app).nextStartedActivity ?: throw AssertionError("no screen was started"))

    private fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        settle()
    }

    private fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<TextView>(id).text = text
        looper.idle()
    }

    @Test
    fun start() {
        val service = StandInService("src/main/assets").start()
        try {
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            open<Activity>(launcher)
            settle()
            looper.idleFor(Duration.ofMillis(2000))
            val gdpr = next()
            tap(gdpr, id("sb_agree_continue"))
            val choice = next()
            tap(choice, id("sb_signup"))
            val signup = next()
            type(signup, id("edit_email"), "ann@example.com")
            type(signup, id("edit_pwd"), "secret123")
            tap(signup, id("sb_login"))
            val categories = next()
            // The device is near: location may be used, the product is chosen, the scan finds it.
            shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
            val device = StandInDevice("C0:FF:EE:00:20:01", "S6020", "S602001000000123", "jouz Home")
            val list = categories.findViewById<android.support.v7.widget.RecyclerView>(id("recycler_device"))
            list.getChildAt(0).performClick()
            val search = next()
            device.advertise()
            looper.idleFor(Duration.ofMillis(10_000))
            show(search)
            tap(search, id("bt_connect"))
            settle(1500)
            val home = next()
            // Each entry of the menu and More pages opens its screen; back comes home again.
            val pager = home.findViewById<android.support.v4.view.ViewPager>(id("pager_home"))
            for ((page, entries) in listOf(
                0 to listOf("login_profile", "frame_my_devices", "frame_change_language", "frame_help", "frame_about"),
                2 to listOf("frame_custom_temp", "frame_self_cleaning", "frame_update_firmware", "frame_rename"))) {
                pager.currentItem = page
                show(home)
                for (entry in entries) {
                    looper.idleFor(Duration.ofMillis(600))
                    val view = (pager.adapter as android.support.v4.app.FragmentPagerAdapter).getItem(page).view!!.findViewById<View>(id(entry))
                    view.performClick()
                    settle()
                    next().finish()
                }
            }
            pager.currentItem = 1
            show(home)
        } finally {
            service.stop()
        }
    }

    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)
}
