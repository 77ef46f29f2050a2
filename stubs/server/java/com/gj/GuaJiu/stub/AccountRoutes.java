/*
 * Adds the account calls to a ShopServer's route table: changing the password and moving to a new
 * phone number, both gated by a code from sendCode that checkCode verifies under the same purpose
 * and number; closing the account; one-time real-name verification; and the membership levels. All
 * but the level list first resolve the caller with signedIn, and every rejection is a Refused
 * carrying the user-facing text.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** The shop server stand-in's account security, real-name verification and membership level calls. */
final class AccountRoutes {

    /** 注销原因：id、名称 */
    private static final String[] LOGOUT_REASONS = {"不再使用该账号", "有多个账号", "担心隐私安全", "其他原因"};
    /** 会员等级：名称、星级、礼品券说明、权益（标题、说明） */
    private static final Object[][] LEVELS = {
            {"普通会员", 1, "注册即送 10 元礼品券", new String[][]{{"积分", "每消费 1 元得 1 积分"}, {"生日礼", "生日当月赠送 10 元券"}}},
            {"白银会员", 2, "升级赠送 30 元礼品券", new String[][]{{"积分", "每消费 1 元得 1.2 积分"}, {"生日礼", "生日当月赠送 30 元券"},
                    {"包邮", "每月 2 次免运费"}}},
            {"黄金会员", 3, "升级赠送 80 元礼品券", new String[][]{{"积分", "每消费 1 元得 1.5 积分"}, {"生日礼", "生日当月赠送 80 元券"},
                    {"包邮", "全场免运费"}, {"专属客服", "一对一专属客服"}}},
    };
    /** 身份证号校验码的加权因子和校验码 */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECKS = "10X98765432";

    /** each account's real-name verification: {name, idcard} as shown (masked) */
    private static final Map<Account, JsonObject> AUTH = Collections.synchronizedMap(new WeakHashMap<>());

    private AccountRoutes() {
    }

    static void register(ShopServer s) {
        // ---------------- 账号与安全 ----------------
        s.routes.put("api/user/sendPwdEditCode", (p, u) -> s.sendCode("password", signedIn(u).mobile));
        // The code is checked before the password, a password shorter than 6 characters is
        // refused, and the stored token is cleared along with the change.
        s.routes.put("api/user/setPassword", (p, u) -> {
            Account a = signedIn(u);
            s.checkCode("password", a.mobile, p.get("code"));
            if (blank(p.get("password"))) throw new Refused("请输入密码");
            if (p.get("password").length() < 6) throw new Refused("密码至少 6 位");
            a.password = p.get("password");
            a.token = null;
            return message("密码修改成功");
        });
        s.routes.put("api/user/sendBindCode", (p, u) -> {
            signedIn(u);
            // The code is sent to the new number under "bind", and newMobile refuses a taken
            // number before any code goes out.
            return s.sendCode("bind", newMobile(s, p.get("mobile")));
        });
        s.routes.put("api/user/setMobile", (p, u) -> {
            Account a = signedIn(u);
            // newMobile runs again because the number may have been taken since the code was sent.
            // s.accounts is keyed by phone number, so the account is removed under the old number
            // and put under the new one; without this it would stay findable only by the old
            // number.
            String mobile = newMobile(s, p.get("mobile"));
            s.checkCode("bind", mobile, p.get("code"));
            s.accounts.remove(a.mobile);
            a.mobile = mobile;
            s.accounts.put(mobile, a);
            return message("手机号修改成功");
        });
        s.routes.put("api/user/getLogoutReasons", (p, u) -> {
            signedIn(u);
            return ShopServer.list(ShopServer.idNames(LOGOUT_REASONS));
        });
        s.routes.put("api/user/setLogout", (p, u) -> {
            Account a = signedIn(u);
            int reason = integer(p, "reason_id");
            // reason_id must be 1 to 4, the count of LOGOUT_REASONS; it is only checked, not
            // stored.
            if (reason < 1 || reason > LOGOUT_REASONS.length) throw new Refused("请选择注销原因");
            s.accounts.remove(a.mobile);
            a.token = null;
            AUTH.remove(a);
            return message("账号已注销");
        });

        // ---------------- 实名认证 ----------------
        s.routes.put("api/auth/getAuthData", (p, u) -> {
            JsonObject auth = AUTH.get(signedIn(u));
            JsonObject data = new JsonObject();
            // Until verified the reply is state 0, empty fields and allow_edit 1; after
            // verification it is state 1, the masked values and allow_edit 0.
            data.addProperty("state", auth == null ? 0 : 1);
            data.addProperty("name", auth == null ? "" : auth.get("name").getAsString());
            data.addProperty("idcard", auth == null ? "" : auth.get("idcard").getAsString());
            data.addProperty("allow_edit", auth == null ? 1 : 0);
            return data;
        });
        s.routes.put("api/auth/submitAuth", (p, u) -> {
            Account a = signedIn(u);
            if (AUTH.containsKey(a)) throw new Refused("已完成实名认证");
            String name = p.getOrDefault("name", "").trim();
            String id = p.getOrDefault("id_number", "").trim().toUpperCase();
            // The name must be 2 to 20 characters from U+4E00–U+9FA5 or the middle dot; the ID was
            // upper-cased, so a lowercase final x passes.
            if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}")) throw new Refused("请输入正确的姓名");
            if (!idNumber(id)) throw new Refused("身份证号格式不正确");
            JsonObject auth = new JsonObject();
            // Only masked forms are kept: a three-character name keeps its first character before
            // "**", and the ID keeps its first 4 and last 4 characters around 10 asterisks, so it
            // stays 18 long.
            auth.addProperty("name", name.charAt(0) + "*".repeat(name.length() - 1));
            auth.addProperty("idcard", id.substring(0, 4) + "*".repeat(10) + id.substring(14));
            AUTH.put(a, auth);
            return message("认证成功");
        });

        // ---------------- 会员等级 ----------------
        s.routes.put("api/user/getLevelList", (p, u) -> {
            // LEVELS rows are read by position as name, star count, coupon text and benefit rows;
            // the result is always returned as page 1.
            List<JsonObject> levels = new ArrayList<>();
            for (Object[] l : LEVELS) {
                JsonObject level = new JsonObject();
                level.addProperty("name", (String) l[0]);
                level.addProperty("stars", (int) l[1]);
                JsonObject coupon = new JsonObject();
                coupon.addProperty("title", "礼品券");
                coupon.addProperty("des", (String) l[2]);
                level.add("coupon", coupon);
                JsonArray rows = new JsonArray();
                for (String[] r : (String[][]) l[3]) {
                    JsonObject row = new JsonObject();
                    row.addProperty("title", r[0]);
                    row.addProperty("des", r[1]);
                    rows.add(row);
                }
                level.add("rows", rows);
                levels.add(level);
            }
            return s.page(levels, 1);
        });
    }

    /** A phone number to move an account to: well-formed and not yet registered. */
    private static String newMobile(ShopServer s, String mobile) {
        if (blank(mobile)) throw new Refused("请输入手机号");
        // Exactly 11 digits starting with 1 are accepted, and the caller's own current number
        // counts as taken.
        if (!mobile.matches("1\\d{10}")) throw new Refused("手机号格式不正确");
        if (s.accounts.containsKey(mobile)) throw new Refused("该手机号已注册");
        return mobile;
    }

    /** An 18-character resident ID number: 17 digits, a plausible birth date and the right check character. */
    static boolean idNumber(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        // Characters 7–10 give the year, 11–12 the month and 13–14 the day; the day is only kept
        // within 1–31, whatever the month.
        int year = Integer.parseInt(id.substring(6, 10)), month = Integer.parseInt(id.substring(10, 12));
        int day = Integer.parseInt(id.substring(12, 14));
        if (year < 1900 || year > 2100 || month < 1 || month > 12 || day < 1 || day > 31) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        // Each of the first 17 digits is multiplied by its weight and summed; sum % 11 indexes
        // ID_CHECKS, so a sum of 22 needs a final '1' and a sum of 13 a final 'X'.
        return ID_CHECKS.charAt(sum % 11) == id.charAt(17);
    }
}
