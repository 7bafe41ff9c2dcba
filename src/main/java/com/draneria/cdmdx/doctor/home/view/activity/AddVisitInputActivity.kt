/*
 * Shows a text-entry screen whose layout, title and default text depend on `type`, and returns the
 * entered text as the activity result. Type 6 uses a single-line field for a question title. The
 * reminder and message types use a fixed label plus a multi-line body, and that body is prefilled
 * with a preset sentence when no content was passed in. ARouter injection sets `type` and
 * `content` before any of this is read.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.utils.EditLengthWatcher
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.contract.AddVisitInputContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityAddVisitInputBinding
import com.draneria.cdmdx.doctor.home.presenter.AddVisitInputPresenter
import com.draneria.mvp.BaseMVPActivity

class AddVisitInputActivity :
    BaseMVPActivity<AddVisitInputPresenter, ActivityAddVisitInputBinding>(),
    AddVisitInputContract.View {
    //    type=1复诊提醒
    //    type=2用药提醒
    //    type=3换药提醒
    //    type=5留言
    //    type=6新建问答题
    @JvmField
    var type: Int = 0

    @JvmField
    var content: String = ""

    companion object {
        /**
         * The "type" and "content" keys here must match the ones read by the injector.
         */
        fun params(type: Int, content: String = ""): Bundle {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("content", content)
            return bundle
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        setTitleName(
            when (type) {
                1 -> "复诊提醒"
                2 -> "用药提醒"
                3 -> "换药提醒"
                5 -> "留言"
                6 -> "新建问答题"
                else -> ""
            }
        )

        // Type 6 hides the label and shows only the single-line field. Both fields are limited to
        // 600 by their watchers.
        if (type == 6) {
            binding.tvTitle.visibility = View.GONE
            binding.etSingle.visibility = View.VISIBLE
            binding.etMultiple.visibility = View.GONE
            binding.etSingle.hint = "请输入问题标题"
            binding.etSingle.setText(content)
            binding.etSingle.addTextChangedListener(EditLengthWatcher(600, binding.etSingle, null))

        } else {
            binding.tvTitle.text = when (type) {
                1 -> "复诊提醒"
                2 -> "用药提醒"
                3 -> "换药提醒"
                5 -> "留言"
                else -> ""
            }
            binding.etSingle.visibility = View.GONE
            binding.etMultiple.visibility = View.VISIBLE
            binding.etMultiple.addTextChangedListener(
                EditLengthWatcher(
                    600,
                    binding.etMultiple,
                    null
                )
            )
            // Passed-in content always wins over the preset sentence, so editing an existing
            // reminder keeps its text.
            if (content.isNotEmpty()) {
                binding.etMultiple.setText(content)
            } else {
                binding.etMultiple.setText(
                    when (type) {
                        1 -> "请近日前往医院复诊"
                        2 -> "请遵医嘱按时按量用药"
                        3 -> "请今日更换药物"
                        5 -> "请按照随访任务进行"
                        else -> ""
                    }
                )
            }
        }


        // Type 6 returns only "title", taken from the typed text. Other types return the label as
        // "title" and the body as "content". An empty body is also returned.
        binding.tvConfirm.setOnClickListener {
            setResult(Activity.RESULT_OK, intent {
                if (this@AddVisitInputActivity.type == 6) {
                    this.putExtra("title", binding.etSingle.text.toString())
                } else {
                    this.putExtra("title", binding.tvTitle.text.toString())
                    this.putExtra("content", binding.etMultiple.text.toString())
                }
            })
            finish()
        }
    }

    override fun obtainData() {

    }


}
