/*
 * Shows two tabbed pages built by VisitLibraryPageAdapter from type and viewType, and keeps the
 * screen title matched to the selected page. initView first lets ARouter fill type and viewType
 * from the intent, then builds the pager. The lazy adapter reads both fields on first access, so
 * injection must come before initAdapter. The label list is chosen by viewType (0 versus any other
 * value) in three places: the adapter, the title and the tab bar. These three choices must stay in
 * agreement.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.home.contract.VisitLibraryContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityVisitLibraryBinding
import com.draneria.cdmdx.doctor.home.entity.IdAndTitleEntity
import com.draneria.cdmdx.doctor.home.presenter.VisitLibraryPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.VisitLibraryPageAdapter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.ScreenUtils

class VisitLibraryActivity : BaseMVPActivity<VisitLibraryPresenter, ActivityVisitLibraryBinding>(),
    VisitLibraryContract.View {

    companion object {
        /**
         * Builds the extras the injector reads back, so the keys "type" and "viewType" must match
         * the ones it looks up; type falls back to 0 when omitted.
         */
        fun params(type: Int = 0, viewType: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putInt("viewType", viewType)
            return bundle
        }
    }

    @JvmField
    var type = 0

    /**
     * 0:随访库  1:问诊库
     */
    @JvmField
    var viewType = 0

    private val titles = arrayListOf("我的随访库", "随访计划库")
    private val diagnoseTitles = arrayListOf("我的随访问卷", "系统随访问卷")

    /**
     * Resolved once on first use, so later changes to viewType or type do not reach the adapter.
     */
    private val vpAdapter by lazy {
        val list = when (viewType) {
            0 -> {
                titles
            }
            else -> {
                diagnoseTitles
            }
        }
        VisitLibraryPageAdapter(list, type, viewType, supportFragmentManager, lifecycle)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        setTitleName(
            when (viewType) {
                0 -> {
                    titles[0]
                }
                else -> {
                    diagnoseTitles[0]
                }
            }
        )
        initAdapter()
    }

    private fun initAdapter() {
        binding.vp2.orientation = RecyclerView.HORIZONTAL
        // With only two pages, this keeps both alive whichever one is shown.
        binding.vp2.offscreenPageLimit = 2//缓存两个页面
        binding.vp2.adapter = vpAdapter
        binding.vp2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            // titles[position] assumes the adapter has no more pages than there are labels, which
            // is two here; a third page would throw IndexOutOfBoundsException.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setTitleName(
                    when (viewType) {
                        0 -> {
                            titles[position]
                        }
                        else -> {
                            diagnoseTitles[position]
                        }
                    }
                )
                // On the first page the swipe-back edge is a tenth of the screen width, for
                // example 108 px on a 1080 px screen; on any other page it is set to 0.
                if (position == 0) {
                    swipeBackLayout?.setEdgeSize(ScreenUtils.getScreenWidth() / 10)
                } else {
                    swipeBackLayout?.setEdgeSize(0)
                }
            }
        })
        binding.tlTitle.setViewPager2(
            binding.vp2,
            when (viewType) {
                0 -> {
                    titles
                }
                else -> {
                    diagnoseTitles
                }
            }
        )
    }

    override fun obtainData() {
    }

    override fun success(list: List<IdAndTitleEntity>) {
    }
}
