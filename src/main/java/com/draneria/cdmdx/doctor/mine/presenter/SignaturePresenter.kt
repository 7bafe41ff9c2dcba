/*
 * Saves the signature image by posting its key as "url". The reply is parsed as a BaseEntity, and
 * only code 200 shows the server message and tells the view. The request joins a disposable
 * container, which detachView clears.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.mine.api.Api
import com.draneria.cdmdx.doctor.mine.contract.SignatureContract
import com.draneria.cdmdx.doctor.mine.model.SignatureModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SignaturePresenter : BaseMVPPresenter<SignatureContract.View, SignatureContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SignatureContract.Model = SignatureModel()

    /**
     * 保存签名
     * @param key 上传后的签名图片
     */
    fun saveSignature(key: String) {
        RetrofitUtils.getInstance().post(Api.addAutograph, object : BaseResponse<BaseEntity>(BaseEntity::class.java, view, compositeDisposable) {
            override fun onSuccess(json: String) {
                val entity = JSONObject.parseObject(json, BaseEntity::class.java)
                // With other codes, this method shows no message and makes no callback.
                if (entity.code == 200) {
                    show(entity.message)
                    view.success()
                }
            }
        }) { put("url", key) }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
