package com.veltara.android

import com.veltara.android.prefs.Preference
import com.veltara.android.test.ApplicationComponent
import com.veltara.android.test.DaggerApplicationComponent

/**
 * Builds the Dagger graph once and keeps it for the whole process.
 */
class GWVPNApplication : android.app.Application() {

    companion object {
        // Java reads the static field GWVPNApplication.appComponent, Kotlin reads the property or
        // calls getAppComponent(); the property getter is renamed so the two do not clash.
        @get:JvmName("appComponentProp")
        lateinit var appComponent: ApplicationComponent

        @JvmStatic
        fun getAppComponent(): ApplicationComponent = appComponent
    }

    override fun onCreate() {
        super.onCreate()
        // Both are set before the graph is built, so objects the graph creates already find these
        // contexts in place.
        Preference.appContext = applicationContext
        Application.init(applicationContext)
        // appComponent is lateinit, so reading it before this line throws.
        appComponent = DaggerApplicationComponent.factory().create(applicationContext)
    }
}
