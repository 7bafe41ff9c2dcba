/*
 * Loads the doctor's draft articles page by page and deletes one article. The list request goes
 * through RetrofitUtils with listObserver. The delete goes through an ApiHome Retrofit stream with
 * homeObserver. Both observers add their subscription to compositeDisposable, and detachView
 * clears it so that late answers no longer reach the view.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.cdmdx.doctor.home.api.ApiHome
import com.draneria.cdmdx.doctor.home.contract.ArticleDraftContract
import com.draneria.cdmdx.doctor.home.entity.ArticleEntity
import com.draneria.cdmdx.doctor.home.model.ArticleDraftModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ArticleDraftPresenter : BaseMVPPresenter<ArticleDraftContract.View, ArticleDraftContract.Model>() {
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): ArticleDraftContract.Model = ArticleDraftModel()

    /** My drafts, paged. */
    fun getMineArticle(limit: Int, page: Int) {
        // isDraft is fixed at 1. The entities come from the page's list field or from a bare
        // array, and the list is empty when data has neither.
        RetrofitUtils.instance.get("/cms/doctor/know/pageList", listObserver<ArticleEntity>(view, compositeDisposable) { view.success(it) }) {
            put("limit", limit)
            put("page", page)
            put("isDraft", 1)
        }
    }

    fun deleteArticle(id: String) {
        HttpManager.instance.instanceRetrofit(ApiHome::class.java).deleteArticle(id).compose(HttpManager.rxUd())
            .subscribe(homeObserver(view, compositeDisposable) { view.deleteSuccess() })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
