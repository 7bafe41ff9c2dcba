/*
 * Hosts QuickAddFMFragment inside flContent under the title 快捷添加. There is no presenter work and
 * obtainData is empty.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.os.Bundle
import com.draneria.cdmdx.doctor.mine.databinding.ActivityQuickAddBinding
import com.draneria.cdmdx.doctor.mine.view.fragment.QuickAddFMFragment
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.NullObjectPresenter

/**
 * 快捷添加: hosts the phrase list; a tapped phrase comes back as "name".
 */
class QuickAddActivity : BaseMVPActivity<NullObjectPresenter, ActivityQuickAddBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("快捷添加")
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, and a second replace would put a new instance in its place.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(binding.flContent.id, QuickAddFMFragment()).commit()
        }
    }

    override fun obtainData() {
    }
}
