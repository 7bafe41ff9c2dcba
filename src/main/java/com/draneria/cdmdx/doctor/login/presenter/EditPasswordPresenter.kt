/*
 * Validates phone, code and password input and then sends the matching request for code checking,
 * password reset, password change, phone rebinding and WeChat binding. Each method checks its
 * fields in a fixed order and returns at the first failure, reporting it through view.onFailed or
 * a show() toast. Requests go either through the contract model or straight through RetrofitUtils
 * posts. Several callbacks re-parse the raw JSON with fastjson and only call the view's success
 * method when code is 200.
 */
package com.draneria.cdmdx.doctor.login.presenter

import androidx.lifecycle.LifecycleOwner

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.RegexUtils
import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.utils.SPUtil
import com.draneria.cdmdx.doctor.login.R
import com.draneria.cdmdx.doctor.login.contract.EditPasswordContract
import com.draneria.cdmdx.doctor.login.entity.LoginEntity
import com.draneria.cdmdx.doctor.login.model.EditPasswordModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class EditPasswordPresenter :
    BaseMVPPresenter<EditPasswordContract.View, EditPasswordContract.Model>() {

    /**
     * Handed to the BaseResponse callbacks of checkCode, resetPwd, bindPhone and weChatBind, and cleared in
     * detachView.
     */
    private val compositeDisposable = CompositeDisposable()


    /**
     * Supplies the model used by checkCode and resetPwd; the other request methods bypass it and
     * post through RetrofitUtils.
     */
    override fun createModel(): EditPasswordContract.Model {
        return EditPasswordModel()
    }

    /**
     * Checks run in the order: phone empty, phone format, code empty. Example: phone "" and code
     * "" reports only the phone hint. Only the raw-JSON onSuccess does anything, so a failed
     * request produces no message from this callback.
     */
    fun checkCode(code: String, phone: String) {
        if (phone.isEmpty()) {
            view.onFailed(context.getString(R.string.login_hint_phone))
            return
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            view.onFailed(context.getString(R.string.login_hint_phone_error))
            return
        }
        if (code.isEmpty()) {
            view.onFailed(context.getString(R.string.login_hint_phone_code))
            return
        }
        model.checkCode(code, phone, object :
            BaseResponse<BaseEntity>(BaseEntity::class.java, view, compositeDisposable) {
            override fun onSuccess(data: BaseEntity) {
            }

            override fun onSuccess(data: MutableList<BaseEntity>) {
            }

            override fun onFailure(msg: String) {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }

            override fun onFinishNetwork() {
            }

            override fun onSuccess(json: String) {
                super.onSuccess(json)
                // The body is parsed again here rather than taken from the typed onSuccess
                // overrides, which are left empty.
                val baseEntity = JSONObject.parseObject(json, BaseEntity::class.java);
                if (baseEntity.code == 200) {
                    // checkSuccess fires only when code is 200 and data is non-null; a 200 with
                    // null data does nothing.
                    baseEntity.data?.let {
                        view.checkSuccess(it)
                    }
                }
            }

        })
    }

    /**
     * The phone is not checked here, only code and the two passwords. The BaseResponse gets null
     * instead of view, unlike checkCode. Both pwd and rpwd are still sent even though they must
     * already be equal.
     */
    fun resetPwd(code: String, pwd: String, rpwd: String) {
        if (code.isEmpty()) {
            view.onFailed(context.getString(R.string.login_hint_phone_code))
            return
        }
        if (pwd.isEmpty()) {
            view.onFailed(context.getString(R.string.login_hint_password))
            return
        }
        if (rpwd.isEmpty()) {
            view.onFailed(context.getString(R.string.login_hint_password_re))
            return
        }
        if (pwd != rpwd) {
            view.onFailed(context.getString(R.string.login_check_pwd))
            return
        }
        model.changePwd(code, pwd, rpwd, object :
            BaseResponse<BaseEntity>(BaseEntity::class.java, null, compositeDisposable) {
            override fun onSuccess(data: BaseEntity) {
            }

            override fun onSuccess(data: MutableList<BaseEntity>) {
            }

            override fun onFailure(msg: String) {
                view.onFailed(msg)
            }

            override fun onStartNetwork(disposable: Disposable) {
            }

            override fun onFinishNetwork() {
            }

            override fun onSuccess(json: String) {
                super.onSuccess(json)

                val baseEntity = JSONObject.parseObject(json, BaseEntity::class.java)
                // The server message is shown before the code check, so it appears for failure
                // responses too, not only on success.
                baseEntity.message?.show()
                if (baseEntity.code == 200) {
                    view.changeSuccess()
                }
            }

        })
    }


    //修改密码
    fun changePwd(pwd: String, rpwd: String) {
        // Validation errors are shown as toasts rather than through view.onFailed as in resetPwd.
        // This request is not given compositeDisposable, so detachView does not clear it.
        if (pwd.isEmpty()) {
            "请输入密码".show()
            return
        }
        if (rpwd.isEmpty()) {
            "请输入确认密码".show()
            return
        }
        if (pwd != rpwd) {
            "两次密码输入不一致".show()
            return
        }
        RetrofitUtils.getInstance().post(
            path = "/system/api/doctor/update-pwd",
            callback = object :
                BaseResponse<BaseEntity>(
                    BaseEntity::class.java,
                ) {
                override fun onSuccess(json: String) {
                    super.onSuccess(json)
                    val baseEntity = JSONObject.parseObject(json, BaseEntity::class.java)
                    baseEntity.message?.show()
                    // changePwdSuccess fires only on code 200; any other code leaves just the
                    // toast from the line above.
                    if (baseEntity.code == 200) {
                        view.changePwdSuccess()
                    }
                }

                override fun onFailure(msg: String) {
                    view.onFailed(msg)
                }

                override fun onStartNetwork(disposable: Disposable) {
                }

                override fun onFinishNetwork() {
                }

                override fun onSuccess(data: BaseEntity) {
                }

                override fun onSuccess(data: MutableList<BaseEntity>) {
                }

            },
            false,
            true,
            block = {
                put("pwd", pwd)
                put("rpwd", rpwd)
            }
        )
    }

    //更改手机号
    fun bindPhone(phone: String, code: String) {
        // The order differs from checkCode: empty phone, then empty code, then format. Example:
        // phone "123" with code "" shows the code hint, not the format error.
        if (phone.isEmpty()) {
            context.getString(R.string.login_hint_phone).show()
            return
        }
        if (code.isEmpty()) {
            context.getString(R.string.login_hint_phone_code).show()
            return
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            "请输入正确的手机号码".show()
            return
        }
        RetrofitUtils.getInstance().post(
            path = "/system/api/doctor/change-phone",
            callback = object :
                BaseResponse<BaseEntity>(BaseEntity::class.java, null, compositeDisposable) {
                override fun onFailure(msg: String) {
                    view.onFailed(msg)
                }

                // beforeNetwork and afterNetwork wrap the request so the view can show and hide
                // its "正在提交" progress state.
                override fun onStartNetwork(disposable: Disposable) {
                    view.beforeNetwork("正在提交")
                }

                override fun onFinishNetwork() {
                    view.afterNetwork()
                }

                // Success goes through the typed onSuccess without a code check, unlike the
                // JSON-based callbacks above.
                override fun onSuccess(data: BaseEntity) {
                    view.bindSuccess()
                }

                override fun onSuccess(data: MutableList<BaseEntity>) {

                }
            },
            false,
            block = {
                put("code", code)
                put("phone", phone)
            })
    }

    //微信登录
    fun weChatBind(unionid: String, phone: String, code: String) {
        // Uses the same validation order as bindPhone, reporting through toasts. The unionid is
        // sent without any check.
        if (phone.isEmpty()) {
            context.getString(R.string.login_hint_phone).show()
            return
        }
        if (code.isEmpty()) {
            context.getString(R.string.login_hint_phone_code).show()
            return
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            "请输入正确的手机号码".show()
            return
        }
        RetrofitUtils.getInstance().post(
            path = "/system/api/doctor/wechat-login-two",
            callback = object : BaseResponse<LoginEntity>(
                LoginEntity::class.java,
                view,
                compositeDisposable
            ) {
                override fun onSuccess(data: LoginEntity) {
                    // The tokens, IM id and login flags are saved before weChatSuccess is called.
                    // Code that runs from that callback can therefore already read the stored
                    // session.
                    SPUtil.setToken(data.access_token)
                    SPUtil.setRefreshToken(data.refresh_token)
                    SPUtil.setImId(data.im_id)
                    SPUtil.Login.setLogin(true)
                    SPUtil.Login.setLoginType(2)
                    view.weChatSuccess()
                }

                override fun onSuccess(data: MutableList<LoginEntity>) {

                }

                // Left empty, so a failed bind produces no message from this callback.
                override fun onFailure(msg: String) {
                }

                override fun onStartNetwork(disposable: Disposable) {
                }

                override fun onFinishNetwork() {
                }

            },
            false,
            true,
            block = {
                put("unionid", unionid)
                put("phone", phone)
                put("code", code)
                put("device", 1)
            }
        )

    }

    /**
     * The base class detaches first, then the shared disposables are cleared. This covers the
     * requests started by checkCode, resetPwd, bindPhone and weChatBind.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
