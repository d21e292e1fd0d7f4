/*
 * Declares name-keyed storage for WireGuard Config objects: create, load, save, rename and delete
 * by name, while enumerate lists the stored names.
 */
package com.veltara.android.configStore

import com.wireguard.config.Config

interface ConfigStore {
    @Throws(Exception::class)
    fun create(name: String, config: Config): Config

    @Throws(Exception::class)
    fun delete(name: String)

    fun enumerate(): Set<String>

    @Throws(Exception::class)
    fun load(name: String): Config

    @Throws(Exception::class)
    fun rename(name: String, replacement: String)

    @Throws(Exception::class)
    fun save(name: String, config: Config): Config
}
