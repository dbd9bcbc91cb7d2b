/*
 * Stand-in for the app's coupon and invitation backend (not served by any registry here): a plain
 * JDK HTTP server on this machine that M_DataManager/Http/HttpRequest talks to.
 *   POST /token        form uid=<AES-GCM encrypted uid>   -> {"token": <JWT, HS256, 1 hour>}
 *   GET  /coupon       Authorization: Bearer <JWT>         -> the user's invitation coupon (made on first call)
 *   POST /coupon/use   form couponCode, nickname (+ JWT)   -> {"result": "free-7" | "free-14" | "discount-A"
 *                         | "SUCCESS" | "coupon already used" | "can't find coupon" | "can't use coupon"}
 * Every user owns one invitation coupon (limit 5); each code counts once per user; one's own coupon and
 * a full coupon can't be used. State lives in memory only; the token key is new at every start.
 * Start: java -cp target/classes couponserver.CouponServer [port] [settings.xml]
 * (defaults: the port of coupon_server_url and the key coupon_symmetric_key of src/main/res/values/settings.xml).
 */
package couponserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CouponServer {
    /** Promotion codes and the kind each one answers. */
    static final Map<String, String> PROMOTIONS = Map.of("SLEEP7", "free-7", "SLEEP14", "free-14", "NIGHT44", "discount-A");
    static final int COUPON_LIMIT = 5;
    private static final String ID_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private static final class Coupon {
        String ownerId, couponId, createdDate;
        int limit = COUPON_LIMIT;
        final List<String> receivesUid = new ArrayList<>();
        final List<String[]> receivesDate = new ArrayList<>(); // {nickname, usedDate}
    }

    private final HttpServer server;
    private final SecretKeySpec uidKey;
    private final byte[] tokenKey = new byte[32];
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Coupon> couponByOwner = new HashMap<>();
    private final Map<String, Coupon> couponById = new HashMap<>();
    private final Map<String, Set<String>> promotionUsers = new HashMap<>();

    /** port 0 takes a free port; symmetricKey is the Base64 AES key the app encrypts uids with. */
    public CouponServer(int port, String symmetricKey) throws IOException {
        uidKey = new SecretKeySpec(Base64.getDecoder().decode(symmetricKey), "AES");
        random.nextBytes(tokenKey);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/token", this::token);
        server.createContext("/coupon", this::coupon);
    }

    public void start() { server.start(); }

    public void stop() { server.stop(0); }

    public int getPort() { return server.getAddress().getPort(); }

    private void token(HttpExchange ex) throws IOException {
        String uid;
        try {
            byte[] data = Base64.getUrlDecoder().decode(form(ex).getOrDefault("uid", ""));
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, uidKey, new GCMParameterSpec(128, data, 0, 12));
            uid = new String(cipher.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            send(ex, 401, "{\"error\":\"bad uid\"}");
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        String body = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}") + "."
                + b64("{\"sub\":" + json(uid) + ",\"iat\":" + now + ",\"exp\":" + (now + 3600) + "}");
        send(ex, 200, "{\"token\":" + json(body + "." + sign(body)) + "}");
    }

    private void coupon(HttpExchange ex) throws IOException {
        String uid = verify(ex.getRequestHeaders().getFirst("Authorization"));
        if (uid == null) {
            send(ex, 401, "{\"error\":\"bad token\"}");
            return;
        }
        String path = ex.getRequestURI().getPath();
        if (path.equals("/coupon") && ex.getRequestMethod().equals("GET")) {
            send(ex, 200, couponJson(ownCoupon(uid)));
        } else if (path.equals("/coupon/use") && ex.getRequestMethod().equals("POST")) {
            Map<String, String> form = form(ex);
            send(ex, 200, "{\"result\":" + json(use(uid, form.getOrDefault("couponCode", ""), form.getOrDefault("nickname", ""))) + "}");
        } else {
            send(ex, 404, "{\"error\":\"not found\"}");
        }
    }

    private String use(String uid, String code, String nickname) {
        String kind = PROMOTIONS.get(code);
        if (kind != null) {
            return promotionUsers.computeIfAbsent(code, c -> new HashSet<>()).add(uid) ? kind : "coupon already used";
        }
        Coupon coupon = couponById.get(code);
        if (coupon == null) return "can't find coupon";
        if (coupon.receivesUid.contains(uid)) return "coupon already used";
        if (coupon.ownerId.equals(uid) || coupon.receivesUid.size() >= coupon.limit) return "can't use coupon";
        coupon.receivesUid.add(uid);
        coupon.receivesDate.add(new String[] {nickname, now()});
        return "SUCCESS";
    }

    private Coupon ownCoupon(String uid) {
        return couponByOwner.computeIfAbsent(uid, owner -> {
            Coupon coupon = new Coupon();
            coupon.ownerId = owner;
            coupon.createdDate = now();
            do {
                StringBuilder id = new StringBuilder();
                for (int i = 0; i < 8; i++) id.append(ID_LETTERS.charAt(random.nextInt(ID_LETTERS.length())));
                coupon.couponId = id.toString();
            } while (couponById.containsKey(coupon.couponId) || PROMOTIONS.containsKey(coupon.couponId));
            couponById.put(coupon.couponId, coupon);
            return coupon;
        });
    }

    private static String couponJson(Coupon c) {
        List<String> uids = new ArrayList<>(), dates = new ArrayList<>();
        for (String u : c.receivesUid) uids.add(json(u));
        for (String[] d : c.receivesDate) dates.add("{\"nickname\":" + json(d[0]) + ",\"usedDate\":" + json(d[1]) + "}");
        return "{\"ownerId\":" + json(c.ownerId) + ",\"couponId\":" + json(c.couponId) + ",\"createdDate\":" + json(c.createdDate)
                + ",\"couponLimit\":" + c.limit + ",\"receivesUid\":[" + String.join(",", uids)
                + "],\"receivesDate\":[" + String.join(",", dates) + "]}";
    }

    /** The uid (sub) of a valid, unexpired "Bearer" token, else null. */
    private String verify(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        String[] parts = authorization.substring(7).split("\\.");
        if (parts.length != 3) return null;
        byte[] expected = sign(parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII);
        if (!MessageDigest.isEqual(expected, parts[2].getBytes(StandardCharsets.US_ASCII))) return null;
        String payload = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
        Matcher sub = Pattern.compile("\"sub\":\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(payload);
        Matcher exp = Pattern.compile("\"exp\":(\\d+)").matcher(payload);
        if (!sub.find() || !exp.find() || Long.parseLong(exp.group(1)) < System.currentTimeMillis() / 1000) return null;
        return unjson(sub.group(1));
    }

    private String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(tokenKey, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.US_ASCII)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(String s) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String now() {
        return DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS));
    }

    private static String json(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char ch : s.toCharArray()) {
            if (ch == '"' || ch == '\\') b.append('\\').append(ch);
            else if (ch < 0x20) b.append(String.format("\\u%04x", (int) ch));
            else b.append(ch);
        }
        return b.append('"').toString();
    }

    /** Undoes json(): \\uXXXX and the escaped quote and backslash. */
    private static String unjson(String s) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch != '\\') {
                b.append(ch);
            } else if (s.charAt(++i) == 'u') {
                b.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16));
                i += 4;
            } else {
                b.append(s.charAt(i));
            }
        }
        return b.toString();
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        File settings = new File(args.length > 1 ? args[1] : "src/main/res/values/settings.xml");
        NodeList strings = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(settings).getElementsByTagName("string");
        Map<String, String> values = new HashMap<>();
        for (int i = 0; i < strings.getLength(); i++) {
            Element e = (Element) strings.item(i);
            values.put(e.getAttribute("name"), e.getTextContent().trim());
        }
        int port = args.length > 0 ? Integer.parseInt(args[0]) : URI.create(values.get("coupon_server_url")).getPort();
        CouponServer server = new CouponServer(port, values.get("coupon_symmetric_key"));
        server.start();
        System.out.println("CouponServer on http://127.0.0.1:" + server.getPort() + " (promotions " + PROMOTIONS + ")");
    }
}
