/*
 * Lists the apps that have a launcher entry, each marked allowed through the VPN or not, and keeps
 * the set of package names that are not allowed in step with PackagesPreference. The constructor
 * copies the stored set into disallowedApps and registers a listener on the adapter. From then on,
 * each row toggle edits that set and writes all of it back at once. getApplicationsList fills the
 * adapter. selectAll and deselectAll change the set, the preference, the adapter rows and
 * isAllItemsAllowed together.
 */
package com.veltara.android.viewmodel;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.databinding.ObservableBoolean;

import com.veltara.android.prefs.PackagesPreference;
import com.veltara.android.splittunneling.OnApplicationItemSelectionChangedListener;
import com.veltara.android.splittunneling.SplitTunnelingRecyclerViewAdapter;
import com.veltara.android.splittunneling.items.ApplicationItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Split tunnelling: the apps with a launcher entry, each allowed through the VPN or not. The
 * packages not allowed are kept in PackagesPreference.disallowedPackages, which the tunnel config
 * excludes.
 */
public class SplitTunnelingViewModel {

    /**
     * True while every listed row is allowed. It is set from the adapter's callback and after each
     * load or bulk change.
     */
    public ObservableBoolean isAllItemsAllowed = new ObservableBoolean();
    public Set<String> disallowedApps;

    private final SplitTunnelingRecyclerViewAdapter adapter;
    private final PackagesPreference packagesPreference;

    @Inject
    public SplitTunnelingViewModel(SplitTunnelingRecyclerViewAdapter adapter, PackagesPreference packagesPreference) {
        this.adapter = adapter;
        this.packagesPreference = packagesPreference;
        // Copied into a HashSet so the toggles below can add and remove entries. After each change
        // the whole set is saved with setDisallowedPackages.
        disallowedApps = new HashSet<>(packagesPreference.getDisallowedPackages());
        adapter.setOnApplicationItemSelectionChangedListener(new OnApplicationItemSelectionChangedListener() {
            @Override
            public void onApplicationItemSelectionChanged(ApplicationItem applicationItem, boolean isSelected) {
                // Selected means allowed, so selecting removes the package from the disallowed
                // set. Because it is a set, adding or removing the same package twice has no
                // further effect.
                if (isSelected) {
                    disallowedApps.remove(applicationItem.getPackageName());
                } else {
                    disallowedApps.add(applicationItem.getPackageName());
                }
                packagesPreference.setDisallowedPackages(disallowedApps);
            }

            @Override
            public void onItemsSelectionStateChanged(boolean areAllSelected) {
                isAllItemsAllowed.set(areAllSelected);
            }
        });
    }

    public SplitTunnelingRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    public void getApplicationsList(PackageManager packageManager) {
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Set<String> packageNames = new HashSet<>();
        List<ApplicationItem> applications = new ArrayList<>();
        for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(launcherIntent, 0)) {
            ApplicationInfo applicationInfo = resolveInfo.activityInfo.applicationInfo;
            // An app with several launcher entries is listed once.
            if (packageNames.add(applicationInfo.packageName)) {
                // A row starts selected unless its package is already in the disallowed set, so
                // earlier choices survive a reload.
                applications.add(new ApplicationItem(
                        applicationInfo.loadLabel(packageManager).toString(),
                        applicationInfo.loadIcon(packageManager),
                        applicationInfo.packageName,
                        !disallowedApps.contains(applicationInfo.packageName)));
            }
        }
        // Orders by name ignoring case, so "alpha" sorts before "Beta" even though 'B' comes
        // before 'a' by code point.
        Collections.sort(applications, (first, second) ->
                first.getApplicationName().compareToIgnoreCase(second.getApplicationName()));
        adapter.setApplications(applications);
        // Recomputed after loading, because stored disallowed packages can leave some rows
        // unselected.
        isAllItemsAllowed.set(adapter.areAllAllowed());
    }

    public void selectAll() {
        // Clears the whole set, including packages of apps that are not currently listed.
        disallowedApps.clear();
        packagesPreference.setDisallowedPackages(disallowedApps);
        adapter.setAllAllowed(true);
        isAllItemsAllowed.set(true);
    }

    public void deselectAll() {
        // Only packages listed in the adapter are added. Entries already in the set for apps no
        // longer listed stay there.
        for (ApplicationItem item : adapter.getApplications()) {
            disallowedApps.add(item.getPackageName());
        }
        packagesPreference.setDisallowedPackages(disallowedApps);
        adapter.setAllAllowed(false);
        isAllItemsAllowed.set(false);
    }
}
