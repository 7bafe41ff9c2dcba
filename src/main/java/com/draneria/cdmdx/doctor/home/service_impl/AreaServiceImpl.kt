/*
 * Implements AreaService by fetching province, city and area lists through HttpManager's Retrofit
 * API and reporting them to an AreaCallback. Each method builds the API, applies
 * HttpManager.rxUd() and subscribes a BaseResponse. That response sends a list result to
 * callback.success and a failure message to callback.error. Only the province request changes the
 * data, marking the first entry checked, while cities and areas are looked up by the code passed
 * in.
 */
package com.draneria.cdmdx.doctor.home.service_impl

import android.content.Context
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.home.api.ApiHome
import com.draneria.cdmdx.doctor.home_export.entity.ProvinceEntity
import com.draneria.cdmdx.doctor.home_export.service.AreaService
import com.draneria.network.HttpManager
import io.reactivex.rxjava3.disposables.Disposable

class AreaServiceImpl : AreaService {
    /**
     * Nothing to set up here; each request gets its Retrofit API from HttpManager at call time.
     */
    override fun init(context: Context?) {

    }

    override fun getProvince(callback: AreaService.AreaCallback) {
        HttpManager.instance.instanceRetrofit(ApiHome::class.java).getProvinceAll()
            .compose(HttpManager.rxUd())
            .subscribe(object : BaseResponse<ProvinceEntity>(ProvinceEntity::class.java) {
                override fun onStartNetwork(disposable: Disposable) {

                }

                override fun onFinishNetwork() {

                }
                override fun onFailure(message: String) {
                    callback.error(message)
                }

                // Only this list overload forwards to the callback; the single-entity overload
                // below does nothing.
                override fun onSuccess(entity: List<ProvinceEntity>) {
                    // Preselect the first province
                    if (entity.size > 0) {
                        val provinceEntity = entity[0]
                        provinceEntity.isChecked = true
                    }
                    callback.success(entity)
                }

                override fun onSuccess(entity: ProvinceEntity) {

                }
            })
    }

    /**
     * code is passed to getCity as is, and the resulting list goes to the callback unchanged, with
     * no entry marked checked.
     */
    override fun getCity(code: String, callback: AreaService.AreaCallback) {
        HttpManager.instance.instanceRetrofit(ApiHome::class.java)
            .getCity(code)
            .compose(HttpManager.rxUd())
            .subscribe(object : BaseResponse<ProvinceEntity>(ProvinceEntity::class.java) {
                override fun onStartNetwork(disposable: Disposable) {

                }

                override fun onFinishNetwork() {

                }

                override fun onFailure(message: String) {
                    callback.error(message)
                }

                override fun onSuccess(entity: List<ProvinceEntity>) {
                    callback.success(entity)
                }

                override fun onSuccess(entity: ProvinceEntity) {

                }
            })
    }

    /**
     * Same flow as getCity but against getArea, again forwarding the list without marking any
     * entry.
     */
    override fun getArea(code: String, callback: AreaService.AreaCallback) {
        HttpManager.instance.instanceRetrofit(ApiHome::class.java)
            .getArea(code)
            .compose(HttpManager.rxUd())
            .subscribe(object : BaseResponse<ProvinceEntity>(ProvinceEntity::class.java) {
                override fun onStartNetwork(disposable: Disposable) {

                }

                override fun onFinishNetwork() {

                }

                override fun onFailure(message: String) {
                    callback.error(message)
                }

                override fun onSuccess(entity: List<ProvinceEntity>) {
                    callback.success(entity)
                }

                override fun onSuccess(entity: ProvinceEntity) {

                }
            })
    }
}
