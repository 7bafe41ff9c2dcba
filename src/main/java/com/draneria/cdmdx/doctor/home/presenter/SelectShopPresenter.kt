/*
 * Fetches candidate shops for a doctor in two ways: a GET by user id and name, and a POST that
 * picks shops from a list of drugs. Both paths pass their results to the view's onSuccess as
 * ShopListEntity items. Both requests hand the presenter's compositeDisposable to BaseResponse,
 * and detachView clears it once the base detach has run.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.cdmdx.doctor.home.contract.SelectShopContract
import com.draneria.cdmdx.doctor.home.model.SelectShopEntity
import com.draneria.cdmdx.doctor.home.model.SelectShopModel
import com.draneria.cdmdx.doctor.home.model.ShopIdAndNameEntity
import com.draneria.cdmdx.doctor.home.model.ShopListEntity
import com.draneria.base.http.BaseResponse
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class SelectShopPresenter : BaseMVPPresenter<SelectShopContract.View, SelectShopContract.Model>() {
    override fun createModel(): SelectShopContract.Model {
        return SelectShopModel()
    }

    /**
     * Shared by both requests. It is cleared in detachView rather than disposed, so a
     * CompositeDisposable can still take new subscriptions afterwards.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * 获取选店列表
     */
    fun getShopList(userId: String, name: String) {

        // Only the list overload of onSuccess forwards data to the view. The other callbacks leave
        // the view unchanged.
        val observer = object : BaseResponse<ShopListEntity>(ShopListEntity::class.java, view, compositeDisposable) {
            override fun onSuccess(entity: List<ShopListEntity>) {
                view.onSuccess(entity)
            }

            override fun onStartNetwork(disposable: Disposable) {
            }

            override fun onFinishNetwork() {
            }

            override fun onSuccess(entity: ShopListEntity) {
            }

            override fun onFailure(message: String) {

            }
        }

        val params = LinkedHashMap<String, Any?>()
        // Both values are non-null Strings, so the filter below keeps both. An empty name is still
        // sent, because only null is dropped.
        params["userId"] = userId
        params["name"] = name
        // Only non-null values are sent as query parameters
        val query = LinkedHashMap<String, Any>()
        params.forEach { (key, value) -> if (value != null) query[key] = value }

        HttpManager.instance.instanceRetrofit(RequestApi::class.java)
            .get("/user/doctor/shop/list", query)
            .compose(HttpManager.rxUd())
            .subscribe(observer)


    }

    /**
     * 根据药品选店
     */
    fun getShopListByDrug(userId: String, drugList: List<SelectShopEntity>, shopName: String, type: Int = 1) {

        // The body is built by the trailing lambda. The two boolean flags are passed through to
        // RetrofitUtils.post as given.
        RetrofitUtils.instance.post("/shopstore/api/doctor/drugs/selectShopBySku", object : BaseResponse<ShopIdAndNameEntity>(ShopIdAndNameEntity::class.java, view, compositeDisposable) {
            override fun onSuccess(entity: List<ShopIdAndNameEntity>) {
                // Maps each shop to ShopListEntity, keeping its id, name and distance in the same
                // order. The view then receives the same type as from getShopList; for example,
                // two shops in give two ShopListEntity out.
                view.onSuccess(entity.map { ShopListEntity(it.shopId, it.shopName, it.distance) })
            }

            override fun onStartNetwork(disposable: Disposable) {
            }

            override fun onFinishNetwork() {
            }

            override fun onSuccess(entity: ShopIdAndNameEntity) {
            }

            override fun onFailure(message: String) {

            }
        }, true, true, {
            put("userId", userId)
            put("list", drugList)
            // type is 1 unless the caller passes another value. The drug list is sent whole under
            // the "list" key.
            put("type", type)
            put("shopName", shopName)
        })


    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Runs after the base detach and disposes every subscription added to compositeDisposable,
        // including requests still in flight.
        compositeDisposable.clear()
    }

}
