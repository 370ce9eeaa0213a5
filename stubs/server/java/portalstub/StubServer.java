// Stand-in for the app's three backend services (portal, clock and approval APIs), written for this project.
package portalstub;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.DateTimeException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HTTP side of the stand-in: /api/ (JSON, bearer token), /clock/Time2Clock.asmx/ and /approval/ (form posts),
 * and /files/profile/ (uploaded photos), all answered from one in-memory {@link State}.
 */
public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern HTML_PAGE = Pattern.compile("GET (announcement|event|banner)/(\\d+)");
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern PART_NAME = Pattern.compile("[;\\s]name=\"([^\"]*)\"");
    private static final Pattern PART_FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final State state = State.load();
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final HttpServer server;

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public static StubServer start(int port) {
        try {
            StubServer stub = new StubServer(port);
            stub.server.start();
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18765;
        start(port);
        System.out.println("Stand-in server listening on http://127.0.0.1:" + port + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(exchange);
            Object result;
            synchronized (state) {
                result = route(request);
            }
            reply = result instanceof Reply ? (Reply) result : new Reply(200, "application/json; charset=utf-8",
                    GSON.toJson(result).getBytes(UTF_8));
        } catch (Fail fail) {
            reply = Reply.error(fail.code, fail.getMessage());
        } catch (NumberFormatException | DateTimeException | JsonParseException bad) {
            reply = Reply.error(400, "Bad request: " + bad.getMessage());
        } catch (RuntimeException e) {
            reply = Reply.error(500, e.toString());
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type());
        exchange.sendResponseHeaders(reply.code(), reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body());
        }
    }

    private Object route(Request r) {
        String path = r.path;
        if (path.startsWith("/clock/Time2Clock.asmx/")) return state.clock(path.substring(23), r.form());
        if (path.startsWith("/approval/")) return state.approval(path.substring(10), r.form());
        if (path.startsWith("/files/profile/")) return state.image(path.substring(15));
        if (!path.startsWith("/api/")) throw new Fail(404, "No such path " + path);
        String call = r.method + " " + path.substring(5);
        if (call.equals("POST login")) return state.login(r.json());
        State.Employee me = state.bearer(r.authorization);
        switch (call) {
            case "GET user/profile": return state.profile(me, r.base);
            case "POST user/profile/update": return state.updateProfile(me, r.multipart(), r.base);
            case "GET dashboard/banner": return state.banners(r.base);
            case "POST announcement": return state.page(state.announcements, r.json());
            case "POST event": return state.page(state.events, r.json());
            case "POST timesheet": return state.timesheet(me, r.json());
            case "POST timesheet/month": return state.monthDaily(me, r.json());
            case "POST timesheet/month/project": return state.monthProjects(me, r.json());
            case "POST timesheet/project": return state.projects;
            case "POST timesheet/project/add": return state.addProject(me, r.json());
            case "POST timesheet/month/day/project/update": return state.updateHours(me, r.json());
            case "POST timesheet/month/submit": return state.submit(me, r.json());
            default:
                Matcher page = HTML_PAGE.matcher(call);
                if (page.matches()) return state.html(page.group(1), Integer.parseInt(page.group(2)));
                throw new Fail(404, "No such call " + call);
        }
    }

    /** An HTTP failure: the status code and a message sent back as {"error": message}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    record Reply(int code, String type, byte[] body) {
        static Reply error(int code, String message) {
            return new Reply(code, "application/json; charset=utf-8",
                    GSON.toJson(Map.of("error", message)).getBytes(UTF_8));
        }
    }

    /** One part of a multipart/form-data body; filename is null for a text part. */
    record Part(String filename, byte[] data) {
        String text() {
            return new String(data, UTF_8);
        }
    }

    private static final class Request {
        final String method, path, base, contentType, authorization;
        final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            String host = exchange.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort());
            contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
        }

        JsonObject json() {
            JsonObject object = GSON.fromJson(new String(body, UTF_8), JsonObject.class);
            if (object == null) throw new Fail(400, "Expected a JSON object body");
            return object;
        }

        Map<String, String> form() {
            Map<String, String> fields = new HashMap<>();
            for (String pair : new String(body, UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) fields.put(URLDecoder.decode(pair.substring(0, eq), UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
            return fields;
        }

        /** Splits the body on the boundary; bytes pass through ISO-8859-1 text unchanged. */
        Map<String, Part> multipart() {
            Matcher boundary = BOUNDARY.matcher(contentType);
            if (!contentType.startsWith("multipart/form-data") || !boundary.find()) {
                throw new Fail(400, "Expected multipart/form-data");
            }
            Map<String, Part> parts = new HashMap<>();
            for (String chunk : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary.group(1)))) {
                int split = chunk.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = chunk.substring(0, split);
                Matcher name = PART_NAME.matcher(head);
                Matcher filename = PART_FILENAME.matcher(head);
                if (!name.find()) continue;
                byte[] data = chunk.substring(split + 4, Math.max(split + 4, chunk.length() - 2)).getBytes(ISO_8859_1);
                parts.put(name.group(1), new Part(filename.find() ? filename.group(1) : null, data));
            }
            return parts;
        }
    }
}
