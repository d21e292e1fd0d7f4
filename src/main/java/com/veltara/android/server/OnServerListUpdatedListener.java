package com.veltara.android.server;

import com.veltara.android.server.model.ServerPro;

import java.util.ArrayList;

/**
 * ServerListRepository reports the outcome of a server-list sync through this.
 */
public interface OnServerListUpdatedListener {
    /**
     * Called when a response is refused. onError(Throwable) covers a failed request or a server
     * list that could not be read.
     */
    void onError();

    void onSuccessRemove(int position);

    void onRemoveAllDevice();

    /**
     * Called only after the links step, whether or not it succeeded.
     */
    void onSuccess(ArrayList<ServerPro> devicesModel);

    void onError(Throwable throwable);
}
