/*
 * Loads up to three of the doctor's interview service orders and passes them to the view.
 * createModel supplies the model for the base presenter. The request runs in a coroutine tied to
 * the given lifecycle owner.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.draneria.base.entity.BaseNetListEntity
import com.draneria.cdmdx.doctor.home.contract.VisitContract
import com.draneria.cdmdx.doctor.home.model.VisitModel
import com.draneria.cdmdx.doctor.home_export.entity.DocOrderListVo
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class VisitPresenter : BaseMVPPresenter<VisitContract.View, VisitContract.Model>() {
    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): VisitContract.Model {
        return VisitModel()
    }

    fun getVisitOrder(lifecycleOwner: LifecycleOwner) {
        // 获取取服务单数据
        lifecycleOwner.scopeNetLife {
            // Asks only for page 1 with a limit of 3, so this is a short preview rather than a
            // paged list.
            val baseNetListEntity = Get<BaseNetListEntity<DocOrderListVo>>("/interview/doctor/itv/order/page") {
                setQuery("page", 1)
                setQuery("limit", 3)
            }.await()
            // Any other code ends the coroutine without a callback, so the view gets neither
            // success nor an error and keeps what it showed.
            if (baseNetListEntity.code == 200) {
                val data = baseNetListEntity.data?.list
                // A null data or list becomes an empty list, so the view never receives null.
                view.success(data ?: emptyList())
            }
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
