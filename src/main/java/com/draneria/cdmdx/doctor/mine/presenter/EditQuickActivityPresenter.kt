/*
 * Presenter for the edit-quick screen: it gives its base presenter an EditQuickActivityModel and
 * holds a CompositeDisposable that detachView clears; it starts no requests itself.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.cdmdx.doctor.mine.contract.EditQuickActivityContract
import com.draneria.cdmdx.doctor.mine.model.EditQuickActivityModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class EditQuickActivityPresenter:
    BaseMVPPresenter<EditQuickActivityContract.View,EditQuickActivityContract.Model>() {



    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): EditQuickActivityContract.Model {
        return EditQuickActivityModel()
    }



    /**
     * Calls the base detach first, then clear() rather than dispose(), so the container can still
     * take work if the presenter is attached again.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
