// Stand-in for the LeanCloud storage server: a small REST server on loopback that speaks the wire
// format of cn.leancloud:storage-core (classes, queries, batch, users, SMS codes, installations, push).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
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
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

/**
 * Keeps every saved object in memory per class and answers the SDK's REST calls from what it keeps.
 */
public class LeanCloudServer {

    private final Map<String, Map<String, JsonObject>> classes = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    private ExecutorService executor;

    /** Starts on 127.0.0.1 with the operator's config data; port 0 takes a free port. Returns the bound port. */
    public synchronized int start(int port) throws IOException {
        loadConfig();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    /** Runs the server until the process ends: LeanCloudServer [port], port 8700 by default. */
    public static void main(String[] args) throws IOException {
        int port = new LeanCloudServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8700);
        System.out.println("LeanCloudServer on 127.0.0.1:" + port);
    }

    /**
     * Stores the operator's config data, the ConfigBean row that the app reads at its start, from
     * ConfigBean.json beside this class (on the class path; Gson reads it leniently, so its // comment
     * lines pass): editing that file changes the config.
     */
    private void loadConfig() throws IOException {
        if (!table("ConfigBean").isEmpty()) return;
        try (InputStream in = LeanCloudServer.class.getResourceAsStream("ConfigBean.json")) {
            if (in == null) throw new IOException("ConfigBean.json is not on the class path beside LeanCloudServer");
            put("ConfigBean", JsonParser.parseString(readBody(in)).getAsJsonObject());
        }
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** The server URL to give the SDK, e.g. http://127.0.0.1:port */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The last SMS code issued to this phone number and not used yet, or null. */
    public synchronized String smsCode(String phone) {
        String[] code = smsCodes.get(phone);
        return code == null ? null : code[0];
    }

    /** Stores an object as the SDK would (e.g. server-side configuration rows); returns its objectId. */
    public synchronized String put(String className, JsonObject fields) {
        return create(className, fields).get("objectId").getAsString();
    }

    /** A copy of the stored objects of a class, in insertion order. */
    public synchronized List<JsonObject> objects(String className) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : table(className).values()) {
            list.add(o.deepCopy());
        }
        return list;
    }

    private static final class ApiError extends Exception {
        final int status;
        final int code;

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String out;
        try {
            // Requests are never checked for the X-LC-Id, X-LC-Key or X-LC-Sign headers, so any
            // app id gets an answer, unlike LeanCloud, which rejects a request without a valid app
            // key.
            String path = exchange.getRequestURI().getRawPath();
            Map<String, String> params = parseQuery(exchange.getRequestURI().getRawQuery());
            String body = readBody(exchange.getRequestBody());
            // The session token is read only by users/me; no read or write is checked against ACLs
            // or class permissions, unlike LeanCloud, which enforces both.
            String session = exchange.getRequestHeaders().getFirst("X-LC-Session");
            JsonElement result;
            synchronized (this) {
                result = dispatch(exchange.getRequestMethod(), path, params, body, session);
            }
            if (result instanceof JsonObject && ((JsonObject) result).has("__status")) {
                status = ((JsonObject) result).remove("__status").getAsInt();
            }
            out = result.toString();
        } catch (ApiError e) {
            status = e.status;
            out = error(e.code, e.getMessage()).toString();
        } catch (RuntimeException e) {
            status = 400;
            // Any runtime failure, such as a missing body field or a bad number, is answered with
            // code 107, which LeanCloud uses for malformed JSON.
            out = error(107, String.valueOf(e.getMessage())).toString();
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonElement dispatch(String method, String path, Map<String, String> params, String body, String session)
            throws ApiError {
        if (path.startsWith("/storage/")) {
            path = path.substring("/storage".length());
        }
        if (!path.startsWith("/1.1/")) {
            throw new ApiError(404, 1, "Unknown path " + path);
        }
        String[] parts = path.substring(5).split("/");
        for (int i = 0; i < parts.length; i++) {
            parts[i] = decode(parts[i]);
        }
        JsonObject json = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        String head = parts[0];
        switch (head) {
            case "date":
                return date(new Date());
            case "classes":
                if (parts.length < 2) break;
                return object(method, parts[1], parts.length > 2 ? parts[2] : null, params, json);
            case "installations":
                return object(method, "_Installation", parts.length > 1 ? parts[1] : null, params, json);
            case "batch":
                return batch(json, session);
            case "requestSmsCode":
            case "requestLoginSmsCode":
            case "requestMobilePhoneVerify":
                return requestSms(json);
            case "verifySmsCode":
                checkSms(json.get("mobilePhoneNumber").getAsString(), parts[1]);
                return new JsonObject();
            case "usersByMobilePhone":
                return loginByPhone(json, true);
            case "login":
                return login(json);
            case "users":
                return users(method, parts, params, json, session);
            case "push":
                // The push request is only stored as a _Notification row and nothing is delivered,
                // unlike LeanCloud, which sends it to the targeted devices.
                return created(create("_Notification", json));
            default:
                break;
        }
        throw new ApiError(404, 1, "Unknown path " + path);
    }

    private JsonElement object(String method, String className, String objectId, Map<String, String> params,
                               JsonObject json) throws ApiError {
        boolean fetch = "true".equals(params.get("fetchWhenSave"));
        if (objectId == null) {
            if ("GET".equals(method)) {
                return query(className, params);
            }
            if ("POST".equals(method)) {
                if ("_Installation".equals(className) && json.has("installationId")) {
                    JsonObject old = findBy(className, "installationId", json.get("installationId"));
                    if (old != null) {
                        update(old, json);
                        return fetch ? old.deepCopy() : updated(old);
                    }
                }
                JsonObject saved = create(className, json);
                return fetch ? withStatus(saved.deepCopy(), 201) : created(saved);
            }
        } else {
            JsonObject stored = table(className).get(objectId);
            switch (method) {
                case "GET":
                    if (stored == null) return new JsonObject();
                    // For a _User row this also returns the password field, because it is stored
                    // as sent; LeanCloud keeps only a hash and never returns a password.
                    return project(stored, params.get("keys"));
                case "PUT":
                    if (stored == null && "_Installation".equals(className)) {
                        stored = create(className, new JsonObject());
                        table(className).remove(stored.get("objectId").getAsString());
                        stored.addProperty("objectId", objectId);
                        table(className).put(objectId, stored);
                    }
                    if (stored == null) throw new ApiError(404, 101, "Object not found.");
                    checkWhere(stored, params.get("where"));
                    update(stored, json);
                    return fetch ? stored.deepCopy() : updated(stored);
                case "DELETE":
                    for (String id : objectId.split(",")) {
                        JsonObject one = table(className).get(id);
                        if (one != null) {
                            checkWhere(one, params.get("where"));
                            table(className).remove(id);
                        }
                    }
                    return new JsonObject();
                default:
                    break;
            }
        }
        throw new ApiError(405, 1, "Unsupported " + method);
    }

    private void checkWhere(JsonObject stored, String where) throws ApiError {
        if (where != null && !where.isEmpty() && !matches(stored, JsonParser.parseString(where).getAsJsonObject())) {
            throw new ApiError(400, 305, "No effect on updating/deleting a document.");
        }
    }

    private JsonElement batch(JsonObject json, String session) {
        JsonArray results = new JsonArray();
        for (JsonElement e : json.getAsJsonArray("requests")) {
            JsonObject request = e.getAsJsonObject();
            String path = request.get("path").getAsString();
            if (!path.startsWith("/1.1/")) {
                path = "/1.1/" + (path.startsWith("/") ? path.substring(1) : path);
            }
            Map<String, String> params = new HashMap<>();
            if (request.has("params")) {
                for (Map.Entry<String, JsonElement> p : request.getAsJsonObject("params").entrySet()) {
                    params.put(p.getKey(), p.getValue().isJsonPrimitive() ? p.getValue().getAsString() : p.getValue().toString());
                }
            }
            JsonElement body = request.get("body");
            JsonObject item = new JsonObject();
            try {
                JsonElement r = dispatch(request.get("method").getAsString(), path, params,
                        body == null || body.isJsonNull() ? "" : body.toString(), session);
                if (r instanceof JsonObject) {
                    ((JsonObject) r).remove("__status");
                }
                item.add("success", r);
            } catch (ApiError err) {
                item.add("error", error(err.code, err.getMessage()));
            }
            results.add(item);
        }
        return results;
    }

    private JsonObject requestSms(JsonObject json) throws ApiError {
        if (!json.has("mobilePhoneNumber")) {
            throw new ApiError(400, 127, "Invalid mobile phone number.");
        }
        String phone = json.get("mobilePhoneNumber").getAsString();
        int ttl = json.has("ttl") ? json.get("ttl").getAsInt() : 10;
        // The code is only kept in smsCodes, where smsCode() can read it; no message is sent,
        // unlike LeanCloud, which delivers the code by SMS.
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + ttl * 60000L)});
        return new JsonObject();
    }

    private void checkSms(String phone, String code) throws ApiError {
        String[] issued = smsCodes.get(phone);
        if (issued == null || !issued[0].equals(code) || Long.parseLong(issued[1]) < System.currentTimeMillis()) {
            throw new ApiError(400, 603, "Invalid SMS code.");
        }
        smsCodes.remove(phone);
    }

    private JsonElement loginByPhone(JsonObject json, boolean signUp) throws ApiError {
        String phone = json.get("mobilePhoneNumber").getAsString();
        checkSms(phone, json.get("smsCode").getAsString());
        JsonObject user = findBy("_User", "mobilePhoneNumber", new JsonPrimitive(phone));
        if (user == null) {
            if (!signUp) throw new ApiError(400, 211, "Could not find user.");
            JsonObject fields = new JsonObject();
            fields.addProperty("username", phone);
            fields.addProperty("mobilePhoneNumber", phone);
            fields.addProperty("mobilePhoneVerified", true);
            user = create("_User", fields);
        }
        return withSession(user);
    }

    private JsonElement login(JsonObject json) throws ApiError {
        if (json.has("smsCode")) {
            return loginByPhone(json, false);
        }
        JsonObject user = json.has("username")
                ? findBy("_User", "username", json.get("username"))
                : findBy("_User", "mobilePhoneNumber", json.get("mobilePhoneNumber"));
        if (user == null) throw new ApiError(400, 211, "Could not find user.");
        JsonElement password = user.get("password");
        // The password is compared as the stored plain JSON value, unlike LeanCloud, which checks
        // it against a stored hash.
        if (password == null || !password.equals(json.get("password"))) {
            throw new ApiError(400, 210, "The username and password mismatch.");
        }
        return withSession(user);
    }

    private JsonElement users(String method, String[] parts, Map<String, String> params, JsonObject json, String session)
            throws ApiError {
        if (parts.length > 1 && "me".equals(parts[1])) {
            String userId = session == null ? null : sessions.get(session);
            JsonObject user = userId == null ? null : table("_User").get(userId);
            if (user == null) throw new ApiError(400, 211, "Could not find user.");
            return withSession(user);
        }
        if (parts.length == 1 && "POST".equals(method)) {
            if (json.has("smsCode")) {
                return loginByPhone(json, true);
            }
            // Only a taken username is refused here; LeanCloud also refuses a taken
            // mobilePhoneNumber (code 214) or email (code 203) at sign-up.
            if (json.has("username") && findBy("_User", "username", json.get("username")) != null) {
                throw new ApiError(400, 202, "Username has already been taken.");
            }
            JsonObject user = create("_User", json);
            return withStatus(withSession(user), 201);
        }
        return object(method, "_User", parts.length > 1 ? parts[1] : null, params, json);
    }

    private JsonObject withSession(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.get("objectId").getAsString());
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.addProperty("sessionToken", token);
        return copy;
    }

    private JsonObject findBy(String className, String key, JsonElement value) {
        for (JsonObject o : table(className).values()) {
            if (value != null && value.equals(o.get(key))) return o;
        }
        return null;
    }

    private Map<String, JsonObject> table(String className) {
        return classes.computeIfAbsent(className, k -> new LinkedHashMap<>());
    }

    private JsonObject create(String className, JsonObject fields) {
        String now = iso(new Date());
        JsonObject o = new JsonObject();
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        o.addProperty("objectId", id);
        o.addProperty("createdAt", now);
        o.addProperty("updatedAt", now);
        apply(o, fields);
        table(className).put(id, o);
        return o;
    }

    private void update(JsonObject stored, JsonObject fields) {
        apply(stored, fields);
        stored.addProperty("updatedAt", iso(new Date()));
    }

    private void apply(JsonObject target, JsonObject fields) {
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            String key = e.getKey();
            if (key.equals("objectId") || key.equals("createdAt") || key.equals("updatedAt")
                    || key.equals("className") || key.equals("__internalId") || key.startsWith("__")) {
                continue;
            }
            JsonElement value = operate(target.get(key), e.getValue());
            if (value == null) {
                target.remove(key);
            } else {
                target.add(key, value);
            }
        }
    }

    private JsonElement operate(JsonElement old, JsonElement value) {
        if (!value.isJsonObject() || !value.getAsJsonObject().has("__op")) {
            return value;
        }
        JsonObject op = value.getAsJsonObject();
        switch (op.get("__op").getAsString()) {
            case "Delete":
                return null;
            case "Increment":
            case "Decrement": {
                double base = old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isNumber() ? old.getAsDouble() : 0;
                double amount = op.has("amount") ? op.get("amount").getAsDouble() : 1;
                double sum = "Decrement".equals(op.get("__op").getAsString()) ? base - amount : base + amount;
                return sum == Math.rint(sum) ? new JsonPrimitive((long) sum) : new JsonPrimitive(sum);
            }
            case "Add":
            case "AddUnique":
            case "Remove": {
                JsonArray list = old != null && old.isJsonArray() ? old.getAsJsonArray().deepCopy() : new JsonArray();
                String name = op.get("__op").getAsString();
                for (JsonElement item : op.getAsJsonArray("objects")) {
                    if (name.equals("Remove")) {
                        while (list.remove(item)) { }
                    } else if (name.equals("Add") || !list.contains(item)) {
                        list.add(item);
                    }
                }
                return list;
            }
            case "BitAnd":
            case "BitOr":
            case "BitXor": {
                long base = old != null && old.isJsonPrimitive() ? old.getAsLong() : 0;
                long v = op.get("value").getAsLong();
                String name = op.get("__op").getAsString();
                return new JsonPrimitive(name.equals("BitAnd") ? base & v : name.equals("BitOr") ? base | v : base ^ v);
            }
            case "Batch": {
                JsonElement current = old;
                for (JsonElement inner : op.getAsJsonArray("ops")) {
                    current = operate(current, inner);
                }
                return current;
            }
            default:
                return value;
        }
    }

    private JsonObject query(String className, Map<String, String> params) throws ApiError {
        JsonObject where = params.containsKey("where") && !params.get("where").isEmpty()
                ? JsonParser.parseString(params.get("where")).getAsJsonObject() : new JsonObject();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : table(className).values()) {
            if (matches(o, where)) found.add(o);
        }
        String order = params.get("order");
        if (order != null && !order.isEmpty()) {
            found.sort(ordering(order));
        }
        int skip = params.containsKey("skip") ? Integer.parseInt(params.get("skip")) : 0;
        int limit = params.containsKey("limit") ? Integer.parseInt(params.get("limit")) : 100;
        if (limit < 0) limit = 100;
        limit = Math.min(limit, 1000);
        JsonArray results = new JsonArray();
        for (int i = Math.max(skip, 0); i < found.size() && results.size() < limit; i++) {
            results.add(project(found.get(i), params.get("keys")));
        }
        JsonObject out = new JsonObject();
        out.add("results", results);
        if ("1".equals(params.get("count")) || "true".equals(params.get("count"))) {
            out.addProperty("count", found.size());
        }
        out.addProperty("className", className);
        return out;
    }

    private static JsonObject project(JsonObject o, String keys) {
        if (keys == null || keys.isEmpty()) return o.deepCopy();
        JsonObject out = new JsonObject();
        for (String k : new String[]{"objectId", "createdAt", "updatedAt"}) {
            if (o.has(k)) out.add(k, o.get(k));
        }
        for (String k : keys.split(",")) {
            if (o.has(k.trim())) out.add(k.trim(), o.get(k.trim()).deepCopy());
        }
        return out;
    }

    private Comparator<JsonObject> ordering(String order) {
        Comparator<JsonObject> result = null;
        for (String part : order.split(",")) {
            String key = part.trim();
            if (key.isEmpty()) continue;
            boolean desc = key.startsWith("-");
            final String field = desc ? key.substring(1) : key;
            Comparator<JsonObject> c = (a, b) -> compare(path(a, field), path(b, field));
            if (desc) c = c.reversed();
            result = result == null ? c : result.thenComparing(c);
        }
        return result == null ? (a, b) -> 0 : result;
    }

    boolean matches(JsonObject o, JsonObject where) {
        for (Map.Entry<String, JsonElement> e : where.entrySet()) {
            String key = e.getKey();
            JsonElement cond = e.getValue();
            if (key.equals("$or")) {
                boolean any = false;
                for (JsonElement sub : cond.getAsJsonArray()) {
                    if (matches(o, sub.getAsJsonObject())) {
                        any = true;
                        break;
                    }
                }
                if (!any) return false;
            } else if (key.equals("$and")) {
                for (JsonElement sub : cond.getAsJsonArray()) {
                    if (!matches(o, sub.getAsJsonObject())) return false;
                }
            } else if (!fieldMatches(path(o, key), cond)) {
                return false;
            }
        }
        return true;
    }

    private boolean fieldMatches(JsonElement value, JsonElement cond) {
        if (cond.isJsonObject() && isOperators(cond.getAsJsonObject())) {
            JsonObject ops = cond.getAsJsonObject();
            for (Map.Entry<String, JsonElement> op : ops.entrySet()) {
                JsonElement arg = op.getValue();
                switch (op.getKey()) {
                    case "$ne":
                        if (equal(value, arg)) return false;
                        break;
                    case "$in":
                        if (!in(value, arg.getAsJsonArray())) return false;
                        break;
                    case "$nin":
                        if (in(value, arg.getAsJsonArray())) return false;
                        break;
                    case "$gt":
                        if (missing(value) || compare(value, arg) <= 0) return false;
                        break;
                    case "$gte":
                        if (missing(value) || compare(value, arg) < 0) return false;
                        break;
                    case "$lt":
                        if (missing(value) || compare(value, arg) >= 0) return false;
                        break;
                    case "$lte":
                        if (missing(value) || compare(value, arg) > 0) return false;
                        break;
                    case "$exists":
                        if (arg.getAsBoolean() == missing(value)) return false;
                        break;
                    case "$regex": {
                        String options = ops.has("$options") ? ops.get("$options").getAsString() : "";
                        int flags = options.contains("i") ? Pattern.CASE_INSENSITIVE : 0;
                        if (missing(value) || !value.isJsonPrimitive()
                                || !Pattern.compile(arg.getAsString(), flags).matcher(value.getAsString()).find()) {
                            return false;
                        }
                        break;
                    }
                    case "$options":
                        break;
                    case "$all":
                        if (missing(value) || !value.isJsonArray()) return false;
                        for (JsonElement a : arg.getAsJsonArray()) {
                            if (!value.getAsJsonArray().contains(a)) return false;
                        }
                        break;
                    case "$size":
                        if (missing(value) || !value.isJsonArray() || value.getAsJsonArray().size() != arg.getAsInt()) {
                            return false;
                        }
                        break;
                    default:
                        return false;
                }
            }
            return true;
        }
        return equal(value, cond);
    }

    private static boolean isOperators(JsonObject o) {
        if (o.size() == 0) return false;
        for (String k : o.keySet()) {
            if (!k.startsWith("$")) return false;
        }
        return true;
    }

    private static boolean missing(JsonElement v) {
        return v == null || v.isJsonNull();
    }

    private boolean in(JsonElement value, JsonArray list) {
        for (JsonElement item : list) {
            if (equal(value, item)) return true;
        }
        return false;
    }

    private boolean equal(JsonElement value, JsonElement cond) {
        if (missing(value)) return missing(cond);
        if (missing(cond)) return false;
        if (value.isJsonArray() && !cond.isJsonArray()) {
            for (JsonElement item : value.getAsJsonArray()) {
                if (equal(item, cond)) return true;
            }
            return false;
        }
        if (value.isJsonPrimitive() && cond.isJsonPrimitive()) {
            JsonPrimitive a = value.getAsJsonPrimitive();
            JsonPrimitive b = cond.getAsJsonPrimitive();
            if (a.isNumber() && b.isNumber()) return a.getAsDouble() == b.getAsDouble();
            return a.equals(b);
        }
        if (value.isJsonObject() && cond.isJsonObject()) {
            JsonObject a = value.getAsJsonObject();
            JsonObject b = cond.getAsJsonObject();
            if (b.has("__type") && "Pointer".equals(b.get("__type").getAsString()) && a.has("objectId")) {
                return a.get("objectId").equals(b.get("objectId"));
            }
            if (b.has("__type") && "Date".equals(b.get("__type").getAsString())) {
                return compare(a, b) == 0;
            }
        }
        if (value.isJsonPrimitive() && cond.isJsonObject()) {
            return compare(value, cond) == 0;
        }
        return value.equals(cond);
    }

    /** Orders missing before booleans before numbers before strings; dates compare by their ISO text. */
    private static int compare(JsonElement a, JsonElement b) {
        a = plain(a);
        b = plain(b);
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        switch (ra) {
            case 1:
                return Boolean.compare(a.getAsBoolean(), b.getAsBoolean());
            case 2:
                return Double.compare(a.getAsDouble(), b.getAsDouble());
            case 3:
                return a.getAsString().compareTo(b.getAsString());
            default:
                return 0;
        }
    }

    private static JsonElement plain(JsonElement e) {
        if (e != null && e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("iso")) return o.get("iso");
            if (o.has("objectId")) return o.get("objectId");
        }
        return e;
    }

    private static int rank(JsonElement e) {
        if (missing(e)) return 0;
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            return p.isBoolean() ? 1 : p.isNumber() ? 2 : 3;
        }
        return 4;
    }

    private static JsonElement path(JsonObject o, String key) {
        JsonElement current = o;
        for (String part : key.split("\\.")) {
            if (current == null || !current.isJsonObject()) return null;
            current = current.getAsJsonObject().get(part);
        }
        return current;
    }

    private static JsonObject created(JsonObject stored) {
        JsonObject out = new JsonObject();
        out.add("objectId", stored.get("objectId"));
        out.add("createdAt", stored.get("createdAt"));
        return withStatus(out, 201);
    }

    private static JsonObject updated(JsonObject stored) {
        JsonObject out = new JsonObject();
        out.add("objectId", stored.get("objectId"));
        out.add("updatedAt", stored.get("updatedAt"));
        return out;
    }

    private static JsonObject withStatus(JsonObject o, int status) {
        o.addProperty("__status", status);
        return o;
    }

    private static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("error", message);
        return o;
    }

    private static JsonObject date(Date d) {
        JsonObject o = new JsonObject();
        o.addProperty("__type", "Date");
        o.addProperty("iso", iso(d));
        return o;
    }

    private static String iso(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            return s;
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        if (raw == null || raw.isEmpty()) return Collections.emptyMap();
        Map<String, String> map = new HashMap<>();
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                map.put(decode(pair), "");
            } else {
                map.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        return map;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8").trim();
    }

}
