/*
 * Lets a doctor create or edit one choice question and its options, then hands the edited subject
 * back to the caller. ARouter injection fills `entity` first. `initView` then sets the titles from
 * its type and question and seeds the option list from its stored JSON. The list can be reordered,
 * grown and shrunk. Confirm checks the inputs, writes the question and the re-keyed options back
 * into the same `entity`, and returns it as the activity result.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.reflect.TypeToken
import com.draneria.base.utils.EditLengthWatcher
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.contract.AddVisitDiagnoseChoiceContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityAddVisitDiagnoseChoiceBinding
import com.draneria.cdmdx.doctor.home.entity.DocConsultationInfoVo
import com.draneria.cdmdx.doctor.home.presenter.AddVisitDiagnoseChoicePresenter
import com.draneria.cdmdx.doctor.home.view.adapter.AddVisitDiagnoseChoiceAdapter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show
import java.util.Collections

class AddVisitDiagnoseChoiceActivity : BaseMVPActivity<AddVisitDiagnoseChoicePresenter, ActivityAddVisitDiagnoseChoiceBinding>(),
    AddVisitDiagnoseChoiceContract.View {
    /**
     * Injected from the "entity" extra. Its question and options prefill the screen, and on
     * confirm the same object is overwritten and returned under "data".
     */
    @JvmField
    var entity: DocConsultationInfoVo.Subject = DocConsultationInfoVo.Subject()

    companion object {
        fun params(entity: DocConsultationInfoVo.Subject): Bundle {
            val bundle = Bundle()
            bundle.putSerializable("entity", entity)
            return bundle
        }
    }

    /**
     * The adapter's data is the option texts in display order, and each text's index becomes its
     * letter key on confirm.
     */
    private val adapter: AddVisitDiagnoseChoiceAdapter by lazy {
        AddVisitDiagnoseChoiceAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Injection must run before anything reads `entity`, or the titles and prefill would come
        // from the empty default `Subject`.
        ARouter.getInstance().inject(this)
        KeyboardUtils.fixAndroidBug5497(this)

        // An empty question means a new question, so type 1 gets the single-choice title and every
        // other type gets the multi-choice title.
        if (entity.question.isEmpty()){
            setTitleName(if (entity.type == 1) "新建单选题" else "新建多选题")
        }else{
            setTitleName(if (entity.type == 1) "编辑单选题" else "编辑多选题")
        }
        binding.tvInfoTitle.text = if (entity.type == 1) "编辑问题信息[单选题]（限50字以内）" else "编辑问题信息[多选题]（限50字以内）"

        binding.etInfo.setText(entity.question)
        binding.etInfo.addTextChangedListener(EditLengthWatcher(100, binding.etInfo, null))
        initAdapter()
        binding.tvAddChoice.setOnClickListener {
            // A new blank row is refused while any option is still blank, so at most one blank
            // option can exist at a time.
            if (adapter.data.any { it.isEmpty() }) {
                show("请编辑选项内容")
                return@setOnClickListener
            }
            // This caps the list at four options. With four rows the tap is refused, and with
            // three it adds a fourth.
            if (adapter.data.size >= 4) {
                show("最多添加4条选项")
                return@setOnClickListener
            }
            adapter.addData("")
            notifyAdapter()
        }
        binding.tvConfirm.setOnClickListener {
            if (binding.etInfo.text.isNullOrEmpty()) {
                show("请编辑问题信息")
                return@setOnClickListener
            }
            if (adapter.data.any { it.isEmpty() }) {
                show("请编辑选项内容")
                return@setOnClickListener
            }


            entity.question = binding.etInfo.text.toString()
            // options are stored as [{"A": text}, {"B": text}, ...]
            val list = adapter.data.mapIndexed { index, _ -> mapOf(Pair('A'+index, adapter.data[index])) }
            val data = JSONObject.toJSONString(list)
            entity.options=data
            setResult(Activity.RESULT_OK, intent {
                this.putExtra("data", entity)
            })
            finish()
        }
    }

    override fun obtainData() {

    }

    private fun notifyAdapter() {
        // After an append this rebinds the row that was last before it. For example, with three
        // rows it notifies index 1, and with a single row there is no call.
        if (adapter.data.size - 1 - 1 >= 0) {
            adapter.notifyItemChanged(adapter.data.size - 1 - 1)
        }
    }

    private fun initAdapter() {
        val list = adapter
        list.addChildClickViewIds(
            com.draneria.cdmdx.doctor.home.R.id.itemIvUp,
            com.draneria.cdmdx.doctor.home.R.id.itemIvDown,
            com.draneria.cdmdx.doctor.home.R.id.itemIvDelete
        )
        binding.rvChoice.adapter = adapter
        list.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                com.draneria.cdmdx.doctor.home.R.id.itemIvUp -> {
                    if (position > 0) {
                        Collections.swap(adapter.data, position, position - 1)
                        // The move animates the swap, and the two change calls rebind both rows so
                        // each shows content for its new position.
                        adapter.notifyItemMoved(position, position - 1)
                        adapter.notifyItemChanged(position)
                        adapter.notifyItemChanged(position - 1)
                    }
                }
                com.draneria.cdmdx.doctor.home.R.id.itemIvDown -> {
                    if (position < adapter.data.size - 1) {
                        Collections.swap(adapter.data, position, position + 1)
                        adapter.notifyItemMoved(position, position + 1)
                        adapter.notifyItemChanged(position)
                        adapter.notifyItemChanged(position + 1)
                    }
                }
                com.draneria.cdmdx.doctor.home.R.id.itemIvDelete -> {
                    // Deletion stops at two options, which keeps the minimum that the seeded list
                    // starts with.
                    if (adapter.data.size == 2) {
                        show("至少保留两个选项")
                        return@setOnItemChildClickListener
                    }

                    adapter.removeAt(position)
                    // This rebinds whichever row is now last after the removal.
                    adapter.notifyItemChanged(adapter.data.size - 1)
                }
            }
        }
        val typeToken =object : TypeToken<List<Map<String, String>>>() {
        }.type

        // Each stored map contributes only its first value, so the keys are ignored and the list
        // order sets the row order.
        val values = JSONObject.parseObject<List<Map<String, String>>>(entity.options,typeToken)
        if (values.isNullOrEmpty()){
            // When nothing parses, two blank options are seeded, which is the minimum the delete
            // guard enforces.
            adapter.setList(mutableListOf("", ""))
        }else{
            adapter.setList(values.map { it.values.first()  }.toMutableList())
        }

    }


}
