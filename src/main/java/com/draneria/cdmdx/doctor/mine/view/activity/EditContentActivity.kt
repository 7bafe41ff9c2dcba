/*
 * A screen for editing one block of free text. Routing injection fills in the title and the
 * earlier text, and the box shows a hint icon and a live length counter. The toolbar's save action
 * returns the text to the caller with RESULT_OK under the extra key "name". Leaving the screen any
 * other way sets no result here.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.draneria.base.utils.EditLengthWatcher
import com.draneria.base.utils.intent
import com.draneria.base.utils.setEditHint
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.NullObjectPresenter
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.mine.databinding.ActivityEditContentBinding

class EditContentActivity
    : BaseMVPActivity<NullObjectPresenter, ActivityEditContentBinding>(){

    @JvmField
    var title:String = ""

    @JvmField
    var historyContent:String = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Injection must run before setTitleName and setText because both read fields that only
        // injection fills; without it both stay empty strings.
        ARouter.getInstance().inject(this)
        setTitleName(title)
        initEditContent()
        // The old text is set after initEditContent, so the length listener is already attached
        // when this text arrives.
        binding.editContent.setText(historyContent)
    }

    private fun initEditContent(){
        //添加浮标
        binding.editContent.setEditHint(com.draneria.cdmdx.doctor.mine.R.drawable.mine_icon_hint_edit,
            getString(com.draneria.cdmdx.doctor.mine.R.string.mine_field_hint))
        binding.tvNum.text = "0/150"
        // The watcher gets a limit of 300 and reports the current and maximum length, and the
        // callback rewrites the counter as "current/max".
        binding.editContent.addTextChangedListener(EditLengthWatcher(300,binding.editContent, object : EditLengthWatcher.TextChangeListener {
            override fun onTextChangeListener(current: Int, maxLength: Int) {
                binding.tvNum.text = "$current/$maxLength"
            }
        }))
        tvBarRight.text = getString(com.draneria.cdmdx.doctor.mine.R.string.mine_save)
        tvBarRight.visibility = View.VISIBLE
        tvBarRight.setOnClickListener {
            // Callers must read the result under "name", not under the "historyContent" key that
            // was used on input.
            setResult(Activity.RESULT_OK, intent {
                putExtra("name","${binding.editContent.text}")
            })
            finish()
        }
    }

    override fun obtainData() {
    }
}
