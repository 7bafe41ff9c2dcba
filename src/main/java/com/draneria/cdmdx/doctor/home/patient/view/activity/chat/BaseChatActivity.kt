/*
 * Shared base for patient chat screens: chat() checks the chat SDK login state and, if logged in,
 * builds a ChatInfo from the IM id and the card entity and passes it to the subclass's initChat. A
 * result with result code 3 for request 11 is turned into a TUICore "call" service request, using
 * the selected ids plus every other extra of the result intent. Touch dispatch keeps the default
 * Activity order.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity.chat

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent

import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.draneria.cdmdx.doctor.home.entity.ChatCardInfoEntity
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.base.IBasePresenter

abstract class BaseChatActivity<P: IBasePresenter, VB: ViewBinding>: BaseMVPActivity<P, VB>() {

    abstract fun initChat(chatInfo: ChatInfo, entity: ChatCardInfoEntity)

    fun chat(imId: String, entity: ChatCardInfoEntity) {
        // When the user is not logged in, the screen opens the login route and closes itself, so
        // initChat is never reached.
        if (!TUILogin.isUserLogined()) {
            ARouter.getInstance().build("/login/loginActivity").navigation()
            this.finish()
            return
        }
        val chatInfo: ChatInfo = getChatInfo(imId, entity)
        initChat(chatInfo, entity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 3 && data != null) {
            if (requestCode == 11) {
                val list: java.util.ArrayList<String>? =
                    data.getStringArrayListExtra("list")
                // A missing or empty list ends handling here, so no call request is made.
                if (list == null || list.isEmpty()) {
                    //不进行任何处理
                } else {
                    // The picked ids are added again under "userIDs" as a String array, so that
                    // key is in the parameter map built below.
                    data.putExtra(
                        "userIDs",
                        list.toTypedArray<String>()
                    )
                    // The putExtra above has just added an extra, so the extras bundle is not null
                    // here.
                    val extras: Bundle = data.extras!!
                    val param: MutableMap<String, Any?> = HashMap<String, Any?>()
                    // Every extra is copied into the map, both the original "list" and the new
                    // "userIDs"; for example, list=[a,b] gives a map holding list and
                    // userIDs=[a,b].
                    for (key in extras.keySet()) {
                        param.put(key, extras[key])
                    }
                    TUICore.callService("TUICallingService",
                        "call", param)
                }
            }
        }
    }

    private fun getChatInfo(imId: String, entity: ChatCardInfoEntity):ChatInfo {
        val chatInfo = ChatInfo()
        chatInfo.type = 1
        chatInfo.id = imId
        chatInfo.setChatName(entity.patientName)
        return chatInfo
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            onUserInteraction()
        }
        // The window gets the event first, and onTouchEvent gives the return value only when the
        // window does not consume it.
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

}
