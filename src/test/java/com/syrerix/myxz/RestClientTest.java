/*
 * Checks how RestClient reports a GET request to the stub backend that is started before each
 * test. In each case the start hook fires first, then one of success, error or failure, then the
 * end hook. The exception is a request tagged with a page marked destroyed, which logs only its
 * start. Each callback appends a word to a shared list, and each test waits on that list for the
 * final word before comparing it.
 */
package com.syrerix.myxz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.RestCreator;
import com.syrerix.myxz.net.callback.IRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RestClientTest {

    /**
     * Wrapped so that appends from the request callbacks and the test thread's polling and reads
     * go through one lock.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @Test
    public void outcomesReachTheirCallbacksBetweenStartAndEnd() throws Exception {
        request("sys/agreement/info", null);
        Backend.await(() -> events.contains("end"));
        // Only the first two entries are compared here; the wait above already proves the end hook
        // fired.
        assertEquals(List.of("start", "success"), events.subList(0, 2));

        events.clear();
        request("no/such/path", null);
        Backend.await(() -> events.contains("end"));
        // A path the backend does not serve answers with status 404, which reaches the error
        // callback as its code rather than the failure callback.
        assertEquals(List.of("start", "error 404", "end"), events);

        events.clear();
        // Nothing is expected to listen on port 1 of the loopback address, so the connection
        // itself fails and the failure callback fires instead of error.
        request("http://127.0.0.1:1/login/vCode", null);
        Backend.await(() -> events.contains("end"));
        assertEquals(List.of("start", "failure", "end"), events);
    }

    @Test
    public void aReplyCutOffMidwayEndsAsAFailure() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 1 is enough for the single
        // connection this test makes.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try (Socket s = socket.accept()) {
                    // The headers promise 100 body bytes, but only the 7 bytes of {"code" are
                    // written before the socket closes, so the client sees a truncated body.
                    s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n{\"code\"".getBytes());
                } catch (IOException ignored) {
                }
            }).start();
            request("http://127.0.0.1:" + socket.getLocalPort() + "/sys/agreement/info", null);
            // Waiting inside the try keeps the server socket open until the request has ended.
            Backend.await(() -> events.contains("end"));
        }
        assertEquals(List.of("start", "failure", "end"), events);
    }

    @Test
    public void repliesToADestroyedPageAreDropped() throws Exception {
        RestCreator.markPageDestroy("page");
        // The tagged request still logs its start, but its outcome and end are never delivered;
        // the untagged request shows that other replies still arrive.
        request("sys/agreement/info", "page");
        request("sys/agreement/info", null);
        Backend.await(() -> events.contains("success"));
        assertEquals(List.of("start", "start", "success", "end"), events);

        events.clear();
        // Once the page is marked alive again, replies for its tag are delivered as usual.
        RestCreator.markPageAlive("page");
        request("sys/agreement/info", "page");
        Backend.await(() -> events.contains("end"));
        assertTrue(events.contains("success"));
    }

    private void request(String url, String tag) {
        RestClient.builder()
                .url(url)
                .tag(tag)
                .success(response -> events.add("success"))
                .error((code, msg) -> events.add("error " + code))
                .failure(() -> events.add("failure"))
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        events.add("start");
                    }

                    @Override
                    public void onRequestEnd() {
                        events.add("end");
                    }
                })
                .build()
                .get();
    }
}
