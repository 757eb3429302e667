/*
 * Exercises HttpClient with TradeHttpCallback against a local HttpServer. startServer binds the
 * fixed host port with retries, then registers two routes. The success route records the token
 * header and the form body, and the failure route returns code 0. It then initializes HttpClient.
 * Each test fires one request and polls the shared result reference, which onSuccess fills with
 * the parsed bean and onError fills with the Response. Runs must not overlap on the port, and each
 * test starts with an empty result.
 */
package com.dorredex.common.http;

import static org.junit.Assert.assertEquals;

import com.dorredex.common.bean.UserBean;
import com.dorredex.common.utils.UserUtil;
import com.dorredex.newmall.TestSupport;
import com.lzy.okgo.model.Response;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** Replies reach onSuccess as the callback's own JsonBean type, or onError with the server's msg. */
@RunWith(RobolectricTestRunner.class)
public class TradeHttpCallbackTest {
    private HttpServer server;
    /**
     * These references are written on the server's handler threads or the HTTP callback threads
     * and read on the test thread, hence AtomicReference.
     */
    private final AtomicReference<String> token = new AtomicReference<>();
    private final AtomicReference<String> form = new AtomicReference<>();
    private final AtomicReference<Object> result = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        // CommonAppConfig.HOST comes from the manifest (127.0.0.1:8787); wait if another run holds it
        for (int i = 0; server == null; i++) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8787), 0);
            } catch (IOException e) {
                // After 301 sleeps of 100 ms (about 30 seconds), the 302nd failed bind rethrows.
                if (i > 300) throw e;
                Thread.sleep(100);
            }
        }
        server.createContext("/ok", ex -> {
            token.set(ex.getRequestHeaders().getFirst("token"));
            form.set(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
            // mobile_phone is a JSON number here, and the test expects the string 13800000000, so
            // parsing converts the number to text.
            reply(ex, "{\"code\":1,\"msg\":\"成功\",\"data\":{\"username\":\"张三\",\"mobile_phone\":13800000000}}");
        });
        server.createContext("/fail", ex -> reply(ex, "{\"code\":0,\"msg\":\"密码错误\",\"data\":null}"));
        server.start();
        // Called after the server is up, once before every test.
        HttpClient.getInstance().init();
    }

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    @Test
    public void successReplyIsParsedIntoTheCallbacksTypeAndCarriesTheToken() {
        UserBean user = new UserBean();
        user.setUid("7");
        user.setToken("tok-7");
        UserUtil.setUserBean(user);
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        // A null-valued param is expected to be dropped: the recorded form body is exactly page=1.
        params.put("skip", null);
        HttpClient.getInstance().posts("/ok", params, callback());
        // Waits, with a limit of 10, until a callback fills result.
        TestSupport.waitFor(() -> result.get() != null, 10);

        UserBean bean = ((JsonBean<UserBean>) result.get()).getData();
        assertEquals("张三", bean.getUsername());
        assertEquals("13800000000", bean.getMobile_phone());
        // The token header is taken from the stored user's token.
        assertEquals("tok-7", token.get());
        assertEquals("page=1", form.get());
        // Cleared so that later tests run logged out.
        UserUtil.setUserBean(null);
    }

    @Test
    public void failureReplyGoesToOnErrorAndShowsTheServerMessage() {
        // A null params map is accepted, and code 0 in the reply routes to onError even though the
        // HTTP status is 200.
        HttpClient.getInstance().gets("/fail", null, callback());
        TestSupport.waitFor(() -> result.get() != null, 10);
        assertEquals("密码错误", ((Response<?>) result.get()).message());
        // The server's msg becomes both the Response message and the latest toast.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreachableServerGoesToOnError() {
        // Stopping the server and nulling it makes the request fail to connect and lets stopServer
        // skip it.
        server.stop(0);
        server = null;
        HttpClient.getInstance().posts("/ok", null, callback());
        // The limit is longer here to allow time for the connection failure.
        TestSupport.waitFor(() -> result.get() != null, 15);
        // An exact class check: result must be the Response from onError, not a bean.
        assertEquals(Response.class, result.get().getClass());
        assertEquals(((Response<?>) result.get()).message(), ShadowToast.getTextOfLatestToast());
    }

    private TradeHttpCallback<JsonBean<UserBean>> callback() {
        return new TradeHttpCallback<JsonBean<UserBean>>() {
            @Override
            public void onSuccess(JsonBean<UserBean> bean) {
                result.set(bean);
            }

            @Override
            public void onError(Response<JsonBean<UserBean>> response) {
                super.onError(response);
                result.set(response);
            }
        };
    }

    private static byte[] readAll(java.io.InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Reads in 4 KB chunks until read returns 0 or -1.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void reply(com.sun.net.httpserver.HttpExchange ex, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json");
        // The length is the UTF-8 byte count rather than the string length, because each Chinese
        // character takes 3 bytes.
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
