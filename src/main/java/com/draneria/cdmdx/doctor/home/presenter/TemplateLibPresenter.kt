/*
 * Browses template libraries page by page and copies chosen templates into the doctor's own. The
 * list result is routed to one of two view methods by type, and a copy reports addSuccess. Both
 * observers keep their subscriptions in compositeDisposable until detachView clears it.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.cdmdx.doctor.home.contract.TemplateLibContract
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.cdmdx.doctor.home.model.TemplateLibModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

class TemplateLibPresenter : BaseMVPPresenter<TemplateLibContract.View, TemplateLibContract.Model>() {
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): TemplateLibContract.Model = TemplateLibModel()

    /** Library templates, paged: type 1 western (success), 2 Chinese herbs (successChinese). */
    fun templateList(page: Int, type: Int, name: String?, isSystem: Int) {
        RetrofitUtils.instance.get("/hospital/doctor/pres/template/list",
            listObserver<TemplateListEntity>(view, compositeDisposable) { if (type == 1) view.success(it) else view.successChinese(it) }) {
            put("limit", 10)
            put("page", page)
            put("type", type)
            put("name", name)
            // isSystem is sent under the name isLib, and limit is fixed at 10.
            put("isLib", isSystem)
        }
    }

    /** Copies the library templates (comma-joined ids) into mine. */
    fun addTemplate(ids: String) {
        // ids is posted as one string under the parameter ids.
        RetrofitUtils.instance.post("/hospital/doctor/pres/template/copy", homeObserver(view, compositeDisposable) { view.addSuccess() }) {
            put("ids", ids)
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
