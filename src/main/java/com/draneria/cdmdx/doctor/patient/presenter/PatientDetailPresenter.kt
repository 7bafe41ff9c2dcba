/*
 * Presenter for a patient detail screen that sends the patient's group and remark edits, loads the
 * patient's detail, consultation records and visit orders, opens a visit chat and loads an inquiry
 * order, handing each result to the view. Two request styles are used: RetrofitUtils callbacks
 * through BaseResponse subclasses, whose disposables are gathered in compositeDisposable and
 * cleared in detachView, and coroutine-style loadNetwork blocks tied to a LifecycleOwner. A
 * successful group or remark edit calls patientDetail again, so the view's success callback
 * receives the refreshed patient.
 */
package com.draneria.cdmdx.doctor.patient.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.drake.net.Get
import com.drake.net.Post
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseListEntity
import com.draneria.base.entity.BaseNetListEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.http.loadNetwork
import com.draneria.cdmdx.doctor.home_export.entity.DocOrderListVo
import com.draneria.cdmdx.doctor.home_export.entity.VisitChatEntity
import com.draneria.cdmdx.doctor.patient.contract.PatientDetailContract
import com.draneria.cdmdx.doctor.patient.entity.PatientEntity
import com.draneria.cdmdx.doctor.patient.model.PatientDetailModel
import com.draneria.cdmdx.doctor.patient_export.entity.PatientDiagnosisEntity
import com.draneria.cdmdx.doctor.patient_export.entity.RecordEntity
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class PatientDetailPresenter : BaseMVPPresenter<PatientDetailContract.View, PatientDetailContract.Model>() {

    /**
     * changeGroup adds its request disposable here itself, while the other callback requests pass
     * this container to the BaseResponse constructor; detachView clears it.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): PatientDetailContract.Model {
        return PatientDetailModel()
    }

    /**
     * 修改患者分组
     */
    fun changeGroup(groupIds: String, patientId: String){
        // Sent as a form post (isJson = false) with the parameters put in the trailing block; the
        // raw JSON reply is parsed again into BaseEntity to read the code.
        RetrofitUtils.getInstance().post("/hospital/doctor/group/updatePatientGroup",object : BaseResponse<BaseEntity>(BaseEntity::class.java) {
            override fun onStartNetwork(disposable: Disposable) {
                // Registering the disposable is what lets detachView stop this request.
                this@PatientDetailPresenter.compositeDisposable.add(disposable)
            }

            override fun onSuccess(json: String) {
                super.onSuccess(json)
                val baseEntity = JSONObject.parseObject(json, BaseEntity::class.java)
                // Only code 200 triggers the reload; any other code leaves the view showing the
                // old groups without a message.
                if (baseEntity.code == 200) {
                    patientDetail(patientId)
                }
            }

            override fun onFailure(message: String) {
                // The failure text is passed to show, so the user sees why the group change
                // failed.
                show(message)
            }

            override fun onFinishNetwork() {
            }

            override fun onSuccess(entity: BaseEntity) {
            }

            override fun onSuccess(entity: MutableList<BaseEntity>) {
            }
        },isJson = false){
            put("groupIds",groupIds)
            put("patientId",patientId)
        }
    }

    /**
     * 修改患者备注
     */
    fun changeNode(patientId: String, remark:String){
        // Unlike changeGroup, the view and the container go to the BaseResponse constructor, and
        // onFailure shows nothing here.
        RetrofitUtils.getInstance().post("/hospital/doctor/patient/updateRemark",object : BaseResponse<BaseEntity>(BaseEntity::class.java,getView(),compositeDisposable) {
            override fun onSuccess(json: String) {
                val baseEntity = JSONObject.parseObject(json, BaseEntity::class.java)
                if (baseEntity.code == 200) {
                    patientDetail(patientId)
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

            override fun onSuccess(entity: MutableList<BaseEntity>) {
            }
        },isJson = false){
            put("remark",remark)
            put("patientId",patientId)
        }
    }

    fun patientRecord(patientId: String){
        RetrofitUtils.getInstance().get("/hospital/doctor/con/order/getPatientConRecord",object : BaseResponse<RecordEntity>(RecordEntity::class.java,getView(),compositeDisposable){
            override fun onSuccess(json: String) {
                super.onSuccess(json)
                // The TypeToken keeps the generic RecordEntity type, so the paged list inside data
                // is parsed into RecordEntity items.
                val entity: BaseListEntity<RecordEntity> =
                    JSONObject.parseObject(json, object :
                        TypeToken<BaseListEntity<RecordEntity>>() {
                    }.type)
                // A non-200 code, or a null data or list, ends here without calling the view.
                if (entity.code != 200) return
                entity.data?.list?.let {
                    getView().recordSuccess(it)
                }
            }

            override fun onSuccess(entity: RecordEntity) {
            }

            override fun onSuccess(entity: MutableList<RecordEntity>) {
            }

            override fun onFailure(message: String) {
            }

            override fun onFinishNetwork() {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }

        }){
            // Page 1 with limit 2 asks for at most two records, enough for a short preview.
            put("limit", 2)
            put("page", 1)
            put("patientId", patientId)
        }
    }

    fun patientDetail(patientId: String){
        RetrofitUtils.getInstance().get("/hospital/doctor/patient/getPatientDetail",object : BaseResponse<PatientEntity>(PatientEntity::class.java,getView(),compositeDisposable){
            override fun onStartNetwork(disposable: Disposable) {
            }

            // Only the typed callback reaches the view; the entity is delivered as parsed.
            override fun onSuccess(entity: PatientEntity) {
                getView().success(entity)
            }

            override fun onSuccess(entity: MutableList<PatientEntity>) {
            }

            override fun onFailure(message: String) {
            }

            override fun onFinishNetwork() {
            }

        }){
            put("patientId",patientId)
        }
    }

    fun getVisitOrder(patientId: String,page : Int ,lifecycleOwner: LifecycleOwner){
        // isDialog is false here, unlike createChat and getInquiryOrder, which pass true.
        loadNetwork(lifecycleOwner, isDialog = false){
            val entityDeferred = Get<BaseNetListEntity<DocOrderListVo>>("/interview/doctor/itv/order/page"){
                setQuery("page",page)
                setQuery("patientId",patientId)
                setQuery("limit",2)
            }.await()
            // A null data or list becomes an empty list, so on code 200 the view is always called
            // even when nothing is returned.
            if (entityDeferred.code == 200) getView().visitList(entityDeferred.data?.list?: mutableListOf())
        }
    }

    fun createChat(patientId: String,userId: String,owner: LifecycleOwner){
        when {
            // Checks run in order: if both ids are empty, only the patient id message is shown,
            // and no request is sent in either case.
            patientId.isEmpty() -> show("患者id不能为空")
            userId.isEmpty() -> show("用户id不能为空")
            else -> {
                loadNetwork(owner, isDialog = true) {
                    val entityDeferred = Post<VisitChatEntity>("/interview/doctor/itv/RelConRecord/sendCon") {
                        // The body goes out as a JSON object with two keys, not as form fields
                        // like the callback-style posts.
                        json(
                            mapOf(
                                "patientId" to patientId,
                                "userId" to userId
                            )
                        )
                    }.await()
                    // The reply is passed on without checking any code.
                    getView().visitChatSuccess(entityDeferred)
                }
            }
        }
    }

    fun getInquiryOrder(orderId : String,owner: LifecycleOwner){
        loadNetwork(owner, isDialog = true) {
            val entityDeferred = Post<PatientDiagnosisEntity>("/hospital/doctor/con/order/getDocConOrderInfo") {
                // The order id goes in the query even though this is a POST, and it is handed back
                // to the view alongside the result.
                setQuery("orderId", orderId)
            }.await()
            getView().diagnosisSuccess(orderId, entityDeferred)
        }
    }

    /**
     * Base detach runs first, then the pending callback requests in the container are cleared.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }

}
