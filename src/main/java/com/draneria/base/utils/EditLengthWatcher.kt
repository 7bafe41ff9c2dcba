package com.draneria.base.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Cuts the text of editText back to maxLength and reports the length after each change.
 */
class EditLengthWatcher(
    private val maxLength: Int,
    private val editText: EditText,
    private val listener: TextChangeListener?
) : TextWatcher {

    interface TextChangeListener {
        fun onTextChangeListener(current: Int, maxLength: Int)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.length > maxLength) {
            // Changing the text calls this watcher again, which then reports the cut length.
            s.delete(maxLength, s.length)
            editText.setSelection(maxLength)
            return
        }
        listener?.onTextChangeListener(s?.length ?: 0, maxLength)
    }
}
