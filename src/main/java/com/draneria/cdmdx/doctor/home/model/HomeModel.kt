/*
 * getHomeList returns its params string unchanged; no state is held, so detachView does nothing.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.HomeContract

class HomeModel : HomeContract.IHomeModel {
    override fun getHomeList(params: String): String = params

    override fun detachView() {}
}
