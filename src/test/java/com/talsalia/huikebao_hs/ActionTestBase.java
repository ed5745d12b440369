/*
 * Base for the request tests: a static block starts ApiServer on a free port and publishes its
 * addresses as system properties before any test runs, and resetUser restores the shared
 * UserConfig before each test. A test describes one call as a Call lambda; request builds a new
 * AppActionImpl, sends the call and pumps the main looper until a listener fires, expect checks a
 * successful answer field by field, and expectNoResend inspects the queued request's retry policy
 * without waiting for any answer.
 */
package com.talsalia.huikebao_hs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.RetryPolicy;
import com.android.volley.TimeoutError;
import com.talsalia.huikebao_hs.entity.UserConfig;
import com.talsalia.huikebao_hs.net.AppActionImpl;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/** Starts the stand-in server once per JVM, points AppActionImpl at it and waits for the answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class ActionTestBase {

    protected static final String PHONE = "13800000001";

    static {
        try {
            // Port 0 lets the OS choose any free port; getPort reports the one actually bound, so
            // the addresses below use the real port.
            ApiServer server = new ApiServer(0);
            server.start();
            String base = "http://127.0.0.1:" + server.getPort();
            System.setProperty("huikebao.request_server", base + "/api/");
            System.setProperty("huikebao.request_server_tbk", base + "/api/Datk2/");
            System.setProperty("huikebao.news_url", base + "/toutiao/index");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The helper creates the action and the listeners, and the lambda only picks which
     * AppActionImpl method to call with them.
     */
    protected interface Call {
        void send(AppActionImpl action, Listener<JSONObject> listener, ErrorListener errorListener);
    }

    @Before
    public void resetUser() {
        // UserConfig is one instance that lives across tests, so a phone changed by one test would
        // otherwise carry into the next.
        UserConfig config = UserConfig.instance();
        config.phone = PHONE;
        config.IsDL = false;
        config.isJD = false;
    }

    /** Sends the call and returns what reached a listener: the JSON answer or the VolleyError. */
    protected Object request(Call call) throws InterruptedException {
        // A one-slot array because the lambdas can only capture effectively final locals;
        // whichever listener fires writes the slot.
        Object[] result = new Object[1];
        call.send(new AppActionImpl(RuntimeEnvironment.getApplication()),
                answer -> result[0] = answer, error -> result[0] = error);
        // Waits at most 10 seconds; if nothing arrives the method returns null, which fails the
        // instanceof check in expect.
        long end = System.currentTimeMillis() + 10000;
        while (result[0] == null && System.currentTimeMillis() < end) {
            // Volley passes answers to listeners by posting to the main looper, which Robolectric
            // holds until it is idled, so without this the listeners would never run.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return result[0];
    }

    /** Checks that the answer has code 1 and the path, and that data holds each name, value pair. */
    protected JSONObject expect(String path, Call call, String... pairs) throws Exception {
        Object result = request(call);
        assertTrue(String.valueOf(result), result instanceof JSONObject);
        JSONObject answer = (JSONObject) result;
        assertEquals(answer.toString(), 1, answer.getInt("code"));
        assertEquals(path, answer.getString("path"));
        JSONObject data = answer.getJSONObject("data");
        // pairs alternate name and value: with page, 2, page_size, 10 the loop checks data.page at
        // i=0 and data.page_size at i=2. An odd count ends in an index error, and getString turns
        // a number such as 2 into the text 2.
        for (int i = 0; i < pairs.length; i += 2) {
            assertEquals(pairs[i], pairs[i + 1], data.getString(pairs[i]));
        }
        return data;
    }

    /** Sends the call and checks that its request to path gives up after a timeout instead of being sent again. */
    protected void expectNoResend(String path, Call call) {
        call.send(new AppActionImpl(RuntimeEnvironment.getApplication()), answer -> { }, error -> { });
        List<Request<?>> waiting = new ArrayList<>();
        // cancelAll is used only to walk the queued requests: the filter always returns false, so
        // nothing is cancelled. Requiring /path? means the path must be followed directly by a
        // query string, so a longer path that merely starts with it does not match.
        App.getRequestQueue().cancelAll(request -> {
            if (request.getUrl().contains("/" + path + "?")) {
                waiting.add(request);
            }
            return false;
        });
        // Earlier requests to the same path have already been answered and left the queue, so only
        // the request just sent should be found.
        assertEquals(1, waiting.size());
        RetryPolicy policy = waiting.get(0).getRetryPolicy();
        // A Volley retry policy throws the error it is given once no retries remain, so a throw on
        // the very first TimeoutError means the request is never sent again.
        assertThrows(TimeoutError.class, () -> policy.retry(new TimeoutError()));
    }
}
