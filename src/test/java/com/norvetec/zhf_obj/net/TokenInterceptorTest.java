/*
 * Sends requests through an OkHttpClient carrying TokenInterceptor to a MockWebServer and checks
 * what the interceptor adds and reacts to. Before each test the stored token is set to "old-token"
 * and any stored Authorization is cleared. Responses are queued and answered in order, and the
 * requests are then taken back from the server in the order they were sent.
 */
package com.norvetec.zhf_obj.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norvetec.zhf_obj.activity.LoginActivity;
import com.norvetec.zhf_obj.util.PrefUtils;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The token headers every API request carries, and the forced sign-in on a 401 body. */
@RunWith(RobolectricTestRunner.class)
public class TokenInterceptorTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * The interceptor is added as a network interceptor, so it sees the request headers actually
     * sent and the raw response.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().addNetworkInterceptor(new TokenInterceptor()).build();

    @Before
    public void setUp() throws IOException {
        server.start();
        PrefUtils.setHeaderToken("old-token");
        PrefUtils.cleanHeaderAuthorization();
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    @Test
    public void aRefreshedTokenIsKeptAndSentNextTime() throws Exception {
        // Only the first answer carries a refreshed Access-Token. The second request must still
        // send "new-token", which shows it was stored rather than echoed per response.
        server.enqueue(new MockResponse().setHeader("Access-Token", "new-token").setBody("{\"code\":200,\"msg\":\"成功\",\"data\":null}"));
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"成功\",\"data\":null}"));
        call();
        call();

        RecordedRequest first = server.takeRequest();
        assertEquals("old-token", first.getHeader("Access-Token"));
        assertEquals("Android", first.getHeader("Device-Type"));
        // Authorization is absent because setUp cleared it, while Device-Type is always "Android".
        assertNull(first.getHeader("Authorization"));
        assertEquals("new-token", server.takeRequest().getHeader("Access-Token"));
        assertEquals("new-token", PrefUtils.getHeaderToken());
    }

    @Test
    public void a401BodyReachesTheCallerAndOpensSignInWithItsMessage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":401,\"msg\":\"登录已过期\",\"data\":null}"));
        // The 401 body is passed on to the caller unchanged; the interceptor does not swallow it.
        assertTrue(call().contains("\"code\":401"));

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The toast with the server's msg is checked only after the sign-in screen is built from
        // the started intent.
        Robolectric.buildActivity(LoginActivity.class, next).setup();
        assertEquals("登录已过期", ShadowToast.getTextOfLatestToast());
    }

    private String call() throws IOException {
        // try-with-resources closes the response after its body is read. Each call consumes one
        // queued answer.
        try (Response response = client.newCall(new Request.Builder().url(server.url("/v2/user/CheckUser")).build()).execute()) {
            return response.body().string();
        }
    }
}
