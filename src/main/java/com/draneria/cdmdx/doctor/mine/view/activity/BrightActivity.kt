/*
 * Lets the doctor choose one of three display levels, 0, 1 or 2, through a radio group. The
 * presenter loads the saved level into success, which checks the matching button and only then
 * attaches the listener that sends each new choice through setBright.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.os.Bundle
import com.draneria.cdmdx.doctor.mine.contract.BrightContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivityBrightBinding
import com.draneria.cdmdx.doctor.mine.presenter.BrightPresenter
import com.draneria.mvp.BaseMVPActivity

class BrightActivity : BaseMVPActivity<BrightPresenter, ActivityBrightBinding>(), BrightContract.View {

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("医师亮照设置")
    }

    override fun obtainData() {
        presenter.getBright(this@BrightActivity)
    }

    override fun success(status: Int) {
        // Detach the listener so that restoring the state does not trigger setBright
        binding.radioGroup.setOnCheckedChangeListener(null)
        // A status outside 0 to 2 leaves the group unchanged.
        when (status){
            0-> binding.radioGroup.check(binding.rbNot.id)
            1-> binding.radioGroup.check(binding.rbDesensitization.id)
            2-> binding.radioGroup.check(binding.rbAll.id)
        }
        checkedListener()
    }

    override fun onFailed(errorMsg: String?) {
        super.onFailed(errorMsg)
        // Reloading after a failure puts the group back to the stored level through success.
        presenter.getBright(this@BrightActivity)
    }

    private fun checkedListener() {
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.rbNot.id -> presenter.setBright(0,this@BrightActivity)
                binding.rbDesensitization.id -> presenter.setBright(1,this@BrightActivity)
                binding.rbAll.id -> presenter.setBright(2,this@BrightActivity)
            }
        }
    }
}
