package com.qh.masterfootball;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qh.masterfootball.server.ApiServer;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * Test helpers: the server stand-in with api.host pointing at it, driving the main looper while
 * replies arrive on the io threads, and reading the texts on screen.
 */
public final class AppTestSupport {

    private static HttpServer server;

    private AppTestSupport() {
    }

    /** Starts the server stand-in once per JVM and points the app at it. */
    public static void useServer() throws Exception {
        if (server == null) {
            server = ApiServer.start(0);
        }
        System.setProperty("api.host", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Points the app at a port where nothing listens, so every request fails. */
    public static void useDeadServer() {
        System.setProperty("api.host", "http://127.0.0.1:1/");
    }

    /** Points the app at the server stand-in through a gate that holds each request until opened. */
    public static CountDownLatch useHeldServer() throws Exception {
        useServer();
        String target = System.getProperty("api.host");
        CountDownLatch gate = new CountDownLatch(1);
        HttpServer held = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        held.createContext("/", exchange -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            HttpURLConnection request = (HttpURLConnection) new URL(target + exchange.getRequestURI().toString().substring(1)).openConnection();
            request.setRequestMethod(exchange.getRequestMethod());
            byte[] body = request.getInputStream().readAllBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        held.start();
        System.setProperty("api.host", "http://127.0.0.1:" + held.getAddress().getPort() + "/");
        return gate;
    }

    /** Opens the gate and drives the main looper for a second while the held replies come in. */
    public static void open(CountDownLatch gate) throws InterruptedException {
        gate.countDown();
        long end = System.currentTimeMillis() + 1000;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** Drives the main looper until the condition holds or ten seconds pass. */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    /** The texts of the shown TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The texts of the TextViews with these ids under the view, in the order of the ids. */
    public static List<String> textsOf(View root, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            texts.add(((TextView) root.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Hosts a fragment with a three-tab pager in an activity; its three lists in tab order. */
    public static RecyclerView[] tabLists(Fragment fragment, int pagerId) throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ViewPager pager = (ViewPager) fragment.getView().findViewById(pagerId);
        if (!idleUntil(() -> pager.getChildCount() == 3)) {
            throw new AssertionError("the pager did not make its three tabs");
        }
        RecyclerView[] lists = new RecyclerView[3];
        for (int i = 0; i < 3; i++) {
            lists[i] = (RecyclerView) pager.getChildAt(i).findViewById(R.id.mRecyclerView);
        }
        return lists;
    }

    /** Lays the list out at a phone's size so that its rows are bound. */
    public static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
