/*
 * Runs the doctor home screen. initView wires the click handlers for three list adapters, a grid
 * menu and the header links. Each onResume then checks for an app update and refreshes the cached
 * user. When that refresh succeeds, it asks the presenter for the three lists, which come back
 * through the view callbacks that fill the adapters. It also fills the profile header, adds or
 * removes the audit menu entry, and starts the signature-auth and IM login checks. Signature-auth
 * values from fddAuthDataSuccess are kept in three string fields so fddAuthFail can later pass
 * them to the web page.
 */
package com.draneria.cdmdx.doctor.home.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.UriUtils
import com.download.library.DownloadImpl
import com.download.library.DownloadListenerAdapter
import com.download.library.Extra
import com.tencent.qcloud.tuicore.TUILogin
import com.draneria.base.BaseApplication
import com.draneria.base.activity.WebActivity
import com.draneria.base.entity.LoginEvent
import com.draneria.base.task.Callback
import com.draneria.base.task.userInfoTask
import com.draneria.base.utils.SPUtil
import com.draneria.base.utils.intent
import com.draneria.base.utils.setSpanSize
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.HomeContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityHomeBinding
import com.draneria.cdmdx.doctor.home.entity.CheckVersionEntity
import com.draneria.cdmdx.doctor.home.entity.DoctorMsgEntity
import com.draneria.cdmdx.doctor.home.entity.FddAuthEntity
import com.draneria.cdmdx.doctor.home.entity.IntroEntity
import com.draneria.cdmdx.doctor.home.entity.MenuEntity
import com.draneria.cdmdx.doctor.home.patient.view.activity.chat.ChatActivity
import com.draneria.cdmdx.doctor.home.presenter.HomePresenter
import com.draneria.cdmdx.doctor.home.view.activity.AddVisitActivity
import com.draneria.cdmdx.doctor.home.view.activity.ArticleListActivity
import com.draneria.cdmdx.doctor.home.view.activity.AuditPageActivity
import com.draneria.cdmdx.doctor.home.view.activity.BusinessCardActivity
import com.draneria.cdmdx.doctor.home.view.activity.CommonDrugsActivity
import com.draneria.cdmdx.doctor.home.view.activity.ConsultationActivity
import com.draneria.cdmdx.doctor.home.view.activity.MeetingSignInActivity
import com.draneria.cdmdx.doctor.home.view.activity.SpecialistActivity
import com.draneria.cdmdx.doctor.home.view.activity.StrategyActivity
import com.draneria.cdmdx.doctor.home.view.activity.SurveyActivity
import com.draneria.cdmdx.doctor.home.view.activity.TemplateListActivity
import com.draneria.cdmdx.doctor.home.view.activity.VisitActivity
import com.draneria.cdmdx.doctor.home.view.activity.VisitOrderActivity
import com.draneria.cdmdx.doctor.home.view.activity.VisitPatientListActivity
import com.draneria.cdmdx.doctor.home.view.adapter.HomeStrategyAdapter
import com.draneria.cdmdx.doctor.home.view.adapter.HomeSurveyAdapter
import com.draneria.cdmdx.doctor.home.view.adapter.HomeVisitAdapter
import com.draneria.cdmdx.doctor.home.view.adapter.NavAdapterViewHolder
import com.draneria.cdmdx.doctor.home_export.entity.DocOrderListVo
import com.draneria.cdmdx.doctor.home_export.service.IMService
import com.draneria.cdmdx.doctor.login_export.service.LoginService
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.BaseMVPFragment
import com.draneria.utils.ScreenUtils
import com.draneria.utils.show
import com.zaaach.transformerslayout.holder.Holder
import com.zaaach.transformerslayout.holder.TransformersHolderCreator
import java.io.File
import org.greenrobot.eventbus.EventBus

class HomeFragment : BaseMVPFragment<HomePresenter, ActivityHomeBinding>(), HomeContract.IHomeView {

    @JvmField
    var imService: IMService? = null

    /**
     * Injected the same way as imService. It is used only to log out: from the two dialogs and
     * from the IM kicked-offline listener.
     */
    @JvmField
    var loginService: LoginService? = null

    //问诊记录适配器
    private val surveyAdapter by lazy { HomeSurveyAdapter() }

    /**
     * Holds IntroEntity items that listIntro supplies; tapping one opens it in WebActivity.
     */
    private val strategyAdapter by lazy { HomeStrategyAdapter() }

    //随访适配器
    private val visitAdapter by lazy { HomeVisitAdapter() }

    /**
     * noAutoDismiss keeps the prompt open after a button press, so each handler must dismiss it
     * itself. One shared instance lets checkVersion see whether it is already on screen.
     */
    private val updateDialog by lazy { MaterialDialog(requireActivity()).noAutoDismiss() }
    /**
     * Progress notice shown while the update downloads. The download result callback closes it,
     * whether the download succeeded or failed.
     */
    private val updatingDialog by lazy { MaterialDialog(requireActivity()) }

    /**
     * One shared instance, so the contains checks in onResume find it and it is never inserted
     * twice.
     */
    private val auditListEntity: MenuEntity by lazy(LazyThreadSafetyMode.NONE) { MenuEntity(R.drawable.home_icon_audit, getString(R.string.home_menu_audit_title)) }

    /**
     * Ten fixed entries. onResume may insert the audit entry at index 6, between the inter and
     * card entries, making eleven. Clicks map entries by title text, not by position, so the shift
     * does not break navigation.
     */
    private val menuList: MutableList<MenuEntity> by lazy(LazyThreadSafetyMode.NONE) {
        mutableListOf(
            MenuEntity(R.drawable.home_icon_diagnosis, getString(R.string.home_menu_diagnosis_title)),
            MenuEntity(R.drawable.home_icon_template, getString(R.string.home_menu_template_title)),
            MenuEntity(R.drawable.home_icon_drugs, getString(R.string.home_menu_drugs_title)),
            MenuEntity(R.drawable.home_icon_article, getString(R.string.home_menu_article_title)),
            MenuEntity(R.drawable.home_ic_menu_visit, getString(R.string.home_menu_visit_title)),
            MenuEntity(R.drawable.home_ic_menu_inter, getString(R.string.home_menu_inter_title)),
            MenuEntity(R.drawable.home_icon_card, getString(R.string.home_menu_card_title)),
            MenuEntity(R.drawable.home_icon_sign_in, getString(R.string.home_menu_sign_in_title)),
            MenuEntity(R.drawable.home_icon_survey, getString(R.string.home_menu_survey_title)),
            MenuEntity(R.drawable.home_icon_specialist, getString(R.string.home_menu_specialist_title))
        )
    }


    /**
     * Injection runs first, so the services are set before any click or resume callback reaches
     * them. The lists load later, in onResume, not here.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        initClick()
        initTest()
    }


    /**
     * Sets item click handlers on the three adapters and attaches each adapter to its
     * RecyclerView. The lists stay empty until the presenter callbacks supply data.
     */
    private fun initTest() {
        surveyAdapter.setOnItemClickListener { adapter, _, position ->
            val entity = adapter.getItem(position) as DoctorMsgEntity
            // Passes the message id as orderId and its userId as imId, together with status,
            // consult type and end time.
            startActivity(intent<ChatActivity> {
                putExtra("orderId", entity.id)
                putExtra("imId", entity.userId)
                putExtra("status", entity.status)
                putExtra("consultType", entity.consultType)
                putExtra("endTime", entity.endTime)
            })
        }

        strategyAdapter.setOnItemClickListener { adapter, _, position ->
            val entity = adapter.getItem(position) as IntroEntity
            startActivity(intent<WebActivity> {
                // A null article id becomes an empty artId string rather than the text null.
                putExtras(
                    WebActivity.params(
                        32,
                        mutableMapOf("artId" to "${entity.id ?: ""}"),
                        entity.name,
                        entity.imgUrl
                    )
                )
            })
        }

        visitAdapter.setOnItemClickListener { adapter, _, position ->
            val vo = adapter.getItem(position) as DocOrderListVo
            // Opens the visit screen with the order's status and id taken from the tapped
            // DocOrderListVo.
            val intent = Intent(requireContext(), AddVisitActivity::class.java)
            intent.putExtras(AddVisitActivity.params(2, vo.orderStatus, vo.id))
            startActivity(intent)
        }

        binding.rvSurvey.adapter = surveyAdapter
        binding.rvStrategy.adapter = strategyAdapter
        binding.rvVisit.adapter = visitAdapter
    }

    /**
     * Requests the three home lists; the results arrive later through listIntro, doctorMsgList and
     * visitList. Only the success callback of the user-info task in onResume calls this.
     */
    private fun loadData() {
        presenter.getIntro()
        presenter.doctorMsgList(3)
        presenter.getVisitOrder(1, this)
    }

    /**
     * Each of these three callbacks hands its whole received list to the matching adapter's
     * setList.
     */
    override fun listIntro(list: List<IntroEntity>) {
        strategyAdapter.setList(list)
    }

    override fun doctorMsgList(list: List<DoctorMsgEntity>) {
        surveyAdapter.setList(list)
    }

    override fun visitList(list: List<DocOrderListVo>) {
        visitAdapter.setList(list)
    }

    override fun obtainData() {
    }

    override fun isAuthSuccess() {
        SPUtil.Login.isFddAuth()
    }

    /**
     * An empty url shows nothing. Otherwise a non-cancelable dialog leaves only two choices: open
     * the auth page in WebActivity, or log out.
     */
    override fun isAuth(url: String) {
        if (url.isNotEmpty()) {
            MaterialDialog(requireActivity())
                .cancelable(false)
                .title(text = "账号认证")
                .message(text = "您的账号还未认证签名，暂无法使用。请立即前往认证")
                .positiveButton(text = "去认证") {
                    it.dismiss()
                    startActivity(intent<WebActivity> {
                        putExtras(WebActivity.params(url, 4))
                    })
                }
                .negativeButton(text = "退出") {
                    it.dismiss()
                    // Logs out without passing a listener, so nothing here reacts to the outcome.
                    loginService?.logout(null)
                }.show()
        }
    }

    /**
     * Returns at once if the prompt or the progress dialog is already visible. This way repeated
     * resumes neither stack prompts nor reopen one during a download. The prompt cannot be
     * cancelled; its only exits are downloading or quitting the app.
     */
    override fun checkVersion(entity: CheckVersionEntity) {
        if (updateDialog.isShowing || updatingDialog.isShowing) return
        updateDialog.run {
            cancelable(false)
            title(text = "发现新版本，是否立即更新？")
            message(text = "版本发布时间：${entity.versionDate}\n版本更新内容：${entity.changeLog}")
            positiveButton(text = "立即更新") {
                // With no download url the handler returns before dismissing, so the prompt stays
                // open for another try.
                if (entity.downloadUrl.isNullOrEmpty()) {
                    show("下载地址为空,请退出后重试")
                    return@positiveButton
                }
                // The download target is the app's external download folder from PathUtils. The
                // listener below handles success and failure in the same onResult.
                DownloadImpl.with(BaseApplication.application)
                    .target(PathUtils.getExternalAppDownloadPath())
                    .setUniquePath(false)
                    .setForceDownload(true)
                    .setEnableIndicator(true)
                    .autoOpenIgnoreMD5()
                    .url(entity.downloadUrl)
                    .enqueue(object : DownloadListenerAdapter() {
                        // A file-scheme result is rebuilt from its path through UriUtils.file2Uri.
                        // A null path has a null scheme and falls through to the failure message.
                        override fun onResult(throwable: Throwable?, path: Uri?, url: String?, extra: Extra?): Boolean {
                            // Closes the progress notice first, so it disappears even when the
                            // result is a failure.
                            updatingDialog.dismiss()
                            //只安装 file 或 content 类型的下载结果，下载失败时提示
                            val uri = when (path?.scheme) {
                                "file" -> UriUtils.file2Uri(File(path?.path ?: ""))
                                "content" -> path
                                else -> null
                            } ?: return true.also { show("下载失败,请退出后重试") }
                            AppUtils.installApp(uri)
                            return true
                        }
                    })
                // Inside run, dismiss refers to updateDialog, the receiver, not to the clicked
                // button's dialog argument.
                dismiss()
                // While this notice shows, the early return in checkVersion stops the prompt from
                // coming back on a resume during the download.
                updatingDialog.run {
                    cancelable(false)
                    message(text = "正在下载最新版本,请勿退出应用.")
                    show()
                }
            }
            negativeButton(text = "退出") {
                dismiss()
                // Declining the update quits the whole app rather than just closing the prompt.
                AppUtils.exitApp()
            }
            show()
        }
    }

    private var fddIsFirst: Boolean = false

    /**
     * 法大大认证成功
     */
    override fun fddAuthSuccess() {
    }

    override fun homeListSuccess(data: String) {
    }

    /**
     * These fields start empty. fddAuthDataSuccess stores them so that fddAuthFail can forward the
     * same three values to WebActivity later.
     */
    var customerIdStr: String = ""
    var fddTransactionNoStr: String = ""
    var fddTransactionUrlStr: String = ""

    override fun fddAuthDataSuccess(entity: FddAuthEntity) {
        customerIdStr = entity.customerId
        fddTransactionNoStr = entity.fddTransactionNo
        fddTransactionUrlStr = entity.fddTransactionUrl
        // The three fields are set before this request, so they already hold the current values
        // when fddAuthFail reads them.
        presenter.isFddAuth(customerIdStr, fddTransactionNoStr, fddTransactionUrlStr, this)
    }

    /**
     * An empty url does nothing. Otherwise WebActivity receives the url together with the three
     * stored auth strings.
     */
    override fun fddAuthFail(url: String) {
        if (url.isNotEmpty()) {
            startActivity(intent<WebActivity> {
                putExtras(
                    WebActivity.params(
                        url,
                        64,
                        customerIdStr,
                        fddTransactionNoStr,
                        fddTransactionUrlStr
                    )
                )
            })
        }
    }

    /**
     * Called once from initView. It registers the menu click listener, loads menuList into the
     * layout with the adapter_menu item layout and NavAdapterViewHolder, and then sets the header
     * and "more" links.
     */
    private fun initClick() = binding.run {

        includeMenu.trLayout.run {
            // Reads the entry from the layout's dataList and compares its title with each menu
            // string resource, so the audit entry works at any index. A title that matches none of
            // them opens nothing.
            addOnTransformersItemClickListener {
                (dataList[it] as MenuEntity).content.let { content ->
                    if (content == getString(R.string.home_menu_diagnosis_title)) {
                        startActivity(Intent(requireContext(), ConsultationActivity::class.java))
                    } else if (content == getString(R.string.home_menu_template_title)) {
                        startActivity(Intent(requireContext(), TemplateListActivity::class.java))
                    } else if (content == getString(R.string.home_menu_audit_title)) {
                        startActivity(Intent(requireContext(), AuditPageActivity::class.java))
                    } else if (content == getString(R.string.home_menu_drugs_title)) {
                        startActivity(Intent(requireContext(), CommonDrugsActivity::class.java))
                    } else if (content == getString(R.string.home_menu_article_title)) {
                        startActivity(Intent(requireContext(), ArticleListActivity::class.java))
                    } else if (content == getString(R.string.home_menu_visit_title)) {
                        startActivity(Intent(requireContext(), VisitActivity::class.java))
                    } else if (content == getString(R.string.home_menu_inter_title)) {
                        startActivity(Intent(requireContext(), VisitPatientListActivity::class.java))
                    } else if (content == getString(R.string.home_menu_card_title)) {
                        startActivity(Intent(requireContext(), BusinessCardActivity::class.java))
                    } else if (content == getString(R.string.home_menu_survey_title)) {
                        startActivity(Intent(requireContext(), SurveyActivity::class.java))
                    } else if (content == getString(R.string.home_menu_sign_in_title)) {
                        startActivity(Intent(requireContext(), MeetingSignInActivity::class.java))
                    } else if (content == getString(R.string.home_menu_specialist_title)) {
                        startActivity(Intent(requireContext(), SpecialistActivity::class.java))
                    }
                }
            }
            // Binds the layout to the same menuList object that onResume later changes and passes
            // to notifyDataChanged.
            load(menuList, object : TransformersHolderCreator<MenuEntity> {
                override fun getLayoutId(): Int = R.layout.adapter_menu

                override fun createHolder(itemView: View): Holder<MenuEntity> = NavAdapterViewHolder(itemView)
            })
        }

        tvStrategyMore.setOnClickListener {
            startActivity(intent<StrategyActivity> {})
        }

        tvSurveyMore.setOnClickListener {
            // Opens the same ConsultationActivity that the diagnosis menu entry opens.
            startActivity(Intent(requireContext(), ConsultationActivity::class.java))
        }

        tvVisitMore.setOnClickListener {
            startActivity(Intent(requireContext(), VisitOrderActivity::class.java))
        }

        // A cached qualificationsStatus of 0 opens the auth-change route. Any other value, or no
        // cached user at all, opens the auth route.
        tvAuth.setOnClickListener {
            if (SPUtil.getUserInfoEntity()?.qualificationsStatus == 0) {
                ARouter.getInstance()
                    .build("/mine/authChangeActivity")
                    .navigation()
            } else {
                ARouter.getInstance()
                    .build("/mine/authActivity")
                    .navigation()
            }
        }
    }

    /**
     * Runs on every return to the screen. The update check starts right away. Everything else
     * waits for userInfoTask to call success, and nothing in this callback runs otherwise.
     */
    override fun onResume() {
        super.onResume()
        presenter.checkVersion()//检查版本更新
        userInfoTask(callback = object : Callback {
            override fun success() {
                loadData()//获取首页数据
                // Works on the cached user. If none is cached, everything after loadData is
                // skipped.
                SPUtil.getUserInfoEntity()?.run {
                    // An empty or null name stops the refresh here. The dialog offers profile
                    // editing or logout, and the header, menu and logins below are not updated.
                    if (name.isNullOrEmpty()) {
                        MaterialDialog(requireActivity())
                            .title(text = "提示")
                            .message(text = "您的个人信息还未完善，暂无法使用。请立即前往完善")
                            .positiveButton(text = "去完善") {
                                it.dismiss()
                                ARouter.getInstance()
                                    .build("/mine/userInfoEditorActivity")
                                    .withString("title", "填写个人信息")
                                    .withInt("type", 1)
                                    .navigation()
                            }
                            .negativeButton(text = "退出") {
                                it.dismiss()
                                loginService?.logout(null)
                            }
                            .show()
                    } else {
                        //按身份类型显示或移除审核菜单
                        if ((identityType == 1) || (identityDoctorType == 1)) {
                            if (!menuList.contains(auditListEntity)) {
                                // Index 6 places the entry just before the card entry. Inserting
                                // there needs at least six entries, which the ten fixed ones
                                // provide.
                                menuList.add(6, auditListEntity)
                                binding.includeMenu.trLayout.notifyDataChanged(menuList)
                            }
                        } else {
                            if (menuList.contains(auditListEntity)) {
                                menuList.remove(auditListEntity)
                                binding.includeMenu.trLayout.notifyDataChanged(menuList)
                            }
                        }
                        //登录判断
                        if (SPUtil.Login.isLogin()) {
                            // Signature-auth status is requested only for a logged-in user.
                            presenter.isAuth()//获取法大大认证状态
                        }
                        // A null avatar is passed to the image loader as an empty string.
                        GlideUtil.loadImageCircle(binding.ivUser, avatar ?: "", ScreenUtils.dp2px(30F))
                        binding.tvUserName.text = name
                        binding.tvUserJobName.text = titleName
                        binding.tvUserHospital.text = hospitalName
                        // Maps qualificationsStatus to a label: 1 is in progress, 2 is verified, 9
                        // is failed. Any other value, including 0 or null, shows as unverified.
                        binding.tvAuth.text = when (qualificationsStatus) {
                            1 -> "认证中"
                            2 -> "已认证"
                            9 -> "认证失败"
                            else -> "未认证"
                        }
                        // Both values are placed through string templates, so a null value would
                        // appear as the text null.
                        val reTime = String.format(getString(R.string.home_re_time_value), "${answerTime}")
                        val evaluate = String.format(getString(R.string.home_evaluate_value), "$goodRate")
                        // Styles only the last character. For a 6-character reTime the span runs
                        // from index 5 to 6 with factor 0.5. The rating's last character gets 0.6
                        // instead.
                        binding.tvReTimeValue.setSpanSize(reTime, reTime.length - 1, reTime.length, 0.5f)
                        binding.tvReceiveNumberValue.text = "$serviceCount"
                        binding.tvEvaluateValue.setSpanSize(evaluate, evaluate.length - 1, evaluate.length, 0.6f)
                        // 如果未登录 则去登陆
                        if (!TUILogin.isUserLogined()) {
                            // Posts LoginEvent(4) first, then logs in with the cached IM id, or an
                            // empty id if none is cached.
                            EventBus.getDefault().post(LoginEvent(4))//首页调用IM登录
                            imService?.initSDKLogin(SPUtil.getImId() ?: "", object : IMService.IMLoginCallback {
                                override fun onSuccess() {
                                }

                                override fun onError(errorCode: Int, errorMsg: String) {
                                    // A failed IM login only shows a message; the error code and
                                    // text are not displayed.
                                    show("IM登录失败, 请重新登录")
                                }
                            }, object : IMService.IMKickedOfflineListener {
                                override fun logout() {
                                    //被踢下线时退出登录
                                    loginService?.logout(object : LoginService.LoginListener {
                                        // Both outcomes of the forced logout are ignored, so the
                                        // screen reacts to neither.
                                        override fun success() {
                                        }

                                        override fun failure(error: String) {
                                        }
                                    })
                                }

                                override fun logBackIn() {
                                }

                            })
                        }
                    }
                }
            }
        })
    }
}
