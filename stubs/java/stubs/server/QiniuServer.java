// Stand-in for Qiniu's upload and download servers: form upload (POST /), resumable upload
// (mkblk/bput/mkfile), download by key (GET /key) and delete (POST /delete/entry), on loopback.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;

/**
 * Keeps uploaded files on disk under a temp folder, one file per key, and serves them back by key.
 */
public class QiniuServer {

    /**
     * The size in Qiniu's /mkblk/<blockSize> path is ignored here, and the whole request body
     * becomes the block's first chunk.
     */
    private static final int BLOCK = 4 * 1024 * 1024;

    private final Map<String, ByteArrayOutputStream> blocks = new HashMap<>();
    private final Map<String, String> mimeTypes = new HashMap<>();
    private File root;
    private String accessKey;
    private String secretKey;
    private HttpServer server;
    private ExecutorService executor;

    /** When set, upload and delete tokens must be signed with these keys. */
    public void setKeys(String accessKey, String secretKey) {
        this.accessKey = accessKey;
        this.secretKey = secretKey;
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. Returns the bound port. */
    public synchronized int start(int port) throws IOException {
        root = Files.createTempDirectory("qiniu-server").toFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    /** Runs the server until the process ends: QiniuServer [port], port 8701 by default. */
    public static void main(String[] args) throws IOException {
        int port = new QiniuServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8701);
        System.out.println("QiniuServer on 127.0.0.1:" + port);
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** The host:port to use as upload host and file domain. */
    public String host() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    /** The stored file of a key, or null. */
    public File file(String key) {
        File f = fileOf(key);
        return f.exists() ? f : null;
    }

    private static final class UpError extends Exception {
        final int status;

        UpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        byte[] out;
        int status = 200;
        String type = "application/json";
        try {
            if ("GET".equals(method) || "HEAD".equals(method)) {
                String key = URLDecoder.decode(path.substring(1), "UTF-8");
                File f = file(key);
                if (f == null) throw new UpError(404, "file not found");
                out = Files.readAllBytes(f.toPath());
                String mime = mimeTypes.get(key);
                type = mime != null ? mime : detectMime(out, key, "application/octet-stream");
            } else {
                byte[] body = readAll(exchange.getRequestBody());
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                JsonObject reply;
                if (path.equals("/") || path.isEmpty()) {
                    reply = formUpload(exchange.getRequestHeaders().getFirst("Content-Type"), body);
                } else if (path.startsWith("/mkblk/")) {
                    policy(upToken(auth));
                    reply = block(UUID.randomUUID().toString(), body);
                } else if (path.startsWith("/bput/")) {
                    policy(upToken(auth));
                    // Only the ctx segment, up to its '_', is read from /bput/<ctx>/<offset>. The
                    // offset that Qiniu's bput takes is ignored, and the chunk is always appended
                    // to the buffer.
                    reply = block(path.split("/")[2], body);
                } else if (path.startsWith("/mkfile/")) {
                    reply = makeFile(path, upToken(auth), new String(body, StandardCharsets.UTF_8));
                } else if (path.startsWith("/delete/")) {
                    reply = delete(path.substring("/delete/".length()), auth);
                } else {
                    throw new UpError(404, "no such api");
                }
                out = reply.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (UpError e) {
            status = e.status;
            JsonObject err = new JsonObject();
            err.addProperty("error", e.getMessage());
            out = err.toString().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 400;
            JsonObject err = new JsonObject();
            err.addProperty("error", String.valueOf(e.getMessage()));
            out = err.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString().replace("-", ""));
        exchange.getResponseHeaders().set("X-Log", "local");
        exchange.sendResponseHeaders(status, "HEAD".equals(method) ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            if (!"HEAD".equals(method)) os.write(out);
        }
    }

    private JsonObject formUpload(String contentType, byte[] body) throws UpError {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (!m.find()) throw new UpError(400, "not multipart");
        Map<String, String> fields = new HashMap<>();
        byte[] data = null;
        String partType = null;
        String fileName = null;
        byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] value = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            String fieldName = name.find() ? name.group(1) : "";
            Matcher fname = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if ("file".equals(fieldName)) {
                data = value;
                fileName = fname.find() ? fname.group(1) : null;
                Matcher ct = Pattern.compile("(?i)Content-Type:\\s*(\\S+)").matcher(head);
                partType = ct.find() ? ct.group(1) : null;
            } else {
                fields.put(fieldName, new String(value, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        if (data == null) throw new UpError(400, "file is empty");
        JsonObject policy = policy(fields.get("token"));
        if (fields.containsKey("crc32")) {
            CRC32 crc = new CRC32();
            crc.update(data);
            if (crc.getValue() != Long.parseLong(fields.get("crc32"))) throw new UpError(406, "crc32 not match");
        }
        return store(policy, fields.get("key"), data, detectMime(data, fields.get("key"), partType), fileName, fields);
    }

    private JsonObject block(String ctxId, byte[] chunk) throws UpError {
        String id = ctxId.contains("_") ? ctxId.substring(0, ctxId.indexOf('_')) : ctxId;
        ByteArrayOutputStream buffer;
        synchronized (blocks) {
            buffer = ctxId.equals(id) ? new ByteArrayOutputStream() : blocks.get(id);
            if (buffer == null) throw new UpError(701, "context expired");
            blocks.put(id, buffer);
        }
        buffer.write(chunk, 0, chunk.length);
        CRC32 crc = new CRC32();
        crc.update(chunk);
        JsonObject reply = new JsonObject();
        reply.addProperty("ctx", id + "_" + buffer.size());
        reply.addProperty("checksum", "");
        reply.addProperty("crc32", crc.getValue());
        reply.addProperty("offset", buffer.size());
        reply.addProperty("host", "http://" + host());
        reply.addProperty("expired_at", System.currentTimeMillis() / 1000 + 86400);
        return reply;
    }

    private JsonObject makeFile(String path, String token, String ctxList) throws UpError {
        JsonObject policy = policy(token);
        String[] parts = path.split("/");
        long size = Long.parseLong(parts[2]);
        Map<String, String> params = new HashMap<>();
        for (int i = 3; i + 1 < parts.length; i += 2) {
            params.put(parts[i], new String(Base64.getUrlDecoder().decode(parts[i + 1]), StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (String ctx : ctxList.split(",")) {
            String id = ctx.trim().contains("_") ? ctx.trim().substring(0, ctx.trim().indexOf('_')) : ctx.trim();
            ByteArrayOutputStream b;
            synchronized (blocks) {
                b = blocks.remove(id);
            }
            if (b == null) throw new UpError(701, "context expired");
            all.write(b.toByteArray(), 0, b.size());
        }
        byte[] data = all.toByteArray();
        if (data.length != size) throw new UpError(400, "size not match");
        String key = params.get("key");
        return store(policy, key, data, detectMime(data, key, params.get("mimeType")), params.get("fname"), params);
    }

    private JsonObject delete(String encodedEntry, String auth) throws UpError {
        if (secretKey != null) {
            String expected = "QBox " + accessKey + ":" + sign("/delete/" + encodedEntry + "\n");
            if (!expected.equals(auth)) throw new UpError(401, "bad token");
        }
        String entry = new String(Base64.getUrlDecoder().decode(encodedEntry), StandardCharsets.UTF_8);
        // The bucket before ':' is dropped. Files are stored by key alone, so a delete reaches the
        // key in whatever bucket it was uploaded to, which Qiniu does not do.
        String key = entry.substring(entry.indexOf(':') + 1);
        File f = file(key);
        if (f == null) throw new UpError(612, "no such file or directory");
        if (!f.delete()) throw new UpError(599, "delete failed");
        mimeTypes.remove(key);
        return new JsonObject();
    }

    private JsonObject store(JsonObject policy, String key, byte[] data, String mime, String fileName,
                             Map<String, String> fields) throws UpError {
        String etag = etag(data);
        if (key == null) key = etag;
        try {
            // Every bucket shares one folder keyed only by the key, so the same key uploaded to
            // two buckets ends up as one file here. In Qiniu, keys are separate per bucket.
            Files.write(fileOf(key).toPath(), data);
        } catch (IOException e) {
            throw new UpError(599, e.getMessage());
        }
        mimeTypes.put(key, mime);
        Map<String, JsonElement> vars = new HashMap<>();
        vars.put("key", new JsonPrimitive(key));
        vars.put("etag", new JsonPrimitive(etag));
        vars.put("fsize", new JsonPrimitive(data.length));
        vars.put("mimeType", new JsonPrimitive(mime));
        vars.put("fname", new JsonPrimitive(fileName == null ? key : fileName));
        vars.put("bucket", new JsonPrimitive(policy.get("scope").getAsString().split(":")[0]));
        int[] size = imageSize(data);
        vars.put("imageInfo.width", new JsonPrimitive(size[0]));
        vars.put("imageInfo.height", new JsonPrimitive(size[1]));
        for (Map.Entry<String, String> f : fields.entrySet()) {
            if (f.getKey().startsWith("x:")) vars.put(f.getKey(), new JsonPrimitive(f.getValue()));
        }
        if (!policy.has("returnBody")) {
            JsonObject reply = new JsonObject();
            reply.addProperty("hash", etag);
            reply.addProperty("key", key);
            return reply;
        }
        JsonObject body = JsonParser.parseString(policy.get("returnBody").getAsString()).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                // Only string values that are exactly one $(var) are filled in, and unknown names
                // become "". Qiniu substitutes magic variables anywhere in the returnBody
                // template.
                Matcher whole = Pattern.compile("^\\$\\(([^)]+)\\)$").matcher(v.getAsString());
                if (whole.find()) {
                    e.setValue(vars.getOrDefault(whole.group(1), new JsonPrimitive("")));
                }
            }
        }
        return body;
    }

    private String upToken(String auth) throws UpError {
        if (auth == null || !auth.startsWith("UpToken ")) throw new UpError(401, "bad token");
        return auth.substring("UpToken ".length()).trim();
    }

    private JsonObject policy(String token) throws UpError {
        String[] parts = token == null ? new String[0] : token.split(":");
        if (parts.length != 3) throw new UpError(401, "bad token");
        // Until setKeys is called, any token with three ':' parts is accepted without checking its
        // signature. Qiniu always verifies the HMAC-SHA1 against the bucket owner's keys.
        if (secretKey != null && (!parts[0].equals(accessKey) || !sign(parts[2]).equals(parts[1]))) {
            throw new UpError(401, "bad token");
        }
        JsonObject policy = JsonParser.parseString(
                new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8)).getAsJsonObject();
        // Only scope and deadline are checked. Unlike Qiniu, the key in a bucket:key scope is
        // never compared with the upload's key, and other policy fields such as insertOnly are
        // ignored.
        if (!policy.has("scope") || policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000) {
            throw new UpError(401, "token out of date");
        }
        return policy;
    }

    private String sign(String data) throws UpError {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getUrlEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new UpError(401, "bad token");
        }
    }

    private File fileOf(String key) {
        try {
            return new File(root, URLEncoder.encode(key, "UTF-8"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Qiniu's etag: SHA-1 of the data, or of the SHA-1s of its 4 MB blocks, with a one-byte prefix. */
    static String etag(byte[] data) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            byte[] hash;
            byte prefix;
            if (data.length <= BLOCK) {
                hash = sha1.digest(data);
                prefix = 0x16;
            } else {
                ByteArrayOutputStream all = new ByteArrayOutputStream();
                for (int off = 0; off < data.length; off += BLOCK) {
                    MessageDigest block = MessageDigest.getInstance("SHA-1");
                    block.update(data, off, Math.min(BLOCK, data.length - off));
                    all.write(block.digest());
                }
                hash = sha1.digest(all.toByteArray());
                prefix = (byte) 0x96;
            }
            byte[] out = new byte[hash.length + 1];
            out[0] = prefix;
            System.arraycopy(hash, 0, out, 1, hash.length);
            return Base64.getUrlEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static int[] imageSize(byte[] data) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
            if (image != null) return new int[]{image.getWidth(), image.getHeight()};
        } catch (IOException | RuntimeException ignored) {
        }
        return new int[]{0, 0};
    }

    private static String detectMime(byte[] d, String name, String fallback) {
        if (d.length > 12) {
            if ((d[0] & 0xff) == 0xFF && (d[1] & 0xff) == 0xD8) return "image/jpeg";
            if ((d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') return "image/png";
            if (d[0] == 'G' && d[1] == 'I' && d[2] == 'F') return "image/gif";
            if (d[0] == 'R' && d[1] == 'I' && d[8] == 'W' && d[9] == 'E' && d[10] == 'B' && d[11] == 'P') return "image/webp";
            if (d[4] == 'f' && d[5] == 't' && d[6] == 'y' && d[7] == 'p') {
                return d[8] == 'q' && d[9] == 't' ? "video/quicktime" : "video/mp4";
            }
        }
        String byName = name == null ? null : URLConnection.guessContentTypeFromName(name);
        if (byName != null) return byName;
        return fallback != null && !fallback.isEmpty() ? fallback : "application/octet-stream";
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[65536];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
