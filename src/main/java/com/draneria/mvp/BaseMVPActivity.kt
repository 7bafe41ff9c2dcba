/*
 * In onCreate the screen is built in a fixed order: presenter, then binding, then the view tree,
 * then initView and obtainData. The presenter is registered as a lifecycle observer and attached
 * before any subclass hook runs. The title bar goes above the binding, and the whole stack is
 * wrapped in a SwipeBackLayout unless isSwipeBack says no. Network callbacks from IBaseView drive
 * one reusable loading dialog and error toasts, while the AutoSize hooks take their design sizes
 * from GlobalMVPBuilder settings.
 */
package com.draneria.mvp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.draneria.mvp.base.IBasePresenter
import com.draneria.mvp.base.IBaseView
import com.draneria.mvp.holder.GlobalMVPBuilder
import java.lang.reflect.ParameterizedType
import me.jessyan.autosize.internal.CustomAdapt

/**
 * The base of the app's screens: the presenter is built from the first type argument and the binding from the
 * second; above the binding stands the title bar of titleLayoutView() (none when it returns null).
 */
abstract class BaseMVPActivity<P : IBasePresenter, VB : ViewBinding> : AppCompatActivity(), IBaseView, CustomAdapt {
    private var _presenter: P? = null
    /**
     * The getter throws if read before onCreate sets the presenter; the JvmName keeps it from
     * clashing with getPresenter() below.
     */
    val presenter: P @JvmName("presenterOf") get() = _presenter!!
    private var _binding: VB? = null
    val binding: VB @JvmName("bindingOf") get() = _binding!!
    val activity: Activity get() = this
    val context: Context get() = this
    private var loadingDialog: LoadingDialog? = null
    private var titleView: View? = null
    var swipeBackLayout: SwipeBackLayout? = null

    /**
     * Both need a title bar and throw when titleLayoutView returned null.
     */
    val tvBarRight: TextView get() = titleView!!.findViewById(R.id.tvBarRight)
    val ibBarBack: View get() = titleView!!.findViewById(R.id.ivBack)

    var titleName: String
        get() = titleView?.findViewById<TextView>(R.id.tvTitle)?.text?.toString() ?: ""
        /**
         * Renamed on the JVM so the property setter does not collide with setTitleName(String).
         */
        @JvmName("titleNameTo") set(value) = setTitleName(value)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // genericSuperclass must be this base with concrete type arguments, so the subclass has to
        // extend it directly, and the presenter class needs a public no-argument constructor.
        @Suppress("UNCHECKED_CAST")
        _presenter = ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>)
            .newInstance() as P
        lifecycle.addObserver(presenter)
        presenter.attachView(this, this, this)
        _binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater, null, false)
        ImmersionBar.with(this).statusBarDarkFont(barLight()).init()
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        titleView = titleLayoutView()?.also { content.addView(it) }
        // -1 is MATCH_PARENT both ways; adding the content after the title bar puts it below the
        // bar.
        content.addView(binding.root, LinearLayout.LayoutParams(-1, -1))
        if (isSwipeBack()) {
            swipeBackLayout = SwipeBackLayout(this).apply { addView(content) }
            setContentView(swipeBackLayout)
        } else {
            setContentView(content)
        }
        // Runs after the content view is set, so initView can use binding and the title bar.
        initView(savedInstanceState)
        obtainData()
    }

    /** The default title bar: back, title and a right-hand action that is hidden until a screen shows it. */
    open fun titleLayoutView(): View? {
        val bar = LayoutInflater.from(this).inflate(R.layout.mvp_title_bar, null)
        bar.findViewById<View>(R.id.ivBack).setOnClickListener { onBackPressed() }
        return bar
    }

    open fun isSwipeBack(): Boolean = true

    fun setTitleName(name: String) {
        titleView?.findViewById<TextView>(R.id.tvTitle)?.text = name
    }

    fun getPresenter(): P = presenter

    fun getBinding(): VB = binding

    fun startActivity(cls: Class<*>, extras: Bundle? = null) = startActivity(Intent(this, cls).apply {
        extras?.let { putExtras(it) }
    })

    /** Whether the status bar is light, with dark text on it. */
    open fun barLight(): Boolean = false

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun obtainData()

    fun loading(text: String = "加载中...") {
        (loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }).show(text)
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun beforeNetwork(text: String, isShowDialog: Boolean) {
        // A finishing activity gets no dialog.
        if (isShowDialog && !isFinishing) loading(text)
    }

    override fun afterNetwork() {
        dismissLoading()
    }

    override fun onFailed(errorMsg: String?) {
        dismissLoading()
        if (GlobalMVPBuilder.iSettingBaseFragment.isErrorToast() && !errorMsg.isNullOrEmpty()) {
            // Messages of 12 characters or fewer get a short toast and longer ones a long toast;
            // e.g. a 20-character message stays up longer.
            if (errorMsg.length <= 12) ToastUtils.showShort(errorMsg) else ToastUtils.showLong(errorMsg)
            Log.e("NetworkLogError", errorMsg)
        }
    }

    override fun onDestroy() {
        dismissLoading()
        super.onDestroy()
    }

    override fun isBaseOnWidth(): Boolean = GlobalMVPBuilder.iSettingBaseFragment.isWidth()

    /** The design width in dp that AutoSize scales this screen to. */
    open fun screenDesignWidth(): Int = GlobalMVPBuilder.iSettingBaseFragment.screenDesignWidth().toInt()

    /**
     * In width mode the overridable screenDesignWidth() is used; otherwise the global design
     * height is used.
     */
    override fun getSizeInDp(): Float = if (GlobalMVPBuilder.iSettingBaseFragment.isWidth()) {
        screenDesignWidth().toFloat()
    } else {
        GlobalMVPBuilder.iSettingBaseFragment.screenDesignHeight()
    }
}
