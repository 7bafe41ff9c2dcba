/*
 * Loads departments in two levels from the same endpoint. The first call gets the hospital's top
 * level by hospitalId, and the second gets the children of a chosen entry by parentId. The
 * top-level list is kept in leftList so the second call needs only a list position. As a result,
 * getDeptList(hospitalId) has to succeed before getDeptList(position) does anything.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.mine.api.Api
import com.draneria.cdmdx.doctor.mine.contract.SelectDepartmentContract
import com.draneria.cdmdx.doctor.mine.entity.DepartmentEntity
import com.draneria.cdmdx.doctor.mine.model.SelectDepartmentModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * 选择科室：医院的一级科室，再按所选一级科室取二级科室
 */
class SelectDepartmentPresenter : BaseMVPPresenter<SelectDepartmentContract.View, SelectDepartmentContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Replaced on each top-level load and empty until the first load succeeds.
     */
    private var leftList: List<DepartmentEntity> = emptyList()

    override fun createModel(): SelectDepartmentContract.Model = SelectDepartmentModel()

    fun getDeptList(hospitalId: String) {
        RetrofitUtils.getInstance().get(Api.deptList, object : BaseResponse<DepartmentEntity>(DepartmentEntity::class.java, view, compositeDisposable) {
            override fun onSuccess(entity: List<DepartmentEntity>) {
                // Stored before the view is told, so a tap on the new list already finds its
                // entry.
                leftList = entity
                view.leftSuccess(entity)
            }
        }) { put("hospitalId", hospitalId) }
    }

    /**
     * @param position 一级科室在左侧列表中的位置
     */
    fun getDeptList(position: Int) {
        // A position outside the stored list returns without a request, and so does any position
        // before the first load.
        val parent = leftList.getOrNull(position) ?: return
        RetrofitUtils.getInstance().get(Api.deptList, object : BaseResponse<DepartmentEntity>(DepartmentEntity::class.java, view, compositeDisposable) {
            override fun onSuccess(entity: List<DepartmentEntity>) {
                // The children go to the right-hand list; leftList is left unchanged.
                view.rightSuccess(entity)
            }
        }) { put("parentId", parent.id) }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
