/*
 * Stores tunnel configs as files in the app's private files dir, each named by appending .conf to
 * the tunnel name. Configs are written with toWgQuickString and read back with Config.parse.
 * Create and rename refuse to overwrite an existing file, and save refuses a missing one. Failures
 * surface as IOException.
 */
package com.veltara.android.configStore

import android.content.Context
import com.wireguard.config.Config
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Keeps each config as "<name>.conf" in the app's files dir, in the wg-quick text that
 * Config.parse reads and Config.toWgQuickString writes.
 */
class FileConfigStore(private val context: Context) : ConfigStore {

    override fun create(name: String, config: Config): Config {
        val file = fileFor(name)
        // createNewFile fails when the file exists, so an existing config is never overwritten.
        if (!file.createNewFile()) throw IOException("Config file ${file.name} already exists")
        file.writeText(config.toWgQuickString())
        return config
    }

    override fun delete(name: String) {
        val file = fileFor(name)
        if (!file.delete()) throw IOException("Cannot delete config file ${file.name}")
    }

    /**
     * "wg0.conf" is listed as "wg0"; files without the suffix are ignored.
     */
    override fun enumerate(): Set<String> =
        context.fileList().filter { it.endsWith(SUFFIX) }.map { it.removeSuffix(SUFFIX) }.toSet()

    override fun load(name: String): Config = fileFor(name).inputStream().use { Config.parse(it) }

    override fun rename(name: String, replacement: String) {
        val file = fileFor(name)
        val replacementFile = fileFor(replacement)
        // The target is reserved as an empty file first so that a clash is caught. If the move
        // then fails, that empty file is removed again.
        if (!replacementFile.createNewFile()) throw IOException("Config file ${replacementFile.name} already exists")
        if (!file.renameTo(replacementFile)) {
            replacementFile.delete()
            throw IOException("Cannot rename config file ${file.name}")
        }
    }

    override fun save(name: String, config: Config): Config {
        val file = fileFor(name)
        if (!file.isFile) throw FileNotFoundException("Config file ${file.name} not found")
        file.writeText(config.toWgQuickString())
        return config
    }

    private fun fileFor(name: String) = File(context.filesDir, name + SUFFIX)

    private companion object {
        const val SUFFIX = ".conf"
    }
}
