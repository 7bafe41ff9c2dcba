/*
 * Shows a paged, pull-to-refresh list of messages filtered by moduleType, which is injected from
 * the intent in initView. Every load sends the shared page counter to the presenter: onResume and
 * onRefresh reset it to 1, onLoadMore advances it, and success replaces or appends rows based on
 * it. Tapping a row opens a screen chosen by that row's own moduleType, then reports the message
 * id to the presenter.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.activity.WebActivity
import com.draneria.base.utils.intent
import com.draneria.base.utils.finish
import com.draneria.cdmdx.doctor.mine.contract.MessageContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivityMessageBinding
import com.draneria.cdmdx.doctor.mine.entity.MessageEntity
import com.draneria.cdmdx.doctor.mine.presenter.MessagePresenter
import com.draneria.cdmdx.doctor.mine.view.adapter.MessageAdapter
import com.draneria.mvp.BaseMVPListActivity

class MessageActivity :
    BaseMVPListActivity<MessagePresenter, ActivityMessageBinding>(),
    MessageContract.View {

    @JvmField
    var moduleType: Int = 0

    private val adapter by lazy {
        MessageAdapter()
    }

    /**
     * One-based page number sent with every request; success reads it to choose between replacing
     * and appending rows.
     */
    private var page = 1

    companion object {

        fun params(moduleType: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt("moduleType", moduleType)
            return bundle
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Fills moduleType from the intent; loadData sends that value, so injection has to happen
        // before any load.
        ARouter.getInstance().inject(this)
        setTitleName("消息")
        initAdapter()
    }

    private fun loadData() {
        presenter.getOrderMessageList(page, moduleType, this)
    }

    private fun initAdapter() {
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val entity: MessageEntity = quickAdapter.getItem(position) as MessageEntity
            // Types 2, 3, 6 and 10 route by ARouter path, 5 and 9 start activities directly, and
            // any other value opens MessageDetailActivity with the whole entity.
            when (entity.moduleType) {
                2 -> {
                    ARouter.getInstance()
                        .build("/home/consultationActivity")
                        .navigation()
                }
                3 -> {
                    ARouter.getInstance()
                        .build("/home/recipeCardInfoActivity")
                        .withString("id", entity.parentId)
                        .navigation()
                }
                5 -> startActivity(AuthActivity::class.java)
                6 -> ARouter.getInstance().build("/home/surveyActivity")
                    .navigation()
                9 -> startActivity(intent(WebActivity::class.java) {
                    putExtras(
                        WebActivity.params(
                            16,
                            mutableMapOf(
                                "artId" to entity.parentId
                            )
                        )
                    )
                })
                10 -> {
                    ARouter.getInstance()
                        .build("/home/addVisitActivity")
                        .withInt("type", 2)
                        .withInt("status", -1)
                        .withString("id", entity.parentId)
                        .navigation()
                }
                else -> startActivity(intent(MessageDetailActivity::class.java) {
                    putExtra("entity", entity)
                })
            }
            // Runs after every branch; a null id is sent as an empty string.
            presenter.isStatus(entity.id ?: "")
        }
    }

    override fun initListLayout(): View {
        return binding.root
    }

    override fun obtainData() {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page += 1
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun success(list: MutableList<MessageEntity>) {
        rootRefresh.finish(list.toMutableList(), adapter)
        // For example, after onLoadMore moves page to 2 the new rows are appended, while a resume
        // or refresh at page 1 replaces the whole list.
        if (page > 1) adapter.addData(list) else adapter.setList(list)
    }

    override fun statusSuccess() {}

    /**
     * Because obtainData is empty, loading starts here, restarting from page 1 on every resume.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        loadData()
    }
}
