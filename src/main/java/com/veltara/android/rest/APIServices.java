/*
 * Declares the HTTP endpoints the app calls as Retrofit methods, each returning an unstarted Call.
 * RequestWrapper builds an implementation against its base URL, and a CallBuilder picks which
 * method to call. Gson parses the replies into JsonObject, JsonArray or the WireGuard key response
 * type.
 */
package com.veltara.android.rest;

import com.veltara.android.wgKey.AddWireGuardPublicKeyRequestBody;
import com.veltara.android.wgKey.AddWireGuardPublicKeyResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface APIServices {

    /**
     * Sends country and city as form fields rather than JSON, and the reply is read as a JSON
     * array.
     */
    @FormUrlEncoded
    @POST("v1/connect-to-vpn")
    Call<JsonArray> connectToVPN(
            @Field("country") String country,
            @Field("city") String city);

    @POST("v2/wg-keys")
    Call<AddWireGuardPublicKeyResponse> setWireGuardPublicKey(
            @Body AddWireGuardPublicKeyRequestBody body);

    /**
     * Retrofit puts the pin into the path as one URL-encoded segment.
     */
    @POST("v2/verify-code/{pin}")
    Call<JsonObject> getVerifyCode(@Path("pin") String pin);

    @POST("v2/verify-code/VERIFY_CODE_PLACEHOLDER")
    Call<JsonObject> getVerify();

    @GET("v2/app/notification")
    Call<JsonObject> getNotificationsList();

    @GET("v2/links")
    Call<JsonObject> getSocialLinks();

    @GET("v2/servers-list")
    Call<JsonObject> getServers();

    @GET("location")
    Call<JsonObject> getLocation();

    @GET("v3/country-list")
    Call<JsonObject> getSuggestLoc();

    @FormUrlEncoded
    @POST("v3/suggest-server-location")
    Call<JsonObject> voteForLoc(@Field("device_id") String deviceId, @Field("country_code") String countryCode);
}
