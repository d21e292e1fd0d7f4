/*
 * Writes a SplitTunnelingViewModel and an EncryptedUserPreference into a
 * SplitTunnelingFragmentNew. injectMembers asks each provider once per call, view model first,
 * then the preference, and passes the results to the static setters.
 */
package com.veltara.android.splittunneling;

import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.viewmodel.SplitTunnelingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplitTunnelingFragmentNew_MembersInjector implements MembersInjector<SplitTunnelingFragmentNew> {
  private final Provider<SplitTunnelingViewModel> viewModelProvider;

  private final Provider<EncryptedUserPreference> encryptedUserPreferenceProvider;

  public SplitTunnelingFragmentNew_MembersInjector(
      Provider<SplitTunnelingViewModel> viewModelProvider,
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.encryptedUserPreferenceProvider = encryptedUserPreferenceProvider;
  }

  public static MembersInjector<SplitTunnelingFragmentNew> create(
      Provider<SplitTunnelingViewModel> viewModelProvider,
      Provider<EncryptedUserPreference> encryptedUserPreferenceProvider) {
    return new SplitTunnelingFragmentNew_MembersInjector(viewModelProvider, encryptedUserPreferenceProvider);}

  @Override
  public void injectMembers(SplitTunnelingFragmentNew instance) {
    // Each call gets fresh values from the providers, so sharing across fragments depends on the
    // providers' scopes.
    injectViewModel(instance, viewModelProvider.get());
    injectEncryptedUserPreference(instance, encryptedUserPreferenceProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this class and the fragment must stay in the
   * same package.
   */
  public static void injectViewModel(SplitTunnelingFragmentNew instance,
      SplitTunnelingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectEncryptedUserPreference(SplitTunnelingFragmentNew instance,
      EncryptedUserPreference encryptedUserPreference) {
    instance.encryptedUserPreference = encryptedUserPreference;
  }
}
