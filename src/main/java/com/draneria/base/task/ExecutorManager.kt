package com.draneria.base.task

import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Runs one task on its own pool after an optional delay and reports start, success or error with
 * the thread name. The pool ends once the task has run.
 */
class ExecutorManager private constructor(private val builder: Builder) {
    private var delay = 0L
    private var onStart: ((String) -> Unit)? = null
    private var onSuccess: ((String) -> Unit)? = null
    private var onError: ((String, Throwable) -> Unit)? = null

    class Builder(internal val poolSize: Int) {
        internal var name = "ExecutorManager"
        internal var priority = Thread.NORM_PRIORITY

        fun setName(name: String) = apply { this.name = name }

        fun setPriority(priority: Int) = apply { this.priority = priority }

        fun build() = ExecutorManager(this)
    }

    fun onStart(block: (String) -> Unit) = apply { onStart = block }

    fun onSuccess(block: (String) -> Unit) = apply { onSuccess = block }

    fun onError(block: (String, Throwable) -> Unit) = apply { onError = block }

    fun setDelay(millis: Long) = apply { delay = millis }

    fun execute(task: () -> Unit) {
        val executor = ScheduledThreadPoolExecutor(builder.poolSize) { runnable ->
            Thread(runnable, builder.name).apply { priority = builder.priority }
        }
        executor.schedule({
            onStart?.invoke(builder.name)
            try {
                task()
                onSuccess?.invoke(builder.name)
            } catch (e: Throwable) {
                onError?.invoke(builder.name, e)
            }
        }, delay, TimeUnit.MILLISECONDS)
        // Delayed tasks still run after shutdown; the threads end when it is done.
        executor.shutdown()
    }

    companion object {
        fun newBuilder(poolSize: Int) = Builder(poolSize)
    }
}
