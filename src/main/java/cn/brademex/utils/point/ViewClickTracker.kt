package cn.brademex.utils.point

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.Window

/**
 * 记录各页面的点击
 */
object ViewClickTracker {

    fun init(app: Application) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                val window = activity.window
                if (window.callback !is TrackCallback) {
                    window.callback = TrackCallback(activity.javaClass.simpleName, window.callback)
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private class TrackCallback(val page: String, val base: Window.Callback) : Window.Callback by base {
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                Log.d("ViewClickTracker", "$page click (${event.x.toInt()}, ${event.y.toInt()})")
            }
            return base.dispatchTouchEvent(event)
        }
    }
}
