/*
 * Shows the quick phrases for one list id, lets the user edit or delete each phrase, and in
 * selectType 2 returns a tapped phrase to the caller. Edits go out to EditQuickActivityActivity
 * and come back through editQuickLaunch. Deletes need confirmation in a dialog first. Both then go
 * to the presenter. Its editSuccess and deleteSuccess callbacks reload the whole list, and
 * listSuccess replaces the adapter data and ends the refresh indicator.
 */
package com.draneria.cdmdx.doctor.mine.view.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.afollestad.materialdialogs.MaterialDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.getEmptyView
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.contract.QuickListContract
import com.draneria.cdmdx.doctor.mine.databinding.FragmentQuickListBinding
import com.draneria.cdmdx.doctor.mine.entity.QuickListEntity
import com.draneria.cdmdx.doctor.mine.presenter.QuickListPresenter
import com.draneria.cdmdx.doctor.mine.view.activity.EditQuickActivityActivity
import com.draneria.cdmdx.doctor.mine.view.adapter.QuickListAdapter
import com.draneria.mvp.BaseMVPListFragment

class QuickListFragment(id:String = "", selectType:Int = 1) :
    BaseMVPListFragment<QuickListPresenter, FragmentQuickListBinding>(),
    QuickListContract.View {
    // Kept in the arguments, which the system hands back when it recreates the fragment.
    init {
        arguments = bundleOf("id" to id, "selectType" to selectType)
    }
    /**
     * A missing id becomes an empty string.
     */
    private val id get() = requireArguments().getString("id").orEmpty()
    /**
     * Reads 0 if the key is absent, which matches neither 1 nor 2.
     */
    private val selectType get() = requireArguments().getInt("selectType")

    /**
     * AndroidX requires this registration while the fragment is being created, which is why it is
     * a property initializer. The callback stops early if there is no "content" extra. A missing
     * "position" falls back to row 0.
     */
    private val editQuickLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
        if(result.resultCode == Activity.RESULT_OK){
            val content = result.data?.getStringExtra("content")?:return@registerForActivityResult
            val index = result.data?.getIntExtra("position",0)?:return@registerForActivityResult
            // The position sent at launch maps back to the row. For example, editing the third row
            // sends 2, so adapter.data[2].id is edited.
            val id = adapter.data[index].id
            editQuick(id?:"",content)
        }
    }

    private val adapter:QuickListAdapter by lazy {
        // selectType is read from the arguments here, the first time the adapter is touched.
        QuickListAdapter(selectType)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initAdapter()
        loadData()
    }

    private fun editQuick(id: String,content:String){
        // this.id is the list id passed to the constructor and kept in the arguments; the named
        // id argument is the edited item's own id.
        presenter.editQuick(QuickListEntity(this.id,content,id = id))
    }

    @Suppress("SameParameterValue")
    private fun deleteQuick(id: String) {
        presenter.deleteQuick(id)
    }

    private fun initAdapter() {
        // Only the views registered here reach the child click listener below.
        adapter.addChildClickViewIds(R.id.itemTvEdit, R.id.itemTvDelete)
        adapter.setEmptyView(activity.getEmptyView(recyclerView))
        recyclerView.adapter = adapter
        // This lambda's adapter parameter shadows the field, so its items must be cast to
        // QuickListEntity.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.itemTvEdit -> {
                    // Sends the row's content (null becomes "") and its position, and both come
                    // back in the result.
                    editQuickLaunch.launch(
                        activity.intent(EditQuickActivityActivity::class.java) {
                            putExtras(
                                EditQuickActivityActivity.getParam(
                                    (adapter.getItem(position) as QuickListEntity).content ?: "",
                                    position
                                )
                            )
                        }
                    )
                }
                R.id.itemTvDelete -> {
                    MaterialDialog(activity!!).show {
                        title(text = "删除")
                        message(text = "删除后不可恢复，确认删除该快捷用语？")
                        positiveButton(text = "确认") {
                            // The item is looked up only when the user confirms, using the
                            // position captured at tap time.
                            val item = adapter.getItem(position) as QuickListEntity
                            deleteQuick(item.id ?: "")
                            it.dismiss()
                        }
                        negativeButton(text = "取消") {
                            it.dismiss()
                        }
                    }
                }
            }
        }
        adapter.onClickItem = (object : QuickListAdapter.OnClickItem{
            override fun onClick(content: String) {
                // In any other mode a tap on the row does nothing.
                if(selectType == 2){
                    activity!!.setResult(Activity.RESULT_OK, activity.intent { putExtra("content", content) })
                    activity!!.finish()
                }
            }
        })
        // The list arrives in one request, so only pull-to-refresh (onRefresh) reloads it.
        rootRefresh.setEnableLoadMore(false)
    }

    private fun loadData() {
        presenter.quickList(id)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun obtainData() {

    }

    override fun listSuccess(list: MutableList<QuickListEntity>) {
        adapter.setList(list)
        // This also runs after edit and delete reloads, when no pull gesture is in progress.
        rootRefresh.finishRefresh()
    }

    override fun editSuccess() {
        // The list is fetched again instead of patching the edited row in place.
        loadData()
    }

    override fun deleteSuccess() {
        loadData()
    }
}
