package com.draneria.cdmdx.doctor.model

import com.draneria.cdmdx.doctor.contract.LaunchContract

/**
 * The banner request lives in LaunchPresenter, so there is nothing to release here.
 */
class LaunchModel : LaunchContract.Model {
    override fun detachView() {}
}
