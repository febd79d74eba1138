/*
 * Checks the HTTP requests that ApiService builds through Retrofit, using a MockWebServer. Each
 * test hands a call to send, which queues an empty reply, runs the call, takes the recorded
 * request and compares its method, path, body and eight headers with one expected string.
 */
package ly.warp.sdk.io.volley;

import static org.junit.Assert.*;

import okhttp3.*;
import okhttp3.mockwebserver.*;
import org.junit.Test;
import retrofit2.Call;
import retrofit2.Retrofit;

public class ApiServiceTest {

    final MockWebServer server = new MockWebServer();
    /**
     * The expected paths below lack /base/, so each tested request must resolve from the host root
     * rather than from this base path.
     */
    final ApiService api = new Retrofit.Builder().baseUrl(server.url("/base/")).build()
            .create(ApiService.class);
    final RequestBody body = RequestBody.create(MediaType.get("text/plain"), "{}");

    void send(Call<ResponseBody> call, String path, String auth) throws Exception {
        server.enqueue(new MockResponse());
        call.execute();
        RecordedRequest r = server.takeRequest();
        String got = r.getMethod() + " " + r.getPath() + " " + r.getBody().readUtf8();
        for (String name : ("Content-Type loyalty-date loyalty-bundle-id unique-device-id channel loyalty-web-id"
                + " loyalty-signature Authorization").split(" ")) {
            got += " " + r.getHeaders().values(name);
        }
        // Header values print as lists, so [] means the header was absent. Content-Type must read
        // application/json even though body was created as text/plain.
        assertEquals("POST " + path + " {} [application/json] [1] [2] [3] [4] [5] [6] " + auth, got);
    }

    @Test
    public void contextRequestsPostFromHostRoot() throws Exception {
        send(api.getMerchants("id", body, "1", "2", "3", "4", "5", "6"), "/api/mobile/v2/id/context/", "[]");
        send(api.getCouponsets("id", body, "1", "2", "3", "4", "5", "6"), "/api/mobile/v2/id/context/", "[]");
    }

    @Test
    public void userCouponsSendAuthorizationOnlyWhenGiven() throws Exception {
        send(api.getUserCoupons("id", body, "1", "2", "3", "4", "5", "6", "t"), "/oauth/id/context", "[t]");
        send(api.getUserCoupons("id", body, "1", "2", "3", "4", "5", "6", null), "/oauth/id/context", "[]");
    }

    @Test(expected = IllegalArgumentException.class)
    public void nullAppUuidFailsWhenBuilt() {
        // request() builds the HTTP request without sending it; the test expects a null app UUID
        // to throw IllegalArgumentException at that point.
        api.getMerchants(null, body, "1", "2", "3", "4", "5", "6").request();
    }
}
