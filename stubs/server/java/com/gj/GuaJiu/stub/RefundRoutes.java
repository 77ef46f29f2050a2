/*
 * Serves after-sale calls against refunds kept inside each order's refunds array, with
 * order.refund_id marking the open one. submitApply opens a refund: refund-only waits in state 1,
 * while a return is agreed at once into state 2. cancelApply withdraws a refund from state 1 or 2.
 * submitExpress moves a return from 2 to 3, and nothing here sets state 4. Refund and shipment
 * images must name files already in the server's file map, at most three.
 */
package com.gj.GuaJiu.stub;

import static com.gj.GuaJiu.stub.ShopServer.blank;
import static com.gj.GuaJiu.stub.ShopServer.integer;
import static com.gj.GuaJiu.stub.ShopServer.message;
import static com.gj.GuaJiu.stub.ShopServer.signedIn;

import com.gj.GuaJiu.stub.ShopServer.Account;
import com.gj.GuaJiu.stub.ShopServer.Refused;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The shop server stand-in's after-sale (refund) calls and its image upload.
 * A refund lives in its order: order.refunds [...] holds every request of the order, and order.refund_id is the
 * open one (absent when there is none; the order list and detail show their refund_inner button by it).
 * A refund: {id, order_id, type (1 refund only, 2 return and refund), reason_id, reason, content, images [...],
 * amount, state, create_time, deadline (s), express {company_id, company, express_no, note, images, time}}.
 * States: 1 awaiting the merchant's review (refund only; cancel), 2 return agreed, awaiting the buyer's
 * shipment (the stand-in's merchant agrees to returns at once; submit_send and cancel), 3 returned, awaiting the
 * merchant's receipt (express_inner), 4 refunded, 5 withdrawn. Nothing here moves a refund to 4: that is the merchant's.
 * Uploads (api/common/image) are kept in memory as bytes under the file name answered.
 */
final class RefundRoutes {

    /** 售后类型：type、名称、说明 */
    private static final Object[][] TYPES = {
            {1, "仅退款", "未收到货，或与商家协商同意只退款"}, {2, "退货退款", "已收到货，需要退还收到的商品"}};
    /** 退款原因 */
    private static final String[] REASONS = {"不想要了", "商品与描述不符", "商品质量问题", "发错货/漏发", "其他"};
    /** 退货可选的快递公司 */
    private static final String[] COMPANIES = {"顺丰速运", "中通快递", "圆通速递", "韵达快递", "申通快递", "EMS", "京东物流"};
    /** 商家审核、买家寄回的时限（秒） */
    private static final int REVIEW_SECONDS = 2 * 24 * 3600, SEND_SECONDS = 7 * 24 * 3600;
    private static final String RETURN_USER = "挂久售后部", RETURN_ADDRESS = "贵州省 遵义市 仁怀市 茅台镇挂久酒厂售后仓";

    private RefundRoutes() {
    }

    static void register(ShopServer s) {
        s.routes.put("api/common/image", (p, u) -> {
            signedIn(u);
            String name = s.store(p.get("avatar"), "upload");
            JsonObject answer = new JsonObject();
            answer.addProperty("filename", name);
            return answer;
        });

        s.routes.put("api/refund/getApplyData", (p, u) -> {
            JsonObject o = refundable(signedIn(u), integer(p, "sku_id"));
            JsonArray types = new JsonArray();
            for (Object[] t : TYPES) {
                if (!offers(o, (int) t[0])) continue;
                JsonObject type = new JsonObject();
                type.addProperty("type", (int) t[0]);
                type.addProperty("icon", s.url() + "img/refund_" + t[0] + ".png");
                type.addProperty("title", (String) t[1]);
                type.addProperty("des", (String) t[2]);
                types.add(type);
            }
            JsonObject data = new JsonObject();
            data.add("id", o.get("id"));
            data.add("order_no", o.get("order_no"));
            data.add("goods_list", goods(s, o));
            data.add("refund_types", types);
            return data;
        });
        s.routes.put("api/refund/getApplyFormData", (p, u) -> {
            JsonObject o = refundable(signedIn(u), integer(p, "order_id"));
            JsonArray reasons = ShopServer.idNames(REASONS);
            JsonObject data = new JsonObject();
            data.add("order_no", o.get("order_no"));
            data.add("amount", o.get("pay_amount"));
            data.add("refund_reasons", reasons);
            return data;
        });
        s.routes.put("api/refund/submitApply", (p, u) -> {
            Account a = signedIn(u);
            JsonObject o = refundable(a, integer(p, "id"));
            int type = p.containsKey("type") ? integer(p, "type") : 0;
            if (!offers(o, type)) throw new Refused("该订单不支持此售后类型");
            int reason = p.containsKey("reason_id") ? integer(p, "reason_id") : 0;
            if (reason < 1 || reason > REASONS.length) throw new Refused("请选择退款原因");
            int id = s.accounts.values().stream().flatMap(acc -> acc.orders.stream())
                    .filter(x -> x.has("refunds")).flatMap(x -> stream(x.getAsJsonArray("refunds")))
                    .mapToInt(r -> r.get("id").getAsInt()).max().orElse(0) + 1;
            JsonObject r = new JsonObject();
            r.addProperty("id", id);
            r.add("order_id", o.get("id"));
            r.addProperty("type", type);
            r.addProperty("reason_id", reason);
            r.addProperty("reason", REASONS[reason - 1]);
            r.addProperty("content", p.getOrDefault("content", ""));
            r.add("images", images(s.files, p.get("images")));
            r.add("amount", o.get("pay_amount"));
            r.addProperty("state", type == 2 ? 2 : 1);
            r.addProperty("create_time", OrderRoutes.time());
            r.addProperty("deadline", OrderRoutes.now() + (type == 2 ? SEND_SECONDS : REVIEW_SECONDS));
            if (!o.has("refunds")) o.add("refunds", new JsonArray());
            o.getAsJsonArray("refunds").add(r);
            o.addProperty("refund_id", id);

            JsonObject answer = new JsonObject();
            answer.add("id", o.get("id"));
            answer.addProperty("refund_id", id);
            return answer;
        });
        s.routes.put("api/refund/getRefundDetail", (p, u) -> detail(s, signedIn(u), integer(p, "id")));
        s.routes.put("api/refund/cancelApply", (p, u) -> {
            Account a = signedIn(u);
            JsonObject r = refund(a, integer(p, "id"));
            int state = r.get("state").getAsInt();
            if (state == 5) throw new Refused("售后申请已撤销");
            if (state != 1 && state != 2) throw new Refused("退货已寄出，无法撤销");
            r.addProperty("state", 5);
            OrderRoutes.order(a, r.get("order_id").getAsInt()).remove("refund_id");
            return message("已撤销申请");
        });
        s.routes.put("api/refund/getExpressSubmitData", (p, u) -> {
            Account a = signedIn(u);
            JsonArray companies = ShopServer.idNames(COMPANIES);
            // the request names no refund: the form shows the latest return that awaits the buyer's shipment
            JsonObject data = new JsonObject();
            data.add("express_companys", companies);
            data.add("goods_list", new JsonArray());
            for (JsonObject o : a.orders) {
                JsonObject open = o.has("refund_id") ? refund(a, o.get("refund_id").getAsInt()) : null;
                if (open != null && open.get("state").getAsInt() == 2) {
                    data.add("order_no", o.get("order_no"));
                    data.add("goods_list", goods(s, o));
                    break;
                }
            }
            return data;
        });
        s.routes.put("api/refund/submitExpress", (p, u) -> {
            Account a = signedIn(u);
            JsonObject r = refund(a, integer(p, "return_id"));
            if (r.get("state").getAsInt() != 2) throw new Refused("当前售后状态不能填写物流");
            if (blank(p.get("express_no"))) throw new Refused("请填写物流单号");
            int company = p.containsKey("express_company_id") ? integer(p, "express_company_id") : 0;
            if (company < 1 || company > COMPANIES.length) throw new Refused("请选择物流公司");
            JsonObject express = new JsonObject();
            express.addProperty("company_id", company);
            express.addProperty("company", COMPANIES[company - 1]);
            express.addProperty("express_no", p.get("express_no").trim());
            express.addProperty("note", p.getOrDefault("express_note", ""));
            express.add("images", images(s.files, p.get("images")));
            express.addProperty("time", OrderRoutes.time());
            r.add("express", express);
            r.addProperty("state", 3);
            return message("提交成功");
        });
        s.routes.put("api/refund/getExpressData2", (p, u) -> {
            Account a = signedIn(u);
            JsonObject r = refund(a, integer(p, "id"));
            if (!r.has("express")) throw new Refused("暂无退货物流信息");
            JsonObject e = r.getAsJsonObject("express");
            JsonArray list = new JsonArray();
            JsonObject node = new JsonObject();
            node.add("time", e.get("time"));
            node.addProperty("des", "买家已寄出退货，" + e.get("company").getAsString() + " 运单号 "
                    + e.get("express_no").getAsString() + "，等待快递揽收");
            list.add(node);
            JsonObject info = new JsonObject();
            info.add("company", e.get("company"));
            info.add("express_no", e.get("express_no"));
            info.addProperty("state", "已寄出");
            info.add("list", list);
            JsonObject o = OrderRoutes.order(a, r.get("order_id").getAsInt());
            JsonObject data = new JsonObject();
            data.add("order_no", o.get("order_no"));
            data.add("goods_list", goods(s, o));
            data.add("express_info", info);
            return data;
        });
    }

    /** The refund detail (RefundEntity). */
    private static JsonObject detail(ShopServer s, Account a, int id) {
        JsonObject r = refund(a, id);
        JsonObject o = OrderRoutes.order(a, r.get("order_id").getAsInt());
        int state = r.get("state").getAsInt();
        boolean returns = r.get("type").getAsInt() == 2;
        String[][] names = {
                {"等待商家处理", "商家将在剩余时间内处理您的退款申请"},
                {"请寄回商品", "商家已同意退货，请在剩余时间内将商品寄回并填写物流单号"},
                {"等待商家收货", "您已寄回商品，商家收货确认后将为您退款"},
                {"退款成功", "退款已原路退回"},
                {"售后已撤销", "您已撤销本次售后申请"}};

        JsonObject stateInfo = new JsonObject();
        stateInfo.addProperty("name", names[state - 1][0]);
        stateInfo.addProperty("des", names[state - 1][1]);
        stateInfo.addProperty("amount", "¥" + r.get("amount").getAsString());
        stateInfo.addProperty("surplus_time", state <= 2 ? Math.max(0, r.get("deadline").getAsLong() - OrderRoutes.now()) : 0);

        JsonObject sendBack = new JsonObject();
        sendBack.addProperty("show", returns && (state == 2 || state == 3) ? 1 : 0);
        sendBack.addProperty("user", RETURN_USER);
        sendBack.addProperty("mobile", s.seed.get("service_tel").getAsString());
        sendBack.addProperty("address", RETURN_ADDRESS);

        JsonArray info = new JsonArray();
        info.add(row("售后编号", r.get("id").getAsString(), 1));
        info.add(row("订单编号", o.get("order_no").getAsString(), 1));
        info.add(row("售后类型", (String) TYPES[r.get("type").getAsInt() - 1][1], 0));
        info.add(row("退款原因", r.get("reason").getAsString(), 0));
        info.add(row("退款金额", "¥" + r.get("amount").getAsString(), 0));
        if (!blank(r.get("content").getAsString())) info.add(row("问题描述", r.get("content").getAsString(), 0));
        info.add(row("申请时间", r.get("create_time").getAsString(), 0));

        JsonArray express = new JsonArray();
        if (r.has("express")) {
            JsonObject e = r.getAsJsonObject("express");
            express.add(row("物流公司", e.get("company").getAsString(), 0));
            express.add(row("物流单号", e.get("express_no").getAsString(), 1));
            if (!blank(e.get("note").getAsString())) express.add(row("退货备注", e.get("note").getAsString(), 0));
            express.add(row("寄出时间", e.get("time").getAsString(), 0));
        }

        JsonArray buttons = new JsonArray();
        if (state == 1 || state == 2) buttons.add(ShopServer.button("撤销申请", state == 1 ? 1 : 0, "cancel"));
        if (state == 2) buttons.add(ShopServer.button("填写物流", 1, "submit_send"));
        if (state == 3) buttons.add(ShopServer.button("查看物流", 1, "express_inner"));

        JsonObject data = new JsonObject();
        data.add("state_info", stateInfo);
        data.add("send_back_info", sendBack);
        data.add("goods_list", goods(s, o));
        data.add("info_list", info);
        data.add("express_info", express);
        data.add("btn_group", buttons);
        return data;
    }

    /** A paid order of the user without an open refund. */
    private static JsonObject refundable(Account a, int orderId) {
        JsonObject o = OrderRoutes.order(a, orderId);
        int state = o.get("state").getAsInt();
        if (state == 1) throw new Refused("订单未支付");
        if (state == 5) throw new Refused("订单已取消");
        if (o.has("refund_id")) throw new Refused("该订单已在售后中");
        return o;
    }

    /** Refund only for any paid order; a return only once the goods were shipped. */
    private static boolean offers(JsonObject order, int type) {
        return type == 1 || type == 2 && order.get("state").getAsInt() >= 3;
    }

    private static JsonObject refund(Account a, int id) {
        for (JsonObject o : a.orders) {
            if (!o.has("refunds")) continue;
            for (JsonElement r : o.getAsJsonArray("refunds")) {
                if (r.getAsJsonObject().get("id").getAsInt() == id) return r.getAsJsonObject();
            }
        }
        throw new Refused("售后单不存在");
    }

    /** The uploaded files of a comma list (at most three). */
    private static JsonArray images(Map<String, byte[]> uploads, String list) {
        JsonArray images = new JsonArray();
        for (String name : (list == null ? "" : list).split(",")) {
            if (blank(name)) continue;
            if (!uploads.containsKey(name.trim())) throw new Refused("图片不存在，请重新上传");
            images.add(name.trim());
        }
        if (images.size() > 3) throw new Refused("最多上传3张图片");
        return images;
    }

    private static JsonArray goods(ShopServer s, JsonObject o) {
        JsonArray list = new JsonArray();
        for (JsonElement g : o.getAsJsonArray("goods_list")) list.add(s.withUrl(g.getAsJsonObject().deepCopy(), "cover"));
        return list;
    }

    private static java.util.stream.Stream<JsonObject> stream(JsonArray array) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list.stream();
    }

    private static JsonObject row(String field, String value, int copy) {
        JsonObject r = new JsonObject();
        r.addProperty("field", field);
        r.addProperty("value", value);
        r.addProperty("copy", copy);
        return r;
    }
}
