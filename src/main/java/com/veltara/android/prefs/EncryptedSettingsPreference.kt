/*
 * Writes each WireGuard setting and the sort order to its own key in the settings preference file
 * that Preference opens, and reads each back with a fixed default. Setters call apply(), which
 * updates the in-memory values at once and writes the file in the background, so a read right
 * after a write already sees the new value. String getters fall back to "" and the time getter to
 * 0 when the key is absent.
 */
package com.veltara.android.prefs

import android.content.SharedPreferences

import com.veltara.android.test.ApplicationScope

import javax.inject.Inject

/**
 * Stores the WireGuard keys, address and generation time and the server sort order.
 */
@ApplicationScope
class EncryptedSettingsPreference @Inject constructor(
    preference: Preference
) {
    /**
     * The key strings name entries already on disk; renaming one makes its stored value read as
     * the default.
     */
    companion object {
        private const val SETTINGS_WG_PUBLIC_KEY = "SETTINGS_WG_PUBLIC_KEY"
        private const val SETTINGS_WG_PRIVATE_KEY = "SETTINGS_WG_PRIVATE_KEY"
        private const val SETTINGS_WG_IP_ADDRESS = "SETTINGS_WG_IP_ADDRESS"
        private const val SETTINGS_WG_GENERATION_TIME = "SETTINGS_WG_GENERATION_TIME"
        private const val SETTINGS_SORT_BY = "SETTINGS_SORT_BY"
    }

    private val sharedPreferences: SharedPreferences = preference.settingsPreference

    fun putWireGuardPublicKey(publicKey: String) {
        sharedPreferences.edit().putString(SETTINGS_WG_PUBLIC_KEY, publicKey).apply()
    }

    fun putWireGuardPrivateKey(privateKey: String) {
        sharedPreferences.edit().putString(SETTINGS_WG_PRIVATE_KEY, privateKey).apply()
    }

    fun putWireGuardIpAddress(ipAddress: String) {
        sharedPreferences.edit().putString(SETTINGS_WG_IP_ADDRESS, ipAddress).apply()
    }

    fun putGenerationTime(generationTime: Long) {
        sharedPreferences.edit().putLong(SETTINGS_WG_GENERATION_TIME, generationTime).apply()
    }

    fun putSortBy(sortBy: String) {
        sharedPreferences.edit().putString(SETTINGS_SORT_BY, sortBy).apply()
    }

    /**
     * Kotlin sees getString as returning a nullable String, so the elvis gives these getters a
     * non-null String type.
     */
    fun getWireGuardPublicKey() = sharedPreferences.getString(SETTINGS_WG_PUBLIC_KEY, "") ?: ""
    fun getWireGuardPrivateKey() = sharedPreferences.getString(SETTINGS_WG_PRIVATE_KEY, "") ?: ""
    fun getWireGuardIpAddress() = sharedPreferences.getString(SETTINGS_WG_IP_ADDRESS, "") ?: ""
    fun getGenerationTime() = sharedPreferences.getLong(SETTINGS_WG_GENERATION_TIME, 0L)
    fun getSortBy() = sharedPreferences.getString(SETTINGS_SORT_BY, "") ?: ""
}
