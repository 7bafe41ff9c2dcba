/*
 * MVP contract in which the view receives IdAndNameEntity items, while the model's getHospitalList
 * reports HospitalEntity results through a BaseResponse passed in by the caller.
 */
package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.mine.entity.HospitalEntity
import com.draneria.cdmdx.doctor.mine.entity.IdAndNameEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SelectHospitalContract {
    interface View : IBaseView {
        fun success(list: List<IdAndNameEntity>)
    }

    interface Model : IBaseModel {
        /**
         * Every filter defaults to null and paging defaults to limit 20 and page 1, so
         * getHospitalList(baseResponse = r) asks for page 1 of 20 with every filter left null.
         * Because baseResponse follows the defaulted parameters, it must be passed by name when
         * the earlier ones are skipped.
         */
        fun getHospitalList(
            pcode: String? = null, ccode: String? = null, acode: String? = null, name: String? = null,
            limit: Int = 20, page: Int = 1,
            baseResponse: BaseResponse<HospitalEntity>,
        )
    }
}
