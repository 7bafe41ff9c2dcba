package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.cdmdx.doctor.mine.entity.AreaListEntity
import com.draneria.cdmdx.doctor.mine.entity.DocInfoEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

/**
 * Profile forms: the two screens share the presenter and override only the callbacks they use.
 */
interface UserInfoContract {
    interface View : IBaseView {
        fun success(url: String) {}
        fun doctorInfoSuccess(entity: DocInfoEntity) {}
        fun editInfoSuccess() {}
        fun areaSuccess(list: List<AreaListEntity>) {}
    }

    interface Model : IBaseModel
}
