/*
 * Keeps the item's entry in the adapter list in step with an edit field: after every change the
 * whole current text is copied into that entry's data, while the other two callbacks do nothing.
 */
package com.landavan.smarthome.ui.devices

import android.text.Editable
import android.text.TextWatcher
import com.landavan.smarthome.bean.LiusiwuItemBean

class SetLiusiwuAdapterTextWatcher(
    private val adapter: SetReadLiusiwuDeviceActivity.SetLiusiwuAdapter,
    private val item: LiusiwuItemBean
) :
    TextWatcher {
    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // A null editable becomes the string "null" through Kotlin's nullable toString().
        adapter.data[adapter.data.indexOf(item)].data =
            editable.toString()
    }
}
