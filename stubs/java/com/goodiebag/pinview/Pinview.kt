// Stand-in for the pin entry view of com.goodiebag:pinview (not served here): a row of one-digit boxes.
package com.goodiebag.pinview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout

class Pinview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun interface PinViewEventListener {
        fun onDataEntered(pinview: Pinview, fromUser: Boolean)
    }

    private var listener: PinViewEventListener? = null

    /**
     * Always four boxes: the attrs go only to LinearLayout, whereas the library's Pinview reads
     * its pin length from layout attributes.
     */
    private val boxes = List(4) {
        EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(InputFilter.LengthFilter(1))
            gravity = Gravity.CENTER
            setEms(2)
            isSingleLine = true
        }
    }

    val value: String
        get() = boxes.joinToString("") { it.text }

    init {
        orientation = HORIZONTAL
        boxes.forEachIndexed { i, box ->
            addView(box)
            box.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    if (s.isNotEmpty()) boxes.getOrNull(i + 1)?.requestFocus()
                    listener?.onDataEntered(this@Pinview, true)
                }
            })
        }
    }

    fun setPinViewEventListener(listener: PinViewEventListener) {
        this.listener = listener
    }
}
