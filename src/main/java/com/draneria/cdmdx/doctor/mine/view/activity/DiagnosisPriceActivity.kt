/*
 * Lets the user enter a price and toggle a switch, then hands both back to the caller as an
 * activity result. getParam builds the launch parameters, and ARouter injection copies them into
 * the fields; initView runs that injection before reading them. Type 2 hides the price input.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.mine.databinding.ActivityDiagnosisPriceBinding
import com.draneria.cdmdx.doctor.mine.view.widget.MoneyInputFilter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.NullObjectPresenter

/**
 * 问诊价格设置
 */
class DiagnosisPriceActivity : BaseMVPActivity<NullObjectPresenter, ActivityDiagnosisPriceBinding>() {

    @JvmField
    var isSwitch = false

    @JvmField
    var typeCode = 0

    @JvmField
    var title = "问诊价格设置"

    @JvmField
    var price = ""

    /**
     * 1、问诊价格设置
     * 2、开通远程问诊
     */
    @JvmField
    var type = 1

    companion object {
        /**
         * Keys must match the ones the injector reads. For example, getParam("title", type = 2)
         * leaves price empty and the switch off.
         */
        fun getParam(
            title: String,
            type: Int = 1,
            typeCode: Int = 0,
            price: String = "",
            isSwitch: Boolean = false
        ) = Bundle().also {
            it.putString("title", title)
            it.putInt("type", type)
            it.putInt("typeCode", typeCode)
            it.putString("price", price)
            it.putBoolean("isSwitch", isSwitch)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Must run first, because title, price, type and isSwitch hold only their defaults until
        // they are injected.
        ARouter.getInstance().inject(this)
        setTitleName(title)
        initTypeView()
    }


    override fun obtainData() {
        binding.btnConfirm.setOnClickListener {
            val text = if (binding.editContent.text.toString().isEmpty()) {
                0
            } else {
                // Turns the decimal entry into a rounded whole number of hundredths. "12.5" gives
                // 1250 and is returned as the string "1250", and an empty field returns "0".
                Math.rint(binding.editContent.text.toString().toDouble() * 100).toInt()
            }
            val status = binding.switchType.isChecked
            setResult(Activity.RESULT_OK, intent { putExtra("price", text.toString())
                putExtra("status", status)
                putExtra("typeCode", typeCode)
            })
            finish()
        }
        val filter = MoneyInputFilter()
        // The filter is set to two decimal places, which matches the ×100 conversion above.
        filter.setDecimalLength(2)
        binding.editContent.filters = arrayOf(filter)
    }

    private fun initTypeView() {
        binding.editContent.setText(price)
        binding.switchType.isChecked = isSwitch
        // With type 2 the price group is hidden, but its prefilled text is still converted and
        // returned along with the switch state.
        if (type == 2) {
            binding.groupEdit.visibility = View.GONE
            binding.tvTitle.text = "是否开通远程问诊"
        }
    }


}
