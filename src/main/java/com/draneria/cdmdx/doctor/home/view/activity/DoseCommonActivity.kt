/*
 * Screen where the user sets how a drug is taken: days, total quantity and unit, frequency, single
 * dose and its unit, and usage method. It returns the result to the caller as a
 * TemplateListEntity.Info. loadData asks the presenter for drug details and prefills the form from
 * the injected entity, and obtainData also requests the frequency, usage and dosage-unit
 * dictionaries. Each presenter callback fills the header or turns a dictionary into a list dialog.
 * Every selectable field keeps its display text in the view text and its dictionary id in the view
 * tag under R.id.tag_view_content_id, and saveDrug reads both back, so text and tag must be set
 * together.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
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

/**
 * 用药
 */
class DoseCommonActivity : BaseMVPActivity<DosePresenter, ActivityDoseBinding>(),
    DoseContract.View {

    /**
     * Each dialog is built on first access; the frequency, usage and dosage callbacks fill its
     * list, and the click listener only shows it.
     */
    private val usageDialog: MaterialDialog by lazy { MaterialDialog(activity) }
    private val frequencyDialog: MaterialDialog by lazy { MaterialDialog(activity) }
    private val dosageDialog: MaterialDialog by lazy { MaterialDialog(activity) }

    /**
     * Set from the "entity" intent extra by ARouter.inject in initView; when it is null, loadData
     * queries with an empty id and skips the form prefill.
     */
    @JvmField
    @Autowired(name = "entity")
    var entity: TemplateListEntity.Info? = null


    override fun initView(savedInstanceState: Bundle?) {
        // Fills entity, which loadData reads to pick the drug id and prefill the form.
        ARouter.getInstance().inject(this)
        setTitleName(getString(R.string.home_dose_title))
        binding.editDose.filters = arrayOf<InputFilter>(HomeMoneyInputFilter().apply {
            this.setDecimalLength(2)
            this.setMaxValue(99999.99)
        })
    }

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
        presenter.apply {
            // skuId is preferred over id; with neither, both detail requests get an empty string.
            drugDetail(entity?.skuId ?: entity?.id ?: "")
            drugDetail2(entity?.skuId ?: entity?.id ?: "")
            entity?.let {
                // The qualified call reaches the activity's private drugDetail(Info) prefill, not
                // the presenter's drugDetail(String).
                this@DoseCommonActivity.drugDetail(it)
            }
        }
    }

    /**保存药品*/
    private fun saveDrug() {
        // Checks run in form order and stop at the first missing field with a toast; frequency and
        // usage still showing their hint text count as unselected.
        if (binding.editDay.text.isNullOrEmpty()) {
            show("请填写用药天数")
            return
        }
        if (binding.editDrugNumber.text.isNullOrEmpty()) {
            show("请填写药品数量")
            return
        }
        if (binding.tvFrequency.text.isNullOrEmpty() || binding.tvFrequency.text.toString() == getString(R.string.home_hint_frequency)) {
            show("请选择用药频率")
            return
        }
        if (binding.editDose.text.isNullOrEmpty()) {
            show("请填写单次用量")
            return
        }
        // The unit is checked by the dictionary id in its tag rather than by its displayed text.
        if (binding.tvDoseType.getTag(R.id.tag_view_content_id) as String == "") {
            show("请填写单次用量单位")
            return
        }
        if (binding.tvUseDrug.text.isNullOrEmpty() || binding.tvUseDrug.text.toString() == getString(R.string.home_hint_use_drug)) {
            show("请选择用药方法")
            return
        }
        val frequency = binding.tvFrequency.getTag(R.id.tag_view_content_id) as String
        val frequencyName = binding.tvFrequency.text.toString()
        val sgDosage = binding.editDose.text.toString().toDouble()
        // Drops the "/次" suffix from the shown unit, e.g. text "片/次" is stored as unit name "片".
        val sgDosageUnitName = binding.tvDoseType.text.toString().replace("/次", "")
        val sgDosageUnit = binding.tvDoseType.getTag(R.id.tag_view_content_id) as String
        val skuId = entity?.skuId
        val total = binding.editDrugNumber.text.toString().toInt()
        val totalUnitName = binding.tvDrugType.text.toString()
        val totalUnit = binding.tvDrugType.getTag(R.id.tag_view_content_id) as String
        val usageName = binding.tvUseDrug.text.toString()
        val usage = binding.tvUseDrug.getTag(R.id.tag_view_content_id) as String
        val usageId = binding.tvUseDrug.getTag(R.id.tag_view_content_id) as String
        val days = binding.editDay.text.toString().toInt()
        // Manufacturer and goods names fall back to the drug name when shopName or skuName is
        // missing.
        val manname = entity?.shopName ?: entity?.name
        val goodsName = entity?.skuName ?: entity?.name
        val upSkuId = entity?.id
        // days, frequencyName and frequency are passed by position, so they must match the
        // constructor's first three parameters in order.
        val doseEntity = TemplateListEntity.Info(
            days,
            frequencyName,
            frequency,
            shopName = manname,
            id = upSkuId,
            sgDosage = sgDosage,
            sgDosageUnit = sgDosageUnitName,
            sgDosageUnitId = sgDosageUnit,
            skuId = skuId,
            total = total,
            totalUnit = totalUnitName,
            totalUnitId = totalUnit,
            usaged = usageName,
            usagedId = usage,
            usageId = usageId,
            skuName = goodsName,
            name = entity?.name,
            specs = entity?.specs,
            price = entity?.price,
            imgUrl = entity?.imgUrl
        )
        // The caller receives the new Info under the "paramDose" extra together with RESULT_OK.
        val resultIntent = intent {
            putExtra("paramDose", doseEntity)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * An empty field counts as 0, so the first tap gives 1; the cursor then moves to the end of
     * the new text.
     */
    private fun clickAdd() {
        if (binding.editDrugNumber.text.toString() == "") {
            binding.editDrugNumber.setText("0")
        }
        binding.editDrugNumber.setText((binding.editDrugNumber.text.toString().toInt() + 1).toString())
        binding.editDrugNumber.setSelection(binding.editDrugNumber.text.toString().length)
    }

    /**
     * The count stops at 0 and never goes negative; an empty field becomes "0" instead of being
     * decremented.
     */
    private fun clickSubtraction() {
        if (binding.editDrugNumber.text.toString() == "") {
            binding.editDrugNumber.setText("0")
        } else {
            val editNumber = binding.editDrugNumber.text.toString().toInt()
            if (editNumber >= 1) {
                binding.editDrugNumber.setText((editNumber - 1).toString())
            }
            binding.editDrugNumber.setSelection(binding.editDrugNumber.text.toString().length)
        }
    }

    /**
     * One listener dispatches by view identity; the watcher added in drugDetail also attaches and
     * detaches it on the subtract button.
     */
    private val onClickListener = View.OnClickListener {
        when (it) {
            binding.ivbAdd -> clickAdd()
            binding.ivbSubtraction -> clickSubtraction()
            binding.llFrequency -> frequencyDialog.show()
            binding.tvDoseType -> dosageDialog.show()
            binding.llUseDrug -> usageDialog.show()
            binding.btnCommit -> saveDrug()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun success(entity: DrugDetailEntity) {
        binding.tvTitle.text = entity.name
        binding.tvAmount.text =
            getString(R.string.home_amount_num).format(entity.price?.f2y())
        GlideUtil.loadImageCircle(binding.ivCover, entity.imgUrl ?: "", ScreenUtils.dp2px(8f))
        // For OTC drugs the label text is set but hidden, so only prescription drugs show a tag.
        binding.tvTag.text = if (entity.otc == true) "非处方药" else "处方药"
        binding.tvTag.visibility = if (entity.otc == true) View.GONE else View.VISIBLE
        // 尚未选择单次用量单位时使用药品详情中的单位
        if ((binding.tvDoseType.getTag(R.id.tag_view_content_id) as? String ?: "") == "") {
            binding.tvDoseType.text =
                getString(R.string.home_dunit_format).format(entity.uiSdunit ?: "")
            binding.tvDoseType.setTag(
                R.id.tag_view_content_id, entity.uiSdunitId ?: ""
            )
        }
    }

    override fun totalSuccess(total: String) {
        // Fills the total unit only when drugDetail left it empty, and stores an empty id with it.
        if (binding.tvDrugType.text.isNullOrEmpty()) {
            binding.tvDrugType.text = total
            binding.tvDrugType.setTag(R.id.tag_view_content_id, "")
        }

    }

    override fun manufacturer(name: String) {
        binding.tvContent.text = name
    }

    /**药品详情*/
    private fun drugDetail(entity: TemplateListEntity.Info) {
        // Prefills from the passed entity with defaults of 1 day, dose 1 and total 1; frequency
        // and usage fall back to their hint text, which saveDrug treats as unselected.
        binding.tvDrugType.text = entity.totalUnit ?: ""
        binding.tvDrugType.setTag(R.id.tag_view_content_id, entity.totalUnitId ?: "")
        binding.editDay.setText((entity.days ?: 1).toString())
        binding.tvFrequency.text = entity.frequency ?: getString(R.string.home_hint_frequency)
        binding.tvFrequency.setTag(R.id.tag_view_content_id, entity.frequencyId ?: "")
        binding.editDose.setText(entity.sgDosage?.toString() ?: "1")
        binding.tvUseDrug.text = entity.usaged ?: getString(R.string.home_hint_use_drug)
        binding.tvUseDrug.setTag(
            R.id.tag_view_content_id,
            entity.usagedId ?: entity.usageId ?: ""
        )
        binding.tvDoseType.text =
            getString(R.string.home_dunit_format).format(entity.sgDosageUnit ?: "")
        binding.tvDoseType.setTag(R.id.tag_view_content_id, entity.sgDosageUnitId ?: "")
        // The watcher is attached before the total is set, so the setText at the end of this
        // method triggers it and the subtract button matches the starting count.
        binding.editDrugNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // At "1" or empty, the subtract button shows its disabled icon and loses its
                // listener; any other value restores both.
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
        // With no stored total the count starts at "1", which leaves the subtract button disabled.
        binding.editDrugNumber.setText(entity.total?.toString() ?: "1")
    }

    private fun getFrequency() {
        presenter.frequency()
    }

    override fun frequency(entity: List<DictionaryEntity>, dialogList: List<String>) {
        // The callback's index points into dialogList and is used to index entity, so both lists
        // must be in the same order and of the same length.
        frequencyDialog.listDialog(dialogList) { index ->
            binding.tvFrequency.text = entity[index].name
            binding.tvFrequency.setTag(R.id.tag_view_content_id, entity[index].id)
        }
    }

    /**用药方法*/
    private fun getUsage() {
        presenter.usage()
    }

    private fun getDosage() {
        presenter.dosage()
    }

    override fun usage(entity: List<DictionaryEntity>, dialogList: List<String>) {
        // Stores the chosen usage name as text and its dictionary id as the tag, read back by
        // saveDrug.
        usageDialog.listDialog(dialogList) { index ->
            binding.tvUseDrug.text = entity[index].name
            binding.tvUseDrug.setTag(R.id.tag_view_content_id, entity[index].id)
        }
    }

    override fun dosage(entity: List<DictionaryEntity>, dialogList: List<String>) {
        // Setting an id here also stops a later success() call from replacing the chosen unit.
        dosageDialog.listDialog(dialogList) { index ->
            binding.tvDoseType.text =
                getString(R.string.home_dunit_format).format(entity[index].name)
            binding.tvDoseType.setTag(R.id.tag_view_content_id, entity[index].id)
        }
    }
}
