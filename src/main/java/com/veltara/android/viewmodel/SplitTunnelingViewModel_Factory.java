/*
 * Dagger factory for SplitTunnelingViewModel. It holds a provider for the adapter and one for
 * PackagesPreference, and on each get it takes one value from each and passes them to the
 * constructor. create wraps a pair of providers in a factory, and newInstance builds a view model
 * straight from values already in hand.
 */
package com.veltara.android.viewmodel;

import com.veltara.android.prefs.PackagesPreference;
import com.veltara.android.splittunneling.SplitTunnelingRecyclerViewAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplitTunnelingViewModel_Factory implements Factory<SplitTunnelingViewModel> {
  private final Provider<SplitTunnelingRecyclerViewAdapter> adapterProvider;

  private final Provider<PackagesPreference> packagesPreferenceProvider;

  public SplitTunnelingViewModel_Factory(
      Provider<SplitTunnelingRecyclerViewAdapter> adapterProvider,
      Provider<PackagesPreference> packagesPreferenceProvider) {
    this.adapterProvider = adapterProvider;
    this.packagesPreferenceProvider = packagesPreferenceProvider;
  }

  @Override
  public SplitTunnelingViewModel get() {
    // The providers are read on every call, so each get builds a new view model from whatever
    // instances the providers return at that moment.
    return newInstance(adapterProvider.get(), packagesPreferenceProvider.get());
  }

  public static SplitTunnelingViewModel_Factory create(
      Provider<SplitTunnelingRecyclerViewAdapter> adapterProvider,
      Provider<PackagesPreference> packagesPreferenceProvider) {
    return new SplitTunnelingViewModel_Factory(adapterProvider, packagesPreferenceProvider);
  }

  public static SplitTunnelingViewModel newInstance(SplitTunnelingRecyclerViewAdapter adapter,
      PackagesPreference packagesPreference) {
    return new SplitTunnelingViewModel(adapter, packagesPreference);
  }
}
