/*
 * Lets the user pick research fields for a department and returns them, together with free text,
 * as one semicolon-joined string. Route extras are injected first in initView, then the edit box,
 * the list and the field request are set up in that order. When the presenter delivers the list,
 * success marks the previously chosen entries and leaves only the unmatched history text in the
 * edit box. Tapping the save button in the bar builds the result from the ticked items and the box
 * and finishes.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.app.Activity
import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.utils.EditLengthWatcher
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.contract.SelectFieldContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivitySelectFieldBinding
import com.draneria.cdmdx.doctor.mine.entity.FieldEntity
import com.draneria.cdmdx.doctor.mine.presenter.SelectFieldPresenter
import com.draneria.cdmdx.doctor.mine.view.adapter.SelectFieldAdapter
import com.draneria.cdmdx.doctor.mine.view.widget.FlowLayoutManager
import com.draneria.mvp.BaseMVPActivity

/**
 * 选择研究领域界面
 */
class SelectFieldActivity :
    BaseMVPActivity<SelectFieldPresenter, ActivitySelectFieldBinding>(),
    SelectFieldContract.View {

    @JvmField
    var title: String = ""

    //所在科室id
    @JvmField
    var deptId: String = ""

    //所有研究领域，使用;分割
    @JvmField
    var historyContent: String = ""

    /**
     * Its items are both the visible choices and the source of the saved selection, read through
     * isSelect.
     */
    private val adapter: SelectFieldAdapter by lazy {
        SelectFieldAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)

        setTitleName(title)
        initEditContent()
        initAdapter()

        val historyIds = historyContent.split(";")
        // The whole previous text goes into the edit box as is, separators included, until the
        // field list loads and takes back the entries it contains.
        binding.editContent.setText(historyContent)
    }

    override fun obtainData() {
        tvBarRight.setOnClickListener {
            setResult(Activity.RESULT_OK, intent {
                // Example: items A and B ticked, box holding "C", gives "A;B;C"; with none ticked
                // the box text alone is returned, and with an empty box the result ends in ";".
                val checkContent = adapter.data.filter { it.isSelect }
                    .map { it.content }
                    .joinToString(";")

                val result =
                    (if (checkContent.isNotEmpty()) (checkContent + ";") else "") + binding.editContent.text
                putExtra("name", result)
            })
            finish()
        }
    }

    /**
     * The watcher rewrites the counter label with the current length and its limit on each change.
     */
    private fun initEditContent() {
        binding.tvNum.text = "0/150"
        binding.editContent.addTextChangedListener(
            EditLengthWatcher(
                300,
                binding.editContent,
                object : EditLengthWatcher.TextChangeListener {
                    override fun onTextChangeListener(length: Int, maxCount: Int) {
                        binding.tvNum.text = "$length/$maxCount"
                    }

                })
        )
        tvBarRight.text = getString(R.string.mine_save)
        tvBarRight.isVisible = true
    }

    private fun initAdapter() {
        binding.rvInfo.layoutManager = FlowLayoutManager()
        // With no item animator, toggling a checkbox redraws the item without a change animation.
        binding.rvInfo.itemAnimator = null
        adapter.addChildClickViewIds(R.id.itemCb)
        binding.rvInfo.adapter = adapter
        // The item's isSelect flag is flipped in place and only that position is rebound.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.itemCb) {
                val entity: FieldEntity = adapter.getItem(position) as FieldEntity
                entity.isSelect = !entity.isSelect
                adapter.notifyItemChanged(position)
            }
        }

        loadData()
    }

    /**
     * An empty deptId sends no request, so success never runs and the box keeps the whole history
     * text.
     */
    private fun loadData() {
        if (deptId.isNotEmpty()) presenter.getField(deptId)
    }

    override fun success(t: List<FieldEntity>) {
        // An empty list hides the background and leaves the adapter and edit box untouched.
        if (t.size < 1) {
            binding.viewBg.isGone = true
        } else {
            binding.viewBg.isVisible = true
            // Example: history "A;X" and a list of A and B ticks A only, and the box is reset to
            // "X", the part no item matches.
            val historyIds = historyContent.split(";")
            t.forEach { it.isSelect = historyIds.contains(it.content) }
            binding.editContent.setText(historyIds.filter { id -> t.none { it.content == id } }.joinToString(";"))
            adapter.setList(t)
        }
    }
}
