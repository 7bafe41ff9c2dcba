/*
 * Shows a two-pane department picker. The left list shows the departments from loadDepartment, and
 * checking one asks the presenter for that department's children, which fill the right list.
 * Tapping a child opens SpecialistDoctorActivity with the child's id and conId. If that screen
 * returns RESULT_OK, this one also returns RESULT_OK and closes. Pull-to-refresh reloads the left
 * list, and the presenter answers through the onLoad…Success and onFailed callbacks.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.SpecialistDepartmentContract
import com.draneria.cdmdx.doctor.home.databinding.ActivitySpecialistDepartmentBinding
import com.draneria.cdmdx.doctor.home.databinding.AdapterTextAreaHomeBinding
import com.draneria.cdmdx.doctor.home.entity.SpecialistDepartmentEntity
import com.draneria.cdmdx.doctor.home.presenter.SpecialistDepartmentPresenter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.rv_adapter.YLBindingAdapter
import com.draneria.mvp.rv_adapter.mode.SelectSealed
import com.draneria.mvp.rv_adapter.utils.emptyLayout
import com.draneria.mvp.rv_adapter.utils.finish
import com.draneria.mvp.rv_adapter.utils.linear

class SpecialistDepartmentActivity :
    BaseMVPActivity<SpecialistDepartmentPresenter, ActivitySpecialistDepartmentBinding>(),
    SpecialistDepartmentContract.View {

    // Filled in from the "conId" extra by the ARouter injector
    @JvmField
    var conId: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before any child tap reads conId, since it fills conId from the intent extras
        // through the generated injector.
        ARouter.getInstance().inject(this)
        setTitleName("选择科室")
        initAdapter()
    }

    override fun obtainData() {
        loadData()
    }

    private fun initAdapter() {
        binding.rootRefresh.setOnRefreshListener {
            loadData()
        }
        // Both lists are set up once here. Later loads only hand new data to these adapters
        // through finish.
        val leftView = binding.rvLeft.linear()
        leftView.adapter =
            object : YLBindingAdapter<SpecialistDepartmentEntity, AdapterTextAreaHomeBinding>() {}
                .apply {
                    selectSealed = SelectSealed.Single
                    onLoadLayout<AdapterTextAreaHomeBinding> { baseViewHolder, itemEntity, dataBindingHolder ->
                        dataBindingHolder.itemTvTitle.text = itemEntity.name
                        // Both branches set the tag visibility, background and text colour, so a
                        // recycled row never keeps the look of the row it last showed. For
                        // example, a selected row shows the tag on white with a blue title.
                        if (itemEntity.isSelected) {
                            baseViewHolder.setGone(R.id.itemViewTag, false)
                                .setBackgroundColor(
                                    R.id.itemBg,
                                    ContextCompat.getColor(this@SpecialistDepartmentActivity, R.color.white)
                                )
                                .setTextColor(
                                    R.id.itemTvTitle,
                                    ContextCompat.getColor(this@SpecialistDepartmentActivity, R.color.color_218DFF)
                                )
                        } else {
                            baseViewHolder.setGone(R.id.itemViewTag, true)
                                .setBackgroundColor(
                                    R.id.itemBg,
                                    ContextCompat.getColor(this@SpecialistDepartmentActivity, R.color.color_F7F7F7)
                                )
                                .setTextColor(
                                    R.id.itemTvTitle,
                                    ContextCompat.getColor(this@SpecialistDepartmentActivity, R.color.color_333333)
                                )
                        }
                    }
                    setOnItemClickListener { adapter, view, position ->
                        val entity = adapter.getItem(position) as SpecialistDepartmentEntity
                        val selected = entity.isSelected
                        // Tapping the department that is already selected does nothing, so its
                        // children are not requested again.
                        if (selected.not()) {
                            checkedSwitch(position)
                        }
                    }
                    // Only a newly checked item loads children. The callback for the item being
                    // unchecked is ignored, which avoids a second request per tap.
                    onChecked { position, itemData, isChecked, changed ->
                        if (isChecked) {
                            presenter.loadDepartmentChild(this@SpecialistDepartmentActivity, itemData.id)
                        }
                    }
                }
        leftView.emptyLayout(R.layout.global_empty_layout)

        val rightView = binding.rvRight.linear()
        rightView.adapter =
            object : YLBindingAdapter<SpecialistDepartmentEntity, AdapterTextAreaHomeBinding>() {}
                .apply {
                    onLoadLayout<AdapterTextAreaHomeBinding> { baseViewHolder, itemEntity, dataBindingHolder ->
                        dataBindingHolder.itemTvTitle.text = itemEntity.name
                    }
                    // Right-hand rows have no selection state. Each tap starts a new doctor screen
                    // for that child department.
                    setOnItemClickListener { adapter, view, position ->
                        val entity = adapter.getItem(position) as SpecialistDepartmentEntity
                        // The result comes back to launcherDoctor, which finishes this screen only
                        // on RESULT_OK.
                        launcherDoctor.launch(intent(this@SpecialistDepartmentActivity, SpecialistDoctorActivity::class.java) {
                            putExtras(
                                SpecialistDoctorActivity.param(
                                    entity.id,
                                    conId
                                )
                            )
                        })
                    }
                }
        rightView.emptyLayout(R.layout.global_empty_layout)

    }

    private fun loadData() {
        presenter.loadDepartment(this)
    }

    /**
     * The refresh layout is passed along so it can be closed when the new list arrives.
     */
    override fun onLoadDepartmentSuccess(list: List<SpecialistDepartmentEntity>) {
        binding.rvLeft.finish(
            list,
            binding.rootRefresh,
            1,
            Int.MAX_VALUE
        )
        // The department shown selected at first lists its children too.
        list.firstOrNull { it.isSelected }?.let { presenter.loadDepartmentChild(this, it.id) }
    }

    /**
     * The right list uses its own footer layout but shares rootRefresh with the left list.
     */
    override fun onLoadDepartmentChildSuccess(list: List<SpecialistDepartmentEntity>) {
        binding.rvRight.finish(
            list,
            binding.rootRefresh,
            1,
            Int.MAX_VALUE,
            footerResId = R.layout.adapter_footer_no_padding
        )
    }

    override fun onFailed(errorMsg: String?) {
        super.onFailed(errorMsg)
        // Both refresh and load-more are ended as failed, because the two requests share one
        // refresh layout and either may have failed.
        binding.rootRefresh.finishRefresh(false)
        binding.rootRefresh.finishLoadMore(false)
    }

    /**
     * This is a property initializer, so registration happens while the activity is constructed.
     * registerForActivityResult must be called before the activity is started.
     */
    private val launcherDoctor =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

    companion object {
        /**
         * Builds the extras for opening this screen. The key must match the "conId" key that the
         * injector reads.
         */
        fun param(conId: String): Bundle = Bundle().apply {
            putString("conId", conId)
        }
    }
}
