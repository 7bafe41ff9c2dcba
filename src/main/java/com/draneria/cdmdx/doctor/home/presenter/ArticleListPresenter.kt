/*
 * Fetches the recommended articles in one unpaged request and passes the parsed RecommendEntity
 * list to view.success; the subscription is kept in compositeDisposable until detachView clears
 * it.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.cdmdx.doctor.home.contract.ArticleListContract
import com.draneria.cdmdx.doctor.home.entity.RecommendEntity
import com.draneria.cdmdx.doctor.home.model.ArticleListModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ArticleListPresenter : BaseMVPPresenter<ArticleListContract.View, ArticleListContract.Model>() {
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): ArticleListContract.Model = ArticleListModel()

    /** The recommended articles. */
    fun getRecommend() {
        // No parameter block is given, so only the path is sent. If data is neither an object with
        // a list nor an array, the view gets an empty list.
        RetrofitUtils.instance.get("/cms/doctor/know/listRecommend", listObserver<RecommendEntity>(view, compositeDisposable) { view.success(it) })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
