/*
 * Lists, adds and removes the doctor's common drugs. Each observer puts its subscription into
 * compositeDisposable, which detachView clears. When the envelope code is not 200, the view gets
 * onFailed; otherwise it gets the matching success callback.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.cdmdx.doctor.home.contract.CommonDrugsContract
import com.draneria.cdmdx.doctor.home.entity.DrugCommonEntity
import com.draneria.cdmdx.doctor.home.model.CommonDrugsModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

class CommonDrugsPresenter : BaseMVPPresenter<CommonDrugsContract.View, CommonDrugsContract.Model>() {
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): CommonDrugsContract.Model = CommonDrugsModel()

    /** My common drugs, paged, searched by keyword. */
    fun drugList(limit: Int, page: Int, keyword: String?) {
        RetrofitUtils.instance.get("/shopstore/doctor/drugs/common/list",
            listObserver<DrugCommonEntity>(view, compositeDisposable) { view.success(it.toMutableList()) }) {
            put("limit", limit)
            put("page", page)
            put("keyword", keyword)
        }
    }

    fun addDrug(skuId: String) {
        RetrofitUtils.instance.post("/shopstore/doctor/drugs/common/add", homeObserver(view, compositeDisposable) { view.addSuccess() }) {
            put("skuId", skuId)
        }
    }

    fun deleteDrug(id: String) {
        // The id is part of the path rather than a parameter, so an empty id gives a path ending
        // in /delete/.
        RetrofitUtils.instance.post("/shopstore/doctor/drugs/common/delete/$id", homeObserver(view, compositeDisposable) { view.deleteSuccess() })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
