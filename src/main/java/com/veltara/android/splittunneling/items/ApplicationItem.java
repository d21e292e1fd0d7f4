/*
 * Holds one app's display name, icon and package name, fixed at construction, plus the allowed
 * flag, the only field that changes. The split tunnelling adapter changes that flag on the same
 * instances its caller handed in, so the caller sees each switch change.
 */
package com.veltara.android.splittunneling.items;

import android.graphics.drawable.Drawable;

/**
 * One installed app in the split tunnelling list; allowed means its traffic goes through the VPN.
 */
public class ApplicationItem {
    private final String applicationName;
    private final Drawable icon;
    private final String packageName;
    private boolean isAllowed;

    public ApplicationItem(String applicationName, Drawable icon, String packageName, boolean isAllowed) {
        this.applicationName = applicationName;
        this.icon = icon;
        this.packageName = packageName;
        this.isAllowed = isAllowed;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isAllowed() {
        return isAllowed;
    }

    public void setAllowed(boolean allowed) {
        isAllowed = allowed;
    }
}
