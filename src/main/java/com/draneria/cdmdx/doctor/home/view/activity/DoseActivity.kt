/*
 * Collects dosing details for one drug and returns them to the screen that opened it. initView
 * fills drugListEntity through ARouter and sets the input rules. obtainData asks DosePresenter for
 * the dosage-unit, usage and frequency dictionaries and for the drug details, then wires the
 * shared click listener. Presenter callbacks prefill the form and attach item lists to the three
 * lazy dialogs. Each picked dictionary id is stored as a view tag under R.id.tag_view_content_id
 * next to the shown name, and saveDrug validates the form and packs text and tags into a
 * TemplateListEntity.Info result.
 */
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

class DoseActivity :
        BaseMVPActivity<DosePresenter, ActivityDoseBinding>(),
        DoseContract.View {

    @JvmField
    var drugListEntity: DrugListEntity? = null

    //用法对话框
    private val usageDialog: MaterialDialog by lazy { MaterialDialog(activity) }

    //频率对话框
    private val frequencyDialog: MaterialDialog by lazy { MaterialDialog(activity) }

    //剂量
    private val dosageDialog: MaterialDialog by lazy { MaterialDialog(activity) }

    override fun initView(savedInstanceState: Bundle?) {
        // Fills drugListEntity from the intent extras; loadData, drugDetail and saveDrug all read
        // it.
        ARouter.getInstance().inject(this)
        val title = getString(R.string.home_dose_title)
        setTitleName(title)
        // Configures the single-dose field with 2 decimal places and 99999.99 as the filter's
        // maximum.
        val filter = HomeMoneyInputFilter()
        filter.setDecimalLength(2) //限制小数点后的位数
        filter.setMaxValue(99999.99)
        binding.editDose.setFilters(arrayOf<InputFilter>(filter))

        // Strips one leading zero per pass, e.g. "05" becomes "5". The setText re-enters this
        // watcher, so "005" goes to "05" and then to "5". A lone "0" is kept because its length is
        // 1, and saveDrug rejects it.
        binding.editDay.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().startsWith("0") &&
                        s.toString().length > 1) {
                    binding.editDay.setText(s?.subSequence(1, s.length)?.toString())
                    // setText puts the cursor at the start, so it is moved back to the end.
                    binding.editDay.setSelection(binding.editDay.text.toString().length)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    /**
     * The three dictionary requests and the detail request are all issued here. Their answers
     * arrive later through the View callbacks below.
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

    /**
     * One listener serves all six views and dispatches on view identity. The quantity watcher in
     * drugDetail also detaches it from ivbSubtraction and reattaches it.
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
            binding.tvDoseType -> {
                dosageDialog.show()
            }
            binding.llUseDrug -> {
                usageDialog.show()
            }
            binding.btnCommit -> {
                saveDrug()
            }
        }
    }


    private fun loadData() {
        // The lookup id is skuId, else id, else an empty string when the entity or both ids are
        // null. Both presenter calls get the same id.
        presenter.drugDetail(drugListEntity?.skuId ?: drugListEntity?.id ?: "")
        presenter.drugDetail2(drugListEntity?.skuId ?: drugListEntity?.id ?: "")
    }

    /**
     * Checks run in order, and the first failure shows a message and returns without setting a
     * result. Days reject empty and exactly "0". Quantity rejects empty and any value parsing to
     * 0, such as "00". Frequency and usage count as unset when their text is empty or equals the
     * hint string. The dose must parse above 0, so "0.00" fails.
     */
    private fun saveDrug() {

        if (binding.editDay.text.isNullOrEmpty()) {
            show("请填写用药天数")
            return
        }
        if (binding.editDay.text.toString() == "0") {
            show("用药天数不能为0")
            return
        }
        if (binding.editDrugNumber.text.isNullOrEmpty()) {
            show("请填写药品数量")
            return
        }
        if (binding.editDrugNumber.text.toString().toIntOrNull() == 0) {
            show("药品数量不能为0")
            return
        }
        if (binding.tvFrequency.text.isEmpty() || binding.tvFrequency.text.toString() == getString(R.string.home_hint_frequency)) {
            show("请选择用药频率")
            return
        }
        if (binding.editDose.text.isNullOrEmpty()) {
            show("请填写单次用量")
            return
        }
        if (binding.editDose.text.toString().toDouble() <= 0) {
            show("单次用量不能为0")
            return
        }

        // The unit is checked by its tag, not its text, because the formatted text is present even
        // when no unit id was set.
        if (binding.tvDoseType.getTag(R.id.tag_view_content_id) == null) {
            show("请选择单次用量单位")
            return
        }

        if (binding.tvUseDrug.text.isEmpty() || binding.tvUseDrug.text.toString() == getString(R.string.home_hint_use_drug)) {
            show("请选择用药方法")
            return

        }
        // sgDosageUnit drops the "/次" suffix from the shown unit, e.g. "mg/次" becomes "mg".
        // usageId and usagedId carry the same tag, and name and skuName each fall back to the
        // other.
        val info = TemplateListEntity.Info(
                days = binding.editDay.text.toString().toInt(),
                frequency = binding.tvFrequency.text.toString(),
                frequencyId = binding.tvFrequency.getTag(R.id.tag_view_content_id) as? String,
                //药品详情

                imgUrl = drugListEntity?.imgUrl,
                price = drugListEntity?.price,
                //计量
                sgDosage = binding.editDose.text.toString().toDouble(),

                sgDosageUnit = binding.tvDoseType.text.toString().replace("/次", ""),
                sgDosageUnitId = binding.tvDoseType.getTag(R.id.tag_view_content_id) as? String,
                skuId = drugListEntity?.skuId ?: drugListEntity?.id,
                name = drugListEntity?.name ?: drugListEntity?.skuName,
                skuName = drugListEntity?.skuName ?: drugListEntity?.name,
                specs = drugListEntity?.specs,
                total = binding.editDrugNumber.text.toString().toInt(),
                totalUnit = binding.tvDrugType.text.toString(),
                totalUnitId =   binding.tvDrugType.getTag(R.id.tag_view_content_id) as? String,
                usaged = binding.tvUseDrug.text.toString(),
                usageId = binding.tvUseDrug.getTag(R.id.tag_view_content_id) as? String,
                usagedId = binding.tvUseDrug.getTag(R.id.tag_view_content_id) as? String
        )
        // The caller receives the Info under "paramDose" with RESULT_OK.
        setResult(RESULT_OK, intent {
            putExtra("paramDose", info)
        })
        finish()
    }

    /**
     * An empty field is first set to "0", so a click yields "1".
     */
    private fun clickAdd() {
        if (binding.editDrugNumber.text.toString() == "") {
            binding.editDrugNumber.setText("0")
        }
        binding.editDrugNumber.setText((binding.editDrugNumber.text.toString().toInt() + 1).toString())
        binding.editDrugNumber.setSelection(binding.editDrugNumber.text.toString().length)
    }

    /**
     * An empty field becomes "0" without any decrement. Otherwise the value only drops while it is
     * at least 1, so it never goes below 0.
     */
    private fun clickSubtraction() {
        if (binding.editDrugNumber.text.toString() == "") {
            binding.editDrugNumber.setText("0")
            return
        }
        val last = binding.editDrugNumber.text.toString().toInt()
        if (last >= 1) {
            binding.editDrugNumber.setText((last - 1).toString())
        }
        binding.editDrugNumber.setSelection(binding.editDrugNumber.text.toString().length)
    }

    override fun success(entity: DrugDetailEntity) {
        drugDetail(entity)
    }

    /**
     * Only fills the unit when drugDetail left it empty, i.e. when drugListEntity has no pkUnit.
     * The tag is then an empty string, which saveDrug passes on as totalUnitId.
     */
    override fun totalSuccess(total: String) {
        if (binding.tvDrugType.text.isNullOrEmpty()) {
            binding.tvDrugType.setText(total)
            binding.tvDrugType.setTag(R.id.tag_view_content_id, "")
        }
    }

    override fun manufacturer(name: String) {
        binding.tvContent.setText(name)
    }

    /**
     * Prefills the form from the server's suggested values. When uiDays is null, days default to
     * 1. Null ids leave null tags, so saveDrug will ask for a dose unit whose uiSdunitId is null.
     */
    private fun drugDetail(entity: DrugDetailEntity) {
        binding.tvTag.setText(if (entity.otc == true) "非处方药" else "处方药")
        // The label is set for both cases, but it is shown only for prescription drugs.
        binding.tvTag.visibility = if (entity.otc == true) View.GONE else View.VISIBLE
        GlideUtil.loadImageCircle(binding.ivCover, entity.imgUrl ?: "", ScreenUtils.dp2px(8F))
        binding.tvTitle.setText(entity.name.toString())
        binding.tvAmount.setText(String.format(getString(R.string.home_amount_num), entity.price?.f2y()))
        binding.tvDrugType.setText(drugListEntity?.pkUnit)
        binding.tvDrugType.setTag(R.id.tag_view_content_id, drugListEntity?.pkUnitId)
        binding.editDay.setText((entity.uiDays ?: 1).toString())
        binding.tvFrequency.setText(entity.uiFrequency)
        binding.tvFrequency.setTag(R.id.tag_view_content_id, entity.uiFrequencyId)
        binding.editDose.setText(entity.uiSdosage)
        binding.tvUseDrug.setText(entity.uiUsage)
        binding.tvUseDrug.setTag(R.id.tag_view_content_id, entity.uiUsageId)
        binding.tvDoseType.setText(String.format(getString(R.string.home_dunit_format), entity.uiSdunit ?: ""))
        binding.tvDoseType.setTag(R.id.tag_view_content_id, entity.uiSdunitId)
        binding.editNode.setText(entity.uiContent)
        // Quantity starts at 1. The watcher is added before this setText, so it also reacts to
        // the initial value.
        binding.editDrugNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // At "1" or empty, the minus button is greyed out and its listener removed, so button
            // clicks cannot take the quantity from 1 to 0. Any other value, including a typed "0",
            // restores the icon and listener.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString() == "1" || s.toString() == "") {
                    binding.ivbSubtraction.setImageResource(R.drawable.home_icon_subtraction_false)
                    binding.ivbSubtraction.setOnClickListener(null)
                } else {
                    binding.ivbSubtraction.setImageResource(R.drawable.home_icon_subtraction)
                    binding.ivbSubtraction.setOnClickListener(onClickListener)
                }
            }

        })
        binding.editDrugNumber.setText("1")
    }

    private fun getFrequency() {
        presenter.frequency()
    }

    /**
     * dialogList and entity are expected to be index-aligned. The picked index `it` selects the
     * entity whose name is shown and whose id is tagged.
     */
    override fun frequency(entity: List<DictionaryEntity>, dialogList: List<String>) {
        frequencyDialog.listDialog(dialogList) {
            binding.tvFrequency.setText(entity[it].name)
            binding.tvFrequency.setTag(R.id.tag_view_content_id, entity[it].id)
        }
    }

    private fun getUsage() {
        presenter.usage()
    }

    private fun getDosage() {
        presenter.dosage()
    }

    /**
     * Same index pairing as frequency, applied to the usage-method field.
     */
    override fun usage(entity: List<DictionaryEntity>, dialogList: List<String>) {
        usageDialog.listDialog(dialogList) {
            binding.tvUseDrug.setText(entity[it].name)
            binding.tvUseDrug.setTag(R.id.tag_view_content_id, entity[it].id)
        }
    }

    override fun dosage(entity: List<DictionaryEntity>, dialogList: List<String>) {
        dosageDialog.listDialog(dialogList) {
            // The unit name is shown through home_dunit_format, with an empty string when the name
            // is null. The id goes to the tag that saveDrug checks.
            binding.tvDoseType.setText(String.format(getString(R.string.home_dunit_format), entity[it].name ?: ""))
            binding.tvDoseType.setTag(R.id.tag_view_content_id, entity[it].id)
        }
    }
}
