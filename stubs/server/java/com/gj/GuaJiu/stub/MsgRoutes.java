/*
 * Adds the message-centre calls to a ShopServer and builds each message's HTML page. Messages come
 * only from the seed's messages array, which is never changed; per-account state is just the read
 * ids in Account.read, which setRead adds to and the list and the unread counts consult.
 */
package com.gj.GuaJiu.stub;

import static com.gj.GuaJiu.stub.ShopServer.integer;
import static com.gj.GuaJiu.stub.ShopServer.message;
import static com.gj.GuaJiu.stub.ShopServer.signedIn;

import com.gj.GuaJiu.stub.ShopServer.Account;
import com.gj.GuaJiu.stub.ShopServer.Refused;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop server stand-in's message centre: the seed's messages (msg_type system_notice 系统公告 or
 * server_notice 服务通知) go to every account, which keeps the ids it has read (Account.read).
 * Each message's url is its page on this server, made from its title and description.
 */
final class MsgRoutes {

    private MsgRoutes() {
    }

    static void register(ShopServer s) {
        // Both routes return the same counts from unread.
        s.routes.put("api/msg/getNoReadNotices", (p, u) -> unread(s, signedIn(u)));
        s.routes.put("api/msg/getNoReadStats", (p, u) -> unread(s, signedIn(u)));
        s.routes.put("api/msg/getMsgList", (p, u) -> {
            Account a = signedIn(u);
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement m : s.seed.getAsJsonArray("messages")) {
                JsonObject msg = m.getAsJsonObject();
                // Only messages whose msg_type equals the request's are listed, so a request
                // without msg_type lists none.
                if (!msg.get("msg_type").getAsString().equals(p.get("msg_type"))) continue;
                // The copy takes status and the rewritten url, leaving the seed message, whose raw
                // url page() matches against, unchanged; adding at index 0 lists the seed's order
                // reversed.
                JsonObject item = msg.deepCopy();
                item.addProperty("status", a.read.contains(msg.get("id").getAsInt()) ? 1 : 0);
                found.add(0, s.withUrl(item, "url"));
            }
            return s.page(found, integer(p, "page"));
        });
        s.routes.put("api/msg/setRead", (p, u) -> {
            Account a = signedIn(u);
            JsonObject msg = find(s, integer(p, "msg_id"));
            // msg_type must match the message's own, so a known id sent with the wrong type is
            // refused like an unknown one.
            if (!msg.get("msg_type").getAsString().equals(p.get("msg_type"))) throw new Refused("消息不存在");
            a.read.add(msg.get("id").getAsInt());
            return message("已读");
        });
    }

    /** The unread counts of an account (NoReadEntity). */
    private static JsonObject unread(ShopServer s, Account a) {
        JsonObject count = new JsonObject();
        int system = 0, server = 0;
        for (JsonElement m : s.seed.getAsJsonArray("messages")) {
            JsonObject msg = m.getAsJsonObject();
            if (a.read.contains(msg.get("id").getAsInt())) continue;
            // Any msg_type other than system_notice is counted as server_notice.
            if (msg.get("msg_type").getAsString().equals("system_notice")) system++;
            else server++;
        }
        count.addProperty("num", system + server);
        count.addProperty("system_notice", system);
        count.addProperty("server_notice", server);
        return count;
    }

    private static JsonObject find(ShopServer s, int id) {
        for (JsonElement m : s.seed.getAsJsonArray("messages")) {
            if (m.getAsJsonObject().get("id").getAsInt() == id) return m.getAsJsonObject();
        }
        throw new Refused("消息不存在");
    }

    /** The page of the message whose url is this path, or null if none is. */
    static String page(ShopServer s, String path) {
        for (JsonElement m : s.seed.getAsJsonArray("messages")) {
            JsonObject msg = m.getAsJsonObject();
            // path is matched against the seed url with a leading slash added; for example a url
            // of notice/1.html matches the path /notice/1.html.
            if (!path.equals("/" + msg.get("url").getAsString())) continue;
            return "<html><head><meta charset=\"utf-8\"><title>" + msg.get("title").getAsString() + "</title></head><body><h3>"
                    + msg.get("title").getAsString() + "</h3><p>" + msg.get("add_time").getAsString() + "</p><p>"
                    + msg.get("des").getAsString() + "</p></body></html>";
        }
        return null;
    }
}
