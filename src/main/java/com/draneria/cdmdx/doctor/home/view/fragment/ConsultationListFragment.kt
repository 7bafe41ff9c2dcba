/*
 * Lists consultations ten per page, optionally filtered by a status given at construction. Tapping
 * a consultation opens the chat screen, except when the consultation's status is 0. All paging
 * goes through `page`: refresh, resume and a RESULT_OK back from chat reset it to 1 and reload,
 * load more advances it, and `success` reads it to append or replace adapter data. The status is
 * stored in the arguments and read back on every request.
 */
package com.draneria.cdmdx.doctor.home.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.contract.ConsultationListContract
import com.draneria.cdmdx.doctor.home.databinding.FragmentConsultationListBinding
import com.draneria.cdmdx.doctor.home.entity.ConsultationEntity
import com.draneria.cdmdx.doctor.home.patient.view.activity.chat.ChatActivity
import com.draneria.cdmdx.doctor.home.presenter.ConsultationListPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.ConsultationAdapter
import com.draneria.mvp.BaseMVPListFragment

class ConsultationListFragment(
    status: Int? = null
) :
    BaseMVPListFragment<ConsultationListPresenter, FragmentConsultationListBinding>(),
    ConsultationListContract.View {
    // Kept in the arguments, which the system hands back when it recreates the fragment.
    init {
        arguments = bundleOf("status" to status)
    }
    @Suppress("DEPRECATION")
    private val status get() = requireArguments().get("status") as Int?
    /**
     * Must be registered while the fragment is constructed, since registration after creation
     * throws. This path reloads from page 1.
     */
    private val chatLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Other result codes leave the list as it is.
        if (it.resultCode == Activity.RESULT_OK) {
            page = 1
            loadData()
        }
    }
    /**
     * Page size sent to the presenter as the limit.
     */
    private val limit = 10
    private var page = 1
    private val adapter by lazy { ConsultationAdapter() }

    private fun loadData() {
        // The presenter takes the limit first, then the page, then the optional status.
        presenter.list(limit, page, status)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initAdapter()

    }

    private fun initAdapter() {
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) as ConsultationEntity
            // Consultations with status 0 do not open the chat
            if (item.status == 0) {
                return@setOnItemClickListener
            }

            // Launching through the registered launcher delivers the result to `chatLaunch`, not
            // to `onActivityResult`.
            chatLaunch.launch(intent(activity, ChatActivity::class.java) {
                // The chat screen gets the consultation id as "orderId" and its `userId` as
                // "imId", along with status, consult type and end time.
                putExtra("orderId", item.id)
                putExtra("imId", item.userId)
                putExtra("status", item.status)
                putExtra("consultType", item.consultType)
                putExtra("endTime", item.endTime)
            })

        }
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun success(list: List<ConsultationEntity>) {
        rootRefresh.finish(list, adapter)
        // Page 2 and later append to the loaded rows; page 1 replaces them.
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }

    override fun obtainData() {
    }

    /**
     * Only receives results from launches made with `startActivityForResult`; results from
     * `chatLaunch` arrive in its callback instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            page = 1
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads from the first page, which also covers returning from chat.
        page = 1
        loadData()
    }
}
