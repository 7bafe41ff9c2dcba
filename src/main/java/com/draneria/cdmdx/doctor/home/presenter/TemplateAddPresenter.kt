/*
 * Reads, creates and updates prescription templates and loads the herb usage dictionary.
 * addTemplate and updateTemplate both go through save and differ only in the path and the id. The
 * template detail comes back through entityObserver and the dictionary through listObserver. All
 * subscriptions join compositeDisposable, which detachView clears.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.http.dictionaryData
import com.draneria.cdmdx.doctor.home.contract.TemplateAddContract
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.cdmdx.doctor.home.model.TemplateAddModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

class TemplateAddPresenter : BaseMVPPresenter<TemplateAddContract.View, TemplateAddContract.Model>() {
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): TemplateAddContract.Model = TemplateAddModel()

    fun templateDetail(id: String) {
        RetrofitUtils.instance.get("/hospital/doctor/pres/template/info",
            entityObserver<TemplateListEntity>(view, compositeDisposable) { view.detailSuccess(it) }) {
            put("id", id)
        }
    }

    /** A new template: diagnosis, name, type 1 western / 2 Chinese herbs and its drugs. */
    fun addTemplate(diagnosis: String?, diagnosisCode: String?, name: String, type: Int, items: List<TemplateListEntity.Info>) {
        // id is null for a new template, while updateTemplate passes the template's own id to the
        // same helper.
        save("/hospital/doctor/pres/template/add", null, diagnosis, diagnosisCode, name, type, items)
    }

    fun updateTemplate(id: String, diagnosis: String?, diagnosisCode: String?, name: String, type: Int, items: List<TemplateListEntity.Info>) {
        save("/hospital/doctor/pres/template/update", id, diagnosis, diagnosisCode, name, type, items)
    }

    private fun save(path: String, id: String?, diagnosis: String?, diagnosisCode: String?, name: String, type: Int, items: List<TemplateListEntity.Info>) {
        // Unlike the other posts in these presenters, this one sets isJson = true and puts the
        // whole item list as one value. view.success runs only when the envelope code is 200.
        RetrofitUtils.instance.post(path, homeObserver(view, compositeDisposable) { view.success() }, isJson = true) {
            // The sent names differ from the argument names: diagnosis goes as diagName,
            // diagnosisCode as diagCode and items as info.
            put("id", id)
            put("diagName", diagnosis)
            put("diagCode", diagnosisCode)
            put("name", name)
            put("type", type)
            put("info", items)
        }
    }

    /** The usages of Chinese herbs (dictionary yf). */
    fun usage() {
        dictionaryData("yf", listObserver<DictionaryEntity>(view, compositeDisposable) { view.successUsage(it) })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
