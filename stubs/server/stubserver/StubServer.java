// Stand-in for the app's backend (its own server can't be had): a small working replacement
// written from the app's calls, on the JDK's com.sun.net.httpserver, with the data in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server: POST /api/Controller/action with a JSON body (or a multipart/form body for
 * uploads) and a "token" header, answered with {code, msg, data}; 200 is success, 401 means
 * not logged in. Uploaded files are served back with GET under /uploads/.
 */
public class StubServer {

    /** Whole numbers in requests read as Long, so they print back without a fraction. */
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private final HttpServer http;
    final Store db = new Store();
    final File uploadDir;

    private StubServer(int port) throws IOException {
        uploadDir = Files.createTempDirectory("stubserver-uploads").toFile();
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                try {
                    serve(ex);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                }
            }
        });
        http.start();
    }

    /**
     * Starts a server on the port; 0 picks a free port.
     */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getUrl() {
        return "http://localhost:" + getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server listening on " + server.getUrl());
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = readAll(ex.getRequestBody());
        if (path.startsWith("/uploads/")) {
            File f = new File(uploadDir, path.substring("/uploads/".length()));
            if (!f.getParentFile().equals(uploadDir) || !f.isFile()) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, Files.probeContentType(f.toPath()), Files.readAllBytes(f.toPath()));
            }
            return;
        }
        if (!path.startsWith("/api/")) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, Object> params = new LinkedHashMap<>();
        List<File> files = new ArrayList<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("multipart/form-data")) {
            multipart(body, ex.getRequestHeaders().getFirst("Content-Type"), params, files);
        } else if (body.length > 0) {
            Object json = GSON.fromJson(new String(body, StandardCharsets.UTF_8), Object.class);
            if (json instanceof Map) {
                params.putAll(Api.map(json));
            }
        }
        String route = path.substring("/api/".length()).toLowerCase();
        Map<String, Object> reply = answer(route, params, files, ex.getRequestHeaders().getFirst("token"));
        System.out.println("stub server: /api/" + path.substring(5) + " " + params.keySet() + " -> " + reply.get("code"));
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Runs one call under the store's lock and wraps what it gives in the app's envelope.
     */
    Map<String, Object> answer(String route, Map<String, Object> params, List<File> files, String token) {
        Map<String, Object> reply = new LinkedHashMap<>();
        synchronized (db) {
            Map<String, Object> me = token == null ? null : db.user(token);
            boolean open = route.startsWith("login/")
                    || (route.equals("index/uploadavatar") && db.get("user", params.get("uid")) != null);
            try {
                if (me == null && !open) {
                    throw new Api.Fail(401, "请先登录");
                }
                Object data = Api.call(this, route, params, me, token, files);
                reply.put("code", 200);
                if (data instanceof Api.Ok) {
                    reply.put("msg", ((Api.Ok) data).msg);
                    if (((Api.Ok) data).data != null) {
                        reply.put("data", ((Api.Ok) data).data);
                    }
                } else {
                    reply.put("msg", "请求成功");
                    reply.put("data", data);
                }
            } catch (Api.Fail f) {
                reply.put("code", f.code);
                reply.put("msg", f.getMessage());
            }
        }
        return reply;
    }

    /**
     * Keeps an uploaded file under a fresh name and gives the path it is served under.
     */
    String keep(String name, byte[] content) throws IOException {
        String ext = name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "") : "";
        File f = File.createTempFile("upload", ext, uploadDir);
        Files.write(f.toPath(), content);
        return "/uploads/" + f.getName();
    }

    private void multipart(byte[] body, String contentType, Map<String, Object> params, List<File> files) throws IOException {
        String boundary = null;
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.startsWith("boundary=")) {
                boundary = part.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        // ISO-8859-1 keeps one char per byte, so positions in the text are positions in the body.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String dash = "--" + boundary;
        int at = text.indexOf(dash);
        while (at >= 0) {
            int start = at + dash.length();
            if (text.startsWith("--", start)) {
                break;
            }
            int next = text.indexOf("\r\n" + dash, start);
            if (next < 0) {
                break;
            }
            String part = text.substring(start + 2, next);
            int split = part.indexOf("\r\n\r\n");
            if (split >= 0) {
                String head = part.substring(0, split);
                byte[] content = part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1);
                String name = headerValue(head, "name");
                String fileName = headerValue(head, "filename");
                if (fileName != null) {
                    String path = keep(fileName, content);
                    files.add(new File(uploadDir, path.substring("/uploads/".length())));
                } else if (name != null) {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next + 2;
        }
    }

    private static String headerValue(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int from = i + key.length() + 3;
        String value = head.substring(from, head.indexOf('"', from));
        return new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
