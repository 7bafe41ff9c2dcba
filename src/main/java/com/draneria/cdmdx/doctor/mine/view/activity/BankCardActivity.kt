/*
 * Shows and edits the user's bank card details. obtainData asks the presenter for the current
 * card, success copies it into the edit fields and keeps its id, and the save action in the title
 * bar sends the edited fields back with that id.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.os.Bundle
import android.view.View
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.contract.BankCardContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivityBankCardBinding
import com.draneria.cdmdx.doctor.mine.entity.CardInfoEntity
import com.draneria.cdmdx.doctor.mine.presenter.BankCardPresenter
import com.draneria.mvp.BaseMVPActivity

class BankCardActivity : BaseMVPActivity<BankCardPresenter, ActivityBankCardBinding>(),
    BankCardContract.View {

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName(getString(R.string.mine_card_info))
        tvBarRight.visibility = View.VISIBLE
        tvBarRight.text = getString(R.string.mine_save)
        tvBarRight.setOnClickListener { updateInfo() }
    }

    override fun obtainData() {
        loadData()
    }

    /**
     * Set only in success; it stays null if save is tapped before the card has loaded.
     */
    var id: String? = null

    private fun loadData() {
        presenter.cardInfo()
    }

    private fun updateInfo() {
        // Arguments are positional, so their order must match CardInfoEntity's constructor;
        // success shows which entity field each edit box holds.
        val entity = CardInfoEntity(
            binding.editNewBankName.text.toString(),
            binding.editBankName.text.toString(),
            binding.editBankCard.text.toString(),
            binding.editMasterBankName.text.toString(),
            id,
            binding.editPersonCard.text.toString()
        )
        presenter.updateInfo(entity)
    }

    override fun success(entity: CardInfoEntity) {
        id = entity.id
        binding.apply {
            editBankCard.setText(entity.cardId)
            editBankName.setText(entity.bankName)
            editNewBankName.setText(entity.bankAddress)
            editMasterBankName.setText(entity.fullName)
            editPersonCard.setText(entity.idCardNo)
        }
    }

    override fun updateSuccess() {
        // RESULT_OK lets the launching screen know the card was saved.
        setResult(RESULT_OK)
        finish()
    }
}
