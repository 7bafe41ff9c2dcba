/*
 * Keeps a stack of live activities once registered as the application's
 * ActivityLifecycleCallbacks. Each activity is pushed when created and removed when destroyed, so
 * currentActivity is the most recently created one still alive, or null when there is none.
 */
package com.draneria.mvp.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.Stack

/** Keeps the open activities in order, so that any of them can be closed from elsewhere. */
class AppManager private constructor() : Application.ActivityLifecycleCallbacks {
    private val activities = Stack<Activity>()

    fun currentActivity(): Activity? = if (activities.isEmpty()) null else activities.peek()

    fun finishActivity(cls: Class<*>) {
        // Matches the exact class, not subclasses. finish only asks the activity to close, and it
        // leaves the stack later in onActivityDestroyed. filter iterates over a copy, so that
        // removal does not disturb this loop.
        activities.filter { it.javaClass == cls }.forEach { it.finish() }
    }

    fun finishOtherActivity(cls: Class<*>) {
        activities.filter { it.javaClass != cls }.forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        @get:JvmName("instanceOf")
        val instance: AppManager by lazy { AppManager() }

        fun getInstance(): AppManager = instance
    }
}
