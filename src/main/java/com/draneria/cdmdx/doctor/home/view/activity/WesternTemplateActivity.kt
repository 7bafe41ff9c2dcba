/*
 * Hosts a TemplateListFragment in flContent and sets a title that depends on whether type is 0 or
 * any other value. Both the title and the fragment depend on fields filled from the intent.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.WesternTemplateContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityWesternTemplateBinding
import com.draneria.cdmdx.doctor.home.presenter.WesternTemplatePresenter
import com.draneria.mvp.BaseMVPActivity

class WesternTemplateActivity :
    BaseMVPActivity<WesternTemplatePresenter, ActivityWesternTemplateBinding>(),
    WesternTemplateContract.View {

    /**
     * 0 西/成药模板  1 中草药模板
     */
    @JvmField
    var type = 0

    @JvmField
    var userId = ""

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        setTitleName(
            when (type) {
                0 -> {
                    "西/成药处方模板"
                }
                else -> {
                    "中草药处方模板"
                }
            }
        )

        // Injection above must run first, because the fragment is constructed with the type and
        // userId it has just set; replace swaps out whatever fragment flContent already holds.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.flContent,
            TemplateListFragment(1, type, userId)
        )
        transaction.commit()
    }

    override fun obtainData() {

    }


}
