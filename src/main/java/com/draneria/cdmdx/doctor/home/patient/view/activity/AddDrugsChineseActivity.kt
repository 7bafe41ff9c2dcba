/*
 * Picks Chinese herbs for a prescription or a template and returns them to the caller. The
 * category list loads first, and its first entry becomes the category. loadDrugs then fetches
 * herbs for the pharmacy, category and search text, and changing any of these reloads. A tap on a
 * herb goes through take, the presenter's incompatibility check and successDrugsMutual, then
 * amount, which adds the herb to chosen and added. chosen holds the herbs passed in plus the new
 * ones and drives the duplicate checks and list marks. Only added and the recorded conflicts go
 * back on confirm.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.afollestad.materialdialogs.MaterialDialog
import com.gyf.immersionbar.ImmersionBar
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.ActivityAddDrugsChineseBinding
import com.draneria.cdmdx.doctor.home.entity.HerbalDetailEntity
import com.draneria.cdmdx.doctor.home.entity.IdAndNameEntity
import com.draneria.cdmdx.doctor.home.entity.MutexMapEntity
import com.draneria.cdmdx.doctor.home.model.DrugsSkuPresDoctorHerbalListVo
import com.draneria.cdmdx.doctor.home.model.SelectShopEntity
import com.draneria.cdmdx.doctor.home.patient.contract.AddDrugsChineseContract
import com.draneria.cdmdx.doctor.home.patient.presenter.AddDrugsChinesePresenter
import com.draneria.cdmdx.doctor.home.patient.view.activity.adapter.ChineseDrugAdapter
import com.draneria.cdmdx.doctor.home.patient.view.activity.adapter.ChineseDrugTemplateAdapter
import com.draneria.cdmdx.doctor.home.patient.view.activity.adapter.ClassifiedAdapter
import com.draneria.cdmdx.doctor.home.view.activity.SelectShopActivity
import com.draneria.cdmdx.doctor.home.view.dialog.addDrugHint
import com.draneria.cdmdx.doctor.home.view.dialog.addDrugTemplateHint
import com.draneria.cdmdx.doctor.home.view.dialog.drugWarning
import com.draneria.cdmdx.doctor.home.view.dialog.listDialog
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

/**
 * 添加药材: herbs of the chosen pharmacy by category or name; each one taken gets its amount (and usage),
 * after a warning when it is incompatible with a herb already chosen. Returns the new herbs ("items"),
 * the pharmacy (shopId, shopName) and the incompatibilities ("mutexMapEntity"). drugType 1 is for a
 * template (no stock or price).
 */
class AddDrugsChineseActivity : BaseMVPActivity<AddDrugsChinesePresenter, ActivityAddDrugsChineseBinding>(),
    AddDrugsChineseContract.View {
    private var drugType = 0
    private var shopId = ""
    private var shopName = ""
    private var userId = ""
    /**
     * Null until the categories arrive, and stays null when the category list is empty; it is sent
     * to drugList as is.
     */
    private var categoryId: String? = null
    /**
     * The usage dictionary from successUsage. It is empty until that arrives, and the usage picker
     * then shows an empty list.
     */
    private var usages: List<DictionaryEntity> = listOf()
    /**
     * The herbs passed in through "drugs" plus those added here. Used for duplicate checks,
     * isCheck marks and the drug list sent to the pharmacy screen.
     */
    private val chosen = arrayListOf<HerbalDetailEntity>()
    /**
     * Only the herbs added during this visit; this list, not chosen, is returned as "items".
     */
    private val added = arrayListOf<HerbalDetailEntity>()
    /**
     * Maps the skuId of each herb added despite a warning to the conflicting entries reported for
     * it.
     */
    private val mutexMap = hashMapOf<String, List<String>>()
    private val classifiedAdapter by lazy { ClassifiedAdapter() }
    private val drugAdapter by lazy { ChineseDrugAdapter() }
    private val templateAdapter by lazy { ChineseDrugTemplateAdapter() }

    /**
     * The picked pharmacy replaces the current one, and the herb list reloads with the same
     * category and search text. A cancelled pick changes nothing.
     */
    private val shopLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        shopId = it.data?.getStringExtra("id") ?: ""
        shopName = it.data?.getStringExtra("name") ?: ""
        binding.tvSelectDrugStore.text = shopName
        loadDrugs()
    }

    override fun titleLayoutView(): View? = null

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.setStatusBarView(this, binding.viewPadding)
        drugType = intent.getIntExtra("drugType", 0)
        shopId = intent.getStringExtra("shopId") ?: ""
        shopName = intent.getStringExtra("shopName") ?: ""
        userId = intent.getStringExtra("userId") ?: ""
        chosen.addAll(intent.getParcelableArrayListExtra<HerbalDetailEntity>("drugs") ?: arrayListOf())
        // Placeholder shown when no pharmacy was passed in.
        binding.tvSelectDrugStore.text = shopName.ifEmpty { "请选择药房" }
        // Template herbs (drugType 1) need no pharmacy, so the selector is hidden.
        binding.tvSelectDrugStore.visibility = if (drugType == 1) View.GONE else View.VISIBLE
        binding.ivBack.setOnClickListener { finish() }
        binding.tvSelectDrugStore.setOnClickListener {
            shopLaunch.launch(intent(SelectShopActivity::class.java) {
                // Herbs given in through "drugs" are included here, not only those added during
                // this visit.
                putParcelableArrayListExtra("drugList", ArrayList(chosen.map { SelectShopEntity(it.num, it.skuId) }))
                putExtra("type", 1)
                putExtra("shopId", shopId)
                putExtra("userId", userId)
            })
        }
        binding.rvClassified.adapter = classifiedAdapter
        // Single selection: after a tap, only the tapped category keeps isSelect true, and it
        // becomes the category for the next load.
        classifiedAdapter.setOnItemClickListener { _, _, position ->
            classifiedAdapter.data.forEachIndexed { index, entity -> entity.isSelect = index == position }
            classifiedAdapter.notifyDataSetChanged()
            categoryId = classifiedAdapter.data[position].id
            loadDrugs()
        }
        // Only the adapter for the current drugType is shown. Both adapters get click listeners,
        // and both lead to take.
        binding.rvList.adapter = if (drugType == 1) templateAdapter else drugAdapter
        templateAdapter.setOnItemClickListener { _, _, position -> take(templateAdapter.data[position]) }
        drugAdapter.setOnItemClickListener { _, _, position -> take(drugAdapter.data[position]) }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) loadDrugs()
            // Returning false leaves the editor action unconsumed, so the keyboard's default
            // handling still runs after the search starts.
            false
        }
        binding.tvBtnConfirm.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().apply {
                // Only the herbs added during this visit are returned, not those passed in.
                putParcelableArrayListExtra("items", added)
                putExtra("shopId", shopId)
                putExtra("shopName", shopName)
                // Every conflict confirmed during this visit, keyed by skuId and wrapped in
                // MutexMapEntity.
                putExtra("mutexMapEntity", MutexMapEntity(mutexMap))
            })
            finish()
        }
    }

    override fun obtainData() {
        presenter.cateList()
        presenter.usage()
    }

    private fun loadDrugs() {
        // Without a pharmacy, a prescription search stops with a prompt. Templates (drugType 1)
        // search even with an empty shopId.
        if (drugType != 1 && shopId.isEmpty()) return "请选择药房".show()
        presenter.drugList(shopId, categoryId, binding.etSearch.text.toString())
    }

    /** A herb chosen already is not taken twice; otherwise its incompatibilities are looked up first. */
    private fun take(entity: DrugsSkuPresDoctorHerbalListVo) {
        // A herb is refused if the list already marks it or its skuId is in chosen, so a herb
        // passed in through "drugs" cannot be added again.
        if (entity.isCheck || chosen.any { it.skuId == entity.skuId }) return "该药材已添加".show()
        // The check compares against every chosen herb, including those passed in. The answer
        // comes back in successDrugsMutual.
        presenter.drugsMutual(entity, chosen.map { it.skuId })
    }

    override fun successDrugsMutual(entity: DrugsSkuPresDoctorHerbalListVo, list: MutableList<String>) {
        // With no conflict, the flow goes straight to the amount dialog without a warning.
        if (list.isEmpty()) return amount(entity)
        MaterialDialog(this).drugWarning("${entity.name}与${list.joinToString("、")}存在配伍禁忌，是否继续添加？", {}) {
            // Conflicts are recorded under the skuId (an empty string when null) before the amount
            // is asked, and add reads this map to flag the herb with "1". Example: chosen holds A
            // and B and herb C is reported against one entry. Continuing stores mutexMap["C"], and
            // an amount of 10 then builds HerbalDetailEntity("1", 10, ...).
            mutexMap[entity.skuId ?: ""] = list
            amount(entity)
        }.show()
    }

    private fun amount(entity: DrugsSkuPresDoctorHerbalListVo) {
        // Captured by pickUsage and add, so the usage picked in the list dialog ends up in the
        // herb; it stays null if none was picked.
        var usage: DictionaryEntity? = null
        val dialog = MaterialDialog(this)
        val pickUsage = {
            MaterialDialog(this).listDialog(usages.map { it.name ?: "" }) {
                usage = usages[it]
                // The picked name is also written into the tvUse view of the amount dialog filled
                // by addDrugHint or addDrugTemplateHint.
                dialog.findViewById<TextView>(R.id.tvUse).text = usages[it].name
            }.show()
        }
        // The first argument is "1" for a herb added despite a conflict, otherwise null. The new
        // herb goes into both chosen and added. Its list entry is marked so take rejects a second
        // tap, and the shown adapter is refreshed.
        val add = { count: Int ->
            val herb = HerbalDetailEntity(if (mutexMap.containsKey(entity.skuId)) "1" else null, count, entity.pkUnit,
                entity.pkUnitId, entity.skuId ?: "", entity.name, usage?.id, usage?.name, entity.retailPrice)
            chosen.add(herb)
            added.add(herb)
            entity.isCheck = true
            binding.rvList.adapter?.notifyDataSetChanged()
        }
        // The template dialog's callback gives only the count; the second value from the
        // prescription dialog's callback is ignored.
        if (drugType == 1) dialog.addDrugTemplateHint(entity, pickUsage) { add(it) }.show()
        else dialog.addDrugHint(entity, pickUsage) { count, _ -> add(count) }.show()
    }

    override fun cateSuccess(list: MutableList<IdAndNameEntity>) {
        // The first category is selected and loaded at once. An empty list leaves categoryId null
        // and still loads.
        list.firstOrNull()?.isSelect = true
        classifiedAdapter.setList(list)
        categoryId = list.firstOrNull()?.id
        loadDrugs()
    }

    override fun success(list: MutableList<DrugsSkuPresDoctorHerbalListVo>) {
        // Marks the herbs already in chosen, so reloading a category or a search keeps earlier
        // picks marked.
        list.forEach { drug -> drug.isCheck = chosen.any { it.skuId == drug.skuId } }
        if (drugType == 1) templateAdapter.setList(list) else drugAdapter.setList(list)
    }

    override fun successUsage(list: MutableList<DictionaryEntity>) {
        usages = list
    }

    companion object {
        /** type 1: herbs of a template */
        fun params(type: Int, drugs: ArrayList<HerbalDetailEntity>, shopName: String, shopId: String, userId: String) = Bundle().apply {
            // The keys match those initView reads, and type lands in drugType.
            putInt("drugType", type)
            putParcelableArrayList("drugs", drugs)
            putString("shopName", shopName)
            putString("shopId", shopId)
            putString("userId", userId)
        }
    }
}
