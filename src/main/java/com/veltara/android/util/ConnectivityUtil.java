/*
 * Static connectivity checks built on ConnectivityManager, each returning false for a null
 * context. isOnline asks for the active network's info, the message variant adds a toast when that
 * check fails, and isVpnConnected scans every known network for VPN transport.
 */
package com.veltara.android.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.widget.Toast;

public class ConnectivityUtil {

    public static boolean isOnline(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no active network, which counts as offline.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Like isOnline, and tells the user when there is no connection.
     */
    public static boolean isNetworkAvailableWithMessageNew(Context context) {
        boolean online = isOnline(context);
        // No toast without a context, since makeText needs one; the result is false either way.
        if (!online && context != null) {
            Toast.makeText(context, "Please check your internet connection.", Toast.LENGTH_LONG).show();
        }
        return online;
    }

    public static boolean isVpnConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Any network with VPN transport counts, whether or not it is the default one; a network
        // gone mid-scan gives null capabilities and is skipped.
        for (Network network : connectivityManager.getAllNetworks()) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                return true;
            }
        }
        return false;
    }
}
