package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SignatureManagerContract {
    interface View : IBaseView {
        /** the stored signature image, "" when there is none */
        fun success(imgPath: String)
    }

    interface Model : IBaseModel
}
