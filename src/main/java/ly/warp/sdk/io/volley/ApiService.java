/*
 * Retrofit interface for three POST calls that each send a JSON body plus the same loyalty
 * headers, and each returns a raw ResponseBody Call that the caller must execute or enqueue and
 * then parse.
 */
package ly.warp.sdk.io.volley;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiService {

    /**
     * The path begins with a slash, so Retrofit resolves it from the base URL's host and drops any
     * path set on the base URL.
     */
    @POST("/api/mobile/v2/{appUuid}/context/")
    @Headers({
            "Content-Type: application/json"
    })
    Call<ResponseBody> getMerchants(
            @Path("appUuid") String appUuid,
            @Body RequestBody body,
            @Header("loyalty-date") String loyaltyDate,
            @Header("loyalty-bundle-id") String loyaltyBundleId,
            @Header("unique-device-id") String uniqueDeviceId,
            @Header("channel") String channel,
            @Header("loyalty-web-id") String loyaltyWebId,
            @Header("loyalty-signature") String loyaltySignature
    );

    /**
     * Only this call adds an Authorization header, and its path is under oauth with no trailing
     * slash.
     */
    @POST("/oauth/{appUuid}/context")
    @Headers({
            "Content-Type: application/json"
    })
    Call<ResponseBody> getUserCoupons(
            @Path("appUuid") String appUuid,
            @Body RequestBody body,
            @Header("loyalty-date") String loyaltyDate,
            @Header("loyalty-bundle-id") String loyaltyBundleId,
            @Header("unique-device-id") String uniqueDeviceId,
            @Header("channel") String channel,
            @Header("loyalty-web-id") String loyaltyWebId,
            @Header("loyalty-signature") String loyaltySignature,
            @Header("Authorization") String authHeader
    );

    /**
     * Path, headers and parameters match getMerchants exactly, so the request body alone tells the
     * two apart.
     */
    @POST("/api/mobile/v2/{appUuid}/context/")
    @Headers({
            "Content-Type: application/json"
    })
    Call<ResponseBody> getCouponsets(
            @Path("appUuid") String appUuid,
            @Body RequestBody body,
            @Header("loyalty-date") String loyaltyDate,
            @Header("loyalty-bundle-id") String loyaltyBundleId,
            @Header("unique-device-id") String uniqueDeviceId,
            @Header("channel") String channel,
            @Header("loyalty-web-id") String loyaltyWebId,
            @Header("loyalty-signature") String loyaltySignature
    );
}
