package com.draneria.cdmdx.doctor.mine.utils

import android.os.CountDownTimer

/**
 * Countdown for the "resend code" button: listener gets the seconds left each tick and isFinish at the end.
 */
class TimerUtil {
    private var mTimer: CountDownTimer? = null

    fun timerClick(
        millisInFuture: Long, countDownInterval: Long,
        listener: (seconds: Long, millisInFuture: Long, isFinish: Boolean) -> Unit
    ) {
        mTimer?.cancel()
        mTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onFinish() {
                listener(0, 0, true)
            }

            override fun onTick(millisUntilFinished: Long) {
                listener(millisUntilFinished / countDownInterval, millisInFuture, false)
            }
        }.start()
    }

    fun cancelTimer() {
        mTimer?.cancel()
        mTimer = null
    }
}
