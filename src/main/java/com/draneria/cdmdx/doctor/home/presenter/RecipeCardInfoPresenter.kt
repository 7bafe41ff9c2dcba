/*
 * Fetches recipe card info for an id from ApiHome and shows it through the bound view. The
 * subscription is added to a CompositeDisposable in onSubscribe and cleared in detachView. The
 * view gets beforeNetwork first, then success with the data or onFailed on error, and afterNetwork
 * only on normal completion.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.entity.BaseEntity2
import com.draneria.cdmdx.doctor.home.api.ApiHome
import com.draneria.cdmdx.doctor.home.contract.RecipeCardInfoContract
import com.draneria.cdmdx.doctor.home.entity.RecipeCardInfoEntity
import com.draneria.cdmdx.doctor.home.model.RecipeCardInfoModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class RecipeCardInfoPresenter : BaseMVPPresenter<RecipeCardInfoContract.View, RecipeCardInfoContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * 创建Model层
     *
     * @return Model实例
     */
    override fun createModel(): RecipeCardInfoContract.Model {
        return RecipeCardInfoModel()
    }

    fun recipeCardInfo(id: String) {
        HttpManager.getInstance().instanceRetrofit(ApiHome::class.java)
            .recipeCardInfo(id)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity2<RecipeCardInfoEntity>> {
                override fun onSubscribe(d: Disposable) {
                    view.beforeNetwork()
                    compositeDisposable.add(d)
                }

                override fun onNext(t: BaseEntity2<RecipeCardInfoEntity>) {
                    if (t.code == 200) {
                        // A 200 response with null data calls nothing on the view, and a non-200
                        // code reaches neither success nor onFailed.
                        t.data?.let { view.success(it) }
                    }
                }

                override fun onError(e: Throwable) {
                    // The message of the Throwable may be null.
                    view.onFailed(e.message)
                }

                override fun onComplete() {
                    view.afterNetwork()
                }
            })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Runs after the base detach, disposing a pending request so it cannot reach the view.
        compositeDisposable.clear()
    }

}
