package com.melrafen.net.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import rjw.net.baselibrary.BaseApplication;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.SystemUtil;

/**
 * The Application boots from the manifest and its start-up tasks have run: the main-thread
 * analytics task registered the device id, and the HTTP client the main thread waits for has
 * its base URL.
 */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startTasksHaveRunWhenTheApplicationIsCreated() throws Exception {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(application, BaseApplication.getInstance());
        // The analytics SDK stores super properties on its own worker thread.
        long deadline = System.currentTimeMillis() + 10000;
        while (!SensorsDataAPI.sharedInstance().getSuperProperties().has("dev_id")
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertEquals(SystemUtil.getDevIDByUnSign(application),
                SensorsDataAPI.sharedInstance().getSuperProperties().getString("dev_id"));

        // Every HTTP request goes through the proxy that surefire's argLine names: listen there.
        BlockingQueue<String> seen = new LinkedBlockingQueue<>();
        HttpServer server = HttpServer.create(
                new InetSocketAddress("127.0.0.1", Integer.getInteger("http.proxyPort")), 0);
        server.createContext("/", exchange -> {
            seen.offer(exchange.getRequestHeaders().getFirst("Host") + exchange.getRequestURI().getPath());
            byte[] body = "{\"state\":0,\"msg\":\"\",\"result\":\"\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            NetUtil.getRHttp().apiUrl("api/ping").build().request(new RHttpCallback() {
            });
            assertEquals("api.service.example/api/ping", seen.poll(10, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
        }
    }
}
