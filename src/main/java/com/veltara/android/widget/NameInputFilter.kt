/*
 * Limits a name field to 15 characters drawn from letters, digits and _=+.-, returning either null
 * to accept the typed text or a copy with the rejected characters deleted.
 */
package com.veltara.android.widget

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned

class NameInputFilter : InputFilter {

    override fun filter(source: CharSequence, sStart: Int, sEnd: Int,
                        dest: Spanned, dStart: Int, dEnd: Int): CharSequence? {
        // Subtracting the replaced range lets text typed over a selection reuse that room.
        val length = dest.length - (dEnd - dStart)
        var keep = 0
        var dest: SpannableStringBuilder? = null

        for (i in sStart until sEnd) {
            val c = source[i]
            if (dStart + i - sStart < 15 && isAllowed(c) &&
                    i - sStart + length < 15)
                ++keep
            else {
                if (dest == null)
                    dest = SpannableStringBuilder(source, sStart, sEnd)
                // Kept characters sit before index keep. For example, with 14 characters present,
                // typing "xy" at the end keeps x, deletes y at index 1 and returns "x".
                dest.delete(keep, keep + 1)
            }
        }

        return dest
    }

    companion object {

        @JvmStatic
        fun newInstance(): NameInputFilter {
            return NameInputFilter()
        }

        private fun isAllowed(c: Char): Boolean {
            return Character.isLetterOrDigit(c) || "_=+.-".indexOf(c) >= 0
        }
    }
}
