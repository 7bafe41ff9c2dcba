/*
 * Keeps login tokens fresh with a background task that schedules itself again. refreshTokenTask
 * builds a named executor task that waits 20 minutes. If the user is logged in, it then sends the
 * stored refresh token and saves the returned access and refresh tokens. When the task finishes
 * and the user is still logged in, onSuccess calls refreshTokenTask again, so runs repeat until
 * logout.
 */
package com.draneria.cdmdx.doctor.task

import com.draneria.base.http.BaseResponse
import com.draneria.base.task.ExecutorManager
import com.draneria.base.utils.SPUtil
import com.draneria.cdmdx.doctor.login.api.UrlService
import com.draneria.cdmdx.doctor.login.entity.LoginEntity
import com.draneria.network.HttpManager
import com.draneria.utils.LogUtil

import io.reactivex.rxjava3.disposables.Disposable

/*
刷新token的线程任务
 */
fun refreshTokenTask() {
    // The delay set below is 20 × 60 × 1000 = 1,200,000 ms, which is 20 minutes before each run.
    ExecutorManager.newBuilder(2)
            .setName("refreshToken")
            .setPriority(Thread.NORM_PRIORITY)
            .build()
            .onStart {
                LogUtil.d("RefreshTokenThread", "$it \u7EBF\u7A0B\u5DF2\u542F\u52A8")
            }
            .onSuccess {
                LogUtil.d("RefreshTokenThread", "$it" + " 线程已执行完毕")
                // After logout, a pending run returns early at the login check in execute, and
                // this check stops further scheduling.
                if (SPUtil.Login.isLogin()) {
                    refreshTokenTask()
                }
            }
            .onError { threadName, throwable ->
                LogUtil.e("RefreshTokenThread", "发生线程错误：$threadName ==== ${throwable.localizedMessage}")
            }
            .setDelay(20 * 60 * 1000.toLong()) //延迟执行时间20分钟
            .execute {
                if (!SPUtil.Login.isLogin()) return@execute
                //刷新token逻辑
                val service = HttpManager.getInstance().instanceRetrofit(UrlService::class.java)
                // If no refresh token is stored, an empty string is sent. A success overwrites
                // both tokens, while a failure is ignored and the existing tokens stay.
                service.refreshToken(SPUtil.getRefreshToken() ?: "")
                        .compose(HttpManager.rxUd())
                        .subscribe(object : BaseResponse<LoginEntity>(LoginEntity::class.java) {
                            override fun onSuccess(entity: LoginEntity) {
                                SPUtil.setToken(entity.access_token)
                                SPUtil.setRefreshToken(entity.refresh_token)
                            }

                            override fun onSuccess(entity: MutableList<LoginEntity>) {}

                            override fun onFailure(message: String) {}

                            override fun onFinishNetwork() {}

                            override fun onStartNetwork(disposable: Disposable) {}

                        })
            }
}
