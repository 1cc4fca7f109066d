package com.torrerix.server;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the app's content server, on this machine (127.0.0.1). It serves the records of a data file
 * ({"dataCode": [record, ...]}), paged as the request body asks ({"dataCode", "pageNum" from 1, "pageSize"}),
 * answering {"code": 200, "data": {"total", "records": [{"dataItem": record as JSON text}]}}.
 */
public final class ContentServer implements AutoCloseable {

    private final HttpServer server;

    public ContentServer(Path dataFile) throws java.io.IOException, org.json.JSONException {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            int status = 200;
            String answer;
            try {
                JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                JSONArray records = data.optJSONArray(request.optString("dataCode"));
                if (records == null) {
                    status = 404;
                    answer = new JSONObject().put("code", 404).put("msg", "no data for this dataCode").toString();
                } else {
                    int size = Math.max(1, request.optInt("pageSize", 10));
                    int from = (Math.max(1, request.optInt("pageNum", 1)) - 1) * size;
                    JSONArray page = new JSONArray();
                    for (int i = from; i < Math.min(records.length(), from + size); i++) {
                        page.put(new JSONObject().put("dataItem", records.get(i).toString()));
                    }
                    answer = new JSONObject().put("code", 200)
                            .put("data", new JSONObject().put("total", records.length()).put("records", page)).toString();
                }
            } catch (Exception e) {
                status = 400;
                answer = "{\"code\":400,\"msg\":" + JSONObject.quote(String.valueOf(e)) + "}";
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /** The base URL the app's ServerConfig is to point at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
