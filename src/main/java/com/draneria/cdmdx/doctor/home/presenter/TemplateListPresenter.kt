/*
 * Lists the doctor's own templates page by page and deletes one by id. The list comes through
 * RetrofitUtils and listObserver. The delete comes through an ApiHome Retrofit stream checked by
 * baseObserver. Both subscriptions go into compositeDisposable, which detachView clears.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.cdmdx.doctor.home.api.ApiHome
import com.draneria.cdmdx.doctor.home.contract.TemplateListContract
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.cdmdx.doctor.home.model.TemplateListModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

class TemplateListPresenter : BaseMVPPresenter<TemplateListContract.View, TemplateListContract.Model>() {
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): TemplateListContract.Model = TemplateListModel()

    /** My templates, paged: type 1 western, 2 Chinese herbs. */
    fun templateList(limit: Int, page: Int, type: Int) {
        // Uses the same path as the library list, but sends no name and no isLib.
        RetrofitUtils.instance.get("/hospital/doctor/pres/template/list",
            listObserver<TemplateListEntity>(view, compositeDisposable) { view.success(it) }) {
            put("limit", limit)
            put("page", page)
            put("type", type)
        }
    }

    fun deleteTemplate(id: String) {
        HttpManager.instance.instanceRetrofit(ApiHome::class.java).deleteTemplate(id).compose(HttpManager.rxUd())
            .subscribe(baseObserver(view, compositeDisposable) { view.deleteSuccess() })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
