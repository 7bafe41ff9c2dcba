package com.draneria.mvp.base

/** The models of the contracts; detachView lets one drop what it holds when its screen goes. */
interface IBaseModel {
    fun detachView() {}
}
