package com.draneria.cdmdx.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.mine.api.Api
import com.draneria.cdmdx.doctor.mine.contract.MineContract
import com.draneria.cdmdx.doctor.mine.entity.UnreadEntity
import com.draneria.cdmdx.doctor.mine.model.MineModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

class MinePresenter : BaseMVPPresenter<MineContract.View, MineContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): MineContract.Model = MineModel()

    /**
     * 未读消息数
     */
    fun unRead() {
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get(Api.unRead, mutableMapOf())
            .compose(HttpManager.rxUd())
            .subscribe(object : BaseResponse<UnreadEntity>(UnreadEntity::class.java, null, compositeDisposable) {
                override fun onSuccess(entity: UnreadEntity) {
                    view.unRead(entity)
                }
            })
    }

    /**
     * 电子合同签署是否完成，data 为 "true"/"false"
     */
    fun isAuth() {
        RetrofitUtils.getInstance().post(Api.isAuth, object : BaseResponse<BaseEntity>(BaseEntity::class.java, null, compositeDisposable) {
            override fun onSuccess(json: String) {
                val entity = JSONObject.parseObject(json, BaseEntity::class.java)
                if (entity.code == 200) view.isAuth(entity.data.toBoolean())
            }
        })
    }

    /**
     * 是否已有签名
     */
    fun isImage() {
        RetrofitUtils.getInstance().get(Api.imgAutograph, object : BaseResponse<BaseEntity>(BaseEntity::class.java, null, compositeDisposable) {
            override fun onSuccess(json: String) {
                val entity = JSONObject.parseObject(json, BaseEntity::class.java)
                if (entity.code == 200) view.isImage(!entity.data.isNullOrEmpty())
            }
        })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
