/*
 * Inflates every layout file under the app's resources and binds each one whose root carries a
 * data-binding tag. Failures are collected so that one run reports them all.
 */
package com.dortevex.jouz.databinding

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import com.dortevex.jouz.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    @Test
    fun everyMappedLayoutInflatesToItsBinding() {
        // A themed context lets attributes the layouts take from AppTheme resolve during
        // inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        // The app's own layouts; those with a root tag "layout/<name>_0" are bound ones.
        val bindings = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.mapNotNull { name ->
            val id = R.layout::class.java.getField(name).getInt(null)
            val root = inflater.inflate(id, null, false)
            // Layouts without such a tag are left out of the count rather than counted as
            // failures.
            if (root.tag !is String || !(root.tag as String).startsWith("layout/")) return@mapNotNull null
            try {
                // executePendingBindings runs the binding expressions now, so an error in them is
                // caught here; a null from bind fails the !! and is recorded too.
                DataBindingUtil.bind<ViewDataBinding>(root)!!.apply { executePendingBindings() }
            } catch (e: Throwable) {
                failures += "$name: $e"
                null
            }
        }
        assertEquals(emptyList<String>(), failures)
        // Counts only layouts that bound without error, so adding or removing a bound layout means
        // changing 47.
        assertEquals(47, bindings.size)
    }
}
