// Stand-in for the parts of Anko (not served by any registry) that the app calls:
// startActivity on a Context, AnkoLogger with error, doAsync.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.util.Log
import org.jetbrains.anko.internals.AnkoInternals
import java.util.concurrent.Executors
import java.util.concurrent.Future

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(this, T::class.java, params)

interface AnkoLogger {
    val loggerTag: String
        get() = javaClass.simpleName.take(23)
}

fun AnkoLogger(tag: String): AnkoLogger = object : AnkoLogger {
    override val loggerTag = tag
}

fun AnkoLogger.error(message: Any?, thr: Throwable? = null) {
    Log.e(loggerTag, message?.toString() ?: "null", thr)
}

private val asyncExecutor = Executors.newCachedThreadPool()

fun <T> T.doAsync(task: () -> Unit): Future<Unit> = asyncExecutor.submit<Unit> { task() }
