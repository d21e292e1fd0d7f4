/*
 * Reads and writes the set of package names excluded from the tunnel under one key of the settings
 * file. The getter copies the stored set with toSet(), because SharedPreferences does not allow
 * changes to the set it returns.
 */
package com.veltara.android.prefs

import android.content.SharedPreferences

import com.veltara.android.test.ApplicationScope

import javax.inject.Inject

/**
 * The packages excluded from the tunnel (split tunnelling).
 */
@ApplicationScope
class PackagesPreference @Inject constructor(
    preference: Preference
) {
    companion object {
        private const val DISALLOWED_PACKAGES = "DISALLOWED_PACKAGES"
    }

    private val sharedPreferences: SharedPreferences = preference.settingsPreference

    // Empty when nothing was stored.
    var disallowedPackages: Set<String>
        get() = sharedPreferences.getStringSet(DISALLOWED_PACKAGES, null)?.toSet() ?: emptySet()
        set(value) = sharedPreferences.edit().putStringSet(DISALLOWED_PACKAGES, value).apply()
}
