/*
 * Restricts typed text to a base64 key of at most Key.Format.BASE64.length characters, with '='
 * allowed only in the last position. Returning null accepts the input unchanged; otherwise a copy
 * of the source with the rejected characters removed replaces it.
 */
package com.veltara.android.widget

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.wireguard.crypto.Key

class KeyInputFilter : InputFilter {

    override fun filter(source: CharSequence, sStart: Int, sEnd: Int,
                        dest: Spanned, dStart: Int, dEnd: Int): CharSequence? {
        val length = dest.length
        var keep = 0
        var dest: SpannableStringBuilder? = null

        for (i in sStart until sEnd) {
            val c = source[i]
            // A character's 1-based position in the field is dStart plus its offset plus one.
            // length counts the whole existing text, so with L-1 characters present only one more
            // fits, and it must be '='.
            if ((dStart + i - sStart + 1 < Key.Format.BASE64.length && isAllowed(c) ||
                    dStart + i - sStart + 1 == Key.Format.BASE64.length && c == '=') &&
                    i - sStart + length < Key.Format.BASE64.length)
                ++keep
            else {
                if (dest == null)
                    dest = SpannableStringBuilder(source, sStart, sEnd)
                dest.delete(keep, keep + 1)
            }
        }

        return dest
    }

    companion object {

        @JvmStatic
        fun newInstance(): KeyInputFilter {
            return KeyInputFilter()
        }

        private fun isAllowed(c: Char): Boolean {
            return Character.isLetterOrDigit(c) || c == '+' || c == '/'
        }
    }
}
