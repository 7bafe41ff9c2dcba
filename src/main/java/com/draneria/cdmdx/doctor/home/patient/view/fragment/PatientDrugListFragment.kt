/*
 * Shows a paged list of drugs for one patient, filtered by type, medicine type and a search
 * keyword, and lets the doctor pick one to set a dose. The constructor values are stored as
 * arguments and read back through getters, while page and keyword remember what the last request
 * asked for. The presenter fetches pages of 10 and calls success, which replaces the list on page
 * 1 and appends on later pages. Tapping an item's button opens DoseActivity with that drug, and an
 * OK result from it is passed up so the hosting activity closes with the same data.
 */
package com.draneria.cdmdx.doctor.home.patient.view.fragment

import android.app.Activity
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.FragmentPatientDrugListBinding
import com.draneria.cdmdx.doctor.home.entity.DrugListEntity
import com.draneria.cdmdx.doctor.home.patient.contract.PatientDrugListContract
import com.draneria.cdmdx.doctor.home.patient.presenter.PatientDrugListPresenter
import com.draneria.cdmdx.doctor.home.patient.view.activity.adapter.PatientDrugAdapter
import com.draneria.cdmdx.doctor.home.view.activity.DoseActivity
import com.draneria.mvp.BaseMVPListFragment

class PatientDrugListFragment(
    type: Int = 1,
    patientId: String = "",
    medicineType: Int = 1
) :
    BaseMVPListFragment<PatientDrugListPresenter, FragmentPatientDrugListBinding>(),
    PatientDrugListContract.View {
    // Kept in the arguments, which the system hands back when it recreates the fragment.
    init {
        arguments = bundleOf("type" to type, "patientId" to patientId, "medicineType" to medicineType)
    }
    /**
     * Each read goes to the arguments bundle, so the value survives recreation; a missing
     * patientId reads as an empty string.
     */
    private val type get() = requireArguments().getInt("type")
    private val patientId get() = requireArguments().getString("patientId").orEmpty()
    private val medicineType get() = requireArguments().getInt("medicineType")

    /**
     * Page of the most recent request, starting at 1; success compares it with 1 to choose between
     * replacing and appending.
     */
    private var page = 1;

    /**
     * Stored so onLoadMore asks for the next page with the same filter as the previous request.
     */
    private var keyword = ""

    /**
     * Registered while the fragment is being constructed, because activity result launchers must
     * be registered before the fragment is created.
     */
    private val drugLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result leaves this screen open so the doctor can choose again.
            if (it.resultCode == Activity.RESULT_OK) {
                requireActivity().setResult(Activity.RESULT_OK, it.data)
                requireActivity().finish()
            }
        }

    private val adapter by lazy {
        PatientDrugAdapter()
    }

    override fun obtainData() {
        // The adapter is attached before the first request so the first success call has a list to
        // fill.
        initAdapter()
        loadData("")
    }

    private fun initAdapter() {
        // Child clicks are only reported for ids registered here.
        adapter.addChildClickViewIds(R.id.itemBtn)
        recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val entity = adapter.getItem(position) as DrugListEntity
            when (view.id) {

                R.id.itemBtn -> {
                    drugLaunch.launch(
                        intent(
                            requireActivity(),
                            DoseActivity::class.java
                        ) {
                            // The cast selects the Parcelable overload of putExtra.
                            putExtra("drugListEntity", entity as Parcelable)
                        })
                }

            }
        }
    }

    /**
     * A page of -1 means keep the current page: after page 3, loadData("x") asks for page 3 with
     * keyword x, while loadData("x", 1) starts again at page 1.
     */
    fun loadData(keyword: String, page: Int = -1) {
        if (page != -1) {
            this.page = page;
        }
        this.keyword = keyword;
        presenter.getDrugList(type, 10, this.page, keyword, patientId, medicineType)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Increments first, so a list on page 1 requests page 2 with the stored keyword.
        page++
        loadData(keyword)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A pull to refresh drops any search and goes back to the first page, so success replaces
        // the list.
        keyword = ""
        page = 1;
        loadData("")
    }


    override fun success(list: List<DrugListEntity>) {
        rootRefresh.finish(list, adapter)
        // For example, page 2 appends its 10 rows after the first 10, while page 1 replaces
        // whatever was shown.
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list);
        }
    }
}
