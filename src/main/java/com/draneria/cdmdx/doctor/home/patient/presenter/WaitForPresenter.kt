/*
 * Sends the order requests of the consultation chat and reports each outcome to the
 * WaitForContract view. Every request uses RetrofitUtils with an observer made from the view and
 * compositeDisposable. Reads hand their entity to the view. Writes call a view callback without
 * data, or do nothing at all in the case of addRoom. updateSendStatus chains two calls, and the
 * second starts only from the first one's success block.
 */
package com.draneria.cdmdx.doctor.home.patient.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.cdmdx.doctor.home.entity.ChatCardInfoEntity
import com.draneria.cdmdx.doctor.home.entity.RecipeCardInfoEntity
import com.draneria.cdmdx.doctor.home.patient.contract.WaitForContract
import com.draneria.cdmdx.doctor.home.patient.model.WaitForModel
import com.draneria.cdmdx.doctor.home.presenter.entityObserver
import com.draneria.cdmdx.doctor.home.presenter.homeObserver
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * A consultation order seen from its chat or waiting room: the patient card, accept / return, the video
 * room, marking a prescription as sent, and ending the consultation.
 */
class WaitForPresenter : BaseMVPPresenter<WaitForContract.View, WaitForContract.Model>() {
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): WaitForContract.Model = WaitForModel()

    fun getCardInfo(orderId: String) {
        RetrofitUtils.instance.get("/hospital/doctor/con/order/getCardInfo",
            entityObserver<ChatCardInfoEntity>(view, compositeDisposable) { view.success(it) }) {
            // The card read goes to view.success as a ChatCardInfoEntity.
            put("orderId", orderId)
        }
    }

    /** status 1 accepts the order, 2 returns it with the reason */
    fun checkConOrder(orderId: String, status: Int, reason: String?) {
        RetrofitUtils.instance.post("/hospital/doctor/con/order/checkConOrder",
            homeObserver(view, compositeDisposable) { view.checkConOrderSuccess(status) }) {
            put("orderId", orderId)
            // The status sent is echoed back to checkConOrderSuccess, so the view can tell an
            // accept from a return without keeping its own state.
            put("status", status)
            // An accept may pass null here; only a return needs a reason text.
            put("reason", reason)
        }
    }

    fun endOrder(orderId: String) {
        RetrofitUtils.instance.post("/hospital/doctor/con/order/endOrder",
            homeObserver(view, compositeDisposable) { view.endOrderSuccess() }) {
            put("orderId", orderId)
        }
    }

    fun addRoom(orderId: String, roomId: String) {
        // The success block is empty: the room is only recorded on the server and nothing on
        // screen changes.
        RetrofitUtils.instance.post("/hospital/doctor/con/order/addRoom", homeObserver(view, compositeDisposable) {}) {
            put("orderId", orderId)
            put("roomId", roomId)
        }
    }

    /** Marks the prescription as sent to the patient, then reads its patient and diagnosis for the card. */
    fun updateSendStatus(prescriptionId: String) {
        RetrofitUtils.instance.post("/hospital/doctor/con/order/updateSendStatus", homeObserver(view, compositeDisposable) {
            // The info read starts only inside the send-status success block, so a failed status
            // update never produces a card. Both observers share compositeDisposable.
            RetrofitUtils.instance.get("/hospital/doctor/pres/info", entityObserver<RecipeCardInfoEntity>(view, compositeDisposable) {
                // A missing patientName or diagnosis becomes an empty string, so the view always
                // gets non-null text.
                view.chatRecipeSuccess(prescriptionId, it.patientName ?: "", it.diagnosis ?: "")
            }) {
                put("id", prescriptionId)
            }
        }) {
            put("prescriptionId", prescriptionId)
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
