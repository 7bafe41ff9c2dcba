/*
 * Hosts the three main tabs in a ViewPager2 whose swiping is turned off, so pages change only
 * through the bottom buttons, and reacts to login events posted on EventBus. Each button carries a
 * boolean view tag under tag_navigation_selector that is true while its tab is not selected. The
 * shared click listener acts only on a true tag, restyles all three buttons through the navigation
 * methods and moves the pager. The page callback clicks the matching button when the pager moves
 * by another route. ARouter fills the login and IM services in initView, and the login handler
 * chains them: cached login, then user info, then IM login, logging out on failure.
 */
package com.draneria.cdmdx.doctor

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.ImmersionBar
import com.draneria.base.entity.LoginEvent
import com.draneria.base.task.Callback
import com.draneria.base.task.userInfoTask
import com.draneria.base.utils.SPUtil
import com.draneria.cdmdx.doctor.adapter.MainFragmentAdapter
import com.draneria.cdmdx.doctor.databinding.ActivityMainBinding
import com.draneria.cdmdx.doctor.home.view.fragment.HomeFragment
import com.draneria.cdmdx.doctor.home_export.service.IMService
import com.draneria.cdmdx.doctor.login_export.service.LoginService
import com.draneria.cdmdx.doctor.mine.view.fragment.MineFragment
import com.draneria.cdmdx.doctor.patient.view.fragment.PatientFragment
import com.draneria.cdmdx.doctor.push.MPaasImpl
import com.draneria.cdmdx.doctor.task.refreshTokenTask
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.NullObjectPresenter
import com.draneria.utils.show

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseMVPActivity<NullObjectPresenter, ActivityMainBinding>() {

    /**
     * The class loader is set on the saved state before super.onCreate, because super.onCreate
     * restores state, such as the pager's fragments, from that bundle; setting it afterwards would
     * be too late for that restore.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        intercept(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    private fun intercept(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            savedInstanceState.classLoader = classLoader
        }
    }


    /**
     * Login service, injected through ARouter in initView.
     */
    @JvmField
    var loginService: LoginService? = null

    /**
     * IM service, injected through ARouter in initView.
     */
    @JvmField
    var imService: IMService? = null
    /**
     * Registration is checked first because onStart runs again each time the activity returns to
     * the foreground, and EventBus refuses a second registration of the same subscriber.
     * Unregistering happens only in onDestroy, so login events are still delivered while the
     * activity is stopped.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * ARouter.inject must run before anything reads loginService or imService; it fills them
     * through MainActivity$$ARouter$$Autowired.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //注入
        ARouter.getInstance().inject(this)


        initClick()
        initVP()

    }

    override fun obtainData() {
        refreshTokenTask()
    }

    //----------------------------------底部切换导航--------------------------------
    /**
     * Navigation select and not selected image resources Id
     */
    private val selectorFalse = mutableListOf(
        R.drawable.app_navigation_home_false,
        R.drawable.app_navigation_patient_false,
        R.drawable.app_navigation_mine_false
    )
    /**
     * Icons for the selected state, indexed like selectorFalse by page position: 0 home, 1
     * patient, 2 mine.
     */
    private val selectorTrue = mutableListOf(
        R.drawable.app_navigation_home_true,
        R.drawable.app_navigation_patient_true,
        R.drawable.app_navigation_mine_true
    )

    /**
     * Navigation select and not selected text colors Id
     */
    private val selectorText = mutableListOf(
        R.color.color_218DFF,
        R.color.color_999999
    )

    /**
     * ViewPager need of fragment
     */
    private val fragmentList =
        mutableListOf<Fragment>(HomeFragment(), PatientFragment(), MineFragment())

    /**
     * ViewPager adapter
     */
    private val adapter: MainFragmentAdapter by lazy {
        // Created on first use in initVP. Because the adapter gets fragmentList, positions 0, 1
        // and 2 map to home, patient and mine, the same order used by the navigation methods and
        // the click listener.
        MainFragmentAdapter(this@MainActivity, fragmentList)
    }

    private fun initVP() {
        // The first child of a ViewPager2 is its internal RecyclerView; the type check leaves the
        // overscroll effect alone if that child is anything else.
        val recyclerView = binding.vp2.getChildAt(0)
        if (recyclerView is RecyclerView) {
            recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER //去除漂移效果
        }
        // With user input off, only setCurrentItem calls can move the pager.
        binding.vp2.isUserInputEnabled = false //引用且禁止滑动
        binding.vp2.adapter = adapter

        // Keeps the buttons in step with the pager. A true tag on the page's button means it is
        // still styled as unselected, so it is clicked to run the full selection. After a button
        // click its tag is already false, so this does nothing and no click loop starts. Example:
        // tapping Patient sets its tag false and calls setCurrentItem(1); onPageSelected(1) then
        // finds false and returns.
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    1 -> {
                        if (binding.btnPatient.getTag(R.id.tag_navigation_selector) == true) {
                            binding.btnPatient.performClick()
                        }
                    }
                    2 -> {
                        if (binding.btnMine.getTag(R.id.tag_navigation_selector) == true) {
                            binding.btnMine.performClick()
                        }
                    }
                    else -> {
                        if (binding.btnHome.getTag(R.id.tag_navigation_selector) == true) {
                            binding.btnHome.performClick()
                        }
                    }
                }
            }
        })
    }

    /**
     * Initialize the navigation event
     */
    private fun initClick() {
        binding.btnHome.setOnClickListener(onNavigationClickListener)
        // Home starts as the selected tab with tag false and the other two with tag true, matching
        // page 0, where the pager starts.
        binding.btnHome.setTag(R.id.tag_navigation_selector, false)

        binding.btnPatient.setOnClickListener(onNavigationClickListener)
        binding.btnPatient.setTag(R.id.tag_navigation_selector, true)

        binding.btnMine.setOnClickListener(onNavigationClickListener)
        binding.btnMine.setTag(R.id.tag_navigation_selector, true)
    }

    /**
     * A tap on the already selected button finds its tag false and does nothing. Otherwise the
     * tapped button is styled as selected and the other two as unselected, then the pager moves.
     * The status bar font is set light over the home page and dark over the patient and mine
     * pages.
     */
    private val onNavigationClickListener = View.OnClickListener {
        when (it.id) {
            R.id.btnHome -> {
                if (it.getTag(R.id.tag_navigation_selector) == true) {
                    navigationHome(true)
                    navigationPatient(false)
                    navigationMine(false)
                    binding.vp2.setCurrentItem(0)
                    ImmersionBar.with(activity).statusBarDarkFont(false).init()
                }
            }
            R.id.btnPatient -> {
                if (it.getTag(R.id.tag_navigation_selector) == true) {
                    navigationPatient(true)
                    navigationHome(false)
                    navigationMine(false)
                    binding.vp2.setCurrentItem(1)
                    ImmersionBar.with(activity).statusBarDarkFont(true).init()
                }
            }
            R.id.btnMine -> {
                if (it.getTag(R.id.tag_navigation_selector) == true) {
                    navigationMine(true)
                    navigationPatient(false)
                    navigationHome(false)
                    binding.vp2.setCurrentItem(2)
                    ImmersionBar.with(activity).statusBarDarkFont(true).init()
                }
            }
        }
    }

    /**
     * Sets the home button's look and tag together. Selected means tag false, the selectorTrue
     * icon and the selectorText[0] color; unselected restores tag true, the selectorFalse icon and
     * selectorText[1]. navigationPatient and navigationMine do the same for indexes 1 and 2.
     */
    private fun navigationHome(selector: Boolean) {
        if (selector) {
            binding.btnHome.setTag(R.id.tag_navigation_selector, false)
            binding.ivHome.setImageResource(selectorTrue[0])
            binding.tvHome.setTextColor(activity.resources.getColor(selectorText[0]))
        } else {
            binding.btnHome.setTag(R.id.tag_navigation_selector, true)
            binding.ivHome.setImageResource(selectorFalse[0])
            binding.tvHome.setTextColor(activity.resources.getColor(selectorText[1]))
        }
    }

    private fun navigationPatient(selector: Boolean) {
        if (selector) {
            binding.btnPatient.setTag(R.id.tag_navigation_selector, false)
            binding.ivPatient.setImageResource(selectorTrue[1])
            binding.tvPatient.setTextColor(activity.resources.getColor(selectorText[0]))
        } else {
            binding.btnPatient.setTag(R.id.tag_navigation_selector, true)
            binding.ivPatient.setImageResource(selectorFalse[1])
            binding.tvPatient.setTextColor(activity.resources.getColor(selectorText[1]))
        }
    }

    private fun navigationMine(selector: Boolean) {
        if (selector) {
            binding.btnMine.setTag(R.id.tag_navigation_selector, false)
            binding.ivMine.setImageResource(selectorTrue[2])
            binding.tvMine.setTextColor(activity.resources.getColor(selectorText[0]))
        } else {
            binding.btnMine.setTag(R.id.tag_navigation_selector, true)
            binding.ivMine.setImageResource(selectorFalse[2])
            binding.tvMine.setTextColor(activity.resources.getColor(selectorText[1]))
        }
    }

    /**
     * super is not called, so back never finishes this activity directly;
     * ClickUtils.back2HomeFriendly shows the tip on the first press and acts only on a second
     * press that follows soon after.
     */
    override fun onBackPressed() {
        ClickUtils.back2HomeFriendly("再按一次退出程序.")
    }
    //----------------------------------底部切换导航--------------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun login(event: LoginEvent) {
        // Delivered on the main thread, so the toast and the service calls run there. Type 1
        // unbinds push and logs out, ignoring the result; 2 only unbinds push; 3 completes a
        // login; 4 records the privacy consent. Any other type is ignored.
        when (event.type) {
            1 -> {//退出
                MPaasImpl.unBind()
                loginService?.logout(object : LoginService.LoginListener {
                    override fun success() {}
                    override fun failure(error: String) {}
                })
            }
            2 -> {//解绑
                MPaasImpl.unBind()
            }
            3 -> {//登录完成
                // Each step runs only after the previous one succeeds: cached login, then user
                // info, then the push privacy consent and an IM login with the stored IM id, or an
                // empty string when none is stored. A failed cached login or IM login logs out
                // again, the latter after a toast. A failed userInfoTask has no handler here.
                loginService?.cacheLogin(object : LoginService.LoginListener {
                    override fun success() {
                        //请求个人中心
                        userInfoTask(callback = object : Callback {
                            override fun success() {
                                MPaasImpl.privacyAgree()
                                imService?.loginIm(
                                    SPUtil.getImId() ?: "",
                                    object : IMService.IMLoginCallback {
                                        override fun onSuccess() {

                                        }

                                        override fun onError(errorCode: Int, errorMsg: String) {
                                            show("IM登录失败，请重新登录")
                                            loginService?.logout(null)
                                        }
                                    })
                            }
                        })
                    }

                    override fun failure(error: String) {
                        loginService?.logout(null)
                    }
                })
            }
            4 -> {//隐私同意服务
                MPaasImpl.privacyAgree()
            }
        }
    }

    /**
     * Unregisters only if registered, mirroring the check in onStart.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    override fun barLight() = true

    override fun isSwipeBack() = false
    override fun titleLayoutView(): View? {
        return null
    }
}
