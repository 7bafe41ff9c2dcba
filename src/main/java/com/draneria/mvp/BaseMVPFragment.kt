/*
 * Gives fragments a presenter and a view binding built from their generic type arguments, and
 * drives both through the fragment lifecycle. onAttach creates and attaches the presenter.
 * onCreateView inflates the binding, which is dropped when the view lifecycle ends. onViewCreated
 * then calls initView and obtainData. Presenter network callbacks show or hide the loading dialog
 * and toast failures when the global settings allow it, and screen adaptation reads its design
 * size from the same settings.
 */
package com.draneria.mvp

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding

import com.dylanc.viewbinding.base.ViewBindingUtil
import com.draneria.mvp.base.IBasePresenter
import com.draneria.mvp.base.IBaseView
import com.draneria.mvp.holder.GlobalMVPBuilder

import java.lang.reflect.ParameterizedType

import me.jessyan.autosize.internal.CustomAdapt

/**
 *    desc   : 使用baseFragment
 */
abstract class BaseMVPFragment<P : IBasePresenter, VB : ViewBinding> : BaseDialogFragment(),
    IBaseView,
    CustomAdapt {
    /**
     * The presenter is created on attach, and the view and binding are created in onCreateView.
     * The presenter, binding and hostActivity getters throw if read before they are set.
     */
    private var _presenter: P? = null
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    val presenter: P get() = _presenter!!
    private var _activity: Activity? = null
    private var _binding: VB? = null

    val binding: VB get() = _binding!!
    val hostActivity: Activity get() = _activity!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        _presenter = initPresenter()
        lifecycle.addObserver(presenter)
        presenter.attachView(this, context, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // hostActivity is captured only at view creation, and the toast fallback in onFailed reads
        // it.
        _activity = activity
        return createViewWithBinding(inflater, container)
    }

    private fun createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflation happens only when no binding is held. The ON_DESTROY observer below clears the
        // binding, so a view recreated from the back stack gets a fresh binding instead of the old
        // root.
        if (_binding == null) {
            // Resolves the VB type argument of this class and inflates that binding without
            // attaching it to the container.
            _binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)
            viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun detachView(owner: LifecycleOwner) {
                    _binding = null
                }
            })
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView always runs before obtainData. Both run on every view creation, so data is
        // requested again each time the view is rebuilt.
        initView(view, savedInstanceState)
        /*加载数据*/
        obtainData()
    }

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    abstract fun obtainData()

    private fun initPresenter(): P? {
        // Instantiates the first type argument of the direct superclass through its no-argument
        // constructor. For example, a subclass declared as X : BaseMVPFragment<LoginPresenter,
        // LoginBinding> gets a new LoginPresenter. A null result makes the presenter read in
        // onAttach throw.
        return if (BaseMVPFragment::class.java != javaClass.genericSuperclass) {
            if (javaClass.genericSuperclass?.toString() == "") return null
            val superClass = javaClass.genericSuperclass as ParameterizedType
            (superClass.actualTypeArguments[0] as Class<*>).newInstance() as P
        } else null
    }

    override fun afterNetwork() {
        dismissLoading()
    }

    override fun beforeNetwork(text: String, isShowDialog: Boolean) {
        if (isShowDialog) {
            loading(text)
        }
    }

    override fun onFailed(errorMsg: String?) {
        dismissLoading()
        // The loading dialog is dismissed in every case. Failures are toasted and logged only when
        // this setting allows it and the message is non-empty.
        if (GlobalMVPBuilder.iSettingBaseFragment.isErrorToast()) {
            try {
                // ToastUtils is used when the class is on the classpath; if the class or method
                // lookup throws, the catch falls back to the platform Toast. Messages of up to 12
                // characters show short and longer ones show long, so a 7-character message uses
                // showShort and a 20-character one uses showLong.
                val toastClass = Class.forName("com.blankj.utilcode.util.ToastUtils")
                if (!errorMsg.isNullOrEmpty()) {
                    if (errorMsg.length <= 12) {
                        toastClass.getMethod("showShort", CharSequence::class.java)
                            .invoke(null, errorMsg)
                    } else {
                        toastClass.getMethod("showLong", CharSequence::class.java)
                            .invoke(null, errorMsg)
                    }
                    Log.e("NetworkLogError", errorMsg)
                }

            } catch (e: Exception) {
                if (!errorMsg.isNullOrEmpty()) {
                    if (errorMsg.length <= 12) {
                        Toast.makeText(hostActivity, errorMsg, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(hostActivity, errorMsg, Toast.LENGTH_LONG).show()
                    }
                    Log.e("NetworkLogError", errorMsg)
                }
            }
        }
    }

    override fun isBaseOnWidth(): Boolean {
        return GlobalMVPBuilder.iSettingBaseFragment.isWidth()
    }

    override fun getSizeInDp(): Float {
        // The same width flag that isBaseOnWidth reports picks which design dimension, in dp,
        // AutoSize scales against.
        return if (GlobalMVPBuilder.iSettingBaseFragment.isWidth()) {
            GlobalMVPBuilder.iSettingBaseFragment.screenDesignWidth()
        } else {
            GlobalMVPBuilder.iSettingBaseFragment.screenDesignHeight()
        }
    }

}
