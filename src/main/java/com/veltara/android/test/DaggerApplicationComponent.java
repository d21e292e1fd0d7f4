/*
 * Implements ApplicationComponent and ActivityComponent. factory().create(context) builds
 * ApplicationComponentImpl, whose constructor creates every application-wide provider once, most
 * of them wrapped in DoubleCheck so each holds one lazily built instance per root.
 * provideActivityComponent() hands out factories for ActivityComponentImpl objects that hold only
 * a reference back to the root. A public inject(...) overload calls a private injectX method,
 * which calls the target's MembersInjector setters in a fixed order, taking shared objects from
 * the root's providers and building view models and controllers fresh.
 */
package com.veltara.android.test;

import android.content.Context;

import com.veltara.android.TimeExpiryService;
import com.veltara.android.TimeExpiryService_MembersInjector;
import com.veltara.android.activity.MainActivity;
import com.veltara.android.activity.MainActivityTV;
import com.veltara.android.activity.MainActivityTV_MembersInjector;
import com.veltara.android.activity.MainActivity_MembersInjector;
import com.veltara.android.activity.NotificationAlertActivity;
import com.veltara.android.activity.NotificationAlertActivity_MembersInjector;
import com.veltara.android.activity.SplashActivity;
import com.veltara.android.activity.SplashActivity_MembersInjector;
import com.veltara.android.activity.TvSplashActivity;
import com.veltara.android.activity.TvSplashActivity_MembersInjector;
import com.veltara.android.activity.VPNConfigActivity;
import com.veltara.android.activity.VPNConfigActivity_MembersInjector;
import com.veltara.android.fragment.ConnectFragment;
import com.veltara.android.fragment.ConnectFragment_MembersInjector;
import com.veltara.android.fragment.PortsSheetFragment;
import com.veltara.android.fragment.PortsSheetFragment_MembersInjector;
import com.veltara.android.fragment.ProtocolFragment;
import com.veltara.android.fragment.ProtocolFragment_MembersInjector;
import com.veltara.android.fragment.SettingFragment;
import com.veltara.android.fragment.SettingFragment_MembersInjector;
import com.veltara.android.fragment.WgDetailsFragment;
import com.veltara.android.fragment.WgDetailsFragment_MembersInjector;
import com.veltara.android.model.ProtocolViewModel;
import com.veltara.android.model.ProtocolViewModel_Factory;
import com.veltara.android.model.TImerViewModel_Factory;
import com.veltara.android.prefs.EncryptedSettingsPreference;
import com.veltara.android.prefs.EncryptedSettingsPreference_Factory;
import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.prefs.EncryptedUserPreference_Factory;
import com.veltara.android.prefs.PackagesPreference;
import com.veltara.android.prefs.PackagesPreference_Factory;
import com.veltara.android.prefs.Preference;
import com.veltara.android.prefs.Preference_Factory;
import com.veltara.android.prefs.ServersPreference;
import com.veltara.android.prefs.ServersPreference_Factory;
import com.veltara.android.prefs.Settings;
import com.veltara.android.prefs.Settings_Factory;
import com.veltara.android.rest.HttpClientFactory;
import com.veltara.android.rest.HttpClientFactory_Factory;
import com.veltara.android.server.ServerListRepository;
import com.veltara.android.server.ServerListRepository_Factory;
import com.veltara.android.server.fragment.AllLocationFrag;
import com.veltara.android.server.fragment.AllLocationFrag_MembersInjector;
import com.veltara.android.server.fragment.AllLocationFragment;
import com.veltara.android.server.fragment.AllLocationFragment_MembersInjector;
import com.veltara.android.server.fragment.LocationFrag;
import com.veltara.android.server.fragment.LocationFrag_MembersInjector;
import com.veltara.android.server.fragment.LocationsFragment;
import com.veltara.android.server.fragment.LocationsFragment_MembersInjector;
import com.veltara.android.server.fragment.RecServerFrag;
import com.veltara.android.server.fragment.RecServerFrag_MembersInjector;
import com.veltara.android.server.tv.TvSearchServerFragment;
import com.veltara.android.server.tv.TvSearchServerFragment_MembersInjector;
import com.veltara.android.server.tv.TvServerFragment;
import com.veltara.android.server.tv.TvServerFragment_MembersInjector;
import com.veltara.android.splittunneling.SplitTunnelingFragmentNew;
import com.veltara.android.splittunneling.SplitTunnelingFragmentNew_MembersInjector;
import com.veltara.android.splittunneling.SplitTunnelingRecyclerViewAdapter;
import com.veltara.android.viewmodel.SplitTunnelingViewModel;
import com.veltara.android.viewmodel.SplitTunnelingViewModel_Factory;
import com.veltara.android.viewmodel.SyncServerViewModel;
import com.veltara.android.viewmodel.SyncServerViewModel_Factory;
import com.veltara.android.wgKey.WireGuardKeyController;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  // Returns a new stateless Factory on each call; every create() on it builds a fully independent
  // graph.
  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(Context context) {
      // Rejects a null Context with a NullPointerException before any provider exists, since the
      // context is bound as an instance and later passed straight into ProtocolViewModel.
      Preconditions.checkNotNull(context);
      return new ApplicationComponentImpl(context);
    }
  }

  // Root graph, one per create() call, owning all application-wide providers; two roots built from
  // the same Context share no cached objects.
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Kept alongside contextProvider so protocolViewModel() can pass the raw Context without a
     * provider; both refer to the same object.
     */
    private final Context context;

    /**
     * Self-reference given to each ActivityComponentFactory so child components reach these
     * providers.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Provider fields are assigned only in initialize(), which the constructor runs, so they are
     * non-null once construction ends; get() on a DoubleCheck-wrapped provider builds the object
     * on first use and returns that same object afterward.
     */
    private Provider<EncryptedUserPreference> encryptedUserPreferenceProvider;

    private Provider<PackagesPreference> packagesPreferenceProvider;

    private Provider<Context> contextProvider;

    private Provider<EncryptedSettingsPreference> encryptedSettingsPreferenceProvider;

    private Provider<Settings> settingsProvider;

    private Provider<HttpClientFactory> httpClientFactoryProvider;

    private Provider<ServersPreference> serversPreferenceProvider;

    /**
     * Left unwrapped, so nothing here caches what its get() returns.
     */
    private Provider<ServerListRepository> serverListRepositoryProvider;

    /**
     * Scoped, so every activity and fragment injected with it shares one SyncServerViewModel and
     * whatever state it holds.
     */
    private Provider<SyncServerViewModel> syncServerViewModelProvider;

    /**
     * Declared last but assigned first, inside the expression that builds
     * encryptedUserPreferenceProvider.
     */
    private Provider<Preference> preferenceProvider;

    private ApplicationComponentImpl(Context context) {
      this.context = context;

      initialize(context);

    }

    /**
     * Order matters: each factory captures the Provider reference passed to it, so a provider used
     * before its own line runs would be captured as null; each line may only use providers
     * assigned above it.
     */
    private void initialize(final Context context) {
      // Creates the single Preference provider and stores it in preferenceProvider within the same
      // expression, so the following lines reuse it; EncryptedUserPreference, PackagesPreference,
      // EncryptedSettingsPreference and ServersPreference all receive this one provider.
      this.encryptedUserPreferenceProvider = DoubleCheck.provider(EncryptedUserPreference_Factory.create(preferenceProvider = DoubleCheck.provider(Preference_Factory.create())));
      this.packagesPreferenceProvider = DoubleCheck.provider(PackagesPreference_Factory.create(preferenceProvider));
      // Wraps the Context given to create() so it can be supplied wherever a Provider<Context> is
      // expected.
      this.contextProvider = InstanceFactory.create(context);
      this.encryptedSettingsPreferenceProvider = DoubleCheck.provider(EncryptedSettingsPreference_Factory.create(preferenceProvider));
      // Settings depends on EncryptedSettingsPreference, so that provider must be assigned on the
      // line before.
      this.settingsProvider = DoubleCheck.provider(Settings_Factory.create(encryptedSettingsPreferenceProvider));
      this.httpClientFactoryProvider = DoubleCheck.provider(HttpClientFactory_Factory.create());
      this.serversPreferenceProvider = DoubleCheck.provider(ServersPreference_Factory.create(preferenceProvider));
      // Consumes five providers, all assigned above; because it lacks DoubleCheck, whether
      // repositories are reused depends only on how often callers invoke get().
      this.serverListRepositoryProvider = ServerListRepository_Factory.create(encryptedUserPreferenceProvider, settingsProvider, httpClientFactoryProvider, serversPreferenceProvider, contextProvider);
      // Must come last since it needs serverListRepositoryProvider; DoubleCheck calls the
      // underlying factory once, so at most one SyncServerViewModel exists per root.
      this.syncServerViewModelProvider = DoubleCheck.provider(SyncServerViewModel_Factory.create(contextProvider, settingsProvider, encryptedUserPreferenceProvider, serverListRepositoryProvider));
    }

    @Override
    public ActivityComponent.Factory provideActivityComponent() {
      // A new factory per call; factories keep no state beyond the root, so any of them builds
      // equivalent children.
      return new ActivityComponentFactory(applicationComponentImpl);
    }

    @Override
    public EncryptedUserPreference provideEncryptedUserPreference() {
      // Returns the same cached object that child components inject into fragments and activities.
      return encryptedUserPreferenceProvider.get();
    }

    @Override
    public Settings provideSettings() {
      return settingsProvider.get();
    }
  }

  // Binds the root into each child it creates; the child needs nothing else, so create() takes no
  // arguments.
  private static final class ActivityComponentFactory implements ActivityComponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ActivityComponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityComponent create() {
      // Each call returns a new child; because children cache nothing, two children still hand out
      // the same scoped objects.
      return new ActivityComponentImpl(applicationComponentImpl);
    }
  }

  // Child graph that owns no providers: shared objects are read from applicationComponentImpl,
  // while view models and WireGuardKeyController are obtained anew on every injection.
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    /**
     * Sets the view model before the encrypted user preference and returns the same instance it
     * was given.
     */
    private SplitTunnelingFragmentNew injectSplitTunnelingFragmentNew(
        SplitTunnelingFragmentNew instance) {
      SplitTunnelingFragmentNew_MembersInjector.injectViewModel(instance, splitTunnelingViewModel());
      SplitTunnelingFragmentNew_MembersInjector.injectEncryptedUserPreference(instance, applicationComponentImpl.encryptedUserPreferenceProvider.get());
      return instance;
    }

    /**
     * Called once per injection, each time with a newly constructed adapter, so two injected
     * fragments never share an adapter; the PackagesPreference passed in is the shared scoped one.
     */
    private SplitTunnelingViewModel splitTunnelingViewModel() {
      return SplitTunnelingViewModel_Factory.newInstance(new SplitTunnelingRecyclerViewAdapter(), applicationComponentImpl.packagesPreferenceProvider.get());
    }

    private AllLocationFragment injectAllLocationFragment(AllLocationFragment instance) {
      // Receives the shared SyncServerViewModel, the same object MainActivity, SplashActivity and
      // the TV screens get.
      AllLocationFragment_MembersInjector.injectSyncServersViewModel(instance, applicationComponentImpl.syncServerViewModelProvider.get());
      return instance;
    }

    /**
     * Sets five fields in order: user preference, settings, protocol view model, timer view model
     * and packages preference. The preferences and Settings are shared; ProtocolViewModel is built
     * for this injection alone, and TImerViewModel comes from a newInstance() call rather than a
     * cached provider.
     */
    private ConnectFragment injectConnectFragment(ConnectFragment instance) {
      ConnectFragment_MembersInjector.injectEncryptedUserPreference(instance, applicationComponentImpl.encryptedUserPreferenceProvider.get());
      ConnectFragment_MembersInjector.injectSettings(instance, applicationComponentImpl.settingsProvider.get());
      ConnectFragment_MembersInjector.injectViewModelProtocol(instance, protocolViewModel());
      ConnectFragment_MembersInjector.injectTImerViewModel(instance, TImerViewModel_Factory.newInstance());
      ConnectFragment_MembersInjector.injectPackagesPreference(instance, applicationComponentImpl.packagesPreferenceProvider.get());
      return instance;
    }

    /**
     * Constructs the controller directly from the shared Settings, EncryptedUserPreference and
     * HttpClientFactory; a new controller is made for every ProtocolViewModel.
     */
    private WireGuardKeyController wireGuardKeyController() {
      return new WireGuardKeyController(applicationComponentImpl.settingsProvider.get(), applicationComponentImpl.encryptedUserPreferenceProvider.get(), applicationComponentImpl.httpClientFactoryProvider.get());
    }

    /**
     * Calls newInstance on every use instead of caching, passing the root's raw Context and a
     * WireGuardKeyController built just for it; nothing in this graph makes ConnectFragment and
     * WgDetailsFragment share one view model.
     */
    private ProtocolViewModel protocolViewModel() {
      return ProtocolViewModel_Factory.newInstance(applicationComponentImpl.context, applicationComponentImpl.settingsProvider.get(), wireGuardKeyController());
    }

    private TvSearchServerFragment injectTvSearchServerFragment(TvSearchServerFragment instance) {
      TvSearchServerFragment_MembersInjector.injectSettings(instance, applicationComponentImpl.settingsProvider.get());
      return instance;
    }

    /**
     * Gets Settings, the same scoped EncryptedSettingsPreference that was passed to Settings'
     * factory, and a ProtocolViewModel of its own.
     */
    private WgDetailsFragment injectWgDetailsFragment(WgDetailsFragment instance) {
      WgDetailsFragment_MembersInjector.injectSettings(instance, applicationComponentImpl.settingsProvider.get());
      WgDetailsFragment_MembersInjector.injectEncryptedSettingsPreference(instance, applicationComponentImpl.encryptedSettingsPreferenceProvider.get());
      WgDetailsFragment_MembersInjector.injectViewModel(instance, protocolViewModel());
      return instance;
    }

    /**
     * Both values come from scoped providers, so this sheet sees the same Settings and user
     * preference as every other injected class.
     */
    private PortsSheetFragment injectPortsSheetFragment(PortsSheetFragment instance) {
      PortsSheetFragment_MembersInjector.injectSettings(instance, applicationComponentImpl.settingsProvider.get());
      PortsSheetFragment_MembersInjector.injectEncryptedUserPreference(instance, applicationComponentImpl.encryptedUserPreferenceProvider.get());
      return instance;
    }

    /**
     * Like TvSearchServerFragment, RecServerFrag, TvServerFragment and LocationFrag, this needs
     * only the shared Settings.
     */
    private LocationsFragment injectLocationsFragment(LocationsFragment instance) {
      LocationsFragment_MembersInjector.injectSettings(instance, applicationComponentImpl.settingsProvider.get());
      return instance;
    }

    private AllLocationFrag injectAllLocationFrag(AllLocationFrag instance) {
      AllLocationFrag_MembersInjector.injectSyncServersViewModel(instance, applicationComponentImpl.syncServerViewModelProvider.get());
      return instance;
    }

    private ProtocolFragment injectProtocolFragment(ProtocolFragment instance) {
      ProtocolFragment_MembersInjector.injectEncryptedUserPreference(instance, applicationComponentImpl.encryptedUserPreferenceProvider.get());
      return instance;
    }

    private RecServerFrag injectRecServerFrag(RecServerFrag instance) {
      RecServerFrag_MembersInjector.injectSettings(instance, applicationComponentImpl.settingsProvider.get());
      return instance;
    }

    private SettingFragment injectSettingFragment(SettingFragment instance) {
      SettingFragment_MembersInjector.injectEncryptedUserPreference(instance, applicationComponentImpl.encryptedUserPreferenceProvider.get());
      return instance;
    }

    private TvServerFragment injectTvServerFragment(TvServerFragment instance) {
      TvServerFragment_MembersInjector.injectSettings(instance, applicationComponentImpl.settingsProvider.get());
      return instance;
    }

    private LocationFrag injectLocationFrag(LocationFrag instance) {
      LocationFrag_MembersInjector.injectSettings(instance, applicationComponentImpl.settingsProvider.get());
      return instance;
    }

    /**
     * Sets the user preference, then the shared SyncServerViewModel; the first get() on that
     * provider anywhere in the root builds the view model, and later injections reuse it.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectEncryptedUserPreference(instance, applicationComponentImpl.encryptedUserPreferenceProvider.get());
      SplashActivity_MembersInjector.injectSyncServerViewModel(instance, applicationComponentImpl.syncServerViewModelProvider.get());
      return instance;
    }

    private NotificationAlertActivity injectNotificationAlertActivity(
        NotificationAlertActivity instance) {
      NotificationAlertActivity_MembersInjector.injectEncryptedUserPreference(instance, applicationComponentImpl.encryptedUserPreferenceProvider.get());
      return instance;
    }

    private VPNConfigActivity injectVPNConfigActivity(VPNConfigActivity instance) {
      VPNConfigActivity_MembersInjector.injectEncryptedUserPreference(instance, applicationComponentImpl.encryptedUserPreferenceProvider.get());
      return instance;
    }

    /**
     * Injects five fields; injectEncryptedUserPreference and injectUserPreference both receive the
     * one scoped EncryptedUserPreference, so the two fields always refer to the same object.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectSyncServersViewModel(instance, applicationComponentImpl.syncServerViewModelProvider.get());
      MainActivity_MembersInjector.injectEncryptedUserPreference(instance, applicationComponentImpl.encryptedUserPreferenceProvider.get());
      MainActivity_MembersInjector.injectSettings(instance, applicationComponentImpl.settingsProvider.get());
      MainActivity_MembersInjector.injectPackagesPreference(instance, applicationComponentImpl.packagesPreferenceProvider.get());
      MainActivity_MembersInjector.injectUserPreference(instance, applicationComponentImpl.encryptedUserPreferenceProvider.get());
      return instance;
    }

    /**
     * Takes the same two objects as injectSplashActivity but sets the view model first.
     */
    private TvSplashActivity injectTvSplashActivity(TvSplashActivity instance) {
      TvSplashActivity_MembersInjector.injectSyncServersViewModel(instance, applicationComponentImpl.syncServerViewModelProvider.get());
      TvSplashActivity_MembersInjector.injectEncryptedUserPreference(instance, applicationComponentImpl.encryptedUserPreferenceProvider.get());
      return instance;
    }

    /**
     * Mirrors injectMainActivity field for field and in the same order, including both references
     * to the single EncryptedUserPreference.
     */
    private MainActivityTV injectMainActivityTV(MainActivityTV instance) {
      MainActivityTV_MembersInjector.injectSyncServersViewModel(instance, applicationComponentImpl.syncServerViewModelProvider.get());
      MainActivityTV_MembersInjector.injectEncryptedUserPreference(instance, applicationComponentImpl.encryptedUserPreferenceProvider.get());
      MainActivityTV_MembersInjector.injectSettings(instance, applicationComponentImpl.settingsProvider.get());
      MainActivityTV_MembersInjector.injectPackagesPreference(instance, applicationComponentImpl.packagesPreferenceProvider.get());
      MainActivityTV_MembersInjector.injectUserPreference(instance, applicationComponentImpl.encryptedUserPreferenceProvider.get());
      return instance;
    }

    /**
     * A service also goes through this child component; it needs only the shared user preference.
     */
    private TimeExpiryService injectTimeExpiryService(TimeExpiryService instance) {
      TimeExpiryService_MembersInjector.injectEncryptedUserPreference(instance, applicationComponentImpl.encryptedUserPreferenceProvider.get());
      return instance;
    }

    /**
     * Each public overload delegates to its injectX helper and discards the returned instance;
     * Java picks the overload from the argument's static type, so a subclass passed as its parent
     * type gets only the parent's fields.
     */
    @Override
    public void inject(SplitTunnelingFragmentNew stfn) {
      injectSplitTunnelingFragmentNew(stfn);
    }

    @Override
    public void inject(AllLocationFragment fragment) {
      injectAllLocationFragment(fragment);
    }

    @Override
    public void inject(ConnectFragment fragment) {
      injectConnectFragment(fragment);
    }

    @Override
    public void inject(TvSearchServerFragment fragment) {
      injectTvSearchServerFragment(fragment);
    }

    @Override
    public void inject(WgDetailsFragment fragment) {
      injectWgDetailsFragment(fragment);
    }

    @Override
    public void inject(PortsSheetFragment fragment) {
      injectPortsSheetFragment(fragment);
    }

    @Override
    public void inject(LocationsFragment fragment) {
      injectLocationsFragment(fragment);
    }

    @Override
    public void inject(AllLocationFrag frag) {
      injectAllLocationFrag(frag);
    }

    @Override
    public void inject(ProtocolFragment fragment) {
      injectProtocolFragment(fragment);
    }

    @Override
    public void inject(RecServerFrag frag) {
      injectRecServerFrag(frag);
    }

    @Override
    public void inject(SettingFragment fragment) {
      injectSettingFragment(fragment);
    }

    @Override
    public void inject(TvServerFragment fragment) {
      injectTvServerFragment(fragment);
    }

    @Override
    public void inject(LocationFrag frag) {
      injectLocationFrag(frag);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(NotificationAlertActivity activity) {
      injectNotificationAlertActivity(activity);
    }

    @Override
    public void inject(VPNConfigActivity activity) {
      injectVPNConfigActivity(activity);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(TvSplashActivity activity) {
      injectTvSplashActivity(activity);
    }

    @Override
    public void inject(MainActivityTV tv) {
      injectMainActivityTV(tv);
    }

    /**
     * The caller must first obtain a child via provideActivityComponent().create() before the
     * service can be injected.
     */
    @Override
    public void inject(TimeExpiryService service) {
      injectTimeExpiryService(service);
    }
  }
}
