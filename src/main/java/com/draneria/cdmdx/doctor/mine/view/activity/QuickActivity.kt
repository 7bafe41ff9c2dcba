/*
 * Lists quick phrases by category in a ViewPager2 that has one QuickListFragment per named
 * category. Each onResume calls loadData. While isTabRefresh is set, loadData fetches categories,
 * and cateListSuccess then rebuilds titles, fragments and the pager. Otherwise it only refreshes
 * the fragment on screen. A phrase added in the edit screen comes back through addLaunch, is sent
 * with presenter.addQuick, and addQuickSuccess reloads. selectType is injected from the route
 * extras: it chooses the title, and a value of 2 hides the menu.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.contract.QuickContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivityQuickBinding
import com.draneria.cdmdx.doctor.mine.entity.QuickCateEntity
import com.draneria.cdmdx.doctor.mine.entity.QuickListEntity
import com.draneria.cdmdx.doctor.mine.presenter.QuickPresenter
import com.draneria.cdmdx.doctor.mine.view.adapter.FragmentVpAdapter
import com.draneria.cdmdx.doctor.mine.view.fragment.QuickListFragment
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.ScreenUtils

class QuickActivity : BaseMVPActivity<QuickPresenter, ActivityQuickBinding>(), QuickContract.View {

    /** 分类数据 */
    private val cateList: MutableList<QuickCateEntity> = mutableListOf()

    /** titles */
    private val titles = mutableListOf<String>()

    /** 分页数据 */
    private val fragments = mutableListOf<Fragment>()

    /** 1 问诊	2 聊天 */
    @JvmField
    var selectType = 1

    /** true 重新加载分类，false 刷新当前 fragment */
    private var isTabRefresh = true

    /** 添加常用语跳转接受 */
    private val addLaunch: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only an OK result with a non-null content extra adds a phrase, filed under the
            // category of the page currently shown.
            if (it.resultCode == RESULT_OK) {
                val content = it.data?.getStringExtra("content") ?: return@registerForActivityResult
                // The pager position is used as an index into cateList. cateList keeps only the
                // named categories, so the two line up.
                val cate = cateList.getOrNull(binding.vpContent.currentItem) ?: return@registerForActivityResult
                // Success is reported through addQuickSuccess, which runs loadData again.
                presenter.addQuick(QuickListEntity(cate.id, content))
            }
        }

    /**
     * Lazy, so it wraps the same fragments list object that cateListSuccess later clears and
     * refills.
     */
    private val adapter by lazy { FragmentVpAdapter(this, fragments) }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before selectType is read below, because injection overwrites it from the
        // intent extra.
        ARouter.getInstance().inject(this)
        titleName = if (selectType == 1) {
            getString(R.string.mine_quick_title)
        } else {
            getString(R.string.mine_common_select)
        }
        initTypeLayout()
    }

    override fun obtainData() {
        binding.tvAdd.setOnClickListener {
            addLaunch.launch(
                intent(EditQuickActivityActivity::class.java)
            )
        }
        binding.tvManager.setOnClickListener {
            // Set before leaving, so the next onResume refetches all categories instead of
            // refreshing one page.
            isTabRefresh = true
            startActivity(QuickManageActivity::class.java)
        }
    }

    /**
     *  页面布局
     */
    private fun initTypeLayout() {
        if (selectType == 2) {
            //聊天选用常用语,隐藏管理，增加按钮
            binding.llMenu.visibility = View.GONE
        }
    }

    /**
     * 加载分类数据
     */
    private fun loadData() {
        // The flag starts true, so the first onResume loads categories. It is cleared before the
        // request, so later resumes only refresh the visible page unless tvManager sets it again.
        if (isTabRefresh) {
            isTabRefresh = false
            presenter.getCateList()
        } else {
            // getOrNull covers the case where categories have not arrived yet or came back empty.
            val fragment = fragments.getOrNull(binding.vpContent.currentItem)
            if (fragment is QuickListFragment) {
                // Starts the fragment's own pull-refresh after a 500 ms delay.
                fragment.rootRefresh.autoRefresh(500)
            }
        }
    }

    private fun initViewPager() {
        binding.vpContent.let {
            it.isUserInputEnabled = false // 禁止左右滑动
            it.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            it.adapter = adapter
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The back-swipe edge is a tenth of the screen width, for example 108 px on a
                    // 1080 px wide screen.
                    if (position == 0) {
                        swipeBackLayout?.setEdgeSize(ScreenUtils.getScreenWidth() / 10) // 焦点在左侧边滑可退出
                    } else {
                        swipeBackLayout?.setEdgeSize(0) // 禁止边滑退出
                    }
                }
            })
        }
        // The tab layout receives a copy of titles, bound to the pager that was just set up.
        binding.tlTitle.setViewPager2(binding.vpContent, ArrayList(titles))

    }

    override fun cateListSuccess(list: MutableList<QuickCateEntity>) {
        cateList.clear()
        // Nameless categories are dropped both here and in the loop below. This keeps cateList,
        // titles and fragments the same length and order, so pager index i maps to cateList[i].
        cateList.addAll(list.filter { it.name != null })
        titles.clear()
        fragments.clear()
        list.forEach {
            if (it.name == null)
                return@forEach
            titles.add(it.name!!)
            // A category with a null id still gets a page, with an empty string as its id.
            fragments.add(QuickListFragment(it.id ?: "", selectType))
        }
        // Called again on every category load, rebinding the adapter and tabs to the rebuilt
        // lists.
        initViewPager()
    }

    override fun addQuickSuccess() {
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display and on every return, for example from the manage or edit screen.
        loadData()
    }
}
