package com.draneria.cdmdx.doctor.home.view.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.utils.f2y
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.DoseContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityDoseBinding
import com.draneria.cdmdx.doctor.home.entity.DrugDetailEntity
import com.draneria.cdmdx.doctor.home.entity.DrugListEntity
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.cdmdx.doctor.home.presenter.DosePresenter
import com.draneria.cdmdx.doctor.home.view.dialog.listDialog
import com.draneria.cdmdx.doctor.home.view.widget.HomeMoneyInputFilter
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.ScreenUtils
import com.draneria.utils.show

/**
 * Screen for editing one drug's dosage. On commit it returns a TemplateListEntity.Info as the
 * "paramDose" result extra.
 */
class DoseActivity :
        BaseMVPActivity<DosePresenter, ActivityDoseBinding>(),
        DoseContract.View {

    @JvmField
    var drugListEntity: DrugListEntity? = null

    //用法对话框
    private val usageDialog: MaterialDialog by lazy { MaterialDialog(getActivity()) }

    //频率对话框
    private val frequencyDialog: MaterialDialog by lazy { MaterialDialog(getActivity()) }

    //剂量
    private val dosageDialog: MaterialDialog by lazy { MaterialDialog(getActivity()) }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before anything reads drugListEntity, because this is what fills it from the
        // intent.
        ARouter.getInstance().inject(this)
        val title = getString(R.string.home_dose_title)
        setTitleName(title)
        // Single dose is limited to two decimals and a maximum of 99999.99.
        val filter = HomeMoneyInputFilter()
        filter.setDecimalLength(2) //限制小数点后的位数
        filter.setMaxValue(99999.99)
        getBinding().editDose.setFilters(arrayOf<InputFilter>(filter))

        getBinding().editDay.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Strips one leading zero per change, e.g. "05" becomes "5". setText re-triggers
                // this watcher, so "005" goes to "05" and then to "5". A lone "0" is kept and
                // rejected in saveDrug.
                if (s.toString().startsWith("0") &&
                        s.toString().length > 1) {
                    getBinding().editDay.setText(s?.subSequence(1, s.length)?.toString())
                    // setText moves the cursor to the start, so put it back at the end.
                    getBinding().editDay.setSelection(getBinding().editDay.text.toString().length)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    /**
     * The three dictionary requests build the pick-list dialogs, and loadData fills the form from
     * the drug detail.
     */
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

    /**
     * Shared by every clickable view and matched by view identity. The quantity watcher detaches
     * it from the subtraction button and re-attaches it.
     */
    private val onClickListener = View.OnClickListener {
        when (it) {
            getBinding().ivbAdd -> {
                clickAdd()
            }
            getBinding().ivbSubtraction -> {
                clickSubtraction()
            }
            getBinding().llFrequency -> {
                frequencyDialog.show()

            }
            getBinding().tvDoseType -> {
                dosageDialog.show()
            }
            getBinding().llUseDrug -> {
                usageDialog.show()
            }
            getBinding().btnCommit -> {
                saveDrug()
            }
        }
    }


    private fun loadData() {
        // skuId takes precedence over id. With neither, an empty string is sent.
        getPresenter().drugDetail(drugListEntity?.skuId ?: drugListEntity?.id ?: "")
        getPresenter().drugDetail2(drugListEntity?.skuId ?: drugListEntity?.id ?: "")
    }

    private fun saveDrug() {

        // Checks follow form order and stop at the first failure, so only one message shows at a
        // time.
        if (getBinding().editDay.text.isNullOrEmpty()) {
            show("请填写用药天数")
            return
        }
        if (getBinding().editDay.text.toString() == "0") {
            show("用药天数不能为0")
            return
        }
        if (getBinding().editDrugNumber.text.isNullOrEmpty()) {
            show("请填写药品数量")
            return
        }
        if (getBinding().editDrugNumber.text.toString() == "0") {
            show("药品数量不能为0")
            return
        }
        // Hint text shown as the value counts as nothing chosen.
        if (getBinding().tvFrequency.text.isEmpty() || getBinding().tvFrequency.text.toString() == getString(R.string.home_hint_frequency)) {
            show("请选择用药频率")
            return
        }
        if (getBinding().editDose.text.isNullOrEmpty()) {
            show("请填写单次用量")
            return
        }
        // Rejects zero in any written form, e.g. "0.00".
        if (getBinding().editDose.text.toString().toDouble() <= 0) {
            show("单次用量不能为0")
            return
        }

        // The unit is checked by its id tag, not its text, because the label is built from a
        // format string and is never empty.
        if (getBinding().tvDoseType.getTag(R.id.tag_view_content_id) == null) {
            show("请选择单次用量单位")
            return
        }

        if (getBinding().tvUseDrug.text.isEmpty() || getBinding().tvUseDrug.text.toString() == getString(R.string.home_hint_use_drug)) {
            show("请选择用药方法")
            return

        }
        // day and count use toInt only after the checks above have ruled out empty input. doseUnit
        // drops the "/次" suffix the label carries, and total is always 0 here.
        val info = TemplateListEntity.Info(
                day = getBinding().editDay.text.toString().toInt(),
                frequency = getBinding().tvFrequency.text.toString(),
                frequencyId = getBinding().tvFrequency.getTag(R.id.tag_view_content_id) as? String,
                //药品详情

                img = drugListEntity?.imgUrl,
                price = drugListEntity?.price,
                //计量
                dose = getBinding().editDose.text.toString().toDouble(),

                doseUnit = getBinding().tvDoseType.text.toString().replace("/次", ""),
                doseUnitId = getBinding().tvDoseType.getTag(R.id.tag_view_content_id) as? String,
                skuId = drugListEntity?.skuId ?: drugListEntity?.id,
                name = drugListEntity?.name ?: drugListEntity?.skuName,
                skuName = drugListEntity?.skuName ?: drugListEntity?.name,
                specs = drugListEntity?.specs,
                count = getBinding().editDrugNumber.text.toString().toInt(),
                countUnitId = getBinding().tvDrugType.text.toString(),
                countUnitName =   getBinding().tvDrugType.getTag(R.id.tag_view_content_id) as? String,
                typeUse = getBinding().tvUseDrug.text.toString(),
                typeUseId = getBinding().tvUseDrug.getTag(R.id.tag_view_content_id) as? String,
                typeUseName = getBinding().tvUseDrug.getTag(R.id.tag_view_content_id) as? String,
                total = 0
        )
        // The caller reads the result from the "paramDose" extra.
        setResult(RESULT_OK, intent {
            putExtra("paramDose", info)
        })
        finish()
    }

    private fun clickAdd() {
        // An empty field counts as 0, so the first tap gives 1.
        if (getBinding().editDrugNumber.text.toString() == "") {
            getBinding().editDrugNumber.setText("0")
        }
        getBinding().editDrugNumber.setText((getBinding().editDrugNumber.text.toString().toInt() + 1).toString())
        getBinding().editDrugNumber.setSelection(getBinding().editDrugNumber.text.toString().length)
    }

    private fun clickSubtraction() {
        // An empty field becomes "0" and nothing is subtracted.
        if (getBinding().editDrugNumber.text.toString() == "") {
            getBinding().editDrugNumber.setText("0")
            return
        }
        val last = getBinding().editDrugNumber.text.toString().toInt()
        // Quantity never goes below 0 here.
        if (last >= 1) {
            getBinding().editDrugNumber.setText((last - 1).toString())
        }
        getBinding().editDrugNumber.setSelection(getBinding().editDrugNumber.text.toString().length)
    }

    override fun success(entity: DrugDetailEntity) {
        drugDetail(entity)
    }

    /**
     * Only fills the package unit when the drug detail left it empty. The empty tag means no unit
     * id.
     */
    override fun totalSuccess(total: String) {
        if (getBinding().tvDrugType.text.isNullOrEmpty()) {
            getBinding().tvDrugType.setText(total)
            getBinding().tvDrugType.setTag(R.id.tag_view_content_id, "")
        }
    }

    override fun manufacturer(name: String) {
        getBinding().tvContent.setText(name)
    }

    /**
     * Fills the form with the drug's suggested values. Days default to 1 when uiDays is null.
     */
    private fun drugDetail(entity: DrugDetailEntity) {
        getBinding().tvTag.setText(if (entity.otc == true) "非处方药" else "处方药")
        // The tag is shown only for prescription drugs.
        getBinding().tvTag.visibility = if (entity.otc == true) View.GONE else View.VISIBLE
        GlideUtil.loadImageCircle(getBinding().ivCover, entity.imgUrl ?: "", ScreenUtils.dp2px(8F))
        getBinding().tvTitle.setText(entity.name.toString())
        getBinding().tvAmount.setText(String.format(getString(R.string.home_amount_num), entity.price?.f2y()))
        getBinding().tvDrugType.setText(drugListEntity?.pkUnit)
        getBinding().tvDrugType.setTag(R.id.tag_view_content_id, drugListEntity?.pkUnitId)
        getBinding().editDay.setText((entity.uiDays ?: 1).toString())
        getBinding().tvFrequency.setText(entity.uiFrequency)
        getBinding().tvFrequency.setTag(R.id.tag_view_content_id, entity.uiFrequencyId)
        getBinding().editDose.setText(entity.uiSdosage)
        getBinding().tvUseDrug.setText(entity.uiUsage)
        getBinding().tvUseDrug.setTag(R.id.tag_view_content_id, entity.uiUsageId)
        getBinding().tvDoseType.setText(String.format(getString(R.string.home_dunit_format), entity.uiSdunit ?: ""))
        getBinding().tvDoseType.setTag(R.id.tag_view_content_id, entity.uiSdunitId)
        getBinding().editNode.setText(entity.uiContent)
        // Quantity starts at 1. The watcher is added after this setText, so it only reacts to
        // later changes.
        getBinding().editDrugNumber.setText("1")
        getBinding().editDrugNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // At "1" or empty the button is greyed out and detached, so taps cannot take the
                // quantity below 1.
                if (s.toString() == "1" || s.toString() == "") {
                    getBinding().ivbSubtraction.setImageResource(R.drawable.home_icon_subtraction_false)
                    getBinding().ivbSubtraction.setOnClickListener(null)
                } else {
                    getBinding().ivbSubtraction.setImageResource(R.drawable.home_icon_subtraction)
                    getBinding().ivbSubtraction.setOnClickListener(onClickListener)
                }
            }

        })
    }

    private fun getFrequency() {
        getPresenter().frequency()
    }

    /**
     * The picked index is used on both entity and dialogList, so the two lists must be in the same
     * order. The name goes into the text and the id into the tag.
     */
    override fun frequency(entity: MutableList<DictionaryEntity>, dialogList: MutableList<String>) {
        frequencyDialog.listDialog(dialogList) {
            getBinding().tvFrequency.setText(entity[it].name)
            getBinding().tvFrequency.setTag(R.id.tag_view_content_id, entity[it].id)
        }
    }

    private fun getUsage() {
        getPresenter().usage()
    }

    private fun getDosage() {
        getPresenter().dosage()
    }

    override fun usage(entity: MutableList<DictionaryEntity>, dialogList: MutableList<String>) {
        usageDialog.listDialog(dialogList) {
            getBinding().tvUseDrug.setText(entity[it].name)
            getBinding().tvUseDrug.setTag(R.id.tag_view_content_id, entity[it].id)
        }
    }

    override fun dosage(entity: MutableList<DictionaryEntity>, dialogList: MutableList<String>) {
        dosageDialog.listDialog(dialogList) {
            getBinding().tvDoseType.setText(String.format(getString(R.string.home_dunit_format), entity[it].name ?: ""))
            getBinding().tvDoseType.setTag(R.id.tag_view_content_id, entity[it].id)
        }
    }
}
