/*
 * Callback that passes one boolean value to whoever implements it.
 */
package com.veltara.android.server;

public interface ViewPagerInteractionListener {
    void onDataPassed(boolean data);
}
