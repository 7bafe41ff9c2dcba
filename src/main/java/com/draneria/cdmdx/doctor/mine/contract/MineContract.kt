/*
 * MVP contract whose view gets two Boolean flags, through isAuth and isImage, and an UnreadEntity
 * through unRead.
 */
package com.draneria.cdmdx.doctor.mine.contract

import com.draneria.cdmdx.doctor.mine.entity.UnreadEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface MineContract {
    interface View : IBaseView{
        fun isAuth(isAuth: Boolean)
        fun isImage(isImage: Boolean)
        fun unRead(entity: UnreadEntity)
    }
    interface Model : IBaseModel

}
