/*
 * Shows a two-column department picker. The left list loads the departments for hospitalId, and
 * choosing a left item loads the right list through the presenter. The presenter answers through
 * leftSuccess and rightSuccess, and leftSuccess at once requests the right list for position 0.
 * Picking a right item ends the activity with RESULT_OK and returns that department together with
 * a JSON string that holds the left and right ids.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.contract.SelectDepartmentContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivitySelectDepartmentBinding
import com.draneria.cdmdx.doctor.mine.entity.DepartmentEntity
import com.draneria.cdmdx.doctor.mine.presenter.SelectDepartmentPresenter
import com.draneria.cdmdx.doctor.mine.view.adapter.AddDepartmentAdapter
import com.draneria.mvp.BaseMVPActivity
import me.jessyan.autosize.AutoSize

class SelectDepartmentActivity :
    BaseMVPActivity<SelectDepartmentPresenter, ActivitySelectDepartmentBinding>(),
    SelectDepartmentContract.View {

    @JvmField
    var hospitalId = ""

    /**
     * Index of the last clicked left item. The right-item click reads the left id at this index,
     * so before any left click it points at item 0.
     */
    private var leftPosition = 0

    private val leftAdapter by lazy { AddDepartmentAdapter(true) }
    private val rightAdapter by lazy { AddDepartmentAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        setTitleName("选择科室")
        initAdapter()
    }

    override fun obtainData() {
        loadLeftData()
    }


    private fun initAdapter() {
        binding.rootRefresh.setEnableLoadMore(false)
        binding.rootRefresh.setEnableRefresh(false)

        // left
        leftAdapter.setOnItemClickListener { adapter, _, position ->
            leftPosition = position
            val list = ArrayList<DepartmentEntity>()
            adapter.data.forEach {
                if (it is DepartmentEntity) {
                    list.add(it)
                }

            }
            val entity = adapter.getItem(position) as DepartmentEntity
            // Clicking the item that is already checked does nothing, so its right list is not
            // reloaded.
            if (entity.isChecked) return@setOnItemClickListener

            // Unchecks every other item and flips the clicked one once for each entry sharing its
            // id, so it ends checked only when its id is unique or appears an odd number of times.
            list.forEach {
                if (entity.id == it.id) {
                    entity.isChecked = !entity.isChecked
                } else {
                    it.isChecked = false
                }
            }
            adapter.notifyDataSetChanged()

            // The presenter receives the list position, not the department id.
            loadRightData(position)
        }
        binding.rvLeft.adapter = leftAdapter

        // right
        rightAdapter.setOnItemClickListener { adapter, _, i ->
            setResult(Activity.RESULT_OK, intent {
                val entity = adapter.getItem(i) as DepartmentEntity
                // ids of the selected left and right departments
                val path = """
                    { "id1": "${(leftAdapter.data[leftPosition] as DepartmentEntity).id}", "id2": "${entity.id}"}
                """.trimIndent()
                putExtra("entity", adapter.getItem(i) as DepartmentEntity)
                putExtra("path", path)
            })
            finish()
        }

        rightAdapter.setEmptyView(layoutInflater.inflate(R.layout.global_empty_layout,
            binding.rvRight as ViewGroup, false))
        binding.rvRight.adapter = rightAdapter
    }

    private fun loadLeftData() {
        presenter.getDeptList(hospitalId)
    }

    private fun loadRightData(i: Int) {
        presenter.getDeptList(i)
    }

    override fun onResume() {
        super.onResume()
        AutoSize.autoConvertDensityOfGlobal(this)
    }

    override fun leftSuccess(list: List<DepartmentEntity>) {
        leftAdapter.setList(list)
        // The first left item's right list loads without that item being marked checked.
        loadRightData(0)
    }

    override fun rightSuccess(list: List<DepartmentEntity>) {
        rightAdapter.setList(list)
    }
}
