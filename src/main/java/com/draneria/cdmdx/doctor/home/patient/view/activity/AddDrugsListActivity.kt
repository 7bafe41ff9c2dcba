/*
 * Shows a search box over two swipeable drug-list pages for one patient, using a patient id and
 * medicine type read from the launching intent. initView injects those values and then builds the
 * pager. obtainData wires up the search, cancel and back controls. A submitted or cleared query
 * goes to every fragment in the shared list, and these are the same instances the pager adapter
 * displays.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.draneria.cdmdx.doctor.home.databinding.ActivityAddDrugsListBinding
import com.draneria.cdmdx.doctor.home.patient.contract.AddDrugsListContract
import com.draneria.cdmdx.doctor.home.patient.presenter.AddDrugsListPresenter
import com.draneria.cdmdx.doctor.home.patient.view.fragment.PatientDrugListFragment
import com.draneria.cdmdx.doctor.home.view.adapter.ConsultationVPAdapter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.ScreenUtils

class AddDrugsListActivity :
    BaseMVPActivity<AddDrugsListPresenter, ActivityAddDrugsListBinding>(),
    AddDrugsListContract.View {

    /**
     * Filled from the intent extra of the same name during ARouter injection; it stays empty if
     * that extra is absent.
     */
    @JvmField
    var patientId = ""

    @JvmField
    var medicineType = 1


    /**
     * Tab titles, kept in the same order as the fragments so that tab index and page index match.
     */
    private val titles = mutableListOf("热门药品", "常用药品")
    /**
     * Lazy so that it is built only after inject has set patientId and medicineType. The first
     * page gets both values; the second is built with a literal 2 and the patient id.
     */
    private val fragments: MutableList<Fragment> by lazy {
        mutableListOf(
            PatientDrugListFragment(patientId = patientId, medicineType = medicineType),
            PatientDrugListFragment(2, patientId)
        )
    }
    private val adapter: ConsultationVPAdapter by lazy {
        ConsultationVPAdapter(this, fragments)
    }

    override fun titleLayoutView(): View? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before initViewPager, because touching the adapter creates the fragments with
        // whatever field values exist at that moment.
        ARouter.getInstance().inject(this)
        ImmersionBar
            .setStatusBarView(this, binding.viewPadding)

        initViewPager()

    }

    override fun obtainData() {
        binding.apply {

            // Returning true consumes the search action; any other IME action falls through to
            // default handling.
            editSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    fragments.forEach {
                        if (it is PatientDrugListFragment) {
                            it.loadData(v.text.toString(), 1)
                        }
                    }
                    true
                } else {
                    false
                }
            }
            tvCancel.setOnClickListener {
                binding.editSearch.setText("")
                fragments.forEach {
                    if (it is PatientDrugListFragment) {
                        it.loadData("", 1)
                    }
                }
            }
            ivbBack.setOnClickListener { finish() }
        }
    }

    private fun initViewPager() {
        binding.vpContent.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // With only two pages, this keeps both retained off-screen instead of recreating them on
        // each swipe.
        binding.vpContent.offscreenPageLimit = 2
        binding.vpContent.adapter = adapter
        binding.vpContent.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Swipe-back only from the first page, so it doesn't clash with paging
                if (position == 0) {
                    // For example, a 1080-pixel-wide screen gives a 108-pixel edge for the
                    // swipe-back gesture.
                    swipeBackLayout?.setEdgeSize(ScreenUtils.getScreenWidth() / 10)
                } else {
                    swipeBackLayout?.setEdgeSize(0)
                }
            }
        })
        binding.tlTitle.setViewPager2(binding.vpContent, ArrayList(titles))
    }

}
