/*
 * Screen for editing a note. initView injects the routed "content" extra and puts it into the
 * field. Tapping save returns the edited text as the "content" result extra with RESULT_OK and
 * closes the screen.
 */
package com.draneria.cdmdx.doctor.patient.view.activity

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.patient.R
import com.draneria.cdmdx.doctor.patient.contract.NodeChangeContract
import com.draneria.cdmdx.doctor.patient.databinding.ActivityNodeChangeBinding
import com.draneria.cdmdx.doctor.patient.presenter.NodeChangePresenter
import com.draneria.mvp.BaseMVPActivity

class NodeChangeActivity : BaseMVPActivity<NodeChangePresenter, ActivityNodeChangeBinding>(), NodeChangeContract.View {
    @Autowired
    @JvmField
    var content = ""
    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        setTitleName(getString(R.string.patient_edit_node))
        initEditHint()
        // The placeholder label is not real content; start with an empty field instead
        if (content == "修改备注") {
            content = ""
        }
        binding.editContent.setText(content)
    }

    override fun obtainData() {
        binding.tvSave.setOnClickListener {
            // The result carries the text exactly as typed, which is an empty string when the
            // field was cleared.
            setResult(RESULT_OK, intent {
                this.putExtra("content", binding.editContent.text.toString())
            })
            finish()
        }
    }

    private fun initEditHint() {
        val span = ImageSpan(this, R.drawable.patient_icon_hint_edit)
        // The leading underscore is a placeholder that the span over 0..1 replaces with the hint
        // icon, and two spaces separate the icon from the label.
        val spannable = SpannableString("_  " + getString(R.string.patient_edit_node))
        spannable.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.editContent.hint = spannable
    }
}
