/*
 * Gives fragments a presenter and a view binding from their generic type arguments, as the eager
 * base does, but defers obtainData until the fragment first resumes after each view creation.
 * onAttach builds and attaches the presenter, onCreateView inflates the binding and onViewCreated
 * calls only initView. onResume then loads data once while isFirstLoad is true. Network callbacks
 * show or hide the loading dialog and toast failures when the global settings allow it.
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

/**
 *    desc   : 使用baseFragment
 */
abstract class BaseMVPLazyFragment<P : IBasePresenter, VB : ViewBinding> : BaseDialogFragment(),
    IBaseView {
    private var _presenter: P? = null
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    val presenter: P get() = _presenter!!
    private var _activity: Activity? = null
    private var _binding: VB? = null

    /**
     * Stays true until obtainData has run for the current view. onDestroyView sets it back, so a
     * rebuilt view loads again.
     */
    private var isFirstLoad = true

    val hostActivity: Activity get() = _activity!!
    val binding: VB get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        _presenter = initPresenter()
        // The presenter must be assigned first, because both calls read it through the getter,
        // which throws on null.
        lifecycle.addObserver(presenter)
        presenter.attachView(this, context, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The toast fallback in onFailed reads this through hostActivity.
        _activity = activity
        return createViewWithBinding(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    private fun createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflates once per view. The ON_DESTROY observer clears the binding, so the next
        // onCreateView inflates a fresh one.
        if (_binding == null) {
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

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    abstract fun obtainData()

    override fun onResume() {
        super.onResume()
        // For example, the first resume loads data and a later pause and resume does not. After
        // the view is destroyed and recreated, the next resume loads again.
        if (isFirstLoad) {
            obtainData()
            isFirstLoad = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isFirstLoad = true
    }

    private fun initPresenter(): P? {
        return if (BaseMVPFragment::class.java != javaClass.genericSuperclass) {
            // Instantiates the first type argument of the direct superclass with its no-argument
            // constructor. A null result makes the presenter read in onAttach throw.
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
        // Messages of up to 12 characters toast short and longer ones toast long. ToastUtils is
        // tried by reflection, and if that throws, the platform Toast is shown with hostActivity.
        // Null or empty messages are neither toasted nor logged.
        if (GlobalMVPBuilder.iSettingBaseFragment.isErrorToast()) {
            try {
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
}
