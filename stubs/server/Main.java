// Stand-in for the app's backend server (BASE_URL /app-api/..., the trade-config and media hosts): a small
// HTTP server on loopback, seeded from seed.json beside it, with per-user state in memory; it prints SMS codes on
// stdout (the SMS gateway's part). No order becomes paid, nothing is bought and every activation code is refused.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * handle answers uploaded files, and paths outside /app-api/ with a known media extension, as raw
 * bytes; any other path picks a Route, which receives a Req merged from the query string and the
 * JSON or form body. Results go out in the code/msg/data envelope unless Raw; an ApiError sets
 * that envelope's code, and any other RuntimeException gives envelope code 500. Sign-in needs its
 * order: captchaGet, then captchaCheck marks the token verified, sendSmsCode consumes it, and
 * smsLogin consumes the SMS code and binds a new token to the user map. Each user's lists live
 * inside that map, made on first use by list.
 */
public final class Main implements HttpHandler {
    static final long MINUTE = 60_000;
    static final int PUZZLE_WIDTH = 310, PUZZLE_HEIGHT = 155, PIECE = 47, PUZZLE_TOLERANCE = 5;
    /** JSON as the server's code compares it: integers are Long, other numbers Double; nulls are written. */
    static final Gson JSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .serializeNulls().disableHtmlEscaping().create();
    /** Per host the app asks under: JSON that also puts media paths under that host. */
    final Map<String, Gson> writers = new HashMap<>();

    /** A refusal: the envelope's code and msg. */
    static final class ApiError extends RuntimeException {
        final long code;

        ApiError(long code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An answer written as it is, without the {code, msg, data} envelope (the captcha's). */
    record Raw(Object body) {}

    interface Route {
        Object answer(Req r);
    }

    /** One request: its parameters (query and JSON body merged), raw body and token. */
    final class Req {
        final Map<String, Object> p = new LinkedHashMap<>();
        final byte[] body;
        final String contentType, token;

        Req(HttpExchange ex) throws IOException {
            body = ex.getRequestBody().readAllBytes();
            contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String auth = ex.getRequestHeaders().getFirst("authorization");
            token = auth == null ? "" : auth.replaceFirst("(?i)^Bearer", "").trim();
            query(ex.getRequestURI().getRawQuery(), p);
            String text = new String(body, UTF_8).trim();
            if (text.startsWith("{")) {
                try {
                    p.putAll(obj(JSON.fromJson(text, Object.class)));
                } catch (JsonParseException e) {
                    throw new ApiError(400, "请求体不是合法的JSON");
                }
            } else if (contentType.contains("x-www-form-urlencoded")) {
                query(text, p);
            }
        }

        Map<String, Object> user() {
            Map<String, Object> u = tokens.get(token);
            if (u == null) throw new ApiError(401, "账号未登录");
            return u;
        }

        String s(String key) {
            return str(p.get(key));
        }

        long n(String key, long def) {
            double d = num(p.get(key));
            return Double.isNaN(d) ? def : (long) d;
        }
    }

    final List<Map<String, Object>> areas, scenics, explanations, products, users;
    final Map<String, Object> seed, tradeConfig;
    final Map<String, Map<String, Object>> tokens = new HashMap<>(), captchas = new HashMap<>();
    final Map<String, Object[]> smsCodes = new HashMap<>(), uploads = new HashMap<>();
    final Map<String, Long> mediaSeconds = new HashMap<>();
    final Map<String, Route> routes = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    long nextId = 100_000;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 18080);
        HttpServer server = start(port);
        System.out.println("server: listening on http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort());
    }

    /** The server started last in this process: a test reads the SMS code it printed through smsCode. */
    static Main last;

    public static String smsCode(String mobile) {
        Object[] sent = last == null ? null : last.smsCodes.get(mobile);
        return sent == null ? null : (String) sent[0];
    }

    /** Starts a server with fresh state from the seed on the loopback address; port 0 takes a free one. */
    public static HttpServer start(int port) throws IOException {
        Main handler = last = new Main(loadSeed());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", handler);
        server.start();
        return server;
    }

    static Map<String, Object> loadSeed() throws IOException {
        return obj(JSON.fromJson(Files.readString(Path.of(System.getProperty("server.seed", "stubs/server/seed.json"))), Object.class));
    }

    Main(Map<String, Object> seed) {
        this.seed = seed;
        areas = list(seed, "areas");
        scenics = list(seed, "scenics");
        explanations = list(seed, "explanations");
        products = list(seed, "products");
        users = list(seed, "users");
        for (Map<String, Object> u : users) list(u, "orders").forEach(o -> o.put("status", 0L)); // a seed's orders start unpaid too
        tradeConfig = obj(seed.get("tradeConfig"));
        String version = System.getProperty("server.version");
        if (version != null) {
            tradeConfig.put("functionAndroidVer", Long.parseLong(version));
            tradeConfig.put("functionIosVer", Long.parseLong(version));
            String name = String.join(".", version.split(""));
            tradeConfig.put("androidVersionName", name);
            tradeConfig.put("iosVersionName", name);
        }
        for (Map<String, Object> s : scenics) mediaSeconds.put(str(s.get("audioText")), (long) num(s.get("audioSeconds")));
        for (Map<String, Object> e : explanations)
            for (Map<String, Object> p : list(e, "points")) mediaSeconds.put(str(p.get("audioUrl")), (long) num(p.get("seconds")));
        routes();
    }

    void routes() {
        // sign-in
        routes.put("/app-api/system/captcha/get", this::captchaGet);
        routes.put("/app-api/system/captcha/check", this::captchaCheck);
        routes.put("/app-api/member/auth/send-sms-code", this::sendSmsCode);
        routes.put("/app-api/member/auth/sms-login", this::smsLogin);
        routes.put("/app-api/member/auth/login", this::passwordLogin);
        // content (no login needed)
        routes.put("/app-api/system/area/tree", r -> areas);
        routes.put("/app-api/scene/scenic-spots/appHome", this::home);
        routes.put("/app-api/scene/scenic-spots/appScenicInfo", this::scenicInfo);
        routes.put("/app-api/scene/scenic-spots/appExDetailList", r -> page(r, filter(explanations,
                e -> str(e.get("scenicAreaId")).equals(r.s("scenicAreaId")) || r.s("scenicAreaId").isEmpty()), this::explanationItem));
        routes.put("/app-api/scene/explanations/appExDetail", this::explanationDetail);
        routes.put("/app-api/scene/exhibits/appPage", this::exhibits);
        routes.put("/app-api/scene/exhibits/searchByVector", this::searchByVector);
        routes.put("/app-api/product/spu/page", this::spuPage);
        routes.put("/app-api/product/activation-code/getScenicList", r -> page(r, filter(scenics,
                s -> matches(s, r.s("name"), r.s("category"), "", "")), this::scenicItem));
        routes.put("/app-api/trade/config/get", r -> tradeConfig);
        // the user's own
        routes.put("/app-api/member/user/get", this::userGet);
        routes.put("/app-api/member/user/update", this::userUpdate);
        routes.put("/app-api/infra/file/appUpload", this::upload);
        routes.put("/app-api/scene/scenicSpotsCollect/appCreateScenicSpotsCollect", this::collectToggle);
        routes.put("/app-api/scene/scenicSpotsCollect/appGetScenicSpotsCollectPage", r -> spotPage(r, "favourites"));
        routes.put("/app-api/scene/scenicSpotsCollect/appDeleteScenicSpotsCollect", this::collectDelete);
        routes.put("/app-api/scene/scenicSpotsCollect/appSelectCountLister", r -> countByCategory(list(r.user(), "favourites")));
        routes.put("/app-api/scene/comment/appPage", r -> spotPage(r, "comments"));
        routes.put("/app-api/scene/comment/appSelectCountLister", r -> countByCategory(list(r.user(), "comments")));
        routes.put("/app-api/scene/browseHistory/appList", this::history);
        // orders and payment
        routes.put("/app-api/trade/order/create", this::orderCreate);
        routes.put("/app-api/trade/order/page", this::orderPage);
        routes.put("/app-api/pay/order/submit", this::orderSubmit);
        routes.put("/app-api/pay/wallet/get", r -> map("id", r.user().get("id"), "balance", 0, "totalExpense", 0, "totalRecharge", 0));
        routes.put("/app-api/pay/wallet-recharge/create", this::rechargeCreate);
        // activation codes: always refused, with the codes handleResponse hands to the page
        routes.put("/app-api/product/activation-code/getProduct", r -> {
            r.user();
            throw new ApiError(2001001003L, r.s("activationCode").isEmpty() ? "请输入激活码" : "激活码不存在或已失效");
        });
        routes.put("/app-api/trade/activation/code/create", r -> {
            r.user();
            throw new ApiError(2001001000L, "激活码无效或已被使用");
        });
        // partner: code batches, brokerage, withdrawals, accounts, application
        routes.put("/app-api/product/activation-code/getSum", r -> codeSums(codes(r.user(), "")));
        routes.put("/app-api/product/activation-code/getProductSum", r -> codeSums(codes(r.user(), r.s("batchId"))));
        routes.put("/app-api/product/activation-code/getCodePage", this::batchPage);
        routes.put("/app-api/product/activation-code/getDetailPage", this::codePage);
        routes.put("/app-api/trade/brokerage-user/get-summary", this::brokerageSummary);
        routes.put("/app-api/trade/brokerage-user/get", this::brokerageUser);
        routes.put("/app-api/trade/brokerage-user/get/review", this::review);
        routes.put("/app-api/trade/brokerage-user/review/add", this::reviewAdd);
        routes.put("/app-api/trade/brokerage-withdraw/create", this::withdrawCreate);
        routes.put("/app-api/trade/brokerage-withdraw/page", this::withdrawPage);
        routes.put("/app-api/member/cash-auth/page", r -> page(r, list(r.user(), "accounts"), this::accountItem));
        routes.put("/app-api/member/cash-auth/create", this::accountCreate);
        routes.put("/app-api/member/cash-auth/update", this::accountUpdate);
        routes.put("/app-api/member/cash-auth/delete", this::accountDelete);
        routes.put("/app-api/member/cash-auth/getIdCardInfo", r -> r.user().get("idCard"));
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : ex.getLocalAddress().getHostString() + ":" + ex.getLocalAddress().getPort());
            Object[] file = uploads.get(path);
            String type = mediaType(path);
            if (file != null || (type != null && !path.startsWith("/app-api/"))) {
                send(ex, 200, file != null ? (String) file[0] : type, file != null ? (byte[]) file[1] : media(path, type));
                return;
            }
            Route route = routes.get(path);
            Object body;
            int status = 200;
            if (route == null) {
                status = 404;
                body = envelope(404, "接口不存在：" + path, null);
            } else {
                try {
                    Object out = route.answer(new Req(ex));
                    body = out instanceof Raw raw ? raw.body() : envelope(0, "", out);
                } catch (ApiError e) {
                    body = envelope(e.code, e.getMessage(), null);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    body = envelope(500, "系统异常", null);
                }
            }
            // media paths in answers point back at this server, under the host the app asked for
            String json = writers.computeIfAbsent(base, b -> JSON.newBuilder().registerTypeAdapter(String.class, (JsonSerializer<String>) (s, t, c) ->
                    new JsonPrimitive(s.startsWith("/media/") || s.startsWith("/uploads/") ? b + s : s)).create()).toJson(body);
            send(ex, status, "application/json;charset=utf-8", json.getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
    }

    static Map<String, Object> envelope(long code, String msg, Object data) {
        return map("code", code, "msg", msg, "data", data);
    }

    // ---- sign-in ----

    Object captchaGet(Req r) {
        int x = PIECE + random.nextInt(PUZZLE_WIDTH - 2 * PIECE), y = random.nextInt(PUZZLE_HEIGHT - PIECE);
        String token = newToken();
        captchas.put(token, map("x", x, "expires", now() + 2 * MINUTE, "verified", false));
        BufferedImage back = new BufferedImage(PUZZLE_WIDTH, PUZZLE_HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = back.createGraphics();
        g.setPaint(new GradientPaint(0, 0, new Color(0x4A90D9), PUZZLE_WIDTH, PUZZLE_HEIGHT, new Color(0x2E7D32)));
        g.fillRect(0, 0, PUZZLE_WIDTH, PUZZLE_HEIGHT);
        g.setColor(new Color(0, 0, 0, 150));
        g.fillRect(x, y, PIECE, PIECE);
        g.dispose();
        BufferedImage piece = new BufferedImage(PIECE, PUZZLE_HEIGHT, BufferedImage.TYPE_INT_ARGB);
        g = piece.createGraphics();
        g.setColor(new Color(0xF5A623));
        g.fillRect(0, y, PIECE, PIECE);
        g.setColor(Color.WHITE);
        g.drawRect(0, y, PIECE - 1, PIECE - 1);
        g.dispose();
        Base64.Encoder b64 = Base64.getEncoder();
        return new Raw(map("repCode", "0000", "repMsg", null, "success", true, "repData", map("token", token,
                "originalImageBase64", b64.encodeToString(image(back, "png")),
                "jigsawImageBase64", b64.encodeToString(image(piece, "png")))));
    }

    /** pointJson is the JSON text {"x": left edge of the piece in the 310-px-wide picture, "y": ...}; one try per token. */
    Object captchaCheck(Req r) {
        String token = r.s("token");
        Map<String, Object> c = captchas.get(token);
        boolean ok = false;
        if (c != null && !Boolean.TRUE.equals(c.get("verified")) && num(c.get("expires")) > now()) {
            try {
                ok = Math.abs(num(obj(JSON.fromJson(r.s("pointJson"), Object.class)).get("x")) - num(c.get("x"))) <= PUZZLE_TOLERANCE;
            } catch (RuntimeException e) {
                ok = false;
            }
        }
        if (!ok) {
            captchas.remove(token);
            return new Raw(map("repCode", "6111", "repMsg", "验证失败", "success", false, "repData", null));
        }
        c.put("verified", true);
        return new Raw(map("repCode", "0000", "repMsg", null, "success", true, "repData", map("token", token, "result", true)));
    }

    /** captchaVerification is the checked token, optionally followed by "---" and the pointJson; it is used once. */
    Object sendSmsCode(Req r) {
        String mobile = mobile(r);
        String verification = r.s("captchaVerification");
        Map<String, Object> c = captchas.remove(verification.split("---", 2)[0]);
        if (c == null || !Boolean.TRUE.equals(c.get("verified")) || num(c.get("expires")) < now())
            throw new ApiError(400, "请先完成滑块验证");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, new Object[]{code, now() + 5 * MINUTE});
        System.out.println("SMS code for " + mobile + ": " + code);
        return true;
    }

    Object smsLogin(Req r) {
        String mobile = mobile(r);
        Object[] sent = smsCodes.get(mobile);
        if (sent == null || (long) sent[1] < now() || !sent[0].equals(r.s("code")))
            throw new ApiError(400, "验证码不正确或已过期");
        smsCodes.remove(mobile);
        Map<String, Object> u = find(users, x -> mobile.equals(x.get("mobile")));
        if (u == null) {
            u = map("id", newId(), "mobile", mobile, "nickname", "旅听用户" + mobile.substring(7), "avatar", "");
            users.add(u);
        }
        return login(u);
    }

    Object passwordLogin(Req r) {
        String mobile = mobile(r);
        Map<String, Object> u = find(users, x -> mobile.equals(x.get("mobile")));
        if (u == null || u.get("password") == null || !u.get("password").equals(r.s("password")))
            throw new ApiError(400, "账号或密码不正确");
        return login(u);
    }

    static String mobile(Req r) {
        String mobile = r.s("mobile");
        if (!mobile.matches("1[3-9]\\d{9}")) throw new ApiError(400, "手机号格式不正确");
        return mobile;
    }

    Object login(Map<String, Object> u) {
        String token = newToken();
        tokens.put(token, u);
        return map("userId", u.get("id"), "accessToken", token, "refreshToken", newToken(),
                "expiresTime", now() + 30 * 24 * 60 * MINUTE, "openid", "");
    }

    // ---- content ----

    boolean matches(Map<String, Object> s, String name, String category, String areaCode, String online) {
        String area = areaCode;
        while (area.length() > 2 && area.endsWith("00")) area = area.substring(0, area.length() - 2);
        return (name.isEmpty() || str(s.get("name")).contains(name) || str(s.get("tags")).contains(name))
                && (category.isEmpty() || str(s.get("category")).equals(category))
                && str(s.get("areaCode")).startsWith(area)
                && (online.isEmpty() || str(s.get("isOnline")).equals(online));
    }

    Object home(Req r) {
        return page(r, filter(scenics, s -> matches(s, r.s("name"), r.s("category"), r.s("areaCode"), r.s("isOnline"))), this::scenicItem);
    }

    Map<String, Object> scenicItem(Map<String, Object> s) {
        return map("id", s.get("id"), "name", s.get("name"), "image", s.get("image"), "imageThumb", s.get("image"),
                "category", s.get("category"), "tags", s.get("tags"), "total", pointCount(s), "grade", s.get("grade"),
                "areaCode", s.get("areaCode"), "address", s.get("address"), "isOnline", s.get("isOnline"),
                "lonlag", JSON.toJson(s.get("lonlag")), "polygon", JSON.toJson(s.get("polygon")));
    }

    /** A scenic area as nested in the user's lists: ids as strings. */
    Map<String, Object> spot(Object scenicId) {
        Map<String, Object> s = byId(scenics, scenicId);
        return s == null ? null : map("id", str(s.get("id")), "name", s.get("name"), "image", s.get("image"),
                "category", s.get("category"), "total", pointCount(s));
    }

    int pointCount(Map<String, Object> s) {
        return filter(explanations, e -> str(e.get("scenicAreaId")).equals(str(s.get("id")))).stream().mapToInt(e -> list(e, "points").size()).sum();
    }

    Object scenicInfo(Req r) {
        Map<String, Object> s = byId(scenics, r.s("id"));
        if (s == null) throw new ApiError(404, "景区不存在");
        Map<String, Object> u = tokens.get(r.token);
        if (u != null) { // a signed-in view goes into the browse history, once a day per area
            List<Map<String, Object>> history = list(u, "history");
            String today = day(now());
            history.removeIf(h -> h.get("scenicAreaId").equals(s.get("id")) && day(num(h.get("createTime"))).equals(today));
            history.add(0, map("id", newId(), "scenicAreaId", s.get("id"), "createTime", now()));
        }
        Map<String, Object> info = scenicItem(s);
        for (String k : new String[]{"honors", "introductionText", "audioText", "engName", "businessHours", "mapImage", "mapPhotoThumb"})
            info.put(k, s.get(k));
        info.put("isCollect", u != null && find(list(u, "favourites"), f -> f.get("scenicAreaId").equals(s.get("id"))) != null);
        return info;
    }

    Map<String, Object> explanationItem(Map<String, Object> e) {
        Map<String, Object> s = byId(scenics, e.get("scenicAreaId"));
        return map("id", e.get("id"), "scenicAreaId", e.get("scenicAreaId"), "name", e.get("name"), "tags", e.get("tags"),
                "image", s == null ? "" : s.get("image"), "pointCount", list(e, "points").size(), "totalTime", str(seconds(e)));
    }

    static long seconds(Map<String, Object> e) {
        return list(e, "points").stream().mapToLong(p -> (long) num(p.get("seconds"))).sum();
    }

    Map<String, Object> pointItem(Map<String, Object> e, Map<String, Object> p) {
        Map<String, Object> s = byId(scenics, e.get("scenicAreaId"));
        long secs = (long) num(p.get("seconds"));
        return map("id", p.get("id"), "explanationsId", e.get("id"), "scenicAreaId", e.get("scenicAreaId"),
                "name", p.get("name"), "attractionsName", p.get("attractionsName"), "groupName", p.get("group"),
                "audioUrl", p.get("audioUrl"), "realTime", String.format("%02d:%02d", secs / 60, secs % 60), "seconds", secs,
                "isPreView", p.get("isPreView"), "appAttractionsRespVO", map("id", p.get("id"), "name", p.get("attractionsName"),
                        "photoUrl", p.get("photoUrl"), "lonlag", JSON.toJson(map("lat", p.get("lat"), "lng", p.get("lng"))),
                        "radius", p.get("radius"), "category", s == null ? 0 : s.get("category")));
    }

    /** buyStatus is always 0: nothing is ever bought here; points with isPreView 1 are the free trial. */
    Object explanationDetail(Req r) {
        Map<String, Object> e = byId(explanations, r.s("id"));
        if (e == null) throw new ApiError(404, "讲解包不存在");
        Map<String, Object> byGroup = new LinkedHashMap<>(), byScenicName = new LinkedHashMap<>();
        for (Map<String, Object> p : list(e, "points")) {
            Map<String, Object> item = pointItem(e, p);
            add(byGroup, str(p.get("group")), item);
            add(byScenicName, str(p.get("attractionsName")), item);
        }
        Map<String, Object> vo = explanationItem(e);
        vo.put("totalTime", seconds(e));
        // the price of the package that holds this explanation alone, which the map guides show on their buy bar
        Map<String, Object> own = find(products, p -> List.of(e.get("id")).equals(p.get("explanationIds")));
        if (own != null) vo.put("price", list(own, "skus").get(0).get("price"));
        return map("buyStatus", 0, "appExplanationsRespVO", vo,
                "appExplanationPointGroupRespVOMap", byGroup, "appExplanationScenicNameRespVOMap", byScenicName);
    }

    @SuppressWarnings("unchecked")
    static void add(Map<String, Object> groups, String key, Object item) {
        ((List<Object>) groups.computeIfAbsent(key, k -> new ArrayList<>())).add(item);
    }

    /** The points of one package (explanationsId or id) or of every package of an area (scenicAreaId), as exhibit rows. */
    List<Map<String, Object>> exhibitScope(Req r, boolean withVector) {
        String id = r.s("explanationsId").isEmpty() ? r.s("id") : r.s("explanationsId");
        String area = r.s("scenicAreaId");
        if (area.isEmpty() && !r.s("museumName").isEmpty()) {
            Map<String, Object> s = find(scenics, x -> x.get("name").equals(r.s("museumName")));
            area = s == null ? "-" : str(s.get("id"));
        }
        String scenicId = area;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : explanations) {
            if (!id.isEmpty() ? !str(e.get("id")).equals(id) : !scenicId.isEmpty() && !str(e.get("scenicAreaId")).equals(scenicId)) continue;
            for (Map<String, Object> p : list(e, "points")) {
                if (withVector && !(p.get("vector") instanceof List)) continue;
                Map<String, Object> item = pointItem(e, p);
                if (withVector) item.put("vector", p.get("vector"));
                out.add(item);
            }
        }
        return out;
    }

    Object exhibits(Req r) {
        String name = r.s("name").isEmpty() ? r.s("keyword") : r.s("name");
        return page(r, filter(exhibitScope(r, false), p -> str(p.get("name")).contains(name) || str(p.get("attractionsName")).contains(name)), x -> x);
    }

    /** The exhibit whose vector is nearest by cosine similarity, with its similarity; null below the seed's threshold. */
    Object searchByVector(Req r) {
        if (!(r.p.get("vector") instanceof List<?> vector)) throw new ApiError(400, "缺少图像向量");
        long length = (long) num(seed.get("vectorLength"));
        if (vector.size() != length) throw new ApiError(400, "图像向量长度应为" + length);
        Map<String, Object> best = null;
        double bestScore = -2;
        for (Map<String, Object> item : exhibitScope(r, true)) {
            List<?> v = (List<?>) item.remove("vector");
            double dot = 0, a = 0, b = 0;
            for (int k = 0; k < Math.min(v.size(), vector.size()); k++) {
                double x = num(vector.get(k)), y = num(v.get(k));
                dot += x * y;
                a += x * x;
                b += y * y;
            }
            double score = a == 0 || b == 0 ? -1 : dot / Math.sqrt(a * b);
            if (score > bestScore) {
                bestScore = score;
                best = item;
            }
        }
        if (best == null || bestScore < num(seed.get("vectorMinSimilarity"))) return null;
        best.put("similarity", bestScore);
        return best;
    }

    Object spuPage(Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> product : products) {
            List<Object> areaIds = productAreas(product);
            if (!r.s("scenicSpotsId").isEmpty() && !areaIds.stream().map(Main::str).toList().contains(r.s("scenicSpotsId"))) continue;
            for (Map<String, Object> sku : list(product, "skus")) rows.add(skuItem(product, sku));
        }
        return page(r, rows, x -> x);
    }

    List<Object> productAreas(Map<String, Object> product) {
        List<Object> ids = new ArrayList<>();
        for (Object eid : (List<?>) product.get("explanationIds")) {
            Map<String, Object> e = byId(explanations, eid);
            if (e != null && !ids.contains(e.get("scenicAreaId"))) ids.add(e.get("scenicAreaId"));
        }
        return ids;
    }

    Map<String, Object> skuItem(Map<String, Object> product, Map<String, Object> sku) {
        List<Object> areaIds = productAreas(product);
        int points = 0;
        for (Object eid : (List<?>) product.get("explanationIds")) points += list(byId(explanations, eid), "points").size();
        Map<String, Object> first = areaIds.isEmpty() ? null : byId(scenics, areaIds.get(0));
        return map("id", str(sku.get("id")), "spuId", product.get("id"), "name", product.get("name"),
                "price", sku.get("price"), "marketPrice", sku.get("marketPrice"), "pointCount", points,
                "explanationsScenicSpotsId", areaIds, "scenicCount", areaIds.size(), "picUrl", first == null ? "" : first.get("image"));
    }

    // ---- the user's own ----

    Object userGet(Req r) {
        Map<String, Object> u = r.user();
        long paid = list(u, "orders").stream().filter(o -> num(o.get("status")) == 30).count();
        return map("id", u.get("id"), "nickname", u.get("nickname"), "mobile", u.get("mobile"), "avatar", u.get("avatar"),
                "orderCount", paid, "explanationsCount", paid, "memberLevel", 0, "activationExpireTime", 0,
                "brokerageEnabled", Boolean.TRUE.equals(brokerage(u).get("brokerageEnabled")));
    }

    Object userUpdate(Req r) {
        Map<String, Object> u = r.user();
        // the profile page sends the nickname with every change; a blank one leaves the stored one
        if (!r.s("nickname").isBlank()) u.put("nickname", r.s("nickname").trim());
        if (r.p.containsKey("avatar")) u.put("avatar", r.s("avatar"));
        return true;
    }

    /** multipart/form-data with a part named "file"; answers the stored file's path under this server. */
    Object upload(Req r) {
        r.user();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.contentType);
        if (!b.find()) throw new ApiError(400, "请以multipart/form-data上传文件");
        String boundary = "--" + b.group(1), text = new String(r.body, ISO_8859_1);
        for (int at = text.indexOf(boundary), next; at >= 0; at = next) {
            next = text.indexOf(boundary, at + boundary.length());
            if (next < 0) break;
            String part = text.substring(at + boundary.length(), next);
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0 || !part.substring(0, headEnd).matches("(?is).*\\bname=\"file\".*")) continue;
            Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, headEnd));
            String name = f.find() ? new String(f.group(1).getBytes(ISO_8859_1), UTF_8) : "file";
            name = name.replaceAll(".*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "_");
            String path = "/uploads/" + newId() + "-" + name;
            String type = mediaType(name);
            uploads.put(path, new Object[]{type != null ? type : "application/octet-stream",
                    part.substring(headEnd + 4, part.length() - 2).getBytes(ISO_8859_1)});
            return path;
        }
        throw new ApiError(400, "缺少文件");
    }

    /** Toggles: answers the new favourite's id, or true when it was removed. */
    Object collectToggle(Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> s = byId(scenics, r.s("scenceId").isEmpty() ? r.s("scenicAreaId") : r.s("scenceId"));
        if (s == null) throw new ApiError(404, "景区不存在");
        List<Map<String, Object>> favourites = list(u, "favourites");
        if (favourites.removeIf(f -> f.get("scenicAreaId").equals(s.get("id")))) return true;
        Map<String, Object> f = map("id", newId(), "scenicAreaId", s.get("id"), "createTime", now());
        favourites.add(0, f);
        return str(f.get("id"));
    }

    Object collectDelete(Req r) {
        if (!list(r.user(), "favourites").removeIf(f -> str(f.get("id")).equals(r.s("id")))) throw new ApiError(404, "收藏不存在");
        return true;
    }

    /** One of the user's lists (favourites, comments), filtered by category, each row with its area as scenicSpots. */
    Object spotPage(Req r, String key) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : list(r.user(), key)) {
            Map<String, Object> spot = spot(row.get("scenicAreaId"));
            if (spot == null || !r.s("category").isEmpty() && !str(spot.get("category")).equals(r.s("category"))) continue;
            Map<String, Object> item = new LinkedHashMap<>(row);
            item.put("id", str(row.get("id")));
            item.put("scenceId", spot.get("id"));
            item.put("scenicSpots", spot);
            rows.add(item);
        }
        return page(r, rows, x -> x);
    }

    List<Map<String, Object>> countByCategory(List<Map<String, Object>> rows) {
        long[] counts = new long[2];
        for (Map<String, Object> row : rows) {
            Map<String, Object> s = byId(scenics, row.get("scenicAreaId"));
            if (s != null) counts[num(s.get("category")) == 0 ? 0 : 1]++;
        }
        return List.of(map("category", 0, "count", counts[0]), map("category", 1, "count", counts[1]));
    }

    /** The browse history grouped by day (yyyy-MM-dd), newest first. */
    Object history(Req r) {
        Map<String, Object> days = new LinkedHashMap<>();
        for (Map<String, Object> h : list(r.user(), "history")) {
            Map<String, Object> spot = spot(h.get("scenicAreaId"));
            if (spot != null) add(days, day(num(h.get("createTime"))), map("id", str(h.get("id")), "createTime", h.get("createTime"), "scenicSpots", spot));
        }
        return days;
    }

    // ---- orders and payment: orders are created unpaid and stay so ----

    Object orderCreate(Req r) {
        Map<String, Object> u = r.user();
        List<Map<String, Object>> items = r.p.get("items") instanceof List<?> l ? l.stream().map(Main::obj).toList() : List.of();
        if (items.isEmpty()) throw new ApiError(400, "请选择商品");
        String skuId = str(items.get(0).get("skuId"));
        long count = Math.max(1, (long) num(items.get(0).getOrDefault("count", 1L)));
        for (Map<String, Object> product : products) {
            Map<String, Object> sku = find(list(product, "skus"), s -> str(s.get("id")).equals(skuId));
            if (sku == null) continue;
            long id = newId();
            Map<String, Object> order = map("id", id, "no", "O" + id, "payOrderId", str(newId()), "status", 0, "type", 0,
                    "payPrice", (long) num(sku.get("price")) * count, "count", count, "skuId", sku.get("id"), "spuId", product.get("id"),
                    "createTime", now(), "activationExpireTime", 0);
            list(u, "orders").add(0, order);
            return map("id", id, "payOrderId", order.get("payOrderId"));
        }
        throw new ApiError(404, "商品不存在");
    }

    Object orderPage(Req r) {
        List<Map<String, Object>> rows = filter(list(r.user(), "orders"), o -> r.s("status").isEmpty() || str(o.get("status")).equals(r.s("status")));
        return page(r, rows, o -> {
            Map<String, Object> item = new LinkedHashMap<>(o);
            Map<String, Object> product = byId(products, o.get("spuId"));
            List<Object> areaIds = productAreas(product);
            Map<String, Object> s = areaIds.isEmpty() ? null : byId(scenics, areaIds.get(0));
            item.put("spuDTO", map("id", product.get("id"), "name", product.get("name"), "scenicSpotsId", s == null ? "" : str(s.get("id")),
                    "scenicSpotsName", s == null ? "" : s.get("name"), "scenicSpotsImage", s == null ? "" : s.get("image")));
            return item;
        });
    }

    /** wx_app answers a prepay ticket (the payment itself answers unpaid); the wallet holds nothing, so it refuses. */
    Object orderSubmit(Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> order = find(list(u, "orders"), o -> str(o.get("payOrderId")).equals(r.s("id")));
        if (order == null) order = find(list(u, "recharges"), o -> str(o.get("payOrderId")).equals(r.s("id")));
        if (order == null) throw new ApiError(404, "支付单不存在");
        if (num(order.get("status")) != 0) throw new ApiError(400, "支付单不是待支付状态");
        String channel = r.s("channelCode");
        if (channel.equals("wallet")) throw new ApiError(400, "钱包余额不足");
        if (!channel.equals("wx_app")) throw new ApiError(400, "不支持的支付渠道：" + channel);
        Map<String, Object> pay = map("appid", "wx-stand-in", "partnerId", "1900000000", "prepayId", "wx" + newToken(),
                "packageValue", "Sign=WXPay", "noncestr", newToken(), "timestamp", str(now() / 1000));
        pay.put("sign", sha256(JSON.toJson(pay)));
        return map("status", 0, "displayContent", JSON.toJson(pay));
    }

    Object rechargeCreate(Req r) {
        long price = r.n("payPrice", 0);
        if (price <= 0) throw new ApiError(400, "充值金额不正确");
        Map<String, Object> order = map("id", newId(), "payOrderId", str(newId()), "payPrice", price, "status", 0, "createTime", now());
        list(r.user(), "recharges").add(order);
        return map("id", order.get("id"), "payOrderId", order.get("payOrderId"));
    }

    // ---- partner ----

    static Map<String, Object> brokerage(Map<String, Object> u) {
        return obj(u.computeIfAbsent("brokerage", k -> new LinkedHashMap<>()));
    }

    List<Map<String, Object>> codes(Map<String, Object> u, String batchId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> batch : list(u, "batches")) {
            if (!batchId.isEmpty() && !str(batch.get("id")).equals(batchId)) continue;
            for (Map<String, Object> c : list(batch, "codes"))
                out.add(map("activationCode", c.get("activationCode"), "status", c.get("status"), "batchId", batch.get("id"),
                        "productName", batch.get("productName"), "createTime", batch.get("createTime")));
        }
        return out;
    }

    static Map<String, Object> codeSums(List<Map<String, Object>> codes) {
        long used = codes.stream().filter(c -> num(c.get("status")) != 0).count();
        return map("sumCount", codes.size(), "usedCount", used, "notUsedCount", codes.size() - used);
    }

    Object batchPage(Req r) {
        Map<String, Object> u = r.user();
        return page(r, filter(list(u, "batches"), b -> str(b.get("productName")).contains(r.s("name"))), b -> {
            Map<String, Object> item = map("id", b.get("id"), "productName", b.get("productName"), "createTime", b.get("createTime"));
            item.putAll(codeSums(codes(u, str(b.get("id")))));
            return item;
        });
    }

    Object codePage(Req r) {
        return page(r, filter(codes(r.user(), r.s("batchId")), c -> (r.s("status").isEmpty() || str(c.get("status")).equals(r.s("status")))
                && str(c.get("activationCode")).toUpperCase().contains(r.s("activationCode").trim().toUpperCase())), x -> x);
    }

    long withdrawn(Map<String, Object> u, long status) {
        return list(u, "withdrawals").stream().filter(w -> num(w.get("status")) == status).mapToLong(w -> (long) num(w.get("price"))).sum();
    }

    Object brokerageSummary(Req r) {
        Map<String, Object> u = r.user(), b = brokerage(u);
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : new String[]{"shareRate", "firstBrokerageUserCount", "brokerageOrder", "brokerageOrderPrice", "totalBrokeragePrice", "brokeragePrice"})
            out.put(k, b.getOrDefault(k, 0L));
        out.put("withdrawPrice", withdrawn(u, 11));
        out.put("frozenPrice", withdrawn(u, 0));
        return out;
    }

    Object brokerageUser(Req r) {
        Map<String, Object> u = r.user(), b = brokerage(u);
        Map<String, Object> account = find(list(u, "accounts"), a -> Boolean.TRUE.equals(a.get("defaultStatus")));
        return map("id", u.get("id"), "brokerageEnabled", Boolean.TRUE.equals(b.get("brokerageEnabled")),
                "brokeragePrice", b.getOrDefault("brokeragePrice", 0L), "frozenPrice", withdrawn(u, 0),
                "brokerageWithdrawFeePercent", tradeConfig.getOrDefault("brokerageWithdrawFeePercent", 0L),
                "transferAccount", account == null ? "" : str(account.get("accountNo")), "transferName", account == null ? "" : str(account.get("name")));
    }

    /** null when the user never applied; otherwise the application with brokerageEnabled and reviewStatus (0 pending, 1 approved). */
    Object review(Req r) {
        Map<String, Object> u = r.user(), b = brokerage(u);
        if (u.get("application") == null && !Boolean.TRUE.equals(b.get("brokerageEnabled"))) return null;
        Map<String, Object> out = new LinkedHashMap<>(obj(u.getOrDefault("application", new LinkedHashMap<>())));
        out.put("brokerageEnabled", Boolean.TRUE.equals(b.get("brokerageEnabled")));
        out.put("reviewStatus", b.getOrDefault("reviewStatus", 0L));
        return out;
    }

    /** Stores the application as sent; it stays pending (no reviewer runs here). */
    Object reviewAdd(Req r) {
        Map<String, Object> u = r.user(), b = brokerage(u);
        if (Boolean.TRUE.equals(b.get("brokerageEnabled"))) throw new ApiError(400, "您已是合作伙伴，无需重复申请");
        if (u.get("application") != null && num(b.get("reviewStatus")) == 0) throw new ApiError(400, "申请审核中，请耐心等待");
        if (r.p.values().stream().allMatch(v -> str(v).isBlank())) throw new ApiError(400, "请填写申请信息");
        Map<String, Object> application = new LinkedHashMap<>(r.p);
        application.put("createTime", now());
        u.put("application", application);
        b.put("brokerageEnabled", false);
        b.put("reviewStatus", 0L);
        return true;
    }

    Object withdrawCreate(Req r) {
        Map<String, Object> u = r.user(), b = brokerage(u);
        if (!Boolean.TRUE.equals(b.get("brokerageEnabled"))) throw new ApiError(403, "尚未开通合作伙伴");
        long price = r.n("price", 0);
        if (price < 100) throw new ApiError(400, "提现金额最少1元");
        if (price > (long) num(b.getOrDefault("brokeragePrice", 0L))) throw new ApiError(400, "可提现金额不足");
        if (r.s("accountNo").isEmpty()) throw new ApiError(400, "请选择提现账户");
        long id = newId();
        long fee = price * (long) num(tradeConfig.getOrDefault("brokerageWithdrawFeePercent", 0L)) / 100;
        list(u, "withdrawals").add(0, map("id", id, "price", price, "feePrice", fee, "status", 0, "type", r.n("type", 4),
                "accountNo", r.s("accountNo"), "name", r.s("name"), "bankName", r.s("bankName"), "createTime", now()));
        b.put("brokeragePrice", (long) num(b.get("brokeragePrice")) - price);
        return id;
    }

    Object withdrawPage(Req r) {
        Map<Long, String> names = Map.of(0L, "审核中", 10L, "审核通过", 11L, "提现成功", 20L, "审核不通过", 21L, "提现失败");
        return page(r, filter(list(r.user(), "withdrawals"), w -> r.s("status").isEmpty() || str(w.get("status")).equals(r.s("status"))), w -> {
            Map<String, Object> item = new LinkedHashMap<>(w);
            item.put("statusName", names.getOrDefault((long) num(w.get("status")), "未知"));
            return item;
        });
    }

    /** accountNo goes out as a number when it is all digits (the account list reads it so). */
    Map<String, Object> accountItem(Map<String, Object> a) {
        Map<String, Object> item = new LinkedHashMap<>(a);
        String no = str(a.get("accountNo"));
        item.put("id", str(a.get("id")));
        item.put("accountNo", no.matches("\\d{1,15}") ? (Object) Long.parseLong(no) : no);
        return item;
    }

    Object accountCreate(Req r) {
        Map<String, Object> u = r.user();
        if (r.s("accountNo").isBlank()) throw new ApiError(400, "请输入账号");
        if (r.s("name").isBlank()) throw new ApiError(400, "请输入姓名");
        List<Map<String, Object>> accounts = list(u, "accounts");
        boolean makeDefault = accounts.isEmpty() || Boolean.TRUE.equals(r.p.get("defaultStatus"));
        if (makeDefault) accounts.forEach(a -> a.put("defaultStatus", false));
        long id = newId();
        accounts.add(map("id", id, "accountNo", r.s("accountNo").trim(), "name", r.s("name").trim(),
                "type", r.s("type").isEmpty() ? "alipay" : r.s("type"), "defaultStatus", makeDefault));
        String idCard = r.s("idCard").isEmpty() ? r.s("idCardNo") : r.s("idCard");
        if (!idCard.isEmpty()) u.put("idCard", map("name", r.s("name").trim(), "idCard", idCard));
        return str(id);
    }

    Object accountUpdate(Req r) {
        List<Map<String, Object>> accounts = list(r.user(), "accounts");
        Map<String, Object> a = find(accounts, x -> str(x.get("id")).equals(r.s("id")));
        if (a == null) throw new ApiError(404, "账户不存在");
        if (!r.s("accountNo").isBlank()) a.put("accountNo", r.s("accountNo").trim());
        if (!r.s("name").isBlank()) a.put("name", r.s("name").trim());
        if (Boolean.TRUE.equals(r.p.get("defaultStatus"))) {
            accounts.forEach(x -> x.put("defaultStatus", false));
            a.put("defaultStatus", true);
        }
        return true;
    }

    Object accountDelete(Req r) {
        List<Map<String, Object>> accounts = list(r.user(), "accounts");
        Map<String, Object> a = find(accounts, x -> str(x.get("id")).equals(r.s("id")));
        if (a == null) throw new ApiError(404, "账户不存在");
        accounts.remove(a);
        if (Boolean.TRUE.equals(a.get("defaultStatus")) && !accounts.isEmpty()) accounts.get(0).put("defaultStatus", true);
        return true;
    }

    // ---- media: placeholders made here (a solid image coloured by its path, silent audio), and uploads ----

    static String mediaType(String path) {
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        return switch (ext) {
            case "png" -> "image/png";
            case "jpg", "jpeg" -> "image/jpeg";
            case "mp3" -> "audio/mpeg";
            case "apk" -> "application/vnd.android.package-archive";
            case "html" -> "text/html;charset=utf-8";
            default -> null;
        };
    }

    byte[] media(String path, String type) {
        long seconds = Math.max(1, mediaSeconds.getOrDefault(path, 1L));
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (type.startsWith("image/")) {
            boolean map = name.startsWith("map-") && !name.contains("thumb");
            BufferedImage img = new BufferedImage(map ? 750 : 64, map ? 1000 : 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor((path.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f));
            g.fillRect(0, 0, img.getWidth(), img.getHeight());
            g.dispose();
            return image(img, type.equals("image/png") ? "png" : "jpg");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        switch (type) {
            case "audio/mpeg" -> { // silent MPEG-2 layer III frames: 8 kbit/s, 16 kHz, mono, 36 bytes, 576 samples each
                for (long k = 0, frames = (seconds * 16000 + 575) / 576; k < frames; k++) {
                    byte[] frame = new byte[36];
                    frame[0] = (byte) 0xFF;
                    frame[1] = (byte) 0xF3;
                    frame[2] = (byte) 0x18;
                    frame[3] = (byte) 0xC0;
                    out.writeBytes(frame);
                }
            }
            case "application/vnd.android.package-archive" -> out.writeBytes(new byte[]{'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
            default -> out.writeBytes(("<!DOCTYPE html><title>" + name + "</title><p>" + name + "</p>").getBytes(UTF_8));
        }
        return out.toByteArray();
    }

    static byte[] image(BufferedImage img, String format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, format, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // ---- helpers ----

    /** pageNo (from 1) and pageSize (10 by default) over rows: {list, total}. */
    static <T> Map<String, Object> page(Req r, List<T> rows, Function<T, Object> item) {
        long size = Math.max(1, r.n("pageSize", 10)), from = (Math.max(1, r.n("pageNo", 1)) - 1) * size;
        List<Object> list = new ArrayList<>();
        for (long k = from; k < Math.min(rows.size(), from + size); k++) list.add(item.apply(rows.get((int) k)));
        return map("list", list, "total", rows.size());
    }

    static void query(String raw, Map<String, Object> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8);
            into.put(k, v.matches("-?\\d+\\.0+") ? v.substring(0, v.indexOf('.')) : v); // 1.0 from a client's number is 1
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> obj(Object o) {
        if (o instanceof Map<?, ?>) return (Map<String, Object>) o;
        throw new ApiError(400, "参数格式不正确");
    }

    /** The list under key, made (and kept) when missing. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> m, String key) {
        return (List<Map<String, Object>>) m.computeIfAbsent(key, k -> new ArrayList<>());
    }

    static List<Map<String, Object>> filter(List<Map<String, Object>> rows, Predicate<Map<String, Object>> keep) {
        return rows.stream().filter(keep).toList();
    }

    static Map<String, Object> find(List<Map<String, Object>> rows, Predicate<Map<String, Object>> test) {
        return rows.stream().filter(test).findFirst().orElse(null);
    }

    static Map<String, Object> byId(List<Map<String, Object>> rows, Object id) {
        return find(rows, m -> str(m.get("id")).equals(str(id)));
    }

    static String str(Object o) {
        if (o == null) return "";
        if (o instanceof Double d && d == Math.rint(d) && !d.isInfinite()) return String.valueOf(d.longValue());
        return o.toString();
    }

    static double num(Object o) {
        if (o instanceof Number n) return n.doubleValue();
        try {
            return Double.parseDouble(str(o).trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    long newId() {
        return ++nextId;
    }

    String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String day(double millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date((long) millis));
    }

    static String sha256(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
