package com.gj.GuaJiu.stub;

import static com.gj.GuaJiu.stub.ShopServer.blank;
import static com.gj.GuaJiu.stub.ShopServer.message;
import static com.gj.GuaJiu.stub.ShopServer.signedIn;

import com.gj.GuaJiu.stub.ShopServer.Account;
import com.gj.GuaJiu.stub.ShopServer.Refused;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * The shop server stand-in's the My tab, profile, share poster and settings calls.
 * A new avatar (a base64 data URL) is kept in memory as bytes (ShopServer.files) and served at its path, which
 * becomes the account's avatar. Birthdays come as yyyyMMdd and are kept as yyyy-MM-dd;
 * a birthday once set can't be changed, nor an inviter's code once bound.
 */
final class UserRoutes {

    private UserRoutes() {
    }

    static void register(ShopServer s) {
        s.routes.put("api/user/userInfo", (p, u) -> info(s, signedIn(u)));
        s.routes.put("api/user/getBaseInfo", (p, u) -> info(s, signedIn(u)));
        s.routes.put("api/user/getSetData", (p, u) -> info(s, signedIn(u)));
        // the poster itself is drawn by the shop's renderer, which the stand-in does not rebuild: a blank picture of /img/
        s.routes.put("api/user/getSharePoster", (p, u) -> {
            JsonObject poster = new JsonObject();
            poster.addProperty("filename", s.url() + "img/poster_" + signedIn(u).my_code + ".png");
            return poster;
        });
        s.routes.put("api/user/setAvatar", (p, u) -> {
            Account a = signedIn(u);
            String name = s.store(p.get("avatar"), "avatar");
            a.avatar = name;
            return info(s, a);
        });
        s.routes.put("api/user/setName", (p, u) -> {
            Account a = signedIn(u);
            String name = p.get("name");
            if (blank(name)) throw new Refused("请输入新昵称");
            a.name = name.trim();
            return message("修改成功");
        });
        s.routes.put("api/user/setBirth", (p, u) -> {
            Account a = signedIn(u);
            if (!blank(a.birth)) throw new Refused("生日设置后不能修改");
            String birth = p.getOrDefault("birth", "");
            SimpleDateFormat in = new SimpleDateFormat("yyyyMMdd");
            in.setLenient(false);
            try {
                if (!birth.matches("\\d{8}")) throw new ParseException(birth, 0);
                a.birth = new SimpleDateFormat("yyyy-MM-dd").format(in.parse(birth));
            } catch (ParseException e) {
                throw new Refused("请选择日期");
            }
            return message("设置成功");
        });
        s.routes.put("api/user/setInviteCode", (p, u) -> {
            Account a = signedIn(u);
            String code = p.get("code");
            if (blank(code)) throw new Refused("请输入邀请码");
            if (!blank(a.invite_code)) throw new Refused("已填写过邀请码");
            String c = code.trim();
            if (c.equals(a.my_code)) throw new Refused("不能填写自己的邀请码");
            if (s.accounts.values().stream().noneMatch(x -> x != a && c.equals(x.my_code))) throw new Refused("邀请码不存在");
            a.invite_code = c;
            return message("设置成功");
        });
    }

    /** The profile as the profile and settings screens get it (InfoEntity, and MyEntity.UserBean of userInfo). */
    private static JsonObject info(ShopServer s, Account a) {
        JsonObject info = new JsonObject();
        info.addProperty("avatar", a.avatar == null ? null : s.url() + a.avatar);
        info.addProperty("name", a.name);
        info.addProperty("mobile", a.mobile);
        info.addProperty("birth", a.birth);
        info.addProperty("lv", a.lv);
        info.addProperty("my_code", a.my_code);
        info.addProperty("invite_code", a.invite_code);
        return info;
    }
}
