package com.draneria.mvp.holder

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader

/** The settings the base screens share: error toasts, the design size for AutoSize, the list refresh header and footer. */
interface ISettingBaseFragment {
    fun isErrorToast(): Boolean = true

    fun isWidth(): Boolean = true

    fun screenDesignWidth(): Float = 375f

    fun screenDesignHeight(): Float = 667f

    fun setRefreshHeader(context: Context): RefreshHeader = ClassicsHeader(context)

    fun setRefreshFooter(context: Context): RefreshFooter = ClassicsFooter(context)
}
