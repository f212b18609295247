// Stand-in for the app's backends: the legacy JSP API (CallApiService), the app-config call of ActivityLauncher,
// the REST API (ToolNetWorkInterface/ToolNetWorkApi, with the agora calls), Baidu's translate API, and the pay
// providers' notify. JDK HttpServer on 127.0.0.1 and a free port; the app reaches it through ServerUrlInterceptor.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final String url;
    final Data d;
    private final Legacy legacy;
    private final Rest rest;
    private final Map<String, Integer> held = new HashMap<>();

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort();
        d = new Data(url);
        legacy = new Legacy(d, url);
        rest = new Rest(d, url);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
    }

    public static StubServer start() throws IOException {
        StubServer s = new StubServer();
        s.http.start();
        return s;
    }

    public String url() { return url; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- what a run or test reads or seeds ----

    /** The last verification code texted to the phone (null if none). */
    public synchronized String smsCode(String phone) { return d.lastCode.get(phone); }

    /** Every message texted to the phone (codes, a found password). */
    public synchronized List<String> texts(String phone) { return new ArrayList<>(d.texts.getOrDefault(phone, List.of())); }

    /** The text of the image captcha last served (null once checked). */
    public synchronized String captcha() { return d.captcha; }

    /** The text of the captcha served for a session (the r of its image URL), until checked. */
    public synchronized String captcha(String session) { return d.captchas.get(session); }

    public synchronized Data.Account account(String phone) { return d.accounts.get(phone); }

    /** An account as registration leaves it: phone and password, nothing paid. */
    public synchronized Data.Account addUser(String phone, String password) {
        Data.Account a = d.account(phone, true);
        a.password = password;
        return a;
    }

    public synchronized List<Data.Order> orders() { return new ArrayList<>(d.orders.values()); }

    public synchronized Data.Order order(String no) { return d.orders.get(no); }

    /** The web shop's order of a call plan for the phone (what the shop page makes before shop://…/shop/<no>). */
    public synchronized String shopOrder(String phone, int planId) {
        Map<String, Object> plan = d.plans.stream().filter(p -> p.get("id").equals(planId)).findFirst().orElseThrow();
        return d.order(phone, "shop", plan, (java.math.BigDecimal) plan.get("realMoney")).no;
    }

    public synchronized List<Data.Call> calls() { return new ArrayList<>(d.calls); }

    public synchronized List<Data.Send> sends() { return new ArrayList<>(d.sends); }

    /** The carrier's delivery report: every send still going out is delivered and can no longer be cancelled. */
    public synchronized void deliver() {
        for (Data.Send s : d.sends)
            if (s.cancel == 1) {
                s.cancel = 0;
                for (Data.Recipient r : s.to) { r.status = 1; r.note = "发送成功"; }
            }
    }

    /** A reply texted by `from` into the phone's inbox. */
    public synchronized void inboxReply(String phone, String from, String content) {
        d.inbox.add(new Data.Inbox(String.valueOf(++d.seq), phone, from, content, System.currentTimeMillis()));
    }

    public synchronized List<Data.Social> socials() { return new ArrayList<>(d.socials); }

    /** The bytes uploaded under a file URL the upload answered. */
    public synchronized byte[] upload(String fileUrl) { return d.files.get(fileUrl.substring(url.length())); }

    /** The app config that open_app answers (ConfigDto fields), live: a test may change it. */
    public Map<String, Object> config() { return d.config; }

    /** The tab list that getappmodel answers (MainInfo fields), live. */
    public List<Map<String, Object>> tabs() { return d.tabs; }

    /** The recharge plans that userrechargeplan answers (RechargeItem fields), live. */
    public List<Map<String, Object>> plans() { return d.plans; }

    /** Holds the answers to requests for this path until released (a slow network): runs and tests make the app wait. */
    public synchronized void hold(String path) { held.put(path, 0); }

    /** How many requests for a held path are waiting. */
    public synchronized int waiting(String path) { return held.getOrDefault(path, 0); }

    public synchronized void release(String path) {
        held.remove(path);
        notifyAll();
    }

    /** The call mode getCallToken hands out: 1 VoIP (agora), other values the callback call. */
    public synchronized void callType(int type) { rest.callType = type; }

    // ---- HTTP ----

    static final class Req {
        String method, path;
        final Map<String, String> p = new LinkedHashMap<>();
        byte[] body;
        HttpExchange ex;
        String p(String k) { return p.getOrDefault(k, ""); }
    }

    static final class Res {
        final int code;
        final String type;
        final byte[] body;
        Res(int code, String type, byte[] body) { this.code = code; this.type = type; this.body = body; }
    }

    static Res text(String s) { return new Res(200, "text/plain;charset=utf-8", s.getBytes(StandardCharsets.UTF_8)); }

    static Res json(Object o) { return new Res(200, "application/json;charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8)); }

    static Res bytes(String type, byte[] b) { return new Res(200, type, b); }

    private void exchange(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req r = new Req();
            r.ex = ex;
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath();
            r.body = ex.getRequestBody().readAllBytes();
            form(ex.getRequestURI().getRawQuery(), r.p);
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("application/x-www-form-urlencoded"))
                form(new String(r.body, StandardCharsets.UTF_8), r.p);
            synchronized (this) {
                if (held.containsKey(r.path)) {
                    held.merge(r.path, 1, Integer::sum);
                    while (held.containsKey(r.path)) wait();
                }
                res = route(r);
            }
        } catch (Exception e) {
            e.printStackTrace();
            res = new Res(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        if (res == null) res = new Res(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", res.type);
        ex.sendResponseHeaders(res.code, res.body.length == 0 ? -1 : res.body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(res.body);
        }
    }

    private Res route(Req r) {
        if (r.path.equals("/stub/pay/notify")) return text(d.paid(r.p("order_id")) ? "success" : "fail");
        Res res = legacy.handle(r);
        return res != null ? res : rest.handle(r);
    }

    /** Query or form pairs; the app does not URL-encode its values, so a value that does not decode is kept as sent. */
    static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            into.put(dec(k), dec(v));
        }
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start();
        System.out.println(s.url());
        Thread.currentThread().join();
    }
}
