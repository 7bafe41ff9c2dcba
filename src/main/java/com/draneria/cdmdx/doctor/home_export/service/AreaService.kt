/*
 * Declares a provider that loads regions in three levels: provinces with no argument, then cities
 * and districts selected by a code string.
 */
package com.draneria.cdmdx.doctor.home_export.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.draneria.cdmdx.doctor.home_export.entity.ProvinceEntity

interface AreaService : IProvider {
    /**
     * 获取省级地址信息
     */
    fun getProvince(callback: AreaCallback)

    /**
     * 获取市级地址信息
     */
    fun getCity(code: String, callback: AreaCallback)

    /**
     * 获取区县信息地址
     */
    fun getArea(code: String, callback: AreaCallback)

    /**
     * All three levels return the same List<ProvinceEntity> shape, so one callback type serves
     * every call, and failures arrive as a plain message string.
     */
    interface AreaCallback {

        /**
         * 成功返回对应List < ProvinceEntity >数据
         */
        fun success(list: List<ProvinceEntity>)

        /**
         * 失败返回错误信息
         */
        fun error(error: String)
    }
}
