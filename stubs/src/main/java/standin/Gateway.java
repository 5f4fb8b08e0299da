package standin;

// Stands in for the inner HTTP gateway that the JingDong ...Api and ...JOS classes post to: a server
// on 127.0.0.1 that checks each call's sign (SropUtils' rule, against the secrets of the setting
// standin.gateway.secrets, or those given to start) and answers the methods those classes name from
// jingdong.json through the JingDong SDK stand-ins, and so through PlatformServer.
// Run: java ... -Dstandin.gateway.secrets=s1,s2 standin.Gateway <port>

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.qs.platforms.jingdong.domain.ErrorInfo;
import com.qs.platforms.jingdong.request.JingDongRequest;
import com.qs.platforms.jingdong.request.OrderGetRequest;
import com.qs.platforms.jingdong.request.OrderSearchRequest;
import com.qs.platforms.jingdong.request.PopOrderGetRequest;
import com.qs.platforms.jingdong.response.OrderGetResponse;
import com.qs.platforms.jingdong.response.OrderSearchResponse;
import com.qs.platforms.jingdong.response.PopOrderGetResponse;
import com.srop.utils.SropUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Gateway {
    private final HttpServer server;
    private final List<String> secrets;

    private Gateway(HttpServer server, String... secrets) {
        this.server = server;
        this.secrets = Arrays.asList(secrets);
    }

    /** Serves on 127.0.0.1:port (0 takes a free port) until stop(); calls signed with a secret given pass. */
    public static Gateway start(int port, String... secrets) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        Gateway gateway = new Gateway(server, secrets);
        server.createContext("/", gateway::handle);
        server.start();
        return gateway;
    }

    public static void main(String[] args) throws IOException {
        Gateway gateway = start(Integer.parseInt(args[0]), System.getProperty("standin.gateway.secrets", "").split(","));
        System.out.println("JingDong stand-in gateway at " + gateway.url());
    }

    /** The URL to give the ...Api and ...JOS classes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = read(exchange.getRequestBody());
        Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
        // The sign comes out of the map before checking, because signed rebuilds the sign from the
        // remaining parameters only.
        String sign = params.remove("sign");
        JsonObject answer;
        if (sign == null || !signed(params, body, sign)) {
            answer = failure(new ErrorInfo("sign_error", "签名错误"), null);
        } else {
            try {
                answer = answer(params.get("method"), JsonParser.parseString(body).getAsJsonObject());
            } catch (JsonParseException | IllegalStateException e) {
                answer = failure(new ErrorInfo("param_error", "请求正文不是 JSON 对象"), null);
            }
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        // Failures also go out with HTTP 200, so callers tell them apart by the success field.
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private boolean signed(Map<String, String> params, String body, String sign) {
        for (String secret : secrets) {
            if (SropUtils.sign(params, body, secret).equals(sign)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject answer(String method, JsonObject call) {
        switch (method == null ? "" : method) {
            case "qs.jingdong.order.search":
            case "qs.jingdong.pop.order.search":
                return search(call);
            case "qs.jingdong.order.get":
                return get(call, "order");
            case "qs.jingdong.order.getNew":
                return get(call, "orderInfo");
            case "qs.jingdong.pop.order.get":
                return popGet(call);
            default:
                return failure(new ErrorInfo("method_error", "未知方法: " + method), null);
        }
    }

    /** Both searches answer the same order JSON; the ...Api and ...JOS wrappers read it each as its own class. */
    private static JsonObject search(JsonObject call) {
        OrderSearchRequest request = authorize(new OrderSearchRequest(), call);
        request.setOrderState(text(call, "orderState"));
        request.setStartDate(text(call, "startDate"));
        request.setEndDate(text(call, "endDate"));
        // A missing page or pageSize becomes 0.
        request.setPage(call.has("page") ? call.get("page").getAsInt() : 0);
        request.setPageSize(call.has("pageSize") ? call.get("pageSize").getAsInt() : 0);
        OrderSearchResponse response = request.getResponse();
        if (!response.isSuccess()) {
            return failure(response.getError(), response.getBody());
        }
        JsonObject answer = success(response.getBody());
        answer.addProperty("total", response.getOrderTotal());
        answer.add("orderList", tree(response.getOrder()));
        return answer;
    }

    /** The gateway call succeeds; whether the platform found the order is orderSuccess, with its error. */
    private static JsonObject get(JsonObject call, String orderKey) {
        OrderGetRequest request = authorize(new OrderGetRequest(), call);
        OrderGetResponse response = request.getResponse();
        JsonObject answer = success(response.getBody());
        answer.addProperty("orderSuccess", response.isSuccess());
        answer.add("error", tree(response.getError()));
        answer.add(orderKey, tree(response.getOrder()));
        return answer;
    }

    private static JsonObject popGet(JsonObject call) {
        PopOrderGetRequest request = authorize(new PopOrderGetRequest(), call);
        PopOrderGetResponse response = request.getResponse();
        if (!response.isSuccess()) {
            return failure(response.getError(), response.getBody());
        }
        JsonObject answer = success(response.getBody());
        answer.add("orderSearchInfo", tree(response.getOrder()));
        return answer;
    }

    private static <T extends JingDongRequest> T authorize(T request, JsonObject call) {
        request.setAuthorize(text(call, "app_key"), text(call, "app_secret"), text(call, "access_token"));
        request.setOrderId(text(call, "orderId"));
        request.setFields(text(call, "fields"));
        return request;
    }

    private static JsonObject success(String body) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("body", body);
        return answer;
    }

    private static JsonObject failure(ErrorInfo error, String body) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.add("errorInfo", tree(error));
        answer.addProperty("body", body);
        return answer;
    }

    private static JsonElement tree(Object value) {
        // PlatformServer's Gson keeps nulls, so empty fields of the order or error appear as JSON
        // null.
        return value == null ? JsonNull.INSTANCE : JsonParser.parseString(PlatformServer.toJson(value));
    }

    private static String text(JsonObject call, String key) {
        JsonElement value = call.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (rawQuery != null && !rawQuery.isEmpty()) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                // A pair without '=' gets an empty value, and a repeated name keeps its last
                // value.
                params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return params;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            text.write(buffer, 0, n);
        }
        return new String(text.toByteArray(), StandardCharsets.UTF_8);
    }
}
