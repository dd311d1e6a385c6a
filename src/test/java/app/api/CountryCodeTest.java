/*
 * Checks the country-code request against a local HTTP server. A JSON answer reaches the success
 * callback parsed, and a refused connection reaches the error callback as an exception. A base URL
 * without a trailing slash is refused when the client is built. Each fetch waits on a latch that
 * either callback releases, so the assertions run only after a callback has fired.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.api.country.CountryCodeService;
import app.attribution.remote.InstallCallback;
import app.attribution.remote.RemoteInstallSource;

import com.dormevo.app.data.contryCode.GetResponse;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class CountryCodeTest {
    /**
     * The callbacks store what they received here, and the test reads it back after the latch.
     * AtomicReference makes a value set on the callback's thread visible to the test thread.
     */
    private final AtomicReference<Object> success = new AtomicReference<>();
    private final AtomicReference<Object> error = new AtomicReference<>();

    /** Asks baseUrl for the country code and waits for either callback. */
    private void fetch(String baseUrl) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        new ApiClient(baseUrl).retrofit.create(CountryCodeService.class).fetchCountryCode().enqueue(
            new InstallCallback(new RemoteInstallSource(),
                value -> { success.set(value); done.countDown(); },
                value -> { error.set(value); done.countDown(); }));
        // The latch counts down once, so the first callback to fire ends the wait. The test fails
        // instead of hanging if no callback fires within ten seconds.
        assertTrue("no callback", done.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void countryCodeAnswerReachesSuccessParsed() throws Exception {
        // Port 0 lets the system pick a free port, which is read back with getAddress().getPort()
        // to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/json", exchange -> {
            byte[] body = "{\"status\":\"success\",\"countryCode\":\"DE\",\"country\":\"Germany\"}"
                .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // The declared length must match the body's byte count, because the client reads
            // exactly that many bytes.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            fetch("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        } finally {
            // The server is stopped in finally, so it closes even when fetch fails its assertion.
            server.stop(0);
        }

        assertNull(error.get());
        assertEquals("DE", ((GetResponse) success.get()).countryCode);
    }

    @Test
    public void refusedConnectionReachesErrorCallback() throws Exception {
        int port;
        // Binding port 0 and closing the socket at once yields a port with nothing listening, so
        // the request's connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }

        fetch("http://127.0.0.1:" + port + "/");

        assertNull(success.get());
        assertTrue(error.get() instanceof Exception);
    }

    @Test
    public void baseUrlWithoutTrailingSlashIsRefused() {
        // A base URL whose path does not end in a slash makes the ApiClient constructor throw
        // before any request is made.
        assertThrows(IllegalArgumentException.class, () -> new ApiClient("http://127.0.0.1:8080/api"));
    }
}
