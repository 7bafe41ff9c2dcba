// Stand-in for Android-PickerView's pickers (com.bigkoo.pickerview.view): options and date wheels in a dialog.
package com.bigkoo.pickerview.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.view.WheelView
import java.util.Calendar

/** The settings the builders collect. */
class PickerOptions(val context: Context) {
    var submitText = "确定"; var cancelText = "取消"; var titleText = ""
    var subCalSize = 17; var titleSize = 18; var contentTextSize = 18
    var titleColor = Color.BLACK; var submitColor = 0xFF057DFF.toInt(); var cancelColor = 0xFF057DFF.toInt()
    var titleBgColor = 0xFFF5F5F5.toInt(); var bgColor = Color.WHITE
    /**
     * centerLabel is kept but never read, so every time item here carries its label, while the
     * library with centerLabel set shows the label only beside the selected item.
     */
    var centerLabel = false; var outSideCancelable = true; var isDialog = false; var restoreItem = false
    var cyclic = booleanArrayOf(false, false, false); var options = intArrayOf(0, 0, 0)
    var type = booleanArrayOf(true, true, true, true, true, true)
    var startDate: Calendar? = null; var endDate: Calendar? = null
    var optionsListener: OnOptionsSelectListener? = null
    var changeListener: OnOptionsSelectChangeListener? = null
    var timeListener: OnTimeSelectListener? = null
}

internal class ListAdapter(private val items: List<*>) : WheelAdapter<Any?> {
    override fun getItemsCount() = items.size
    override fun getItem(index: Int) = items[index]
    override fun indexOf(o: Any?) = items.indexOf(o)
}

/** A title bar (cancel, title, submit) over a row of wheels, shown as a bottom sheet or, with isDialog, centred. */
abstract class BasePickerView(protected val o: PickerOptions) {
    protected val wheels = LinearLayout(o.context).apply { setBackgroundColor(o.bgColor) }
    private var dialog: Dialog? = null

    protected fun addWheel(shown: Boolean = true) = WheelView(o.context).also {
        it.isCyclic = false
        // Wheel text size is set only on API 29 and up, where NumberPicker gained setTextSize,
        // with the sp size turned into pixels; the library's wheels use the content text size on
        // every version.
        if (android.os.Build.VERSION.SDK_INT >= 29) it.textSize = o.contentTextSize * o.context.resources.displayMetrics.scaledDensity
        if (shown) wheels.addView(it, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
    }

    protected abstract fun onSubmit(v: View)

    private fun text(s: String, size: Int, color: Int) = TextView(o.context).apply {
        text = s; setTextColor(color); setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat()); gravity = Gravity.CENTER
        val p = (16 * resources.displayMetrics.density).toInt(); setPadding(p, p / 2, p, p / 2)
    }

    /**
     * A Dialog is always used, bottom-aligned unless isDialog; the library without isDialog adds
     * its view over the activity's decor view instead of opening a dialog.
     */
    private fun create() = Dialog(o.context).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val bar = LinearLayout(o.context).apply { setBackgroundColor(o.titleBgColor); gravity = Gravity.CENTER_VERTICAL }
        bar.addView(text(o.cancelText, o.subCalSize, o.cancelColor).apply { setOnClickListener { dismiss() } })
        bar.addView(text(o.titleText, o.titleSize, o.titleColor), LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
        bar.addView(text(o.submitText, o.subCalSize, o.submitColor).apply { setOnClickListener { onSubmit(it); dismiss() } })
        setContentView(LinearLayout(o.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar, MATCH_PARENT, WRAP_CONTENT)
            addView(wheels, MATCH_PARENT, WRAP_CONTENT)
        })
        setCanceledOnTouchOutside(o.outSideCancelable)
        window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        window?.setGravity(if (o.isDialog) Gravity.CENTER else Gravity.BOTTOM)
    }

    fun show() = (dialog ?: create().also { dialog = it }).show()

    fun dismiss() {
        dialog?.dismiss()
    }
}

/** Up to three option wheels: linked (setPicker: each column depends on the ones before) or independent (setNPicker). */
class OptionsPickerView<T>(options: PickerOptions) : BasePickerView(options) {
    private val columns = List(3) { addWheel() }
    private var source: (Int) -> List<*>? = { null }
    private var linked = false

    init {
        columns.forEachIndexed { i, w ->
            w.isCyclic = o.cyclic[i]
            w.setOnItemSelectedListener {
                if (linked) reload(i + 1, o.restoreItem)
                o.changeListener?.onOptionsSelectChanged(sel(0), sel(1), sel(2))
            }
        }
    }

    private fun sel(i: Int) = if (columns[i].visibility == View.VISIBLE) columns[i].currentItem else 0

    private fun reload(from: Int, reset: Boolean) {
        for (i in from until 3) {
            val items = source(i)
            val keep = if (reset) 0 else columns[i].currentItem
            columns[i].visibility = if (items == null) View.GONE else View.VISIBLE
            columns[i].adapter = ListAdapter(items ?: emptyList<Any>())
            columns[i].currentItem = keep
        }
    }

    fun setPicker(options1: List<T>?) = setPicker(options1, null, null)

    fun setPicker(options1: List<T?>?, options2: List<List<T?>?>?, options3: List<List<List<T?>?>?>?) {
        linked = true
        source = { i ->
            when (i) {
                0 -> options1
                1 -> options2?.getOrNull(sel(0))
                else -> options3?.getOrNull(sel(0))?.getOrNull(sel(1))
            }
        }
        reload(0, false)
        setSelectOptions(o.options[0], o.options[1], o.options[2])
    }

    fun setNPicker(options1: List<T>?, options2: List<T>?, options3: List<T>?) {
        linked = false
        source = { i -> listOf(options1, options2, options3)[i] }
        reload(0, false)
        setSelectOptions(o.options[0], o.options[1], o.options[2])
    }

    @JvmOverloads
    fun setSelectOptions(option1: Int, option2: Int = 0, option3: Int = 0) {
        o.options = intArrayOf(option1, option2, option3)
        o.options.forEachIndexed { i, v ->
            columns[i].currentItem = v
            if (linked && i < 2) reload(i + 1, false)
        }
    }

    override fun onSubmit(v: View) {
        o.optionsListener?.onOptionsSelect(sel(0), sel(1), sel(2), v)
    }
}

/** Year, month, day, hour, minute and second wheels (as setType shows them) within setRangDate's range. */
class TimePickerView(options: PickerOptions) : BasePickerView(options) {
    private val fields = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND)
    private val labels = arrayOf("年", "月", "日", "时", "分", "秒")
    private val start = o.startDate ?: Calendar.getInstance().apply { set(1900, 0, 1, 0, 0, 0) }
    private val end = o.endDate ?: Calendar.getInstance().apply { set(2100, 11, 31, 23, 59, 59) }
    private val cal = Calendar.getInstance()
    private val columns = fields.indices.map { addWheel(o.type[it]) }

    init {
        clamp()
        columns.forEachIndexed { i, w -> w.setOnItemSelectedListener { pick(fields[i], low(fields[i]) + it) } }
        refresh()
    }

    private fun low(field: Int) = when (field) {
        Calendar.YEAR -> start.get(Calendar.YEAR)
        Calendar.DAY_OF_MONTH -> 1
        else -> 0
    }

    private fun high(field: Int) = if (field == Calendar.YEAR) end.get(Calendar.YEAR) else cal.getActualMaximum(field)

    private fun pick(field: Int, value: Int) {
        val day = cal.get(Calendar.DAY_OF_MONTH)
        if (field != Calendar.DAY_OF_MONTH) cal.set(Calendar.DAY_OF_MONTH, 1)
        cal.set(field, value)
        if (field != Calendar.DAY_OF_MONTH) cal.set(Calendar.DAY_OF_MONTH, minOf(day, cal.getActualMaximum(Calendar.DAY_OF_MONTH)))
        clamp()
        refresh()
    }

    private fun clamp() {
        if (cal.before(start)) cal.timeInMillis = start.timeInMillis
        if (cal.after(end)) cal.timeInMillis = end.timeInMillis
    }

    private fun refresh() = fields.forEachIndexed { i, f ->
        val lo = low(f)
        val shift = if (f == Calendar.MONTH) 1 else 0
        columns[i].adapter = ListAdapter((lo..high(f)).map { "${it + shift}${labels[i]}" })
        columns[i].currentItem = cal.get(f) - lo
    }

    override fun onSubmit(v: View) {
        o.timeListener?.onTimeSelect(cal.time, v)
    }
}
