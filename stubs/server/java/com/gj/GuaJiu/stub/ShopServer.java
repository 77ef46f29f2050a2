package com.gj.GuaJiu.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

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
        String invite_code;
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** mobile -> purpose:code of the last code sent to it */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private HttpServer server;

    public ShopServer() {
        JsonObject seed = gson.fromJson(new InputStreamReader(
                ShopServer.class.getResourceAsStream("/shop-seed.json"), StandardCharsets.UTF_8), JsonObject.class);
        for (Account a : gson.fromJson(seed.get("accounts"), Account[].class)) accounts.put(a.mobile, a);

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
            if (!blank(invite) && accounts.values().stream().noneMatch(a -> invite.equals(a.invite_code))) {
                throw new Refused("邀请码不存在");
            }
            Account a = new Account();
            a.mobile = p.get("mobile");
            a.password = p.get("password");
            a.invite_code = String.valueOf(100000 + random.nextInt(900000));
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
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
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

    private Message sendCode(String purpose, String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, purpose + ":" + code);
        System.out.println("[shop stand-in] SMS to " + mobile + " (" + purpose + "): " + code);
        return message("验证码已发送");
    }

    private void checkCode(String purpose, String mobile, String code) {
        if (blank(code) || !(purpose + ":" + code).equals(codes.get(mobile))) throw new Refused("验证码错误");
        codes.remove(mobile);
    }

    public static void main(String[] args) throws IOException {
        ShopServer s = new ShopServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[shop stand-in] listening at " + s.url());
    }
}
