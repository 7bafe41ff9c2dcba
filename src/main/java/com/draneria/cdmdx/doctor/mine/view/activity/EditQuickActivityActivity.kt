/*
 * Edits a single quick phrase. getParam packs content, position, title and hint into a Bundle for
 * the launch, and routing injection copies them back into fields in initView. The save button
 * returns the edited text together with the unchanged position, so the caller can tell which entry
 * was edited. Input that is empty or only whitespace is rejected with a toast, and the screen
 * stays open.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.contract.EditQuickActivityContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivityEditQuickBinding
import com.draneria.cdmdx.doctor.mine.presenter.EditQuickActivityPresenter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

class EditQuickActivityActivity
    : BaseMVPActivity<EditQuickActivityPresenter, ActivityEditQuickBinding>(),
    EditQuickActivityContract.View{

    @JvmField
    var position:Int = 0

    @JvmField
    var content:String = ""

    @JvmField
    var title:String = "快捷语设置"

    @JvmField
    var hint:String = "请输入常用语内容"

    companion object{
        /**
         * The default title and hint repeat the field defaults, and these Bundle keys must match
         * the ones the injector reads.
         */
        fun getParam(content:String, position:Int,title:String="快捷语设置",hint:String="请输入常用语内容") = Bundle().apply {
            putString("content",content)
            putInt("position",position)
            putString("title",title)
            putString("hint",hint)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        setTitleName(title)
        binding.editContent.setText(content)
        initEditHint()
    }

    override fun obtainData() {
        binding.tvSave.setOnClickListener {
            // Trimming applies only to this check, so the returned content keeps its spaces; for
            // example, "  hi " is sent back exactly as typed.
            if (binding.editContent.text.toString().trim().isEmpty()){
                "请输入常用语内容".show()
                return@setOnClickListener
            }
            setResult(Activity.RESULT_OK, intent {
                putExtra("content","${binding.editContent.text}")
                putExtra("position",position)
            })
            finish()
        }
    }

    private fun initEditHint(){
        val imageSpan = ImageSpan(this, R.drawable.mine_icon_hint_edit)
        // The leading "_" is a placeholder that the ImageSpan covers over the range 0 to 1, and
        // the two spaces separate the icon from the text; for example, hint "abc" gives "_  abc"
        // with the icon drawn at index 0.
        val spanString = SpannableString("_  $hint")
        spanString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.editContent.hint = spanString
    }
}
