/*
 * Keeps the view and context from attachView and builds the model on first use through
 * createModel. On the owner's ON_DESTROY it stops observing that owner and detaches the model.
 */
package com.draneria.mvp

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBasePresenter
import com.draneria.mvp.base.IBaseView

abstract class BaseMVPPresenter<V : IBaseView, M : IBaseModel> : IBasePresenter {
    private var _view: V? = null
    /**
     * Throws until attachView has run.
     */
    val view: V @JvmName("viewOf") get() = _view!!
    lateinit var context: Context
    val model: M by lazy { createModel() }

    fun getView(): V = view

    abstract fun createModel(): M

    @Suppress("UNCHECKED_CAST")
    override fun attachView(view: IBaseView, context: Context, owner: LifecycleOwner) {
        // The cast is unchecked, so a view of another type fails only where V's own members are
        // used.
        _view = view as V
        this.context = context
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) detachView(source)
    }

    /** The view stays set, so a late answer after the screen is gone still finds it. */
    override fun detachView(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        // Reading model here calls createModel if the model was never used before.
        model.detachView()
    }
}
