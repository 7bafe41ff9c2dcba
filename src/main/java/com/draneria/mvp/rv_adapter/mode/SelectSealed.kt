/*
 * The three modes are objects, so a plain == compares them.
 */
package com.draneria.mvp.rv_adapter.mode

/** How YLBindingAdapter.checkedSwitch selects rows. */
sealed class SelectSealed {
    object None : SelectSealed()
    object Single : SelectSealed()
    object Multiple : SelectSealed()
}
