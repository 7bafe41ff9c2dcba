/*
 * Sends specialist-consultation requests and passes their results to the view. Each public method
 * runs one request inside loadNetwork, tied to the given LifecycleOwner. The request is awaited
 * before any view callback runs. createModel supplies a SpecialistChatModel to the base presenter.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner

import com.alibaba.fastjson.JSONObject
import com.drake.net.Get
import com.drake.net.Post
import com.draneria.base.http.loadNetwork
import com.draneria.cdmdx.doctor.home.contract.SpecialistChatContract
import com.draneria.cdmdx.doctor.home.entity.SpecialistDetailDto
import com.draneria.cdmdx.doctor.home.entity.SpecialistSummaryDto
import com.draneria.cdmdx.doctor.home.model.SpecialistChatModel
import com.draneria.mvp.BaseMVPPresenter

import io.reactivex.rxjava3.disposables.CompositeDisposable

class SpecialistChatPresenter : BaseMVPPresenter<SpecialistChatContract.View, SpecialistChatContract.Model>() {
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SpecialistChatContract.Model {
        return SpecialistChatModel()
    }

    fun getSpecialistDetail(owner: LifecycleOwner, id: String) {
        this.loadNetwork(owner) {
            // The id goes in the query string, and await suspends until the response is parsed
            // into SpecialistDetailDto.
            val dto = Get<SpecialistDetailDto>("/hospital/doctor/expert/order/info") {
                setQuery("id", id)
            }.await()
            // Reached only after await returns the parsed detail.
            view.onSpecialistDetail(dto)
        }
    }

    fun endSpecialistConsultation(owner: LifecycleOwner, dto: SpecialistSummaryDto) {
        this.loadNetwork(owner) {
            Post<Boolean?>("/hospital/doctor/expert/order/endEcOrder") {
                // The whole summary dto is serialized with fastjson and sent as the JSON body.
                json(JSONObject.toJSONString(dto))
            }.await()
            // The Boolean response is discarded; the view is notified once the post completes.
            view.onEndSpecialistConsultation()
        }
    }

    fun addRoom(owner: LifecycleOwner, id: String, roomId: String) {
        this.loadNetwork(owner) {
            // Nothing tells the view when this call finishes.
            Post<Boolean?>("/hospital/doctor/expert/order/addRoom") {
                setQuery("id", id)
                setQuery("roomId", roomId)
            }.await()
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
