/*
 * Shows the user's articles as three swipeable tabs, each an ArticleMineFragment built with its
 * own status code, by binding a ViewPager2 to a tab strip. initView sets the title and wires the
 * pager, and each page change resizes the swipe-back edge.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.ArticleMineContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityArticleMineBinding
import com.draneria.cdmdx.doctor.home.entity.ArticleEntity
import com.draneria.cdmdx.doctor.home.presenter.ArticleMinePresenter
import com.draneria.cdmdx.doctor.home.view.adapter.ConsultationVPAdapter
import com.draneria.cdmdx.doctor.home.view.fragment.ArticleMineFragment
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.ScreenUtils

class ArticleMineActivity : BaseMVPActivity<ArticleMinePresenter, ActivityArticleMineBinding>(),
    ArticleMineContract.View {

    /**
     * Titles pair with fragments by index, so both lists must keep the same order and length.
     */
    private val titles: MutableList<String> = mutableListOf("审核通过", "待审核", "审核失败")
    private val fragments: MutableList<Fragment> = mutableListOf(
        ArticleMineFragment(1),
        ArticleMineFragment(0),
        ArticleMineFragment(2),
    )

    /**
     * Built lazily, so it is first created inside initViewPager, after the fragment list exists.
     */
    private val adapter: ConsultationVPAdapter by lazy { ConsultationVPAdapter(this, fragments) }
    override fun initView(savedInstanceState: Bundle?) {
        setTitleName(getString(R.string.home_mine_article))
        initViewPager()
    }

    private fun initViewPager() {
        binding.vpContent.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.vpContent.adapter = adapter
        binding.vpContent.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Swipe-back from the edge is only enabled on the first page
                if (position == 0) {
                    // A 1080-pixel-wide screen gives a 108-pixel edge zone.
                    swipeBackLayout?.setEdgeSize(ScreenUtils.getScreenWidth() / 10)
                } else {
                    swipeBackLayout?.setEdgeSize(0)
                }
            }
        })
        // The tab labels take a copy of titles, so later edits to titles do not reach the tabs.
        binding.tlTitle.setViewPager2(
            binding.vpContent,
            ArrayList(titles)
        )
    }

    /**
     * These contract callbacks do nothing in this activity.
     */
    override fun obtainData() {}

    override fun success(list: List<ArticleEntity>) {}

    override fun deleteSuccess() {}

}
