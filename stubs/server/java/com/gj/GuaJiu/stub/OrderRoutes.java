/*
 * Answers the app's checkout and cashier calls from in-memory accounts, with no real money moving.
 * Buy-now or cart lines are checked against the goods and priced with an optional coupon.
 * Submitting makes an order with a 30-minute pay deadline, or a paid one when the coupon leaves
 * nothing to pay. The cashier calls only hand back channel data and leave the order unpaid. Only
 * markPaid moves an unpaid order to paid.
 */
package com.gj.GuaJiu.stub;

import static com.gj.GuaJiu.stub.ShopServer.blank;
import static com.gj.GuaJiu.stub.ShopServer.integer;
import static com.gj.GuaJiu.stub.ShopServer.message;
import static com.gj.GuaJiu.stub.ShopServer.signedIn;

import com.gj.GuaJiu.stub.ShopServer.Account;
import com.gj.GuaJiu.stub.ShopServer.Refused;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The shop server stand-in's order confirmation and payment calls.
 * An order: {id, order_no, state (1 unpaid, 2 paid/unshipped, 3 shipped, 4 complete, 5 cancelled), from_type,
 * address {id, name, mobile, address}, goods_list [{id, sku_id, name, cover (path), price, attr, num}],
 * goods_amount, express_amount, coupon_id, coupon_amount, pay_amount, buyer_message, create_time, pay_deadline (s)}.
 * Payment is billing: every channel here answers unpaid; only markPaid (the channel's notice) makes an order paid.
 */
final class OrderRoutes {

    /** 待付款订单的支付时限（秒） */
    static final int PAY_SECONDS = 30 * 60;
    /** 收银台的支付方式：名称、type（1 支付宝 2 微信 4 余额）、channel_id（0 SDK/余额，1 H5 网页） */
    private static final Object[][] PAY_LIST = {
            {"余额支付", 4, 0}, {"支付宝支付", 1, 0}, {"微信支付", 2, 0}, {"支付宝网页支付", 1, 1}};

    private OrderRoutes() {
    }

    static void register(ShopServer s) {
        // ---------------- 确认订单、提交订单 ----------------
        s.routes.put("api/order/getOrderPage", (p, u) -> preview(s, signedIn(u), buyNow(s, p), p));
        s.routes.put("api/order/OrderFromCar", (p, u) ->
                preview(s, signedIn(u), goodsOf(s, cartLines(signedIn(u), p.get("cart_id"))), p));
        s.routes.put("api/order/submitOrder", (p, u) -> submit(s, signedIn(u), 1, buyNow(s, p), p));
        s.routes.put("api/order/submitOrder2", (p, u) -> {
            Account a = signedIn(u);
            List<JsonObject> lines = cartLines(a, p.get("cart_ids"));
            JsonObject answer = submit(s, a, 2, goodsOf(s, lines), p);
            a.cart.removeAll(lines);
            return answer;
        });
        s.routes.put("api/order/getBoxOrderPage", (p, u) -> {
            throw new Refused("暂无可购买的福箱");
        });
        s.routes.put("api/order/submitBoxOrder", (p, u) -> {
            throw new Refused("暂无可购买的福箱");
        });

        // ---------------- 收银台、支付 ----------------
        s.routes.put("api/pay/getPayData", (p, u) -> {
            JsonObject o = unpaid(signedIn(u), integer(p, "id"));
            long left = Math.max(0, o.get("pay_deadline").getAsLong() - now());
            JsonArray methods = new JsonArray();
            for (Object[] m : PAY_LIST) {
                JsonObject method = new JsonObject();
                method.addProperty("name", (String) m[0]);
                method.addProperty("icon", s.url() + "img/pay_" + m[1] + "_" + m[2] + ".png");
                method.addProperty("type", (int) m[1]);
                method.addProperty("channel_id", (int) m[2]);
                methods.add(method);
            }
            JsonObject btn = new JsonObject();
            btn.addProperty("name", "确认支付");
            btn.addProperty("state", left > 0 ? 1 : 0);
            JsonObject data = new JsonObject();
            data.add("amount", o.get("pay_amount"));
            data.addProperty("expire_time", left);
            data.addProperty("pay_state", 0);
            data.add("pay_list", methods);
            data.add("btn", btn);
            return data;
        });
        s.routes.put("api/pay/submitPay", (p, u) -> pay(s, signedIn(u), p));
        s.routes.put("api/pay/submitPayPwd", (p, u) -> {
            if (!p.getOrDefault("pay_pwd", "").matches("\\d{6}")) throw new Refused("支付密码错误");
            return pay(s, signedIn(u), p);
        });
        s.routes.put("api/pay/queryPayResult", (p, u) -> {
            JsonObject o = order(signedIn(u), integer(p, "id"));
            int state = o.get("state").getAsInt();
            JsonObject data = new JsonObject();
            data.add("amount", o.get("pay_amount"));
            data.addProperty("pay_state", state == 1 ? 0 : state == 5 ? 2 : 1);
            return data;
        });
        s.routes.put("api/pay/pay", (p, u) -> {
            throw new Refused("测试支付已停用，请选择支付方式");
        });
        // H5 通道的收银页：付款要真实收款，此处只说明订单仍待付款
        s.routes.put("pay/h5", (p, u) -> message("网页支付通道在此不收款，订单 " + p.get("order_no") + " 仍待付款"));
        OrderListRoutes.register(s);
        RefundRoutes.register(s);
    }

    /** The payment channel's notice that an order is paid: an unpaid order becomes paid (state 2). */
    static void markPaid(ShopServer s, int orderId) {
        synchronized (s) {
            for (Account a : s.accounts.values()) {
                for (JsonObject o : a.orders) {
                    if (o.get("id").getAsInt() == orderId && o.get("state").getAsInt() == 1) {
                        o.addProperty("state", 2);
                        o.addProperty("pay_time", time());
                        return;
                    }
                }
            }
        }
        throw new IllegalArgumentException("no unpaid order " + orderId);
    }

    /** The goods line of a buy-now: {goods_id, sku_id, num}. */
    private static List<JsonObject> buyNow(ShopServer s, Map<String, String> p) {
        JsonObject line = new JsonObject();
        line.addProperty("goods_id", integer(p, "goods_id"));
        line.addProperty("sku_id", p.getOrDefault("sku_id", ""));
        line.addProperty("num", integer(p, "num"));
        return goodsOf(s, List.of(line));
    }

    /** The user's cart lines with those ids (a comma list). */
    private static List<JsonObject> cartLines(Account a, String ids) {
        List<JsonObject> lines = new ArrayList<>();
        for (String id : (ids == null ? "" : ids).split(",")) {
            if (blank(id)) continue;
            lines.add(a.cart.stream().filter(l -> l.get("id").getAsString().equals(id.trim())).findFirst()
                    .orElseThrow(() -> new Refused("购物车商品不存在")));
        }
        if (lines.isEmpty()) throw new Refused("请先选择商品");
        return lines;
    }

    /** Order goods of lines {goods_id, sku_id, num}, checked as the goods allow. */
    private static List<JsonObject> goodsOf(ShopServer s, List<JsonObject> lines) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject line : lines) {
            JsonObject g = s.goodsById(line.get("goods_id").getAsInt());
            int num = line.get("num").getAsInt();
            if (g.get("open_buy").getAsInt() == 0) throw new Refused(g.get("tips").getAsString());
            if (num < 1 || num > g.get("max_buy_num").getAsInt()) throw new Refused("购买数量不正确");
            JsonObject item = new JsonObject();
            item.add("id", g.get("id"));
            item.add("sku_id", line.get("sku_id"));
            item.add("name", g.get("name"));
            item.add("cover", g.get("cover"));
            item.add("price", g.get("price"));
            item.addProperty("attr", "默认规格");
            item.addProperty("num", num);
            goods.add(item);
        }
        return goods;
    }

    private static BigDecimal amountOf(List<JsonObject> goods) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject g : goods) {
            sum = sum.add(new BigDecimal(g.get("price").getAsString()).multiply(BigDecimal.valueOf(g.get("num").getAsInt())));
        }
        return sum;
    }

    /** The unused coupons the goods amount reaches. */
    private static List<JsonObject> usable(Account a, BigDecimal amount) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : a.coupons) {
            if (c.get("state").getAsInt() == 1 && amount.compareTo(new BigDecimal(c.get("condition").getAsString())) >= 0) {
                list.add(c);
            }
        }
        return list;
    }

    /** The coupon of coupon_id (0: none), which must be usable. */
    private static JsonObject coupon(Account a, BigDecimal amount, Map<String, String> p) {
        int id = p.containsKey("coupon_id") ? integer(p, "coupon_id") : 0;
        if (id == 0) return null;
        return usable(a, amount).stream().filter(c -> c.get("id").getAsInt() == id).findFirst()
                .orElseThrow(() -> new Refused("该优惠券不可用"));
    }

    private static BigDecimal pays(BigDecimal amount, JsonObject coupon) {
        return coupon == null ? amount : amount.subtract(new BigDecimal(coupon.get("amount").getAsString())).max(BigDecimal.ZERO);
    }

    private static JsonObject defaultAddress(Account a) {
        return a.addresses.stream().filter(x -> x.get("is_default").getAsInt() == 1).findFirst()
                .orElse(a.addresses.isEmpty() ? null : a.addresses.get(0));
    }

    /** An address as orders show it: {id, name, mobile, address}. */
    static JsonObject addressInfo(JsonObject x) {
        JsonObject info = new JsonObject();
        info.add("id", x.get("id"));
        info.add("name", x.get("name"));
        info.add("mobile", x.get("mobile"));
        info.addProperty("address", x.get("region_names").getAsString() + " " + x.get("address").getAsString());
        return info;
    }

    /** The checkout preview (OrderPageEntity). */
    private static JsonObject preview(ShopServer s, Account a, List<JsonObject> goods, Map<String, String> p) {
        BigDecimal amount = amountOf(goods);
        JsonObject coupon = coupon(a, amount, p);
        BigDecimal pay = pays(amount, coupon);

        JsonObject address = new JsonObject();
        JsonObject x = defaultAddress(a);
        address.addProperty("id", x == null ? 0 : x.get("id").getAsInt());
        if (x != null) address.add("info", addressInfo(x));

        JsonArray goodsList = new JsonArray();
        for (JsonObject g : goods) goodsList.add(s.withUrl(g.deepCopy(), "cover"));

        JsonArray info = new JsonArray();
        info.add(row("商品金额", "¥" + money(amount)));
        info.add(row("运费", "¥0.00"));
        if (coupon != null) info.add(row("优惠券", "-¥" + money(amount.subtract(pay))));
        info.add(row("实付金额", "¥" + money(pay)));

        JsonObject btn = new JsonObject();
        btn.addProperty("name", "提交订单");
        btn.addProperty("active", 1);

        List<JsonObject> usable = usable(a, amount);
        JsonArray list = new JsonArray();
        for (JsonObject c : usable) {
            JsonObject item = new JsonObject();
            item.add("id", c.get("id"));
            item.add("amount", c.get("amount"));
            item.add("title", c.get("title"));
            item.addProperty("expire", "有效期至 " + c.get("expire").getAsString());
            item.addProperty("condition", "满" + c.get("condition").getAsString() + "元可用");
            item.addProperty("selected", coupon != null && c == coupon ? 1 : 0);
            list.add(item);
        }
        JsonObject couponInfo = new JsonObject();
        couponInfo.addProperty("id", coupon == null ? 0 : coupon.get("id").getAsInt());
        couponInfo.addProperty("name", coupon != null ? coupon.get("title").getAsString() : usable.size() + "张可用");
        couponInfo.addProperty("state", usable.isEmpty() ? 0 : 1);
        couponInfo.add("list", list);

        JsonObject page = new JsonObject();
        page.addProperty("total_pay_amount", money(pay));
        page.add("address", address);
        page.add("goods_list", goodsList);
        page.add("order_info", info);
        page.add("btn_info", btn);
        page.add("coupon_info", couponInfo);
        return page;
    }

    /** Creates the order: unpaid (paid at once only when nothing is left to pay); the coupon becomes used. */
    private static JsonObject submit(ShopServer s, Account a, int fromType, List<JsonObject> goods, Map<String, String> p) {
        int addressId = p.containsKey("address_id") ? integer(p, "address_id") : 0;
        JsonObject x = a.addresses.stream().filter(ad -> ad.get("id").getAsInt() == addressId).findFirst()
                .orElseThrow(() -> new Refused("请添加收货地址"));
        BigDecimal amount = amountOf(goods);
        JsonObject coupon = coupon(a, amount, p);
        BigDecimal pay = pays(amount, coupon);
        int id = s.accounts.values().stream().flatMap(acc -> acc.orders.stream())
                .mapToInt(o -> o.get("id").getAsInt()).max().orElse(0) + 1;

        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("order_no", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", id));
        o.addProperty("state", pay.signum() == 0 ? 2 : 1);
        o.addProperty("from_type", fromType);
        o.add("address", addressInfo(x));
        JsonArray goodsList = new JsonArray();
        goods.forEach(goodsList::add);
        o.add("goods_list", goodsList);
        o.addProperty("goods_amount", money(amount));
        o.addProperty("express_amount", "0.00");
        o.addProperty("coupon_id", coupon == null ? 0 : coupon.get("id").getAsInt());
        o.addProperty("coupon_amount", money(amount.subtract(pay)));
        o.addProperty("pay_amount", money(pay));
        o.addProperty("buyer_message", p.getOrDefault("buyer_message", ""));
        o.addProperty("create_time", time());
        o.addProperty("pay_deadline", now() + PAY_SECONDS);
        a.orders.add(0, o);
        if (coupon != null) coupon.addProperty("state", 2);

        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        answer.addProperty("order_id", id);
        answer.add("order_no", o.get("order_no"));
        answer.addProperty("from_type", fromType);
        answer.add("pay_amount", o.get("pay_amount"));
        answer.addProperty("pay_state", o.get("state").getAsInt() == 1 ? 0 : 1);
        return answer;
    }

    /** Starts paying with a method of the cashier; the order stays unpaid until the channel's notice. */
    private static JsonObject pay(ShopServer s, Account a, Map<String, String> p) {
        JsonObject o = unpaid(a, integer(p, "id"));
        if (o.get("pay_deadline").getAsLong() <= now()) throw new Refused("订单已超时，请重新下单");
        int type = integer(p, "pay_type"), channel = integer(p, "channel_id");
        boolean offered = false;
        for (Object[] m : PAY_LIST) offered |= (int) m[1] == type && (int) m[2] == channel;
        if (!offered) throw new Refused("请选择支付方式");
        if (type == 4 && blank(p.get("pay_pwd"))) throw new Refused("请输入支付密码");

        String orderNo = o.get("order_no").getAsString(), amount = o.get("pay_amount").getAsString();
        JsonObject data = new JsonObject();
        data.add("from_type", o.get("from_type"));
        data.addProperty("channel_id", channel);
        data.addProperty("pay_type", type);
        data.addProperty("pay_state", 0);
        if (channel == 1) {
            data.addProperty("payurl", s.url() + "pay/h5?order_no=" + orderNo);
        } else if (type == 1) {
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", orderNo);
            biz.addProperty("total_amount", amount);
            biz.addProperty("subject", "挂久订单" + orderNo);
            // Alipay's app payment expects a signed order string carrying the merchant's real
            // app_id plus sign and sign_type. This one has a placeholder app_id and no signature,
            // so it cannot start a real Alipay payment.
            data.addProperty("alipay_data", "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + URLEncoder.encode(biz.toString(), StandardCharsets.UTF_8));
        } else if (type == 2) {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "stand-in");
            wx.addProperty("partnerid", "stand-in");
            wx.addProperty("prepayid", "wx" + orderNo);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", Long.toHexString(s.random.nextLong()));
            wx.addProperty("timeStamp", String.valueOf(now()));
            // WeChat Pay's app payment needs appid and partnerid to be the merchant's registered
            // ids and sign to be computed over the other fields. Here all three are fixed
            // placeholders or empty, so the WeChat SDK cannot complete a payment with this data.
            wx.addProperty("sign", "");
            data.add("wxpay_data", wx);
        }
        return data;
    }

    static JsonObject order(Account a, int id) {
        return a.orders.stream().filter(o -> o.get("id").getAsInt() == id).findFirst()
                .orElseThrow(() -> new Refused("订单不存在"));
    }

    private static JsonObject unpaid(Account a, int id) {
        JsonObject o = order(a, id);
        if (o.get("state").getAsInt() != 1) throw new Refused(o.get("state").getAsInt() == 5 ? "订单已取消" : "订单已支付");
        return o;
    }

    static JsonObject row(String field, String value) {
        JsonObject r = new JsonObject();
        r.addProperty("field", field);
        r.addProperty("value", value);
        r.addProperty("copy", 0);
        return r;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String time() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
