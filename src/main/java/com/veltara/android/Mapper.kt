package com.veltara.android

import com.google.gson.Gson
import com.veltara.android.server.model.Server

/**
 * Turns stored values into the strings SharedPreferences keep.
 */
object Mapper {
    /**
     * A null list becomes Gson's JSON null, the text "null".
     */
    fun stringFrom(servers: List<Server>?): String? = Gson().toJson(servers)
}
