/*
 * Hosts the main screen: a navigation drawer around one detail container whose fragment is swapped
 * by drawer entries, login callbacks and tunnel selection, plus an in-app update check through the
 * Play Core update manager. onCreate injects dependencies, binds the layout, wires the drawer
 * clicks, opens the connect screen when the stored login flag is set, registers itself as back
 * stack listener and starts the update check. After every back stack change it looks at the
 * fragment in the container to show or lock the drawer, and turns the back callback on or off.
 * From the connect screen that callback closes the task; elsewhere it pops one entry. The sync
 * view model reports through the navigator methods, and onGetDevices stores the login flag and
 * opens the connect screen.
 */
package com.veltara.android.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.veltara.android.Application
import com.veltara.android.GWVPNApplication
import com.veltara.android.R
import com.veltara.android.databinding.MainActivityBinding
import com.veltara.android.fragment.ConnectFragment
import com.veltara.android.fragment.SettingFragment
import com.veltara.android.fragment.SuggestLocFragment
import com.veltara.android.model.ObservableTunnel
import com.veltara.android.prefs.EncryptedUserPreference
import com.veltara.android.prefs.PackagesPreference
import com.veltara.android.prefs.Settings
import com.veltara.android.rest.common.Request
import com.veltara.android.server.SyncServerNavigator
import com.veltara.android.server.fragment.LocationFrag
import com.veltara.android.server.model.ServerPro
import com.veltara.android.util.ErrorMessages
import com.veltara.android.viewmodel.ConfigProxy
import com.veltara.android.viewmodel.PeerProxy
import com.veltara.android.viewmodel.SyncServerViewModel
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.JsonObject
import com.wireguard.android.backend.Tunnel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Acts as navigator for the sync view model and as config proxy host. binding is set in onCreate
 * and must exist before any drawer, click or snackbar code runs.
 */
class MainActivity : BaseActivity(), FragmentManager.OnBackStackChangedListener, SyncServerNavigator, ConfigProxyHost {
    lateinit var binding: MainActivityBinding

    /**
     * Config and peer holders exposed through the host interface; they start empty and can be
     * replaced from outside.
     */
    override var configProxy: ConfigProxy = ConfigProxy()
    override var peerProxy: PeerProxy = PeerProxy()
    /**
     * The single connect screen instance used by onCreate and onGetDevices, so each of those calls
     * places this same object in the container.
     */
    val fragment = ConnectFragment()

    @Inject
    lateinit var syncServersViewModel: SyncServerViewModel

    @Inject
    override lateinit var encryptedUserPreference: EncryptedUserPreference

    @Inject
    override lateinit var packagesPreference: PackagesPreference

    @Inject
    override lateinit var settings: Settings

    @Inject
    lateinit var userPreference: EncryptedUserPreference

    private var requestLocation: Request<JsonObject>? = null

    private var isTwoPaneLayout = false
    val UPDATE_REQUEST_CODE = 101
    lateinit var appUpdateManager : AppUpdateManager
    lateinit var updateResultStarter: IntentSenderForResultStarter
    /**
     * Main-looper handler used only to delay showing the drawer after a back stack change.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Null until onCreate registers it; it starts disabled and only onBackStackChanged changes its
     * enabled state.
     */
    private var backPressedCallback: OnBackPressedCallback? = null


    /**
     * Runs only while the callback is enabled, which needs at least one back stack entry. On the
     * connect screen it finishes this activity and every activity below it in the task instead of
     * popping, so back never leads to an empty container; on any other screen it pops one entry
     * asynchronously and onBackStackChanged then updates the drawer.
     */
    private fun handleBackPressed() {
        if (supportFragmentManager.findFragmentById(R.id.detail_container) is ConnectFragment) {
            // Finish the activity when back button is pressed
            finishAffinity()
        } else {

            supportFragmentManager.popBackStack()
        }
    }

    private fun showDrawer() {
        binding.ivMenu.visibility = View.VISIBLE
        // Unlocked, the drawer opens by swipe as well as from ivMenu.
        binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    private fun hideDrawer() {
        binding.ivMenu.visibility = View.GONE
        // LOCKED_CLOSED closes an open drawer and blocks swiping, so detail screens cannot reach
        // it.
        binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    // Callback invoked when the back stack changes
    override fun onBackStackChanged() {
        // Called by FragmentManager after each change and once directly from onCreate; the entry
        // count decides whether the back callback takes over presses.
        val count = supportFragmentManager.backStackEntryCount
        val currentFragment = supportFragmentManager.findFragmentById(R.id.detail_container)
        Log.d("onBackStackChanged",currentFragment.toString())

        // Check if the current fragment is "ConnectFragment"
        if (currentFragment is ConnectFragment) {
            // Show the drawer bar or any other UI elements when on "ConnectFragment"
            handler.postDelayed({
                // Showing waits 200 ms on the main looper, while hiding happens at once.
                showDrawer()
            }, 200)
        } else {
            hideDrawer()
        }

        // Update the back pressed callback
        backPressedCallback?.isEnabled = count >= 1
    }

    /**
     * Order matters: injection must come before any use of the lateinit preferences and view
     * model, and binding must be set before onClickEvent and openFragment touch views.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val applicationComponent = GWVPNApplication.appComponent
        applicationComponent.provideActivityComponent().create().inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity)
        // For a logged-out user the layout binds the view model, this activity becomes its
        // navigator and the loading flag is raised; a logged-in user skips this and gets the
        // connect screen below.
        if (!encryptedUserPreference.isLogin) {
            binding.viewmodel = syncServersViewModel
            syncServersViewModel.setNavigator(this)
            syncServersViewModel.dataLoading.set(true)
        }

        onClickEvent()


        binding.navView.findViewById<TextView>(R.id.txtVersionNumber).text = "Version 1.1.4"
        // Runs for logged-in and logged-out users alike.
        syncServersViewModel.updateDeviceInBackground()

        if (encryptedUserPreference.isLogin) {
            openFragment(fragment)
        }

        // openFragment commits asynchronously, so this listener, added afterwards, is still
        // notified when that first entry is applied.
        supportFragmentManager.addOnBackStackChangedListener(this)

        // Initialize the back pressed callback
        backPressedCallback = onBackPressedDispatcher.addCallback(this, false) {
            // The callback is created disabled and bound to this activity's lifecycle; while
            // enabled it replaces the default back behaviour with handleBackPressed.
            handleBackPressed()
        }

        // Initially, update the back pressed callback based on the current back stack entry count
        onBackStackChanged()

        // Initializing App update

        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)

        // Check for in app update
        checkUpdate()

    }


    /**
     * Queries update info asynchronously and acts only in the success listener. The flow starts
     * only when an update is available and the configured type is allowed, and its result comes
     * back to onActivityResult under request code 123.
     */
    fun checkUpdate(){
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->

            val updateAvailability = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            // updateType is a private constant; the else branch yields false for any other type.
            val isUpdateAllowed = when(updateType){
                AppUpdateType.FLEXIBLE -> appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                AppUpdateType.IMMEDIATE -> appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                else -> false
            }
            if(isUpdateAllowed && updateAvailability){
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    updateType,
                    this,
                    123
                )
            }

        }

    }



    /**
     * Request code 123 matches both update flow calls. Any result other than RESULT_OK, such as
     * the user cancelling, shows a toast and finishes every activity in the task.
     */
    override  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 123) {
            if (resultCode != Activity.RESULT_OK) {
                Toast.makeText(
                    this,
                    "Something went wrong updating..",
                    Toast.LENGTH_SHORT
                ).show()

                finishAffinity()
            } else if (resultCode == Activity.RESULT_OK) {
                // RESULT_OK here only means the user accepted the update flow.
                Toast.makeText(
                    this,
                    "Downloading started",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * When the install state reaches DOWNLOADED, an indefinite snackbar on llMain stays until the
     * user taps Restart, which calls completeUpdate to install the update and restart the app.
     */
    val installStateUpdatedListener = InstallStateUpdatedListener { state ->

        if (state.installStatus() == InstallStatus.DOWNLOADING) {
            val bytesDownloaded = state.bytesDownloaded()
            val totalBytesToDownload = state.totalBytesToDownload()
        }

        if(state.installStatus() == InstallStatus.DOWNLOADED){
            // After the update is downloaded, request user confirmation to restart the app.
            Snackbar.make(binding.llMain, "New app is ready", Snackbar.LENGTH_INDEFINITE)
                .setAction("Restart") {
                    appUpdateManager.completeUpdate()
                }.show()
        }
    }


    /**
     * Read by checkUpdate, onResume and both update flow calls. It is declared after the listener,
     * but it is read only from methods that run after construction, so it is already set.
     */
    private val updateType = AppUpdateType.IMMEDIATE

    // Using to check update flow when user in on app screen.
    override fun onResume() {
        super.onResume()
        // Resumes an immediate update that was started earlier and left in progress, so the update
        // screen comes back when the user returns to the app.
        if (updateType == AppUpdateType.IMMEDIATE) {
            appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    // If an in-app update is already running, resume the update.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        updateType,
                        this,
                        123
                    )
                }
            }
        }
    }


    /**
     * Wires the drawer entries. Screen entries replace the container, add a back stack entry with
     * a fade and close the drawer; link entries start external activities and leave the back stack
     * alone.
     */
    private fun onClickEvent() {
        binding.ivMenu.setOnClickListener {
            binding.drawer.openDrawer(GravityCompat.START);
        }
        binding.navView.findViewById<TextView>(R.id.tvConnect).setOnClickListener {
            val fragmentTransaction = supportFragmentManager.beginTransaction()

            // Only this entry tags its fragment and leaves ivMenu as it is; onBackStackChanged
            // shows the drawer again once the connect screen is current.
            fragmentTransaction.replace(R.id.detail_container, ConnectFragment(),"Connect");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit();
            closeDrawer()
        }
        binding.navView.findViewById<TextView>(R.id.tvLocation).setOnClickListener {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            // Hidden right away; onBackStackChanged also locks the drawer once the commit has run.
            binding.ivMenu.visibility = View.GONE
            fragmentTransaction.replace(R.id.detail_container, LocationFrag());
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit();
            closeDrawer()
        }
        binding.navView.findViewById<TextView>(R.id.tvSetting).setOnClickListener {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            binding.ivMenu.visibility = View.GONE
            fragmentTransaction.replace(R.id.detail_container, SettingFragment());
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit();
            closeDrawer()

        }
        binding.navView.findViewById<TextView>(R.id.tvUpdates).setOnClickListener  {
            // Opens the store listing through a market URI.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.veltara.android")))
        }
        binding.navView.findViewById<TextView>(R.id.tvFacebook).setOnClickListener {
            try {
                // The link comes from stored preferences; if the value is bad or no app handles
                // it, startActivity throws and the user sees a toast instead.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(encryptedUserPreference.faceBookLink)))
            }catch (exception: Exception) {
                Toast.makeText(this@MainActivity, "Something went wrong", Toast.LENGTH_LONG).show()
            }
        }
        binding.navView.findViewById<TextView>(R.id.tvTwitter).setOnClickListener {
          try {
              startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(encryptedUserPreference.twitterLink)))
          }catch (exception: Exception){
              Toast.makeText(this@MainActivity, "Something went wrong", Toast.LENGTH_LONG).show()
          }
        }
        binding.navView.findViewById<TextView>(R.id.tvYoutube).setOnClickListener {
          try {
              startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(encryptedUserPreference.youTubeLink)))
          }catch (exception: Exception){
              Toast.makeText(this@MainActivity, "Something went wrong", Toast.LENGTH_LONG).show()
          }
        }
        binding.navView.findViewById<TextView>(R.id.tvSuggestLOc).setOnClickListener{
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            binding.ivMenu.visibility = View.GONE
            fragmentTransaction.replace(R.id.detail_container, SuggestLocFragment());
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit();
            closeDrawer()
        }
        binding.navView.findViewById<TextView>(R.id.tvShare).setOnClickListener{
            // Builds a plain-text SEND intent carrying a store link and starts it directly,
            // without a chooser.
            val share= Intent()
            share.action="android.intent.action.SEND"
            share.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=VeltaRa")
            share.type="text/plain"
            startActivity(share)
        }

    }

    private fun onCLickNavTV() {

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main_activity, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onSelectedTunnelChanged(oldTunnel: ObservableTunnel?, newTunnel: ObservableTunnel?): Boolean {
        // Fragment transactions after state saving throw, so the method returns false and changes
        // nothing; every other path returns true.
        if (supportFragmentManager.isStateSaved) {
            return false
        }
        // Example: with a new tunnel and 0 entries a connect screen is added; with 2 entries one
        // is popped at once, leaving 1; with 1 or 3 entries nothing changes.
        val backStackEntries = supportFragmentManager.backStackEntryCount
        if (newTunnel == null) {
            // The user deselected the current tunnel, so remove all but the root fragment from the back stack.
            supportFragmentManager.popBackStackImmediate(0, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            return true
        }
        when (backStackEntries) {
            0 -> {
                // This is the normal case of having no fragment and selecting a tunnel, so we have to create the detail
                // fragment for it. The user will interact with this instance later on to go one level deeper into the
                // fragment stack, so we add it to the back stack.
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(R.id.detail_container, ConnectFragment())
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                transaction.addToBackStack(null)
                transaction.commit()
            }

            2 ->
                // The user is editing a tunnel and already has the detail fragment on the back stack. Selecting
                // another tunnel from the list more or less means that the user pressed the back button, so we act as if
                // we really did it.
                supportFragmentManager.popBackStackImmediate()

            else -> {}
        }

        return true
    }

    /**
     * Pops asynchronously, the same way as the non-connect branch of handleBackPressed.
     */
    fun backStack() {
        supportFragmentManager.popBackStack()
    }

     /**
      * A non-null fragment replaces the container. With null nothing is replaced, but an entry is
      * still added to the back stack.
      */
     fun openFragment(fragment: Fragment?) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (fragment != null) {
            fragmentTransaction.replace(R.id.detail_container, fragment)
        }

        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    private fun closeDrawer() {
        // Closing is skipped when the drawer is not open.
        if (binding.drawer.isOpen) {
            binding.drawer.closeDrawer(GravityCompat.START);
        }
    }

    private fun getDisallowedPackages(): Set<String>? {
        // Returns the stored set as it is, which may be null.
        return packagesPreference.disallowedPackages
    }

    /**
     * Switches servers: it requests a DOWN state for the first tunnel from the tunnel manager,
     * waits 100 ms, then passes the chosen server to setConfigProxy. It runs in lifecycleScope, so
     * destroying the activity cancels it. Any throwable becomes a long toast built from error_up
     * and the ErrorMessages text.
     */
    fun setTunnelStateWithPermissionsResult(serverPro: ServerPro) {
        lifecycleScope.launch {
            try {
                val tunnelManager = Application.getTunnelManager()
                val tunnel = tunnelManager.getTunnels().get(0)
                tunnel.setStateAsync(Tunnel.State.DOWN)
                delay(100)
                setConfigProxy(serverPro)
            } catch (e: Throwable) {
                val error = ErrorMessages[e]
                val message = getString(R.string.error_up, error)
                Toast.makeText(this@MainActivity, message, Toast.LENGTH_LONG).show()
                return@launch
            }

        }

    }



    override fun onMethodRemoveDevice(position: Int) {

    }


    /**
     * Navigator callback: it saves the login flag first, so later launches open the connect screen
     * straight from onCreate, and then opens it here. A failure to open is only logged.
     */
    override fun onGetDevices() {
        Log.d("setSelectedServer","getdevice" )
        encryptedUserPreference.putIsLogin(true)

         try {
            openFragment(fragment)
        } catch(e:Exception){
             Log.d("setSelectedServer",e.toString())
         }
    }

    override fun onMethodGetCurrentDevice(tokenID: Int, position: Int) {

    }

    /**
     * Navigator callback that only shows a long toast and changes no state.
     */
    override fun openErrorDialogue() {
        Toast.makeText(
            this,
            "Something went wrong please try again",
            Toast.LENGTH_LONG
        ).show()
    }

}
