/*
 * Fills AllLocationFragment's package-private syncServersViewModel field from a provider.
 * injectMembers calls the provider once per call and passes the result to the static
 * injectSyncServersViewModel, which assigns the field. The fragment needs that field set before
 * onResume, where initViews calls into it.
 */
package com.veltara.android.server.fragment;

import com.veltara.android.viewmodel.SyncServerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllLocationFragment_MembersInjector
    implements MembersInjector<AllLocationFragment> {
  private final Provider<SyncServerViewModel> syncServersViewModelProvider;

  public AllLocationFragment_MembersInjector(
      Provider<SyncServerViewModel> syncServersViewModelProvider) {
    this.syncServersViewModelProvider = syncServersViewModelProvider;
  }

  public static MembersInjector<AllLocationFragment> create(
      Provider<SyncServerViewModel> syncServersViewModelProvider) {
    return new AllLocationFragment_MembersInjector(syncServersViewModelProvider);
  }

  @Override
  public void injectMembers(AllLocationFragment instance) {
    injectSyncServersViewModel(instance, syncServersViewModelProvider.get());
  }

  public static void injectSyncServersViewModel(AllLocationFragment instance,
      SyncServerViewModel syncServersViewModel) {
    instance.syncServersViewModel = syncServersViewModel;
  }
}
