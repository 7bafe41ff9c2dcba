/*
 * Edits a single text value and returns it to the caller in the "name" extra. The caller builds
 * the extras with getParams, and ARouter injection in initView fills name and hintText before they
 * prefill the field and set its hint. When the hint equals the ID card hint string, the text must
 * pass an exact 18-digit ID card check before it is returned. Otherwise any text, even empty, is
 * returned.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.RegexUtils
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.contract.UserInfoNameContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivityUserInfoNameBinding
import com.draneria.cdmdx.doctor.mine.presenter.UserInfoNamePresenter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

public class UserInfoNameActivity :
    BaseMVPActivity<UserInfoNamePresenter, ActivityUserInfoNameBinding>(),
    UserInfoNameContract.View {
    @JvmField
    public var name: String = ""

    /**
     * This also selects the mode: the ID card hint turns on validation, and null falls back to the
     * default name hint.
     */
    @JvmField
    public var hintText: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        setTitleName(getString(R.string.mine_fill_user_info))
        tvBarRight.text = getString(R.string.mine_save)
        tvBarRight.visibility = View.VISIBLE
        binding.editName.setText(name)
        binding.editName.hint = hintText ?: getString(R.string.mine_hint_fill_name)
    }

    override fun obtainData() {
        tvBarRight.setOnClickListener {
            // The mode is chosen by comparing strings, so a caller must pass exactly the
            // R.string.mine_hint_id_card text to get validation.
            if (hintText == getString(R.string.mine_hint_id_card)) {
                if (RegexUtils.isIDCard18Exact(binding.editName.text)) {
                    setResult(Activity.RESULT_OK, intent {
                        putExtra("name", binding.editName.text.toString())
                    })
                    finish()
                } else {
                    "请输入正确的身份证号".show()
                }
            } else {
                setResult(Activity.RESULT_OK, intent {
                    putExtra("name", binding.editName.text.toString())
                })
                finish()
            }
        }
    }

    /**
     * The result is returned directly from the click handler, so the presenter callback has
     * nothing to do.
     */
    override fun success() {

    }

    companion object {
        /**
         * The keys must match the ones the injector reads. A null hintText is stored as null and
         * comes back as null.
         */
        fun getParams(name: String, hintText: String? = null): Bundle {
            return Bundle().apply {
                this.putString("name", name)
                this.putString("hintText", hintText)
            }
        }
    }
}
