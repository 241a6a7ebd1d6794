// Stand-in for the app's own server (the /api/... backend), which can't be had: a small in-memory
// replacement on a loopback port, built on the JDK's com.sun.net.httpserver and Gson.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import javax.imageio.ImageIO;

public class Backend {

    public static final int WELCOME_POINTS = 200;
    public static final int VIDEO_POINTS = 20;
    public static final int REVIEW_POINTS = 50;
    public static final int DAILY_POINTS = 100;
    public static final int WEEK_POINTS = 500;
    public static final int REFER_POINTS = 100;
    /** Points by wheel slot value 0..7; 0 means no prize. */
    public static final int[] WHEEL_POINTS = {0, 10, 20, 30, 50, 0, 100, 200};
    /** Event items given with each reward while an event runs. */
    public static final int EVENT_ITEMS = 1;
    /** Points per event item on exchange. */
    public static final int ITEM_POINTS = 10;
    /** Ad clicks allowed per local day; the next one blocks the account. */
    public static final int CLICK_LIMIT = 5;
    public static final String BLOCKED_MSG = "Your account has been blocked for unusual ad clicks.";

    public static class User {
        public int id;
        public String uuid;
        public int point;
        public String code;
        public int view_review;
        public int point_1000;
        public int view_1000;
        public int view;
        public int view_qc;
        /** Local date (yyyy-MM-dd) of the last daily check-in. */
        public String last_checkout_day;
        /** Epoch seconds of the last wheel spin. */
        public int last_rotation_game;
        public int num_checkin_day;
        public int status_refer;
        public int status_account;
        public int first_login;
        public int reviewed;
        public int account_type;
        public int reward_point;
        public int num_click_addpoint;
        public String name = "";
        public String timezone;
        public String msg;
        /** Ad clicks on clickDay. */
        public transient int clicks;
        public transient String clickDay;
        /** Local date that num_click_addpoint counts. */
        public transient String addpointDay;
    }

    public static class PayoutMethod {
        public String icon;
        public String name;
        public int point;
        public int money;
        public int method_id;

        PayoutMethod(int methodId, String name, int money, int point, String icon) {
            this.method_id = methodId;
            this.name = name;
            this.money = money;
            this.point = point;
            this.icon = icon;
        }
    }

    public static class Withdrawal {
        public int id;
        public int user_id;
        public String email;
        public int money;
        public int point;
        public int status;
        public int method_id;
        public String method_name;
        public String method_icon;
        /** Epoch seconds. */
        public long created_time;
    }

    public static class Offer {
        public int id;
        public String name;
        public String icon;
        public String link_ggplay;
        public String package_name;
        public int point;
        public int num_day;

        Offer(int id, String name, String packageName, int point, int numDay, String icon) {
            this.id = id;
            this.name = name;
            this.package_name = packageName;
            this.point = point;
            this.num_day = numDay;
            this.icon = icon;
            this.link_ggplay = "https://play.google.com/store/apps/details?id=" + packageName;
        }
    }

    /** One user's take of one offer: status 0 installed and waiting, 1 received. */
    public static class Install {
        public int install_id;
        public int user_id;
        public int offer_id;
        public int status;
        /** Epoch seconds from which the points can be claimed. */
        public long time_can_get;
    }

    public static class Event {
        public int id;
        public int type;
        public String name;
        public String des;
        public String image_url;
        public String time_start;
        public String time_end;
        public transient long startMs;
        public transient long endMs;
    }

    public static class ConfigRow {
        public int id;
        public String string_value;
        public int int_value;
        public String key_name;

        ConfigRow(int id, String keyName, String stringValue, int intValue) {
            this.id = id;
            this.key_name = keyName;
            this.string_value = stringValue;
            this.int_value = intValue;
        }
    }

    static class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String reason) {
            super(reason);
            this.status = status;
        }
    }

    /** Users by uuid. */
    public final Map<String, User> users = new LinkedHashMap<>();
    public final List<ConfigRow> config = new ArrayList<>();
    public final List<PayoutMethod> payoutMethods = new ArrayList<>();
    /** Every payout, oldest first. */
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    public final List<Offer> offers = new ArrayList<>();
    public final List<Install> installs = new ArrayList<>();
    public final List<Event> events = new ArrayList<>();
    /** Purchase token -> uuid of the buyer. */
    public final Map<String, String> purchases = new LinkedHashMap<>();

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final HttpServer server;
    private int lastUserId;
    private int lastWithdrawalId;
    private int lastInstallId;

    private Backend(HttpServer server) {
        this.server = server;
    }

    public static Backend start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            final Backend backend = new Backend(server);
            backend.seed();
            server.createContext("/", backend::handle);
            server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(backend.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized User user(String uuid) {
        return users.get(uuid);
    }

    /** The user's payouts, newest first. */
    public synchronized List<Withdrawal> history(User u) {
        List<Withdrawal> list = new ArrayList<>();
        for (int i = withdrawals.size() - 1; i >= 0; i--) {
            if (withdrawals.get(i).user_id == u.id) list.add(withdrawals.get(i));
        }
        return list;
    }

    private void seed() {
        String icons = baseUrl() + "/icons/";
        config.add(new ConfigRow(1, "Sort_Ad", "1,2,3", 0));
        config.add(new ConfigRow(2, "Admob_Reward", "ca-app-pub-3940256099942544/5224354917", 0));
        config.add(new ConfigRow(3, "ChartBoost_AppID", "5c8a3e1f2b7d4a0012e4f6a1", 0));
        config.add(new ConfigRow(4, "ChartBoost_AppSignature", "9f2c4e7a1b3d5f60718293a4b5c6d7e8f9012345", 0));
        config.add(new ConfigRow(5, "RatioIntertitial", "", 50));
        config.add(new ConfigRow(6, "Admob_Intertitial_Reward", "", 30));
        config.add(new ConfigRow(7, "Limit_ShowInterstitial_AddPoint", "", 20));
        config.add(new ConfigRow(8, "Point_UserInAppBilling", "+10", 10));
        config.add(new ConfigRow(9, "Enable_ItemBuy_IncreaseCredits", "", 1));
        config.add(new ConfigRow(10, "Admob_Banner", "ca-app-pub-3940256099942544/6300978111", 0));
        config.add(new ConfigRow(11, "Admob_Intertitial", "ca-app-pub-3940256099942544/1033173712", 0));

        payoutMethods.add(new PayoutMethod(1, "PayPal", 1, 1000, icons + "paypal.png"));
        payoutMethods.add(new PayoutMethod(2, "PayPal", 5, 4500, icons + "paypal.png"));
        payoutMethods.add(new PayoutMethod(3, "PayPal", 10, 8500, icons + "paypal.png"));

        offers.add(new Offer(1, "Spotify: Music and Podcasts", "com.spotify.music", 300, 2, icons + "spotify.png"));
        offers.add(new Offer(2, "Duolingo: Language Lessons", "com.duolingo", 500, 3, icons + "duolingo.png"));
        offers.add(new Offer(3, "Candy Crush Saga", "com.king.candycrushsaga", 800, 7, icons + "candycrush.png"));

        long now = System.currentTimeMillis();
        Event e = new Event();
        e.id = 1;
        e.type = 1;
        e.name = "Christmas Event";
        e.des = "Collect a gift item with every reward and climb the top list.";
        e.image_url = icons + "event.png";
        e.startMs = now - 86400000L;
        e.endMs = now + 30 * 86400000L;
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        e.time_start = format.format(new Date(e.startMs));
        e.time_end = format.format(new Date(e.endMs));
        events.add(e);
    }

    // ---------------------------------------------------------------- transport

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            byte[] in = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/icons/")) {
                send(ex, 200, "image/png", icon(path));
                return;
            }
            Map<String, String> body = new HashMap<>();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null || type.contains("x-www-form-urlencoded")) {
                body = form(new String(in, StandardCharsets.UTF_8));
            }
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            Object result = route(ex, ex.getRequestMethod().toUpperCase(), path, body, query);
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(result).getBytes(StandardCharsets.UTF_8));
        } catch (Refusal r) {
            send(ex, r.status, "text/plain; charset=utf-8", r.getMessage().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", ("Server error: " + e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> form(String s) {
        Map<String, String> map = new HashMap<>();
        if (s == null || s.isEmpty()) return map;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.put(key, value);
        }
        return map;
    }

    /** Parameter from the form body, then the query string, then the headers (any case). */
    private static String param(HttpExchange ex, Map<String, String> body, Map<String, String> query, String name) {
        if (body.containsKey(name)) return body.get(name);
        if (query.containsKey(name)) return query.get(name);
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            if (h.getKey() != null && h.getKey().equalsIgnoreCase(name) && !h.getValue().isEmpty()) {
                return h.getValue().get(0);
            }
        }
        return null;
    }

    private static byte[] icon(String path) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(path.hashCode()).getRGB();
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private Object route(HttpExchange ex, String method, String path, Map<String, String> body, Map<String, String> query) {
        Params p = name -> param(ex, body, query, name);
        boolean get = method.equals("GET");
        boolean post = method.equals("POST");
        switch (path) {
            case "/api/register":
                if (post) return register(p);
                break;
            case "/api/config":
                if (get) return config();
                break;
            case "/api/points":
                if (post) return points(caller(p), p);
                break;
            case "/api/references":
                if (post) return references(caller(p), p);
                break;
            case "/api/payouts":
                if (post) return payout(caller(p), p);
                if (get) return history(caller(p));
                break;
            case "/api/config_payout":
                if (get) return payoutMethods;
                break;
            case "/api/purchases":
                if (post) return purchase(caller(p), p);
                break;
            case "/api/addname":
                if (post) return addName(caller(p), p);
                break;
            case "/api/list_top":
                if (get) return listTop();
                break;
            case "/api/exchange_reward_point":
                if (get) return exchange(caller(p));
                break;
            case "/api/list_event":
                if (get) return listEvents();
                break;
            case "/api/apps":
                if (get) return apps(caller(p));
                if (post) return takeOffer(caller(p), p);
                break;
            case "/api/app/remove":
                if (get) return removeInstalls(caller(p), p);
                break;
            case "/api/addclick":
                if (post) return addClick(caller(p));
                break;
            default:
                if (path.startsWith("/api/apps/")) {
                    if (post || method.equals("PUT")) return claim(caller(p), path.substring("/api/apps/".length()));
                    break;
                }
                throw new Refusal(404, "Not found");
        }
        throw new Refusal(405, "Method not allowed");
    }

    interface Params {
        String get(String name);
    }

    private User caller(Params p) {
        String token = p.get("H-Offer-token");
        if (token == null || token.isEmpty()) token = p.get("uuid");
        User u = token == null ? null : users.get(token);
        if (u == null) throw new Refusal(401, "Device not registered");
        return u;
    }

    // ---------------------------------------------------------------- users and points

    private Object register(Params p) {
        String uuid = p.get("uuid");
        if (uuid == null || uuid.isEmpty()) uuid = p.get("H-Offer-token");
        if (uuid == null || uuid.isEmpty()) throw new Refusal(400, "Missing uuid");
        User u = users.get(uuid);
        if (u == null) {
            u = new User();
            u.id = ++lastUserId;
            u.uuid = uuid;
            u.code = newCode();
            u.point = WELCOME_POINTS;
            u.first_login = 1;
            users.put(uuid, u);
        } else {
            u.first_login = 0;
        }
        String timezone = p.get("timezone");
        if (timezone != null && !timezone.isEmpty()) u.timezone = timezone;
        return profile(u, 0);
    }

    private String newCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) code.append(letters.charAt(random.nextInt(letters.length())));
            if (byCode(code.toString()) == null) return code.toString();
        }
    }

    private User byCode(String code) {
        for (User u : users.values()) {
            if (u.code.equalsIgnoreCase(code)) return u;
        }
        return null;
    }

    private JsonObject profile(User u, int eventItems) {
        JsonObject o = gson.toJsonTree(u).getAsJsonObject();
        o.addProperty("reward_point_event", eventItems);
        return o;
    }

    private LocalDate today(User u) {
        ZoneId zone = ZoneOffset.UTC;
        try {
            if (u.timezone != null) zone = ZoneId.of(u.timezone);
        } catch (RuntimeException e) {
            // unknown zone id: days count in UTC
        }
        return Instant.ofEpochMilli(System.currentTimeMillis()).atZone(zone).toLocalDate();
    }

    /** Adds points and counts the award in today's num_click_addpoint. */
    private void award(User u, int points) {
        u.point += points;
        String day = today(u).toString();
        if (!day.equals(u.addpointDay)) {
            u.addpointDay = day;
            u.num_click_addpoint = 0;
        }
        u.num_click_addpoint++;
    }

    /** An award shown with the purchase/event dialog: premium bonus and event items. Returns the items given. */
    private int grant(User u, int points) {
        if (u.account_type == 1) points += configRow("Point_UserInAppBilling").int_value;
        int items = runningEvent() != null ? EVENT_ITEMS : 0;
        u.reward_point += items;
        award(u, points);
        return items;
    }

    private ConfigRow configRow(String key) {
        for (ConfigRow row : config) {
            if (row.key_name.equals(key)) return row;
        }
        throw new IllegalStateException("no config " + key);
    }

    private Event runningEvent() {
        long now = System.currentTimeMillis();
        for (Event e : events) {
            if (e.startMs <= now && now <= e.endMs) return e;
        }
        return null;
    }

    private Object points(User u, Params p) {
        String type = p.get("type");
        switch (type == null ? "" : type) {
            case "1":
                u.view++;
                return profile(u, grant(u, VIDEO_POINTS));
            case "4":
                if (u.reviewed == 1) throw new Refusal(400, "You have already reviewed the app");
                u.reviewed = 1;
                u.view_review = 1;
                award(u, REVIEW_POINTS);
                return profile(u, 0);
            case "5": {
                LocalDate today = today(u);
                if (today.toString().equals(u.last_checkout_day)) {
                    throw new Refusal(400, "You already checked in today");
                }
                boolean inRow = today.minusDays(1).toString().equals(u.last_checkout_day);
                u.num_checkin_day = inRow ? u.num_checkin_day + 1 : 1;
                u.last_checkout_day = today.toString();
                return profile(u, grant(u, DAILY_POINTS));
            }
            case "10":
                if (u.num_checkin_day < 7) throw new Refusal(400, "Check in 7 days in a row to get this bonus");
                u.num_checkin_day = 0;
                return profile(u, grant(u, WEEK_POINTS));
            case "8": {
                int slot;
                try {
                    slot = Integer.parseInt(p.get("id"));
                } catch (NumberFormatException e) {
                    slot = -1;
                }
                if (slot < 0 || slot >= WHEEL_POINTS.length) throw new Refusal(400, "Invalid wheel slot");
                if (WHEEL_POINTS[slot] == 0) throw new Refusal(400, "Oh well. Better luck next time.");
                u.last_rotation_game = (int) (System.currentTimeMillis() / 1000);
                award(u, WHEEL_POINTS[slot]);
                return profile(u, 0);
            }
            default:
                throw new Refusal(400, "Unknown reward type");
        }
    }

    private Object references(User u, Params p) {
        String code = p.get("code") == null ? "" : p.get("code").trim();
        if (code.isEmpty()) throw new Refusal(400, "Please enter a code");
        User owner = byCode(code);
        if (owner == null) throw new Refusal(404, "Invalid code");
        if (owner == u) throw new Refusal(400, "You cannot use your own code");
        if (u.status_refer == 1) throw new Refusal(400, "You have already used a friend's code");
        u.status_refer = 1;
        award(owner, REFER_POINTS);
        return profile(u, grant(u, REFER_POINTS));
    }

    // ---------------------------------------------------------------- payouts

    private Object payout(User u, Params p) {
        String email = p.get("email") == null ? "" : p.get("email").trim();
        if (!email.contains("@")) throw new Refusal(400, "Please enter a valid e-mail");
        PayoutMethod m = null;
        for (PayoutMethod each : payoutMethods) {
            if (String.valueOf(each.method_id).equals(p.get("method_id"))) m = each;
        }
        if (m == null) throw new Refusal(400, "Unknown payout method");
        if (!String.valueOf(m.money).equals(p.get("money") == null ? null : p.get("money").trim())) {
            throw new Refusal(400, "Amount does not match the payout method");
        }
        if (u.point < m.point) throw new Refusal(400, "Not enough credits");
        u.point -= m.point;
        Withdrawal w = new Withdrawal();
        w.id = ++lastWithdrawalId;
        w.user_id = u.id;
        w.email = email;
        w.money = m.money;
        w.point = m.point;
        w.method_id = m.method_id;
        w.method_name = m.name;
        w.method_icon = m.icon;
        w.created_time = System.currentTimeMillis() / 1000;
        withdrawals.add(w);
        return profile(u, 0);
    }

    private Object config() {
        JsonObject o = new JsonObject();
        JsonArray points = new JsonArray();
        String[] names = {"welcome", "video", "review", "daily_checkin", "seven_days_checkin", "reference"};
        int[] values = {WELCOME_POINTS, VIDEO_POINTS, REVIEW_POINTS, DAILY_POINTS, WEEK_POINTS, REFER_POINTS};
        for (int i = 0; i < names.length; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("id", i + 1);
            row.addProperty("name", names[i]);
            row.addProperty("value1", values[i]);
            row.addProperty("value2", 0);
            points.add(row);
        }
        JsonArray payouts = new JsonArray();
        for (PayoutMethod m : payoutMethods) {
            JsonObject row = new JsonObject();
            row.addProperty("id", m.method_id);
            row.addProperty("money", m.money);
            row.addProperty("point", m.point);
            payouts.add(row);
        }
        o.add("config_point", points);
        o.add("config_payout", payouts);
        o.add("config", gson.toJsonTree(config));
        return o;
    }

    // ---------------------------------------------------------------- purchases, names, events

    private static JsonObject result(int process, int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("process", process);
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o;
    }

    private Object purchase(User u, Params p) {
        String token = p.get("token");
        if (token == null || token.isEmpty()) throw new Refusal(400, "Missing purchase token");
        if (purchases.containsKey(token)) return result(0, 0, "Purchase already recorded");
        purchases.put(token, u.uuid);
        u.account_type = 1;
        return result(1, 1, "Purchase recorded");
    }

    private Object addName(User u, Params p) {
        String name = p.get("name") == null ? "" : p.get("name").trim();
        if (name.isEmpty()) throw new Refusal(400, "Please enter a username");
        for (User other : users.values()) {
            if (other != u && other.name.equalsIgnoreCase(name)) {
                return result(0, 0, "This username already exists");
            }
        }
        u.name = name;
        return result(1, 1, "");
    }

    private Object listTop() {
        List<User> named = new ArrayList<>();
        for (User u : users.values()) {
            if (!u.name.isEmpty()) named.add(u);
        }
        named.sort((a, b) -> a.reward_point != b.reward_point ? b.reward_point - a.reward_point : a.id - b.id);
        JsonArray data = new JsonArray();
        for (User u : named.subList(0, Math.min(10, named.size()))) {
            JsonObject row = new JsonObject();
            row.addProperty("id", u.id);
            row.addProperty("name", u.name);
            row.addProperty("reward_point", u.reward_point);
            data.add(row);
        }
        JsonObject o = new JsonObject();
        o.addProperty("limit", 10);
        o.addProperty("offset", 0);
        o.add("data", data);
        return o;
    }

    private Object exchange(User u) {
        JsonObject o = new JsonObject();
        if (u.reward_point <= 0) {
            o.addProperty("type", 0);
            o.addProperty("message", "You have no event items to exchange yet.");
        } else {
            int items = u.reward_point;
            int points = items * ITEM_POINTS;
            u.reward_point = 0;
            if (u.account_type == 1) points += configRow("Point_UserInAppBilling").int_value;
            award(u, points);
            o.addProperty("type", 1);
            o.addProperty("message", "Exchanged " + items + " items for " + points + " credits.");
        }
        o.addProperty("url", "");
        o.add("user", profile(u, 0));
        return o;
    }

    private Object listEvents() {
        long now = System.currentTimeMillis();
        List<Event> list = new ArrayList<>();
        for (Event e : events) {
            if (now <= e.endMs) list.add(e);
        }
        return list;
    }

    // ---------------------------------------------------------------- offers

    private JsonArray appList(User u) {
        JsonArray list = new JsonArray();
        for (Offer offer : offers) {
            JsonObject o = gson.toJsonTree(offer).getAsJsonObject();
            Install i = install(u, offer);
            o.addProperty("install_status", i == null ? -1 : i.status);
            o.addProperty("install_id", i == null ? 0 : i.install_id);
            o.addProperty("time_can_get", i == null ? 0 : i.time_can_get);
            list.add(o);
        }
        return list;
    }

    private Install install(User u, Offer offer) {
        for (Install i : installs) {
            if (i.user_id == u.id && i.offer_id == offer.id) return i;
        }
        return null;
    }

    private Offer offer(int id) {
        for (Offer o : offers) {
            if (o.id == id) return o;
        }
        return null;
    }

    private Object apps(User u) {
        return appList(u);
    }

    private Object takeOffer(User u, Params p) {
        Offer offer = null;
        try {
            offer = offer(Integer.parseInt(p.get("app_id")));
        } catch (NumberFormatException e) {
            // no such offer
        }
        if (offer == null) throw new Refusal(404, "Unknown offer");
        if (install(u, offer) == null) {
            Install i = new Install();
            i.install_id = ++lastInstallId;
            i.user_id = u.id;
            i.offer_id = offer.id;
            i.status = 0;
            i.time_can_get = System.currentTimeMillis() / 1000 + offer.num_day * 86400L;
            installs.add(i);
        }
        return appList(u);
    }

    private Object removeInstalls(User u, Params p) {
        String list = p.get("list") == null ? "" : p.get("list");
        for (String item : list.split(",")) {
            Install found = null;
            for (Install i : installs) {
                if (String.valueOf(i.install_id).equals(item.trim())) found = i;
            }
            if (found != null && found.user_id == u.id && found.status == 0) installs.remove(found);
        }
        return appList(u);
    }

    private Object claim(User u, String installId) {
        Install found = null;
        for (Install i : installs) {
            if (String.valueOf(i.install_id).equals(installId) && i.user_id == u.id) found = i;
        }
        if (found == null) throw new Refusal(404, "Unknown install");
        if (found.status == 1) throw new Refusal(400, "Points already received");
        Offer offer = offer(found.offer_id);
        if (System.currentTimeMillis() < found.time_can_get * 1000) {
            throw new Refusal(400, "Keep the app installed for " + offer.num_day + " days to receive the points");
        }
        found.status = 1;
        award(u, offer.point);
        JsonObject o = new JsonObject();
        o.add("user", profile(u, 0));
        o.add("list_app", appList(u));
        return o;
    }

    // ---------------------------------------------------------------- ad clicks

    private Object addClick(User u) {
        String day = today(u).toString();
        if (!day.equals(u.clickDay)) {
            u.clickDay = day;
            u.clicks = 0;
        }
        u.clicks++;
        if (u.clicks > CLICK_LIMIT && u.status_account != 2) {
            u.status_account = 2;
            u.msg = BLOCKED_MSG;
        }
        if (u.status_account == 2) return result(1, 0, u.msg);
        return result(0, 1, "");
    }
}
