package com.gj.GuaJiu.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the GuaJiu shop server, which can't be had here: a small HTTP server on 127.0.0.1
 * that answers the app's ApiService calls from its own state, seeded from shop-seed.json.
 * Every answer is {"code": 0 on success, else non-zero, "msg": ..., "data": ...}.
 * No SMS gateway exists here: a verification code is made per request and printed on the console.
 */
public class ShopServer {

    /** One answer; thrown to refuse a request with a non-zero code. */
    static class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }

    interface Handler {
        Object handle(Map<String, String> p, Account user);
    }

    static class Account {
        String mobile;
        String password;
        String token;
        /** the account's own invite code, and the inviter's code it registered with */
        String my_code;
        String invite_code;
        String name;
        String avatar;
        String lv;
        String birth;
        /** cart lines: {id, goods_id, sku_id, num} */
        List<JsonObject> cart = new ArrayList<>();
        /** orders: {id, state, ...}; state 1 unpaid, 2 unshipped, 3 shipped, 4 complete, 5 cancelled */
        List<JsonObject> orders = new ArrayList<>();
        /** shipping addresses: {id, name, mobile, province_id, city_id, county_id, region_names, address, is_default} */
        List<JsonObject> addresses = new ArrayList<>();
        /** coupons: {id, title, amount, condition (least order amount), expire, state 1 unused, 2 used, 3 expired} */
        List<JsonObject> coupons = new ArrayList<>();
        /** ids of the favourite goods, the latest first */
        List<Integer> stars = new ArrayList<>();
        /** ids of the messages this account has read */
        Set<Integer> read = new HashSet<>();
        /** feedback sent, the latest first (see FeedbackRoutes) */
        List<JsonObject> feedbacks = new ArrayList<>();
    }

    final Gson gson = new Gson();
    final SecureRandom random = new SecureRandom();
    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** pictures uploaded as a user's own (path -> bytes), served at their path */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** mobile -> purpose:code of the last code sent to it */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    final JsonObject seed;
    final JsonArray goods;
    private JsonObject version;
    private HttpServer server;

    public ShopServer() {
        seed = gson.fromJson(new InputStreamReader(
                ShopServer.class.getResourceAsStream("/shop-seed.json"), StandardCharsets.UTF_8), JsonObject.class);
        for (Account a : gson.fromJson(seed.get("accounts"), Account[].class)) accounts.put(a.mobile, a);
        goods = seed.getAsJsonArray("goods");
        version = seed.getAsJsonObject("version");

        routes.put("api/login/login", (p, u) -> login(account(p.get("mobile")), p.get("password")));
        routes.put("api/login/sendLoginCode", (p, u) -> sendCode("login", account(p.get("mobile")).mobile));
        routes.put("api/login/codeLogin", (p, u) -> {
            Account a = account(p.get("mobile"));
            checkCode("login", a.mobile, p.get("code"));
            return login(a, a.password);
        });
        routes.put("api/login/sendRegisterCode", (p, u) -> sendCode("register", unregistered(p.get("mobile"))));
        routes.put("api/login/register", (p, u) -> {
            checkCode("register", unregistered(p.get("mobile")), p.get("code"));
            if (blank(p.get("password"))) throw new Refused("请输入密码");
            String invite = p.get("invite_code");
            if (!blank(invite) && accounts.values().stream().noneMatch(a -> invite.equals(a.my_code))) {
                throw new Refused("邀请码不存在");
            }
            Account a = new Account();
            a.mobile = p.get("mobile");
            a.password = p.get("password");
            a.my_code = String.valueOf(100000 + random.nextInt(900000));
            a.invite_code = blank(invite) ? null : invite;
            a.name = "用户" + a.mobile.substring(a.mobile.length() - 4);
            a.lv = "普通会员";
            accounts.put(a.mobile, a);
            return message("注册成功");
        });
        routes.put("api/login/sendForgetCode", (p, u) -> sendCode("forget", account(p.get("mobile")).mobile));
        routes.put("api/login/resetPwd", (p, u) -> {
            Account a = account(p.get("mobile"));
            checkCode("forget", a.mobile, p.get("code"));
            if (blank(p.get("password"))) throw new Refused("请输入密码");
            a.password = p.get("password");
            a.token = null;
            return message("密码重置成功");
        });

        // ---------------- 版本、首页、分类 ----------------
        routes.put("api/common/getVersion", (p, u) -> {
            JsonObject v = version.deepCopy();
            v.addProperty("download", url() + v.get("download").getAsString());
            return v;
        });
        routes.put("api/home/getIndexData", (p, u) -> {
            JsonObject home = seed.getAsJsonObject("home").deepCopy();
            for (String key : new String[]{"banner_list", "brand_list"}) {
                for (JsonElement b : home.getAsJsonArray(key)) withUrl(b.getAsJsonObject(), "cover");
            }
            for (String key : new String[]{"wine_goods_list", "special_goods_list"}) {
                JsonObject section = home.getAsJsonObject(key);
                JsonArray list = new JsonArray();
                for (JsonElement id : section.getAsJsonArray("goods_ids")) list.add(goodsData(goodsById(id.getAsInt())));
                section.remove("goods_ids");
                section.add("list", list);
            }
            return home;
        });
        routes.put("api/goods/getGoodsType", (p, u) -> {
            JsonArray types = seed.getAsJsonArray("categories").deepCopy();
            for (int i = 0; i < types.size(); i++) {
                JsonObject t = types.get(i).getAsJsonObject();
                withUrl(t, "icon");
                t.addProperty("active", i == 0 ? 1 : 0);
            }
            return list(types);
        });
        routes.put("api/goods/getGoodsList", (p, u) -> {
            int cid = integer(p, "cid");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement g : goods) {
                if (g.getAsJsonObject().get("cid").getAsInt() == cid) found.add(goodsData(g.getAsJsonObject()));
            }
            return page(found, integer(p, "page"));
        });

        OrderRoutes.register(this);
        UserRoutes.register(this);
        AccountRoutes.register(this);
        MsgRoutes.register(this);
        FeedbackRoutes.register(this);

        // ---------------- 商品详情、搜索、收藏、加购 ----------------
        routes.put("api/goods/getGoodsDetail", (p, u) -> {
            JsonObject g = goodsById(integer(p, "goodsId"));
            JsonObject d = new JsonObject();
            for (String key : new String[]{"id", "name", "des", "tips", "price", "old_price", "max_num", "services", "ext_info"}) {
                d.add(key, g.get(key));
            }
            d.addProperty("sku_id", String.valueOf(g.get("id").getAsInt()));
            d.addProperty("collect_state", u != null && u.stars.contains(g.get("id").getAsInt()) ? 1 : 0);
            d.addProperty("address", u == null ? "" : seed.get("default_region").getAsString());
            d.addProperty("service_tel", seed.get("service_tel").getAsString());
            JsonArray banners = new JsonArray();
            JsonArray images = new JsonArray();
            for (int i = 1; i <= 3; i++) {
                banners.add(url() + "img/goods_" + g.get("id").getAsInt() + "_banner_" + i + ".png");
                images.add(url() + "img/goods_" + g.get("id").getAsInt() + "_detail_" + i + ".png");
            }
            d.add("banner_list", banners);
            d.add("image_inner", images);
            for (JsonElement service : d.getAsJsonArray("services")) withUrl(service.getAsJsonObject(), "icon");
            JsonArray buttons = new JsonArray();
            if (g.get("open_buy").getAsInt() == 1) {
                buttons.add(button("加入购物车", 1, "join_cart"));
                buttons.add(button("立即购买", 1, "submit_buy"));
            } else {
                buttons.add(button(g.get("btn_name").getAsString(), 0, ""));
            }
            d.add("btn_group", buttons);
            return d;
        });
        routes.put("api/goods/getSearchHots", (p, u) -> {
            JsonObject hots = new JsonObject();
            hots.add("hot_keywords", seed.get("hot_keywords"));
            return hots;
        });
        routes.put("api/goods/getSearchResult", (p, u) -> {
            String word = p.getOrDefault("name", "").trim();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement g : goods) {
                if (g.getAsJsonObject().get("name").getAsString().contains(word)) found.add(goodsData(g.getAsJsonObject()));
            }
            return page(found, integer(p, "page"));
        });
        routes.put("api/star/starAdd", (p, u) -> {
            int id = goodsById(integer(p, "good_id")).get("id").getAsInt();
            if (!signedIn(u).stars.contains(id)) u.stars.add(0, id);
            return message("收藏成功");
        });
        routes.put("api/star/starCancel", (p, u) -> {
            signedIn(u).stars.remove(Integer.valueOf(integer(p, "good_id")));
            return message("已取消收藏");
        });
        routes.put("api/star/getStarList", (p, u) -> {
            List<JsonObject> found = new ArrayList<>();
            for (int id : signedIn(u).stars) found.add(goodsData(goodsById(id)));
            return page(found, integer(p, "page"));
        });
        routes.put("api/star/deleteStar", (p, u) -> {
            Account a = signedIn(u);
            if ("clear".equals(p.get("action"))) {
                a.stars.clear();
            } else {
                for (String id : p.getOrDefault("goods_ids", "").split(",")) {
                    if (!blank(id)) a.stars.remove(Integer.valueOf(id.trim()));
                }
            }
            return message("删除成功");
        });
        routes.put("api/cart/carAdd", (p, u) -> {
            Account a = signedIn(u);
            JsonObject g = goodsById(integer(p, "goods_id"));
            if (g.get("open_buy").getAsInt() == 0) throw new Refused(g.get("tips").getAsString());
            int num = integer(p, "num");
            JsonObject line = a.cart.stream().filter(l -> l.get("goods_id").getAsInt() == g.get("id").getAsInt())
                    .findFirst().orElse(null);
            int total = num + (line == null ? 0 : line.get("num").getAsInt());
            if (num < 1 || total > g.get("max_buy_num").getAsInt()) throw new Refused("已达最大允许购买数量");
            if (line == null) {
                line = new JsonObject();
                line.addProperty("id", a.cart.stream().mapToInt(l -> l.get("id").getAsInt()).max().orElse(0) + 1);
                line.addProperty("goods_id", g.get("id").getAsInt());
                line.addProperty("sku_id", p.get("goods_sku_id"));
                a.cart.add(line);
            }
            line.addProperty("num", total);
            return message("已加入购物车");
        });

        // ---------------- 我的、购物车、消息 ----------------
        routes.put("api/user/getMyData", (p, u) -> {
            Account a = signedIn(u);
            JsonObject user = new JsonObject();
            user.addProperty("avatar", a.avatar == null ? null : url() + a.avatar);
            user.addProperty("name", a.name);
            user.addProperty("lv", a.lv);
            user.addProperty("my_code", a.my_code);
            user.addProperty("birth", a.birth);
            user.addProperty("invite_code", a.invite_code);
            JsonObject my = new JsonObject();
            my.add("user", user);
            my.addProperty("member_level_open", 1);
            my.addProperty("service_tel", seed.get("service_tel").getAsString());
            return my;
        });
        routes.put("api/order/getOrderStats", (p, u) -> {
            Account a = signedIn(u);
            JsonObject stats = new JsonObject();
            String[] keys = {"wait_pay", "wait_send", "wait_receive", "complete"};
            for (int state = 1; state <= 4; state++) {
                final int st = state;
                stats.addProperty(keys[state - 1], a.orders.stream().filter(o -> o.get("state").getAsInt() == st).count());
            }
            return stats;
        });
        routes.put("api/cart/getCarList", (p, u) -> {
            Account a = signedIn(u);
            JsonArray list = new JsonArray();
            for (JsonObject line : a.cart) {
                JsonObject g = goodsById(line.get("goods_id").getAsInt());
                JsonObject item = new JsonObject();
                item.addProperty("id", line.get("id").getAsInt());
                item.addProperty("goods_id", g.get("id").getAsInt());
                item.addProperty("name", g.get("name").getAsString());
                item.addProperty("des", g.get("des").getAsString());
                item.addProperty("cover", url() + g.get("cover").getAsString());
                item.addProperty("price", g.get("price").getAsString());
                item.addProperty("num", line.get("num").getAsInt());
                item.addProperty("max_buy_num", g.get("max_buy_num").getAsInt());
                list.add(item);
            }
            JsonObject car = new JsonObject();
            JsonObject address = a.addresses.stream().filter(x -> x.get("is_default").getAsInt() == 1).findFirst().orElse(null);
            car.addProperty("address", address == null ? "" : address.get("region_names").getAsString() + " " + address.get("address").getAsString());
            car.add("list", list);
            return car;
        });
        routes.put("api/cart/numChange", (p, u) -> {
            JsonObject line = cartLine(signedIn(u), integer(p, "car_id"));
            int num = line.get("num").getAsInt() + ("increase".equals(p.get("final_num")) ? 1 : -1);
            if (num < 1) throw new Refused("购买数量至少为1");
            if (num > goodsById(line.get("goods_id").getAsInt()).get("max_buy_num").getAsInt()) {
                throw new Refused("已达最大允许购买数量");
            }
            line.addProperty("num", num);
            return message("修改成功");
        });
        routes.put("api/cart/deleteCar", (p, u) -> {
            Account a = signedIn(u);
            for (String id : p.getOrDefault("car_id", "").split(",")) {
                if (!blank(id)) a.cart.remove(cartLine(a, Integer.parseInt(id.trim())));
            }
            return message("删除成功");
        });

        // ---------------- 收货地址、优惠券 ----------------
        routes.put("api/address/getAddressList", (p, u) -> {
            JsonArray list = new JsonArray();
            for (JsonObject address : signedIn(u).addresses) list.add(addressEntity(address));
            return list(list);
        });
        routes.put("api/address/getInnerData", (p, u) -> {
            Account a = signedIn(u);
            int id = integer(p, "id");
            JsonObject info = new JsonObject();
            info.addProperty("region_names", "");
            if (id > 0) {
                JsonObject address = address(a, id);
                for (String key : new String[]{"name", "mobile", "address", "region_names", "is_default"}) info.add(key, address.get(key));
                info.addProperty("province", address.get("province_id").getAsString());
                info.addProperty("city", address.get("city_id").getAsString());
                info.addProperty("county", address.get("county_id").getAsString());
            }
            JsonObject data = new JsonObject();
            data.addProperty("region_file", url() + "region.json");
            data.add("info", info);
            return data;
        });
        routes.put("api/address/saveAddress", (p, u) -> {
            Account a = signedIn(u);
            for (String key : new String[]{"name", "mobile", "address"}) {
                if (blank(p.get(key))) throw new Refused("请完整填写收货信息");
            }
            String regions = regionNames(integer(p, "province_id"), integer(p, "city_id"), integer(p, "county_id"));
            int id = integer(p, "address_id");
            JsonObject address = id > 0 ? address(a, id) : new JsonObject();
            if (id <= 0) {
                address.addProperty("id", a.addresses.stream().mapToInt(x -> x.get("id").getAsInt()).max().orElse(0) + 1);
                a.addresses.add(address);
            }
            for (String key : new String[]{"name", "mobile", "address", "province_id", "city_id", "county_id"}) {
                address.addProperty(key, p.get(key));
            }
            address.addProperty("region_names", regions);
            address.addProperty("is_default", 0);
            if (integer(p, "is_default") == 1 || a.addresses.size() == 1) makeDefault(a, address);
            return addressEntity(address);
        });
        routes.put("api/address/deleteAddress", (p, u) -> {
            Account a = signedIn(u);
            JsonObject address = address(a, integer(p, "id"));
            a.addresses.remove(address);
            if (address.get("is_default").getAsInt() == 1 && !a.addresses.isEmpty()) makeDefault(a, a.addresses.get(0));
            return message("删除成功");
        });
        routes.put("api/address/setDefault", (p, u) -> {
            Account a = signedIn(u);
            makeDefault(a, address(a, integer(p, "id")));
            return message("设置成功");
        });
        routes.put("api/coupon/getCouponList", (p, u) -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : signedIn(u).coupons) {
                if (c.get("state").getAsInt() != integer(p, "tab")) continue;
                JsonObject coupon = new JsonObject();
                for (String key : new String[]{"id", "state", "amount", "title"}) coupon.add(key, c.get(key));
                coupon.addProperty("condition", "满" + c.get("condition").getAsString() + "元可用");
                coupon.addProperty("time", "有效期至 " + c.get("expire").getAsString());
                boolean usable = c.get("state").getAsInt() == 1;
                coupon.addProperty("type", usable ? 1 : 0);
                JsonObject btn = new JsonObject();
                btn.addProperty("name", "去使用");
                btn.addProperty("show", usable ? 1 : 0);
                coupon.add("btn", btn);
                found.add(coupon);
            }
            return page(found, integer(p, "page"));
        });
    }

    /** Starts on 127.0.0.1 at the given port (0: any free port). */
    public ShopServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    /** The base URL the app is to be pointed at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last code sent to a phone, as its owner would read it off the SMS. */
    public String sentCode(String mobile) {
        String sent = codes.get(mobile);
        return sent == null ? null : sent.substring(sent.indexOf(':') + 1);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] file = files.get(path.substring(1));
        if (file != null) {
            send(ex, "image/" + path.substring(path.lastIndexOf('.') + 1), file);
            return;
        }
        if (path.startsWith("/img/")) {
            send(ex, "image/png", blankPng());
            return;
        }
        String page = MsgRoutes.page(this, path);
        if (page != null) {
            send(ex, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.equals("/region.json")) {
            send(ex, "application/json; charset=utf-8", gson.toJson(seed.get("regions")).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.equals("/" + version.get("download").getAsString())) {
            send(ex, "application/vnd.android.package-archive", apk());
            return;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            Map<String, String> params = form(ex.getRequestURI().getRawQuery());
            params.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            Handler h = routes.get(ex.getRequestURI().getPath().substring(1));
            if (h == null) throw new Refused("接口不存在");
            String token = ex.getRequestHeaders().getFirst("token");
            Account user = accounts.values().stream().filter(a -> a.token != null && a.token.equals(token))
                    .findFirst().orElse(null);
            Object data;
            synchronized (this) {
                data = h.handle(params, user);
            }
            answer.put("code", 0);
            if (data instanceof Message) {
                answer.put("msg", ((Message) data).msg);
            } else {
                answer.put("msg", "成功");
                answer.put("data", data);
            }
        } catch (Refused r) {
            answer.put("code", 1);
            answer.put("msg", r.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer.put("code", 1);
            answer.put("msg", "服务器错误：" + e);
        }
        send(ex, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The app's new version to download: the APK file named by the setting guajiu.apk, else the build's resource APK. */
    private static byte[] apk() throws IOException {
        return java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(System.getProperty("guajiu.apk", "target/resources.ap_")));
    }

    /** A 48 x 48 light grey PNG: the shop's pictures can't be had here. */
    private static byte[] blankPng() throws IOException {
        int w = 48;
        byte[] raw = new byte[w * (1 + w * 3)];
        for (int i = 0; i < raw.length; i++) raw[i] = (byte) (i % (1 + w * 3) == 0 ? 0 : 0xdd);
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buf = new byte[raw.length];
        byte[] idat = java.util.Arrays.copyOf(buf, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        java.nio.ByteBuffer ihdr = java.nio.ByteBuffer.allocate(13).putInt(w).putInt(w).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(out, "IHDR", ihdr.array());
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) continue;
            m.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** An answer with a message and no data. */
    static class Message {
        final String msg;

        Message(String msg) {
            this.msg = msg;
        }
    }

    static Message message(String msg) {
        return new Message(msg);
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static int integer(Map<String, String> p, String key) {
        try {
            return Integer.parseInt(p.get(key));
        } catch (NumberFormatException e) {
            throw new Refused("参数错误：" + key);
        }
    }

    static Account signedIn(Account user) {
        if (user == null) throw new Refused("请先登录");
        return user;
    }

    /** A path of the seed made into a URL on this server. */
    JsonObject withUrl(JsonObject o, String key) {
        if (o.has(key) && !o.get(key).isJsonNull()) o.addProperty(key, url() + o.get(key).getAsString());
        return o;
    }

    JsonObject goodsById(int id) {
        for (JsonElement g : goods) {
            if (g.getAsJsonObject().get("id").getAsInt() == id) return g.getAsJsonObject();
        }
        throw new Refused("商品不存在");
    }

    /** A goods as the lists show it (GoodCollectionBean.GoodsData). */
    JsonObject goodsData(JsonObject g) {
        JsonObject d = new JsonObject();
        for (String key : new String[]{"id", "name", "des", "cover", "price", "old_price", "btn_name", "type", "open_buy", "tips"}) {
            d.add(key, g.get(key));
        }
        d.addProperty("goods_id", g.get("id").getAsInt());
        return withUrl(d, "cover");
    }

    static JsonObject cartLine(Account a, int id) {
        return a.cart.stream().filter(l -> l.get("id").getAsInt() == id).findFirst()
                .orElseThrow(() -> new Refused("购物车中没有该商品"));
    }

    static JsonObject address(Account a, int id) {
        return a.addresses.stream().filter(x -> x.get("id").getAsInt() == id).findFirst()
                .orElseThrow(() -> new Refused("地址不存在"));
    }

    static void makeDefault(Account a, JsonObject address) {
        for (JsonObject x : a.addresses) x.addProperty("is_default", x == address ? 1 : 0);
    }

    /** An address as the lists show it (AddressEntity): the region and the street in one line. */
    static JsonObject addressEntity(JsonObject address) {
        JsonObject e = new JsonObject();
        for (String key : new String[]{"id", "name", "mobile", "is_default"}) e.add(key, address.get(key));
        e.addProperty("address", address.get("region_names").getAsString() + " " + address.get("address").getAsString());
        return e;
    }

    /** The names of a province, city and county of the region file, refused unless they nest. */
    String regionNames(int province, int city, int county) {
        for (JsonElement p : seed.getAsJsonArray("regions")) {
            if (p.getAsJsonObject().get("id").getAsInt() != province) continue;
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("subs")) {
                if (c.getAsJsonObject().get("id").getAsInt() != city) continue;
                for (JsonElement d : c.getAsJsonObject().getAsJsonArray("subs")) {
                    if (d.getAsJsonObject().get("id").getAsInt() == county) {
                        return p.getAsJsonObject().get("name").getAsString() + " " + c.getAsJsonObject().get("name").getAsString()
                                + " " + d.getAsJsonObject().get("name").getAsString();
                    }
                }
            }
        }
        throw new Refused("请选择收货地区");
    }

    /** Keeps an uploaded picture (a base64 data URL) under dir, served at the name it answers; refuses anything else. */
    String store(String dataUrl, String dir) {
        int comma = dataUrl == null ? -1 : dataUrl.indexOf(',');
        if (comma < 0 || !dataUrl.startsWith("data:image/") || !dataUrl.substring(0, comma).endsWith(";base64")) {
            throw new Refused("图片格式不正确");
        }
        byte[] bytes;
        try {
            bytes = java.util.Base64.getMimeDecoder().decode(dataUrl.substring(comma + 1));
        } catch (IllegalArgumentException e) {
            throw new Refused("图片格式不正确");
        }
        if (bytes.length == 0) throw new Refused("图片格式不正确");
        String ext = dataUrl.substring("data:image/".length(), dataUrl.indexOf(';'));
        String name = dir + "/" + Long.toHexString(random.nextLong() & Long.MAX_VALUE) + "." + ext;
        files.put(name, bytes);
        return name;
    }

    static JsonObject button(String name, int active, String page) {
        JsonObject b = new JsonObject();
        b.addProperty("name", name);
        b.addProperty("active", active);
        b.addProperty("page", page);
        return b;
    }

    /** Names as a choice list: [{id (from 1), name}]. */
    static JsonArray idNames(String[] names) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", i + 1);
            item.addProperty("name", names[i]);
            list.add(item);
        }
        return list;
    }

    static JsonObject list(JsonArray items) {
        JsonObject data = new JsonObject();
        data.add("list", items);
        return data;
    }

    /** Page `page` (from 1) of ten items, with is_end 1 on the last one. */
    JsonObject page(List<JsonObject> items, int page) {
        int size = 10, from = Math.max(0, (page - 1) * size), to = Math.min(items.size(), from + size);
        JsonArray list = new JsonArray();
        for (int i = from; i < to; i++) list.add(items.get(i));
        JsonObject data = list(list);
        data.addProperty("is_end", to >= items.size() ? 1 : 0);
        return data;
    }

    /** Marks an order paid, as the payment channel's notice would: payment is billing, which no run here may do itself. */
    public void markPaid(int orderId) {
        OrderRoutes.markPaid(this, orderId);
    }

    /** Sets the version the server offers (state 0 none, 1 optional, 2 forced), as its operator would. */
    public void offerVersion(int state, String content) {
        version.addProperty("state", state);
        version.addProperty("content", content);
    }

    private Account account(String mobile) {
        if (blank(mobile)) throw new Refused("请输入手机号");
        Account a = accounts.get(mobile);
        if (a == null) throw new Refused("该手机号未注册");
        return a;
    }

    private String unregistered(String mobile) {
        if (blank(mobile)) throw new Refused("请输入手机号");
        if (accounts.containsKey(mobile)) throw new Refused("该手机号已注册");
        return mobile;
    }

    private Object login(Account a, String password) {
        if (!a.password.equals(password)) throw new Refused("密码错误");
        a.token = UUID.randomUUID().toString().replace("-", "");
        Map<String, String> data = new HashMap<>();
        data.put("token", a.token);
        return data;
    }

    Message sendCode(String purpose, String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, purpose + ":" + code);
        System.out.println("[shop stand-in] SMS to " + mobile + " (" + purpose + "): " + code);
        return message("验证码已发送");
    }

    void checkCode(String purpose, String mobile, String code) {
        if (blank(code) || !(purpose + ":" + code).equals(codes.get(mobile))) throw new Refused("验证码错误");
        codes.remove(mobile);
    }

    public static void main(String[] args) throws IOException {
        ShopServer s = new ShopServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[shop stand-in] listening at " + s.url());
    }
}
