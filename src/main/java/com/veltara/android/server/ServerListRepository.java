/*
 * Runs the server-list sync as a chain of two HTTP requests, each built new per call with the same
 * Basic credentials, and turns their outcomes into listener calls. Every network callback posts
 * its work to the main looper, so listener loops, Realm writes and preference writes all run on
 * the main thread. Failures of the servers request go three ways: a response that cannot be parsed
 * or stored becomes onError(Throwable) with that exception, a refused request becomes onError(),
 * and a transport failure becomes onError(Throwable). A failing links request reaches no error
 * method; listeners still get onSuccess.
 */
package com.veltara.android.server;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.prefs.ServersPreference;
import com.veltara.android.prefs.Settings;
import com.veltara.android.rest.HttpClientFactory;
import com.veltara.android.rest.RequestListener;
import com.veltara.android.rest.common.Request;
import com.veltara.android.server.model.ServerPro;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.realm.Realm;

import okhttp3.Credentials;

/**
 * Syncs the server list: GET v2/servers-list replaces the ServerPro rows in Realm (the selected
 * server stays selected), then GET v2/links stores the social links, then the listeners hear
 * onSuccess with the stored servers. Responses are handled on the main thread, where every other
 * Realm call runs.
 */
public class ServerListRepository {

    private static final String TAG = "ServerListRepository";

    private final EncryptedUserPreference userPreference;

    private final HttpClientFactory httpClientFactory;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Shared by the callbacks of both requests and iterated only inside runnables on the main
     * thread; nothing removes entries, so a registered listener hears every later sync.
     */
    private final List<OnServerListUpdatedListener> listeners = new ArrayList<>();

    /**
     * Settings, ServersPreference and Context are part of the injected signature; the sync itself
     * does not need them.
     */
    @Inject
    public ServerListRepository(EncryptedUserPreference userPreference, Settings settings,
                                HttpClientFactory httpClientFactory, ServersPreference serversPreference,
                                Context context) {
        this.userPreference = userPreference;
        this.httpClientFactory = httpClientFactory;
    }

    public void addOnDeviceListUpdatedListener(OnServerListUpdatedListener listener) {
        // Duplicates are not checked: a listener added twice hears each outcome twice.
        listeners.add(listener);
    }

    /**
     * Every call fetches the list; both callers pass isForced = false.
     */
    public void updateServerList(boolean isForced) {
        // A new Request per call, so two calls in a row start two separate requests and each
        // reports to the listeners.
        Request<JsonObject> requestServers = new Request<>(httpClientFactory, Request.Duration.LONG, authToken());
        requestServers.start(apiServices -> apiServices.getServers(), new RequestListener<JsonObject>() {
            @Override
            public void onSuccess(JsonObject response) {
                mainHandler.post(() -> {
                    ArrayList<ServerPro> servers;
                    try {
                        servers = storeServers(response);
                    } catch (RuntimeException e) {
                        // Reached on any RuntimeException from parsing or from the Realm write;
                        // e.g. an entry without "latency" makes item.get return null, getAsInt
                        // throws NullPointerException, and listeners get that exception.
                        Log.d(TAG, "server list not understood: " + e);
                        for (OnServerListUpdatedListener listener : listeners) {
                            listener.onError(e);
                        }
                        return;
                    }
                    // The links request starts only after the rows are stored, so onSuccess comes
                    // after both steps.
                    updateSocialLinks(servers);
                });
            }

            @Override
            public void onError(String errorBody) {
                Log.d(TAG, "server list refused: " + errorBody);
                mainHandler.post(() -> {
                    for (OnServerListUpdatedListener listener : listeners) {
                        listener.onError();
                    }
                });
            }

            @Override
            public void onError(Throwable t) {
                mainHandler.post(() -> {
                    for (OnServerListUpdatedListener listener : listeners) {
                        listener.onError(t);
                    }
                });
            }
        });
    }

    private String authToken() {
        // Credentials.basic Base64-encodes user:password behind the "Basic " prefix; both requests
        // send this same value.
        return Credentials.basic("YOUR_API_USER", "YOUR_API_PASSWORD");
    }

    /**
     * Response: {"servers": [{"id", "name", "country_name", "country_code", "latency", "ip",
     * "port", "public_key", "allowed_ips", "dns1", "dns2", "reachable"}, ...]}. Rows of servers no
     * longer listed are dropped.
     */
    private ArrayList<ServerPro> storeServers(JsonObject response) {
        ArrayList<ServerPro> servers = new ArrayList<>();
        // getAsJsonArray returns null when "servers" is absent, and the loop below then throws
        // NullPointerException, which the caller turns into onError(e).
        JsonArray list = response.getAsJsonArray("servers");
        // Every entry is parsed into unmanaged objects before Realm is opened, so one bad entry
        // aborts the sync with the stored rows untouched.
        for (JsonElement element : list) {
            JsonObject item = element.getAsJsonObject();
            ServerPro server = new ServerPro();
            server.setCFID(item.get("id").getAsString());
            server.setName(item.get("name").getAsString());
            server.setCountryName(item.get("country_name").getAsString());
            server.setFlag(item.get("country_code").getAsString());
            // Text such as "fast" makes getAsInt throw NumberFormatException.
            server.setLetancy(item.get("latency").getAsInt());
            server.setIp(item.get("ip").getAsString());
            // Read as text, so a JSON number such as 51820 becomes "51820".
            server.setPort(item.get("port").getAsString());
            server.setPublicKey(item.get("public_key").getAsString());
            server.setAllowedIPs(item.get("allowed_ips").getAsString());
            server.setDns1(item.get("dns1").getAsString());
            server.setDns2(item.get("dns2").getAsString());
            server.setReachable(item.get("reachable").getAsBoolean());
            servers.add(server);
        }

        Realm realm = Realm.getDefaultInstance();
        // executeTransaction runs synchronously on this thread and cancels the transaction if the
        // block throws, so the earlier rows stay and the exception reaches the caller's catch.
        realm.executeTransaction(r -> {
            // Looked up before the delete below empties the table.
            ServerPro selected = r.where(ServerPro.class).equalTo("IsSelected", true).findFirst();
            r.delete(ServerPro.class);
            for (ServerPro server : servers) {
                server.setSelected(selected != null && server.getCFID().equals(selected.getCFID()));
                // insertOrUpdate keys on the CFID primary key, so two entries with the same id
                // leave one row, the later one, while the returned list still holds both.
                r.insertOrUpdate(server);
            }
        });
        return servers;
    }

    /**
     * Response: {"facebook": url, "twitter": url, "youtube": url}. The drawer opens these. A
     * refused request keeps the links stored before; either way the server list is reported.
     */
    private void updateSocialLinks(ArrayList<ServerPro> servers) {
        Request<JsonObject> requestSocialLinks = new Request<>(httpClientFactory, Request.Duration.LONG, authToken());
        requestSocialLinks.start(apiServices -> apiServices.getSocialLinks(), new RequestListener<JsonObject>() {
            @Override
            public void onSuccess(JsonObject response) {
                mainHandler.post(() -> {
                    // Each link is written as returned, null included when the key is missing or
                    // JSON null.
                    userPreference.putFaceBookLink(stringOrNull(response, "facebook"));
                    userPreference.putTwitterLink(stringOrNull(response, "twitter"));
                    userPreference.putYouTubeLink(stringOrNull(response, "youtube"));
                    // Listeners run after the links are written, so one that reads the links sees
                    // this sync's values.
                    reportServers(servers);
                });
            }

            @Override
            public void onError(String errorBody) {
                Log.d(TAG, "links refused: " + errorBody);
                // A refused links request is only logged; listeners still get the stored servers.
                mainHandler.post(() -> reportServers(servers));
            }

            @Override
            public void onError(Throwable t) {
                Log.d(TAG, "links failed: " + t);
                // A failed links request is likewise only logged before the servers are reported.
                mainHandler.post(() -> reportServers(servers));
            }
        });
    }

    private void reportServers(ArrayList<ServerPro> servers) {
        for (OnServerListUpdatedListener listener : listeners) {
            listener.onSuccess(servers);
        }
    }

    private static String stringOrNull(JsonObject object, String name) {
        JsonElement value = object.get(name);
        // e.g. {"facebook": null} and {} both give null for "facebook", and {"facebook": 5} gives
        // "5".
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
