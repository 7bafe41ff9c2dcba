/*
 * Gathers what a dose screen needs: a drug's detail with its dose, its maker and package unit, and
 * three dictionary lists for frequency, usage and dose unit. All requests share
 * compositeDisposable, which is cleared in detachView. The three dictionary calls share one
 * private helper and differ only in the group code and the view method they feed.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.http.dictionaryData
import com.draneria.cdmdx.doctor.home.contract.DoseContract
import com.draneria.cdmdx.doctor.home.entity.DrugDetailEntity
import com.draneria.cdmdx.doctor.home.model.DoseModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

class DosePresenter : BaseMVPPresenter<DoseContract.View, DoseContract.Model>() {
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): DoseContract.Model = DoseModel()

    /** A drug with its suggested dose. */
    fun drugDetail(skuId: String) {
        RetrofitUtils.instance.get("/shopstore/api/doctor/drugs/sku-detail",
            entityObserver<DrugDetailEntity>(view, compositeDisposable) { view.success(it) }) {
            put("skuId", skuId)
        }
    }

    /** The maker and the package unit of a drug. */
    fun drugDetail2(skuId: String) {
        RetrofitUtils.instance.get("/shopstore/api/doctor/drugs/sku-info", homeObserver(view, compositeDisposable) {
            // Data that is not a JSON object is replaced by an empty one. Both view calls then
            // still run, in this order, with "" for any missing field.
            val data = it as? JSONObject ?: JSONObject()
            view.manufacturer(data.getString("manufacturer") ?: "")
            view.totalSuccess(data.getString("pkUnit") ?: "")
        }) {
            put("skuId", skuId)
        }
    }

    fun frequency() = dictionary("pd") { list, names -> view.frequency(list, names) }

    fun usage() = dictionary("yf") { list, names -> view.usage(list, names) }

    /** The units of a single dose (dictionary jldw). */
    fun dosage() = dictionary("jldw") { list, names -> view.dosage(list, names) }

    /**
     * Gives the view two lists of equal length, the entries and their names at matching positions,
     * with a null name turned into "". For example, entries named x and null give the names ["x",
     * ""].
     */
    private fun dictionary(group: String, success: (MutableList<DictionaryEntity>, MutableList<String>) -> Unit) {
        dictionaryData(group, listObserver<DictionaryEntity>(view, compositeDisposable) { list ->
            success(list.toMutableList(), list.map { it.name ?: "" }.toMutableList())
        })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
