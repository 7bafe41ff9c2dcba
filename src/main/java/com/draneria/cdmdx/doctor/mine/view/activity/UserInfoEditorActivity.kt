/*
 * Collects a doctor's profile and identity-verification data and submits it through
 * UserInfoPresenter. Each row opens a picker screen or dialog, and the reply is written into a
 * read-only text field. Where an id is needed, the reply also goes into that view's tag under
 * R.id.tag_view_content_id, and saveUserInfo reads these tags back. ID photos go through a
 * permission request, the camera and an OSS upload, and the resulting entities are kept in
 * imgPath. When the presenter reports a URL through success, a web page opens; an OK result from
 * it leads to AuthChangeActivity and closes this screen.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.draneria.base.activity.WebActivity
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.utils.PermissionUtil
import com.draneria.base.utils.SPUtil
import com.draneria.base.utils.intent
import com.draneria.base.utils.pathToFile
import com.draneria.base.utils.takePhoto
import com.draneria.cdmdx.doctor.home_export.entity.OSSEntity
import com.draneria.cdmdx.doctor.home_export.service.OSSService
import com.draneria.cdmdx.doctor.login_export.service.LoginService
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.contract.UserInfoContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivityUserInfoEditorBinding
import com.draneria.cdmdx.doctor.mine.entity.DepartmentEntity
import com.draneria.cdmdx.doctor.mine.entity.IdAndNameEntity
import com.draneria.cdmdx.doctor.mine.entity.UserInfoEditorEntity
import com.draneria.cdmdx.doctor.mine.presenter.UserInfoPresenter
import com.draneria.cdmdx.doctor.mine.view.popup.ListPopupWindow
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.ScreenUtils
import com.draneria.utils.show
import razerdp.basepopup.BasePopupWindow

class UserInfoEditorActivity : BaseMVPActivity<UserInfoPresenter, ActivityUserInfoEditorBinding>(),
    UserInfoContract.View {

    @JvmField
    var title = ""

    /**
     * 1 turns on editing and submission, 2 only shows stored user info, and any other value wires
     * neither branch.
     */
    @JvmField
    var type = 2

    /**
     * If this is null, the ?. call in the photo handlers skips the upload silently.
     */
    @JvmField
    var ossService: OSSService? = null

    @JvmField
    var loginService: LoginService? = null

    /**
     * Folder path returned by the department picker alongside the entity, sent as-is on submit; it
     * stays "" until a department is chosen.
     */
    private var deptPath: String = ""

    private val imgCode = 0x01 shl 0

    /**
     * Keys into imgPath are 2, 4 and 8 (1 shl 1, 2, 3), one per ID photo slot, so each upload
     * overwrites only its own entry.
     */
    val cardFrontCode = 0x01 shl 1
    val cardReverseCode = 0x01 shl 2
    val cardHandCode = 0x01 shl 3

    /**
     * 存放所有图片信息
     */
    val imgPath = mutableMapOf<Int, OSSEntity>()

    /**
     * 姓名
     */
    private val nameLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only an OK result that carries a "name" extra changes the field; a cancel leaves the
            // current text.
            if (RESULT_OK == it.resultCode) {
                it.data?.getStringExtra("name")?.let { name ->
                    binding.editName.setText(name)
                }
            }
        }

    /**
     * 身份证
     */
    private val idCardLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (RESULT_OK == it.resultCode) {
                // The ID-number editor is the same name screen, so its reply also comes back under
                // "name".
                it.data?.getStringExtra("name")?.let { name ->
                    binding.editCardId.setText(name)
                }
            }
        }

    /**
     * 民族
     */
    private val nationLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (RESULT_OK == it.resultCode) {
                it.data?.getParcelableExtra<DictionaryEntity>("entity")?.let { name ->
                    binding.editNation.setText(name.name)
                    // The dictionary value goes into the tag, and saveUserInfo reads it back with
                    // as? String.
                    binding.editNation.setTag(R.id.tag_view_content_id, name.value)
                }
            }
        }

    /**
     * 学历
     */
    private val educationLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (RESULT_OK == it.resultCode) {
                it.data?.getParcelableExtra<DictionaryEntity>("entity")?.let { name ->
                    binding.editEducation.setText(name.name)
                    binding.editEducation.setTag(R.id.tag_view_content_id, name.value)
                }
            }
        }

    /**
     * 医院
     */
    private val hospitalLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (RESULT_OK == it.resultCode) {
                // Changing hospital invalidates the department and specialty, so both are cleared
                // before the department picker reopens.
                it.data?.getParcelableExtra<IdAndNameEntity>("entity")?.let { name ->
                    binding.editHospital.setText(name.name)
                    // The id must be a String, because clickDepartment and saveUserInfo cast this
                    // tag with as String.
                    binding.editHospital.setTag(R.id.tag_view_content_id, name.id)
                    binding.editDepartment.setText("")
                    // An empty DepartmentEntity, not null, keeps saveUserInfo's cast valid; the
                    // empty text still blocks clickField.
                    binding.editDepartment.setTag(R.id.tag_view_content_id, DepartmentEntity())
                    binding.editField.setText("")
                    binding.editField.setTag(R.id.tag_view_content_id, "")
                    // Reopens the department picker at once, so a department is chosen for the new
                    // hospital.
                    clickDepartment()
                }
            }
        }

    /**
     * 科室
     */
    private val departmentLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (RESULT_OK == it.resultCode) {
                it.data?.getParcelableExtra<DepartmentEntity>("entity")?.let { name ->
                    deptPath = it.data?.getStringExtra("path") ?: ""
                    binding.editDepartment.setText(name.name)
                    binding.editDepartment.setTag(R.id.tag_view_content_id, name)
                }
            }
        }

    /**
     * 职称
     */
    private val positionLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (RESULT_OK == it.resultCode) {
                it.data?.getParcelableExtra<DictionaryEntity>("entity")?.let { name ->
                    binding.editPosition.setText(name.name)
                    // Unlike nation and education, this stores the entity's id, not its value;
                    // saveUserInfo casts it with as String.
                    binding.editPosition.setTag(R.id.tag_view_content_id, name.id)
                }
            }
        }

    /**
     * 专长
     */
    private val fieldLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (RESULT_OK == it.resultCode) {
                it.data?.getStringExtra("name")?.let { name ->
                    binding.editField.setText(name)
                }
            }
        }

    /**
     * 医生简介
     */
    private val briefLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (RESULT_OK == it.resultCode) {
                it.data?.getStringExtra("name")?.let { name ->
                    binding.editBrief.setText(name)
                }
            }
        }

    /**
     * 签约协议web
     */
    private val authWebLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (RESULT_OK == it.resultCode) {
                /**
                 * 提交资料并签约后跳转
                 */
                intent(AuthChangeActivity::class.java).let { intent ->
                    startActivity(intent)
                    // Closing the editor means that leaving AuthChangeActivity does not return to
                    // this form.
                    finish()
                }
            }
        }

    /**
     * Built lazily on first use; its trailing lambda picks which photo to take from takePhotoType,
     * which each photo button sets just before requestPermission.
     */
    private val permissionLauncher: PermissionUtil by lazy {
        PermissionUtil(
            this,
            "需要授予${getString(R.string.app_doctor_name)}医生端文件读写权限与相机权限，以正常使用拍摄身份证件正反面或手持身份证功能。",
            "文件读写权限或相机权限获取失败，需重新获取，以正常使用拍摄身份证件正反面或手持身份证功能。",
            "文件读写权限或相机权限被拒绝，请到设置页面开启，以正常使用拍摄身份证件正反面或手持身份证功能。",
            100,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        ) {
            // 0 is the front, 1 the back and 2 the hand-held photo; any other value does nothing.
            when (takePhotoType) {
                0 -> clickFrontCard()
                1 -> clickReverseCard()
                2 -> clickHandCard()
            }
        }
    }

    /**
     * Shared between the click handler and the PermissionUtil callback, so it must be set before
     * each permission request.
     */
    var takePhotoType = 0

    override fun initView(savedInstanceState: Bundle?) {
        // Must run first: title and type are still their defaults until the injector fills them.
        ARouter.getInstance().inject(this)
        setTitleName(title)
        initType()
        initEdit()
    }

    override fun obtainData() {
        presenter.authRegister()
    }


    /**
     * Only type 1 gets click listeners and the Next button; in type 2 the rows stay inert and only
     * show stored values.
     */
    private fun initType() {
        when (type) {
            1 -> {
                initClick()
                // saveUserInfo maps these exact labels to 1 and 2, so renaming them here breaks
                // that mapping.
                doctorTypePopup.adapter.setList(listOf("西医", "中医"))
                doctorTypePopup.adapter.setOnItemClickListener { adapter, _, position ->
                    binding.tvDoctorType.setText("${adapter.data[position]}")
                    doctorTypePopup.dismiss()
                }
                doctorTypePopup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        // Resets the arrow to 90 degrees; it is turned to 270 when the popup
                        // opens.
                        binding.ivDoctorType.rotation = 90.0f
                    }
                })
                ibBarBack.setOnClickListener { finish() }
                binding.btnNext.visibility = View.VISIBLE
                binding.btnNext.setOnClickListener {
                    saveUserInfo()
                }
            }
            2 -> {
                // Each field reads the stored user entity again; if none is stored, the ?. yields
                // null and the field is left empty.
                binding.editName.setText(SPUtil.getUserInfoEntity()?.name)
                binding.editHospital.setText(SPUtil.getUserInfoEntity()?.hospitalName)
                binding.editDepartment.setText(SPUtil.getUserInfoEntity()?.deptName)
                binding.editPosition.setText(SPUtil.getUserInfoEntity()?.titleName)
                binding.editField.setText(SPUtil.getUserInfoEntity()?.specialty)
                binding.editBrief.setText(SPUtil.getUserInfoEntity()?.introduction)
            }
        }
    }


    private fun initClick() {
        binding.llName.setOnClickListener(onClickListener)
        binding.llCardId.setOnClickListener(onClickListener)
        binding.llHospital.setOnClickListener(onClickListener)
        binding.llSex.setOnClickListener(onClickListener)
        binding.llNation.setOnClickListener(onClickListener)
        binding.llEducation.setOnClickListener(onClickListener)
        binding.llDepartment.setOnClickListener(onClickListener)
        binding.llPosition.setOnClickListener(onClickListener)
        binding.llField.setOnClickListener(onClickListener)
        binding.llBrief.setOnClickListener(onClickListener)
        binding.ivUserCardFront.setOnClickListener(onClickListener)
        binding.ivUserCardReverse.setOnClickListener(onClickListener)
        binding.ivHandCard.setOnClickListener(onClickListener)
        binding.llDoctorType.setOnClickListener(onClickListener)
    }

    /**
     * Null tags fall back to empty defaults, but a non-null tag of another type makes the hard
     * casts throw; sex, nation and education use as?, so a wrong type becomes null instead.
     */
    private fun saveUserInfo() {
        val deptEntity =
            if (null == binding.editDepartment.getTag(R.id.tag_view_content_id)) DepartmentEntity()
            else binding.editDepartment.getTag(R.id.tag_view_content_id) as DepartmentEntity
        val hospitalId =
            if (null == binding.editHospital.getTag(R.id.tag_view_content_id)) ""
            else binding.editHospital.getTag(R.id.tag_view_content_id) as String
        val titleId =
            if (null == binding.editPosition.getTag(R.id.tag_view_content_id)) ""
            else binding.editPosition.getTag(R.id.tag_view_content_id) as String
        val sex = binding.editSex.getTag(R.id.tag_view_content_id) as? String
        val nation = binding.editNation.getTag(R.id.tag_view_content_id) as? String
        val education = binding.editEducation.getTag(R.id.tag_view_content_id) as? String
        val brief = binding.editBrief.text.toString()
        val name = binding.editName.text.toString()
        val specialty = binding.editField.text.toString()
        val cardId = binding.editCardId.text.toString()
        val sign = binding.tvDoctorType.text.toString()
        // Example: a doctor-type field showing "中医" sends 2, and an untouched field sends null.
        val result = when {
            sign == "西医" -> 1
            sign == "中医" -> 2
            else -> null
        }
        // The arguments are positional and must follow UserInfoEditorEntity's parameter order; a
        // photo slot never uploaded sends a null key.
        val entity = UserInfoEditorEntity(
            deptEntity.id,
            deptPath,
            hospitalId,
            cardId,
            imgPath[cardReverseCode]?.key,
            imgPath[cardHandCode]?.key,
            imgPath[cardFrontCode]?.key,
            brief,
            name,
            specialty,
            titleId,
            education,
            sex,
            nation,
            result
        )
        presenter.submitAuthInfo(entity)
    }

    /**
     * With no key listener or movement method, these fields cannot be typed into or scrolled; text
     * comes only from the pickers, and long values end in an ellipsis.
     */
    private fun initEdit() {
        binding.editName.keyListener = null
        binding.editName.movementMethod = null
        binding.editName.ellipsize = TextUtils.TruncateAt.END

        binding.editCardId.keyListener = null
        binding.editCardId.movementMethod = null
        binding.editCardId.ellipsize = TextUtils.TruncateAt.END

        binding.tvDoctorType.keyListener = null
        binding.tvDoctorType.movementMethod = null
        binding.tvDoctorType.ellipsize = TextUtils.TruncateAt.END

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
    }

    /**
     * Created on first access, which happens in initType for type 1.
     */
    private val doctorTypePopup by lazy { ListPopupWindow(this) }

    /**
     * 点击事件
     */
    private val onClickListener = View.OnClickListener {
        // Dispatches on which view was clicked; views not listed here do nothing.
        when (it) {
            binding.llName -> clickName()
            binding.llCardId -> {
                val name = binding.editName.text
                // The ID number can only be entered after a name is set.
                if (name.isNullOrEmpty()) {
                    getString(R.string.mine_hint_name).show()
                    return@OnClickListener
                }
                clickIdCard()
            }
            binding.llDoctorType -> {
                // The popup is sized to the doctor-type field, and the arrow turns while the list
                // is open.
                doctorTypePopup.setWidth(binding.tvDoctorType.width)
                binding.ivDoctorType.rotation = 270.0f
                doctorTypePopup.showPopupWindow(binding.tvDoctorType)
            }
            binding.llSex -> clickSex()
            binding.llNation -> clickNation()
            binding.llEducation -> clickEducation()
            binding.llHospital -> clickHospital()
            binding.llDepartment -> {
                // A department needs a hospital first, because clickDepartment sends the hospital
                // tag.
                if (binding.editHospital.text.isNullOrEmpty()) {
                    getString(R.string.mine_hint_hospital).show()
                    return@OnClickListener
                }
                clickDepartment()
            }
            binding.llPosition -> {
                // Choosing a position also requires a hospital to be chosen.
                if (binding.editHospital.text.isNullOrEmpty()) {
                    getString(R.string.mine_hint_department).show()
                    return@OnClickListener
                }
                clickPosition()
            }
            binding.llField -> clickField()
            binding.llBrief -> clickBrief()
            binding.ivUserCardFront -> {
                // Records the slot before requesting permissions, because the PermissionUtil
                // callback reads it to choose the capture method.
                takePhotoType = 0
                permissionLauncher.requestPermission()
            }
            binding.ivUserCardReverse -> {
                takePhotoType = 1
                permissionLauncher.requestPermission()
            }
            binding.ivHandCard -> {
                takePhotoType = 2
                permissionLauncher.requestPermission()
            }
        }
    }

    /**
     * 姓名
     */
    private fun clickName() {
        nameLaunch.launch(
            intent(UserInfoNameActivity::class.java) {
                // The current name is passed in, so the editor opens with it.
                putExtra("name", binding.editName.text.toString())
            }
        )
    }

    /**
     * 身份证号
     */
    private fun clickIdCard() {
        idCardLaunch.launch(
            intent(UserInfoNameActivity::class.java) {
                putExtra("name", binding.editCardId.text.toString())
                // hintText is what sets this reuse of the name screen apart from plain name entry.
                putExtra("hintText", getString(R.string.mine_hint_id_card))
            }
        )
    }

    /**
     * 性别
     */
    private fun clickSex() {
        MaterialDialog(this).show {
            // The tag stores "1" for 男 and "0" for any other choice, and saveUserInfo sends it as
            // the sex code.
            listItemsSingleChoice(items = mutableListOf("男", "女"), initialSelection = 0) { _, _, text ->
                binding.editSex.setTag(R.id.tag_view_content_id, if (text == "男") "1" else "0")
                binding.editSex.setText(text)
            }
        }
    }

    /**
     * 民族
     */
    private fun clickNation() {
        nationLaunch.launch(
            intent(SelectNationActivity::class.java)
        )
    }

    /**
     * 学历
     */
    private fun clickEducation() {
        educationLaunch.launch(
            intent(SelectEducationActivity::class.java)
        )
    }

    /**
     * 医院
     */
    private fun clickHospital() {
        hospitalLaunch.launch(
            intent(SelectAreaActivity::class.java)
        )
    }

    /**
     * 科室页
     */
    private fun clickDepartment() {
        departmentLaunch.launch(
            intent(SelectDepartmentActivity::class.java) {
                // Needs the String id tag set by hospitalLaunch; the cast throws if a hospital
                // text exists without that tag.
                putExtra("hospitalId", binding.editHospital.getTag(R.id.tag_view_content_id) as String)
            }
        )
    }

    /**
     * 职称页
     */
    private fun clickPosition() {
        positionLaunch.launch(
            intent(SelectPositionActivity::class.java)
        )
    }

    /**
     * 专长
     */
    private fun clickField() {
        if (binding.editDepartment.text.isNullOrEmpty()) {
            getString(R.string.mine_hint_department).show()
            return
        }
        // Launches only when the tag is a DepartmentEntity, because its dbDeptId is sent to the
        // specialty picker.
        val tag = binding.editDepartment.getTag(R.id.tag_view_content_id)
        if (tag is DepartmentEntity) {
            fieldLaunch.launch(
                intent(SelectFieldActivity::class.java) {
                    // Spaces are removed from the label before it is used as the picker's title.
                    putExtra("title", getString(R.string.mine_must_field).replace(" ", ""))
                    putExtra("deptId", tag.dbDeptId)
                    putExtra("historyContent", binding.editField.text.toString())
                }
            )
        }
    }

    /**
     * 医生简介
     */
    private fun clickBrief() {
        briefLaunch.launch(
            intent(EditContentActivity::class.java) {
                // The current brief is passed as historyContent, so the editor opens with the
                // existing text.
                putExtra("title", getString(R.string.mine_must_brief).replace(" ", ""))
                putExtra("historyContent", binding.editBrief.text.toString())
            }
        )
    }

    /**
     * 拍摄身份证正面
     */
    fun clickFrontCard() {
        takePhoto(this, 1, object : OnResultCallbackListener<LocalMedia> {
            override fun onCancel() {
            }

            override fun onResult(result: MutableList<LocalMedia>?) {
                // Nothing is uploaded when the capture returns no media; otherwise only the first
                // item is used.
                if (result.isNullOrEmpty()) return
                ossService?.upload(result[0].pathToFile(), "auth", 1,
                    object : OSSService.Callback {
                        override fun onSubscribe() {
                            super.onSubscribe()
                            // beforeNetwork starts the busy state when the upload subscribes;
                            // afterNetwork ends it on both success and error.
                            beforeNetwork()
                        }

                        override fun onSuccess(entity: OSSEntity) {
                            // The entity is stored before display, so saveUserInfo can send its
                            // key even if image loading fails.
                            imgPath[cardFrontCode] = entity
                            GlideUtil.loadImageCircle(
                                binding.ivUserCardFront,
                                entity.url ?: "",
                                ScreenUtils.dp2px(8.0f)
                            )
                            afterNetwork()
                        }

                        override fun onError(error: String) {
                            // An error keeps any earlier upload in this slot, and the user is not
                            // told the upload failed.
                            afterNetwork()
                        }
                    })
            }

        }, null, false, false, 1)
    }

    /**
     * 拍摄身份证反面
     */
    fun clickReverseCard() {
        takePhoto(this, 1, object : OnResultCallbackListener<LocalMedia> {
            override fun onCancel() {
            }

            override fun onResult(result: MutableList<LocalMedia>?) {
                // Same flow as the front photo, but the result goes into the back slot and image.
                if (result.isNullOrEmpty()) return
                ossService?.upload(result[0].pathToFile(), "auth", 1,
                    object : OSSService.Callback {
                        override fun onSubscribe() {
                            super.onSubscribe()
                            beforeNetwork()
                        }

                        override fun onSuccess(entity: OSSEntity) {
                            // This fills the slot that saveUserInfo sends first among the three
                            // photo keys.
                            imgPath[cardReverseCode] = entity
                            GlideUtil.loadImageCircle(
                                binding.ivUserCardReverse,
                                entity.url ?: "",
                                ScreenUtils.dp2px(8.0f)
                            )
                            afterNetwork()
                        }

                        override fun onError(error: String) {
                            afterNetwork()
                        }
                    })
            }

        }, null, false, false, 1)
    }

    /**
     * 拍摄手持身份证
     */
    fun clickHandCard() {
        takePhoto(this, 1, object : OnResultCallbackListener<LocalMedia> {
            override fun onCancel() {
            }

            override fun onResult(result: MutableList<LocalMedia>?) {
                // Same flow again, for the hand-held photo slot and its image.
                if (result.isNullOrEmpty()) return
                ossService?.upload(result[0].pathToFile(), "auth", 1,
                    object : OSSService.Callback {
                        override fun onSubscribe() {
                            super.onSubscribe()
                            beforeNetwork()
                        }

                        override fun onSuccess(entity: OSSEntity) {
                            // The hand-held slot (8) is read by saveUserInfo as the second photo
                            // key.
                            imgPath[cardHandCode] = entity
                            GlideUtil.loadImageCircle(
                                binding.ivHandCard,
                                entity.url ?: "",
                                ScreenUtils.dp2px(8.0f)
                            )
                            afterNetwork()
                        }

                        override fun onError(error: String) {
                            afterNetwork()
                        }
                    })
            }

        }, null, false, false, 1)
    }

    /**
     * 打开返回的网页地址
     */
    override fun success(url: String) {
        // Opens the URL from the presenter in WebActivity; only an OK result from it moves on to
        // AuthChangeActivity.
        authWebLaunch.launch(
            intent(WebActivity::class.java) {
                putExtras(WebActivity.params(url, 1))
            }
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the permission results to PermissionUtil, so it can run its capture callback or
        // show its denial messages.
        permissionLauncher.onRequestPermissionResult(requestCode, grantResults)
    }

}
