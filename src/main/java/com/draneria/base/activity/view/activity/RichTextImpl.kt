/*
 * One GET goes through HttpManager's Retrofit client and is parsed by BaseResponse into
 * SystemInfoEntity. The callback runs only on success, and the start and finish hooks do nothing.
 */
package com.draneria.base.activity.view.activity

import com.draneria.base.entity.SystemInfoEntity
import com.draneria.base.http.BaseResponse
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.utils.show

import io.reactivex.rxjava3.disposables.Disposable

object RichTextImpl {

    /**
     * Loads a notice by type (1 help entry, with its id; 11 privacy terms; 13 article guide; 17
     * about) and hands it to callback. A failure shows its message.
     */
    fun systemInfo(type: Int, id: String? = null, callback: (SystemInfoEntity) -> Unit) {
        // The type is sent as text. The id is added only when non-empty, so the default "" from
        // getParams sends no id.
        val query = hashMapOf<String, Any>("type" to type.toString())
        if (!id.isNullOrEmpty()) query["id"] = id
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/cms/doctor/news/info", query)
            .compose(HttpManager.rxUd())
            .subscribe(object : BaseResponse<SystemInfoEntity>(SystemInfoEntity::class.java) {
                override fun onSuccess(entity: SystemInfoEntity) = callback(entity)

                override fun onSuccess(entity: List<SystemInfoEntity>) {
                    // A list reply uses its first entry, and an empty list calls nothing, so the
                    // screen stays blank.
                    entity.firstOrNull()?.let(callback)
                }

                override fun onFailure(message: String) = show(message)

                override fun onStartNetwork(disposable: Disposable) {}

                override fun onFinishNetwork() {}
            })
    }
}
