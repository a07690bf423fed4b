/*
 * Robolectric tests of GifDrawer against a local HTTP server. A successful download must leave a
 * drawable on the ImageView and the exact served bytes in the app cache under
 * GifDecoder.getGifImagePath(url); a failed one must leave neither. Both tests drive the main
 * looper themselves so that posted results reach the view.
 */
package com.ixronix.library.gifloader;

import static com.qh.masterfootball.AppTestSupport.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Base64;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GifLoaderTest {

    /** A 1x1 GIF89a. */
    private static final byte[] GIF = Base64.getDecoder().decode("R0lGODlhAQABAIAAAP///wAAACH5BAEAAAAALAAAAAABAAEAAAICRAEAOw==");

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void drawerCachesTheServedGifAndShowsIt() throws Exception {
        // The server binds to the loopback address on port 0, so the system picks a free port,
        // which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, GIF.length);
            exchange.getResponseBody().write(GIF);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/a.gif";
            ImageView view = new ImageView(context);
            view.layout(0, 0, 10, 10);
            new GifDrawer(view).draw(url);
            // idleUntil runs queued main-thread work every 10 ms for up to ten seconds; false
            // means no drawable arrived in that time.
            assertTrue(idleUntil(() -> view.getDrawable() != null));
            File file = new File(context.getCacheDir(), GifDecoder.getGifImagePath(url));
            assertArrayEquals(GIF, Files.readAllBytes(file.toPath()));
        } finally {
            // The server is stopped in finally, so the port is released even when an assertion
            // fails.
            server.stop(0);
        }
    }

    @Test
    public void failedDownloadLeavesTheViewEmpty() throws Exception {
        // Nothing listens on port 1 of the loopback address, so the connection is refused.
        String url = "http://127.0.0.1:1/a.gif";
        ImageView view = new ImageView(context);
        view.layout(0, 0, 10, 10);
        new GifDrawer(view).draw(url);
        // the serial executor runs this once the download task has posted its result
        CountDownLatch done = new CountDownLatch(1);
        // AsyncTask.SERIAL_EXECUTOR runs tasks one at a time in submission order, so this
        // countdown runs only after the earlier download task has finished.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // This runs what the download posted to the main looper before checking that no drawable
        // and no cache file exist.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(view.getDrawable());
        assertFalse(new File(context.getCacheDir(), GifDecoder.getGifImagePath(url)).exists());
    }
}
