/*
 * Shows the list of quick-message categories and lets the user add, rename, delete and
 * drag-reorder them, passing each change to the presenter. Adding and renaming open
 * EditQuickActivityActivity for a result. The returned "content", and for a rename the row
 * "position" that was sent out, go to presenter.addCate or editCate. Deleting asks for
 * confirmation first. Every success callback reloads the full list through presenter.cateList, and
 * listSuccess replaces the adapter contents and ends the pull-to-refresh.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.getEmptyView
import com.draneria.base.utils.getFooterView
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.contract.QuickManageContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivityQuickManageBinding
import com.draneria.cdmdx.doctor.mine.entity.IdAndNameEntity
import com.draneria.cdmdx.doctor.mine.entity.QuickCateEntity
import com.draneria.cdmdx.doctor.mine.presenter.QuickManagePresenter
import com.draneria.cdmdx.doctor.mine.view.adapter.QuickManageAdapter
import com.draneria.mvp.BaseMVPListActivity

/**
 * 快捷信息管理
 */
class QuickManageActivity :
    BaseMVPListActivity<QuickManagePresenter, ActivityQuickManageBinding>(), QuickManageContract.View {

    /**
     * Set to the adapter position where the current drag began.
     */
    private var startPosition = 0
    private val editLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Nothing is done if the editor returns no data or no "content" extra.
                val content = result.data?.getStringExtra("content") ?: return@registerForActivityResult
                // The position is the row index this activity sent to the editor, so the id lookup
                // below assumes the list has not been reloaded or reordered while the editor was
                // open.
                val position = result.data?.getIntExtra("position", 0) ?: return@registerForActivityResult
                // The category keeps its existing id and takes the edited text as its new name.
                presenter.editCate(IdAndNameEntity(adapter.data[position].id, content))
            }
        }

    private val addLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val content = result.data?.getStringExtra("content") ?: return@registerForActivityResult
                presenter.addCate(content)
            }
        }


    private val adapter: QuickManageAdapter by lazy {
        QuickManageAdapter()
    }

    /**
     * The adapter is configured before the first load so that listSuccess fills a ready adapter.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleName(getString(R.string.mine_group_cate))
        initAdapter()
        loadData()

    }

    override fun obtainData() {
        binding.tvAddGroup.setOnClickListener {
            // A new category starts with an empty name and position 0, and addLaunch ignores the
            // position on return.
            addLaunch.launch(
                intent(this@QuickManageActivity, EditQuickActivityActivity::class.java) {
                    putExtras(
                        EditQuickActivityActivity.getParam(
                            "",
                            0,
                            "管理分类",
                            "请输入分类名称"
                        )
                    )
                }
            )
        }
    }


    private fun initAdapter() {
        adapter.addChildClickViewIds(R.id.itemIvDelete)
        // The empty view appears when setList receives an empty list.
        adapter.setEmptyView(getEmptyView(activity, recyclerView))
        adapter.draggableModule.isDragEnabled = true
        adapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            // When a drag starts, the row background fades from white to the grey item colour over
            // 300 ms. The colour animation runs only on API 21 and above.
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                startPosition = pos
                viewHolder!!.run {
                    val holder: BaseViewHolder = this as BaseViewHolder
                    var color1 = ContextCompat.getColor(activity, R.color.color_F7F7F7)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        val colorAnim =
                            ValueAnimator.ofArgb(Color.WHITE, color1)//API 21
                        colorAnim.addUpdateListener { animation ->
                            holder.itemView.setBackgroundColor(animation.animatedValue as Int)
                        }
                        colorAnim.duration = 300
                        colorAnim.start()
                    }
                }

            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?,
                from: Int,
                target: RecyclerView.ViewHolder?,
                to: Int
            ) {
            }

            // After the drop, pos is the dragged row's new index. item is the row just below it,
            // or the dragged row itself if it now sits last. For example, with 4 rows dropped at
            // pos 1, item is row 2 and item2 is row 1. Dropped at pos 3, the size 4 is <= 4, so
            // both are row 3. editSort gets the neighbour id first and the moved row's id second,
            // with null ids sent as "".
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                // 当拖拽的时候 添加变色效果
                viewHolder!!.run {
                    val holder: BaseViewHolder = this as BaseViewHolder
                    var color1 = ContextCompat.getColor(activity, R.color.color_F7F7F7)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        val colorAnim =
                            ValueAnimator.ofArgb(
                                color1, Color.WHITE
                            )//API 21
                        colorAnim.addUpdateListener { animation ->
                            holder.itemView.setBackgroundColor(animation.animatedValue as Int)
                        }
                        colorAnim.duration = 300
                        colorAnim.start()
                    }
                }
                val item =
                    if (adapter.data.size <= (pos + 1)) adapter.getItem(pos) else adapter.getItem(
                        (pos + 1)
                    )
                val item2 = adapter.getItem(pos)
                presenter.editSort(item.id ?: "", item2.id ?: "")
            }

        })
        // Sets the swipe flags on the draggable module's touch helper callback to DOWN.
        adapter.draggableModule.itemTouchHelperCallback.setSwipeMoveFlags(ItemTouchHelper.DOWN)
        adapter.addFooterView(getFooterView(activity, recyclerView))
        recyclerView.adapter = adapter
        // Tapping the delete icon only opens a confirmation dialog. deleteCate is called with the
        // item id only when the user confirms, and cancelling just dismisses the dialog.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.itemIvDelete -> {
                    adapter.getItem(position).let { item ->
                        item as QuickCateEntity
                        MaterialDialog(activity).show {
                            title(text = "删除")
                            message(text = "删除后不可恢复，确定要删除该数据？")
                            positiveButton(text = "确认") {
                                presenter.deleteCate(item.id ?: "")
                                dismiss()
                            }
                            negativeButton(text = "取消") {
                                dismiss()
                            }
                        }
                    }
                }
            }
        }
        // Tapping a row opens the editor pre-filled with its current name. It also sends the row
        // index, which comes back in the result and is used in editLaunch to find the id.
        adapter.setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position).let {
                it as QuickCateEntity
                editLaunch.launch(
                    intent(this@QuickManageActivity, EditQuickActivityActivity::class.java) {
                        putExtras(
                            EditQuickActivityActivity.getParam(
                                it.name ?: "",
                                position,
                                "管理分类",
                                "请输入分类名称"
                            )
                        )
                    }
                )

            }
        }
        // Load-more is switched off because cateList returns the whole list, so only
        // pull-to-refresh reloads it.
        rootRefresh.setEnableLoadMore(false)
    }

    private fun loadData() {
        presenter.cateList()
    }

    override fun initListLayout(): View {
        return binding.root
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    /**
     * isSort is cleared on every item before the list replaces the adapter data.
     */
    override fun listSuccess(list: List<QuickCateEntity>) {
        list.forEach { it.isSort = false }
        adapter.setList(list)
        rootRefresh.finishRefresh()
    }

    /**
     * Each success callback reloads the whole list from the presenter instead of changing the
     * adapter locally, so the screen shows the stored order and names.
     */
    override fun addSuccess() {
        loadData()
    }

    override fun editSuccess() {
        loadData()
    }

    override fun deleteSuccess() {
        loadData()
    }

    override fun sortSuccess() {
        loadData()
    }
}
