/*
 * Each public method starts one request and hands the parsed result to its own view callback:
 * cateList to cateSuccess, drugList to success, drugsMutual to successDrugsMutual and usage to
 * successUsage. Every observer is given the same compositeDisposable, which detachView clears
 * after the base detach.
 */
package com.draneria.cdmdx.doctor.home.patient.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONArray
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.http.dictionaryData
import com.draneria.cdmdx.doctor.home.entity.IdAndNameEntity
import com.draneria.cdmdx.doctor.home.model.DrugsSkuPresDoctorHerbalListVo
import com.draneria.cdmdx.doctor.home.patient.contract.AddDrugsChineseContract
import com.draneria.cdmdx.doctor.home.patient.model.AddDrugsChineseModel
import com.draneria.cdmdx.doctor.home.presenter.homeObserver
import com.draneria.cdmdx.doctor.home.presenter.listObserver
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

/** Herbs of a pharmacy by category or name, their incompatibilities and the usages of herbs. */
class AddDrugsChinesePresenter : BaseMVPPresenter<AddDrugsChineseContract.View, AddDrugsChineseContract.Model>() {
    /**
     * Shared by all requests here; clear() rather than dispose() leaves it able to accept new
     * subscriptions afterwards.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): AddDrugsChineseContract.Model = AddDrugsChineseModel()

    fun cateList() {
        // Categories arrive as IdAndNameEntity items and reach the view as a mutable copy.
        RetrofitUtils.instance.get("/shopstore/api/doctor/drugs/herbal/category",
            listObserver<IdAndNameEntity>(view, compositeDisposable) { view.cateSuccess(it.toMutableList()) })
    }

    fun drugList(shopId: String, categoryId: String?, name: String?) {
        RetrofitUtils.instance.get("/shopstore/api/doctor/drugs/herbal/list",
            listObserver<DrugsSkuPresDoctorHerbalListVo>(view, compositeDisposable) { view.success(it.toMutableList()) }) {
            put("shopId", shopId)
            // categoryId passes as given, possibly null.
            put("categoryId", categoryId)
            // An empty name becomes null, the same value sent when no name is given.
            put("name", name?.ifEmpty { null })
        }
    }

    /** The names of the chosen herbs (skuIds) that must not be given with entity. */
    fun drugsMutual(entity: DrugsSkuPresDoctorHerbalListVo, skuIds: List<String>) {
        RetrofitUtils.instance.post("/shopstore/api/doctor/drugs/herbal/mutual", homeObserver(view, compositeDisposable) {
            // The result arrives untyped: only a JSONArray is read, as strings, and anything else,
            // null included, yields an empty list, so the view always gets entity with a list.
            view.successDrugsMutual(entity, (it as? JSONArray)?.toJavaList(String::class.java) ?: mutableListOf())
        }, isJson = true) {
            put("skuId", entity.skuId)
            // skuIds is a list, so the herb in skuId is checked against all of them in one call.
            put("skuIds", skuIds)
        }
    }

    fun usage() {
        // Fetches the dictionary under the "yf" key and passes its entries to successUsage as a
        // mutable copy.
        dictionaryData("yf", listObserver<DictionaryEntity>(view, compositeDisposable) { view.successUsage(it.toMutableList()) })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear() disposes every request still held in the container.
        compositeDisposable.clear()
    }
}
