// Stand-in for Drake Net's Interval (com.drake.net.time): a main-thread counter from start to end, one step per period.
package com.drake.net.time

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

class Interval(
    private val end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val start: Long = 0,
    private val initialDelay: Long = 0
) {
    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = ArrayList<Interval.(Long) -> Unit>()
    private val finishers = ArrayList<Interval.(Long) -> Unit>()
    var count = start
        private set
    private val tick = object : Runnable {
        override fun run() {
            subscribers.forEach { it(count) }
            // Unlike Drake Net's Interval, where an end of -1 never finishes, this stub stops
            // there: counting from 0 steps down once to -1, then calls the finishers.
            if (count == end) {
                finishers.forEach { it(count) }
                return
            }
            count += if (end > start) 1 else -1
            handler.postDelayed(this, unit.toMillis(period))
        }
    }

    fun subscribe(block: Interval.(Long) -> Unit): Interval = apply { subscribers += block }

    fun finish(block: Interval.(Long) -> Unit): Interval = apply { finishers += block }

    fun life(owner: LifecycleOwner, lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY): Interval = apply {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == lifeEvent) cancel() })
    }

    fun start(): Interval = apply {
        cancel()
        count = start
        handler.postDelayed(tick, unit.toMillis(initialDelay))
    }

    fun cancel() {
        handler.removeCallbacks(tick)
    }
}
