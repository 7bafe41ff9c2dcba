/*
 * Serves the phrases of one category: it loads them, saves an edited phrase and deletes one
 * through the shared helpers in QuickRequest, and each call ends in a single view callback. Every
 * request is handed the same CompositeDisposable, which detachView clears.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.cdmdx.doctor.mine.api.Api
import com.draneria.cdmdx.doctor.mine.contract.QuickListContract
import com.draneria.cdmdx.doctor.mine.entity.QuickListEntity
import com.draneria.cdmdx.doctor.mine.model.QuickListModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * 一个分类的常用语: list, edit, delete
 */
class QuickListPresenter : BaseMVPPresenter<QuickListContract.View, QuickListContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): QuickListContract.Model = QuickListModel()

    /**
     * GET with cateId as its only parameter; the view is told only when the reply's data is a JSON
     * array.
     */
    fun quickList(cateId: String) = quickList<QuickListEntity>(Api.quickList, view, compositeDisposable, { view.listSuccess(it) }) {
        put("cateId", cateId)
    }

    fun editQuick(entity: QuickListEntity) = quickChange(Api.editQuick, view, compositeDisposable, { view.editSuccess() }) {
        put("id", entity.id)
        put("cateId", entity.cateId)
        put("content", entity.content)
    }

    /**
     * The id replaces "{id}" in the path, and no body parameters are sent.
     */
    fun deleteQuick(id: String) = quickChange(Api.deleteQuick.replace("{id}", id), view, compositeDisposable, { view.deleteSuccess() })

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Runs after the base detach; clear, unlike dispose, leaves the container usable
        // afterwards.
        compositeDisposable.clear()
    }
}
