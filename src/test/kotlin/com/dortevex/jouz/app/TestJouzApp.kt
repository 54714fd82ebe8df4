package com.dortevex.jouz.app

/**
 * The app as Robolectric runs it: JouzApp, except that onTerminate, which Robolectric calls after
 * each test, doesn't end the test process.
 */
class TestJouzApp : JouzApp() {
    override fun onTerminate() {
    }
}
