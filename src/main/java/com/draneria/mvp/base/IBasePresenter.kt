package com.draneria.mvp.base

import android.content.Context
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** A presenter follows its screen's lifecycle: attached when the screen is created, detached when it is destroyed. */
interface IBasePresenter : LifecycleEventObserver {
    fun attachView(view: IBaseView, context: Context, owner: LifecycleOwner)

    fun detachView(owner: LifecycleOwner)
}
