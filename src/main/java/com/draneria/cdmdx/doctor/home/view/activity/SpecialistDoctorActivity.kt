/*
 * Shows a paged, searchable list of specialist doctors for one department and opens a doctor's
 * detail screen when a row is tapped. ARouter fills departmentId and conId from the Bundle built
 * by param. Refresh, load-more and the search key each set page and call loadData, which asks the
 * presenter for that page filtered by department and search text. The presenter answers through
 * onDoctorList, which passes the rows to the list helper. When the detail screen returns
 * RESULT_OK, this screen also returns RESULT_OK and closes, so a success travels back up the
 * chain.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.noober.background.drawable.DrawableCreator
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.SpecialistDoctorContract
import com.draneria.cdmdx.doctor.home.databinding.ActivitySpecialistDoctorBinding
import com.draneria.cdmdx.doctor.home.databinding.AdapterSpecialistDoctorBinding
import com.draneria.cdmdx.doctor.home.entity.SpecialistDoctorDto
import com.draneria.cdmdx.doctor.home.presenter.SpecialistDoctorPresenter
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.BaseMVPListActivity
import com.draneria.mvp.rv_adapter.YLBindingAdapter
import com.draneria.mvp.rv_adapter.utils.divider
import com.draneria.mvp.rv_adapter.utils.finish
import com.draneria.mvp.rv_adapter.utils.linear
import me.jessyan.autosize.utils.AutoSizeUtils

class SpecialistDoctorActivity :
    BaseMVPListActivity<SpecialistDoctorPresenter, ActivitySpecialistDoctorBinding>(),
    SpecialistDoctorContract.View {

    /**
     * Filled by ARouter from the "departmentId" extra written by param; it stays empty until
     * inject runs in initView.
     */
    @Autowired
    @JvmField
    var departmentId = ""

    @Autowired
    @JvmField
    var conId = ""

    /**
     * 1-based page number sent with each request: refresh and search reset it to 1, and load-more
     * increments it before loading.
     */
    private var page = 1

    // Close this list as well once the detail flow reports success
    private val launcherDetail =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK){
                setResult(RESULT_OK)
                finish()
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must run before anything reads departmentId or conId, since both are only copied out of
        // the intent extras here.
        ARouter.getInstance().inject(this)

        setTitleName("专家列表")
        // The search key restarts from page 1 with the current text and returns true to consume
        // the action; any other IME action returns false and keeps its default handling.
        binding.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1
                loadData()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        initAdapter()
    }

    override fun obtainData() {
        loadData()
    }

    private fun initAdapter() {
        // Kept in a local so the row binder can read adapter.data when choosing corners; it is
        // assigned inside apply before any row can be bound.
        var adapter: YLBindingAdapter<SpecialistDoctorDto, AdapterSpecialistDoctorBinding>
        recyclerView.linear().adapter =
            object : YLBindingAdapter<SpecialistDoctorDto, AdapterSpecialistDoctorBinding>() {
            }.apply {
                adapter = this
                onLoadLayout { holder, item, viewBinding ->
                    viewBinding.apply {
                        GlideUtil.loadImageCircle(this.itemIvAvatar, item.avatar)
                        itemTvName.text = item.name
                        itemTvTitle.text = item.titleName
                        itemTvInfo.text = "擅长：${item.specialty}"

                        // Round the outer corners of the first and last rows so the list reads as one card
                        when (holder.layoutPosition) {
                            0 -> this.rootCL.background = if (adapter.data.size == 1) {
                                itemLine.visibility = View.GONE
                                DrawableCreator.Builder().setSolidColor(Color.WHITE)
                                    .setCornersRadius(
                                        AutoSizeUtils.dp2px(this@SpecialistDoctorActivity, 10f)
                                            .toFloat(),
                                        AutoSizeUtils.dp2px(this@SpecialistDoctorActivity, 10f)
                                            .toFloat(),
                                        AutoSizeUtils.dp2px(this@SpecialistDoctorActivity, 10f)
                                            .toFloat(),
                                        AutoSizeUtils.dp2px(this@SpecialistDoctorActivity, 10f)
                                            .toFloat()
                                    )
                                    .build()
                            } else {
                                itemLine.visibility = View.VISIBLE
                                DrawableCreator.Builder().setSolidColor(Color.WHITE)
                                    .setCornersRadius(
                                        0f,
                                        0f,
                                        AutoSizeUtils.dp2px(this@SpecialistDoctorActivity, 10f)
                                            .toFloat(),
                                        AutoSizeUtils.dp2px(this@SpecialistDoctorActivity, 10f)
                                            .toFloat()
                                    )
                                    .build()
                            }

                            // This branch is not a constant; it is evaluated each time a row is
                            // bound, so it follows the current list size.
                            adapter.data.lastIndex -> {
                                itemLine.visibility = View.GONE
                                this.rootCL.background = DrawableCreator.Builder()
                                    .setSolidColor(Color.WHITE).setCornersRadius(
                                        AutoSizeUtils.dp2px(this@SpecialistDoctorActivity, 10f)
                                            .toFloat(),
                                        AutoSizeUtils.dp2px(this@SpecialistDoctorActivity, 10f)
                                            .toFloat(),
                                        0f,
                                        0f,
                                    )
                                    .build()
                            }

                            else -> {
                                // Middle rows reset both the divider and the corners explicitly,
                                // because RecyclerView reuses holders and a recycled first or last
                                // row would otherwise keep its rounded background and hidden
                                // divider.
                                itemLine.visibility = View.VISIBLE
                                this.rootCL.background = DrawableCreator.Builder()
                                    .setSolidColor(Color.WHITE).setCornersRadius(
                                        0f,
                                        0f,
                                        0f,
                                        0f
                                    )
                                    .build()
                            }
                        }
                    }
                }
                // The tapped doctor's id and this screen's conId go to the detail screen through
                // its param Bundle; launching through launcherDetail routes that screen's result
                // to the callback above.
                setOnItemClickListener { adapter, view, position ->
                    val item = adapter.getItem(position) as SpecialistDoctorDto
                    launcherDetail.launch(
                        intent<SpecialistDoctorDetailActivity>{
                            putExtras(
                                SpecialistDoctorDetailActivity.param(
                                    item.id,
                                    conId
                                )
                            )
                        },
                    )
                }
            }
        recyclerView.divider(SizeUtils.px2dp(8.0f))
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advances before the request, so the presenter is asked for the next page.
        page++
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun initListLayout(): View {
        return binding.root
    }

    private fun loadData() {
        // The raw text of the search box goes with every request, so text typed without pressing
        // search is still applied by refresh and load-more.
        presenter.loadDoctorList(this, page, departmentId, binding.editSearch.text.toString())
    }

    override fun onDoctorList(list: List<SpecialistDoctorDto>) {
        // Hands the rows to the shared list helper with the current page, the refresh layout and a
        // page size of 10.
        recyclerView.finish(
            list,
            rootRefresh,
            page,
            10,
            footerResId = R.layout.adapter_footer_no_padding
        )
    }

    companion object {
        fun param(departmentId: String, conId: String): Bundle {
            val bundle = Bundle()
            bundle.putString("departmentId", departmentId)
            bundle.putString("conId", conId)
            return bundle
        }
    }

}
