// Stand-in for the maker's HTTP service and its push-log service (not available here): a small
// in-memory server on this machine doing the real work for every path the app calls: accounts and
// tokens, help, flavours and curves with ratings, devices, firmware checks and files, push logs.
// Protected paths answer 401 to a missing or stale token; refused requests answer 400 with a message.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Runs an in-memory HTTP server on the loopback address that answers the app's account, help,
 * flavour-curve, rating, device, firmware and push-log requests from the maps and lists held in
 * this object. Each exchange goes through handle, which reads the body and query, then, under a
 * lock on this object, either serves a firmware file's bytes or calls route. Route answers the
 * open paths first and resolves the Bearer access token to a user before the rest. Handlers return
 * a JSON tree, a string, a byte array or null (sent as an empty object), and end a request by
 * throwing Reply with a status and a JSON message; other runtime errors become 400. Tokens live in
 * two maps from token to user id: refresh consumes its refresh token and issues a fresh pair,
 * while expireTokens clears only the access tokens. Firmware bytes are built in the constructor
 * from a byte pattern, zipped when the size is zero, and checkUpdate advertises them with size,
 * MD5 and a URL back into this server.
 */
public class StandInService {
    /** The port of the app's service_base_url and push_log_base_url settings. */
    public static final int PORT = 18080;
    private static final Gson GSON = new Gson();

    public static class User {
        public String user_id, email, password, nick_name, gender = "0";
    }

    public static class Firmware {
        public String product_code, product_component, version, change_log, file;
        public byte[] data;
    }

    private HttpServer server;
    public final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    /** Devices per user id, in bind order. */
    public final Map<String, List<JsonObject>> devices = new HashMap<>();
    public final List<JsonObject> flavors = new ArrayList<>();
    public final Map<String, List<JsonObject>> ratings = new HashMap<>();
    public final Map<String, JsonObject> habits = new HashMap<>();
    public final List<JsonObject> feedbacks = new ArrayList<>();
    public final List<JsonObject> upgradeResults = new ArrayList<>();
    public final List<String> pushLogs = new ArrayList<>();
    public final List<String> resetMails = new ArrayList<>();
    public final List<String> backgrounds = new ArrayList<>();
    public final List<Firmware> firmwares = new ArrayList<>();
    public final List<String> faqs = new ArrayList<>();
    /** When the data policy last changed, in seconds. */
    public long dataPolicyTime = 1_500_000_000L;
    private final String assetsDir;

    public StandInService(String assetsDir) {
        this.assetsDir = assetsDir;
        faqs.add("How do I connect my device?|Turn it on, open the app and choose your product; the app finds it nearby.");
        faqs.add("How do I clean the device?|Open More and start the self-clean with a cleaning stick inserted.");
        faqs.add("Why can't I start heating?|Charge the device: heating stops when the battery is low.");
        addFirmware("S6020", "MCU", "106", "Smoother heating curve.", 3000);
        addFirmware("S6020", "BLE", "206", "Faster connection.", 2000);
        addFirmware("S6013", "MCU", "106", "Custom temperature range.", 0);
        addFirmware("S6033", "MCU", "106", "Custom temperature range.", 0);
    }

    /** A firmware file of the given size, or a DFU package (zip) when size is 0. */
    private void addFirmware(String product, String component, String version, String changeLog, int size) {
        Firmware f = new Firmware();
        f.product_code = product;
        f.product_component = component;
        f.version = version;
        f.change_log = changeLog;
        f.file = product + "_" + component + "_" + version + (size == 0 ? ".zip" : ".bin");
        if (size == 0) {
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                out.putNextEntry(new ZipEntry("app.bin"));
                out.write(pattern(4096, version.hashCode()));
                out.closeEntry();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            f.data = zip.toByteArray();
        } else {
            f.data = pattern(size, version.hashCode());
        }
        firmwares.add(f);
    }

    private static byte[] pattern(int size, int seed) {
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) data[i] = (byte) (i * 31 + seed);
        return data;
    }

    public StandInService start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new StandInService(args.length > 0 ? args[0] : "src/main/assets").start();
        System.out.println("stand-in service on http://127.0.0.1:" + PORT);
    }

    private static final class Reply extends RuntimeException {
        final int code;
        final String body;

        Reply(int code, String body) {
            super(null, null, false, false);
            this.code = code;
            this.body = body;
        }
    }

    private static Reply refuse(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return new Reply(400, o.toString());
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] out;
        String type = "application/json";
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            Object result;
            synchronized (this) {
                if (path.startsWith("/firmware/")) {
                    type = "application/octet-stream";
                    result = firmwareFile(path.substring("/firmware/".length()));
                } else {
                    result = route(ex, method, path, query, body);
                }
            }
            out = result instanceof byte[] ? (byte[]) result : (result == null ? "{}" : result instanceof String ? (String) result : GSON.toJson(result)).getBytes(StandardCharsets.UTF_8);
        } catch (Reply r) {
            code = r.code;
            out = r.body.getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = 400;
            out = ("{\"message\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(HttpExchange ex, String method, String path, Map<String, String> query, String body) {
        JsonObject in = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        switch (path) {
            case "/v1/user/email/register": return register(in);
            case "/v1/user/email/login": return login(in);
            case "/v1/user/refresh_token": return refresh(query.get("refresh_token"));
            case "/v1/user/password/forget": return forget(query.get("email"));
            case "/v1/help/data_policy": {
                JsonObject o = new JsonObject();
                o.addProperty("is_update", dataPolicyTime > parseLong(query.get("last_time")));
                return o;
            }
            case "/v1/flavor/heatsticks": return heatSticks(ex.getRequestHeaders().getFirst("productCode"), ex.getRequestHeaders().getFirst("sn"));
            case "/v1/device/check_update": return checkUpdate(in, "http://127.0.0.1:" + PORT + "/firmware/");
            case "/v1/device/firmware/upgrade_result": upgradeResults.add(in); return null;
            case "/push_log_es":
            case "/push_log_hdfs": pushLogs.add(path + " " + body); return null;
        }
        if (path.startsWith("/v1/help/faq/")) return faq();
        User user = user(ex);
        switch (path) {
            case "/v1/user/info":
                if (method.equals("POST")) {
                    if (in.has("nick_name") && !in.get("nick_name").isJsonNull()) user.nick_name = in.get("nick_name").getAsString();
                    if (in.has("gender") && !in.get("gender").isJsonNull()) user.gender = in.get("gender").getAsString();
                }
                JsonObject info = new JsonObject();
                info.add("user_info", userJson(user, null, null));
                return info;
            case "/v1/user/password/change":
                if (!user.password.equals(str(in, "old_password"))) throw refuse("The current password is wrong");
                checkPassword(str(in, "new_password"));
                user.password = str(in, "new_password");
                return null;
            case "/v1/user/delete":
                users.remove(user.email);
                devices.remove(user.user_id);
                accessTokens.values().removeIf(user.user_id::equals);
                refreshTokens.values().removeIf(user.user_id::equals);
                return null;
            case "/v1/help/feedback/S6020":
                in.addProperty("user_id", user.user_id);
                feedbacks.add(in);
                return null;
            case "/v1/device/backgroud": {
                JsonObject o = new JsonObject();
                o.add("Picrtures", GSON.toJsonTree(backgrounds));
                return o;
            }
            case "/v1/device/": return device(method, user, in);
            case "/v1/flavor/public": return saveFlavor(user, in);
            case "/v1/flavor/public/habbit":
                habits.put(user.user_id, in);
                return null;
            case "/v1/flavor/rating": return rate(user, in);
        }
        if (path.startsWith("/v1/device/") && method.equals("DELETE")) {
            String sn = path.substring("/v1/device/".length());
            List<JsonObject> list = devices.getOrDefault(user.user_id, new ArrayList<>());
            if (!list.removeIf(d -> sn.equals(str(d, "sn")))) throw refuse("No such device");
            return null;
        }
        String[] parts = path.split("/");
        if (path.startsWith("/v1/flavor/public/") && parts.length == 6) return flavorList(parseInt(parts[4]), parseInt(parts[5]));
        if (path.startsWith("/v1/flavor/rating/") && parts.length == 7) return ratingList(parts[4], parseInt(parts[5]), parseInt(parts[6]));
        throw new Reply(404, "{\"message\":\"Not found: " + path + "\"}");
    }

    // ---- accounts

    private static void checkPassword(String password) {
        if (password == null || password.length() < 8 || password.length() > 20) throw refuse("The password must be 8 to 20 characters");
    }

    private Object register(JsonObject in) {
        String email = str(in, "email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw refuse("The email address is not valid");
        if (users.containsKey(email)) throw refuse("This email is already registered");
        checkPassword(str(in, "password"));
        User user = new User();
        user.user_id = UUID.randomUUID().toString();
        user.email = email;
        user.password = str(in, "password");
        String nick = str(in, "nick_name");
        user.nick_name = nick == null || nick.isEmpty() ? email.substring(0, email.indexOf('@')) : nick;
        users.put(email, user);
        return session(user);
    }

    private Object login(JsonObject in) {
        User user = users.get(str(in, "email"));
        if (user == null || !user.password.equals(str(in, "password"))) throw refuse("Wrong email or password");
        return session(user);
    }

    private Object refresh(String refreshToken) {
        String userId = refreshTokens.remove(refreshToken);
        if (userId == null) throw new Reply(401, "{\"message\":\"The session has expired\"}");
        for (User user : users.values()) if (user.user_id.equals(userId)) return session(user);
        throw new Reply(401, "{\"message\":\"The session has expired\"}");
    }

    private Object forget(String email) {
        if (!users.containsKey(email)) throw refuse("No account uses this email");
        resetMails.add(email);
        return null;
    }

    /** New tokens for the user; the older ones stay valid until refreshed. */
    private JsonObject session(User user) {
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        accessTokens.put(access, user.user_id);
        refreshTokens.put(refresh, user.user_id);
        return userJson(user, access, refresh);
    }

    private static JsonObject userJson(User user, String access, String refresh) {
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("refresh_token", refresh);
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", 7200);
        o.addProperty("user_id", user.user_id);
        o.addProperty("email", user.email);
        o.addProperty("gender", user.gender);
        o.addProperty("nick_name", user.nick_name);
        return o;
    }

    /** Ends the user's sessions, as when the tokens expire. */
    public synchronized void expireTokens() {
        accessTokens.clear();
    }

    private User user(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String userId = auth == null ? null : accessTokens.get(auth.replaceFirst("^Bearer ", ""));
        if (userId != null) for (User user : users.values()) if (user.user_id.equals(userId)) return user;
        throw new Reply(401, "{\"message\":\"Please log in again\"}");
    }

    // ---- help

    private Object faq() {
        JsonArray list = new JsonArray();
        for (int i = 0; i < faqs.size(); i++) {
            String[] qa = faqs.get(i).split("\\|", 2);
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(i + 1));
            o.addProperty("seq", String.valueOf(i + 1));
            o.addProperty("question", qa[0]);
            o.addProperty("answer", qa[1]);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("data", list);
        return o;
    }

    // ---- flavours

    private Object heatSticks(String productCode, String sn) {
        String batch = sn != null && sn.length() > 6 && Character.isDigit(sn.charAt(6)) ? String.valueOf(sn.charAt(6)) : "0";
        try {
            return new String(Files.readAllBytes(Paths.get(assetsDir, "brand_cache_" + productCode.toLowerCase() + "_" + batch)), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            throw refuse("No heat sticks for " + productCode);
        }
    }

    private Object saveFlavor(User user, JsonObject in) {
        if (str(in, "name") == null || str(in, "name").isEmpty()) throw refuse("The curve needs a name");
        JsonObject f = new JsonObject();
        f.addProperty("flavor_id", UUID.randomUUID().toString());
        f.addProperty("name", str(in, "name"));
        f.addProperty("remark", str(in, "remark"));
        f.addProperty("flavor", in.get("flavor").isJsonPrimitive() ? in.get("flavor").getAsString() : in.get("flavor").toString());
        f.addProperty("create_time", System.currentTimeMillis() / 1000);
        f.addProperty("user_id", user.user_id);
        f.addProperty("user_name", user.nick_name);
        f.addProperty("rating", 0f);
        f.addProperty("users", 0);
        flavors.add(0, f);
        JsonObject o = new JsonObject();
        o.addProperty("flavor_id", str(f, "flavor_id"));
        return o;
    }

    private Object flavorList(int page, int num) {
        JsonObject o = new JsonObject();
        o.addProperty("page", page);
        o.addProperty("num", num);
        o.add("flavors", GSON.toJsonTree(flavors.subList(Math.min(flavors.size(), (page - 1) * num), Math.min(flavors.size(), page * num))));
        return o;
    }

    private Object rate(User user, JsonObject in) {
        String flavorId = str(in, "flavor_id");
        JsonObject flavor = null;
        for (JsonObject f : flavors) if (str(f, "flavor_id").equals(flavorId)) flavor = f;
        if (flavor == null) throw refuse("No such curve");
        int rating = in.get("rating").getAsInt();
        if (rating < 1 || rating > 5) throw refuse("The rating must be 1 to 5 stars");
        List<JsonObject> list = ratings.computeIfAbsent(flavorId, k -> new ArrayList<>());
        JsonObject r = new JsonObject();
        r.addProperty("Id", list.size() + 1);
        r.addProperty("rating", rating);
        r.addProperty("points", str(in, "points"));
        r.addProperty("feedback", str(in, "feedback"));
        r.addProperty("create_time", System.currentTimeMillis() / 1000);
        r.addProperty("user_name", user.nick_name);
        list.add(0, r);
        float sum = 0;
        for (JsonObject each : list) sum += each.get("rating").getAsInt();
        flavor.addProperty("rating", sum / list.size());
        flavor.addProperty("users", list.size());
        return null;
    }

    private Object ratingList(String flavorId, int page, int num) {
        List<JsonObject> list = ratings.getOrDefault(flavorId, new ArrayList<>());
        JsonObject o = new JsonObject();
        o.addProperty("flavor_id", flavorId);
        o.addProperty("page", page);
        o.addProperty("num", num);
        o.add("ratings", GSON.toJsonTree(list.subList(Math.min(list.size(), (page - 1) * num), Math.min(list.size(), page * num))));
        return o;
    }

    // ---- devices

    /** GET lists the user's devices, PUT binds one (again: it moves to this user), POST updates one. */
    private Object device(String method, User user, JsonObject in) {
        List<JsonObject> list = devices.computeIfAbsent(user.user_id, k -> new ArrayList<>());
        if (method.equals("GET")) {
            JsonObject o = new JsonObject();
            o.add("devices", GSON.toJsonTree(list));
            return o;
        }
        String sn = str(in, "device_sn");
        if (sn == null || sn.isEmpty()) throw refuse("The device has no serial number");
        JsonObject device = null;
        for (JsonObject d : list) if (sn.equals(str(d, "sn"))) device = d;
        if (method.equals("PUT")) {
            for (List<JsonObject> other : devices.values()) other.removeIf(d -> sn.equals(str(d, "sn")));
            device = new JsonObject();
            device.addProperty("uuid", UUID.randomUUID().toString());
            device.addProperty("sn", sn);
            device.addProperty("product_code", str(in, "product_code"));
            device.addProperty("bt_ble_mac", str(in, "bt_ble_mac"));
            list.add(device);
        } else if (device == null) {
            throw refuse("The device is not bound to this account");
        }
        if (str(in, "alias_name") != null) device.addProperty("alias_name", str(in, "alias_name"));
        if (str(in, "software_version") != null) device.addProperty("software_version", str(in, "software_version"));
        if (str(in, "hardware_version") != null) device.addProperty("hardware_version", str(in, "hardware_version"));
        return null;
    }

    /** The newest firmware of each component that is newer than the device's. */
    private Object checkUpdate(JsonObject in, String fileUrl) {
        String product = str(in, "product_code");
        Map<String, String> installed = new HashMap<>();
        if (in.has("verInfos")) for (JsonElement e : in.getAsJsonArray("verInfos")) {
            JsonObject c = e.getAsJsonObject();
            installed.put(str(c, "product_component").toUpperCase(), str(c, "version"));
        }
        List<JsonObject> packages = new ArrayList<>();
        for (Firmware f : firmwares) {
            if (!f.product_code.equals(product) || !installed.containsKey(f.product_component)) continue;
            if (parseLong(f.version) <= parseLong(installed.get(f.product_component))) continue;
            JsonObject p = new JsonObject();
            p.addProperty("product_code", f.product_code);
            p.addProperty("product_component", f.product_component);
            p.addProperty("version", f.version);
            p.addProperty("change_log", f.change_log);
            p.addProperty("size", f.data.length);
            p.addProperty("md5", md5(f.data));
            p.addProperty("url", fileUrl + f.file);
            packages.add(p);
        }
        JsonObject o = new JsonObject();
        o.addProperty("needUpdate", !packages.isEmpty());
        o.add("lastPackage", GSON.toJsonTree(packages));
        return o;
    }

    private Object firmwareFile(String name) {
        for (Firmware f : firmwares) if (f.file.equals(name)) return f.data;
        throw new Reply(404, "{\"message\":\"No such file\"}");
    }

    public static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- helpers

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static int parseInt(String s) {
        return (int) parseLong(s);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
