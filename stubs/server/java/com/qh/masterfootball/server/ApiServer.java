/*
 * Each reply comes only from the bundled data file, which is read once when the class loads, so
 * the same path and key always give the same record. The HTTP method and any request body are
 * never read. The "{host}" placeholder is filled from the request's Host header, so image links
 * point back at whatever address the client used.
 */
package com.qh.masterfootball.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's server (Consant.URL_HOST). Answers the POST endpoints of
 * mode/HomeCreateService that the screens call from /api-data.json (stubs/server/data), looked up
 * by t, type, id or fid, in the envelope {"success":..,"msg":..,"data":..}; serves GET /img/*.png.
 * Run: java com.qh.masterfootball.server.ApiServer PORT (on 127.0.0.1).
 */
public final class ApiServer {

    private static final String SUCCESS_MSG = "获取成功";

    /** path -> { key in the data file, query parameter, message when nothing matches } */
    private static final Map<String, String[]> ENDPOINTS = new HashMap<>();

    static {
        endpoint("jingcai-getzqDataList.html", "getzqDataList", "t", "没有该分类的足球赛事");
        endpoint("jingcai-getlqDataList.html", "getlqDataList", "t", "没有该分类的篮球赛事");
        endpoint("jingcai-getKanNewsDataList.html", "getKanNewsDataList", "type", "没有该分类的资讯");
        endpoint("jingcai-getKanNewsDataInfo.html", "getKanNewsDataInfo", "id", "该资讯不存在");
        endpoint("jingcai-getDetaileContentInfo.html", "getDetaileContentInfo", "fid", "该比赛不存在");
        endpoint("jingcai-getlqDetaileContentList.html", "getlqDetaileContentList", "fid", "该比赛不存在");
        endpoint("jingcai-getlqDetaileContentInfo.html", "getlqDetaileContentInfo", "fid", "该比赛不存在");
    }

    private static final JsonObject DATA = load();

    private ApiServer() {
    }

    private static void endpoint(String path, String key, String param, String failure) {
        ENDPOINTS.put("/" + path, new String[]{key, param, failure});
    }

    private static JsonObject load() {
        try (InputStream in = ApiServer.class.getResourceAsStream("/api-data.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read /api-data.json", e);
        }
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one); stop it with stop(0). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ApiServer::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("ApiServer on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            serveImage(exchange, path);
            return;
        }
        String[] endpoint = ENDPOINTS.get(path);
        JsonObject reply = new JsonObject();
        int status = 200;
        if (endpoint == null) {
            status = 404;
            reply.addProperty("success", false);
            reply.addProperty("msg", "接口不存在");
        } else {
            String value = query(exchange.getRequestURI().getRawQuery()).get(endpoint[1]);
            JsonElement record = value == null ? null : DATA.getAsJsonObject(endpoint[0]).get(value);
            if (record == null) {
                reply.addProperty("success", false);
                reply.addProperty("msg", endpoint[2]);
            } else {
                reply.addProperty("success", true);
                reply.addProperty("msg", SUCCESS_MSG);
                reply.add("data", record);
            }
        }
        // the data writes image URLs as "{host}img/NAME.png"
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        byte[] body = reply.toString().replace("{host}", host).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, status, body);
    }

    private static void serveImage(HttpExchange exchange, String path) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream(path)) {
            if (in == null) {
                send(exchange, 404, new byte[0]);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            send(exchange, 200, in.readAllBytes());
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Reads "a=1&b=2", skipping empty pairs: getTeamSituation's path ends in '?', so it sends "?&fid=..". */
    private static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }
}
