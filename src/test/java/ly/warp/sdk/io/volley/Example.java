/*
 * Sends the three ApiService requests to the base URL in args[0], with app UUID args[1] and body
 * text args[2], and prints each reply body in turn. The last request sends args[3] as
 * Authorization when it is given, and null otherwise.
 */
package ly.warp.sdk.io.volley;

import okhttp3.RequestBody;
import retrofit2.Retrofit;

/** Prints the replies to the three requests. Arguments: base URL, app UUID, body, [Authorization]. */
public class Example {

    public static void main(String[] args) throws Exception {
        ApiService api = new Retrofit.Builder().baseUrl(args[0]).build().create(ApiService.class);
        RequestBody body = RequestBody.create(null, args[2]); // ApiService sets the JSON type
        // loyalty-date is the current Unix time in whole seconds; for example, 5999 ms gives "5".
        String date = "" + System.currentTimeMillis() / 1000;
        System.out.println(api.getMerchants(args[1], body, date, "com.example", "device", "android", "web", "sig")
                .execute().body().string());
        System.out.println(api.getCouponsets(args[1], body, date, "com.example", "device", "android", "web", "sig")
                .execute().body().string());
        System.out.println(api.getUserCoupons(args[1], body, date, "com.example", "device", "android", "web", "sig",
                args.length > 3 ? args[3] : null).execute().body().string());
    }
}
