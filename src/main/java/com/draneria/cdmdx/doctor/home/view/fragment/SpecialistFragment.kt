/*
 * Shows a paged list of specialist consultations for one status, optionally narrowed to one conId,
 * and opens a detail or chat screen for a tapped entry. Status and conId come from the arguments
 * that newInstance writes, and ARouter copies them into the fields during initView. Every load
 * goes through loadData, which asks the presenter for the current page, and the presenter answers
 * through onSpecialistList. Refresh, onResume and a RESULT_OK return from either opened screen all
 * reset page to 1 first, while load-more advances it.
 */
package com.draneria.cdmdx.doctor.home.view.fragment

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.age
import com.draneria.base.utils.intent
import com.draneria.base.utils.sex
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.SpecialistContract
import com.draneria.cdmdx.doctor.home.databinding.AdapterItemSpecialistBinding
import com.draneria.cdmdx.doctor.home.databinding.FragmentSpecialistBinding
import com.draneria.cdmdx.doctor.home.entity.SpecialistDto
import com.draneria.cdmdx.doctor.home.presenter.SpecialistPresenter
import com.draneria.cdmdx.doctor.home.view.activity.SpecialistChatActivity
import com.draneria.cdmdx.doctor.home.view.activity.SpecialistDetailActivity
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.BaseMVPListFragment
import com.draneria.mvp.rv_adapter.YLBindingAdapter
import com.draneria.mvp.rv_adapter.utils.emptyLayout
import com.draneria.mvp.rv_adapter.utils.finish
import com.draneria.mvp.rv_adapter.utils.linear

class SpecialistFragment : BaseMVPListFragment<SpecialistPresenter, FragmentSpecialistBinding>(), SpecialistContract.View {

    companion object {
        /**
         * A null conId is still stored under its key, so injection reads it back as null and the
         * patient block stays visible.
         */
        fun newInstance(status: Int, conId: String? = null): SpecialistFragment = SpecialistFragment().apply {
            arguments = bundleOf("status" to status, "conId" to conId)
        }
    }

    @JvmField
    @Autowired(name = "status")
    var status: Int = 0

    @JvmField
    @Autowired(name = "conId")
    var conId: String? = null

    /**
     * The 1-based page the next request asks for; for example, two load-mores after a refresh
     * leave it at 3.
     */
    private var page = 1

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Fills status and conId from the arguments; before this they hold 0 and null.
        ARouter.getInstance().inject(this)
        initAdapter()
    }

    override fun obtainData() {
        loadData()
    }

    private fun initAdapter() {
        val rv = recyclerView.linear()
        val adapter = object : YLBindingAdapter<SpecialistDto, AdapterItemSpecialistBinding>() {}
        adapter.onLoadLayout { _, item, viewBinding ->
            GlideUtil.loadImageCircle(viewBinding.itemIvAvatar, item.avatar)
            viewBinding.itemTvUserName.text = item.name
            viewBinding.itemTvSection.text = item.deptName
            // Each known status code from 0 to 3 gets a fixed label, and any other code shows
            // empty text.
            viewBinding.itemTvStatus.text = when (item.status) {
                0 -> "待接受"
                1 -> "进行中"
                2 -> "已结束"
                3 -> "已拒绝"
                else -> ""
            }
            viewBinding.itemTvDateTitle.text = getString(R.string.home_send_time) + item.orderTime
            viewBinding.itemTvPatientTitle.text =
                getString(R.string.home_patient_info_detail) + item.patientName + "  " + sex(item.sex) + "  " + age(item.birthday)
            viewBinding.itemTvContentTitle.text = getString(R.string.home_disease_description) + item.conditions
            // Patient details show only in the unfiltered list; with a conId set they are hidden.
            if (conId.isNullOrEmpty()) {
                viewBinding.groupPatient.visibility = View.VISIBLE
            } else {
                viewBinding.groupPatient.visibility = View.GONE
            }
        }
        adapter.setOnItemClickListener { adapter, _, position ->
            val dto = adapter.getItem(position) as SpecialistDto
            // Statuses 0, 2 and 3 open the detail screen and 1 opens the chat; a tap on any other
            // status does nothing.
            if (dto.status == 0 || dto.status == 2 || dto.status == 3) {
                launcherDetail.launch(requireContext().intent(SpecialistDetailActivity::class.java) {
                    putExtras(SpecialistDetailActivity.params(dto.id))
                })
            } else if (dto.status == 1) {
                launcherChat.launch(requireContext().intent(SpecialistChatActivity::class.java) {
                    putExtras(SpecialistChatActivity.param(dto.id))
                })
            }
        }
        rv.adapter = adapter
        rv.emptyLayout(R.layout.global_empty_layout)
    }

    private fun loadData() {
        presenter.getSpecialistList(this, page, status, conId)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun onSpecialistList(list: List<SpecialistDto>) {
        // Passes the page just requested and a page size of 10, along with the rows and the
        // refresh layout.
        recyclerView.finish(list, rootRefresh, page, 10, footerResId = R.layout.adapter_footer_no_padding)
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page each time the fragment resumes, including on return from
        // another screen.
        page = 1
        loadData()
    }

    /**
     * As a property initializer this registers while the fragment is constructed, which the result
     * API requires before the fragment is created; only RESULT_OK triggers a reload from page 1.
     */
    private val launcherDetail = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            page = 1
            loadData()
        }
    }

    private val launcherChat = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            page = 1
            loadData()
        }
    }

}
