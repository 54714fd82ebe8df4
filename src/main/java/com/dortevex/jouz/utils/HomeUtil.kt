package com.dortevex.jouz.utils

import android.app.Activity
import android.content.Intent

/**
 * Shows the phone's home screen and leaves the app running behind it.
 */
fun gotoHome(activity: Activity) {
    val intent = Intent(Intent.ACTION_MAIN)
    intent.addCategory(Intent.CATEGORY_HOME)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    activity.startActivity(intent)
}
