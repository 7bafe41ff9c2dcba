/*
 * Shows a paged list of a patient's past prescriptions, either western/patent or herbal depending
 * on type, and lets the doctor delete one, edit it or open its card. initView injects the route
 * extras before it sets the title and builds the adapter, so type is known when the lazy adapter
 * is first created. Resume, refresh and a finished delete all reset page to 1 and call loadData,
 * which asks the presenter for limit rows of that page. success either replaces or appends rows
 * depending on page. Any child screen that ends with RESULT_OK makes this activity return that
 * data and close.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.HistoryRecipeContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityHistoryRecipeBinding
import com.draneria.cdmdx.doctor.home.entity.HistoryRecipeEntity
import com.draneria.cdmdx.doctor.home.entity.RecipeEntity
import com.draneria.cdmdx.doctor.home.presenter.HistoryRecipePresenter
import com.draneria.cdmdx.doctor.home.view.adapter.HistoryRecipeAdapter
import com.draneria.mvp.BaseMVPListActivity

class HistoryRecipeActivity :
    BaseMVPListActivity<HistoryRecipePresenter, ActivityHistoryRecipeBinding>(),
    HistoryRecipeContract.View {
    /**
     * Route extras written by the ARouter injector; each keeps its default when its key is absent.
     */
    @JvmField
    var orderId = ""

    @JvmField
    var userId = ""

    /**
     * 0 selects the western/patent title; any other value selects the herbal one, and the value is
     * also passed to the adapter.
     */
    @JvmField
    var type = 0

    @JvmField
    var patientId = ""

    @JvmField
    var appealStr = ""

    /**
     * Rows asked for per request; page counts from 1.
     */
    private val limit = 10
    private var page = 1
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must come before setTitleName and initAdapter, since both depend on type.
        ARouter.getInstance().inject(this)
        setTitleName(
            if (type == 0) "西/成药历史处方列表" else "中草药历史处方列表"
        )
        initAdapter()
    }

    private fun initAdapter() {
        adapter.addChildClickViewIds(R.id.itemBtnDelete, R.id.itemBtnEditDosage)
        adapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.itemBtnDelete) {
                // The delete runs only after the doctor confirms, using the row's id or an empty
                // string if it has none; the list reloads in deleteSuccess.
                MaterialDialog(activity).title(text = "删除")
                    .message(text = "删除后不可恢复，确认删除该处方模板？")
                    .positiveButton(text = "确认") {
                        val entity = adapter.getItem(i) as HistoryRecipeEntity
                        presenter.deleteTemplate(entity.id ?: "")
                        it.dismiss()
                    }
                    .negativeButton(text = "取消") {
                        it.dismiss()
                    }
                    .show()
            } else if (view.id == R.id.itemBtnEditDosage) {
                val entity = adapter.getItem(i) as RecipeEntity
                // Rows with children open the western editor and the rest open the herbal editor.
                // Both get the route ids, and both go through historyRecipeLauncher so that a
                // saved result reaches this screen.
                if (!entity.child.isNullOrEmpty()) {
                    historyRecipeLauncher.launch(
                        intent(this, EditRecipeWestActivity::class.java) {
                            putExtras(
                                EditRecipeWestActivity.getParams(
                                    entity,
                                    orderId,
                                    userId,
                                    patientId,
                                    appealStr
                                )
                            )
                            putExtra("useTitle", "西/成药编辑处方")
                        }
                    )
                } else {
                    historyRecipeLauncher.launch(
                        intent(this, EditRecipeChineseActivity::class.java) {
                            putExtras(
                                EditRecipeChineseActivity.getParams(
                                    entity,
                                    orderId,
                                    userId,
                                    patientId,
                                    appealStr
                                )
                            )
                            putExtra("useTitle", "中草药编辑处方")
                        }
                    )
                }
            }
        }
        recyclerView.adapter = adapter
        // Tapping a row opens its card through the same launcher, so a RESULT_OK from the card
        // also closes this list.
        adapter.setOnItemClickListener { adapter, view, i ->
            val entity = adapter.getItem(i) as RecipeEntity
            historyRecipeLauncher.launch(
                intent(this, RecipeCardInfoActivity::class.java) {
                    putExtras(
                        RecipeCardInfoActivity.getParams(
                            entity.id ?: "",
                            1,
                            entity,
                            orderId,
                            userId,
                            patientId
                        )
                    )
                }
            )
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page rises before loadData so that success appends the new rows instead of replacing
        // them.
        ++page
        loadData()
        rootRefresh.setEnableLoadMore(false)
        val view = LayoutInflater.from(this)
            .inflate(R.layout.adapter_footer, null, false)
        adapter.addFooterView(view)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    private fun loadData() {
        presenter.templateList(limit, page, patientId, type)
    }

    private fun refresh() {
        page = 1
        loadData()
    }

    override fun obtainData() {
    }

    override fun initListLayout(): View {
        return binding.root
    }

    /**
     * With page 2, the next ten rows are added after the first ten; with page 1 the whole list is
     * replaced.
     */
    override fun success(list: List<HistoryRecipeEntity>) {
        finish(rootRefresh, list, adapter)
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }

    override fun deleteSuccess() {
        page = 1
        loadData()
    }

    /**
     * Registered in a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. A RESULT_OK is forwarded with its data and the screen
     * finishes; any other result leaves this list open.
     */
    private val historyRecipeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, it?.data)
                finish()
            }
        }

    private val adapter by lazy {
        HistoryRecipeAdapter(type)
    }

    /**
     * The list reloads from page 1 every time the screen becomes visible, including the first
     * start, because obtainData loads nothing.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }
}
