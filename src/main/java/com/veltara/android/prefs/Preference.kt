/*
 * Opens the account, servers and settings preference files, all in MODE_PRIVATE, as soon as the
 * single instance is built. The field initializers read the companion's appContext, so it must be
 * assigned before construction; reading it earlier throws UninitializedPropertyAccessException.
 */
package com.veltara.android.prefs

import android.content.Context
import android.content.SharedPreferences

import com.veltara.android.test.ApplicationScope

import javax.inject.Inject

/**
 * Holds the app's SharedPreferences files. The application context is set once by
 * GWVPNApplication.onCreate, before the Dagger graph is built.
 */
@ApplicationScope
class Preference @Inject constructor() {

    companion object {
        /**
         * These names choose the files on disk; EncryptedSettingsPreference and PackagesPreference
         * both write into the settings file, so their keys must not collide.
         */
        private const val ACCOUNT_PREFERENCE = "ACCOUNT_PREFERENCE"
        private const val SERVERS_PREFERENCE = "SERVERS_PREFERENCE"
        private const val SETTINGS_PREFERENCE = "SETTINGS_PREFERENCE"

        lateinit var appContext: Context
    }

    val accountPreference: SharedPreferences =
        appContext.getSharedPreferences(ACCOUNT_PREFERENCE, Context.MODE_PRIVATE)

    val serversSharedPreferences: SharedPreferences =
        appContext.getSharedPreferences(SERVERS_PREFERENCE, Context.MODE_PRIVATE)

    val settingsPreference: SharedPreferences =
        appContext.getSharedPreferences(SETTINGS_PREFERENCE, Context.MODE_PRIVATE)
}
