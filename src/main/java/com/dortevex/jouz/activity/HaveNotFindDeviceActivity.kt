/*
 * A static "device not found" screen that gives the status bar a light style on white, shows its
 * layout and closes when its close button is tapped.
 */
package com.dortevex.jouz.activity

import android.graphics.Color
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageButton

import com.dortevex.jouz.R
import com.dortevex.utils.StatusBarUtil

/**
 * 未找到设备
 */

class HaveNotFindDeviceActivity : AppCompatActivity(),View.OnClickListener {


    /**
     * Every click routed here finishes the activity, whatever the view.
     */
    override fun onClick(v: View?) {
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightStatusBar(window, Color.WHITE)
        setContentView(R.layout.activity_have_not_find_my_device)
        findViewById<ImageButton>(R.id.ib_close).setOnClickListener(this@HaveNotFindDeviceActivity)
    }
}
