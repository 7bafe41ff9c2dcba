/*
 * Wraps an Android CountDownTimer so the caller gets a callback on each tick with the number of
 * whole intervals left, then a final callback with zeros and isFinish true; cancelTimer stops the
 * held timer and clears it.
 */
package com.draneria.cdmdx.doctor.login.utils

import android.os.CountDownTimer

class TimerUtil {
    // 计时器定义
    private var mTimer: CountDownTimer? = null

    /**
     * 计时器
     * @param millisInFuture 总时长
     * @param countDownInterval 间隔 <br></br>
     */
    fun timerClick(millisInFuture: Long, countDownInterval: Long
                   , listener: (seconds: Long, millisInFuture: Long, isFinish: Boolean) -> Unit) {
        mTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onFinish() {
                cancel()
                listener(0, 0, true)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division, so with 1000 ms steps and 59999 ms left this reports 59.
                listener(millisUntilFinished / countDownInterval, millisInFuture, false)
            }
        }
        mTimer?.start()
    }

    /**
     * 取消计时器
     */
    fun cancelTimer() {
        if (null != mTimer) {
            mTimer?.cancel()
        }
        mTimer = null
    }
}
