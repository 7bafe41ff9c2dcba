package com.draneria.mvp.base

/** What every screen shows around a request: loading before, its end after, and failures. */
interface IBaseView {
    fun beforeNetwork(text: String = "加载中...", isShowDialog: Boolean = true)

    fun afterNetwork()

    fun onFailed(errorMsg: String?)
}
