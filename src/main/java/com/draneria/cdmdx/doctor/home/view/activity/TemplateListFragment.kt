/*
 * Shows a paged list of templates and sends taps on its items to TemplateAddActivity, with each
 * item's mode chosen by the type argument. The presenter loads pages of limit entries using the
 * mutable page counter, and success either replaces or appends adapter data depending on that
 * counter. Adding, editing or opening an item returns through addTemplateLaunch, which reloads
 * page 1. When type is 1, a tap goes through useTemplateLaunch and sometimes selectShopLaunch;
 * these share the bundle field and end by setting the host activity's result and finishing it.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.intent
import com.draneria.base.utils.finish
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.TemplateListContract
import com.draneria.cdmdx.doctor.home.databinding.FragmentTemplateListBinding
import com.draneria.cdmdx.doctor.home.entity.HerbalDetailEntity
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.cdmdx.doctor.home.model.SelectShopEntity
import com.draneria.cdmdx.doctor.home.presenter.TemplateListPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.TemplateAdapter
import com.draneria.mvp.BaseMVPListFragment

class TemplateListFragment(
    type: Int = 0,
    templateType: Int = 0,
    userId: String = ""
) :
    BaseMVPListFragment<TemplateListPresenter, FragmentTemplateListBinding>(),
    TemplateListContract.View {
    // Kept in the arguments, which the system hands back when it recreates the fragment.
    init {
        arguments = bundleOf("type" to type, "templateType" to templateType, "userId" to userId)
    }
    /**
     * These getters read the arguments on every access, so the values survive recreation. userId
     * falls back to an empty string when the key is missing.
     */
    private val type get() = requireArguments().getInt("type")
    private val templateType get() = requireArguments().getInt("templateType")
    private val userId get() = requireArguments().getString("userId").orEmpty()
    private val limit = 10
    /**
     * Starts at 1. Every reset sets it back to 1 before loadData, and onLoadMore increments it.
     */
    private var page = 1

    private val adapter: TemplateAdapter by lazy {
        TemplateAdapter()
    }

    /**
     * Registered in field initializers because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val addTemplateLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // Reloads from page 1, as onResume also does on return.
                page = 1
                loadData()
            }
        }

    /**
     * Holds the extras from the use-template result until the shop picker answers.
     * selectShopLaunch then adds shopId and shopName to it and returns it as the activity result.
     */
    private var bundle = Bundle()
    private val selectShopLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // Either value is null when the extra is absent, and putString stores that null as
                // it is.
                val shopId = it.data?.getStringExtra("id")
                val shopName = it.data?.getStringExtra("name")
                bundle.putString("shopId", shopId)
                bundle.putString("shopName", shopName)
                requireActivity().setResult(Activity.RESULT_OK, requireActivity().intent {
                    putExtras(bundle)
                })
                requireActivity().finish()
            }
        }


    private val useTemplateLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val element = it.data?.extras
                if (element != null) {
                    // When the returned extras carry type 0, the result is forwarded unchanged.
                    // Any other value, including a missing key read as 0 only if present, goes
                    // through shop selection first.
                    if (element.getInt("type") == 0) {
                        requireActivity().setResult(Activity.RESULT_OK, it.data)
                        requireActivity().finish()
                    } else {
                        bundle = element
                        // Array entries that are not HerbalDetailEntity are dropped. A missing
                        // array gives an empty list, so the picker receives an empty drugList.
                        val drugList = it.data?.extras?.getParcelableArray("list")
                            ?.filterIsInstance<HerbalDetailEntity>() ?: listOf()
                        selectShopLaunch.launch(
                            requireActivity().intent(SelectShopActivity::class.java) {
                                putParcelableArrayListExtra(
                                    "drugList",
                                    ArrayList(drugList.map {
                                        SelectShopEntity(
                                            num = it.num,
                                            skuId = it.skuId
                                        )
                                    })
                                )
                                putExtra("userId", userId)
                                putExtra("type", 2)
                            }
                        )
                    }

                }
            }

        }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initAdapter()
        initTypeLayout()
    }

    override fun obtainData() {
        loadData()
        binding.btnAddTemplate.setOnClickListener {
            // A new template is opened with an empty id and mode 1.
            addTemplateLaunch.launch(
                requireActivity().intent(TemplateAddActivity::class.java) {
                    putExtras(
                        TemplateAddActivity.getParam(
                            "",
                            1,
                            templateType
                        )
                    )
                }
            )
        }
    }

    private fun initTypeLayout() {
    }

    private fun initAdapter() {
        // The child views must be registered here for setOnItemChildClickListener to fire for
        // them.
        adapter.addChildClickViewIds(R.id.itemBtnDelete, R.id.itemBtnEditDosage)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.itemBtnDelete) {
                MaterialDialog(requireActivity()).show {
                    title(text = "删除")
                    message(text = "删除后不可恢复，确认删除该处方模板？")
                    positiveButton(text = "确认") {
                        // The item is looked up by the position captured when the dialog opened.
                        // The cast assumes the adapter holds TemplateListEntity, and a null id is
                        // sent as an empty string.
                        val templateEntity = adapter.getItem(position) as TemplateListEntity
                        presenter.deleteTemplate(templateEntity.id ?: "")
                        it.dismiss()
                    }
                    negativeButton(text = "取消") { dialog ->
                        dialog.dismiss()
                    }
                }

            } else if (view.id == R.id.itemBtnEditDosage) {
                val templateEntity = adapter.getItem(position) as TemplateListEntity
                // Editing uses mode 2 with the item's id. On return, the result goes through
                // addTemplateLaunch and reloads page 1.
                addTemplateLaunch.launch(
                    requireActivity().intent(TemplateAddActivity::class.java) {
                        putExtras(
                            TemplateAddActivity.getParam(
                                templateEntity.id ?: "",
                                2,
                                templateType
                            )
                        )
                    }
                )
            }

        }
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            if (type == 1) {
                val templateEntity = adapter.getItem(position) as TemplateListEntity
                useTemplateLaunch.launch(
                    requireActivity().intent(TemplateAddActivity::class.java) {
                        putExtras(
                            TemplateAddActivity.getParam(
                                templateEntity.id ?: "",
                                4,
                                templateType
                            )
                        )
                    }
                )
            } else {
                val templateEntity = adapter.getItem(position) as TemplateListEntity
                addTemplateLaunch.launch(
                    requireActivity().intent(TemplateAddActivity::class.java) {
                        putExtras(
                            TemplateAddActivity.getParam(
                                templateEntity.id ?: "",
                                3,
                                templateType
                            )
                        )
                    }
                )
            }


        }
    }

    private fun loadData() {
        // The presenter's type is one more than templateType; for example, templateType 0 requests
        // type 1.
        presenter.templateList(limit, page, type = templateType + 1)
    }


    fun refresh() {
        page = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The counter is incremented before the request so that the next page is fetched; success
        // then sees page > 1 and appends.
        page++
        loadData()
        // After the first load-more, further load-more is disabled and a footer view is added
        // below the list.
        rootRefresh.setEnableLoadMore(false)
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.adapter_footer, null, false)
        adapter.addFooterView(view)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun success(list: List<TemplateListEntity>) {
        rootRefresh.finish(list, adapter)
        // Page 1 replaces the list, and later pages append to it. For example, after one
        // load-more, page is 2, so up to 10 more items are appended to the first 10.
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

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first display and each return from a launched
        // activity, so page 1 is reloaded each time.
        refresh()
    }
}
