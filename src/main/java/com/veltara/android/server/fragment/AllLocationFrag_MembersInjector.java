/*
 * Fills the syncServersViewModel field of an AllLocationFrag with whatever its provider returns.
 * create wraps a provider in a new injector. injectMembers asks that provider for a value on each
 * call and hands it to the static injectSyncServersViewModel, which writes the field directly.
 */
package com.veltara.android.server.fragment;

import com.veltara.android.viewmodel.SyncServerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllLocationFrag_MembersInjector implements MembersInjector<AllLocationFrag> {
    private final Provider<SyncServerViewModel> syncServersViewModelProvider;

    public AllLocationFrag_MembersInjector(
            Provider<SyncServerViewModel> syncServersViewModelProvider) {
        this.syncServersViewModelProvider = syncServersViewModelProvider;
    }

    public static MembersInjector<AllLocationFrag> create(
            Provider<SyncServerViewModel> syncServersViewModelProvider) {
        return new AllLocationFrag_MembersInjector(syncServersViewModelProvider);
    }

    @Override
    public void injectMembers(AllLocationFrag instance) {
        injectSyncServersViewModel(instance, syncServersViewModelProvider.get());
    }

    /**
     * Assigns the field from outside its class, so that field must stay visible within this
     * package.
     */
    public static void injectSyncServersViewModel(AllLocationFrag instance,
            SyncServerViewModel syncServersViewModel) {
        instance.syncServersViewModel = syncServersViewModel;
    }
}
