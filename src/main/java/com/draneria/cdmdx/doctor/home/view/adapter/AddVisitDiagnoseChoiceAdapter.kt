/*
 * Edits a list of choice strings in place. Each row's EditText has a text watcher that writes
 * every change back into the adapter's data at that row's position. A holder owns exactly one
 * watcher, attached once when the holder is created. convert then retargets the watcher's position
 * before it sets the text. Up and down arrows are hidden at the list ends, and the edit icon is
 * always hidden.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draneria.cdmdx.doctor.home.R

/**
 * 自定义布局文件需包含与默认布局相同的控件id
 */
class AddVisitDiagnoseChoiceAdapter(private val layoutId: Int = R.layout.adapter_add_visit_diagnose_choice_child) :
    BaseQuickAdapter<String, AddVisitDiagnoseChoiceAdapter.CustomViewHolder>(layoutId) {

    /**
     * The holder is inflated from layoutId, so a custom layout must contain etInfo and the other
     * ids that convert uses.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        return CustomViewHolder(parent.getItemView(layoutId))
    }

    override fun convert(holder: CustomViewHolder, item: String) {

        holder
            .setGone(R.id.itemIvUp, holder.layoutPosition == 0)
            .setGone(R.id.itemIvDown, holder.layoutPosition == data.size - 1)
            .setGone(R.id.itemIvEdit, true)

        // This must come before setText. setText fires onTextChanged, which writes into
        // data[position], so a stale position would overwrite the row this holder showed before.
        holder.textWatcher.position = holder.layoutPosition
        holder.etInfo.setText(item)
        // Places the cursor after the last character.
        holder.etInfo.setSelection(item.length)
        // The last row gets the Done action and every other row gets Next, so the keyboard moves
        // through the rows in order.
        if (holder.layoutPosition == data.size - 1) {
            holder.etInfo.setImeOptions(EditorInfo.IME_ACTION_DONE)
        } else {
            holder.etInfo.setImeOptions(EditorInfo.IME_ACTION_NEXT)
        }
    }


    /**
     * The watcher is added once in init and never removed; it is only retargeted through its
     * position field.
     */
    inner class CustomViewHolder(view: View) : BaseViewHolder(view) {
        val etInfo = view.findViewById<EditText>(R.id.etInfo)
        val textWatcher = CustomEditTextListener()

        init {
            etInfo.addTextChangedListener(textWatcher)
        }
    }

    inner class CustomEditTextListener : TextWatcher {
        var position: Int = 0
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Replaces the item directly without notifying the adapter. The string is taken from
            // the whole field on every keystroke.
            data[position] = s.toString()
        }

        override fun afterTextChanged(s: Editable?) {}
    }
}
