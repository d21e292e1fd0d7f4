package com.veltara.android.prefs

import com.veltara.android.test.ApplicationScope

import javax.inject.Inject

/**
 * App settings read and written through EncryptedSettingsPreference. Values not stored yet read
 * as "" (0 for the generation time).
 */
@ApplicationScope
class Settings @Inject constructor(
    private val settingsPreference: EncryptedSettingsPreference
) {
    companion object {
        // The WireGuard ports offered in the ports sheet.
        private val WIREGUARD_PORTS = listOf(51820, 53, 123, 443)
    }

    /**
     * Every access reads or writes the preference directly. Nothing is cached here, so a write is
     * seen by the next read.
     */
    var wireGuardPublicKey: String
        get() = settingsPreference.getWireGuardPublicKey()
        set(value) = settingsPreference.putWireGuardPublicKey(value)

    var wireGuardPrivateKey: String
        get() = settingsPreference.getWireGuardPrivateKey()
        set(value) = settingsPreference.putWireGuardPrivateKey(value)

    var wireGuardIpAddress: String
        get() = settingsPreference.getWireGuardIpAddress()
        set(value) = settingsPreference.putWireGuardIpAddress(value)

    // Epoch milliseconds of the last key generation.
    var generationTime: Long
        get() = settingsPreference.getGenerationTime()
        set(value) = settingsPreference.putGenerationTime(value)

    var sortBy: String
        get() = settingsPreference.getSortBy()
        set(value) = settingsPreference.putSortBy(value)

    /**
     * Returns the same read-only list on every call, in the order declared above.
     */
    fun getWireGuardPortsNew(): List<Int> = WIREGUARD_PORTS
}
