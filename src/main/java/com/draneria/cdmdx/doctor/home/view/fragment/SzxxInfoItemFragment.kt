/*
 * Shows one follow-up record that is read back from the fragment arguments. The constructor stores
 * the given SzxxInfoEntity in the arguments bundle. Later, loadData pulls it out, writes each
 * field into the bound text views and fills a recipe list below them. obtainData only hands over
 * to loadData, so the screen shows whatever entity was passed in when the fragment was built.
 */
package com.draneria.cdmdx.doctor.home.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.home.contract.SzxxInfoItemContract
import com.draneria.cdmdx.doctor.home.databinding.FragmentSzxxInfoBinding
import com.draneria.cdmdx.doctor.home.entity.SzxxInfoEntity
import com.draneria.cdmdx.doctor.home.presenter.SzxxInfoItemPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.SzxxInfoRecipeAdapterAdapter
import com.draneria.mvp.BaseMVPFragment

/**
 * 随诊信息
 *
 * @param infoEntity SzxxInfoEntity
 */
class SzxxInfoItemFragment(infoEntity: SzxxInfoEntity? = null) :
    BaseMVPFragment<SzxxInfoItemPresenter, FragmentSzxxInfoBinding>(), SzxxInfoItemContract.View {
    // Kept in the arguments, which the system hands back when it recreates the fragment.
    init {
        arguments = bundleOf("infoEntity" to infoEntity)
    }

    /**
     * Runs the ARouter injector on this fragment. The displayed data comes from the arguments, not
     * from injected fields.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        //  页面注入
        ARouter.getInstance().inject(this)
    }

    override fun obtainData() {
        loadData()
    }

    @SuppressLint("SetTextI18n")
    private fun loadData() {
        // Reads the entity back under the same key the init block stored it with. If the fragment
        // was built with null, the whole block is skipped and the layout keeps its own texts.
        val infoEntity = requireArguments().getParcelable<SzxxInfoEntity>("infoEntity")
        if (infoEntity != null) {
            // Each text field falls back to "无" when its value is null.
            binding.tvZsValue.text = infoEntity.chiefComplaint ?: "无"
            binding.tvJwsValue.text = infoEntity.historyContent ?: "无"
            binding.tvSyjhValue.text = infoEntity.fpFertility ?: "无"
            // Each yes/no flag has three states: null leaves the view's layout text untouched,
            // false shows "否" and true shows "是".
            if (infoEntity.isSmoking != null) {
                if (infoEntity.isSmoking == false) binding.tvSfxyValue.text = "否" else binding.tvSfxyValue.text =
                    "是"
            }
            if (infoEntity.isDrink != null) {
                if (infoEntity.isDrink == false) binding.tvSfyjValue.text = "否" else binding.tvSfyjValue.text =
                    "是"
            }
            if (infoEntity.isFeritin != null) {
                if (infoEntity.isFeritin == false) binding.tvSfygxyValue.text = "否" else binding.tvSfygxyValue.text =
                    "是"
            }
            if (infoEntity.isDislipidemia != null) {
                if (infoEntity.isDislipidemia == false) binding.tvSfyxzValue.text = "否" else binding.tvSfyxzValue.text =
                    "是"
            }
            if (infoEntity.isDiabetes != null) {
                if (infoEntity.isDiabetes == false) binding.tvSfytnbValue.text = "否" else binding.tvSfytnbValue.text =
                    "是"
            }

            binding.tvZdValue.text = infoEntity.diagnosis ?: "无"
            binding.tvZlyjValue.text = infoEntity.ttOpinion ?: "无"
            binding.tvYzValue.text = infoEntity.doctorAdvice ?: "无"
            val dataList = infoEntity.child
            // The recipe list gets a layout manager and an adapter only when there is at least one
            // child item. An empty or null list leaves the RecyclerView without an adapter.
            if (dataList != null && dataList.isNotEmpty()) {
                val adapter = SzxxInfoRecipeAdapterAdapter(dataList)
                val manager = LinearLayoutManager(activity)
                binding.mrvRecipe.layoutManager = manager
                binding.mrvRecipe.adapter = adapter
            }
        }
    }
}
