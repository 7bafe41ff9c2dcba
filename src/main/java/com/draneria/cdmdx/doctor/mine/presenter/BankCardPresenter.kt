/*
 * Loads and saves a doctor's bank card details for the attached view. cardInfo fetches the current
 * card with a GET and passes it to view.success. updateInfo checks the entity's fields locally,
 * showing a hint and stopping at the first problem, then posts the entity to the addOrUpdate
 * endpoint. Requests are tracked in one CompositeDisposable that detachView clears.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.RegexUtils
import com.draneria.base.BaseApplication
import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.contract.BankCardContract
import com.draneria.cdmdx.doctor.mine.entity.CardInfoEntity
import com.draneria.cdmdx.doctor.mine.model.BankCardModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.dataToMap
import com.draneria.utils.show

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class BankCardPresenter : BaseMVPPresenter<BankCardContract.View, BankCardContract.Model>() {

    /**
     * Shared by both requests and emptied in detachView, so pending work does not outlive the
     * view.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): BankCardContract.Model = BankCardModel()

    fun cardInfo() {
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/user/doctor/bank/card/info", mutableMapOf())
            .compose(HttpManager.rxUd()).subscribe(
                object : BaseResponse<CardInfoEntity>(CardInfoEntity::class.java, view, compositeDisposable) {

                    override fun onSuccess(entity: CardInfoEntity) {
                        view.success(entity)
                    }

                    override fun onFailure(message: String) {
                    }

                    override fun onFinishNetwork() {
                    }

                    override fun onStartNetwork(disposable: Disposable) {
                    }

                    override fun onSuccess(entity: List<CardInfoEntity>) {
                    }

                })
    }

    fun updateInfo(entity: CardInfoEntity) {
        // Checks run in a fixed order and stop at the first failure. For example, if both cardId
        // and bankName are empty, only the bank card hint is shown.
        if (entity.cardId.isNullOrEmpty()) {
            BaseApplication.application.getString(R.string.mine_hint_bank_card).show()
            return
        }
        if (entity.bankName.isNullOrEmpty()) {
            BaseApplication.application.getString(R.string.mine_hint_bank_name).show()
            return
        }
        if (entity.bankAddress.isNullOrEmpty()) {
            BaseApplication.application.getString(R.string.mine_hint_new_bank).show()
            return
        }
        if (entity.fullName.isNullOrEmpty()) {
            BaseApplication.application.getString(R.string.mine_hint_master_bank).show()
            return
        }
        if (entity.idCardNo.isNullOrEmpty()) {
            BaseApplication.application.getString(R.string.mine_hint_id_card).show()
            return
        }
        // A non-empty idCardNo must also pass the exact 18-character ID card check before anything
        // is sent.
        if (!RegexUtils.isIDCard18Exact(entity.idCardNo)) {
            "请输入正确的身份证号".show()
            return
        }
        // isJson = true sends the body as JSON, and the block copies every field of the entity
        // into the request map through dataToMap.
        RetrofitUtils.getInstance()
            .post("/user/doctor/bank/card/addOrUpdate", object : BaseResponse<BaseEntity>(BaseEntity::class.java) {

                // Runs the base handling, then parses the raw reply and calls updateSuccess only
                // when its code is 200.
                override fun onSuccess(json: String) {
                    super.onSuccess(json)
                    val test = JSONObject.parseObject(json, BaseEntity::class.java)
                    if (test.code==200) view.updateSuccess()
                }

                override fun onSuccess(entity: BaseEntity) {
                    view.updateSuccess()
                }

                // Server or network errors are shown to the user as the returned message.
                override fun onFailure(message: String) {
                    message.show()
                }

                override fun onFinishNetwork() {
                }

                // Registering the disposable here lets detachView dispose an unfinished save.
                override fun onStartNetwork(disposable: Disposable) {
                    compositeDisposable.add(disposable)
                }

                override fun onSuccess(entity: List<BaseEntity>) {
                }

            }, isJson = true, block = { putAll(entity.dataToMap()) })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear disposes pending requests but keeps the container usable if a view attaches again.
        compositeDisposable.clear()
    }

}
