package com.garrotix.mylibrary.base

import android.app.Activity

/**
 * Activity 栈管理：XBaseBindingActivity 创建时入栈，销毁时出栈
 */
class XAppActivityManager private constructor() {
    private val activities = ArrayList<Activity>()

    @Synchronized
    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    @Synchronized
    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * 当前（最后创建）的 Activity
     */
    @Synchronized
    fun currentActivity(): Activity? {
        return activities.lastOrNull()
    }

    companion object {
        private val instance = XAppActivityManager()

        @JvmStatic
        fun getInstance(): XAppActivityManager = instance
    }
}
