/*
 * Declares a provider that uploads one file or a list of files to a directory with an Int type
 * flag, reporting through Callback.
 */
package com.draneria.cdmdx.doctor.home_export.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.draneria.cdmdx.doctor.home_export.entity.OSSEntity
import java.io.File

/**
 * Only the list overload defaults type to 0; the single-file form needs it passed.
 */
interface OSSService : IProvider {

    /**
     * 上传单个文件
     */
    fun upload(file: File, dir: String, type: Int, callback: Callback)

    /**
     * 上传多个文件
     */
    fun upload(file: List<File>, dir: String, type: Int = 0, callback: Callback)

    /**
     * onSuccessMore and onSubscribe have empty bodies, so implementers must override only onError
     * and onSuccess.
     */
    interface Callback {

        fun onError(error: String)

        fun onSuccess(entity: OSSEntity)

        fun onSuccessMore(list: List<OSSEntity>) {

        }

        fun onSubscribe() {

        }
    }
}
