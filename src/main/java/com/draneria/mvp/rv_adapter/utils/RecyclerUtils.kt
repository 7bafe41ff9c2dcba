package com.draneria.mvp.rv_adapter.utils

import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import com.fondesa.recyclerviewdivider.DividerBuilder
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.draneria.mvp.rv_adapter.YLBindingAdapter
import com.draneria.mvp.rv_adapter.layout_manager.YLinkFlowLayoutManager
import com.draneria.mvp.rv_adapter.layout_manager.YLinkGridLayoutManager
import com.draneria.mvp.rv_adapter.layout_manager.YLinkLinearLayoutManager
import com.draneria.mvp.rv_adapter.layout_manager.YLinkStaggeredGridLayoutManager

/**
 * The cast checks only the adapter class, since the type arguments are erased. With no adapter or
 * another adapter type, this throws NullPointerException with the given message.
 */
val RecyclerView.YLBindingAdapter : YLBindingAdapter<Any,ViewBinding>
    get() = Objects.requireNonNull(this.adapter as? YLBindingAdapter<Any,ViewBinding>, "RecyclerView has no BindingAdapter")

/**
 * 获取 RecyclerView 的数据列表（用于 RecyclerView 扩展）
 */
val RecyclerView.data: List<Any>
    get() = Objects.requireNonNull(this.adapter as? YLBindingAdapter<Any,*>, "RecyclerView has no BindingAdapter")
        .data

/**
 * 添加数据到 RecyclerView
 */
fun RecyclerView.addData(data: Collection<*>, index: Int = -1) {
    // filterIsInstance<Any> drops null elements, so the adapter receives only non-null items.
    Objects.requireNonNull(this.adapter as? YLBindingAdapter<Any,*>, "RecyclerView has no BindingAdapter")
        .addDataList(data.filterIsInstance<Any>(), index)
}

/**
 * 移除 RecyclerView 中指定位置的数据
 */
fun RecyclerView.removeAt(position: Int) {
    Objects.requireNonNull(this.adapter as? YLBindingAdapter<Any,*>, "RecyclerView has no BindingAdapter")
        .removeAt(position)
}

/**
 * 设置 RecyclerView 的数据列表（用于 RecyclerView 扩展）
 */
fun RecyclerView.setList(list: Collection<*>) {
    Objects.requireNonNull(this.adapter as? YLBindingAdapter<Any,*>, "RecyclerView has no BindingAdapter")
        .setList(list.filterIsInstance<Any>())
}

/**
 * 使用 DiffUtil 设置新数据（用于 RecyclerView 扩展）
 */
fun RecyclerView.setDiffNewData(list: Collection<*>) {
    Objects.requireNonNull(this.adapter as? YLBindingAdapter<Any,*>, "RecyclerView has no BindingAdapter")
        .setDiffNewData(list.filterIsInstance<Any>().toMutableList())
}


/**
 * 设置 DiffCallback 用于高效的列表更新
 * @param itemDiff 判断两个 item 是否相同
 * @param contentDiff 判断两个 item 的内容是否相同
 * @param viewDiff 获取 item 变化的 payload（用于局部更新）
 * */
inline fun <reified M : Any> RecyclerView.diff(
    crossinline itemDiff: (M, M) -> Boolean,
    crossinline contentDiff: (M, M) -> Boolean,
    crossinline viewDiff: (M, M) -> Any? = { _, _ -> null }
): RecyclerView {
    (adapter as? YLBindingAdapter<M,*>)?.setDiffCallback(object : DiffUtil.ItemCallback<M>() {
        override fun areItemsTheSame(oldItem: M, newItem: M) = itemDiff(oldItem, newItem)
        override fun areContentsTheSame(oldItem: M, newItem: M) = contentDiff(oldItem, newItem)
        // The default null payload makes DiffUtil rebind a changed item fully instead of
        // partially.
        override fun getChangePayload(oldItem: M, newItem: M) = viewDiff(oldItem, newItem)
    })
    // If the adapter is missing or not a YLBindingAdapter, no callback is set and the RecyclerView
    // is still returned. M is erased, so the cast does not check item types.
    return this
}


/**
 * 设置 RecyclerView 的空布局资源 ID
 * @param emptyLayout 空布局的 layout 资源 ID
 * */
fun RecyclerView.emptyLayout(emptyLayout: Int) {
    Objects.requireNonNull(this.adapter as? YLBindingAdapter<Any,*>, "RecyclerView has no BindingAdapter")
        .setEmptyView(emptyLayout)
}



/**
 * 添加头部视图
 * @param headerLayout 头部布局的资源 ID
 * */
fun RecyclerView.addHeaderView(@LayoutRes headerLayout: Int) {
    // Inflating with this as parent and attachToRoot false gives RecyclerView layout params
    // without adding the view, which is left to the adapter.
    val headerView = LayoutInflater.from(this.context).inflate(headerLayout, this, false)
    Objects.requireNonNull(this.adapter as? YLBindingAdapter<Any,*>, "RecyclerView has no BindingAdapter").addHeaderView(headerView)
}

/**
 * 添加尾部视图
 * @param footerLayout 尾部布局的资源 ID
 * */
fun RecyclerView.addFooterView(@LayoutRes footerLayout: Int) {
    val footerView = LayoutInflater.from(this.context).inflate(footerLayout, this, false)
    Objects.requireNonNull(this.adapter as? YLBindingAdapter<Any,*>, "RecyclerView has no BindingAdapter").addFooterView(footerView)
}


/**
 * 完成下拉刷新/上拉加载的数据更新
 * @param list 新加载的数据
 * @param refreshLayout SmartRefreshLayout 实例
 * @param page 当前页码（默认为 1）
 * @param pageSize 每页数据量（默认为 20）
 * @param isDiff 是否使用 DiffUtil（默认为 false）
 * @param footerResId 加载更多的footerView
 * */
fun RecyclerView.finish(
    list: Collection<*>,
    refreshLayout: SmartRefreshLayout,
    page: Int = 1,
    pageSize: Int = 20,
    isDiff: Boolean = false,
    @LayoutRes footerResId: Int? = null
) {
    // With isDiff the list goes through DiffUtil and replaces the whole list for any page.
    if (isDiff) {
        setDiffNewData(list)
        if (page > 1) refreshLayout.finishLoadMore() else refreshLayout.finishRefresh()
    } else if (page > 1) {
        // 加载更多
        // Any page above 1 appends, while page 1, 0 or a negative page replaces the whole list.
        addData(list)
        refreshLayout.finishLoadMore()
    } else {
        // 刷新
        setList(list)
        refreshLayout.finishRefresh()
    }

    // 处理加载完成状态
    if (list.size < pageSize) {
        // A page shorter than pageSize counts as the last one, and an empty list counts too. For
        // example, with pageSize 20 and 13 items, footers are cleared, the optional end footer is
        // added and load-more is switched off.
        Objects.requireNonNull(this.adapter as? YLBindingAdapter<Any,*>, "RecyclerView has no BindingAdapter").removeAllFooterView()
        footerResId?.let {
            Objects.requireNonNull(this.adapter as? YLBindingAdapter<Any,*>, "RecyclerView has no BindingAdapter").addFooterView(LayoutInflater.from(this.context).inflate(footerResId, this, false))
        }
        refreshLayout.setEnableLoadMore(false)
    } else {
        // A full page clears footers when a footer is present and always re-enables load-more.
        if (Objects.requireNonNull(this.adapter as? YLBindingAdapter<Any,*>, "RecyclerView has no BindingAdapter").footerLayoutCount > 0) {
            Objects.requireNonNull(this.adapter as? YLBindingAdapter<Any,*>, "RecyclerView has no BindingAdapter").removeAllFooterView()
        }
        refreshLayout.setEnableLoadMore(true)
    }

}

/**
 * 设置 RecyclerView 的 Adapter
 * @param emptyLayout 空布局的 layout 资源 ID
 * @param block 在 block 中配置 Adapter
 * @return 返回创建的 Adapter 实例，便于链式调用
 * */
inline fun <reified T,VB : ViewBinding> RecyclerView.setup(
    @LayoutRes emptyLayout: Int? = null,
    block: YLBindingAdapter<T, VB>.(RecyclerView) -> Unit
): YLBindingAdapter<T, VB>{
    val adapter = object : YLBindingAdapter<T, VB>() {}
    // The block runs before the adapter is attached, so its settings are in place before the
    // RecyclerView first binds items.
    block(adapter, this)
    this.adapter = adapter
    // This must follow the adapter assignment, because emptyLayout() reads this.adapter and throws
    // if it is not a YLBindingAdapter.
    emptyLayout?.let { this.emptyLayout(it) }
    return adapter
}


/**
 * 设置 LinearLayoutManager 作为 RecyclerView 的布局管理器
 * @param orientation 布局方向（默认为 RecyclerView.VERTICAL）
 * @param reverseLayout 是否反转布局（默认为 false）
 * @param scrollEnabled 是否启用滚动（默认为 true）
 * @param stackFromEnd 是否从底部开始堆叠（默认为 false）
 * @return 返回配置好的 RecyclerView，支持链式调用
 * */
fun RecyclerView.linear(
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    scrollEnabled: Boolean = true,
    stackFromEnd: Boolean = false
): RecyclerView {
    layoutManager = YLinkLinearLayoutManager(context, orientation, reverseLayout).apply {
        this.scrollEnabled = scrollEnabled
        this.stackFromEnd = stackFromEnd
    }
    // With no item animator there is nothing to adjust.
    itemAnimator ?: return this
    // Turning off change animations stops the cross-fade when an item is notified as changed.
    if (itemAnimator is SimpleItemAnimator)
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    return this
}

/**
 * 设置 GridLayoutManager 作为 RecyclerView 的布局管理器
 * @param spanCount 列数（默认为 1）
 * @param orientation 布局方向（默认为 RecyclerView.VERTICAL）
 * @param reverseLayout 是否反转布局（默认为 false）
 * @param scrollEnabled 是否启用滚动（默认为 true）
 * @return 返回配置好的 RecyclerView，支持链式调用
 * */
fun RecyclerView.grid(
    spanCount: Int = 1,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    scrollEnabled: Boolean = true
): RecyclerView {
    layoutManager = YLinkGridLayoutManager(context, spanCount, orientation, reverseLayout)
        .apply { this.scrollEnabled = scrollEnabled }
    itemAnimator ?: return this
    if (itemAnimator is SimpleItemAnimator)
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    return this
}

/**
 * 设置 StaggeredGridLayoutManager 作为 RecyclerView 的布局管理器
 * @param spanCount 列数
 * @param orientation 布局方向（默认为 RecyclerView.VERTICAL）
 * @param reverseLayout 是否反转布局（默认为 false）
 * @param scrollEnabled 是否启用滚动（默认为 true）
 * @return 返回配置好的 RecyclerView，支持链式调用
 * */
fun RecyclerView.staggered(
    spanCount: Int,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    scrollEnabled: Boolean = true
): RecyclerView {
    // StaggeredGridLayoutManager takes no context or reverse flag in this constructor, so
    // reverseLayout is set afterwards.
    layoutManager = YLinkStaggeredGridLayoutManager(spanCount, orientation)
        .apply {
            this.scrollEnabled = scrollEnabled
            this.reverseLayout = reverseLayout
        }
    itemAnimator ?: return this
    if (itemAnimator is SimpleItemAnimator)
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    return this
}

/**
 * 设置 FlowLayoutManager 作为 RecyclerView 的布局管理器
 * @param scrollEnabled 是否启用滚动（默认为 true）
 * @return 返回配置好的 RecyclerView，支持链式调用
 * */
fun RecyclerView.flow(
    scrollEnabled: Boolean = true
): RecyclerView {
    layoutManager = YLinkFlowLayoutManager().apply {
        this.scrollEnabled = scrollEnabled
    }
    itemAnimator ?: return this
    if (itemAnimator is SimpleItemAnimator)
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    return this
}

/**
 * 快速设置 RecyclerView 的分割线
 * @param size 分割线的尺寸值，单位根据 isDip 参数决定
 * @param asSpace 是否使用 Space 模式，默认为 true
 * @param isDip 尺寸单位是否为 dip（TypedValue.COMPLEX_UNIT_DIP），默认为 true。单位为 false，则使用像素单位 (COMPLEX_UNIT_PX)
 * @return 返回配置好的 RecyclerView，支持链式调用
 * */
fun RecyclerView.divider(
    size: Int,
    asSpace: Boolean = true,
    isDip: Boolean = true
): RecyclerView {
    divider {
        size(size, if (isDip) 1 else 0) //  0 px  1 dp
        if (asSpace) asSpace()
    }
    return this
}

/**
 * 设置 RecyclerView 的分割线
 * @param block 在 block 中可以配置 DividerBuilder 来自定义分割线样式
 * @return 返回配置好的 RecyclerView，支持链式调用
 * */
fun RecyclerView.divider(
    block: DividerBuilder.() -> Unit
): RecyclerView {
    // Each call builds a new decoration and adds it to this RecyclerView.
    context.dividerBuilder()
        .apply(block)
        .build()
        .addTo(this)
    return this
}

/** java.util.Objects.requireNonNull, typed for Kotlin: the value, or a NullPointerException with the message. */
private object Objects {
    fun <T : Any> requireNonNull(obj: T?, message: String): T = obj ?: throw NullPointerException(message)
}
