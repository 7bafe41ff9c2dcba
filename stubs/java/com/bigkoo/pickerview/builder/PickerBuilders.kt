// Stand-in for Android-PickerView's builders (com.bigkoo.pickerview.builder): OptionsPickerBuilder and TimePickerBuilder.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.PickerOptions
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

@Suppress("UNCHECKED_CAST")
abstract class PickerBuilder<B : PickerBuilder<B>>(context: Context) {
    protected val o = PickerOptions(context)
    private fun set(block: PickerOptions.() -> Unit): B = apply { o.block() } as B
    fun setSubmitText(text: String) = set { submitText = text }
    fun setCancelText(text: String) = set { cancelText = text }
    fun setTitleText(text: String) = set { titleText = text }
    fun setSubCalSize(size: Int) = set { subCalSize = size }
    fun setTitleSize(size: Int) = set { titleSize = size }
    fun setContentTextSize(size: Int) = set { contentTextSize = size }
    fun setTitleColor(color: Int) = set { titleColor = color }
    fun setSubmitColor(color: Int) = set { submitColor = color }
    fun setCancelColor(color: Int) = set { cancelColor = color }
    fun setTitleBgColor(color: Int) = set { titleBgColor = color }
    fun setBgColor(color: Int) = set { bgColor = color }
    fun isCenterLabel(center: Boolean) = set { centerLabel = center }
    fun setOutSideCancelable(cancelable: Boolean) = set { outSideCancelable = cancelable }
    fun isDialog(dialog: Boolean) = set { isDialog = dialog }
}

class OptionsPickerBuilder(context: Context, listener: OnOptionsSelectListener) : PickerBuilder<OptionsPickerBuilder>(context) {
    init {
        o.optionsListener = listener
    }

    fun setCyclic(c1: Boolean, c2: Boolean, c3: Boolean) = apply { o.cyclic = booleanArrayOf(c1, c2, c3) }

    @JvmOverloads
    fun setSelectOptions(option1: Int, option2: Int = 0, option3: Int = 0) = apply { o.options = intArrayOf(option1, option2, option3) }

    fun isRestoreItem(restore: Boolean) = apply { o.restoreItem = restore }

    fun setOptionsSelectChangeListener(listener: OnOptionsSelectChangeListener) = apply { o.changeListener = listener }

    fun <T> build() = OptionsPickerView<T>(o)
}

class TimePickerBuilder(context: Context, listener: OnTimeSelectListener) : PickerBuilder<TimePickerBuilder>(context) {
    init {
        o.timeListener = listener
    }

    fun setType(type: BooleanArray) = apply { o.type = type }

    fun setRangDate(startDate: Calendar?, endDate: Calendar?) = apply { o.startDate = startDate; o.endDate = endDate }

    fun build() = TimePickerView(o)
}
