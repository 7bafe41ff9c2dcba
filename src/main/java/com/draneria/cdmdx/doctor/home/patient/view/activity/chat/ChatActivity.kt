/*
 * Runs the chat screen for one order. Launch extras are injected into the public fields and then
 * copied into the base screen's state in initView. loadCardInfo registers a calling listener that
 * passes each value it receives to presenter.addRoom with this order id, sets the order id on the
 * DoctorMessage singleton, and requests the card. The success callback fills the user, patient and
 * title data before handing the entity to loadCardSuccess. Ending the order sets RESULT_OK and
 * closes the screen.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity.chat

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.tencent.liteav.trtccalling.model.impl.DoctorAddRoom
import com.tencent.qcloud.tuikit.tuichat.util.DoctorMessage
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.R as HR
import com.draneria.cdmdx.doctor.home.entity.ChatCardInfoEntity
import com.draneria.cdmdx.doctor.home.patient.contract.WaitForContract
import com.draneria.cdmdx.doctor.home.patient.presenter.WaitForPresenter
import com.draneria.cdmdx.doctor.home.patient.view.activity.HomePatientInfoActivity

class ChatActivity: ChatViewActivity<WaitForPresenter>(), WaitForContract.View {

    @JvmField
    var status: Int = 0

    @JvmField
    var imId: String = ""

    @JvmField
    var orderId: String = ""

    @JvmField
    var consultType: Int = 1

    @JvmField
    var endTime: String = "" //订单结束时间

    override fun initView(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        // Injection must run before the copies below, or the base fields would get the defaults:
        // 0, empty strings and consultType 1.
        ARouter.getInstance().inject(this)
        baseOrderId = orderId
        baseImId = imId
        typeLayout = consultType
        orderEndTime = endTime
    }

    override fun loadCardInfo() {
        DoctorAddRoom.getInstance().setOnCallingListener {
            presenter.addRoom(orderId, it)
        }

        (DoctorMessage.getInstance()).orderId = this@ChatActivity.orderId
        presenter.getCardInfo(orderId)

    }

    override fun checkConOrder(status: Int, reason: String?) {
        presenter.checkConOrder(orderId, status, reason)
    }

    //查看患者信息
    override fun patientInf() {
        startActivity(intent(HomePatientInfoActivity::class.java) {
            putExtra("orderId", orderId)
            putExtra("title", getString(HR.string.home_patient_doctor_info))
        })
    }

    //查看详细信息
    override fun success(entity: ChatCardInfoEntity) {
        // Missing ids are stored as empty strings.
        userId = entity.userId ?: ""
        patientId = entity.patientId ?: ""
        // The bar title and oldTitle get the same formatted text, and a missing patient name
        // formats as an empty string.
        tvBarTitle.text = String.format(getString(HR.string.home_im_title), entity.patientName?:"")
        oldTitle = String.format(getString(HR.string.home_im_title), entity.patientName?:"")
        loadCardSuccess(entity)
        // typeChat is set from the launch status only after loadCardSuccess has run.
        typeChat = status
    }

    override fun checkConOrderSuccess(status: Int) {
        checkSuccess(status)
    }

    override fun chatRecipeSuccess(recipeId: String, name: String, diagnosis: String) {
        sendRecipe(recipeId,name,diagnosis);
    }

    override fun endOrder() {
        presenter.endOrder(orderId)
    }

    //结束问诊
    override fun endOrderSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    //发送处方
    override fun recipeInfo(id: String?) {
        // A null id is sent to the presenter as an empty string.
        presenter.updateSendStatus(id ?: "")
    }

    override fun isSwipeBack(): Boolean {
        return false
    }

    override fun templateUpdate(url: String) {
        //不需要知晓模板变更
    }
}
