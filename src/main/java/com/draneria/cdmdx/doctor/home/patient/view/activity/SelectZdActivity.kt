/*
 * Lets the doctor pick diagnoses category by category and returns all picks as one JSON string. A
 * previous choice passed in as "select" is parsed into the select map. Tapping a category stores
 * it in categoryId and opens the disease screen with the codes already picked there. Its result
 * replaces or removes that category's entry, and the "已选" line is rebuilt. Confirm needs at least
 * one category with picks.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.databinding.ActivitySelectZdBinding
import com.draneria.cdmdx.doctor.home.entity.IdAndNameEntity
import com.draneria.cdmdx.doctor.home.patient.contract.SelectZdContract
import com.draneria.cdmdx.doctor.home.patient.presenter.SelectZdPresenter
import com.draneria.cdmdx.doctor.home.view.activity.SelectJbDetailActivity
import com.draneria.cdmdx.doctor.home.view.adapter.TextAdapter
import com.draneria.mvp.BaseMVPListActivity
import com.draneria.utils.show

/**
 * 选择诊断: disease categories; a category opens its diseases for picking. The choice goes back as the
 * extra "select": a JSON object from category id to the picked [{name, code}], which also reopens it.
 */
class SelectZdActivity : BaseMVPListActivity<SelectZdPresenter, ActivitySelectZdBinding>(), SelectZdContract.View {
    private val adapter by lazy { TextAdapter() }
    /**
     * LinkedHashMap keeps the categories in the order they were first picked. That order sets the
     * order of the "已选" names and of the returned JSON.
     */
    private val select = LinkedHashMap<String, List<IdAndNameEntity>>()
    /**
     * The category of the last disease screen opened. Its result is filed under this id, so it
     * must be set before launching.
     */
    private var categoryId = ""

    private val diseaseLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A result with no data or no "select" list is dropped, whatever its result code.
        val list = it.data?.getParcelableArrayListExtra<IdAndNameEntity>("select") ?: return@registerForActivityResult
        if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        // An empty pick removes the category, so confirm cannot pass when every category is empty.
        if (list.isEmpty()) select.remove(categoryId) else select[categoryId] = list
        showSelected()
    }

    override fun initListLayout(): View = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleName("选择诊断")
        rootRefresh.setEnableLoadMore(false)
        // A missing or empty extra is parsed as "{}". Each value is serialized again and parsed as
        // an IdAndNameEntity list, so the map holds typed entries rather than raw JSON arrays.
        JSONObject.parseObject(intent.getStringExtra("select").orEmpty().ifEmpty { "{}" })?.forEach { (key, value) ->
            select[key] = JSONArray.parseArray(JSONObject.toJSONString(value), IdAndNameEntity::class.java)
        }
        showSelected()
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            categoryId = adapter.data[position].id ?: ""
            diseaseLaunch.launch(intent(SelectJbDetailActivity::class.java) {
                putExtra("jbId", categoryId)
                // The codes of this category's picks are joined by "|": picks with codes a1 and a2
                // give "a1|a2", and a pick without a code adds an empty segment.
                putExtra("ids", select[categoryId].orEmpty().joinToString("|") { d -> d.code ?: "" })
            })
        }
        binding.btnConfirm.setOnClickListener {
            if (select.isEmpty()) return@setOnClickListener "请选择诊断".show()
            setResult(Activity.RESULT_OK, Intent().apply { putExtra("select", JSONObject.toJSONString(select)) })
            finish()
        }
    }

    private fun showSelected() {
        // Lists the names across all categories in map order: {c1: [A, B], c2: [C]} shows
        // "已选：A,B,C".
        binding.tvSelected.text = "已选：" + select.values.flatten().joinToString(",") { it.name ?: "" }
    }

    override fun obtainData() {
        presenter.typeList()
    }

    override fun success(list: List<IdAndNameEntity>) {
        adapter.setList(list)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter.typeList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {}
}
