/*
 * Creates a WireGuard key pair and uploads its public key. Only after the server answers with an
 * address are both keys, that address and the current time stored in Settings. It also sends a PIN
 * for checking and, from a complete answer, stores the session password and expiry in
 * EncryptedUserPreference. Both flows go through Request with the same Basic credentials. They
 * report progress and failures to an optional WireGuardKeysEventsListener, which may be unset at
 * any point.
 */
package com.veltara.android.wgKey;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.prefs.Settings;
import com.veltara.android.rest.HttpClientFactory;
import com.veltara.android.rest.RequestListener;
import com.veltara.android.rest.common.Request;
import com.wireguard.crypto.KeyPair;

import okhttp3.Credentials;

/**
 * Generates the device's WireGuard key pair and registers its public key with the server, and
 * checks a PIN with the server, storing the session it opens.
 */
public class WireGuardKeyController {

    private static final String TAG = "WireGuardKeyController";

    private final Settings settings;
    private final EncryptedUserPreference userPreference;
    private final HttpClientFactory httpClientFactory;

    /**
     * Optional. Every callback site checks it for null, so events are dropped while no listener is
     * set.
     */
    private WireGuardKeysEventsListener keysEventsListener;

    public WireGuardKeyController(Settings settings, EncryptedUserPreference userPreference,
                                  HttpClientFactory httpClientFactory) {
        this.settings = settings;
        this.userPreference = userPreference;
        this.httpClientFactory = httpClientFactory;
    }

    public void setKeysEventsListener(WireGuardKeysEventsListener keysEventsListener) {
        this.keysEventsListener = keysEventsListener;
    }

    /**
     * New key pair -> POST v2/wg-keys with its public key -> the keys, the assigned address and
     * the time are stored in Settings once the server has accepted the key.
     */
    public void generateKeys() {
        // The new pair lives only in local variables until onSuccess. A failed upload discards it
        // and leaves whatever keys Settings already held unchanged.
        KeyPair keyPair = new KeyPair();
        String publicKey = keyPair.getPublicKey().toBase64();
        String privateKey = keyPair.getPrivateKey().toBase64();
        // Fires before the request starts, so the listener hears of the attempt even if the upload
        // later fails.
        if (keysEventsListener != null) {
            keysEventsListener.onKeyGenerating();
        }

        Request<AddWireGuardPublicKeyResponse> request =
                new Request<>(httpClientFactory, Request.Duration.LONG, getCredentials());
        request.start(apiServices -> apiServices.setWireGuardPublicKey(new AddWireGuardPublicKeyRequestBody(publicKey)),
                new RequestListener<AddWireGuardPublicKeyResponse>() {
                    @Override
                    public void onSuccess(AddWireGuardPublicKeyResponse response) {
                        // A success without an address counts as a failure, so Settings never
                        // receives keys without an address to go with them.
                        if (response == null || response.getIpAddress() == null) {
                            onKeyError("No address in the server's answer", null);
                            return;
                        }
                        settings.setWireGuardPublicKey(publicKey);
                        settings.setWireGuardPrivateKey(privateKey);
                        settings.setWireGuardIpAddress(response.getIpAddress());
                        // Milliseconds since the epoch, unlike the session expiry that verifyPin
                        // stores, which is in seconds.
                        settings.setGenerationTime(System.currentTimeMillis());
                        if (keysEventsListener != null) {
                            keysEventsListener.onKeyGeneratedSuccess();
                        }
                    }

                    @Override
                    public void onError(String errorBody) {
                        onKeyError(errorBody, null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The throwable is passed on with its message, which may be null.
                        onKeyError(t.getMessage(), t);
                    }
                });
    }

    /**
     * POST v2/verify-code/{pin}. An accepted PIN answers with the session password and the
     * session's expiry ("expires_at", epoch seconds), which TimeExpiryService enforces.
     */
    public void verifyPin(String pin) {
        Request<JsonObject> request =
                new Request<>(httpClientFactory, Request.Duration.LONG, getCredentials());
        request.start(apiServices -> apiServices.getVerifyCode(pin),
                new RequestListener<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        String password;
                        long expiresAt;
                        // A missing or JSON-null field is refused. A field of the wrong shape
                        // makes getAsString or getAsLong throw; for example, an object as
                        // expires_at or the text "soon" both throw. A null response also throws.
                        // The catch below treats all of these as a refusal.
                        try {
                            JsonElement passwordElement = response.get("password");
                            JsonElement expiresAtElement = response.get("expires_at");
                            if (passwordElement == null || passwordElement.isJsonNull()
                                    || expiresAtElement == null || expiresAtElement.isJsonNull()) {
                                onPinError("No session in the server's answer");
                                return;
                            }
                            password = passwordElement.getAsString();
                            expiresAt = expiresAtElement.getAsLong();
                        } catch (RuntimeException e) {
                            onPinError(e.toString());
                            return;
                        }
                        // Written only after both fields have parsed, so the password and the
                        // expiry are always stored together. No listener event fires on success;
                        // the result shows only through these stored values.
                        userPreference.putSessionPassword(password);
                        userPreference.putPinTimeStamp(expiresAt);
                    }

                    @Override
                    public void onError(String errorBody) {
                        onPinError(errorBody);
                    }

                    @Override
                    public void onError(Throwable t) {
                        onPinError(t.toString());
                    }
                });
    }

    private void onKeyError(String error, Throwable t) {
        Log.d(TAG, "key upload failed: " + error);
        if (keysEventsListener != null) {
            keysEventsListener.onKeyGeneratedError(error, t);
        }
    }

    /**
     * The error text goes only to the log; onPinCheckError passes the listener no detail.
     */
    private void onPinError(String error) {
        Log.d(TAG, "pin refused: " + error);
        if (keysEventsListener != null) {
            keysEventsListener.onPinCheckError();
        }
    }

    /**
     * Every request built in this class authenticates with the HTTP Basic credentials returned
     * here.
     */
    private String getCredentials() {
        return Credentials.basic("api-user@vpn.example", "YOUR_API_PASSWORD");
    }

    /**
     * Only key generation reports progress and success. For the PIN check, only failure is
     * reported.
     */
    public interface WireGuardKeysEventsListener {
        void onKeyGenerating();

        void onKeyGeneratedSuccess();

        void onKeyGeneratedError(String error, Throwable t);

        void onPinCheckError();
    }
}
