/*
 * Reads and writes session credentials, login and service flags, location strings, social links
 * and a selected port in the SharedPreferences taken from Preference.accountPreference. Each put
 * method opens its own editor for one key and calls apply(), so later reads see the change at once
 * while the disk write happens in the background. Each getter reads the key its put method writes
 * and falls back to a default when the key is absent: false for flags, 0L for the timestamp and an
 * empty string for text.
 */
package com.veltara.android.prefs

import android.content.SharedPreferences

import com.veltara.android.test.ApplicationScope

import javax.inject.Inject

/**
 * The preference to save/read simple datatypes
 *
 */
@ApplicationScope
class EncryptedUserPreference @Inject constructor(
    val preference: Preference
) {
    /**
     * Keys under which values are stored; renaming one leaves whatever was saved under the old
     * string unread on existing installs.
     */
    companion object {
        private const val SESSION_TOKEN = "SESSION_TOKEN"
        private const val SESSION_USERNAME = "SESSION_USERNAME"
        private const val SESSION_PASSWORD = "SESSION_PASSWORD"
        private const val SESSION_VPN_USERNAME = "SESSION_VPN_USERNAME"
        private const val SESSION_VPN_PASSWORD = "SESSION_VPN_PASSWORD"
        private const val SESSION_PIN_TIMESTAMP = "SESSION_PIN_TIMESTAMP"
        private const val IS_ACTIVE = "IS_ACTIVE"
        private const val IS_LOGIN = "IS_LOGIN"

        private const val IS_Account = "IS_Account"
        private const val IS_RESET_CONFIG = "IS_RESET_CONFIG"
        private const val IS_NOTIFICATION = "IS_NOTIFICATION"

        private const val USER_LOGIN = "USER_LOGIN"
        private const val CURRENT_PLAN = "CURRENT_PLAN"
        private const val PAYMENT_METHOD = "PAYMENT_METHOD"
        private const val USER_EXPIRED_DATE = "USER_EXPIRED_DATE"
        private const val USER_AVAILABLE_UNTIL = "USER_AVAILABLE_UNTIL"
        private const val USER_TRIAL = "USER_TRIAL"
        private const val FIRST_INSTALL = "FIRST_INSTALL"
        private const val CURRENT_LOCATION = "CURRENT_LOCATION"
        private const val OLD_CURRENT_LOCATION = "OLD_CURRENT_LOCATION"
        private const val PREF_TOTAL_ALLOWED_DEVICES = "PREF_TOTAL_ALLOWED_DEVICES"
        private const val PREF_TOTAL_LOGIN_DEVICES = "PREF_TOTAL_LOGIN_DEVICES"
        private const val FACEBOOK_LINK = "FACEBOOK_LINK"
        private const val TWITTER_LINK = "TWITTER_LINK"
        private const val YOUTUBE_LINK = "YOUTUBE_LINK"
        private const val IS_MIGRATED = "IS_MIGRATED"
        private const val USER_BETA_PRIVATE_EMAIL = "USER_BETA_PRIVATE_EMAIL"
        private const val USER_MULTI_HOP = "USER_MULTI_HOP"
        private const val SELECTED_PORT = "SELECTED_PORT"
        private const val PREF_IS_SERVICE_START = "PREF_IS_SERVICE_START"
    }
    /**
     * Resolved once when the object is built; every method below reads and writes this one
     * instance.
     */
    private val sharedPreferences: SharedPreferences = preference.accountPreference
    /**
     * Each put method builds a separate editor, so calling several in a row gives separate apply()
     * commits rather than one atomic change.
     */
    fun putSessionToken(
        sessionToken: String?
    ) {
        // A null argument makes putString drop the key, so getSessionToken then falls back to an
        // empty string.
        sharedPreferences.edit()
            .putString(SESSION_TOKEN, sessionToken)
            .apply()
    }
    fun putCurrentLocation(
        currentLocation: String?
    ) {
        sharedPreferences.edit()
            .putString(CURRENT_LOCATION, currentLocation)
            .apply()
    }
    fun putOldLocationIP(
        oldcurrentLocation: String?
    ) {
        sharedPreferences.edit()
            .putString(OLD_CURRENT_LOCATION, oldcurrentLocation)
            .apply()
    }

    /**
     * Writes under SESSION_VPN_USERNAME, which is the key getSessionUsername reads, not under
     * SESSION_USERNAME.
     */
    fun putSessionUsername(
        sessionVpnUsername: String?
    ) {
        sharedPreferences.edit()
            .putString(SESSION_VPN_USERNAME, sessionVpnUsername)
            .apply()
    }

    fun putFaceBookLink(
        facebook: String?
    ) {
        sharedPreferences.edit()
            .putString(FACEBOOK_LINK, facebook)
            .apply()
    }

    fun putTwitterLink(
        twitter: String?
    ) {
        sharedPreferences.edit()
            .putString(TWITTER_LINK, twitter)
            .apply()
    }

    fun putYouTubeLink(
        youTube: String?
    ) {
        sharedPreferences.edit()
            .putString(YOUTUBE_LINK, youTube)
            .apply()
    }

    fun putSessionPassword(
        sessionVpnPassword: String?
    ) {
        sharedPreferences.edit()
            .putString(SESSION_VPN_PASSWORD, sessionVpnPassword)
            .apply()
    }

    /**
     * Stored as a Long; getPinTimeStamp returns 0L until this has been called.
     */
    fun putPinTimeStamp(
        sessionPinTimeStamp: Long
    ) {
        sharedPreferences.edit()
            .putLong(SESSION_PIN_TIMESTAMP, sessionPinTimeStamp)
            .apply()
    }

    fun putIsNotification(
        notificationsAllowed: Boolean
    ) {
        sharedPreferences.edit()
            .putBoolean(IS_NOTIFICATION, notificationsAllowed)
            .apply()
    }

    fun putIsLogin(
        isLogin: Boolean
    ) {
        sharedPreferences.edit()
            .putBoolean(IS_LOGIN, isLogin)
            .apply()
    }
    fun putIsInstall(
        isInstall: Boolean
    ) {
        sharedPreferences.edit()
            .putBoolean(FIRST_INSTALL, isInstall)
            .apply()
    }
    fun putIsResetConfig(
        isResetConfig: Boolean
    ) {
        sharedPreferences.edit()
            .putBoolean(IS_RESET_CONFIG, isResetConfig)
            .apply()
    }

    fun putIsServiceStart(
        isServiceStart: Boolean
    ) {
        sharedPreferences.edit()
            .putBoolean(PREF_IS_SERVICE_START, isServiceStart)
            .apply()
    }
    /**
     * Unlike the other string setters, this one takes a non-null port, so this key cannot be
     * cleared through here.
     */
    fun putSelectedPort(port: String) {
        sharedPreferences.edit()
            .putString(SELECTED_PORT, port).apply()
    }
    /**
     * Returns String? as declared by getString, giving an empty string when no port was saved.
     */
    val selectedPort get() = sharedPreferences.getString(SELECTED_PORT, "")

    fun getIsServiceStart() = sharedPreferences.getBoolean(PREF_IS_SERVICE_START, false)
    /**
     * Without JvmName, Java would see this property's getter as isLogin(); this keeps Java callers
     * on getIsLogin(), matching the function-style getters nearby.
     */
    @get:JvmName("getIsLogin") val isLogin get() = sharedPreferences.getBoolean(IS_LOGIN, false)
    fun getIsInstall() = sharedPreferences.getBoolean(FIRST_INSTALL, false)
    @get:JvmName("getIsNotification") val isNotification get() = sharedPreferences.getBoolean(IS_NOTIFICATION, false)
    fun getIsResetConfig() = sharedPreferences.getBoolean(IS_RESET_CONFIG, false)

    /**
     * Declared Long?, but getLong never yields null here; an unset timestamp reads as 0L.
     */
    fun getPinTimeStamp(): Long? = sharedPreferences.getLong(SESSION_PIN_TIMESTAMP, 0L)

    /**
     * Returns String? from getString, so callers still need a null check, unlike the getters below
     * that add ?: "".
     */
    fun getSessionUsername() = sharedPreferences.getString(SESSION_VPN_USERNAME, "")
    fun getSessionPassword() = sharedPreferences.getString(SESSION_VPN_PASSWORD, "")
    val faceBookLink get() = sharedPreferences.getString(FACEBOOK_LINK, "")
    val twitterLink get() = sharedPreferences.getString(TWITTER_LINK, "")
    val youTubeLink get() = sharedPreferences.getString(YOUTUBE_LINK, "")


    /**
     * The elvis turns the nullable result into a non-null String, so an absent or removed token
     * reads as "".
     */
    fun getSessionToken() = sharedPreferences.getString(SESSION_TOKEN, "") ?: ""

    fun getCurrentLocation() = sharedPreferences.getString(CURRENT_LOCATION, "") ?: ""

    fun getOldLocationIP() = sharedPreferences.getString(OLD_CURRENT_LOCATION, "") ?: ""




}
