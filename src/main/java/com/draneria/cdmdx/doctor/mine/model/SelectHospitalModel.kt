/*
 * Requests one page of hospitals matching optional region codes and a name. Arguments that are not
 * null go into a query map, which is sent as a GET through the Retrofit API from HttpManager, and
 * the result goes to the given baseResponse subscriber.
 */
package com.draneria.cdmdx.doctor.mine.model

import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.mine.contract.SelectHospitalContract
import com.draneria.cdmdx.doctor.mine.entity.HospitalEntity
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils

/**
 * 选择医院 Model
 */
class SelectHospitalModel : SelectHospitalContract.Model {
    /**
     * 解除引用
     */
    override fun detachView() {

    }

    override fun getHospitalList(pcode: String?, ccode: String?, acode: String?, name: String?, limit: Int, page: Int, baseResponse: BaseResponse<HospitalEntity>) {
        RetrofitUtils.getInstance().apply {
            val map = mutableMapOf(
                "pcode" to pcode,
                "ccode" to ccode,
                "acode" to acode,
                "name" to name,
                "limit" to limit,
                "page" to page)
            // only non-null parameters are sent
            val data = mutableMapOf<String, Any>()
            // Only entries with a value are copied, e.g. pcode = null and name = "a" gives name,
            // limit and page; limit and page are non-null Ints, so both are always sent.
            map.map { entry -> entry.value?.let { data[entry.key] = it } }
            // The request runs only once subscribe is called, after the HttpManager.rxUd()
            // transformer is applied.
            HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
                .get("/hospital/doctor/hospital-shop/getApiHospitalList", data)
                .compose(HttpManager.rxUd())
                .subscribe(baseResponse)
        }
    }

}
