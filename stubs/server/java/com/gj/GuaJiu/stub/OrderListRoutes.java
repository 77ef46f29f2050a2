/*
 * Adds the order calls to a ShopServer. The single-order calls look the order up through
 * OrderRoutes.order and either reshape it into a new JsonObject for the client or change the
 * stored order in place. Stored states run from 1 unpaid to 5 cancelled; TABS, STATE_NAMES and
 * STATE_INFO are all keyed or indexed by that number, while buttons() and goods() are shared by
 * the list and the detail.
 */
package com.gj.GuaJiu.stub;

import static com.gj.GuaJiu.stub.ShopServer.button;
import static com.gj.GuaJiu.stub.ShopServer.integer;
import static com.gj.GuaJiu.stub.ShopServer.message;
import static com.gj.GuaJiu.stub.ShopServer.signedIn;

import com.gj.GuaJiu.stub.ShopServer.Account;
import com.gj.GuaJiu.stub.ShopServer.Refused;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop server stand-in's order list, order detail, cancel / receive, address change and the order's logistics.
 * Orders are OrderRoutes' JsonObjects, plus (on shipped orders) express {company, express_no, list [{time, des}]
 * (the latest first)}, and refund_id once an after-sale request exists for the order.
 * Each order's buttons (btn_group {name, active, page}) follow from its state: unpaid cancel + pay, unshipped
 * apply_refund, shipped express + apply_refund + receive, complete express + apply_refund; refund_inner instead of
 * apply_refund while the order has a refund_id (RefundRoutes keeps it). The list adds inner (the detail) to every order. The detail's state counts from 0 (0 unpaid,
 * 1 unshipped, 2 shipped, 3 complete, 4 cancelled), as OrderDetailEntity reads it.
 */
final class OrderListRoutes {

    /** The list's tabs: key, title and the order state it holds (0: all). */
    private static final Object[][] TABS = {
            {"all", "全部", 0}, {"wait_pay", "待付款", 1}, {"wait_send", "待发货", 2},
            {"wait_receive", "待收货", 3}, {"complete", "已完成", 4}, {"cancel", "已取消", 5}};
    /**
     * Index 0 is unused because stored states start at 1.
     */
    private static final String[] STATE_NAMES = {"", "待付款", "待发货", "待收货", "已完成", "已取消"};
    private static final String[][] STATE_INFO = {
            {"", ""},
            {"等待买家付款", "请在倒计时结束前完成支付，超时订单将自动取消"},
            {"等待卖家发货", "商家正在备货，请耐心等待"},
            {"卖家已发货", "商品正在配送中，请注意查收"},
            {"交易完成", "感谢您的购买，欢迎再次光临"},
            {"交易关闭", "订单已取消"}};

    private OrderListRoutes() {
    }

    static void register(ShopServer s) {
        // 种子里待付款订单没有支付时限（种子不知道“现在”）：从启动时算起
        for (Account a : s.accounts.values()) {
            for (JsonObject o : a.orders) {
                if (o.get("state").getAsInt() == 1 && !o.has("pay_deadline")) {
                    o.addProperty("pay_deadline", OrderRoutes.now() + OrderRoutes.PAY_SECONDS);
                }
            }
        }

        s.routes.put("api/order/getOrderTabs", (p, u) -> {
            signedIn(u);
            String active = p.getOrDefault("active_tab", "all");
            boolean known = false;
            // An active_tab that matches no TABS key falls back to all, so "foo" marks only all as
            // active.
            for (Object[] t : TABS) known |= t[0].equals(active);
            JsonArray tabs = new JsonArray();
            for (Object[] t : TABS) {
                JsonObject tab = new JsonObject();
                tab.addProperty("name", (String) t[1]);
                tab.addProperty("tab", (String) t[0]);
                tab.addProperty("active", t[0].equals(known ? active : "all") ? 1 : 0);
                tabs.add(tab);
            }
            JsonObject data = new JsonObject();
            data.add("tabs", tabs);
            return data;
        });
        s.routes.put("api/order/getOrderList", (p, u) -> {
            Account a = signedIn(u);
            // tabState refuses an unknown tab, and the 0 of the all tab keeps every order.
            int state = tabState(p.getOrDefault("tab", "all"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : a.orders) {
                if (state == 0 || o.get("state").getAsInt() == state) found.add(listItem(s, o));
            }
            return s.page(found, integer(p, "page"));
        });
        s.routes.put("api/order/getOrderDetail", (p, u) -> detail(s, OrderRoutes.order(signedIn(u), integer(p, "id"))));
        s.routes.put("api/order/setCancel", (p, u) -> {
            Account a = signedIn(u);
            JsonObject o = OrderRoutes.order(a, integer(p, "id"));
            if (o.get("state").getAsInt() != 1) throw new Refused("只有待付款的订单可以取消");
            o.addProperty("state", 5);
            // Without coupon_id the id is 0, which the coupon != 0 check matches to nothing;
            // otherwise the order's coupon, if in state 2, is set back to state 1.
            int coupon = o.has("coupon_id") ? o.get("coupon_id").getAsInt() : 0;
            for (JsonObject c : a.coupons) {
                if (coupon != 0 && c.get("id").getAsInt() == coupon && c.get("state").getAsInt() == 2) c.addProperty("state", 1);
            }
            return message("订单已取消");
        });
        s.routes.put("api/order/setReceived", (p, u) -> {
            JsonObject o = OrderRoutes.order(signedIn(u), integer(p, "id"));
            // Only shipped orders (3) can be received; the receive_time stamped here is what the
            // detail's 收货时间 row shows.
            if (o.get("state").getAsInt() != 3) throw new Refused("只有已发货的订单可以确认收货");
            o.addProperty("state", 4);
            o.addProperty("receive_time", OrderRoutes.time());
            return message("已确认收货");
        });
        s.routes.put("api/order/setChangeAddress", (p, u) -> {
            Account a = signedIn(u);
            JsonObject o = OrderRoutes.order(a, integer(p, "id"));
            // Only states 1 and 2 allow it; the order's address is replaced by
            // OrderRoutes.addressInfo of what ShopServer.address returns for the account and
            // address_id.
            if (!editable(o)) throw new Refused("订单已发货，不能修改收货地址");
            o.add("address", OrderRoutes.addressInfo(ShopServer.address(a, integer(p, "address_id"))));
            return message("收货地址已修改");
        });
        s.routes.put("api/order/getExpressData", (p, u) -> {
            JsonObject o = OrderRoutes.order(signedIn(u), integer(p, "id"));
            int state = o.get("state").getAsInt();
            // Logistics exist only for shipped or complete orders that carry express; the state
            // text is 已签收 once complete and 运输中 otherwise, and express.list is passed through
            // unchanged.
            if ((state != 3 && state != 4) || !o.has("express")) throw new Refused("该订单暂无物流信息");
            JsonObject express = o.getAsJsonObject("express");
            JsonObject info = new JsonObject();
            info.add("company", express.get("company"));
            info.add("express_no", express.get("express_no"));
            info.addProperty("state", state == 4 ? "已签收" : "运输中");
            info.add("list", express.get("list"));
            JsonObject data = new JsonObject();
            data.add("order_no", o.get("order_no"));
            data.add("goods_list", goods(s, o));
            data.add("express_info", info);
            return data;
        });
    }

    private static int tabState(String tab) {
        for (Object[] t : TABS) {
            if (t[0].equals(tab)) return (int) t[2];
        }
        throw new Refused("参数错误：tab");
    }

    /** The address can still change: not shipped yet. */
    private static boolean editable(JsonObject o) {
        int state = o.get("state").getAsInt();
        return state == 1 || state == 2;
    }

    /**
     * A missing or JSON-null refund_id both give 0, which every caller reads as no after-sale
     * request.
     */
    private static int refundId(JsonObject o) {
        return o.has("refund_id") && !o.get("refund_id").isJsonNull() ? o.get("refund_id").getAsInt() : 0;
    }

    /** The order's buttons, as its state allows (the detail's; the list adds inner in front). */
    static JsonArray buttons(JsonObject o) {
        JsonArray b = new JsonArray();
        // Example: a shipped order (3) with refund_id 7 gives express, receive and then
        // refund_inner, since apply_refund is dropped and refund_inner is appended after the
        // switch; a cancelled order (5) with no refund gives an empty array.
        switch (o.get("state").getAsInt()) {
            case 1:
                b.add(button("取消订单", 0, "cancel"));
                b.add(button("立即支付", 1, "pay"));
                break;
            case 2:
                if (refundId(o) == 0) b.add(button("申请退款", 0, "apply_refund"));
                break;
            case 3:
                b.add(button("查看物流", 0, "express"));
                if (refundId(o) == 0) b.add(button("申请售后", 0, "apply_refund"));
                b.add(button("确认收货", 1, "receive"));
                break;
            case 4:
                b.add(button("查看物流", 0, "express"));
                if (refundId(o) == 0) b.add(button("申请售后", 0, "apply_refund"));
                break;
            default:
                break;
        }
        if (refundId(o) != 0) b.add(button("查看售后", 1, "refund_inner"));
        return b;
    }

    /** The order's goods with their cover URLs. */
    private static JsonArray goods(ShopServer s, JsonObject o) {
        JsonArray list = new JsonArray();
        // Each goods entry is copied before withUrl, so its changes land on the copy and not on
        // the stored order.
        for (JsonElement g : o.getAsJsonArray("goods_list")) list.add(s.withUrl(g.getAsJsonObject().deepCopy(), "cover"));
        return list;
    }

    /** An order as the list shows it (OrderEntity). */
    private static JsonObject listItem(ShopServer s, JsonObject o) {
        JsonObject e = new JsonObject();
        e.add("id", o.get("id"));
        e.add("order_no", o.get("order_no"));
        // The list sends the state as its name and total_amount as goods_amount, whereas the
        // detail sends a number and pay_amount; pay_state is 0 only for unpaid orders.
        e.addProperty("state", STATE_NAMES[o.get("state").getAsInt()]);
        e.add("total_amount", o.get("goods_amount"));
        e.add("express_amount", o.get("express_amount"));
        e.add("pay_amount", o.get("pay_amount"));
        e.add("from_type", o.get("from_type"));
        e.addProperty("refund_id", refundId(o));
        e.addProperty("pay_state", o.get("state").getAsInt() == 1 ? 0 : 1);
        e.add("goods_list", goods(s, o));
        JsonArray btn = new JsonArray();
        // 查看详情 (inner) always comes first, followed by the state's buttons.
        btn.add(button("查看详情", 0, "inner"));
        btn.addAll(buttons(o));
        e.add("btn_group", btn);
        return e;
    }

    /** An order as its detail shows it (OrderDetailEntity). */
    private static JsonObject detail(ShopServer s, JsonObject o) {
        int state = o.get("state").getAsInt();
        JsonObject d = new JsonObject();
        d.add("id", o.get("id"));
        d.addProperty("state", state - 1);
        // Time left to pay, in the units of OrderRoutes.now(): the deadline minus now, never below
        // 0, so a deadline of 1000 with now at 1100 gives 0. Every state but unpaid gives 0.
        d.addProperty("expire_time", state == 1 ? Math.max(0, o.get("pay_deadline").getAsLong() - OrderRoutes.now()) : 0);
        d.add("total_amount", o.get("pay_amount"));
        d.add("from_type", o.get("from_type"));
        d.addProperty("refund_id", refundId(o));

        // The address is copied so that allow_edit, which is 1 only while the order is unpaid or
        // unshipped, is not written into the stored order.
        JsonObject address = o.getAsJsonObject("address").deepCopy();
        address.addProperty("allow_edit", editable(o) ? 1 : 0);
        d.add("address_info", address);
        JsonObject stateInfo = new JsonObject();
        stateInfo.addProperty("title", STATE_INFO[state][0]);
        stateInfo.addProperty("des", STATE_INFO[state][1]);
        d.add("state_info", stateInfo);
        d.add("goods_list", goods(s, o));

        // Rows come in a fixed order, and the optional ones (payment time, express company with
        // its number, receive time) appear only when the order has them.
        JsonArray info = new JsonArray();
        JsonObject no = OrderRoutes.row("订单编号", o.get("order_no").getAsString());
        no.addProperty("copy", 1);
        info.add(no);
        info.add(OrderRoutes.row("下单时间", o.get("create_time").getAsString()));
        if (o.has("pay_time")) info.add(OrderRoutes.row("付款时间", o.get("pay_time").getAsString()));
        if (o.has("express")) {
            JsonObject express = o.getAsJsonObject("express");
            JsonObject expressNo = OrderRoutes.row(express.get("company").getAsString(), express.get("express_no").getAsString());
            expressNo.addProperty("copy", 1);
            info.add(expressNo);
        }
        if (o.has("receive_time")) info.add(OrderRoutes.row("收货时间", o.get("receive_time").getAsString()));
        info.add(OrderRoutes.row("商品金额", "¥" + o.get("goods_amount").getAsString()));
        info.add(OrderRoutes.row("运费", "¥" + o.get("express_amount").getAsString()));
        // The coupon row needs a positive amount, so "0.00" adds nothing; an empty buyer_message
        // is skipped as well.
        if (o.has("coupon_amount") && Double.parseDouble(o.get("coupon_amount").getAsString()) > 0) {
            info.add(OrderRoutes.row("优惠券", "-¥" + o.get("coupon_amount").getAsString()));
        }
        info.add(OrderRoutes.row("实付金额", "¥" + o.get("pay_amount").getAsString()));
        if (o.has("buyer_message") && !o.get("buyer_message").getAsString().isEmpty()) {
            info.add(OrderRoutes.row("买家留言", o.get("buyer_message").getAsString()));
        }
        d.add("order_info", info);
        d.add("btn_group", buttons(o));
        return d;
    }
}
