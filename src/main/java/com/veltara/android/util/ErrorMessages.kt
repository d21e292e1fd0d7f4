/*
 * Walks a throwable's cause chain and formats the first BadConfigException or BackendException it
 * meets from that exception's enum reason and extra data. When neither appears, the text is the
 * message of the last cause in the chain, or its class name if that message is null.
 */
package com.veltara.android.util

import com.wireguard.android.backend.BackendException
import com.wireguard.config.BadConfigException

/** Readable text of an error, for toasts and logs: `ErrorMessages[e]`. */
object ErrorMessages {
    operator fun get(throwable: Throwable?): String {
        if (throwable == null) return "Unknown error"
        var cause: Throwable = throwable
        while (true) {
            when (cause) {
                is BadConfigException -> return badConfig(cause)
                is BackendException -> return backend(cause)
            }
            val next = cause.cause
            // A cause that points to itself ends the walk, as the chain has no further link.
            if (next == null || next === cause) break
            cause = next
        }
        return cause.message ?: cause.javaClass.simpleName
    }

    private fun badConfig(e: BadConfigException): String {
        val where = listOf(e.section.getName(), e.location.getName()).filter { it.isNotEmpty() }.joinToString(" ")
        val text = e.text?.toString().orEmpty()
        val reason = words(e.reason)
        val what = if (text.isEmpty()) reason else "$reason \"$text\""
        // e.g. a reason named INVALID_VALUE with text "abc" and both names empty gives Bad config:
        // Invalid value "abc".
        return if (where.isEmpty()) "Bad config: $what" else "Bad config, $where: $what"
    }

    private fun backend(e: BackendException): String {
        val reason = words(e.reason)
        val format = e.format
        // With format values a and b the result is the reason followed by " (a, b)"; with none,
        // the reason alone.
        return if (format.isEmpty()) reason else reason + " (" + format.joinToString(", ") + ")"
    }

    /**
     * e.g. a name NO_VPN_SUPPORT becomes "No VPN support"; the replacements also apply inside
     * longer words.
     */
    private fun words(reason: Enum<*>): String =
        reason.name.lowercase().replace('_', ' ').replace("vpn", "VPN").replace("dns", "DNS")
            .replaceFirstChar { it.uppercase() }
}
