/*
 * Application class whose onCreate sets up the BLE manager and OTA service, crash handling, the
 * database, page management, screen density and, on API 26+, notification channels. It also
 * registers for activity lifecycle callbacks and keeps a weak-reference list of activities, adding
 * each on create and removing it on destroy. notifyAll pushes a change to tracked activities, and
 * onTerminate finishes them and ends the process.
 */
package com.dortevex.jouz.app

import android.app.Activity
import android.app.Application
import android.app.Notification.VISIBILITY_PRIVATE
import android.app.Notification.VISIBILITY_PUBLIC
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.NotificationManager.IMPORTANCE_LOW
import android.content.Context
import android.os.Build
import android.os.Bundle
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.dortevex.jouz.R
import com.dortevex.jouz.ble.JouzBleManager
import com.dortevex.jouz.m.SelectCategoryM
import com.dortevex.jouz.observer.JouzObserver
import com.dortevex.jouz.pagemanager.PageManager
import com.dortevex.utils.DensityUtils
import com.tencent.bugly.crashreport.CrashReport
import java.lang.ref.WeakReference
import kotlin.properties.Delegates
import kotlin.system.exitProcess
import no.nordicsemi.android.dfu.DfuServiceInitiator
import org.litepal.LitePal

private const val CONNECTED_DEVICE_CHANNEL = "connected_device_channel"
private const val PROXIMITY_WARNINGS_CHANNEL = "proximity_warnings_channel"
private const val FILE_SAVED_CHANNEL = "file_saved_channel"

open class JouzApp : Application(), Application.ActivityLifecycleCallbacks {
	companion object {
		/**
		 * Delegates.notNull makes any read before onCreate assigns it throw IllegalStateException.
		 */
		var INSTANCE: JouzApp by Delegates.notNull()
	}
	
	/**
	 * Null until onCreate assigns it, so the safe calls make notifyAll and the lifecycle callbacks
	 * do nothing before then; weak references let finished activities be collected even if their
	 * entry lingers.
	 */
	private var activityList: MutableList<WeakReference<Activity?>>? = null
	private var tracker: Tracker? = null
	lateinit var selectedProduct: SelectCategoryM
	var selectedProductCode: String = ""
	
	/**
	 * 通知app所有Activity数据更改
	 *
	 * @param type 更新数据类型
	 * @param data 数据
	 */
	fun notifyAll(type: Int, data: Any?) {
		// Entries whose activity was collected, or whose activity is not a JouzObserver, are
		// skipped; the rest are called in the order they were added.
		activityList?.forEach {
			val activity = it.get()
			
			if (activity != null && activity is JouzObserver) {
				activity.notifyObserver(type, data)
			}
		}
	}
	
	override fun onActivityPaused(activity: Activity?) {
	
	}
	
	override fun onActivityResumed(activity: Activity?) {

	}
	
	override fun onActivityStarted(activity: Activity?) {

	}
	
	override fun onActivityDestroyed(activity: Activity?) {
		// Only the first match is removed, and returning right after remove keeps forEach from
		// advancing the ArrayList iterator, which would throw ConcurrentModificationException;
		// entries whose referent was cleared match only a null argument, so they otherwise stay.
		activityList?.forEach {
			if (it.get() == activity) {
				activityList?.remove(it)
				
				return
			}
		}
	}
	
	override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {

	}
	
	override fun onActivityStopped(activity: Activity?) {

	}
	
	override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
		val weakActivity = WeakReference(activity)
		
		activityList?.add(weakActivity)
	}
	
	override fun onCreate() {
		super.onCreate()
		INSTANCE = this
		
		/**
		 * 初始化蓝牙
		 */
		JouzBleManager.init(
			"DC03900D-7C54-44FA-BCA6-C61732A248EF",
			"B77ACFA5-8F26-4AF6-815B-74D03B4542C5",
			"B77ACFA5-8F26-4AF6-815B-74D03B4542C5")
		
		JouzBleManager.initOTAService("9e5d1e47-5c13-43a0-8635-82ad38a1386f",
			"e3dd50bf-f7a7-4e99-838e-570a086c666b",
			"92e86c7a-d961-4091-b74f-2409e72efe36")
		
		//错误日志
		CrashHandler.init(this)
		
		// Registered before activityList exists, which the safe calls tolerate; the list is
		// created on the next line, before this method returns.
		registerActivityLifecycleCallbacks(this)
		
		activityList = ArrayList()

		CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
		/**
		 * 初始化数据库
		 */
		LitePal.initialize(this)
		
		/**
		 * 初始化页面管理
		 */
		PageManager.initInApp(this, 0, R.layout.layout_loading, 0)
		
		/**
		 * 计算dp与px关系
		 */
		DensityUtils.setDensity(this)

		val context: Context = this

		// Create notification channels if we are on API 26+
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

			DfuServiceInitiator.createDfuNotificationChannel(context)

			// All three channels use IMPORTANCE_LOW and no badge; they differ in lock-screen
			// visibility, public here and for proximity warnings, private for saved files so their
			// content stays hidden while locked.
			val channel = NotificationChannel(CONNECTED_DEVICE_CHANNEL,
				getString(R.string.channel_connected_devices_title),
				IMPORTANCE_LOW)
			channel.description = getString(R.string.channel_connected_devices_description)
			channel.setShowBadge(false)
			channel.lockscreenVisibility = VISIBILITY_PUBLIC

			val fileSavedChannel = NotificationChannel(FILE_SAVED_CHANNEL,
				getString(R.string.channel_files_title),
				IMPORTANCE_LOW)
			fileSavedChannel.description = getString(R.string.channel_files_description)
			fileSavedChannel.setShowBadge(false)
			fileSavedChannel.lockscreenVisibility = VISIBILITY_PRIVATE

			val proximityChannel = NotificationChannel(PROXIMITY_WARNINGS_CHANNEL,
				getString(R.string.channel_proximity_warnings_title),
				IMPORTANCE_LOW)
			proximityChannel.description = getString(R.string.channel_proximity_warnings_description)
			proximityChannel.setShowBadge(false)
			proximityChannel.lockscreenVisibility = VISIBILITY_PUBLIC

			val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
			manager.createNotificationChannel(channel)
			manager.createNotificationChannel(fileSavedChannel)
			manager.createNotificationChannel(proximityChannel)
		}
	}
	
	/**
	 * Synchronized so concurrent first calls cannot each build a tracker; it is created once from
	 * R.xml.global_tracker and reused.
	 */
	@Synchronized
	fun getDefaultTracker(): Tracker? {
		if (tracker == null) {
			tracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker)
		}
		
		return tracker
	}
	
	/**
	 * Finishes each tracked activity still alive, then exitProcess(0) stops the process, so
	 * nothing after it runs; CrashHandler reaches this after any uncaught exception.
	 */
	override fun onTerminate() {
		super.onTerminate()
		
		activityList?.forEach {
			it.get()?.finish()
		}
		
		exitProcess(0)
	}
}
