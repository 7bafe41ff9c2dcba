/*
 * Validates a doctor's profile and real-name authentication forms, sends them with RetrofitUtils,
 * and passes results to the contract View. Each validation stops at the first missing field and
 * shows its hint with show(). Only valid input goes to the network. All requests share one lazily
 * created CompositeDisposable. Some callbacks add their Disposable to it in onStartNetwork; others
 * hand the view and the container to the BaseResponse constructor. detachView clears the
 * container, which disposes every request still registered in it.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.contract.UserInfoContract
import com.draneria.cdmdx.doctor.mine.entity.AreaListEntity
import com.draneria.cdmdx.doctor.mine.entity.DocInfoEntity
import com.draneria.cdmdx.doctor.mine.entity.UserInfoEditorEntity
import com.draneria.cdmdx.doctor.mine.model.UserInfoModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.dataToMap
import com.draneria.utils.show
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 用户信息、认证业务
 */
class UserInfoPresenter : BaseMVPPresenter<UserInfoContract.View, UserInfoContract.Model>() {

    /**
     * Created on first access and shared by every request. detachView uses clear() rather than
     * dispose(), so the container stays usable and requests made after a later attach can still be
     * added and disposed.
     */
    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Supplies UserInfoModel as the contract Model for the base presenter.
     */
    override fun createModel(): UserInfoContract.Model = UserInfoModel()

    /**
     * 上传或修改信息
     */
    fun saveUserInfo(
        departmentId: String,
        deptPath: String,
        hospitalId: String,
        intro: String,
        name: String,
        specialty: String,
        titleId: String
    ) {
        // The checks run in a fixed order, and only the first empty field is reported before
        // returning. For example, with name and hospitalId both empty, only the name hint appears.
        // intro is never checked and may be sent empty.
        if (name.isEmpty()) {
            show((context.getString(R.string.mine_hint_name)))
            return
        }
        if (hospitalId.isEmpty()) {
            show((context.getString(R.string.mine_hint_hospital)))
            return
        }
        // The department counts as chosen only when both the id and the path are present.
        if (departmentId.isEmpty() || deptPath.isEmpty()) {
            show((context.getString(R.string.mine_hint_department)))
            return
        }
        if (titleId.isEmpty()) {
            show((context.getString(R.string.mine_hint_position)))
            return
        }
        if (specialty.isEmpty()) {
            show((context.getString(R.string.mine_hint_field)))
            return
        }
        // isJson = true sends the body built by the trailing lambda, which holds the seven form
        // fields under the server's key names.
        RetrofitUtils.getInstance()
            .post("/hospital/doctor/doctorinfo/addDoctorInfo", object : BaseResponse<BaseEntity>(BaseEntity::class.java) {
                override fun onFailure(message: String) {
                    view.onFailed(message)
                }

                // This callback drives the view's loading state itself. It calls beforeNetwork and
                // registers the Disposable so that detachView can cancel the request.
                override fun onStartNetwork(disposable: Disposable) {
                    view.beforeNetwork()
                    compositeDisposable.add(disposable)
                }

                override fun onFinishNetwork() {
                    view.afterNetwork()
                }

                override fun onSuccess(entity: BaseEntity) {
                    // Only code 200 reaches the view, as success with an empty string. Any other
                    // code produces no callback from here.
                    if (entity.code == 200) {
                        view.success("")
                    }
                }

                // The response is handled as a single entity, so the list overload does nothing.
                override fun onSuccess(entity: List<BaseEntity>) {
                }

            }, isJson = true) {
                put("departmentId", departmentId)
                put("deptPath", deptPath)
                put("hospitalId", hospitalId)
                put("intro", intro)
                put("name", name)
                put("specialty", specialty)
                put("titleId", titleId)
            }
    }

    /**
     * 修改医生信息
     */
    fun editDoctorInfo(entity: DocInfoEntity?) {
        // Validation runs only for a non-null entity. With null, entity?.dataToMap() is null and
        // orEmpty() turns it into an empty map, so the request goes out with an empty body.
        if (entity != null) {
            if (!verifyInfo(entity)) return
        }
        RetrofitUtils.getInstance().post(
            "/user/doctor/editAuth",
            object : BaseResponse<BaseEntity>(BaseEntity::class.java, view, compositeDisposable) {
                // super.onSuccess(json) runs first. The raw JSON is then parsed again as
                // BaseEntity to read its code, and only code 200 triggers editInfoSuccess. The
                // other overrides in this object have empty bodies.
                override fun onSuccess(json: String) {
                    super.onSuccess(json)
                    val baseEntity = JSONObject.parseObject(json, BaseEntity::class.java)
                    if (baseEntity.code == 200) {
                        //刷新认证信息状态
                        view.editInfoSuccess()
                    }
                }

                override fun onFailure(message: String) {
                }

                override fun onFinishNetwork() {
                }

                override fun onStartNetwork(disposable: Disposable) {
                }

                override fun onSuccess(entity: BaseEntity) {
                }

                override fun onSuccess(entity: List<BaseEntity>) {
                }
            },
            isJson = true
        ) {
            // The body is the entity's fields as produced by dataToMap.
            putAll(entity?.dataToMap().orEmpty())
        }
    }

    /**
     * 提交实名认证信息
     * @param entity 认证信息
     */
    fun submitAuthInfo(entity: UserInfoEditorEntity) {
        // When verify returns false, it has already shown a hint and no request is made.
        if (verify(entity)) {
            RetrofitUtils.getInstance().post(
                "/hospital/fdd/auth/realNameAuth", object :
                BaseResponse<BaseEntity>(BaseEntity::class.java, view, compositeDisposable) {
                    override fun onSuccess(json: String) {
                        super.onSuccess(json)
                        val baseEntity = JSONObject.parseObject(json, BaseEntity::class.java)
                        if (baseEntity.code == 200) {
                            // The view is notified only when the code is 200 and data is non-null.
                            // It then receives data through success.
                            baseEntity.data?.let {
                                view.success(it)
                            }
                        }
                    }

                    override fun onFailure(message: String) {
                    }

                    override fun onFinishNetwork() {
                    }

                    override fun onStartNetwork(disposable: Disposable) {
                    }

                    override fun onSuccess(entity: BaseEntity) {
                    }

                    override fun onSuccess(entity: List<BaseEntity>) {
                    }
                },
                isJson = true
            ) {
                putAll(entity.dataToMap())
            }
        }
    }

    /**
     * 法大大注册
     */
    fun authRegister() {
        // The post has no body lambda, and every override is empty, so neither the result nor a
        // failure reaches the view.
        RetrofitUtils.getInstance().post(
            "/hospital/fdd/auth/register",
            object : BaseResponse<BaseEntity>(BaseEntity::class.java) {
                override fun onFailure(message: String) {
                }

                override fun onFinishNetwork() {
                }

                override fun onStartNetwork(disposable: Disposable) {
                }

                override fun onSuccess(entity: BaseEntity) {
                }

                override fun onSuccess(entity: List<BaseEntity>) {
                }
            },
            isJson = true
        )
    }

    /**
     * 医生资质校验
     * @param bean 认证信息
     */
    private fun verifyInfo(bean: DocInfoEntity): Boolean {
        // This is an else-if chain, so only the first failing field's hint is shown and the method
        // returns false. It returns true only when every field is set and medicinerType is
        // non-null.
        if (bean.name.isNullOrEmpty()) {
            show((context.getString(R.string.mine_hint_name)))
        } else if (bean.hospitalId.isNullOrEmpty()) {
            show((context.getString(R.string.mine_hint_hospital)))
        } else if (bean.deptHosId.isNullOrEmpty() || bean.deptHosPath.isNullOrEmpty()) {
            show((context.getString(R.string.mine_hint_department)))
        } else if (bean.titleId.isNullOrEmpty()) {
            show((context.getString(R.string.mine_hint_position)))
        } else if (bean.specialty.isNullOrEmpty()) {
            show((context.getString(R.string.mine_hint_field)))
        } else if (bean.medicinerType == null){
            // This message is a literal string, unlike the other hints, which come from string
            // resources.
            show("请选择医生类型")
        } else {
            return true
        }
        return false
    }

    /**
     * 认证信息校验
     * @param bean 认证信息
     */
    private fun verify(bean: UserInfoEditorEntity): Boolean {
        // This chain is longer than verifyInfo's. Identity data (name, ID number and the three
        // identity photos) is checked before doctor type, personal details, and workplace fields.
        if (bean.name.isNullOrEmpty()) {
            show((context.getString(R.string.mine_hint_name)))
        } else if (bean.idCard.isNullOrEmpty()) {
            show((context.getString(R.string.mine_hint_id_card)))
        } else if (bean.identityPositive.isNullOrEmpty()) {
            show((context.getString(R.string.mine_hint_card_front)))
        } else if (bean.identityBank.isNullOrEmpty()) {
            show((context.getString(R.string.mine_hint_card_reverse)))
        } else if (bean.identityHand.isNullOrEmpty()) {
            show((context.getString(R.string.mine_hint_card_hand)))
        } else if (bean.medicinerType != 1 && bean.medicinerType != 2) {
            show("请选择医生类型")
        } else if (bean.sex.isNullOrEmpty()) {
            show((context.getString(R.string.mine_hint_sex)))
        } else if (bean.nation.isNullOrEmpty()) {
            show((context.getString(R.string.mine_hint_nation)))
        } else if (bean.edu.isNullOrEmpty()) {
            show((context.getString(R.string.mine_hint_education)))
        } else if (bean.hospitalId.isNullOrEmpty()) {
            show((context.getString(R.string.mine_hint_hospital)))
        } else if (bean.deptHosId.isNullOrEmpty() || bean.deptHosPath.isNullOrEmpty()) {
            show((context.getString(R.string.mine_hint_department)))
        } else if (bean.titleId.isNullOrEmpty()) {
            show((context.getString(R.string.mine_hint_position)))
        } else if (bean.specialty.isNullOrEmpty()) {
            show((context.getString(R.string.mine_hint_field)))
        } else {
            return true
        }
        return false
    }

    /**
     * 医生信息
     */
    fun doctorInfo() {
        // This is a GET request. Only the single-entity onSuccess forwards the parsed
        // DocInfoEntity to doctorInfoSuccess.
        RetrofitUtils.getInstance()
            .get(
                "/user/doctor/authInfo",
                object : BaseResponse<DocInfoEntity>(DocInfoEntity::class.java, view, compositeDisposable) {
                    override fun onSuccess(entity: DocInfoEntity) {
                        view.doctorInfoSuccess(entity)
                    }

                    override fun onFailure(message: String) {
                    }

                    override fun onFinishNetwork() {
                    }

                    override fun onStartNetwork(disposable: Disposable) {
                    }

                    override fun onSuccess(entity: List<DocInfoEntity>) {
                    }
                })
    }

    /**
     * 获取省市区数据
     */
    fun getAreaData() {
        // The area data arrives as a list, so only the list overload passes it to areaSuccess. The
        // single-entity overload is left empty.
        RetrofitUtils.getInstance().get(
            "/system/p/db-province/whole",
            object : BaseResponse<AreaListEntity>(AreaListEntity::class.java) {
                override fun onFailure(message: String) {
                    view.onFailed(message)
                }

                // As in saveUserInfo, the loading state and the Disposable registration are
                // handled inside this callback.
                override fun onStartNetwork(disposable: Disposable) {
                    view.beforeNetwork()
                    compositeDisposable.add(disposable)
                }

                override fun onFinishNetwork() {
                    view.afterNetwork()
                }

                override fun onSuccess(entity: List<AreaListEntity>) {
                    view.areaSuccess(entity)
                }

                override fun onSuccess(entity: AreaListEntity) {
                }

            }
        )
    }

    /**
     * The base detach runs first. Clearing the container then disposes the outstanding requests so
     * their callbacks stop reaching the detached view.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
