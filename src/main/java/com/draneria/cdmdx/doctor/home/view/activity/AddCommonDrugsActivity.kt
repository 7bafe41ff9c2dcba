/*
 * Lets the user pick a drug through a two-pane list, with drug types on the left and the entries
 * for the selected type on the right, plus a keyword search. The presenter fills the left pane
 * through leftSuccess, which at once requests the right pane for the first type. Tapping a left
 * item requests the right pane for that type instead. Tapping a right item, or submitting a
 * search, opens AddDrugListActivity, and an OK result from it is passed straight back to this
 * screen's caller.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.AddCommonDrugsContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityAddCommonDrugsBinding
import com.draneria.cdmdx.doctor.home.entity.DrugTypeEntity
import com.draneria.cdmdx.doctor.home.presenter.AddCommonDrugsPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.AddCommonLeftAdapter
import com.draneria.cdmdx.doctor.home.view.adapter.AddCommonRightAdapter
import com.draneria.mvp.BaseMVPActivity
import me.jessyan.autosize.AutoSize

class AddCommonDrugsActivity : BaseMVPActivity<AddCommonDrugsPresenter, ActivityAddCommonDrugsBinding>(),
    AddCommonDrugsContract.View, OnRefreshListener {
    /**
     * Index of the last tapped left item. It stays 0 until a tap, so a right-pane tap made before
     * any left tap takes deptId from the first type.
     */
    private var leftPosition: Int = 0

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires. On RESULT_OK the returned intent, such as the skuId picked in
     * AddDrugListActivity, is relayed unchanged as this activity's result and the screen closes. A
     * cancel leaves this screen open.
     */
    private val drugLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK,it.data)
                finish()
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        setTitleName(getString(R.string.home_add_common_drug))
        initAdapter()
    }

    override fun obtainData() {
        loadLeftData()

        // Only the IME search action is consumed; the typed text, even if empty, goes to the drug
        // list screen as its keyword.
        binding.editSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    drugLaunch.launch(intent<AddDrugListActivity>{putExtra("keyword",v.text.toString())})
                    true
                } else {
                    false
                }
            }
    }

    private val leftAdapter: AddCommonLeftAdapter by lazy {
        AddCommonLeftAdapter()
    }
    private val rightAdapter: AddCommonRightAdapter by lazy {
        AddCommonRightAdapter()
    }

    private fun initAdapter() {
        // Pull-to-refresh and load-more are both off, so the lists change only through presenter
        // callbacks and taps.
        binding.rootRefresh.setEnableLoadMore(false)
        binding.rootRefresh.setEnableRefresh(false)

        leftAdapter.setOnItemClickListener { adapter, _, position ->
            leftPosition = position
            val list = adapter.data.filterIsInstance<DrugTypeEntity>()
            val entity = adapter.getItem(leftPosition) as DrugTypeEntity
            // Tapping the type that is already selected does nothing, which avoids a repeat
            // request.
            if (entity.isChecked == true) return@setOnItemClickListener
            // Marks the tapped type and clears all others. Because a checked item has already
            // returned, the toggle turns false or null into true; for example, tapping item 2
            // while item 0 is checked leaves only item 2 checked.
            list.forEach {
                if (entity.id == it.id) {
                    entity.isChecked = !(entity.isChecked ?: false)
                } else {
                    it.isChecked = false
                }
            }
            // A null id is sent as an empty string.
            loadRightData(entity.id ?: "")
            adapter.notifyDataSetChanged()

        }
        binding.rvLeft.adapter = leftAdapter

        rightAdapter.setOnItemClickListener { adapter, _, position ->
            val entity = adapter.getItem(position) as DrugTypeEntity
            drugLaunch.launch(intent<AddDrugListActivity>{putExtra("classId",entity.id)
                // deptId is read from the left adapter's current data at leftPosition, pairing the
                // tapped entry with its type.
                putExtra("deptId",(leftAdapter.data[leftPosition] as DrugTypeEntity).id)})
        }


        // Shown by the right adapter whenever the entries for the selected type come back empty.
        val emptyView =
            layoutInflater.inflate(com.draneria.cdmdx.doctor.home.R.layout.global_empty_layout, binding.rvRight, false)

        rightAdapter.setEmptyView(emptyView)
        binding.rvRight.adapter = rightAdapter
    }

    private fun loadLeftData() {
        presenter.getDrugList()
    }

    private fun loadRightData(id: String) {
        presenter.getDrugDetail(id)
    }

    override fun onResume() {
        super.onResume()
        // Reapplies AutoSize's global density conversion each time the screen returns to the
        // foreground.
        AutoSize.autoConvertDensityOfGlobal(this);
    }


    override fun leftSuccess(list: List<DrugTypeEntity>) {
        leftAdapter.setList(list)
        // An empty list leaves the right pane as it was; otherwise the entries of the first type
        // are requested.
        if (list.size > 0) {
            loadRightData(list[0].id ?: "")
        }

    }

    override fun rightSuccess(list: MutableList<DrugTypeEntity>) {
        rightAdapter.setList(list)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

    }
}
