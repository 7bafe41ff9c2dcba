/*
 * Lets the user choose patients either by group or all at once, then returns the chosen patient
 * ids, patient details, a send type and a group id to the caller. On start, ARouter injection
 * fills the launch fields, and loadData asks the presenter for every patient and for the group
 * list. The presenter's answers arrive through success, patientAllSuccess, patientSuccess,
 * selectAll and selectAlone. Each of these updates the adapter, the counters or the shared idList
 * selection. Tapping a group row opens PatientSelectActivity, and its result replaces the
 * selection. Confirm packs idList into the result intent.
 */
package com.draneria.cdmdx.doctor.patient.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.patient.R
import com.draneria.cdmdx.doctor.patient.contract.GroupSelectContract
import com.draneria.cdmdx.doctor.patient.databinding.ActivityGroupSelectBinding
import com.draneria.cdmdx.doctor.patient.entity.GroupListEntity
import com.draneria.cdmdx.doctor.patient.entity.GroupPatientEntity
import com.draneria.cdmdx.doctor.patient.entity.SelectEntity
import com.draneria.cdmdx.doctor.patient.presenter.GroupSelectPresenter
import com.draneria.cdmdx.doctor.patient.view.adapter.GroupSelectAdapter
import com.draneria.cdmdx.doctor.patient_export.entity.PatientInfoEntity
import com.draneria.mvp.BaseMVPListActivity

class GroupSelectActivity: BaseMVPListActivity<GroupSelectPresenter, ActivityGroupSelectBinding>(),GroupSelectContract.View {
    private val adapter: GroupSelectAdapter by lazy { GroupSelectAdapter() }

    @JvmField
    var selectList: ArrayList<String>? = null
    /**
     * The current selection that every callback rewrites. It holds ids in list, patient details in
     * listPatient, and the source group in groupId; groupId is set to "" after selecting all.
     */
    val idList = SelectEntity()
    /**
     * Cache of every patient, filled by patientAllSuccess and copied into idList by selectAll.
     */
    private val allIdList = arrayListOf<String>()
    private val allList = arrayListOf<PatientInfoEntity>()

    @JvmField
    var groupId = ""

    @JvmField
    var sendType = 1

    @JvmField
    var title = "修改分组"

    companion object{
        const val PARAM_ID_LIST = "PARAM_ID_LIST"
        const val PARAM_SEND_TYPE = "PARAM_SEND_TYPE"
        const val PARAM_GROUP_ID = "PARAM_GROUP_ID"
    }

    /**
     * The result is ignored unless both the id list and the "patient_info" extras are present.
     * Select-all is switched off, and only the row whose id equals the returned groupId stays
     * marked. For example, a returned "g2" leaves just that group selected.
     */
    private val selectLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // This local idList shadows the field, so the field is reached through this.idList
            // below.
            val idList = it.data?.getStringArrayListExtra(PARAM_ID_LIST) ?: return@registerForActivityResult
            val infolist = it.data?.getParcelableArrayListExtra<PatientInfoEntity>("patient_info")?: return@registerForActivityResult
            var groupId2 = ""
            it.data?.getStringExtra("groupId")?.let { id ->
                groupId2 = id
            }
            binding.tvSelectNum.text = String.format(getString(R.string.patient_select_person), idList.size.toString())
            sendType = 1
            adapter.sendType = sendType
            binding.cbAll.isChecked = false
            adapter.data.forEach { groupEntity ->
                groupEntity.isSelect = groupEntity.id == groupId2
            }
            adapter.notifyDataSetChanged()

            // 更新已选列表
            this.idList.listPatient.clear()
            this.idList.listPatient.addAll(infolist)
            this.idList.list.clear()
            this.idList.list.addAll(idList)
            this.idList.groupId = groupId2
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // This must run before setTitleName and initAdapter, because both read the title, groupId
        // and sendType fields that injection fills.
        ARouter.getInstance().inject(this)
        setTitleName(title)
        initAdapter()
    }

    override fun obtainData() {
        loadData()
        // Only ids are seeded here; listPatient stays empty until a later callback fills it.
        if (selectList?.isNotEmpty() == true) {
            idList.list.addAll(selectList!!)
            idList.groupId = groupId
        }
        // Flips the select-all box and marks every group row with the new state before telling the
        // presenter.
        binding.flView.setOnClickListener {
            binding.cbAll.isChecked = !binding.cbAll.isChecked
            adapter.sendType =if (binding.cbAll.isChecked) 2 else 1
            adapter.data.forEach{
                it.isSelect = binding.cbAll.isChecked
            }
            adapter.notifyDataSetChanged()
            presenter.selectAll(binding.cbAll.isChecked)
        }
        binding.tvConfirm.setOnClickListener {
            setResult(Activity.RESULT_OK, intent {
                // distinct and distinctBy keep the first copy of each id, so repeated picks are
                // returned only once.
                putStringArrayListExtra(PARAM_ID_LIST,ArrayList(idList.list.distinct()))
                putParcelableArrayListExtra("patient_info", ArrayList(idList.listPatient.distinctBy { it.id }))
                putExtra(PARAM_SEND_TYPE,sendType)
                putExtra(PARAM_GROUP_ID,idList.groupId)
            })
            finish()
        }
    }

    override fun initListLayout(): View {
        return binding.root
    }

    private fun initAdapter(){
        adapter.addChildClickViewIds(R.id.flView)
        adapter.groupId = groupId
        adapter.sendType = sendType
        // The screen starts with select-all ticked only when the caller sent sendType 2.
        binding.cbAll.isChecked = sendType == 2
        recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if(binding.cbAll.isChecked){
                binding.flView.performClick()
                return@setOnItemChildClickListener
            }
            val entity = adapter.getItem(position) as GroupListEntity
            val dataList = adapter.data.filterIsInstance<GroupListEntity>().toMutableList()
            presenter.selectAlone(entity,dataList)
        }
        // A row tap opens patient picking for that group. The caller's original group gets the
        // caller's ids, and any other group gets the current distinct selection.
        adapter.setOnItemClickListener { adapter, _, position ->
            val entity = adapter.getItem(position) as GroupListEntity
            selectLaunch.launch(intent(PatientSelectActivity::class.java){
                putExtra("groupId",entity.id)
                if(groupId == entity.id){
                    putStringArrayListExtra("selectList",selectList)
                }else{
                    putStringArrayListExtra("selectList",ArrayList(idList.list.distinct()))
                }
            })

        }
    }

    /**
     * Used both on first load and on pull-to-refresh.
     */
    private fun loadData(){
        presenter.patientAllList()
        presenter.getGroupList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun success(list: List<GroupListEntity>,patientAll: Int) {
        val groupIds = list.map { it.id }
        // The caller's count is shown only if its group is among the loaded groups and it sent
        // ids.
        if (groupIds.contains(groupId)) {
            if (!selectList.isNullOrEmpty()) {
                binding.tvSelectNum.text = String.format(getString(R.string.patient_select_person), selectList?.size.toString())
            }
        }

        rootRefresh.finishRefresh()
        adapter.setList(list)
    }

    /**
     * Replaces the selection with the patients of groudId, turning null fields into "", and resets
     * the send type to 1.
     */
    override fun patientSuccess(groudId: String, idList: List<GroupPatientEntity>) {
        sendType = 1
        adapter.sendType = sendType
        this.idList.list.clear()
        this.idList.list.addAll(idList.map { it.id ?: "" })
        this.idList.listPatient.clear()
        this.idList.listPatient.addAll(idList.map { PatientInfoEntity(it.id ?: "", it.patientName ?: "", it.sex ?: "", it.birthday ?: "") })
        this.idList.groupId = groudId
        binding.tvSelectNum.text = String.format(getString(R.string.patient_select_person), idList.size.toString())
    }

    override fun patientAllSuccess(idList: List<GroupPatientEntity>) {
        // The total count is shown from the size of the full patient list.
        binding.tvAllNum.text = String.format(getString(R.string.patient_all_num), idList.size)
        allIdList.clear()
        allIdList.addAll(idList.map { it.id ?: "" })
        allList.clear()
        allList.addAll(idList.map { PatientInfoEntity(it.id ?: "", it.patientName ?: "", it.sex ?: "", it.birthday ?: "") })
    }

    /**
     * Copies the cached full list into the selection whatever the count. The send type becomes 2
     * only when patientNumber is positive, so a count of 0 gives 1.
     */
    override fun selectAll(patientNumber: Int) {
        sendType = if(patientNumber>0) 2 else 1
        adapter.sendType = if(patientNumber>0) 2 else 1
        idList.list.clear()
        idList.list.addAll(allIdList)
        idList.listPatient.clear()
        idList.listPatient.addAll(allList.toMutableList())
        idList.groupId = ""
        binding.tvSelectNum.text = String.format(getString(R.string.patient_select_person), patientNumber.toString())
    }

    override fun selectAlone(list: List<GroupListEntity>) {
        // The rows are replaced by the list the presenter sends back.
        adapter.setList(list)
    }
}
