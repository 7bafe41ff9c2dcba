/*
 * HomeContract is a class holding the two interfaces, whereas every other contract here is an
 * interface. The view gets home data as a String, intro, doctor message and visit lists, a version
 * check result, and two groups of auth results. The model turns a params String into a String.
 */
package com.draneria.cdmdx.doctor.home.contract

import com.draneria.cdmdx.doctor.home.entity.CheckVersionEntity
import com.draneria.cdmdx.doctor.home.entity.DoctorMsgEntity
import com.draneria.cdmdx.doctor.home.entity.FddAuthEntity
import com.draneria.cdmdx.doctor.home.entity.IntroEntity
import com.draneria.cdmdx.doctor.home_export.entity.DocOrderListVo
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

class HomeContract {

    interface IHomeView : IBaseView {

        fun homeListSuccess(data: String)
        fun listIntro(list: List<IntroEntity>)
        fun checkVersion(entity: CheckVersionEntity)
        fun doctorMsgList(list: List<DoctorMsgEntity>)
        fun visitList(list: List<DocOrderListVo>)

        /**
         * isAuth and fddAuthFail both deliver a URL string, while the matching success callbacks
         * carry no data apart from fddAuthDataSuccess.
         */
        fun isAuth(url: String)
        fun isAuthSuccess()

        fun fddAuthFail(url: String)
        fun fddAuthDataSuccess(entity: FddAuthEntity)
        fun fddAuthSuccess()
    }

    interface IHomeModel : IBaseModel {
        fun getHomeList(params: String): String
    }
}
