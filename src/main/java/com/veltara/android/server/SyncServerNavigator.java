package com.veltara.android.server;

/**
 * Screens that start a server-list sync through SyncServerViewModel hear back through this.
 */
public interface SyncServerNavigator {
    void onGetDevices();

    void onMethodGetCurrentDevice(int tokenID, int position);

    /**
     * Takes no argument, so the cause of the error is not passed on.
     */
    void openErrorDialogue();

    void onMethodRemoveDevice(int position);
}
