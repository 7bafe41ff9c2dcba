/*
 * Drives the "mine" tab. The header comes from the user info cached in SPUtil, a badge on the
 * message button shows the unread count, and a menu opens one screen per row. Every resume redraws
 * the header from the cache, runs userInfoTask and redraws again when it succeeds. It also asks
 * the presenter for the unread count, the e-signature auth state and whether a handwritten
 * signature exists. Those answers arrive in unRead, isAuth and isImage. The two flags matter only
 * for the signature row.
 */
package com.draneria.cdmdx.doctor.mine.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.draneria.base.task.Callback
import com.draneria.base.task.userInfoTask
import com.draneria.base.utils.SPUtil
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.mine.contract.MineContract
import com.draneria.cdmdx.doctor.mine.databinding.FragmentMineBinding
import com.draneria.cdmdx.doctor.mine.entity.UnreadEntity
import com.draneria.cdmdx.doctor.mine.presenter.MinePresenter
import com.draneria.cdmdx.doctor.mine.view.activity.AboutActivity
import com.draneria.cdmdx.doctor.mine.view.activity.AuthActivity
import com.draneria.cdmdx.doctor.mine.view.activity.AuthChangeActivity
import com.draneria.cdmdx.doctor.mine.view.activity.BankCardActivity
import com.draneria.cdmdx.doctor.mine.view.activity.BrightActivity
import com.draneria.cdmdx.doctor.mine.view.activity.CardActivity
import com.draneria.cdmdx.doctor.mine.view.activity.CommentsActivity
import com.draneria.cdmdx.doctor.mine.view.activity.DiagnosisServiceActivity
import com.draneria.cdmdx.doctor.mine.view.activity.IncomeActivity
import com.draneria.cdmdx.doctor.mine.view.activity.MessageManagerActivity
import com.draneria.cdmdx.doctor.mine.view.activity.QuickActivity
import com.draneria.cdmdx.doctor.mine.view.activity.SchedulingActivity
import com.draneria.cdmdx.doctor.mine.view.activity.SettingActivity
import com.draneria.cdmdx.doctor.mine.view.activity.SignatureActivity
import com.draneria.cdmdx.doctor.mine.view.activity.SignatureManagerActivity
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.BaseMVPFragment
import com.draneria.utils.ScreenUtils
import com.draneria.utils.show

/**
 * 我的: cached profile header, message bell with the unread count, settings and the menu.
 */
class MineFragment : BaseMVPFragment<MinePresenter, FragmentMineBinding>(), MineContract.View {

    /** 电子签名认证已完成 */
    private var isAuth = false

    /** 已有手写签名 */
    private var isImage = false

    /**
     * One listener serves the header buttons and every menu row, matching the clicked view against
     * the bindings. Most branches open an activity, a few open ARouter routes.
     */
    private val onClickListener = View.OnClickListener {
        val menu = binding.menuView
        when (it) {
            binding.btnMessage -> open(MessageManagerActivity::class.java)
            binding.btnSetting -> open(SettingActivity::class.java)
            // Opens the user info route titled 个人信息 with type 2.
            binding.btnChangeInfo -> ARouter.getInstance().build("/mine/userInfoActivity")
                .withString("title", "个人信息").withInt("type", 2).navigation()
            // No cached user, no status, or status 0 opens AuthChangeActivity. Any other status
            // opens AuthActivity.
            menu.llAuth -> open(if (SPUtil.getUserInfoEntity()?.qualificationsStatus ?: 0 == 0) AuthChangeActivity::class.java else AuthActivity::class.java)
            menu.llBankCard -> open(BankCardActivity::class.java)
            menu.llBright -> open(BrightActivity::class.java)
            menu.llCard -> open(CardActivity::class.java)
            menu.llCollect -> ARouter.getInstance().build("/home/solicitationListActivity").navigation()
            menu.llComments -> open(CommentsActivity::class.java)
            menu.llDiagnosis -> open(DiagnosisServiceActivity::class.java)
            menu.llHelp -> open(AboutActivity::class.java)
            menu.llIncome -> open(IncomeActivity::class.java)
            menu.llQuick -> open(QuickActivity::class.java)
            menu.llRecord -> ARouter.getInstance().build("/home/recordPageActivity").navigation()
            menu.llScheduling -> open(SchedulingActivity::class.java)
            // Until isAuth turns true, only a toast appears. After that, an existing signature
            // image leads to the manager screen and none leads to the signing screen.
            menu.llSignature -> if (!isAuth) show("请先完成电子签名实名认证")
            else open(if (isImage) SignatureManagerActivity::class.java else SignatureActivity::class.java)
        }
    }

    /**
     * Builds the intent from the fragment's context, so it requires the fragment to be attached.
     */
    private fun open(clazz: Class<*>) = startActivity(requireContext().intent(clazz))

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Sizes viewPadding to the status bar so the header is not drawn under it.
        ImmersionBar.setStatusBarView(this, binding.viewPadding)
        // Inside run, the ll* names resolve on the menu binding while binding.btn* are the
        // fragment's own views. All 16 get the shared listener.
        binding.menuView.run {
            listOf(binding.btnMessage, binding.btnSetting, binding.btnChangeInfo, llAuth, llBankCard, llBright, llCard,
                llCollect, llComments, llDiagnosis, llHelp, llIncome, llQuick, llRecord, llScheduling, llSignature)
        }.forEach { it.setOnClickListener(onClickListener) }
    }

    /**
     * Empty because onResume does all loading.
     */
    override fun obtainData() {
    }

    override fun onResume() {
        super.onResume()
        // Shows the cached user first, so the header is filled while the refresh runs.
        showUser()
        userInfoTask(object : Callback {
            override fun success() {
                // Redraws only if the fragment is still attached, since the task can finish after
                // it has left.
                if (isAdded) showUser()
            }
        })
        presenter.unRead()
        presenter.isAuth()
        presenter.isImage()
    }

    private fun showUser() {
        // Without a cached user the header keeps whatever it showed before.
        val user = SPUtil.getUserInfoEntity() ?: return
        GlideUtil.loadImageCircle(binding.ivUser, user.avatar ?: "", ScreenUtils.dp2px(30F))
        binding.tvUserName.text = user.name
        binding.tvUserJobName.text = user.titleName
        // Joins hospital and department with a space, skipping nulls. When both are null the line
        // is empty.
        binding.tvUserHospital.text = listOfNotNull(user.hospitalName, user.deptName).joinToString(" ")
        // medicinerType 1 shows the Western tag and 2 shows the Chinese tag. Any other value hides
        // both.
        binding.tvWestDoctor.isVisible = user.medicinerType == 1
        binding.tvChineseTag.isVisible = user.medicinerType == 2
    }

    override fun isAuth(isAuth: Boolean) {
        this.isAuth = isAuth
    }

    override fun isImage(isImage: Boolean) {
        this.isImage = isImage
    }

    override fun unRead(entity: UnreadEntity) {
        // Zero or less hides the badge. Above 99 it reads "99+".
        binding.tvUnRead.isVisible = entity.count > 0
        binding.tvUnRead.text = if (entity.count > 99) "99+" else "${entity.count}"
    }
}
