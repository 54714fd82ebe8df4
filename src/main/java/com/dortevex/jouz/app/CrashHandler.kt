/*
 * Default uncaught-exception handler: prints the stack trace, then calls the app's onTerminate to
 * finish activities and exit.
 */
package com.dortevex.jouz.app

object CrashHandler : Thread.UncaughtExceptionHandler {
	private var application: JouzApp? = null

	fun init(app: JouzApp) {
		this.application = app
		Thread.setDefaultUncaughtExceptionHandler(this)
	}

	override fun uncaughtException(t: Thread?, e: Throwable?) {
		e?.printStackTrace()
		application?.onTerminate()
	}
}
