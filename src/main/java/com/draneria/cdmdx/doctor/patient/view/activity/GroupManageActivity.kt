/*
 * Lets the user view, add, delete and drag-reorder patient groups. The list arrives in one
 * response, so load-more is disabled and onLoadMore does nothing, while refresh only reloads.
 * Every change is sent to the presenter, and each success callback (addSuccess, deleteSuccess,
 * changeSuccess) calls loadData again. That way the adapter is rebuilt from the presenter's list
 * after every action instead of being patched locally.
 */
package com.draneria.cdmdx.doctor.patient.view.activity

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.addFooter
import com.draneria.base.utils.getEmptyView
import com.draneria.cdmdx.doctor.patient.R
import com.draneria.cdmdx.doctor.patient.contract.GroupManageContract
import com.draneria.cdmdx.doctor.patient.databinding.ActivityGroupManageBinding
import com.draneria.cdmdx.doctor.patient.entity.GroupListEntity
import com.draneria.cdmdx.doctor.patient.presenter.GroupManagePresenter
import com.draneria.cdmdx.doctor.patient.view.adapter.GroupManageAdapter
import com.draneria.mvp.BaseMVPListActivity

class GroupManageActivity : BaseMVPListActivity<GroupManagePresenter, ActivityGroupManageBinding>(),
        GroupManageContract.View {

    private var startPosition = 0
    private val adapter : GroupManageAdapter by lazy { GroupManageAdapter() }
    /**
     * This fixed value is passed to getGroupList on every load.
     */
    private val peopleFlag = "0"

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val title = getString(R.string.patient_manage_group)
        setTitleName(title)

        initAdapter()
    }

    override fun obtainData() {
        loadData()

        binding.tvAddGroup.setOnClickListener {
            MaterialDialog(this).show {
                title(text = "添加分组")
                // The entered text becomes the new group's name, and the list is reloaded once
                // addSuccess arrives.
                input(callback = { _: MaterialDialog, text: CharSequence ->
                    addGroup(text.toString())
                })
                positiveButton(text = "确定")
                negativeButton{
                    it.dismiss()
                }
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    private fun initAdapter() {
        rootRefresh.setEnableLoadMore(false)
        adapter.setEmptyView(getEmptyView(activity, recyclerView))
        // Registering the delete icon is what routes its clicks to the setOnItemChildClickListener
        // below.
        adapter.addChildClickViewIds(R.id.itemIvDelete)
        adapter.draggableModule.isDragEnabled = true
        adapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                startPosition = pos
                val itemViewHolder = viewHolder as BaseViewHolder
                val startColor = Color.WHITE
                // The dragged row's background fades from white to color_F7F7F7 over 300 ms.
                // ValueAnimator.ofArgb exists only from API 21, so older devices get no highlight.
                val endColor = ContextCompat.getColor(activity, R.color.color_F7F7F7)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val v = ValueAnimator.ofArgb(startColor, endColor)
                    v.addUpdateListener { animation -> itemViewHolder.itemView.setBackgroundColor(animation.animatedValue as Int) }
                    v.duration = 300
                    v.start()
                }
            }

            override fun onItemDragMoving(
                    source: RecyclerView.ViewHolder,
                    from: Int,
                    target: RecyclerView.ViewHolder,
                    to: Int
            ) {

            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                val itemViewHolder = viewHolder as BaseViewHolder
                val endColor = Color.WHITE
                val startColor = ContextCompat.getColor(activity, R.color.color_F7F7F7)
                // The highlight is reversed here, fading the row from color_F7F7F7 back to white
                // when it is dropped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val v = ValueAnimator.ofArgb(startColor, endColor)
                    v.addUpdateListener { animation -> itemViewHolder.itemView.setBackgroundColor(animation.animatedValue as Int) }
                    v.duration = 300
                    v.start()
                }

                // When the drop lands on the last row, pos+1 is past the end, so the dropped row
                // itself is used. With 4 rows, a drop at pos 1 pairs the dropped row with row 2,
                // but a drop at pos 3 (4 <= 4) sends the dropped row's id twice.
                val nextEntity = if (adapter.data.size <= pos+1) {
                    adapter.getItem(pos) as GroupListEntity
                } else {
                    adapter.getItem(pos+1) as GroupListEntity
                }
                // After the drop, pos holds the dragged group itself.
                val prevEntity = adapter.getItem(pos) as GroupListEntity
                // Null ids are sent as empty strings.
                changeGroup(nextEntity.id ?:"", prevEntity.id ?: "")
            }
        })

        adapter.draggableModule.itemTouchHelperCallback.setSwipeMoveFlags(ItemTouchHelper.DOWN)

        recyclerView.adapter = adapter

        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.itemIvDelete) {
                MaterialDialog(activity).show {
                    title(text = "删除")
                    message(text = "删除后不可恢复，确定要删除该数据？")
                    positiveButton(text = "确认") {
                        val entity = adapter.getItem(position) as GroupListEntity
                        // The row is removed from the adapter before the request so it disappears
                        // at once. deleteSuccess then reloads the whole list.
                        adapter.removeAt(position)
                        deleteGroup(entity.id.toString())
                        it.dismiss()
                    }
                    negativeButton(text = "取消") {
                        it.dismiss()
                    }
                }
            }
        }

        addFooter(adapter, this)
    }

    private fun loadData() {
        presenter.getGroupList(peopleFlag)

    }

    private fun addGroup(groupName: String) {
        presenter.addGroup(groupName)
    }

    private fun deleteGroup(groupId: String) {
        presenter.deleteGroup(groupId)
    }

    private fun changeGroup(nextId: String, preId: String) {
        presenter.changeGroup(nextId, preId)
    }

    override fun initListLayout(): View = binding.root

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun success(list: MutableList<GroupListEntity>) {
        // This ends the pull-to-refresh animation, and the full list is replaced because there is
        // no paging.
        rootRefresh.finishRefresh()
        adapter.setList(list)
    }

    override fun addSuccess() {
        loadData()
    }

    override fun deleteSuccess() {
        loadData()
    }

    /**
     * After a reorder, the list is reloaded so positions match the order the presenter returns.
     */
    override fun changeSuccess() {
        loadData()
    }
}
