package com.draneria.mvp

import androidx.fragment.app.Fragment

/** A fragment that can cover itself with the loading dialog while a request runs. */
open class BaseDialogFragment : Fragment() {
    private var loadingDialog: LoadingDialog? = null

    fun loading(text: String = "加载中...") {
        val context = context ?: return
        (loadingDialog ?: LoadingDialog(context).also { loadingDialog = it }).show(text)
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }
}
