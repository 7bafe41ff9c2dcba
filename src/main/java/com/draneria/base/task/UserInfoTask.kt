package com.draneria.base.task

import com.draneria.base.entity.UserInfoEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.utils.SPUtil
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show

import io.reactivex.rxjava3.disposables.Disposable

interface Callback {
    fun success()
}

/**
 * Loads the signed-in doctor's info into SPUtil.userInfoEntity, then calls callback. A failure
 * shows its message and leaves the stored info as it was.
 */
fun userInfoTask(callback: Callback? = null) {
    RetrofitUtils.getInstance().post(
        "/hospital/doctor/doctorinfo/info",
        object : BaseResponse<UserInfoEntity>(UserInfoEntity::class.java) {
            override fun onSuccess(entity: UserInfoEntity) {
                SPUtil.userInfoEntity = entity
                callback?.success()
            }

            override fun onSuccess(entity: List<UserInfoEntity>) {}

            override fun onFailure(message: String) {
                show(message)
            }

            override fun onStartNetwork(disposable: Disposable) {}

            override fun onFinishNetwork() {}
        })
}
