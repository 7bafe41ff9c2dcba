/*
 * Loads the phrase categories and adds a new phrase, using the shared list and change helpers.
 * Both calls use one disposable container, which detachView clears.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.cdmdx.doctor.mine.api.Api
import com.draneria.cdmdx.doctor.mine.contract.QuickContract
import com.draneria.cdmdx.doctor.mine.entity.QuickCateEntity
import com.draneria.cdmdx.doctor.mine.entity.QuickListEntity
import com.draneria.cdmdx.doctor.mine.model.QuickModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * 常用语: categories and adding a phrase
 */
class QuickPresenter : BaseMVPPresenter<QuickContract.View, QuickContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): QuickContract.Model = QuickModel()

    fun getCateList() = quickList<QuickCateEntity>(Api.cateList, view, compositeDisposable, { view.cateListSuccess(it) })

    /**
     * Only cateId and content are sent; unlike editQuick in QuickListPresenter, no id goes with
     * the phrase.
     */
    fun addQuick(entity: QuickListEntity) = quickChange(Api.addQuick, view, compositeDisposable, { view.addQuickSuccess() }) {
        put("cateId", entity.cateId)
        put("content", entity.content)
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Clearing after detach drops any request still held in the container.
        compositeDisposable.clear()
    }
}
