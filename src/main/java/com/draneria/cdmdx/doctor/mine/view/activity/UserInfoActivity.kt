/*
 * Shows a doctor's profile and, when type is 2, lets each field be changed through a picker, a
 * dialog or a child screen before saving. Rows are first filled from the cached
 * SPUtil.userInfoEntity. obtainData then asks the presenter for a DocInfoEntity, which
 * doctorInfoSuccess stores in entity and uses to fill the remaining rows and view tags. Each
 * result launcher writes the chosen value into both a row's text and entity, and the save button
 * sends that entity to the presenter, after which editInfoSuccess returns RESULT_OK and finishes.
 * Hospital, department and speciality form a chain: a new hospital clears department and
 * speciality, and a new department clears speciality.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.utils.SPUtil
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.contract.UserInfoContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivityUserInfoBinding
import com.draneria.cdmdx.doctor.mine.entity.AreaListEntity
import com.draneria.cdmdx.doctor.mine.entity.DepartmentEntity
import com.draneria.cdmdx.doctor.mine.entity.DocInfoEntity
import com.draneria.cdmdx.doctor.mine.entity.IdAndNameEntity
import com.draneria.cdmdx.doctor.mine.presenter.UserInfoPresenter
import com.draneria.cdmdx.doctor.mine.view.popup.ListPopupWindow
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show
import razerdp.basepopup.BasePopupWindow

/**
 * 个人信息
 * @className UserInfoActivity
 */
class UserInfoActivity :
    BaseMVPActivity<UserInfoPresenter, ActivityUserInfoBinding>(),
    UserInfoContract.View {
    /**
     * Screen title, read from the launching intent's "title" extra by the ARouter injector; it
     * must be set before setTitleName runs in initView.
     */
    @JvmField
    var title = ""

    // 2 = 可编辑
    @JvmField
    var type = 2

    /**
     * Profile returned by the presenter, null until doctorInfoSuccess runs, so every `entity?.`
     * write before then changes only the visible row, not what saveInfo sends.
     */
    private var entity: DocInfoEntity? = null
    /**
     * Department path from the last department result or from the loaded profile's deptHosPath; it
     * is copied into entity.deptHosPath when a department is chosen.
     */
    private var departmentPath = ""

    // 姓名
    private val nameLaunch =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A cancelled result leaves both the row and entity unchanged, and a missing "name"
            // extra also returns early.
            if (it.resultCode == Activity.RESULT_OK) {
                val name = it.data?.getStringExtra("name") ?: return@registerForActivityResult

                binding.editName.setText(name)
                entity?.name = name
            }
        }

    // 民族
    private val nationLaunch =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                val nation =
                    it.data?.getParcelableExtra<DictionaryEntity>(
                        "entity"
                    ) ?: return@registerForActivityResult

                binding.editNation.setText(nation.name)
                // The row shows the dictionary name while entity keeps its value code, so the
                // displayed text and the saved data differ.
                entity?.nation = nation.value
            }
        }

    // 学历
    private val educationLaunch =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                val education =
                    it.data?.getParcelableExtra<DictionaryEntity>("entity")
                        ?: return@registerForActivityResult

                binding.editEducation.setText(education.name)
                // As with nation, the name is displayed and the value code is saved.
                entity?.edu = education.value
            }
        }

    // 单位
    private val hospitalLaunch =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                val entityNew =
                    it.data?.getParcelableExtra<IdAndNameEntity>(
                        "entity"
                    ) ?: return@registerForActivityResult

                binding.editHospital.setText(entityNew.name)
                // The hospital id is kept as a view tag because clickDepartment reads it from here
                // to send as the "hospitalId" extra.
                binding.editHospital.setTag(com.draneria.cdmdx.doctor.mine.R.id.tag_view_content_id, entityNew.id)

                // Department and speciality depend on the hospital, so both rows and their tags
                // are cleared before a new department is picked.
                binding.editDepartment.setText("")
                binding.editDepartment.setTag(com.draneria.cdmdx.doctor.mine.R.id.tag_view_content_id, "")
                binding.editField.setText("")
                binding.editField.setTag(com.draneria.cdmdx.doctor.mine.R.id.tag_view_content_id, "")

                entity?.hospitalId = entityNew.id
                // Clearing these fields in entity keeps a save from sending the old hospital's
                // department or speciality.
                entity?.deptHosId = ""
                entity?.deptHosPath = ""
                entity?.specialty = ""
                // Opens department selection right away, passing the hospital id just stored in
                // the tag.
                clickDepartment()
            }
        }

    // 科室
    private val departmentLaunch =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                val department =
                    it.data?.getParcelableExtra<DepartmentEntity>("entity")
                        ?: return@registerForActivityResult
                // A missing "path" extra becomes an empty string.
                departmentPath = it.data?.getStringExtra("path") ?: ""
                binding.editDepartment.setText(department.name)
                // The whole DepartmentEntity is stored as the tag, unlike the string tags on other
                // rows, and clickField casts it back to read dbDeptId.
                binding.editDepartment.setTag(com.draneria.cdmdx.doctor.mine.R.id.tag_view_content_id, department)
                // Speciality belongs to a department, so it is reset in both the row and entity.
                binding.editField.setText("")
                binding.editField.setTag(com.draneria.cdmdx.doctor.mine.R.id.tag_view_content_id, "")

                entity?.deptHosId = department.id
                entity?.deptHosPath = departmentPath
                entity?.specialty = ""
            }
        }

    // 职称
    private val positionLaunch =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                val position =
                    it.data?.getParcelableExtra<DictionaryEntity>(
                        "entity"
                    ) ?: return@registerForActivityResult

                binding.editPosition.setText(position.name)
                // titleId is kept both as a tag and in entity.
                binding.editPosition.setTag(com.draneria.cdmdx.doctor.mine.R.id.tag_view_content_id, position.id)

                entity?.titleId = position.id
            }
        }

    // 专业方向
    private val fieldLaunch =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                val field = it.data?.getStringExtra("name") ?: return@registerForActivityResult

                binding.editField.setText(field)
                entity?.specialty = field
            }
        }

    // 简介
    private val briefLaunch =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                val brief =
                    it.data?.getStringExtra("name")
                        ?: return@registerForActivityResult

                binding.editBrief.setText(brief)
                entity?.intro = brief
            }
        }

    // 地址
    private val addressLaunch =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Uses the same "name" extra key as the name, speciality and brief results, and the
            // value goes to entity.address.
            if (it.resultCode == Activity.RESULT_OK) {
                val brief =
                    it.data?.getStringExtra("name")
                        ?: return@registerForActivityResult

                binding.editLocation.setText(brief)
                entity?.address = brief
            }
        }

    // 医生类型弹窗
    private val doctorTypePopup: ListPopupWindow by lazy {
        // Built on first use with the activity as context; initType sets its items and listeners.
        ListPopupWindow(this)
    }

    /**
     * Injection must come first because title and type come from intent extras, and setTitleName
     * and initType read them right below.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        setTitleName(title)

        // initType fills rows from cached data and wires click listeners, then initEdit makes the
        // text rows read-only.
        initType()
        initEdit()
    }

    /**
     * Called by the base class to load data, and the result arrives in doctorInfoSuccess.
     */
    override fun obtainData() {
        loadData()
    }

    private fun loadData() {
        presenter.doctorInfo()
    }

    /**
     * Sends entity as it stands, with every change made through the pickers, and success comes
     * back in editInfoSuccess.
     */
    private fun saveInfo() {
        presenter.editDoctorInfo(entity)
    }

    private fun initType() {
        // medicinerType 1 shows "西医", and any other value, including a null cached user, shows
        // "中医".
        if (SPUtil.userInfoEntity?.medicinerType == 1) {
            binding.tvDoctorType.setText("西医")
        } else {
            binding.tvDoctorType.setText("中医")
        }

        // Item order matters: position 0 maps to medicinerType 1 and position 1 maps to 2,
        // matching the labels chosen above.
        doctorTypePopup.adapter.setList(listOf("西医", "中医"))
        doctorTypePopup.adapter.setOnItemClickListener { adapter, _, position ->
            binding.tvDoctorType.setText(adapter.data[position].toString())
            // For example, tapping "中医" at position 1 stores 2.
            entity?.medicinerType = position + 1
            doctorTypePopup.dismiss()
        }
        // Turns the arrow back to 90 degrees on any dismissal, since opening the popup sets it to
        // 270.
        doctorTypePopup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                binding.ivDoctorType.rotation = 90f
            }
        })
        // These rows start from the cached user. doctorInfoSuccess later overwrites only the
        // location among them and fills sex, nation, education, doctor type and area, which are
        // not set here.
        binding.editName.setText(SPUtil.userInfoEntity?.name)
        binding.editHospital.setText(SPUtil.userInfoEntity?.hospitalName)
        binding.editDepartment.setText(SPUtil.userInfoEntity?.deptName)
        binding.editPosition.setText(SPUtil.userInfoEntity?.titleName)
        binding.editField.setText(SPUtil.userInfoEntity?.specialty)
        binding.editBrief.setText(SPUtil.userInfoEntity?.intro)
        binding.editLocation.setText(SPUtil.userInfoEntity?.address)

        // Only type 2 gets click listeners and a visible save button, so any other type leaves the
        // screen read-only.
        if (type == 2) {
            initClick()
            binding.btnNext.visibility = View.VISIBLE
            binding.btnNext.setOnClickListener {
                saveInfo() // 保存信息
            }
        }
    }

    private fun initClick() {
        binding.llName.setOnClickListener(onClickListener)
        binding.llDoctorType.setOnClickListener(onClickListener)
        binding.llSex.setOnClickListener(onClickListener)
        binding.llNation.setOnClickListener(onClickListener)
        binding.llEducation.setOnClickListener(onClickListener)
        binding.llHospital.setOnClickListener(onClickListener)
        binding.llDepartment.setOnClickListener(onClickListener)
        binding.llPosition.setOnClickListener(onClickListener)
        binding.llField.setOnClickListener(onClickListener)
        binding.llBrief.setOnClickListener(onClickListener)
        binding.llArea.setOnClickListener(onClickListener)
        binding.llLocation.setOnClickListener(onClickListener)
    }
    /**
     * One listener serves all rows and dispatches by comparing the clicked view with each row.
     */
    private val onClickListener =
        View.OnClickListener {
            when (it) {
                binding.llName -> clickName()
                binding.llSex -> clickSex()
                binding.llDoctorType -> {
                    // The popup takes the width of the doctor type text so it lines up beneath it.
                    doctorTypePopup.width = binding.tvDoctorType.width
                    binding.ivDoctorType.rotation = 270f
                    doctorTypePopup.showPopupWindow(binding.tvDoctorType)
                }

                binding.llNation -> clickNation()
                binding.llEducation -> clickEducation()
                binding.llHospital -> clickHospital()
                binding.llDepartment -> {
                    // A hospital must be chosen before a department, checked by the row's text
                    // rather than its tag.
                    if (binding.editHospital.text.isNullOrEmpty()) {
                        show(getString(R.string.mine_hint_hospital))
                        return@OnClickListener
                    }
                    clickDepartment()
                }
                binding.llPosition -> {
                    if (binding.editHospital.text.isNullOrEmpty()) {
                        show(getString(R.string.mine_hint_department))
                        return@OnClickListener
                    }
                    clickPosition()
                }
                binding.llField -> clickField()
                binding.llBrief -> clickBrief()
                binding.llArea -> clickArea()
                binding.llLocation -> clickLocation()
            }
        }

    /**
     * Passes the current name so the editor starts from it, and the result returns to nameLaunch.
     */
    private fun clickName() {
        nameLaunch.launch(intent(this, UserInfoNameActivity::class.java) {
            putExtra("name", binding.editName.text.toString())
        })
    }

    /**
     * The dialog always opens with the first item selected, whatever sex is shown.
     */
    private fun clickSex() {
        MaterialDialog(this).show {
            listItemsSingleChoice(
                items = mutableListOf("男", "女"),
                initialSelection = 0
            ) { dialog, index, text ->
                binding.editSex.setTag(
                    com.draneria.cdmdx.doctor.mine.R.id.tag_view_content_id,
                    if (text == "男") "1" else "0"
                )
                binding.editSex.setText(text)
                // "男" saves "1" and anything else saves "0", the same mapping doctorInfoSuccess
                // reads back.
                entity?.sex = if (text == "男") "1" else "0"
            }

        }
    }

    private fun clickNation() {
        nationLaunch.launch(intent(this, SelectNationActivity::class.java))
    }


    private fun clickEducation() {
        educationLaunch.launch(intent(this, SelectEducationActivity::class.java))
    }

    private fun clickHospital() {
        hospitalLaunch.launch(intent(this, SelectAreaActivity::class.java))
    }

    /**
     * Also called directly after a hospital is chosen.
     */
    private fun clickDepartment() {
        departmentLaunch.launch(intent(this, SelectDepartmentActivity::class.java) {
            // A missing tag, or one that is not a String, gives a null extra.
            val hospitalId =
                binding.editHospital.getTag(com.draneria.cdmdx.doctor.mine.R.id.tag_view_content_id) as? String
            putExtra("hospitalId", hospitalId)
        })
    }

    private fun clickPosition() {
        positionLaunch.launch(intent(this, SelectPositionActivity::class.java))
    }

    /**
     * Built on first show, after areaList is filled, and the callback receives the selected index
     * at each of the three levels.
     */
    private val pvPotions: OptionsPickerView<String> by lazy {
        OptionsPickerBuilder(this) { options1, options2, options3, v ->
            val entity = areaList[options1]
            //返回的分别是三个级别的选中位置
            val second = entity.children?.get(options2)
            // Either lower level may be missing when a province or city has no children, and then
            // nothing is saved or shown.
            val thir = second?.children?.get(options3)
            if (second != null && thir != null) {
                this.entity?.pcode = entity.code
                this.entity?.pname = entity.name
                this.entity?.ccode = second.code
                this.entity?.cname = second.name
                this.entity?.acode = thir.code
                this.entity?.aname = thir.name

                // For example, province A, city B and district C show "A-B-C".
                binding.editArea.setText("${entity.name}-${second.name}-${thir.name}")
            }
        }
            .setSubmitText("确定")
            .setCancelText("取消")
            .setTitleText("地区选择")
            .setSubCalSize(18)
            .setTitleSize(20)
            .setTitleColor(Color.BLACK)
            .setSubmitColor(ContextCompat.getColor(this, R.color.color_218DFF))
            .setCancelColor(ContextCompat.getColor(this, R.color.color_218DFF))
            .setTitleBgColor(Color.parseColor("#FFFFFF"))
            .setBgColor(Color.parseColor("#FFFFFF"))
            .setContentTextSize(16)
            .isCenterLabel(true)
            .setCyclic(false, false, false)
            .setSelectOptions(0, 0, 0)
            .setOutSideCancelable(true)
            .isDialog(false)
            .isRestoreItem(true)
            .build()
    }
    /**
     * Province list filled by areaSuccess; while it is empty, a tap on the area row fetches data
     * instead of opening the picker.
     */
    private val areaList = mutableListOf<AreaListEntity>()
    private fun clickArea() {
        if (areaList.isNullOrEmpty()) {
            presenter.getAreaData()
        } else {
            // Builds three parallel lists: province names, city names per province, and district
            // names per city per province, so picker indices line up with areaList.
            val list1 = areaList.map { it.name }
            val list2=  areaList.map {entity->entity.children?.map{it.name}}
            val list3 = areaList.map {entity-> entity.children?.map { second->second.children?.map { it.name }}}
            pvPotions.setPicker(list1, list2, list3)
            pvPotions.show()
        }
    }

    /**
     * A department must be chosen first, checked by text, and a tag that is not a DepartmentEntity
     * ends the click without a message.
     */
    private fun clickField() {
        if (binding.editDepartment.text.isNullOrEmpty()) {
            show(getString(R.string.mine_hint_department))
            return
        }
        val department =
            binding.editDepartment.getTag(com.draneria.cdmdx.doctor.mine.R.id.tag_view_content_id) as? DepartmentEntity
                ?: return

        fieldLaunch.launch(intent(this, SelectFieldActivity::class.java) {
            // Spaces are removed from the string resource before it is used as the title.
            putExtra("title", getString(R.string.mine_must_field).replace(" ", ""))
            putExtra("deptId", department.dbDeptId)
            putExtra("historyContent", binding.editField.text.toString())
        })
    }

    private fun clickBrief() {
        briefLaunch.launch(intent(this, EditContentActivity::class.java) {
            putExtra("title", getString(R.string.mine_must_brief).replace(" ", ""))
            putExtra("historyContent", binding.editBrief.text.toString())
        })
    }

    private fun clickLocation() {
        addressLaunch.launch(intent(this, EditContentActivity::class.java) {
            putExtra("title", getString(R.string.mine_location).replace(" ", ""))
            putExtra(
                "historyContent",
                binding.editLocation.text.toString()
            )
        })
    }

    /**
     * Setting keyListener and movementMethod to null stops typing and scrolling in these fields,
     * so values change only through the pickers, and long values end in an ellipsis.
     */
    private fun initEdit() {
        binding.editName.keyListener = null
        binding.editName.movementMethod = null
        binding.editName.ellipsize = TextUtils.TruncateAt.END
        binding.editSex.keyListener = null
        binding.editSex.movementMethod = null
        binding.editSex.ellipsize = TextUtils.TruncateAt.END
        binding.editNation.keyListener = null
        binding.editNation.movementMethod = null
        binding.editNation.ellipsize = TextUtils.TruncateAt.END
        binding.editEducation.keyListener = null
        binding.editEducation.movementMethod = null
        binding.editEducation.ellipsize = TextUtils.TruncateAt.END
        binding.editHospital.keyListener = null
        binding.editHospital.movementMethod = null
        binding.editHospital.ellipsize = TextUtils.TruncateAt.END
        binding.editDepartment.keyListener = null
        binding.editDepartment.movementMethod = null
        binding.editDepartment.ellipsize = TextUtils.TruncateAt.END
        binding.editPosition.keyListener = null
        binding.editPosition.movementMethod = null
        binding.editPosition.ellipsize = TextUtils.TruncateAt.END
        binding.editField.keyListener = null
        binding.editField.movementMethod = null
        binding.editField.ellipsize = TextUtils.TruncateAt.END
        binding.editBrief.keyListener = null
        binding.editBrief.movementMethod = null
        binding.editBrief.ellipsize = TextUtils.TruncateAt.END
        binding.tvDoctorType.keyListener = null
        binding.tvDoctorType.movementMethod = null
        binding.tvDoctorType.ellipsize = TextUtils.TruncateAt.END
        binding.editArea.keyListener = null
        binding.editArea.movementMethod = null
        binding.editArea.ellipsize = TextUtils.TruncateAt.END
        binding.editLocation.keyListener = null
        binding.editLocation.movementMethod = null
        binding.editLocation.ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Finishes the screen whenever the presenter reports success with a URL, and the URL itself is
     * not used.
     */
    override fun success(url: String) {
        finish()
    }

    override fun doctorInfoSuccess(entity: DocInfoEntity) {
        super.doctorInfoSuccess(entity)

        // From here on, picker and dialog results are written into this object.
        this.entity = entity

        // Sex "0" shows "女", and any other value, including null, shows "男".
        binding.editSex.setText(if (entity.sex == "0") "女" else "男")
        binding.editNation.setText(entity.nationStr)
        binding.editEducation.setText(entity.eduStr)
        // Tags get empty strings in place of null ids, so later reads as String succeed.
        binding.editHospital.setTag(
            com.draneria.cdmdx.doctor.mine.R.id.tag_view_content_id,
            entity.hospitalId ?: ""
        )

        // A DepartmentEntity built only from the profile's departmentId and deptHosId, with every
        // other argument null or false, so clickField can cast the tag before a department is
        // picked.
        binding.editDepartment.setTag(
            com.draneria.cdmdx.doctor.mine.R.id.tag_view_content_id,
            DepartmentEntity(
                null, null, null,
                entity.departmentId, null, entity.deptHosId,
                null, null, null, null, null,
                null, null, null, false
            )
        )
        binding.editPosition.setTag(com.draneria.cdmdx.doctor.mine.R.id.tag_view_content_id, entity.titleId ?: "")
        binding.tvDoctorType.setText(if (entity.medicinerType == 1) "西医" else "中医")
        binding.editLocation.setText(entity.address ?: "")

        // Empty when pname is null or empty; otherwise a missing city or district becomes empty,
        // e.g. pname "A", cname null and aname "C" give "A--C".
        binding.editArea.setText(
            if (entity.pname.isNullOrEmpty()) "" else "${entity.pname ?: ""}-${entity.cname ?: ""}-${entity.aname
                ?: ""}"
        )

        // Keeps departmentPath in step with the loaded profile.
        departmentPath = entity.deptHosPath ?: ""
    }

    override fun editInfoSuccess() {
        super.editInfoSuccess()

        // Tells the caller the profile changed before closing.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun areaSuccess(list: List<AreaListEntity>) {
        super.areaSuccess(list)
        // An empty result returns here, which keeps clickArea from fetching again in a loop.
        if (list.isNullOrEmpty()) return
        areaList.clear()
        areaList.addAll(list)
        // Reopens the area flow now that areaList is filled, so the picker shows without a second
        // tap.
        clickArea()
    }
}
