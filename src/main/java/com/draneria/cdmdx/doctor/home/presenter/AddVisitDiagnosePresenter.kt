/*
 * Presenter for the add-or-edit consultation screen that submits, loads and deletes consultation
 * records. Each call runs inside loadNetwork with a progress message and reports to the view
 * through success or detailSuccess. getDetail either fetches a record by id or hands back the
 * entity it was given.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.drake.net.Get
import com.drake.net.Post
import com.draneria.base.http.loadNetwork
import com.draneria.cdmdx.doctor.home.contract.AddVisitDiagnoseContract
import com.draneria.cdmdx.doctor.home.entity.DocConsultationInfoVo
import com.draneria.cdmdx.doctor.home.model.AddVisitDiagnoseModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AddVisitDiagnosePresenter : BaseMVPPresenter<AddVisitDiagnoseContract.View, AddVisitDiagnoseContract.Model>() {
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): AddVisitDiagnoseContract.Model = AddVisitDiagnoseModel()

    /**
     * 编辑或者添加
     * @param entity DocConsultationInfoVo
     */
    fun editOrAdd(entity: DocConsultationInfoVo?, owner: LifecycleOwner) {
        loadNetwork(owner, "正在提交...", true) {
            Post<String?>("/interview/doctor/itv/consultation/edit") {
                json(JSONObject.toJSONString(entity))
            }.await()
            // Reached only after await returns, so the view is told of success only once the post
            // has finished without throwing.
            view.success()
        }
    }

    /**
     * 获取会诊详情
     * @param entity DocConsultationInfoVo
     */
    fun getDetail(queryType: Int=0, id: String? = null, entity: DocConsultationInfoVo? = null, owner: LifecycleOwner) {
        loadNetwork(owner, "正在加载...", true) {
            // Only fetch when the passed entity has no usable id and no title
            if ((entity?.id.isNullOrBlank() || entity?.id == "0") && entity?.title.isNullOrEmpty()) {
                if (!id.isNullOrBlank()) {
                    val d: DocConsultationInfoVo =
                        Get<DocConsultationInfoVo>("/interview/doctor/itv/consultation/info") {
                            setQuery("id", id)
                            setQuery("queryType", queryType)
                        }.await()
                    view.detailSuccess(d)
                } else {
                    if (null != entity) {
                        view.detailSuccess(entity)
                    } else {
                        view.detailSuccess(
                            DocConsultationInfoVo()
                        )
                    }
                }
            } else {
                // Reaching this branch means the entity has a usable id or a non-empty title, so
                // it cannot be null and the !! holds.
                view.detailSuccess(entity!!)
            }
        }
    }

    fun delete(id: String?, owner: LifecycleOwner) {
        loadNetwork(owner, "正在删除...", true) {
            Post<String?>("/interview/doctor/itv/consultation/delete/$id").await()
            view.success()
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Cleared after the base detach has run.
        compositeDisposable.clear()
    }

}
