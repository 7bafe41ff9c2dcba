/*
 * Reads and updates a doctor's avatar code-display status through one endpoint, reporting the
 * status to the view. getBright fetches the current value with GET and treats a missing value as
 * 0. setBright sends the new value as a "status" query parameter with POST and echoes it back only
 * on success. Both requests run inside loadNetwork, which is tied to the given LifecycleOwner; the
 * submit also shows a dialog.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.drake.net.Post
import com.draneria.base.entity.BaseNetEntity
import com.draneria.base.http.loadNetwork
import com.draneria.cdmdx.doctor.mine.contract.BrightContract
import com.draneria.cdmdx.doctor.mine.model.BrightModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 *头像亮码状态
 */
class BrightPresenter : BaseMVPPresenter<BrightContract.View, BrightContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): BrightContract.Model = BrightModel()

    /**
     * 获取亮码状态配置
     */
    fun getBright(owner: LifecycleOwner) {
        loadNetwork(owner) {

            val deferred = Get<BaseNetEntity<Int>>("/hospital/doctor/doctorinfo/photoConfig")
            val data = deferred.await()
            // A null payload becomes 0, so the view always receives an Int.
            view.success(data.data ?: 0)
        }
    }

    /**
     * 设置亮码的状态
     */
    fun setBright(status: Int, owner: LifecycleOwner) {
        loadNetwork(owner, hint = "提交中...", isDialog = true) {
            val deferred = Post<BaseNetEntity<String>>("/hospital/doctor/doctorinfo/photoConfig") {
                setQuery("status", status)
            }
            val data = deferred.await()
            // For any other code the view is not called and keeps its previous status. The server
            // reply is not read back; the value passed in is what is reported.
            if (data.code == 200) {
                view.success(status)
            }
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
