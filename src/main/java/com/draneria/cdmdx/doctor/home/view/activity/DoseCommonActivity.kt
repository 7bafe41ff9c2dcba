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
     * These dialogs are lazy so they are built only after the activity exists.
     */
    private val usageDialog: MaterialDialog by lazy { MaterialDialog(getActivity()) }
    private val frequencyDialog: MaterialDialog by lazy { MaterialDialog(getActivity()) }
    private val dosageDialog: MaterialDialog by lazy { MaterialDialog(getActivity()) }

    @JvmField
    @Autowired(name = "entity")
    var entity: TemplateListEntity.Info? = null


    override fun initView(savedInstanceState: Bundle?) {
        // Must run before loadData reads entity, because this injection copies the "entity" extra
        // into the field.
        ARouter.getInstance().inject(this)
        setTitleName(getString(R.string.home_dose_title))
        getBinding().editDose.filters = arrayOf<InputFilter>(HomeMoneyInputFilter().apply {
            this.setDecimalLength(2)
            this.setMaxValue(99999.99)
        })
    }

    override fun obtainData() {
        getDosage()
        getUsage()
        getFrequency()
        loadData()
        getBinding().ivbAdd.setOnClickListener(onClickListener)
        getBinding().ivbSubtraction.setOnClickListener(onClickListener)
        getBinding().llFrequency.setOnClickListener(onClickListener)
        getBinding().llUseDrug.setOnClickListener(onClickListener)
        getBinding().btnCommit.setOnClickListener(onClickListener)
        getBinding().tvDoseType.setOnClickListener(onClickListener)
    }

    private fun loadData() {
        getPresenter().apply {
            // The detail lookup uses skuId, falling back to id, then to "" when no entity was
            // passed.
            drugDetail(entity?.skuId ?: entity?.id ?: "")
            drugDetail2(entity?.skuId ?: entity?.id ?: "")
            entity?.let {
                // Fills the form from the passed entity. Only in this case is the count watcher
                // attached and the unit tags set.
                this@DoseCommonActivity.drugDetail(it)
            }
        }
    }

    /**保存药品*/
    private fun saveDrug() {
        if (getBinding().editDay.text.isNullOrEmpty()) {
            show("请填写用药天数")
            return
        }
        if (getBinding().editDrugNumber.text.isNullOrEmpty()) {
            show("请填写药品数量")
            return
        }
        // If the text still equals the hint string, no frequency has been picked.
        if (getBinding().tvFrequency.text.isNullOrEmpty() || getBinding().tvFrequency.text.toString() == getString(R.string.home_hint_frequency)) {
            show("请选择用药频率")
            return
        }
        if (getBinding().editDose.text.isNullOrEmpty()) {
            show("请填写单次用量")
            return
        }
        // The tag holds the selected unit id. An empty string means no unit has been chosen.
        if (getBinding().tvDoseType.getTag(R.id.tag_view_content_id) as String == "") {
            show("请填写单次用量单位")
            return
        }
        // If the text still equals the hint string, no usage method has been picked.
        if (getBinding().tvUseDrug.text.isNullOrEmpty() || getBinding().tvUseDrug.text.toString() == getString(R.string.home_hint_use_drug)) {
            show("请选择用药方法")
            return
        }
        val frequency = getBinding().tvFrequency.getTag(R.id.tag_view_content_id) as String
        val frequencyName = getBinding().tvFrequency.text.toString()
        // Parsing is safe because of the non-empty check above. The input filter allows at most
        // two decimals and a maximum of 99999.99.
        val sgDosage = getBinding().editDose.text.toString().toDouble()
        // Drops the "/次" suffix so only the bare unit name is stored.
        val sgDosageUnitName = getBinding().tvDoseType.text.toString().replace("/次", "")
        val sgDosageUnit = getBinding().tvDoseType.getTag(R.id.tag_view_content_id) as String
        val skuId = entity?.skuId
        val total = getBinding().editDrugNumber.text.toString().toInt()
        val totalUnitName = getBinding().tvDrugType.text.toString()
        val totalUnit = getBinding().tvDrugType.getTag(R.id.tag_view_content_id) as String
        val usageName = getBinding().tvUseDrug.text.toString()
        // usage and usageId both come from the same tag, so they always hold the same id.
        val usage = getBinding().tvUseDrug.getTag(R.id.tag_view_content_id) as String
        val usageId = getBinding().tvUseDrug.getTag(R.id.tag_view_content_id) as String
        val days = getBinding().editDay.text.toString().toInt()
        val manname = entity?.shopName ?: entity?.name
        val goodsName = entity?.skuName ?: entity?.name
        val upSkuId = entity?.id
        val doseEntity = TemplateListEntity.Info(
            days,
            frequencyName,
            frequency,
            manname = manname,
            upSkuId = upSkuId,
            sgDosage = sgDosage,
            sgDosageUnitName = sgDosageUnitName,
            sgDosageUnit = sgDosageUnit,
            skuId = skuId,
            total = total,
            totalUnitName = totalUnitName,
            totalUnit = totalUnit,
            usageName = usageName,
            usage = usage,
            usageId = usageId,
            goodsName = goodsName
        )
        // The caller reads the result under the "paramDose" key.
        val resultIntent = intent {
            putExtra("paramDose", doseEntity)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun clickAdd() {
        // An empty field counts as 0, so the first tap gives 1.
        if (getBinding().editDrugNumber.text.toString() == "") {
            getBinding().editDrugNumber.setText("0")
        }
        getBinding().editDrugNumber.setText((getBinding().editDrugNumber.text.toString().toInt() + 1).toString())
        // Keeps the cursor at the end after setText.
        getBinding().editDrugNumber.setSelection(getBinding().editDrugNumber.text.toString().length)
    }

    private fun clickSubtraction() {
        // An empty field becomes "0" without decrementing. The count never goes below 0.
        if (getBinding().editDrugNumber.text.toString() == "") {
            getBinding().editDrugNumber.setText("0")
        } else {
            val editNumber = getBinding().editDrugNumber.text.toString().toInt()
            if (editNumber >= 1) {
                getBinding().editDrugNumber.setText((editNumber - 1).toString())
            }
            getBinding().editDrugNumber.setSelection(getBinding().editDrugNumber.text.toString().length)
        }
    }

    private val onClickListener = View.OnClickListener {
        when (it) {
            getBinding().ivbAdd -> clickAdd()
            getBinding().ivbSubtraction -> clickSubtraction()
            getBinding().llFrequency -> frequencyDialog.show()
            getBinding().tvDoseType -> dosageDialog.show()
            getBinding().llUseDrug -> usageDialog.show()
            getBinding().btnCommit -> saveDrug()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun success(entity: DrugDetailEntity) {
        getBinding().tvTitle.text = entity.name
        getBinding().tvAmount.text =
            getString(R.string.home_amount_num).format(entity.price?.f2y())
        GlideUtil.loadImageCircle(getBinding().ivCover, entity.imgUrl ?: "", ScreenUtils.dp2px(8f))
        // The tag is hidden for OTC drugs, so only "处方药" is ever visible.
        getBinding().tvTag.text = if (entity.otc == true) "非处方药" else "处方药"
        getBinding().tvTag.visibility = if (entity.otc == true) View.GONE else View.VISIBLE
        // 尚未选择单次用量单位时使用药品详情中的单位
        if (getBinding().tvDoseType.getTag(R.id.tag_view_content_id) as String == "") {
            getBinding().tvDoseType.text =
                getString(R.string.home_dunit_format).format(entity.uiSdunit ?: "")
            getBinding().tvDoseType.setTag(
                R.id.tag_view_content_id, entity.uiSdunitId ?: ""
            )
        }
    }

    override fun totalSuccess(total: String) {
        // Uses the server unit only if none is shown yet, so a unit already filled from the entity
        // is kept. The unit id tag is left empty.
        if (getBinding().tvDrugType.text.isNullOrEmpty()) {
            getBinding().tvDrugType.text = total
            getBinding().tvDrugType.setTag(R.id.tag_view_content_id, "")
        }

    }

    override fun manufacturer(name: String) {
        getBinding().tvContent.text = name
    }

    /**药品详情*/
    private fun drugDetail(entity: TemplateListEntity.Info) {
        // Defaults when fields are null: 1 day, dose "1", count "1". Frequency and usage fall back
        // to their hint strings.
        getBinding().tvDrugType.text = entity.totalUnit ?: ""
        getBinding().tvDrugType.setTag(R.id.tag_view_content_id, entity.totalUnitId ?: "")
        getBinding().editDay.setText((entity.days ?: 1).toString())
        getBinding().tvFrequency.text = entity.frequency ?: getString(R.string.home_hint_frequency)
        getBinding().tvFrequency.setTag(R.id.tag_view_content_id, entity.frequencyId ?: "")
        getBinding().editDose.setText(entity.sgDosage?.toString() ?: "1")
        getBinding().tvUseDrug.text = entity.usaged ?: getString(R.string.home_hint_use_drug)
        getBinding().tvUseDrug.setTag(
            R.id.tag_view_content_id,
            entity.usagedId ?: entity.usageId ?: ""
        )
        getBinding().tvDoseType.text =
            getString(R.string.home_dunit_format).format(entity.sgDosageUnit ?: "")
        getBinding().tvDoseType.setTag(R.id.tag_view_content_id, entity.sgDosageUnitId ?: "")
        getBinding().editDrugNumber.setText(entity.total?.toString() ?: "1")
        getBinding().editDrugNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // At "1" or empty, the minus button is disabled by removing its listener. Any
                // other value restores it.
                if (s.toString() == "1" || s.toString() == "") {
                    getBinding().ivbSubtraction.setImageResource(R.drawable.home_icon_subtraction_false)
                    getBinding().ivbSubtraction.setOnClickListener(null)
                } else {
                    getBinding().ivbSubtraction.setImageResource(R.drawable.home_icon_subtraction)
                    getBinding().ivbSubtraction.setOnClickListener(onClickListener)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    private fun getFrequency() {
        getPresenter().frequency()
    }

    override fun frequency(
        entity: MutableList<DictionaryEntity>,
        dialogList: MutableList<String>
    ) {
        // The picked index is used for both lists, so dialogList and entity must stay aligned by
        // position.
        frequencyDialog.listDialog(dialogList) { index ->
            getBinding().tvFrequency.text = entity[index].name
            getBinding().tvFrequency.setTag(R.id.tag_view_content_id, entity[index].id)
        }
    }

    /**用药方法*/
    private fun getUsage() {
        getPresenter().usage()
    }

    private fun getDosage() {
        getPresenter().dosage()
    }

    override fun usage(entity: MutableList<DictionaryEntity>, dialogList: MutableList<String>) {
        usageDialog.listDialog(dialogList) { index ->
            getBinding().tvUseDrug.text = entity[index].name
            getBinding().tvUseDrug.setTag(R.id.tag_view_content_id, entity[index].id)
        }
    }

    override fun dosage(entity: MutableList<DictionaryEntity>, dialogList: MutableList<String>) {
        dosageDialog.listDialog(dialogList) { index ->
            getBinding().tvDoseType.text =
                getString(R.string.home_dunit_format).format(entity[index].name)
            getBinding().tvDoseType.setTag(R.id.tag_view_content_id, entity[index].id)
        }
    }
}
