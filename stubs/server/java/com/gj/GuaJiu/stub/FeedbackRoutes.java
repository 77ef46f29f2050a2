/*
 * Adds the feedback calls to a ShopServer: the type list for the form, submitting into the
 * caller's Account.feedbacks, and listing and showing that account's feedbacks. Type ids are
 * 1-based positions in TYPES, both when checked on submit and when list and detail turn a stored
 * type_id back into its name; images are stored as upload names and become full URLs only in the
 * detail.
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

import java.util.ArrayList;
import java.util.List;

/**
 * The shop server stand-in's feedback calls. A feedback is kept in its account:
 * {id, type_id, content, images [upload paths], time, state 0 not yet accepted / 1 accepted, reply}.
 * The stand-in has no operator side: a new feedback stays unaccepted with no reply (the seed holds answered ones).
 */
final class FeedbackRoutes {

    /** 反馈类型 */
    private static final String[] TYPES = {"功能异常", "商品问题", "物流配送", "其他建议"};

    private FeedbackRoutes() {
    }

    static void register(ShopServer s) {
        s.routes.put("api/feedback/getPublishData", (p, u) -> {
            signedIn(u);
            JsonObject data = new JsonObject();
            data.add("types", ShopServer.idNames(TYPES));
            return data;
        });
        s.routes.put("api/feedback/submitPublish", (p, u) -> {
            Account a = signedIn(u);
            int type = integer(p, "type_id");
            if (type < 1 || type > TYPES.length) throw new Refused("请选择反馈类型");
            if (blank(p.get("content"))) throw new Refused("请输入问题/意见描述");
            JsonArray images = new JsonArray();
            // images is a comma-separated list of upload names: blank pieces are skipped, so an
            // empty value gives no images, and each remaining name is trimmed and must exist in
            // s.files. The limit of 3 is checked only after every name has been looked up.
            for (String name : p.getOrDefault("images", "").split(",")) {
                if (blank(name)) continue;
                if (!s.files.containsKey(name.trim())) throw new Refused("图片不存在，请重新上传");
                images.add(name.trim());
            }
            if (images.size() > 3) throw new Refused("最多上传3张图片");
            JsonObject f = new JsonObject();
            // The id is one more than the largest existing id, or 1 for the first feedback; ids 3
            // and 1 give 4. Inserting at index 0 keeps the newest first in the list.
            f.addProperty("id", a.feedbacks.stream().mapToInt(x -> x.get("id").getAsInt()).max().orElse(0) + 1);
            f.addProperty("type_id", type);
            f.addProperty("content", p.get("content").trim());
            f.add("images", images);
            f.addProperty("time", OrderRoutes.time());
            f.addProperty("state", 0);
            a.feedbacks.add(0, f);
            return message("提交成功");
        });
        s.routes.put("api/feedback/feedbackList", (p, u) -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject f : signedIn(u).feedbacks) {
                JsonObject item = new JsonObject();
                item.add("id", f.get("id"));
                item.addProperty("title", TYPES[f.get("type_id").getAsInt() - 1]);
                item.add("des", f.get("content"));
                item.add("state", f.get("state"));
                item.add("time", f.get("time"));
                items.add(item);
            }
            return s.page(items, integer(p, "page"));
        });
        s.routes.put("api/feedback/feedbackDetail", (p, u) -> {
            int id = integer(p, "id");
            JsonObject f = signedIn(u).feedbacks.stream().filter(x -> x.get("id").getAsInt() == id).findFirst()
                    .orElseThrow(() -> new Refused("反馈不存在"));
            JsonObject d = new JsonObject();
            d.addProperty("title", TYPES[f.get("type_id").getAsInt() - 1]);
            d.add("content", f.get("content"));
            d.add("time", f.get("time"));
            // A feedback without a reply has no such member, so f.get returns null and Gson's add
            // stores it as JSON null.
            d.add("reply", f.get("reply"));
            JsonArray images = new JsonArray();
            // Stored upload names become URLs by prefixing s.url().
            for (JsonElement image : f.getAsJsonArray("images")) images.add(s.url() + image.getAsString());
            d.add("images", images);
            return d;
        });
    }
}
