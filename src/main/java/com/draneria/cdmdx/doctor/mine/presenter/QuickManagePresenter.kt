/*
 * Manages phrase categories through the shared QuickRequest helpers: one list call and four change
 * calls. Each change call reaches its view callback only when the server answers with code 200.
 * Every request shares one CompositeDisposable, which detachView clears after the base class
 * detaches.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.cdmdx.doctor.mine.api.Api
import com.draneria.cdmdx.doctor.mine.contract.QuickManageContract
import com.draneria.cdmdx.doctor.mine.entity.IdAndNameEntity
import com.draneria.cdmdx.doctor.mine.entity.QuickCateEntity
import com.draneria.cdmdx.doctor.mine.model.QuickManageModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * 常用语分类管理: list, add, rename, delete, swap two places
 */
class QuickManagePresenter : BaseMVPPresenter<QuickManageContract.View, QuickManageContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): QuickManageContract.Model = QuickManageModel()

    /**
     * No parameters are sent, and the reply's data array is parsed as QuickCateEntity items.
     */
    fun cateList() = quickList<QuickCateEntity>(Api.cateList, view, compositeDisposable, { view.listSuccess(it) })

    fun addCate(name: String) = quickChange(Api.addCate, view, compositeDisposable, { view.addSuccess() }) {
        put("name", name)
    }

    fun editCate(entity: IdAndNameEntity) = quickChange(Api.editCate, view, compositeDisposable, { view.editSuccess() }) {
        put("id", entity.id)
        put("name", entity.name)
    }

    /**
     * Both ids travel in one request, so the reorder is a single server call rather than two
     * edits.
     */
    fun editSort(id1: String, id2: String) = quickChange(Api.updateCateSort, view, compositeDisposable, { view.sortSuccess() }) {
        put("id1", id1)
        put("id2", id2)
    }

    /**
     * The category id replaces "{id}" in the path, and the request carries no body parameters.
     */
    fun deleteCate(id: String) = quickChange(Api.deleteCate.replace("{id}", id), view, compositeDisposable, { view.deleteSuccess() })

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
