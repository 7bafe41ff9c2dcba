package com.draneria.base.utils

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.BaseApplication
import com.draneria.base.R
import com.draneria.utils.ScreenUtils

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar

/**
 * An intent for clazz with the extras set in block; without clazz an empty intent (a result).
 */
fun intent(context: Context?, clazz: Class<*>? = null, block: Intent.() -> Unit = {}): Intent =
    (if (clazz == null) Intent() else Intent(context ?: BaseApplication.application, clazz)).apply(block)

fun intent(block: Intent.() -> Unit): Intent = Intent().apply(block)

@JvmName("contextIntent")
fun Context?.intent(clazz: Class<*>? = null, block: Intent.() -> Unit = {}) = intent(this, clazz, block)

@JvmName("intentOf")
inline fun <reified T> intent(noinline block: Intent.() -> Unit = {}) = intent(null, T::class.java, block)

/**
 * Ends the refresh or load-more that asked for list, before the caller shows it. A page shorter
 * than pageSize is the last one: load-more stops and the footer layout (none for 0) closes the
 * list. Footers are cleared first, so callers add their own after this.
 */
fun RefreshLayout.finish(
    list: List<*>,
    adapter: BaseQuickAdapter<*, *>,
    @LayoutRes footer: Int = R.layout.adapter_footer_no_padding,
    loadMore: Boolean = true,
    pageSize: Int = 10
) {
    finishRefresh()
    adapter.removeAllFooterView()
    if (list.size < pageSize) {
        finishLoadMoreWithNoMoreData()
        if (footer != 0) adapter.addFooterView(inflate(layout.context, footer))
    } else {
        finishLoadMore()
        setNoMoreData(false)
    }
    if (!loadMore) setEnableLoadMore(false)
}

fun finish(refreshLayout: RefreshLayout, list: List<*>, adapter: BaseQuickAdapter<*, *>) = refreshLayout.finish(list, adapter)

/**
 * Whole years since a "yyyy-MM-dd…" birthday, e.g. "36岁"; "" when it cannot be read.
 */
fun String?.age(): String {
    val date = this?.take(10)?.split("-")?.mapNotNull { it.toIntOrNull() }?.takeIf { it.size == 3 } ?: return ""
    val now = Calendar.getInstance()
    val month = now.get(Calendar.MONTH) + 1
    var age = now.get(Calendar.YEAR) - date[0]
    if (month < date[1] || (month == date[1] && now.get(Calendar.DAY_OF_MONTH) < date[2])) age--
    return "${maxOf(age, 0)}岁"
}

@JvmName("ageOf")
fun age(birthday: String?) = birthday.age()

/**
 * 1 男, 0 or 2 女.
 */
fun Any?.sex(): String = when (this?.toString()) {
    "1" -> "男"
    "0", "2" -> "女"
    else -> ""
}

@JvmName("sexOf")
fun sex(sex: Any?) = sex.sex()

/**
 * Fen to yuan with two decimals: 750 gives "7.50"; null or non-numbers give "0.00".
 */
fun Any?.f2y(): String = (this?.toString()?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
    .movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString()

@JvmName("f2yOf")
fun f2y(fen: Any?) = fen.f2y()

/**
 * "2.50" gives "2.5", "3.0" gives "3".
 */
fun Any?.removeZero(): String? = this?.toString()?.let { it.toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString() ?: it }

fun Float.dp2px() = ScreenUtils.dp2px(this)

@JvmName("dp2pxOf")
fun dp2px(dp: Float) = ScreenUtils.dp2px(dp)

/**
 * Compares dotted versions part by part as integers, so "2.10.0" is newer than "2.9.1". A part
 * counts by its leading digits ("3-beta" as 3), and a missing part as 0.
 */
fun compareVersions(a: String, b: String): Int {
    val x = a.split(".").map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
    val y = b.split(".").map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(x.size, y.size)) {
        val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
        if (c != 0) return c
    }
    return 0
}

/**
 * A follow-up plan step as shown and compared, e.g. day(3, 2) is "3周" (unit 1 日, 2 周, 3 月).
 */
fun day(num: Any?, unit: Any?) = "${num ?: ""}" + when (unit?.toString()) {
    "1" -> "日"
    "2" -> "周"
    "3" -> "月"
    else -> ""
}

/**
 * Follow-up task types 1 to 5, as AddVisitPresenter lists them.
 */
fun Any?.visitTaskType() = when (this?.toString()) {
    "1" -> "复诊提醒"
    "2" -> "用药提醒"
    "3" -> "换药提醒"
    "4" -> "随访问卷"
    "5" -> "留言"
    else -> ""
}

fun getEmptyView(context: Context?, recyclerView: RecyclerView): View = inflate(recyclerView.context, R.layout.base_layout_empty)

@JvmName("contextEmptyView")
fun Context?.getEmptyView(recyclerView: RecyclerView) = getEmptyView(this, recyclerView)

fun getFooterView(context: Context?, recyclerView: RecyclerView): View = inflate(recyclerView.context, R.layout.adapter_footer_no_padding)

fun addFooter(adapter: BaseQuickAdapter<*, *>, context: Context) {
    adapter.addFooterView(inflate(context, R.layout.adapter_footer_no_padding))
}

/**
 * Inflated with full-width layout params, as the adapter's empty and footer containers take them.
 */
private fun inflate(context: Context, @LayoutRes layout: Int): View = LayoutInflater.from(context).inflate(layout, FrameLayout(context), false)

/**
 * The first character of hintText (a placeholder such as "_") is drawn as the imgRes icon.
 */
fun EditText.setEditHint(@DrawableRes imgRes: Int, hintText: String) {
    val span = SpannableString(hintText)
    val drawable = ContextCompat.getDrawable(context, imgRes)
    if (drawable != null && hintText.isNotEmpty()) {
        drawable.setBounds(0, 0, textSize.toInt(), textSize.toInt())
        span.setSpan(ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    hint = span
}

@JvmName("setEditHintOf")
fun setEditHint(editTitle: EditText, @DrawableRes imgRes: Int, hintText: String) = editTitle.setEditHint(imgRes, hintText)

/**
 * Shows text with the characters from start to end scaled by proportion.
 */
fun TextView.setSpanSize(text: String, start: Int, end: Int, proportion: Float) {
    this.text = SpannableString(text).apply {
        if (start in 0 until end && end <= text.length) setSpan(RelativeSizeSpan(proportion), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

interface OnClickCallback {
    fun onClick()
}

/**
 * Shows text with the characters from start to end as a link that calls callback.
 */
fun TextView.callService(text: String, start: Int, end: Int, callback: OnClickCallback) {
    this.text = SpannableString(text).apply {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = callback.onClick()
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * The device fields every login and register request carries.
 */
fun MutableMap<String, in String>.publicParams() {
    val app = BaseApplication.application
    put("deviceType", "android")
    put("deviceModel", Build.MODEL ?: "")
    put("osVersion", Build.VERSION.RELEASE ?: "")
    put("appVersion", app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: "")
}

@JvmName("publicParamsOf")
fun publicParams(map: MutableMap<String, in String>) = map.publicParams()

/**
 * The share sheet: block gets the WeChat and WeChat-moments buttons to wire.
 */
fun MaterialDialog.shareDialog(block: (weChat: View, weChatPyq: View) -> Unit): MaterialDialog {
    customView(R.layout.base_dialog_share, noVerticalPadding = true)
    val view = getCustomView()
    block(view.findViewById(R.id.base_tvWeChat), view.findViewById(R.id.base_tvWeChatPyq))
    return this
}
