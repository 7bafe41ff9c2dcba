/*
 * Shows paged invite records of one type in a refreshable list. The first page loads when
 * `obtainData` is called, and pull refresh and load more page through the rest. The type is stored
 * in the arguments and read on each request. `success` reads `page` to decide between appending
 * and replacing the adapter data.
 */
package com.draneria.cdmdx.doctor.home.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.InviteContract
import com.draneria.cdmdx.doctor.home.databinding.FragmentInviteBinding
import com.draneria.cdmdx.doctor.home.entity.InviteEntity
import com.draneria.cdmdx.doctor.home.presenter.InvitePresenter
import com.draneria.cdmdx.doctor.home.view.adapter.InviteAdapter
import com.draneria.mvp.BaseMVPListFragment

class InviteFragment(type: Int = 1) :
    BaseMVPListFragment<InvitePresenter, FragmentInviteBinding>(), InviteContract.View {
    // Kept in the arguments, which the system hands back when it recreates the fragment.
    init {
        // The type defaults to 1 when none is given.
        arguments = bundleOf("type" to type)
    }
    /**
     * `getInt` would return 0 for a missing key, but the init block always puts "type".
     */
    private val type get() = requireArguments().getInt("type")
    private var page = 1
    private val adapter by lazy { InviteAdapter(false) }
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initAdapter()
    }

    override fun obtainData() {
        loadData()
    }

    private fun initAdapter() {
        adapter.addChildClickViewIds(R.id.itemBtn)
        recyclerView.adapter = adapter
    }

    private fun loadData() {
        // The presenter takes the page first, then the type.
        presenter.inviteList(page, type)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request, so loading more after page 1 asks for page 2.
        page++
        loadData()

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh restarts from page 1, so the `success` call that follows replaces the list.
        page = 1
        loadData()
    }

    override fun success(list: List<InviteEntity>) {
        rootRefresh.finish(list,adapter)
        // Pages after the first are added; the first replaces the list.
        if(page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }


}
