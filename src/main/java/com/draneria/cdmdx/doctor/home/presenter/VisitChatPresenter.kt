/*
 * Drives a visit chat screen by loading a chat record, ending it, and posting a consultation to
 * it, then reporting each result back through the view. Every request runs inside loadNetwork,
 * which is bound to the caller's LifecycleOwner. Each one is started on Dispatchers.IO with its
 * own SupervisorJob, wrapped in NetDeferred, and awaited before the view callback fires.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.internal.NetDeferred
import com.draneria.base.entity.BaseNetEntity
import com.draneria.base.http.loadNetwork
import com.draneria.cdmdx.doctor.home.contract.VisitChatContract
import com.draneria.cdmdx.doctor.home.model.VisitChatModel
import com.draneria.cdmdx.doctor.home_export.entity.VisitChatEntity
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class VisitChatPresenter :
    BaseMVPPresenter<VisitChatContract.View, VisitChatContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): VisitChatContract.Model {
        return VisitChatModel()
    }

    fun getInteractDetail(
        id: String?,
        visitInteractEntity: VisitChatEntity?,
        owner: LifecycleOwner
    ) {
        // A supplied entity always wins over a network load. With an empty id it is the only
        // source, so a null entity then produces no callback at all.
        if (id.isNullOrEmpty()) {
            visitInteractEntity?.let {
                view.visitInfoSuccess(
                    it
                )
            }
        } else {
            if (visitInteractEntity != null) {
                view.visitInfoSuccess(visitInteractEntity)
            } else {
                if (id.isNotEmpty()) {
                    loadNetwork(owner) {
                        // The fetch runs on IO, but the callback after await runs back in
                        // loadNetwork's scope, so the view sees the loaded entity only once the
                        // request has finished.
                        val entity = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                            Get<VisitChatEntity>("/interview/doctor/itv/RelConRecord/info/$id")
                        }).await()
                        view.visitInfoSuccess(entity)
                    }
                }
            }
        }
    }

    fun endInteract(id: String?, owner: LifecycleOwner) {
        // A missing id skips the request, and view.success is never called.
        if (id.isNullOrEmpty()) return
        loadNetwork(owner) {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                Post<VisitChatEntity?>("/interview/doctor/itv/RelConRecord/end/$id")
            }).await()
            // The end response body is discarded, so success only signals that the awaited request
            // returned without throwing.
            view.success()
        }
    }

    fun sendVisitDiagnose(
        conId: String?,
        conType: Int,
        relConRecordId: String?,
        name: String,
        owner: LifecycleOwner
    ) {
        // Both ids must be non-empty, or nothing is sent and the view hears nothing.
        if (conId.isNullOrEmpty()) return
        if (relConRecordId.isNullOrEmpty()) return
        loadNetwork(owner) {
            val response = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                Post<BaseNetEntity<String>>("/interview/doctor/itv/answer/sendCon") {
                    json(
                        mapOf(
                            "conId" to conId,
                            "conType" to conType,
                            "relConRecordId" to relConRecordId
                        )
                    )
                }
            })
            // A null data field becomes an empty string, and name is passed through unchanged
            // alongside it.
            view.sendSuccess(response.await().data ?: "", name)
        }

    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear() disposes any held subscriptions but keeps the container usable for a later
        // attach.
        compositeDisposable.clear()
    }

}
