/*
 * Serializes the server list with Mapper.stringFrom and stores the resulting string under one key.
 * The store is the SharedPreferences from preference.serversSharedPreferences, a different
 * Preference property from the accountPreference store that EncryptedUserPreference uses.
 */
package com.veltara.android.prefs

import com.veltara.android.Mapper
import com.veltara.android.server.model.Server
import com.veltara.android.test.ApplicationScope

import javax.inject.Inject

@ApplicationScope
class ServersPreference @Inject constructor(
    private val preference: Preference
) {
    companion object {
        private const val SELECTED_SERVER_IP = "SELECTED_SERVER_IP"
        private const val SERVERS_LIST = "SERVERS_LIST"
        private const val FAVOURITES_SERVERS_LIST = "FAVOURITES_SERVERS_LIST"
        private const val DEVICES_LIST = "DEVICES_LIST"
        private const val LOCATION_LIST = "LOCATION_LIST"
        private const val SETTINGS_RANDOM_EXIT_SERVER = "SETTINGS_RANDOM_EXIT_SERVER"
        private const val SETTINGS_RANDOM_ENTER_SERVER = "SETTINGS_RANDOM_ENTER_SERVER"
        private const val SETTINGS_FASTEST_SERVER = "SETTINGS_FASTEST_SERVER"
        private const val ADS_BLOCKER = "ADS_BLOCKER"
        private const val DNS_DEFAULT = "DNS_DEFAULT"
        private const val EXCLUDED_FASTEST_SERVERS = "EXCLUDED_FASTEST_SERVERS"
        private const val CURRENT_ENTER_SERVER = "CURRENT_ENTER_SERVER"
        private const val CURRENT_EXIT_SERVER = "CURRENT_EXIT_SERVER"
    }

    /**
     * The whole list is written as one string, replacing any earlier value; a null list is passed
     * to Mapper.stringFrom unchanged.
     */
    fun putAllServerList(
        servers: List<Server>?
    ) {
        val listAsString = Mapper.stringFrom(servers)
        // apply() updates memory at once and writes to disk later, so a read right after this call
        // sees the new list.
        preference.serversSharedPreferences
            .edit()
            .putString(SERVERS_LIST, listAsString)
            .apply()
    }
}
