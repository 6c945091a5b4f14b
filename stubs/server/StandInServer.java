// Stand-in for the app's server: the eight PhotoApi endpoints and the images under storage/, from data.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Clock;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Serves on 127.0.0.1: POST /api/ff/service/{register, version/latest, photos, page/photos,
 * push/photos, reserve, reserve/promo}, GET /api/ff/service/reserve/picked, and GET
 * /storage/photo/NAME and /storage/notify/NAME. Every reply is {"data": ...}; an error is an HTTP
 * status with the body {"success": false, "errorCode", "message", "code"}, as ApiErrorBody reads it.
 * All endpoints but register and version/latest need "Authorization: Bearer TOKEN" from register.
 * Requests are handled one at a time on the server's thread, so the state needs no locks.
 */
public class StandInServer {
    private static final String API = "/api/ff/service/";
    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Clock clock;
    private final JsonObject data;
    private final Map<String, byte[]> images = new HashMap<>();          // "photo/NAME" -> PNG
    private final Map<String, String> deviceByToken = new HashMap<>();
    private final Map<String, Reservation> reservations = new HashMap<>(); // by device id

    /** A device's streak of days in a row and the first date it may reserve again. */
    private static class Reservation {
        int streak;
        LocalDate nextDate;
    }

    /** An error answered with its HTTP status and the app's error body. */
    private static class ApiError extends Exception {
        final int code;
        final String errorCode;

        ApiError(int code, String errorCode, String message) {
            super(message);
            this.code = code;
            this.errorCode = errorCode;
        }
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("StandInServer ready on " + server.baseUrl());
    }

    /** Starts on 127.0.0.1 at the port (0 = any free port). */
    public static StandInServer start(int port) throws IOException {
        return start(port, Clock.systemDefaultZone());
    }

    /** As start(port), with the clock that decides "today" for reservations. */
    public static StandInServer start(int port, Clock clock) throws IOException {
        return new StandInServer(port, clock);
    }

    private StandInServer(int port, Clock clock) throws IOException {
        this.clock = clock;
        this.data = loadData();
        makeImages();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/ ; the API is under api/, the images under storage/photo/ and storage/notify/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    // data.json next to this class on the classpath, else stubs/server/data.json from the working directory.
    private static JsonObject loadData() throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream("data.json");
        if (in == null) {
            in = Files.newInputStream(Paths.get("stubs", "server", "data.json"));
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    // One small solid PNG per name, each a different hue.
    private void makeImages() throws IOException {
        System.setProperty("java.awt.headless", "true");
        for (JsonElement photo : data.getAsJsonArray("photos")) {
            addImage("photo/" + photo.getAsJsonObject().get("url").getAsString());
        }
        for (JsonElement name : data.getAsJsonArray("notify_images")) {
            addImage("notify/" + name.getAsString());
        }
    }

    private void addImage(String key) throws IOException {
        float hue = (images.size() * 0.618034f) % 1f;
        BufferedImage image = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(hue, 0.6f, 0.9f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        images.put(key, png.toByteArray());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (path.startsWith("/storage/") && method.equals("GET")) {
                byte[] image = images.get(path.substring("/storage/".length()));
                if (image == null) {
                    throw new ApiError(404, "NOT_FOUND", "No such image");
                }
                send(exchange, 200, "image/png", image);
                return;
            }
            if (!path.startsWith(API)) {
                throw new ApiError(404, "NOT_FOUND", "No such endpoint");
            }
            String endpoint = path.substring(API.length());
            JsonElement answer = answer(endpoint, method, exchange.getRequestHeaders().getFirst("Authorization"), body);
            JsonObject reply = new JsonObject();
            reply.add("data", answer);
            send(exchange, 200, "application/json", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (ApiError e) {
            JsonObject error = new JsonObject();
            error.addProperty("success", false);
            error.addProperty("errorCode", e.errorCode);
            error.addProperty("message", e.getMessage());
            error.addProperty("code", e.code);
            send(exchange, e.code, "application/json", GSON.toJson(error).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonElement answer(String endpoint, String method, String authorization, byte[] bytes) throws ApiError {
        boolean get = endpoint.equals("reserve/picked");
        if (!method.equals(get ? "GET" : "POST")) {
            throw new ApiError(405, "METHOD_NOT_ALLOWED", "Use " + (get ? "GET" : "POST"));
        }
        JsonObject body = get ? new JsonObject() : parse(bytes);
        switch (endpoint) {
            case "register":
                return register(body);
            case "version/latest":
                return data.get("version");
            case "photos":
            case "push/photos":
                deviceOf(authorization);
                return photosOfType(text(body, "type"), 0, 0);
            case "page/photos":
                deviceOf(authorization);
                return photosOfType(text(body, "type"), number(body, "page"), number(body, "page_size"));
            case "reserve":
                return reserve(deviceOf(authorization));
            case "reserve/promo":
                deviceOf(authorization);
                JsonArray promos = new JsonArray();
                for (JsonElement promo : data.getAsJsonArray("promo")) {
                    if (promo.getAsJsonObject().get("type").getAsString().equals(text(body, "type"))) {
                        promos.add(promo);
                    }
                }
                return promos;
            case "reserve/picked":
                deviceOf(authorization);
                JsonArray picked = photosOfType("all", 0, 0);
                for (JsonElement photo : picked) {
                    if (photo.getAsJsonObject().get("url").getAsString().equals(data.get("picked").getAsString())) {
                        return photo;
                    }
                }
                throw new ApiError(404, "NOT_FOUND", "No picked photo");
            default:
                throw new ApiError(404, "NOT_FOUND", "No such endpoint");
        }
    }

    // A new token for the device on every registration; the reply is the current version with it.
    private JsonElement register(JsonObject body) throws ApiError {
        String deviceId = text(body, "deviceId");
        if (deviceId == null || deviceId.isEmpty()) {
            throw new ApiError(400, "BAD_REQUEST", "deviceId is required");
        }
        String token = UUID.randomUUID().toString();
        deviceByToken.put(token, deviceId);
        JsonObject version = data.getAsJsonObject("version").deepCopy();
        version.addProperty("token", token);
        return version;
    }

    private String deviceOf(String authorization) throws ApiError {
        String token = authorization != null && authorization.startsWith("Bearer ")
                ? authorization.substring("Bearer ".length()) : null;
        String deviceId = token == null ? null : deviceByToken.get(token);
        if (deviceId == null) {
            throw new ApiError(401, "UNAUTHORIZED", "Missing or unknown token");
        }
        return deviceId;
    }

    // Photos of the type ("all" = every photo), ids from their place in data.json; pages count from 1.
    private JsonArray photosOfType(String type, int page, int pageSize) {
        JsonArray all = data.getAsJsonArray("photos");
        JsonArray matching = new JsonArray();
        for (int i = 0; i < all.size(); i++) {
            JsonObject entry = all.get(i).getAsJsonObject();
            if ("all".equals(type) || entry.get("type").getAsString().equals(type)) {
                JsonObject photo = new JsonObject();
                photo.addProperty("id", i + 1);
                photo.addProperty("url", entry.get("url").getAsString());
                photo.addProperty("type", entry.get("type").getAsString());
                photo.addProperty("isWall", 0);
                photo.addProperty("isSelected", false);
                matching.add(photo);
            }
        }
        if (pageSize <= 0) {
            return matching;
        }
        JsonArray pageOfPhotos = new JsonArray();
        for (int i = (page - 1) * pageSize; i >= 0 && i < Math.min(matching.size(), page * pageSize); i++) {
            pageOfPhotos.add(matching.get(i));
        }
        return pageOfPhotos;
    }

    /**
     * One reservation a day: reserving on the stored next date continues the streak, any later day
     * starts it again at 1, and an earlier one (the same day) is refused. The gift is passed from
     * the 7th day in a row, as ReservePresenter counts it.
     */
    private JsonElement reserve(String deviceId) throws ApiError {
        LocalDate today = LocalDate.now(clock);
        Reservation reservation = reservations.computeIfAbsent(deviceId, id -> new Reservation());
        if (reservation.nextDate != null && today.isBefore(reservation.nextDate)) {
            throw new ApiError(409, "ALREADY_RESERVED", "Already reserved today, come back tomorrow");
        }
        // The app offers the next reserve the day after the delivery day, so that day keeps the streak.
        boolean keeps = reservation.nextDate != null && !today.isAfter(reservation.nextDate.plusDays(1));
        reservation.streak = keeps ? reservation.streak + 1 : 1;
        reservation.nextDate = today.plusDays(1);
        JsonArray pictures = data.getAsJsonArray("reserve_pictures");
        JsonObject response = new JsonObject();
        response.addProperty("success", true);
        response.addProperty("message", "Reserved for " + reservation.nextDate);
        response.addProperty("current_day", reservation.streak);
        response.addProperty("passed_gift", reservation.streak >= 7);
        response.addProperty("big_picture", pictures.get((reservation.streak - 1) % pictures.size()).getAsString());
        return response;
    }

    private static JsonObject parse(byte[] bytes) throws ApiError {
        try {
            JsonElement body = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
            if (!body.isJsonObject()) {
                throw new ApiError(400, "BAD_REQUEST", "Body must be a JSON object");
            }
            return body.getAsJsonObject();
        } catch (JsonParseException e) {
            throw new ApiError(400, "BAD_REQUEST", "Body is not JSON");
        }
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int number(JsonObject body, String key) throws ApiError {
        try {
            String value = text(body, key);
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "BAD_REQUEST", key + " must be a number");
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
