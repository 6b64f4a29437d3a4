// Stands in for the backend's business rules behind SingleApiService and SoaApiService (used by
// StubServer): users, tokens and SMS codes, games and their apks, gifts, coupons, reservations,
// points exchange, VIP, rebates and orders, over in-memory state seeded from seed.json.
// Orders are created and stay unpaid: no endpoint marks them paid.
package xm.xxg.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.*;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class StubApi {

    record Resource(String type, byte[] bytes) {}

    /** A business error: the envelope gets this status and msg. */
    static final class Fail extends RuntimeException {
        final String status;

        Fail(String status, String msg) {
            super(msg, null, false, false);
            this.status = status;
        }
    }

    static final class Req {
        JsonObject body;
        User user;
        String token, type;
        byte[] raw;
    }

    interface Fn {
        Object run(Req r);
    }

    record Route(boolean auth, Fn fn) {}

    static final class User {
        String id, phone, username, nickname, pwd, avatar, birthday = "", realName = "", idCard = "";
        int sex, realState, isRegister;
        long points, coins, giving, growth, cardUntil;
        /** Saving-card day coupon id -> day it was last claimed (yyyy-MM-dd). */
        final Map<String, String> dayClaims = new HashMap<>();
        final Set<String> reserved = new LinkedHashSet<>(), servers = new LinkedHashSet<>(), played = new LinkedHashSet<>();
        final Map<String, Claim> gifts = new LinkedHashMap<>();
        final Map<String, Long> coupons = new LinkedHashMap<>();
        final Map<String, List<Map<String, Object>>> small = new HashMap<>();
        final List<Map<String, Object>> coinLog = new ArrayList<>();
        /** Seed "safePlay": a first charge on a safe-play game (gameId, charge in cents, refundRate %, hoursAgo); refundedAt once refunded. */
        JsonObject safePlay;
        long refundedAt;
    }

    record Claim(String giftId, String code, String uid, long time) {}

    record Order(String token, String userId, String kind, long money, long coins, String state, long time) {}

    record Sms(String code, long time) {}

    static final long HOUR = 3_600_000L, DAY = 24 * HOUR;
    /** The app's "login expired" status: it logs out (xm/xxg/http/data/source/http/HttpExt.kt). */
    static final String RELOGIN = "30009";
    static final String BAD = "40000";
    /** Unknown or removed game (GameDetailsViewModel TOKEN_ERROR closes the page). */
    static final String NO_GAME = "22011";
    static final String NEED_REAL_NAME = "23008", MINOR = "23002";

    final String base;
    final JsonObject seed;
    final long start = System.currentTimeMillis();
    final long day0 = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    final Map<String, JsonObject> games = new LinkedHashMap<>(), gifts = new LinkedHashMap<>(), coupons = new LinkedHashMap<>(),
            rebates = new LinkedHashMap<>(), signGifts = new LinkedHashMap<>(), welfare = new LinkedHashMap<>();
    final Map<String, String> categories = new LinkedHashMap<>();
    final Map<String, Integer> stock = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Integer> downloads = new HashMap<>();
    final Map<String, Resource> files = new HashMap<>();
    final Map<String, Route> routes = new HashMap<>();
    final Random random = new Random();
    int nextId = 10001;

    StubApi(String seedJson, String base) {
        this.base = base;
        seed = JsonParser.parseString(seedJson).getAsJsonObject();
        for (JsonObject c : objs(seed, "categories")) categories.put(s(c, "categoryId"), s(c, "categoryName"));
        index(games, "games", "gameId");
        index(gifts, "gifts", "id");
        index(coupons, "coupons", "id");
        index(rebates, "rebates", "id");
        index(signGifts, "signGifts", "id");
        index(welfare, "welfareItems", "id");
        for (JsonObject g : gifts.values()) stock.put(s(g, "id"), (int) n(g, "stock", 0));
        for (JsonObject c : coupons.values()) stock.put(s(c, "id"), (int) n(c, "stock", 0));
        for (JsonObject w : welfare.values()) stock.put(s(w, "id"), (int) n(w, "num", 0));
        for (JsonObject g : games.values()) {
            JsonObject apk = g.getAsJsonObject("apk");
            if (apk != null) addApk(apk, s(g, "gameName"));
        }
        addApk(seed.getAsJsonObject("appVersion"), "app");
        for (JsonObject u : objs(seed, "users")) {
            User user = newUser(phone(s(u, "phone")));
            user.username = s(u, "username");
            user.nickname = s(u, "nickname");
            user.pwd = s(u, "password");
            user.cardUntil = n(u, "savingCardDays", 0) > 0 ? day0 + n(u, "savingCardDays", 0) * DAY : 0;
            user.safePlay = u.getAsJsonObject("safePlay");
        }
        routes();
    }

    private void index(Map<String, JsonObject> map, String key, String idKey) {
        for (JsonObject o : objs(seed, key)) map.put(s(o, idKey), o);
    }

    // ---------------------------------------------------------------- dispatch

    /** Runs one API call; null when the path is unknown. */
    Map<String, Object> call(String path, String token, String type, byte[] raw) {
        Route route = routes.get(path);
        if (route == null) return null;
        Req r = new Req();
        r.raw = raw;
        r.type = type;
        r.token = token;
        r.body = parse(raw);
        r.user = token == null ? null : users.get(tokens.get(token));
        try {
            if (route.auth && r.user == null) throw new Fail(RELOGIN, "登录已失效，请重新登录");
            Object data = route.fn.run(r);
            if (data == null) data = m();
            int size = data instanceof Map<?, ?> map && map.get("list") instanceof List<?> l ? l.size()
                    : data instanceof List<?> l ? l.size() : 0;
            return m("status", "20000", "msg", "success", "data", data, "dataSize", size);
        } catch (Fail f) {
            return m("status", f.status, "msg", f.getMessage());
        }
    }

    private static JsonObject parse(byte[] raw) {
        try {
            JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private void on(String path, boolean auth, Fn fn) {
        routes.put(path, new Route(auth, fn));
    }

    /** GET resources: h5/<page>, apk/<file>, img/<name>.png, files/<id>. */
    Resource resource(String path) {
        if (path.startsWith("h5/") || path.equals("h5")) {
            String key = path.length() <= 3 ? "" : path.substring(3);
            JsonObject pages = seed.getAsJsonObject("pages");
            JsonObject page = pages.getAsJsonObject(key.isEmpty() ? "index" : key);
            if (page == null) page = pages.getAsJsonObject(key.split("/")[0]);
            if (page == null) return null;
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                    + "<title>" + s(page, "title") + "</title></head><body><h1>" + s(page, "title") + "</h1>" + s(page, "body") + "</body></html>";
            return new Resource("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        if (path.startsWith("img/")) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = path.hashCode() & 0x7f7f7f | 0x404040;
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return new Resource("image/png", out.toByteArray());
        }
        return files.get(path);
    }

    // ---------------------------------------------------------------- endpoints

    private void routes() {
        // ---- SMS, login, account
        on("open/sms-code", false, r -> {
            String phone = phone(s(r.body, "phone"));
            int type = (int) n(r.body, "type", 0);
            if (type < 1 || type > 4) throw bad("验证码类型错误");
            User owner = byPhone(phone);
            if ((type == 2 || type == 4) && owner == null) throw bad("该手机号未注册");
            if (type == 3 && owner != null) throw bad("该手机号已被绑定");
            Sms last = sms.get(phone + "#" + type);
            if (last != null && now() - last.time() < 60_000) throw bad("验证码发送过于频繁，请稍后再试");
            String code = String.format("%06d", random.nextInt(1_000_000));
            sms.put(phone + "#" + type, new Sms(code, now()));
            // The code only goes to this server's console, so read it from the log; no text
            // message reaches the phone, as it would from a real SMS service.
            System.out.println("[StubServer] SMS to +86" + phone + " (type " + type + "): code " + code);
            return null;
        });
        on("open/check-phone", false, r -> {
            if (byPhone(phone(s(r.body, "phone"))) == null) throw bad("该手机号未注册");
            return null;
        });
        on("open/phone-login", false, r -> {
            String phone = phone(s(r.body, "phone"));
            checkCode(phone, 1, s(r.body, "smsCode"));
            User u = byPhone(phone);
            boolean created = u == null;
            if (created) u = newUser(phone);
            u.isRegister = created ? 1 : 0;
            return login(u);
        });
        on("open/one-click-login", false, r -> {
            // The sign-in SDK's access token vouches for the SIM's number; the stand-in SIM has oneClickPhone.
            if (empty(s(r.body, "accessToken"))) throw bad("一键登录失败，请使用其他方式登录");
            String phone = phone(s(seed, "oneClickPhone"));
            User u = byPhone(phone);
            boolean created = u == null;
            if (created) u = newUser(phone);
            u.isRegister = created ? 1 : 0;
            return login(u);
        });
        on("open/login", false, r -> {
            String name = s(r.body, "username"), pwd = s(r.body, "password");
            User u = null;
            for (User x : users.values()) if (Objects.equals(x.username, name) || Objects.equals(x.phone, digits(name))) u = x;
            if (u == null || u.pwd == null || pwd == null || !u.pwd.equalsIgnoreCase(pwd)) throw bad("账号或密码错误");
            u.isRegister = 0;
            return login(u);
        });
        on("open/sdk/auth-login", false, r -> login(byToken(s(r.body, "sdkToken"))));
        on("open/app/auth-login", false, r -> login(byToken(s(r.body, "appToken"))));
        on("token-login", true, r -> user(r.user, r.token));
        on("user-info", true, r -> user(r.user, r.token));
        on("log-out", true, r -> {
            tokens.remove(r.token);
            return null;
        });
        on("account-cancellation", true, r -> {
            users.remove(r.user.id);
            tokens.values().removeIf(id -> id.equals(r.user.id));
            return null;
        });
        on("open/reset-password", false, r -> {
            String phone = phone(s(r.body, "phone"));
            User u = byPhone(phone);
            if (u == null) throw bad("该手机号未注册");
            checkCode(phone, 2, s(r.body, "smsCode"));
            u.pwd = required(s(r.body, "password"), "请输入密码");
            return null;
        });
        on("update-password", true, r -> {
            if (r.user.pwd != null && !r.user.pwd.equalsIgnoreCase(s(r.body, "oldPassword"))) throw bad("原密码错误");
            r.user.pwd = required(s(r.body, "password"), "请输入新密码");
            return null;
        });
        on("verify-phone", true, r -> {
            String phone = phone(s(r.body, "phone"));
            if (!phone.equals(r.user.phone)) throw bad("手机号与绑定手机号不一致");
            checkCode(phone, (int) n(r.body, "type", 4), s(r.body, "smsCode"));
            return null;
        });
        on("bind-phone", true, r -> {
            String phone = phone(s(r.body, "phone"));
            if (byPhone(phone) != null) throw bad("该手机号已被绑定");
            checkCode(phone, 3, s(r.body, "smsCode"));
            r.user.phone = phone;
            return null;
        });
        on("bind-other-phone", true, r -> {
            String phone = phone(s(r.body, "newPhone"));
            if (!Objects.equals(r.user.phone, digits(s(r.body, "oldPhone")))) throw bad("原手机号不正确");
            if (byPhone(phone) != null) throw bad("该手机号已被绑定");
            checkCode(phone, 3, s(r.body, "smsCode"));
            r.user.phone = phone;
            return null;
        });
        on("app/update-real-name", true, r -> {
            String name = required(s(r.body, "realName"), "请输入真实姓名"), id = required(s(r.body, "idCard"), "请输入身份证号").toUpperCase();
            if (r.user.realState == 1) throw bad("已完成实名认证");
            r.user.realName = name;
            r.user.idCard = id;
            r.user.realState = idCardValid(id) ? 1 : 3;
            return user(r.user, r.token);
        });
        on("update-user-info", true, r -> {
            User u = r.user;
            String nickname = s(r.body, "nickname"), avatarId = s(r.body, "avatarId"), birthday = s(r.body, "birthday");
            if (nickname != null) {
                if (nickname.isBlank() || nickname.length() > 16) throw bad("昵称长度为1-16个字符");
                u.nickname = nickname;
            }
            if (avatarId != null) {
                if (!files.containsKey("files/" + avatarId)) throw bad("头像文件不存在");
                u.avatar = base + "files/" + avatarId;
            }
            if (birthday != null) u.birthday = birthday;
            if (r.body.has("sex")) {
                int sex = (int) n(r.body, "sex", 0);
                if (sex != 1 && sex != 2) throw bad("性别不正确");
                u.sex = sex;
            }
            return null;
        });
        on("upload-image", true, r -> {
            byte[][] part = filePart(r.raw, r.type);
            if (part == null || part[1].length == 0) throw bad("未收到文件");
            String id = UUID.randomUUID().toString().replace("-", "");
            files.put("files/" + id, new Resource(new String(part[0], StandardCharsets.UTF_8), part[1]));
            return m("name", id, "url", base + "files/" + id, "path", "files/" + id);
        });
        on("user/account/summary", true, r -> m("platformCoins", String.valueOf(r.user.coins),
                "givingCoins", r.user.giving, "couponCount", myCoupons(r.user, 1).size()));
        on("app/user/small-account-list", true, r -> listOf(r.user.small.getOrDefault(s(r.body, "gameId"), List.of())));

        // ---- config, pages, version
        on("open/check-updates", false, r -> {
            JsonObject v = seed.getAsJsonObject("appVersion");
            boolean newer = n(v, "versionCode", 0) > n(r.body, "versionCode", 0);
            return m("upgradeDesc", s(v, "upgradeDesc"), "isForceUpgrade", n(v, "isForceUpgrade", 0), "apkUrl", s(v, "apkUrl"),
                    "hasNewVersion", newer ? 1 : 0, "versionCode", n(v, "versionCode", 0), "packageSize", n(v, "packageSize", 0));
        });
        on("open/popup/config", false, r -> seed.get("privacyPopup"));
        on("open/rule-description", false, r -> {
            String type = s(r.body, "type");
            String content = s(seed.getAsJsonObject("rules"), type == null ? "" : type);
            if (content == null) throw bad("规则不存在");
            return m("type", type, "content", content);
        });

        // ---- games (SOA)
        on("open/search/hot-word-list", false, r -> listOf(objs(seed, "hotWords")));
        on("open/search/related-word-list", false, r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject g : search(s(r.body, "content"))) out.add(m("word", s(g, "gameName"), "gameId", s(g, "gameId"), "tag", 1));
            return listOf(out);
        });
        on("open/search/result", false, r -> {
            List<JsonObject> found = search(s(r.body, "content"));
            boolean exist = !found.isEmpty();
            Map<String, Object> page = page(gameItems(exist ? found : ranking(), r.user), r);
            page.put("isExist", exist);
            return page;
        });
        on("open/game/updatable-package", false, r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject p : objs(r.body, "packages")) {
                JsonObject g = byPackage(s(p, "packageName"));
                if (g != null && n(g.getAsJsonObject("apk"), "versionCode", 0) > n(p, "versionCode", 0)) out.add(gameCat(g, r.user));
            }
            return listOf(out);
        });
        on("open/game/installed-package", false, r -> {
            List<Object> out = new ArrayList<>();
            for (String p : strs(r.body, "packageNames")) {
                JsonObject g = byPackage(p);
                if (g != null) out.add(gameCat(g, r.user));
            }
            return listOf(out);
        });
        on("open/category/games", false, r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject g : inCategory(s(r.body, "categoryId"))) out.add(gameCat(g, r.user));
            return page(out, r);
        });
        on("open/game-category/list", false, r -> {
            List<Object> out = new ArrayList<>();
            categories.forEach((id, name) -> out.add(m("categoryId", id, "categoryName", name)));
            return listOf(out);
        });
        on("open/category-game/list", false, r -> page(gameItems(inCategory(s(r.body, "categoryId")), r.user), r));
        on("open/game/ranking", false, r -> page(gameItems(ranking(), r.user), r));
        on("open/game-recommend/featured/list", false, r -> page(gameItems(flagged("featured"), r.user), r));
        on("open/game-recommend/debut/list", false, r -> page(gameItems(flagged("debut"), r.user), r));
        on("open/game-recommend/welfare/list", false, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : games.values()) if (!gameCoupons(s(g, "gameId")).isEmpty()) list.add(g);
            return page(gameItems(list, r.user), r);
        });
        on("open/welfare/benefit-648/list", false, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : games.values()) if (g.has("benefit648")) list.add(g);
            return page(gameItems(list, r.user), r);
        });
        on("open/game-recommend/popup/list", false, r -> listOf(objs(seed, "popups")));
        on("open/game-recommend/card-based/list", false, r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject c : objs(seed, "cards"))
                out.add(m("id", s(c, "id"), "name", s(c, "name"), "categoryId", s(c, "categoryId"),
                        "games", gameItems(inCategory(s(c, "categoryId")), r.user)));
            return listOf(out);
        });
        on("new-game/list", false, r -> {
            // Games launched in the last 30 days, newest first, one group per day.
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : games.values()) if (launched(g) && n(g, "launchDay", 0) >= -30) list.add(g);
            list.sort(Comparator.comparingLong(g -> -launchAt(g)));
            return listOf(byDay(list, r.user, false));
        });
        on("new-game/reserve/list", false, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : games.values()) if (!launched(g)) list.add(g);
            list.sort(Comparator.comparingLong(this::launchAt));
            return listOf(byDay(list, r.user, true));
        });
        on("open/game/detail", false, r -> gameDetails(game(s(r.body, "gameId"))));
        on("open/game/apk-permission", false, r -> listOf(objs(game(s(r.body, "gameId")), "permissions")));
        on("open/game/download", false, r -> {
            JsonObject g = game(s(r.body, "gameId"));
            if (android(g).get("download") == null) throw bad("该游戏暂不支持下载");
            return m("gameId", s(g, "gameId"), "gameName", s(g, "gameName"), "icon", poster(s(g, "icon")), "download", download(g));
        });
        on("game/download/collect", false, r -> {
            // Counts downloads; a finished download (type 2 installing, 4 installed) makes it a played game.
            String id = s(game(s(r.body, "gameId")), "gameId");
            downloads.merge(id, 1, Integer::sum);
            long type = n(r.body, "type", 0);
            if (r.user != null && (type == 2 || type == 4)) play(r.user, id);
            return null;
        });
        on("open/game/open-server", false, r -> {
            JsonObject g = game(s(r.body, "gameId"));
            List<Map<String, Object>> opened = new ArrayList<>(), coming = new ArrayList<>();
            for (JsonObject sv : objs(g, "servers")) {
                long at = serverAt(sv);
                Map<String, Object> row = m("id", s(sv, "id"), "name", s(sv, "name"), "openTimeName", fmt("MM-dd HH:mm", at),
                        "openTime", at / 1000, "state", at <= now() ? 1 : 2, "isChoose", false);
                if (at > now()) coming.add(row);
                else if (at > now() - 7 * DAY) opened.add(0, row);
            }
            return m("recentOpenedServer", opened, "unOpenedServer", coming);
        });
        on("open/game/welfare-info", false, r -> {
            JsonObject g = game(s(r.body, "gameId"));
            String id = s(g, "gameId");
            long amount = 0;
            for (JsonObject c : gameCoupons(id)) amount += n(c, "amount", 0);
            int giftNum = 0, rebateNum = 0;
            for (JsonObject gf : gifts.values()) if (id.equals(s(gf, "gameId")) && n(gf, "type", 1) <= 3) giftNum++;
            for (JsonObject rb : rebates.values()) if (id.equals(s(rb, "gameId"))) rebateNum++;
            return m("couponAmount", amount, "giftNum", giftNum, "rebateNum", rebateNum,
                    "isScUnavailableGame", strs(seed.getAsJsonObject("savingCard"), "unavailableGameIds").contains(id),
                    "reserveState", r.user != null && r.user.reserved.contains(id) ? 1 : 0);
        });

        // ---- reservations
        on("game/reserve", true, r -> {
            JsonObject g = game(s(r.body, "gameId"));
            if (launched(g)) throw bad("游戏已上线，无需预约");
            r.user.reserved.add(s(g, "gameId"));
            return null;
        });
        on("game/reserve/cancel", true, r -> {
            if (!r.user.reserved.remove(s(r.body, "gameId"))) throw bad("您未预约该游戏");
            return null;
        });
        on("game/reservation/list", true, r -> {
            List<Object> out = new ArrayList<>();
            for (String id : r.user.reserved) out.add(gameCat(games.get(id), r.user));
            return listOf(out);
        });
        on("game/reserve/launch", true, r -> {
            // Reserved games that have launched since.
            List<Object> out = new ArrayList<>();
            for (String id : r.user.reserved) {
                JsonObject g = games.get(id);
                if (launched(g)) out.add(m("gameId", id, "gameName", s(g, "gameName"), "icon", poster(s(g, "icon")),
                        "launchTime", fmt("yyyy-MM-dd HH:mm", launchAt(g)), "android", android(g), "ios", ios(), "h5", h5(g), "isChoose", true));
            }
            return listOf(out);
        });
        on("game/open-server/reserve", true, r -> {
            JsonObject g = game(s(r.body, "gameId"));
            List<String> ids = strs(r.body, "ids");
            for (String id : ids) {
                JsonObject sv = null;
                for (JsonObject x : objs(g, "servers")) if (id.equals(s(x, "id"))) sv = x;
                if (sv == null) throw bad("区服不存在");
                if (serverAt(sv) <= now()) throw bad("该服已开启");
            }
            r.user.servers.addAll(ids);
            return null;
        });
        on("game/open-server/reserve/cancel", true, r -> {
            r.user.servers.removeAll(strs(r.body, "ids"));
            return null;
        });
        on("game/open-server/reservation/list", true, r -> {
            List<String> ids = new ArrayList<>();
            for (JsonObject sv : objs(game(s(r.body, "gameId")), "servers"))
                if (r.user.servers.contains(s(sv, "id"))) ids.add(s(sv, "id"));
            return m("ids", ids);
        });
        on("user/played-game", true, r -> {
            List<Object> out = new ArrayList<>();
            for (String id : r.user.played) out.add(gameCat(games.get(id), r.user));
            return listOf(out);
        });

        // ---- gifts
        on("gift/list", false, r -> {
            String id = s(game(s(r.body, "gameId")), "gameId");
            Map<String, List<Object>> byType = new HashMap<>();
            for (JsonObject g : gifts.values())
                if (id.equals(s(g, "gameId"))) byType.computeIfAbsent(s(g, "type"), k -> new ArrayList<>()).add(giftItem(g, r.user));
            List<Object> signs = new ArrayList<>();
            for (JsonObject sg : signGifts.values()) if (id.equals(s(sg, "gameId"))) signs.add(signGift(sg));
            return m("gifts", byType.getOrDefault("1", List.of()), "rechargeGifts", byType.getOrDefault("2", List.of()),
                    "vipGifts", byType.getOrDefault("3", List.of()), "signGifts", signs);
        });
        on("gift/detail", false, r -> giftDetails(gift(s(r.body, "giftId")), r.user));
        on("sign-gift/detail", false, r -> {
            JsonObject g = gift(s(r.body, "giftId"));
            if (!Objects.equals(s(g, "signId"), s(r.body, "signId"))) throw bad("礼包不存在");
            return giftDetails(g, r.user);
        });
        on("sign-gift/homepage/list", false, r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject sg : signGifts.values()) out.add(signGift(sg));
            return page(out, r);
        });
        on("gift/obtain", true, r -> obtainGift(r.user, gift(s(r.body, "giftId")), smallUid(r)));
        on("gift/one-click-obtain", true, r -> {
            List<Object> out = new ArrayList<>();
            String uid = smallUid(r);
            for (String id : strs(r.body, "giftIds")) {
                JsonObject g = gift(id);
                if (giftState(r.user, g) == 1) out.add(obtainGift(r.user, g, uid));
            }
            if (out.isEmpty()) throw bad("暂无可领取的礼包");
            return listOf(out);
        });
        on("user-gift/list", true, r -> {
            List<Object> out = new ArrayList<>();
            List<Claim> claims = new ArrayList<>(r.user.gifts.values());
            Collections.reverse(claims);
            for (Claim c : claims) {
                JsonObject g = gifts.get(c.giftId()), game = games.get(s(g, "gameId"));
                out.add(m("id", c.giftId(), "gameName", s(game, "gameName"), "gameIcon", poster(s(game, "icon")),
                        "gameSubtitle", s(game, "subTitle"), "name", s(g, "name"), "code", c.code(), "account", smallName(r.user, c.uid()),
                        "uid", c.uid(), "signId", s(g, "signId"), "isExpired", dayAt(g, "endDay") + DAY <= now()));
            }
            return page(out, r);
        });
        on("welfare/benefit-648/obtain", true, r -> {
            JsonObject game = game(s(r.body, "gameId"));
            JsonObject b = game.getAsJsonObject("benefit648");
            if (b == null) throw bad("该游戏暂无648福利");
            Map<String, Object> out = m();
            String couponId = s(r.body, "couponId"), giftId = s(r.body, "giftId");
            if (couponId != null) {
                if (!couponId.equals(s(b, "couponId"))) throw bad("代金券不存在");
                JsonObject c = coupon(couponId);
                int st = r.user.coupons.containsKey(couponId) ? 3 : stock.get(couponId) > 0 ? 2 : 4;
                if (st == 2) takeCoupon(r.user, couponId);
                out.putAll(m("couponId", couponId, "couponName", s(c, "name"), "couponState", st));
            }
            if (giftId != null) {
                if (!giftId.equals(s(b, "giftId"))) throw bad("礼包不存在");
                JsonObject g = gift(giftId);
                int st = r.user.gifts.containsKey(giftId) ? 3 : stock.get(giftId) > 0 ? 2 : 4;
                if (st == 2) takeGift(r.user, g, null);
                out.putAll(m("giftId", giftId, "giftName", s(g, "name"), "giftState", st,
                        "giftCode", st == 4 ? "" : r.user.gifts.get(giftId).code()));
            }
            return out;
        });
        on("welfare/benefit-648/obtain-state", true, r -> {
            // State 1: still to claim, 2: claimed (GameDetailsViewModel shows "去使用" unless one is 1).
            List<Object> out = new ArrayList<>();
            for (JsonObject b : objs(r.body, "benefit648"))
                out.add(m("couponId", s(b, "couponId"), "giftId", s(b, "giftId"),
                        "couponState", r.user.coupons.containsKey(s(b, "couponId")) ? 2 : 1,
                        "giftState", r.user.gifts.containsKey(s(b, "giftId")) ? 2 : 1));
            return listOf(out);
        });

        // ---- coupons
        on("coupon/list", false, r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject c : gameCoupons(s(game(s(r.body, "gameId")), "gameId"))) out.add(couponItem(c, r.user));
            return listOf(out);
        });
        on("coupon/obtain", true, r -> {
            JsonObject c = coupon(s(r.body, "id"));
            smallUid(r);
            int st = couponState(r.user, c);
            if (st == 2) throw bad("您已领取过该代金券");
            if (st != 1) throw bad("代金券已领完或未满足领取条件");
            takeCoupon(r.user, s(c, "id"));
            return null;
        });
        on("coupon/obtain-state", false, r -> {
            List<Object> out = new ArrayList<>();
            for (String id : strs(r.body, "couponIds")) out.add(m("couponId", id, "obtainState", couponState(r.user, coupon(id))));
            return listOf(out);
        });
        on("user-coupon/list", true, r -> page(myCoupons(r.user, (int) n(r.body, "state", 1)), r));

        // ---- welfare: points exchange
        on("welfare/exchange/config", false, r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject w : welfare.values())
                out.add(m("choose", false, "id", s(w, "id"), "num", n(w, "num", 0), "platformCoins", s(w, "platformCoins"),
                        "points", s(w, "points"), "remainNum", stock.get(s(w, "id"))));
            return listOf(out);
        });
        on("welfare/exchange", true, r -> {
            JsonObject w = welfare.get(s(r.body, "id"));
            if (w == null) throw bad("兑换项不存在");
            long points = n(w, "points", 0), coins = n(w, "platformCoins", 0);
            if (stock.get(s(w, "id")) <= 0) throw bad("已兑完");
            if (r.user.points < points) throw bad("积分不足");
            r.user.points -= points;
            stock.merge(s(w, "id"), -1, Integer::sum);
            r.user.coins += coins;
            r.user.coinLog.add(0, m("desc", "积分兑换平台币", "logTime", now(), "platformCoins", coins));
            return null;
        });

        // ---- rebates
        on("game-rebate/activities", false, r -> {
            String id = s(game(s(r.body, "gameId")), "gameId");
            Map<String, Object> out = m();
            for (String kind : List.of("limitedTime", "longTerm", "other", "single", "singleDay")) {
                List<Object> list = new ArrayList<>();
                for (JsonObject rb : rebates.values())
                    if (id.equals(s(rb, "gameId")) && kind.equals(s(rb, "kind")))
                        list.add(m("id", s(rb, "id"), "name", s(rb, "name"), "desc", s(rb, "desc"), "releaseType", n(rb, "releaseType", 0)));
                out.put(kind, listOf(list));
            }
            return out;
        });
        on("game-rebate/activity-detail", false, r -> {
            JsonObject rb = rebates.get(s(r.body, "id"));
            if (rb == null) throw bad("活动不存在");
            JsonObject g = games.get(s(rb, "gameId"));
            return m("id", s(rb, "id"), "gameId", s(g, "gameId"), "gameName", s(g, "gameName"), "gameIcon", poster(s(g, "icon")),
                    "gameSubTitle", s(g, "subTitle"), "name", s(rb, "name"), "startDate", fmt("yyyy-MM-dd", dayAt(rb, "startDay")),
                    "endDate", fmt("yyyy-MM-dd", dayAt(rb, "endDay")), "releaseMethod", s(rb, "releaseMethod"),
                    "releaseTime", s(rb, "releaseTime"), "activityDesc", s(rb, "activityDesc"), "content", s(rb, "content"),
                    "releaseType", n(rb, "releaseType", 0), "table", rb.get("table"));
        });

        // ---- VIP
        JsonObject vip = seed.getAsJsonObject("vip");
        on("user-vip-info", true, r -> {
            JsonObject level = level(r.user), next = null;
            for (JsonObject l : objs(vip, "levels")) if (next == null && n(l, "level", 0) > n(level, "level", 0)) next = l;
            int benefits = 0;
            for (JsonObject b : objs(vip, "benefits")) if (n(b, "unlockLevel", 0) <= n(level, "level", 0)) benefits++;
            return m("growthValue", r.user.growth, "nextGrowthValue", next == null ? n(level, "growthValue", 0) : n(next, "growthValue", 0),
                    "level", n(level, "level", 0), "levelName", s(level, "name"), "expiredAt", "", "benefitsNum", benefits);
        });
        on("vip/center", true, r -> {
            List<Object> giftList = new ArrayList<>(), benefits = new ArrayList<>();
            for (String id : strs(vip, "giftCouponIds")) {
                JsonObject c = coupon(id);
                giftList.add(m("unlockLevel", n(c, "unlockLevel", 0), "couponId", id, "amount", s(c, "amount"), "num", stock.get(id),
                        "swell01Game", false, "obtainState", couponState(r.user, c)));
            }
            for (JsonObject b : objs(vip, "benefits"))
                benefits.add(m("unlockLevel", n(b, "unlockLevel", 0), "id", s(b, "id"), "name", s(b, "name"), "iconUrl", s(b, "iconUrl"), "intro", s(b, "intro")));
            return m("userVipInfo", m("growthValue", r.user.growth, "level", n(level(r.user), "level", 0), "expiredAt", ""),
                    "levelList", vip.get("levels"), "giftList", giftList, "benefitsList", benefits);
        });
        on("open/vip/benefits-detail", false, r -> {
            for (JsonObject b : objs(vip, "benefits"))
                if (b.get("id").getAsString().equals(s(r.body, "benefitsId"))) {
                    JsonObject out = b.deepCopy();
                    out.addProperty("contact", s(vip, "contact"));
                    return out;
                }
            throw bad("权益不存在");
        });
        on("open/vip/contact", false, r -> m("contact", s(vip, "contact")));

        // ---- reliable games (refunds need a paid charge; orders are never paid, so only a seeded "safePlay" charge has one)
        on("reliable-game/detail", true, r -> reliable(game(s(r.body, "gameId")), r.user));
        on("reliable-game/apply-refund", true, r -> {
            JsonObject g = game(s(r.body, "gameId"));
            if (!(boolean) reliable(g, r.user).get("canRefund")) throw bad("暂无可退款的充值记录");
            r.user.refundedAt = now();
            return refundInfo(r.user);
        });
        on("reliable-game/refund-detail", true, r -> {
            JsonObject g = game(s(r.body, "gameId"));
            boolean charged = charged(g, r.user);
            return m("gameInfo", reliable(g, r.user), "chargeList", charged ? List.of(m("smallAccount", "小号1", "amount", s(r.user.safePlay, "charge"))) : List.of(),
                    "refundInfo", charged ? refundInfo(r.user) : m("totalCharge", "0", "refundRate", "0", "refundCoin", "0", "refundTime", ""),
                    "hasRefund", charged && r.user.refundedAt > 0);
        });

        // ---- platform coins, saving card, orders
        JsonObject coin = seed.getAsJsonObject("platformCoin"), card = seed.getAsJsonObject("savingCard");
        on("platform-coin/config", false, r -> m("discount", n(coin, "discount", 0), "disabledDesc", s(coin, "disabledDesc"), "ruleDesc", s(coin, "ruleDesc")));
        on("platform-coin/disabled-games", false, r -> listOf(unUse(strs(coin, "disabledGameIds"))));
        on("saving-card/unavailable-game-list", false, r -> listOf(unUse(strs(card, "unavailableGameIds"))));
        on("saving-card/available-game-list", false, r -> {
            List<String> ids = new ArrayList<>(games.keySet());
            ids.removeAll(strs(card, "unavailableGameIds"));
            return listOf(unUse(ids));
        });
        on("user/platform-coin-details", true, r -> {
            long type = n(r.body, "type", 0);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> e : r.user.coinLog) {
                long v = (Long) e.get("platformCoins");
                if (type == 0 || (type == 1 && v > 0) || (type == 2 && v < 0)) out.add(e);
            }
            return page(out, r);
        });
        on("platform-coin/create-order", true, r -> {
            if (r.user.realState != 1) throw new Fail(NEED_REAL_NAME, "根据国家规定，充值前请先完成实名认证");
            if (minor(r.user.idCard)) throw new Fail(MINOR, "未成年人暂不支持充值");
            long money = n(r.body, "money", 0), coins = n(r.body, "platformCoins", 0);
            if (money <= 0 || money > 1_000_000 || coins <= 0) throw bad("充值金额不正确");
            return m("orderToken", order(r.user, "platformCoin", money, coins));
        });
        on("saving-card/create-order", true, r -> {
            JsonObject kind = card.getAsJsonObject(n(r.body, "savingCardType", 0) == 2 ? "month" : "week");
            if (n(r.body, "money", -1) != n(kind, "price", 0)) throw bad("金额不正确");
            return m("orderToken", order(r.user, "savingCard", n(kind, "price", 0), 0));
        });
        on("platform-coin/place-order", true, r -> {
            Order o = orders.get(s(r.body, "orderToken"));
            if (o == null || !o.userId().equals(r.user.id)) throw bad("订单不存在");
            return m("state", 0, "payment", m("payType", n(r.body, "payType", 0), "payMode", 1,
                    "payUrl", base + "h5/payOrder?orderToken=" + o.token(), "qrCodeB64", ""));
        });
        on("saving-card/info", true, r -> {
            Map<String, Object> c = m();
            for (String k : List.of("week", "month")) {
                JsonObject kind = card.getAsJsonObject(k);
                c.put(k, m("price", n(kind, "price", 0), "originalPrice", n(kind, "originalPrice", 0), "gifts", cardGifts(strs(kind, "couponIds"), r.user)));
            }
            c.put("dayObtain", m("gifts", cardGifts(strs(card, "dayCouponIds"), r.user)));
            c.put("rule", s(card, "rule"));
            boolean inService = r.user.cardUntil > now();
            List<Object> day = new ArrayList<>();
            for (Object g : cardGifts(strs(card, "dayCouponIds"), r.user)) {
                @SuppressWarnings("unchecked") Map<String, Object> gift = (Map<String, Object>) g;
                String id = (String) ((Map<?, ?>) gift.get("coupon")).get("id");
                gift.put("hasObtain", fmt("yyyy-MM-dd", now()).equals(r.user.dayClaims.get(id)));
                day.add(gift);
            }
            return m("inService", inService, "inServiceInfo", inService ? m("dayObtain", m("gifts", day)) : null,
                    "userInfo", m("avatar", r.user.avatar, "nickname", r.user.nickname,
                            "expiredAt", inService ? fmt("yyyy-MM-dd", r.user.cardUntil) : ""),
                    "savingCard", c, "hasUnavailableGame", !strs(card, "unavailableGameIds").isEmpty());
        });
        on("saving-card/obtain-day-coupon", true, r -> {
            // One claim per day coupon per day while the card is in service.
            if (r.user.cardUntil <= now()) throw bad("请先开通省钱卡");
            String id = s(r.body, "id"), today = fmt("yyyy-MM-dd", now());
            if (!strs(card, "dayCouponIds").contains(id)) throw bad("代金券不存在");
            if (today.equals(r.user.dayClaims.get(id))) throw bad("今日已领取，请明天再来");
            r.user.dayClaims.put(id, today);
            r.user.coupons.put(id, now());
            return null;
        });
    }

    // ---------------------------------------------------------------- users

    private User newUser(String phone) {
        User u = new User();
        u.id = String.valueOf(nextId++);
        u.phone = phone;
        u.username = "u" + u.id;
        u.nickname = "玩家" + phone.substring(7);
        u.points = n(seed, "newUserPoints", 0);
        users.put(u.id, u);
        return u;
    }

    private Map<String, Object> login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return user(u, token);
    }

    private User byToken(String token) {
        User u = token == null ? null : users.get(tokens.get(token));
        if (u == null) throw new Fail(RELOGIN, "登录已失效，请重新登录");
        return u;
    }

    private User byPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    private Map<String, Object> user(User u, String token) {
        return m("token", token, "avatar", m("url", u.avatar, "thumbUrl", u.avatar),
                "nickname", u.nickname, "username", u.username, "userId", u.id, "isRegister", u.isRegister,
                "realNameInfo", m("realNameVerifyState", u.realState, "realName", u.realName, "idCard", u.idCard),
                "phone", u.phone == null ? "" : "+86" + u.phone, "birthday", u.birthday, "sex", u.sex,
                "hasPwd", u.pwd != null, "isAvatarInAudit", false, "isNicknameInAudit", false);
    }

    private void checkCode(String phone, int type, String code) {
        Sms sent = sms.get(phone + "#" + type);
        if (sent == null || now() - sent.time() > 5 * 60_000 || !sent.code().equals(code)) throw bad("验证码错误或已过期");
        sms.remove(phone + "#" + type);
    }

    /** 11-digit mainland number from "+86…" or plain input. */
    private static String phone(String raw) {
        String d = digits(raw);
        if (!d.matches("1\\d{10}")) throw bad("请输入正确格式手机号");
        return d;
    }

    private static String digits(String raw) {
        String d = raw == null ? "" : raw.replaceAll("\\D", "");
        return d.length() == 13 && d.startsWith("86") ? d.substring(2) : d;
    }

    /** GB 11643 check digit of an 18-digit ID number. */
    private static boolean idCardValid(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private static boolean minor(String idCard) {
        if (idCard == null || idCard.length() != 18) return false;
        LocalDate birth = LocalDate.of(Integer.parseInt(idCard.substring(6, 10)), Integer.parseInt(idCard.substring(10, 12)),
                Integer.parseInt(idCard.substring(12, 14)));
        return birth.plusYears(18).isAfter(LocalDate.now());
    }

    /** Optional small-account uid of the request; it must be one of the user's. */
    private String smallUid(Req r) {
        String uid = s(r.body, "uid");
        if (uid != null && smallName(r.user, uid).isEmpty()) throw bad("小号不存在");
        return uid;
    }

    private String smallName(User u, String uid) {
        for (List<Map<String, Object>> list : u.small.values())
            for (Map<String, Object> a : list) if (a.get("uid").equals(uid)) return (String) a.get("nickname");
        return "";
    }

    /** A played game gets the user's first small account for it. */
    private void play(User u, String gameId) {
        u.played.add(gameId);
        u.small.computeIfAbsent(gameId, k -> new ArrayList<>(List.of(m("uid", u.id + "-" + gameId + "-1", "nickname", "小号1", "choose", false))));
    }

    private String order(User u, String kind, long money, long coins) {
        String token = UUID.randomUUID().toString().replace("-", "");
        orders.put(token, new Order(token, u.id, kind, money, coins, "UNPAID", now()));
        return token;
    }

    // ---------------------------------------------------------------- games

    private JsonObject game(String id) {
        JsonObject g = id == null ? null : games.get(id);
        if (g == null) throw new Fail(NO_GAME, "游戏不存在或已下架");
        return g;
    }

    private long launchAt(JsonObject g) {
        return day0 + n(g, "launchDay", 0) * DAY + 10 * HOUR;
    }

    private boolean launched(JsonObject g) {
        return launchAt(g) <= now();
    }

    private long serverAt(JsonObject sv) {
        return start + n(sv, "hour", 0) * HOUR;
    }

    private long dayAt(JsonObject o, String key) {
        return day0 + n(o, key, 0) * DAY;
    }

    private List<JsonObject> flagged(String flag) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : games.values()) if (g.has(flag) && g.get(flag).getAsBoolean()) out.add(g);
        return out;
    }

    private List<JsonObject> ranking() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : games.values()) if (launched(g)) out.add(g);
        out.sort(Comparator.comparingLong(g -> -(n(g, "hot", 0) * 1000 + downloads.getOrDefault(s(g, "gameId"), 0))));
        return out;
    }

    private List<JsonObject> inCategory(String categoryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : games.values()) if (categoryId == null || strs(g, "categoryIds").contains(categoryId)) out.add(g);
        return out;
    }

    private List<JsonObject> search(String content) {
        List<JsonObject> out = new ArrayList<>();
        if (empty(content)) return out;
        String q = content.trim().toLowerCase();
        for (JsonObject g : games.values())
            if (s(g, "gameName").toLowerCase().contains(q) || strs(g, "tags").stream().anyMatch(t -> t.toLowerCase().contains(q))) out.add(g);
        return out;
    }

    private JsonObject byPackage(String packageName) {
        for (JsonObject g : games.values())
            if (g.has("apk") && s(g.getAsJsonObject("apk"), "packageName").equals(packageName)) return g;
        return null;
    }

    private List<Object> byDay(List<JsonObject> list, User u, boolean reserve) {
        Map<String, List<Object>> days = new LinkedHashMap<>();
        for (JsonObject g : list) days.computeIfAbsent(fmt("yyyy-MM-dd", launchAt(g)), k -> new ArrayList<>()).add(gameItem(g, u));
        List<Object> out = new ArrayList<>();
        days.forEach((date, items) -> {
            long at = LocalDate.parse(date).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            long d = (at - day0) / DAY;
            String name = d == 0 ? "今天" : d == -1 ? "昨天" : d == 1 ? "明天" : fmt("MM月dd日", at);
            Map<String, Object> group = m("date", date, "timeName", name, "games", items);
            if (reserve) group.put("weekName", fmt("EEEE", at));
            out.add(group);
        });
        return out;
    }

    private static Map<String, Object> poster(String url) {
        return m("url", url, "thumbUrl", url, "fileType", "image", "width", 256, "height", 256);
    }

    private List<Object> catLabels(JsonObject g) {
        List<Object> out = new ArrayList<>();
        for (String id : strs(g, "categoryIds")) out.add(m("id", id, "name", categories.get(id), "recommendShowType", 1));
        return out;
    }

    private static List<Object> tagLabels(JsonObject g) {
        List<Object> out = new ArrayList<>();
        for (String t : strs(g, "tags")) out.add(m("id", t, "name", t, "recommendShowType", 0, "tag", t));
        return out;
    }

    private Map<String, Object> download(JsonObject g) {
        JsonObject a = g.getAsJsonObject("apk");
        return m("packageName", s(a, "packageName"), "versionCode", n(a, "versionCode", 0), "versionName", s(a, "versionName"),
                "signMd5", s(a, "signMd5"), "fileMd5", s(a, "fileMd5"), "packageSize", n(a, "packageSize", 0), "apkUrl", s(a, "apkUrl"));
    }

    /** androidState: 1 downloadable, 2 reservable (not launched), 0 no download. */
    private Map<String, Object> android(JsonObject g) {
        int state = !launched(g) ? 2 : g.has("apk") ? 1 : 0;
        return m("androidPlatform", 1, "androidState", state, "download", state == 1 ? download(g) : null);
    }

    /** h5State 6: online play. */
    private Map<String, Object> h5(JsonObject g) {
        boolean h5 = g.has("h5") && g.get("h5").getAsBoolean();
        return m("h5Platform", h5 ? 1 : 0, "h5State", h5 ? 6 : 0, "h5DownloadUrl", h5 ? base + "h5/onlinePlay?gameId=" + s(g, "gameId") : null);
    }

    private static Map<String, Object> ios() {
        return m("iosPlatform", 0, "iosState", 0);
    }

    private List<Object> gameItems(List<JsonObject> list, User u) {
        List<Object> out = new ArrayList<>();
        for (JsonObject g : list) out.add(gameItem(g, u));
        return out;
    }

    /** GameListEntity. */
    private Map<String, Object> gameItem(JsonObject g, User u) {
        List<Object> cats = catLabels(g);
        List<JsonObject> cps = gameCoupons(s(g, "gameId"));
        return m("imageUrl", s(g, "banner"), "gameId", s(g, "gameId"), "gameName", s(g, "gameName"), "subTitle", s(g, "subTitle"),
                "statLabel", s(g, "statLabel"), "icon", poster(s(g, "icon")), "category", cats.isEmpty() ? null : cats.get(0),
                "label", tagLabels(g), "categoryTag", cats, "couponId", cps.isEmpty() ? null : s(cps.get(0), "id"),
                "obtainState", cps.isEmpty() ? 0 : couponState(u, cps.get(0)), "discountLabel", s(g, "discountLabel"));
    }

    /** GameCategoryListEntity. */
    private Map<String, Object> gameCat(JsonObject g, User u) {
        return m("gameId", s(g, "gameId"), "gameName", s(g, "gameName"), "recommendation", s(g, "recommendation"),
                "eventAbstract", s(g, "eventAbstract"), "hasPublication", launched(g), "icon", poster(s(g, "icon")),
                "android", android(g), "ios", ios(), "h5", h5(g), "category", catLabels(g), "label", tagLabels(g),
                "reserveTime", launched(g) ? "" : fmt("MM-dd HH:mm", launchAt(g)));
    }

    private Map<String, Object> gameDetails(JsonObject g) {
        String id = s(g, "gameId");
        List<Object> shots = new ArrayList<>();
        for (String url : strs(g, "screenshots")) shots.add(poster(url));
        long nextServer = launchAt(g);
        for (JsonObject sv : objs(g, "servers")) if (serverAt(sv) > now() && (nextServer <= now() || serverAt(sv) < nextServer)) nextServer = serverAt(sv);
        return m("gameId", id, "gameName", s(g, "gameName"), "statLabel", s(g, "statLabel"), "bizId", id,
                "gameDesc", s(g, "gameDesc"), "welfareDesc", s(g, "welfareDesc"), "privatePolicyUrl", base + "h5/privacyGame?gameId=" + id,
                "launchServerTime", nextServer / 1000, "ageRange", n(g, "ageRange", 0), "hasPermission", !objs(g, "permissions").isEmpty(),
                "poster", poster(s(g, "banner")), "video", g.get("video"), "developers", g.get("developers"), "screenshots", shots,
                "category", catLabels(g), "label", tagLabels(g), "android", android(g), "ios", ios(), "h5", h5(g),
                "icon", poster(s(g, "icon")), "worryFreePlay", n(g, "worryFreePlay", 0), "benefit648", g.get("benefit648"),
                "discountLabel", s(g, "discountLabel"), "openServerType", n(g, "openServerType", 0),
                "openServerInfo", m("openServerDesc", s(g, "openServerDesc"), "showType", n(g, "openServerType", 0)),
                "shareUrl", base + "h5/share?gameId=" + id);
    }

    private Map<String, Object> reliable(JsonObject g, User u) {
        if (n(g, "worryFreePlay", 0) != 1) throw bad("该游戏不支持放心玩");
        boolean charged = charged(g, u);
        long chargedAt = start - n(u.safePlay, "hoursAgo", 0) * HOUR;
        return m("gameId", s(g, "gameId"), "gameName", s(g, "gameName"), "subTitle", s(g, "subTitle"),
                "firstChargeTime", charged ? fmt("yyyy-MM-dd HH:mm", chargedAt) : "", "canRefund", charged && u.refundedAt == 0,
                "icon", poster(s(g, "icon")), "applyEndTime", charged ? fmt("yyyy-MM-dd HH:mm", chargedAt + 7 * DAY) : "", "desc", s(seed, "reliableDesc"));
    }

    /** Whether the user has the seeded safe-play charge on this game. */
    private static boolean charged(JsonObject g, User u) {
        return u.safePlay != null && s(g, "gameId").equals(s(u.safePlay, "gameId"));
    }

    /** The refund of the user's seeded safe-play charge (cents; refundRate in percent). */
    private static Map<String, Object> refundInfo(User u) {
        long charge = n(u.safePlay, "charge", 0), rate = n(u.safePlay, "refundRate", 0);
        return m("totalCharge", String.valueOf(charge), "refundRate", String.valueOf(rate), "refundCoin", String.valueOf(charge * rate / 100),
                "refundTime", u.refundedAt > 0 ? fmt("yyyy-MM-dd HH:mm", u.refundedAt) : "");
    }

    private List<Object> unUse(List<String> ids) {
        List<Object> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject g = games.get(id);
            if (g != null) out.add(m("gameIcon", poster(s(g, "icon")), "gameId", id, "gameName", s(g, "gameName"), "subTitle", s(g, "subTitle")));
        }
        return out;
    }

    /** A small zip standing for the apk; its size and md5 go into the seed entry. */
    private void addApk(JsonObject apk, String label) {
        String pkg = s(apk, "packageName");
        long version = n(apk, "versionCode", 0);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The zip holds a text manifest and random filler, with no binary AndroidManifest.xml and
        // no APK signature, so Android's package installer rejects it, unlike a real apk.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            ZipEntry manifest = new ZipEntry("AndroidManifest.txt");
            manifest.setTime(946_684_800_000L);
            zip.putNextEntry(manifest);
            zip.write(("package=" + pkg + "\nversionCode=" + version + "\nlabel=" + label + "\n").getBytes(StandardCharsets.UTF_8));
            ZipEntry dex = new ZipEntry("classes.dex");
            dex.setTime(946_684_800_000L);
            zip.putNextEntry(dex);
            byte[] filler = new byte[4096];
            new Random(pkg.hashCode() * 31L + version).nextBytes(filler);
            zip.write(filler);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        byte[] data = bytes.toByteArray();
        String path = "apk/" + pkg + "-" + version + ".apk";
        files.put(path, new Resource("application/vnd.android.package-archive", data));
        apk.addProperty("apkUrl", base + path);
        apk.addProperty("packageSize", data.length);
        apk.addProperty("fileMd5", md5(data));
        // signMd5 hashes a fixed text built from the package name rather than a signing
        // certificate, so it is not derived from any real app's signature.
        apk.addProperty("signMd5", md5(("stub-signature:" + pkg).getBytes(StandardCharsets.UTF_8)));
    }

    // ---------------------------------------------------------------- gifts and coupons

    private JsonObject gift(String id) {
        JsonObject g = id == null ? null : gifts.get(id);
        if (g == null) throw bad("礼包不存在");
        return g;
    }

    private JsonObject coupon(String id) {
        JsonObject c = id == null ? null : coupons.get(id);
        if (c == null) throw bad("代金券不存在");
        return c;
    }

    /**
     * 1 obtainable, 2 obtained, 3 condition not met: out of stock or ended, recharge gifts (no paid
     * orders), sign-in gifts (earned on the H5 sign-in page), 648 gifts (own endpoint), VIP level too low.
     */
    private int giftState(User u, JsonObject g) {
        String id = s(g, "id");
        if (u != null && u.gifts.containsKey(id)) return 2;
        long type = n(g, "type", 1);
        if (stock.get(id) <= 0 || dayAt(g, "endDay") + DAY <= now() || type == 2 || type >= 4) return 3;
        if (type == 3 && (u == null || n(level(u), "level", 0) < n(g, "unlockLevel", 0))) return 3;
        return 1;
    }

    private Map<String, Object> obtainGift(User u, JsonObject g, String uid) {
        int st = giftState(u, g);
        if (st == 2) throw bad("您已领取过该礼包");
        if (st != 1) throw bad("未满足领取条件");
        Claim c = takeGift(u, g, uid);
        return m("code", c.code(), "useMethod", s(g, "useMethod"), "giftId", c.giftId());
    }

    private Claim takeGift(User u, JsonObject g, String uid) {
        String id = s(g, "id");
        stock.merge(id, -1, Integer::sum);
        StringBuilder code = new StringBuilder(id.toUpperCase()).append('-');
        for (int i = 0; i < 8; i++) code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
        Claim c = new Claim(id, code.toString(), uid, now());
        u.gifts.put(id, c);
        return c;
    }

    private Map<String, Object> giftItem(JsonObject g, User u) {
        Claim c = u == null ? null : u.gifts.get(s(g, "id"));
        return m("id", s(g, "id"), "name", s(g, "name"), "content", s(g, "content"), "code", c == null ? "" : c.code(),
                "obtainState", giftState(u, g), "isRecharge", n(g, "type", 1) == 2, "conditionDesc", s(g, "conditionDesc"));
    }

    private Map<String, Object> giftDetails(JsonObject g, User u) {
        JsonObject game = games.get(s(g, "gameId"));
        Claim c = u == null ? null : u.gifts.get(s(g, "id"));
        return m("id", s(g, "id"), "gameId", s(game, "gameId"), "gameIcon", poster(s(game, "icon")), "gameName", s(game, "gameName"),
                "gameSubtitle", s(game, "subTitle"), "name", s(g, "name"), "content", s(g, "content"), "useMethod", s(g, "useMethod"),
                "startDate", fmt("yyyy-MM-dd", dayAt(g, "startDay")), "endDate", fmt("yyyy-MM-dd", dayAt(g, "endDay")),
                "desc", g.get("desc"), "obtainState", giftState(u, g), "code", c == null ? "" : c.code(), "type", n(g, "type", 1));
    }

    private Map<String, Object> signGift(JsonObject sg) {
        JsonObject game = games.get(s(sg, "gameId"));
        return m("id", s(sg, "id"), "gameIcon", poster(s(game, "icon")), "gameName", s(game, "gameName"),
                "startDate", fmt("yyyy-MM-dd", dayAt(sg, "startDay")), "endDate", fmt("yyyy-MM-dd", dayAt(sg, "endDay")),
                "giftItems", sg.get("giftItems"));
    }

    /** The game's own plain coupons (type 1). */
    private List<JsonObject> gameCoupons(String gameId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : coupons.values()) if (n(c, "type", 1) == 1 && strs(c, "gameIds").contains(gameId)) out.add(c);
        return out;
    }

    /** 1 obtainable, 2 obtained, 3 out of stock / VIP level too low / saving-card coupon (card never in service). */
    private int couponState(User u, JsonObject c) {
        String id = s(c, "id");
        if (u != null && u.coupons.containsKey(id)) return 2;
        if (stock.get(id) <= 0 || strs(seed.getAsJsonObject("savingCard"), "dayCouponIds").contains(id)) return 3;
        if (n(c, "unlockLevel", 0) > 0 && (u == null || n(level(u), "level", 0) < n(c, "unlockLevel", 0))) return 3;
        return 1;
    }

    private void takeCoupon(User u, String id) {
        stock.merge(id, -1, Integer::sum);
        u.coupons.put(id, now());
    }

    private Map<String, Object> couponItem(JsonObject c, User u) {
        return m("id", s(c, "id"), "amount", s(c, "amount"), "threshold", n(c, "threshold", 0), "name", s(c, "name"),
                "validTime", "领取后" + n(c, "validDays", 0) + "天内有效", "obtainState", couponState(u, c), "type", n(c, "type", 1),
                "num", stock.get(s(c, "id")));
    }

    private List<Object> cardGifts(List<String> couponIds, User u) {
        List<Object> out = new ArrayList<>();
        for (String id : couponIds) out.add(m("type", 1, "coupon", couponItem(coupon(id), u), "hasObtain", false));
        return out;
    }

    /** The user's coupons in one state: 1 unused, 2 used (never: orders stay unpaid), 3 expired. */
    private List<Object> myCoupons(User u, int state) {
        List<Object> out = new ArrayList<>();
        u.coupons.forEach((id, at) -> {
            JsonObject c = coupons.get(id);
            long expire = at + n(c, "validDays", 0) * DAY;
            if ((expire > now() ? 1 : 3) != state) return;
            List<Object> scope = new ArrayList<>();
            for (String gid : strs(c, "gameIds")) {
                JsonObject g = games.get(gid);
                scope.add(m("id", gid, "name", s(g, "gameName"), "icon", poster(s(g, "icon"))));
            }
            out.add(m("id", id, "amount", s(c, "amount"), "threshold", n(c, "threshold", 0), "name", s(c, "name"),
                    "expireAt", fmt("yyyy-MM-dd HH:mm", expire), "scopeText", scope.isEmpty() ? "全部游戏可用" : "限指定游戏可用",
                    "scope", scope.isEmpty() ? 0 : 1, "desc", c.get("desc"), "games", scope, "obtainLimit", 1,
                    "balance", s(c, "amount"), "type", n(c, "type", 1), "title", s(c, "name"), "state", state, "expand", false));
        });
        return out;
    }

    private JsonObject level(User u) {
        JsonObject best = null;
        for (JsonObject l : objs(seed.getAsJsonObject("vip"), "levels")) if (best == null || u.growth >= n(l, "growthValue", 0)) best = l;
        return best;
    }

    // ---------------------------------------------------------------- helpers

    private static long now() {
        return System.currentTimeMillis();
    }

    private static Fail bad(String msg) {
        return new Fail(BAD, msg);
    }

    private static boolean empty(String v) {
        return v == null || v.isBlank();
    }

    private static String required(String v, String msg) {
        if (empty(v)) throw bad(msg);
        return v;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    /** HttpListResult. */
    private static Map<String, Object> listOf(List<?> list) {
        return m("list", list, "totalRow", list.size());
    }

    /** HttpListResult of one page; pageNum starts at 1, no paging keys = the whole list. */
    private static Map<String, Object> page(List<?> all, Req r) {
        long num = n(r.body, "pageNum", 0), size = n(r.body, "pageSize", 0);
        List<?> part = all;
        if (num > 0 && size > 0) {
            int from = (int) Math.min(all.size(), (num - 1) * size);
            part = all.subList(from, (int) Math.min(all.size(), from + size));
        }
        return m("list", part, "totalRow", all.size());
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long n(JsonObject o, String key, long def) {
        String v = s(o, key);
        try {
            return v == null ? def : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static List<String> strs(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString());
        return out;
    }

    private static List<JsonObject> objs(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : (JsonArray) e) if (x.isJsonObject()) out.add(x.getAsJsonObject());
        return out;
    }

    private static String fmt(String pattern, long ms) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(ms));
    }

    private static String md5(byte[] data) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** {content type, bytes} of the multipart part that carries a file; null when there is none. */
    private static byte[][] filePart(byte[] raw, String type) {
        if (type == null || !type.startsWith("multipart/") || !type.contains("boundary=")) return null;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0];
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        int at = text.indexOf("filename=");
        if (at < 0) return null;
        int headEnd = text.indexOf("\r\n\r\n", at), end = text.indexOf("\r\n" + boundary, headEnd);
        if (headEnd < 0 || end < 0) return null;
        String head = text.substring(text.lastIndexOf(boundary, at), headEnd);
        int ct = head.toLowerCase().indexOf("content-type:");
        String partType = ct < 0 ? "application/octet-stream" : head.substring(ct + 13).split("\r\n")[0].trim();
        return new byte[][]{partType.getBytes(StandardCharsets.UTF_8), Arrays.copyOfRange(raw, headEnd + 4, end)};
    }
}
