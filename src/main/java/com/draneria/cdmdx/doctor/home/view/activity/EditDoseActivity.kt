/*
 * Edits the dosage of one drug for a prescription template and hands the result back to the screen
 * that opened it. ARouter injects the passed TemplateListEntity.Info, and the form is first filled
 * from it. The presenter then asks for drug details and the frequency, usage and dosage-unit
 * lists, and its answers arrive through the DoseContract.View callbacks here. Each chosen option's
 * id is kept as a view tag under tag_view_content_id, next to its displayed name. On commit,
 * saveDrug checks the form and returns a new Info as "paramDose" with RESULT_OK.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.utils.f2y
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.DoseContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityDoseBinding
import com.draneria.cdmdx.doctor.home.entity.DrugDetailEntity
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.cdmdx.doctor.home.presenter.DosePresenter
import com.draneria.cdmdx.doctor.home.view.dialog.listDialog
import com.draneria.cdmdx.doctor.home.view.widget.HomeMoneyInputFilter
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.ScreenUtils
import com.draneria.utils.show

class EditDoseActivity : BaseMVPActivity<DosePresenter, ActivityDoseBinding>(), DoseContract.View {
    /**
     * Each picker dialog is built lazily and shared: the presenter callbacks fill it with list
     * items, and the click listener shows it.
     */
    private val usageDialog by lazy {
        MaterialDialog(activity as Context)
    }
    private val frequencyDialog by lazy {
        MaterialDialog(activity as Context)
    }
    private val dosageDialog by lazy {
        MaterialDialog(activity as Context)
    }

    /**
     * Filled by ARouter.inject in initView. If it stays null, loadData does nothing, and saveDrug
     * sends null drug fields.
     */
    @JvmField
    @Autowired
    var entity: TemplateListEntity.Info? = null

    override fun initView(savedInstanceState: Bundle?) {
        // This must run before obtainData, because loadData reads entity.
        ARouter.getInstance().inject(this)
        setTitleName(getString(R.string.home_dose_title))
        //设置单次用量最大值、小数点最大位数
        var moneyFilter = HomeMoneyInputFilter()
        moneyFilter.setDecimalLength(2)
        moneyFilter.setMaxValue(99999.99)
        // Assigning a new array drops any filters that editDose already had.
        binding.editDose.filters = arrayOf(moneyFilter)
    }

    /**
     * The three dictionary requests go out before the form is filled and before the click
     * listeners are attached.
     */
    override fun obtainData() {
        getDosage()
        getUsage()
        getFrequency()
        loadData()
        binding.ivbAdd.setOnClickListener(onClickListener)
        binding.ivbSubtraction.setOnClickListener(onClickListener)
        binding.llFrequency.setOnClickListener(onClickListener)
        binding.llUseDrug.setOnClickListener(onClickListener)
        binding.btnCommit.setOnClickListener(onClickListener)
        binding.tvDoseType.setOnClickListener(onClickListener)
    }

    private fun loadData() {
        // This local copy shadows the mutable field, so the calls below use one non-null snapshot.
        val entity = entity ?: return

        drugDetail(entity)
        // Prefers skuId, then id, then an empty string.
        val skuId=entity.skuId?:entity.id.orEmpty()

        // The form already shows the passed values, so these answers only overwrite fields.
        // success keeps a dose unit that is already set.
        presenter.drugDetail(skuId)
        presenter.drugDetail2(skuId)

    }

    //保存药品
    private fun saveDrug() {
        // The checks run in this order, and each one returns early, so only the first problem is
        // shown.
        if (binding.editDay.text.isNullOrEmpty()) {
            "请填写用药天数".show()
            return
        }
        if (binding.editDrugNumber.text.isNullOrEmpty()) {
            "请填写药品数量".show()
            return
        }
        // Only text that parses to zero, such as "0" or "00", is rejected here.
        if (binding.editDrugNumber.text.toString().toIntOrNull() == 0) {
            "药品数量不能为0".show()
            return
        }
        // Text equal to the hint string counts as not selected, because drugDetail shows the hint
        // when the entity has no value.
        if (!binding.tvFrequency.text.isNotEmpty() || binding.tvFrequency.text.toString() == getString(R.string.home_hint_frequency)) {
            "请选择用药频率".show()
            return
        }
        if (binding.editDose.text.isNullOrEmpty()) {
            "请填写单次用量".show()
            return
        }
        if (!binding.tvUseDrug.text.isNotEmpty() || binding.tvUseDrug.text.toString() == getString(R.string.home_hint_use_drug)) {
            "请选择用药方法".show()
            return
        }
        // A missing or empty tag means no unit id has been picked or filled in from the drug
        // detail.
        if ((binding.tvDoseType.getTag(com.draneria.cdmdx.doctor.home.R.id.tag_view_content_id) as String?).isNullOrEmpty()) {
            "请填写单次用量单位".show()
            return
        }
        // Ids come from the view tags. "/次" is removed from the unit label, so "mg/次" is saved as
        // "mg". name and skuName fall back to each other, and usageId and usagedId both get the
        // same tag value.
        val intent = intent {
            putExtra(
                "paramDose", TemplateListEntity.Info(
                    days = binding.editDay.text.toString().toInt(),
                    frequency = binding.tvFrequency.text.toString(),
                    frequencyId = binding.tvFrequency.getTag(R.id.tag_view_content_id) as String,
                    sgDosage = binding.editDose.text.toString().toDouble(),
                    sgDosageUnit = binding.tvDoseType.text.toString().replace("/次", ""),
                    sgDosageUnitId = binding.tvDoseType.getTag(R.id.tag_view_content_id) as String,
                    name = entity?.name?:entity?.skuName,
                    skuId = entity?.skuId,
                    skuName = entity?.skuName ?:entity?.name,
                    imgUrl = entity?.imgUrl,
                    price = entity?.price,
                    specs = entity?.specs,
                    total = binding.editDrugNumber.text.toString().toInt(),
                    totalUnit = binding.tvDrugType.text.toString(),
                    totalUnitId = (binding.tvDrugType.getTag(R.id.tag_view_content_id) as String?).orEmpty(),
                    usaged = binding.tvUseDrug.text.toString(),
                    usageId = binding.tvUseDrug.getTag(R.id.tag_view_content_id) as String,
                    usagedId = binding.tvUseDrug.getTag(R.id.tag_view_content_id) as String
                )
            )
        }
        // The caller reads the edited entry from the "paramDose" extra.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * A single listener picks the action by comparing the clicked view with each binding view.
     */
    private val onClickListener = View.OnClickListener {
        when (it) {
            binding.ivbAdd -> {
                clickAdd()
            }
            binding.ivbSubtraction -> {
                clickSubtraction()
            }
            binding.llFrequency -> {
                frequencyDialog.show()
            }
            binding.llUseDrug -> {
                usageDialog.show()
            }
            binding.tvDoseType ->{
                dosageDialog.show()
            }
            binding.btnCommit -> {
                saveDrug()
            }
        }
    }


    /**
     * 加药
     */
    private fun clickAdd() {
        // An empty field counts as 0, so the first tap gives "1", and "4" becomes "5".
        if (binding.editDrugNumber.text.toString() == "")
            binding.editDrugNumber.setText("0")
        binding.editDrugNumber.setText((binding.editDrugNumber.text.toString().toInt() + 1).toString())

        // setText puts the cursor at the start, so it is moved to the end of the new number.
        binding.editDrugNumber.setSelection((binding.editDrugNumber.text.toString().length))
    }

    /**
     * 减药
     */
    private fun clickSubtraction() {
        // An empty field is set to "0" without subtracting anything.
        if (binding.editDrugNumber.text.toString() == "") {
            binding.editDrugNumber.setText("0")
            return
        }
        val subtraction = binding.editDrugNumber.text.toString().toInt()
        // Values below 1 are left alone, so "1" goes to "0" and "0" stays "0". The count never
        // goes negative.
        if (subtraction >= 1)
            binding.editDrugNumber.setText((subtraction - 1).toString())

        binding.editDrugNumber.setSelection(binding.editDrugNumber.text.toString().length)
    }

    override fun success(entity: DrugDetailEntity) {
        binding.tvTitle.text = entity.name
        binding.tvAmount.text = String.format(getString(R.string.home_amount_num), entity.price?.let { f2y(it) })
        GlideUtil.loadImageCircle(binding.ivCover, entity.imgUrl ?: "", ScreenUtils.dp2px(8f))

        // The label is hidden for over-the-counter drugs, so "处方药" shows only when otc is false or
        // null.
        binding.tvTag.text = if (entity.otc == true) "非处方药" else "处方药"
        binding.tvTag.visibility = if (entity.otc == true) View.GONE else View.VISIBLE
        // The unit from the detail is used only when no unit id is set yet, so a unit that was
        // passed in or picked in the dialog is kept. drugDetail sets this tag to at least "".
        if((binding.tvDoseType.getTag(R.id.tag_view_content_id) as String).isEmpty()){
            binding.tvDoseType.text = String.format(getString(R.string.home_dunit_format),entity.uiSdunit?:"")
            binding.tvDoseType.setTag(R.id.tag_view_content_id, entity.uiSdunitId?:"")
        }

    }

    /**
     * Fills the unit only when nothing was passed in. The empty tag means there is no unit id,
     * which saveDrug sends as "".
     */
    override fun totalSuccess(total: String) {
        if (binding.tvDrugType.text.isNullOrEmpty()) {
            binding.tvDrugType.text = total
            binding.tvDrugType.setTag(R.id.tag_view_content_id,"")
        }
    }

    /**
     * Replaces the shop name that drugDetail put in this field.
     */
    override fun manufacturer(name: String) {
        binding.tvContent.text = name
    }

    /**
     * Missing values default to 1 day, a dose of "1", a total of "1" and the hint texts. Missing
     * ids become "" tags, so the String casts in saveDrug and success find a value.
     */
    private fun drugDetail(entity: TemplateListEntity.Info) {
        GlideUtil.loadImageCircle(binding.ivCover, entity.imgUrl ?: "", ScreenUtils.dp2px(8f))
        binding.tvTitle.text = "${entity.name?:entity.skuName}"
        binding.tvContent.text = entity.shopName
        binding.tvAmount.text = String.format(getString(R.string.home_amount_num), entity.price?.let { f2y(it) })
        binding.tvDrugType.text = entity.totalUnit?:""
        binding.tvDrugType.setTag(R.id.tag_view_content_id, entity.totalUnitId?:"")
        binding.editDay.setText((entity.days?:1).toString())
        binding.tvFrequency.text = entity.frequency ?: getString(R.string.home_hint_frequency)
        binding.tvFrequency.setTag(R.id.tag_view_content_id, entity.frequencyId?:"")
        binding.editDose.setText(entity.sgDosage?.toString()?:"1")
        binding.tvUseDrug.text = entity.usaged?:getString(R.string.home_hint_use_drug)
        // Prefers usagedId, then usageId.
        binding.tvUseDrug.setTag(R.id.tag_view_content_id, entity.usagedId?:entity.usageId?:"")
        binding.tvDoseType.text = String.format(getString(R.string.home_dunit_format),entity.sgDosageUnit?:"")
        binding.tvDoseType.setTag(R.id.tag_view_content_id, entity.sgDosageUnitId?:"")
        // Added before the initial setText, so the starting value also updates the minus button.
        binding.editDrugNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // At "1" or empty, the minus button shows the disabled icon and loses its
                // listener. Any other value restores both.
                if (s.toString() == "1" || s.toString() == "") {
                    binding.ivbSubtraction.setImageResource(R.drawable.home_icon_subtraction_false)
                    binding.ivbSubtraction.setOnClickListener(null)
                } else {
                    binding.ivbSubtraction.setImageResource(R.drawable.home_icon_subtraction)
                    binding.ivbSubtraction.setOnClickListener(onClickListener)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }


        })
        // This fires the watcher above, so the minus icon matches the starting count.
        binding.editDrugNumber.setText(entity.total?.toString()?:"1")
    }

    /**
     * presenter
     */
    private fun getFrequency() {
        presenter.frequency()
    }
    /**
     * The tapped index is used to look up entity, so dialogList must match entity in order and
     * length.
     */
    override fun frequency(entity: List<DictionaryEntity>, dialogList: List<String>) {
            frequencyDialog.listDialog(dialogList) { index ->
                binding.tvFrequency.text = entity[index].name
                binding.tvFrequency.setTag(R.id.tag_view_content_id, entity[index].id)
            }
    }

    private fun getUsage() {
        presenter.usage()
    }
    private fun getDosage() {
        presenter.dosage()
    }

    /**
     * Works like frequency, but stores the chosen usage name and id on tvUseDrug.
     */
    override fun usage(entity: List<DictionaryEntity>, dialogList: List<String>) {
            usageDialog.listDialog(dialogList) { index ->
                binding.tvUseDrug.text = entity[index].name
                binding.tvUseDrug.setTag(R.id.tag_view_content_id, entity[index].id)
            }
    }

    /**
     * The unit name goes into the same home_dunit_format pattern that saveDrug later strips "/次"
     * from.
     */
    override fun dosage(entity: List<DictionaryEntity>, dialogList: List<String>) {
        dosageDialog.listDialog(dialogList) { index ->
            binding.tvDoseType.text =
                String.format(
                    getString(R.string.home_dunit_format),
                    entity[index].name
                )
            binding.tvDoseType.setTag(R.id.tag_view_content_id, entity[index].id)
        }
    }
}
