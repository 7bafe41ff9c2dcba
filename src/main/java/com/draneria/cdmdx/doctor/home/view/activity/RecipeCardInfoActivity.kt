/*
 * Shows a read-only prescription card fetched by id and lets the doctor reopen it in an editor.
 * Router extras are injected into the public fields in initView, before type decides whether the
 * confirm button appears. obtainData then wires the click handlers and asks the presenter for the
 * card. The presenter answers through success, which fills the header, the western-drug list and
 * the locked herbal section, and copies both item lists into recipeEntity. Confirm passes that
 * recipeEntity to one of two edit screens, and an OK result from either is handed back to this
 * screen's caller before this screen closes.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.draneria.base.activity.PdfActivity
import com.draneria.base.utils.age
import com.draneria.base.utils.f2y
import com.draneria.base.utils.intent
import com.draneria.base.utils.sex
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.RecipeCardInfoContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityRecipeCardInfoBinding
import com.draneria.cdmdx.doctor.home.entity.RecipeCardInfoEntity
import com.draneria.cdmdx.doctor.home.entity.RecipeEntity
import com.draneria.cdmdx.doctor.home.presenter.RecipeCardInfoPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.RecipeCardChineseInfoAdapter
import com.draneria.cdmdx.doctor.home.view.adapter.RecipeCardInfoAdapter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

class RecipeCardInfoActivity :
    BaseMVPActivity<RecipeCardInfoPresenter, ActivityRecipeCardInfoBinding>(),
    RecipeCardInfoContract.View {

    @JvmField
    var id = ""

    @JvmField
    var type = 0

    @JvmField
    var recipeEntity: RecipeEntity? = null

    @JvmField
    var orderId = ""

    @JvmField
    var userId = ""

    @JvmField
    var patientId = ""

    private var entity: RecipeCardInfoEntity? = null
    private val adapter: RecipeCardInfoAdapter by lazy { RecipeCardInfoAdapter() }
    private val chineseAdapter: RecipeCardChineseInfoAdapter by lazy { RecipeCardChineseInfoAdapter() }

    /**
     * Registered as a property so it exists before the activity starts, as the result API
     * requires. Only RESULT_OK forwards the editor's data upward and closes this screen; a cancel
     * leaves the card open.
     */
    private val useRecipe = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK, result.data)
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run first: it fills id, type, recipeEntity and the three ids from the launching
        // extras, and every later step reads them.
        ARouter.getInstance().inject(this)
        // Type 0 is a view-only launch with no confirm button; any other value shows the button.
        if (type == 0) {
            binding.btnConfirm.visibility = View.GONE
        } else {
            binding.btnConfirm.visibility = View.VISIBLE
        }
        initAdapter()
    }

    override fun obtainData() {
        binding.tvDetail.setOnClickListener {
            // The stored entity stays null until success runs, so a tap before loading also shows
            // the no-original notice.
            if (entity?.imgUrl.isNullOrEmpty()) {
                "暂无原始处方信息".show()
                return@setOnClickListener
            }
            startActivity(intent(PdfActivity::class.java) {
                putExtras(PdfActivity.params(entity?.imgUrl.orEmpty()))
            })
        }
        binding.btnConfirm.setOnClickListener {
            // Does nothing when the caller passed no recipeEntity.
            recipeEntity?.let { recipe ->
                if (recipe.child.isNullOrEmpty()) {
                    useRecipe.launch(intent(EditRecipeChineseActivity::class.java) {
                        putExtras(
                            EditRecipeChineseActivity.getParams(
                                recipe,
                                orderId,
                                userId,
                                patientId,
                                recipeEntity?.chiefComplaint.orEmpty()
                            )
                        )
                        putExtra("useTitle", "中草药编辑处方")
                    })
                } else {
                    useRecipe.launch(intent(EditRecipeWestActivity::class.java) {
                        putExtras(
                            EditRecipeWestActivity.getParams(
                                recipe,
                                orderId,
                                userId,
                                patientId,
                                recipeEntity?.chiefComplaint.orEmpty()
                            )
                        )
                        putExtra("useTitle", "西/成药编辑处方")
                    })
                }
            }
        }
        // Listeners are set before the request, so they are in place whenever data arrives.
        loadData()
    }

    private fun loadData() {
        presenter.recipeCardInfo(id)
    }

    private fun initAdapter() {
        binding.includeWest.rvRp.adapter = adapter
        binding.includeChinese.rvDrug.adapter = chineseAdapter
    }

    override fun success(entity: RecipeCardInfoEntity) {
        this.entity = entity
        // Written back so that the editors opened by confirm receive the fetched items; this has
        // no effect when recipeEntity is null.
        recipeEntity?.herbalChild = entity.herbalChild
        recipeEntity?.child = entity.child
        // Unknown statuses yield an empty title.
        setTitleName(entity.status.statusTitle())
        binding.tvCode.text = "NO：${entity.code}"
        binding.tvTime.text =
            TimeUtils.date2String(TimeUtils.string2Date(entity.createTime), "yyyy-MM-dd")
        binding.tvPatientName.text = entity.patientName
        binding.tvPatientAge.text = entity.birthday.age()
        binding.tvPatientSex.text = entity.sex.sex()
        binding.tvDiagnosisValue.text = entity.diagnosis
        // Each section is revealed only when its list is non-null, and the button row of the
        // shared include is hidden for this read-only view.
        entity.child?.run {
            binding.includeWest.llBtn.visibility = View.GONE
            binding.includeWest.root.visibility = View.VISIBLE
            adapter.setList(this)
        }
        entity.herbalChild?.run {
            binding.includeChinese.llBtn.visibility = View.GONE
            binding.includeChinese.root.visibility = View.VISIBLE
            chineseAdapter.setList(herbalChildList)
            // Only frying 1 selects the first option; null or any other value selects the second.
            binding.includeChinese.rbGroup.check(if (frying == 1) R.id.checkOne else R.id.checkTwo)
            // The group and each radio button are disabled separately, because disabling a
            // RadioGroup alone leaves its buttons clickable.
            binding.includeChinese.rbGroup.setEnabled(false)
            binding.includeChinese.checkOne.setEnabled(false)
            binding.includeChinese.checkTwo.setEnabled(false)
            // A missing dosage shows as 0, and focus is turned off so the field cannot be edited.
            binding.includeChinese.etNum.setText((dosage ?: 0).toString())
            binding.includeChinese.etNum.setFocusable(false)
            binding.includeChinese.etNum.setFocusableInTouchMode(false)
            binding.includeChinese.tvFrequency.text = frequency.orEmpty()
            // Here the test is for 0: dosageForm 0 picks the first option, while null or anything
            // else picks the second.
            binding.includeChinese.rbGroup2.check(if (dosageForm == 0) R.id.checkOne2 else R.id.checkTwo2)
            binding.includeChinese.rbGroup2.setEnabled(false)
            binding.includeChinese.checkOne2.setEnabled(false)
            binding.includeChinese.checkTwo2.setEnabled(false)
            binding.includeChinese.tvJf.text = decoctingMethod.orEmpty()
            binding.includeChinese.tvFf.text = dosageValue.orEmpty()
            // Sum of quantity × unit price over all herbs; null when there is no list
            val price = herbalChildList?.sumOf { (it.num ?: 0).toLong() * (it.price ?: 0L) }
            // For example, herbs of 3 × 100 and 2 × 50 give 400 before f2y formats it; a null list
            // passes null to f2y.
            binding.includeChinese.tvPrice.text = "金额：${price.f2y()}"
            binding.includeChinese.delGroup.visibility = View.VISIBLE
        }
    }

    /**
     * Maps the card's status code to the screen title; codes 0 to 3 cover confirmation and the
     * review outcomes.
     */
    private fun Int?.statusTitle() = when (this) {
        0 -> {
            "待确认"
        }
        1 -> {
            "审核中"
        }
        2 -> {
            "审核通过"
        }
        3 -> {
            "审核不通过"
        }
        else -> {
            ""
        }
    }

    companion object {
        /**
         * Builds the extras for launching this screen; the keys must match those read by the
         * router injector.
         */
        fun getParams(
            id: String, type: Int, recipeEntity: RecipeEntity,
            orderId: String, userId: String, patientId: String
        ) = Bundle().apply {
            putString("id", id)
            putInt("type", type)
            putParcelable("recipeEntity", recipeEntity)
            putString("orderId", orderId)
            putString("userId", userId)
            putString("patientId", patientId)
        }
    }
}
