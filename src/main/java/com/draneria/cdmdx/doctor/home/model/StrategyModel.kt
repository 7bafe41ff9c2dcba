/*
 * Stateless model for StrategyContract whose detachView does nothing.
 */
package com.draneria.cdmdx.doctor.home.model

import com.draneria.cdmdx.doctor.home.contract.StrategyContract

/**
 * 攻略 详情
 */
class StrategyModel : StrategyContract.Model {
    override fun detachView() {

    }
}
