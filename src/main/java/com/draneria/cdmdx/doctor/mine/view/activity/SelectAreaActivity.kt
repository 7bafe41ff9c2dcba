/*
 * Lets the user pick a province, then a city, then a hospital. Provinces and cities come from
 * AreaService, found through ARouter. The chosen province is kept only as the isChecked flag on
 * its entity in leftAdapter. A city tap starts SelectHospitalActivity with the province and city.
 * When that screen returns OK, its result intent is passed on as this activity's result.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home_export.entity.ProvinceEntity
import com.draneria.cdmdx.doctor.home_export.service.AreaService
import com.draneria.cdmdx.doctor.mine.databinding.ActivitySelectAreaBinding
import com.draneria.cdmdx.doctor.mine.view.adapter.AddCommonLeftAdapter
import com.draneria.cdmdx.doctor.mine.view.adapter.AddCommonRightAdapter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.NullObjectPresenter
import com.draneria.utils.show

/**
 * 选择地区: province on the left, its cities on the right; a city opens the hospital list, whose pick
 * ("entity", IdAndNameEntity) is handed back to the caller.
 */
class SelectAreaActivity : BaseMVPActivity<NullObjectPresenter, ActivitySelectAreaBinding>() {

    /**
     * Resolved through ARouter on first use, which is obtainData's province request.
     */
    private val areaService by lazy { ARouter.getInstance().navigation(AreaService::class.java) }

    private val leftAdapter by lazy { AddCommonLeftAdapter() }
    private val rightAdapter by lazy { AddCommonRightAdapter() }

    /**
     * When the hospital screen returns RESULT_OK, its data intent becomes this activity's result
     * unchanged and this screen closes. Any other result leaves the user here.
     */
    private val hospitalLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, it.data)
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("选择地区")
        binding.rvLeft.adapter = leftAdapter
        binding.rvRight.adapter = rightAdapter
        // Marks only the tapped province as checked and redraws the list. The city click later
        // reads this flag to find the province.
        leftAdapter.setOnItemClickListener { _, _, position ->
            leftAdapter.data.forEachIndexed { i, entity -> entity.isChecked = i == position }
            leftAdapter.notifyDataSetChanged()
            loadCity(leftAdapter.getItem(position))
        }
        rightAdapter.setOnItemClickListener { _, _, position ->
            hospitalLaunch.launch(intent(SelectHospitalActivity::class.java) {
                // The province sent is the first checked one, or null when none is checked.
                putExtra("provinceEntity", leftAdapter.data.firstOrNull { it.isChecked })
                putExtra("cityEntity", rightAdapter.getItem(position))
            })
        }
    }

    override fun obtainData() {
        areaService.getProvince(object : AreaService.AreaCallback {
            override fun success(list: List<ProvinceEntity>) {
                // The first province is pre-checked and its cities fetched, so the city column
                // starts filled. An empty list leaves both columns empty.
                list.firstOrNull()?.isChecked = true
                leftAdapter.setList(list)
                list.firstOrNull()?.let { loadCity(it) }
            }

            override fun error(error: String) {
                // Load failures only show the error text as a toast.
                show(error)
            }
        })
    }

    private fun loadCity(province: ProvinceEntity) {
        // A null province code is sent as an empty string. Each successful response replaces the
        // whole city list.
        areaService.getCity(province.code ?: "", object : AreaService.AreaCallback {
            override fun success(list: List<ProvinceEntity>) {
                rightAdapter.setList(list)
            }

            override fun error(error: String) {
                show(error)
            }
        })
    }
}
