// Stand-in for the legacy JSP backend that cn.brademex.services.CallApiService (and the screens' doGet of
// ApiConfig's content/news URLs) call, plus the app-config call POST /open_app of ActivityLauncher.
// Replies in the shapes the screens parse: plain text codes, {status,msg,datas} envelopes, bare arrays, images.
package stubserver;

import stubserver.Data.Account;
import stubserver.Data.Order;
import stubserver.StubServer.Req;
import stubserver.StubServer.Res;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;

import static stubserver.Data.map;
import static stubserver.Data.st;
import static stubserver.StubServer.json;
import static stubserver.StubServer.text;

final class Legacy {
    private static final int[] DIGITS = {0x7B6F, 0x2C97, 0x73E7, 0x73CF, 0x5BC9, 0x79CF, 0x79EF, 0x7249, 0x7BEF, 0x7BCF}; // 3x5 bitmaps
    private static final byte[] APK = new byte[64 * 1024];
    static { new Random(5095).nextBytes(APK); }
    private final Data d;
    private final String base;

    Legacy(Data d, String base) { this.d = d; this.base = base; }

    private static boolean phoneOk(String s) { return s.matches("1\\d{10}"); }

    Res handle(Req r) {
        String m = r.p("m"), a = r.p("a");
        return switch (r.path) {
            case "/webapi/userlogin2020.jsp" -> text(login(r));
            case "/commonaction.do" -> switch (m) {
                case "useroneclicklogin" -> json(oneClick(r));
                case "userwxvalidate" -> json(wxValidate(r));
                case "userwxlogin" -> json(wxBind(r));
                case "getappmodel" -> json(r.p("agentid").equals(Data.AGENT) ? st(1, "", d.tabs) : st(0, "代理不存在", null));
                case "getsmsimcode" -> StubServer.bytes("image/png", captcha(r.p("r")));
                default -> null;
            };
            case "/webapi/geticode2022.jsp" -> json(smsCode(r));
            case "/webapi/usereg.jsp" -> text(register(r));
            case "/user/index.do" -> json(m.equals("geticode") ? unregisterCode(r) : m.equals("deleteuser") ? unregister(r) : st(-3, "参数不对", null));
            case "/webapi/usermanager.jsp" -> text(r.p("operatype").equals("1") ? findPwd(r) : r.p("operatype").equals("2") ? changePwd(r) : "-3");
            case "/webapi/getmoney.jsp" -> text(balance(r));
            case "/webapi/paylist.jsp" -> json(payList(r));
            case "/webapi/webcall2020.jsp" -> json(webCall(r));
            case "/webapi/httpmycallcdr2021.jsp" -> text(cdr(r));
            case "/agentpoint/webapi/getad.do" -> json(banner(r));
            case "/agentpoint/webapi/userrechargeplan.do" -> json(r.p("agentid").equals(Data.AGENT) ? st(1, "", d.plans) : st(0, "代理不存在", null));
            case "/agentpoint/webapi/createrechargeorder.do" -> rechargeOrder(r, a);
            case "/user/shopapipayorder.do" -> shopPay(r, a);
            case "/webapi/getcontent.jsp" -> json(content(d.articles.get(r.p("adid"))));
            case "/webapi/getnews.jsp" -> json(content(d.articles.values().stream().filter(x -> x.containsKey("news"))
                    .max(Comparator.comparingLong(x -> (Long) x.get("createTime"))).orElse(null)));
            case "/webapi/getad.jsp" -> page(d.articles.get(r.p("adid")));
            case "/webapi/updateinfo.xml" -> StubServer.bytes("text/xml;charset=utf-8", ("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<update>"
                    + "<versionCode>5095</versionCode><versionName>5.0.9.5</versionName><url>" + base + "/webapi/download/breathe-5.0.9.5.apk</url>"
                    + "<size>" + APK.length + "</size><description>修复已知问题，提升通话质量。</description></update>").getBytes(StandardCharsets.UTF_8));
            case "/webapi/download/breathe-5.0.9.5.apk" -> StubServer.bytes("application/vnd.android.package-archive", APK);
            case "/open_app" -> json(map("code", 200, "msg", "", "data", d.config));
            default -> r.path.startsWith("/images/") ? StubServer.bytes("image/png", png(image(48, 48, 0x2F80ED))) : null;
        };
    }

    // ---- accounts ----

    private String login(Req r) {
        String phone = r.p("userid"), pwd = r.p("passwd");
        if (phone.isEmpty() || pwd.isEmpty()) return "-3";
        Account a = d.accounts.get(phone);
        if (a == null) return "-2";
        if (a.password.isEmpty() || !a.password.equals(pwd)) return "-1";
        return "0|" + d.newKey(a);
    }

    private Map<String, Object> loggedIn(Account a, String msg) { return st(1, msg, map("userid", a.phone, "key", d.newKey(a))); }

    /** The one-click token is the verify service's "umverify:" + the phone it verified. */
    private Map<String, Object> oneClick(Req r) {
        String t = r.p("token");
        if (!t.startsWith("umverify:") || !phoneOk(t.substring(9))) return st(0, "一键登录失败，请使用其他方式登录", null);
        return loggedIn(d.account(t.substring(9), true), "登录成功");
    }

    private Map<String, Object> wxValidate(Req r) {
        String wxid = r.p("wxid");
        if (wxid.isEmpty() || wxid.equals("null")) return st(0, "参数不对", null);
        return d.accounts.values().stream().filter(x -> wxid.equals(x.wxid)).findFirst()
                .map(x -> loggedIn(x, "登录成功")).orElse(st(-1, "需要绑定手机", null));
    }

    private Map<String, Object> wxBind(Req r) {
        String phone = r.p("userid"), wxid = r.p("wxid");
        if (!phoneOk(phone) || wxid.isEmpty()) return st(-3, "参数不对", null);
        if (!d.useCode(phone, r.p("icode"))) return st(-4, "验证码错误", null);
        Account other = d.accounts.values().stream().filter(x -> wxid.equals(x.wxid)).findFirst().orElse(null);
        if (other != null && !other.phone.equals(phone)) return st(-2, "该微信已绑定其他手机", null);
        Account a = d.account(phone, true);
        a.wxid = wxid;
        a.wxName = r.p("wxnickname");
        a.wxImg = r.p("wximgurl");
        return loggedIn(a, "绑定成功");
    }

    /** type 1 registers a new phone, type 2 binds WeChat; the image captcha's text comes as nc_token, its session as csessionid. */
    private Map<String, Object> smsCode(Req r) {
        String phone = r.p("userid");
        if (!phoneOk(phone)) return st(-5, "手机格式不对", null);
        if (!d.useCaptcha(r.p("csessionid"), r.p("nc_token"))) return st(-1, "图形验证码错误", null);
        if (!r.p("type").equals("2") && d.accounts.containsKey(phone)) return st(-2, "用户已经存在", null);
        d.sendCode(phone);
        return st(0, "验证码已发送", null);
    }

    private String register(Req r) {
        String phone = r.p("userid"), pwd = r.p("passwd");
        if (phone.isEmpty() || pwd.isEmpty() || !r.p("key").equals(Data.md5("REGISTER_SALT_PLACEHOLDER" + phone))) return "-3";
        if (!r.p("id").equals(Data.AGENT)) return "-1";
        if (!phoneOk(phone)) return "-5";
        if (d.accounts.containsKey(phone)) return "-2";
        if (!d.useCode(phone, r.p("icode"))) return "-4";
        d.account(phone, true).password = pwd;
        return "0";
    }

    /** Finds the password and texts it; an account that never had one gets a new one. */
    private String findPwd(Req r) {
        if (!d.useCaptcha("", r.p("code"))) return "图形验证码错误！";
        Account a = d.accounts.get(r.p("userid"));
        if (a == null) return "-1";
        if (a.password.isEmpty()) a.password = String.format("%06d", Data.RND.nextInt(1_000_000));
        d.text(a.phone, "【breathe】您的登录密码是" + a.password + "，请妥善保管。");
        return "0";
    }

    private String changePwd(Req r) {
        Account a = d.session(r.p("userid"), r.p("key"));
        if (a == null || r.p("passwd").length() < 6) return "-3";
        if (!a.password.equals(r.p("oldpasswd"))) return "-1";
        a.password = r.p("passwd");
        return "0";
    }

    private Map<String, Object> unregisterCode(Req r) {
        if (d.session(r.p("userid"), r.p("key")) == null) return st(-1, "", null);
        d.sendCode(r.p("userid"));
        return st(0, "验证码已发送", null);
    }

    private Map<String, Object> unregister(Req r) {
        Account a = d.session(r.p("userid"), r.p("key"));
        if (a == null) return st(-1, "请先登录", null);
        if (!d.useCode(a.phone, r.p("icode"))) return st(-2, "验证码错误", null);
        d.accounts.remove(a.phone);
        d.tokens.values().removeIf(x -> x == a);
        return st(0, "账号已注销", null);
    }

    // ---- balance, pay log, calls ----

    private String balance(Req r) {
        Account a = d.session(r.p("userid"), r.p("key"));
        if (a == null) return "-1";
        String b = a.balance.setScale(2, RoundingMode.HALF_UP).toPlainString();
        return a.validity == null || !r.p("date").equals("y") ? b : b + "," + a.validity;
    }

    private List<Map<String, Object>> payList(Req r) {
        Account a = d.session(r.p("userid"), r.p("key"));
        List<Map<String, Object>> out = new ArrayList<>();
        if (a != null)
            d.orders.values().stream().filter(o -> o.paid && o.phone.equals(a.phone) && !o.kind.equals("package"))
                    .sorted(Comparator.comparingLong((Order o) -> o.paidAt).reversed())
                    .forEach(o -> out.add(map("username", a.phone, "createdate", Data.time(o.paidAt),
                            "realmoney", o.amount.setScale(2).toPlainString(), "money", o.item.get("money").toString())));
        return out;
    }

    private Map<String, Object> webCall(Req r) {
        Account a = d.session(r.p("userid"), r.p("key"));
        if (a == null) return st(-1, "请先登录", null);
        if (!r.p("called").matches("\\d{3,12}")) return st(-2, "被叫号码不正确", null);
        if (!a.canCall()) return st(-4, "余额不足或已过有效期，请充值", null);
        d.calls.add(new Data.Call(a.phone, r.p("called"), "callback"));
        return st(0, "呼叫成功，请注意接听来电", null);
    }

    /** The report of a call made through the phone's own dialer: recorded, not charged. */
    private String cdr(Req r) {
        Account a = d.session(r.p("caller"), r.p("key"));
        if (a == null) return "-1";
        Data.Call c = new Data.Call(a.phone, r.p("called"), "direct");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            c.start = f.parse(r.p("starttime")).getTime();
            c.end = f.parse(r.p("endtime")).getTime();
        } catch (Exception e) {
            c.end = c.start + 60_000;
        }
        d.calls.add(c);
        return "0";
    }

    // ---- plans and orders ----

    private Res rechargeOrder(Req r, String a) {
        if (a.equals("common2024")) {
            Account acc = d.accounts.get(r.p("userid"));
            Map<String, Object> plan = d.plans.stream().filter(p -> p.get("id").toString().equals(r.p("planid"))).findFirst().orElse(null);
            if (acc == null) return json(st(0, "用户不存在", null));
            if (plan == null) return json(st(0, "套餐不存在", null));
            BigDecimal price = (BigDecimal) plan.get("realMoney");
            String q = r.p("quantity");
            if (!q.isEmpty() && !q.equals("null") && price.multiply(BigDecimal.valueOf(100)).compareTo(new BigDecimal(q)) != 0)
                return json(st(0, "订单金额不符", null));
            Order o = d.order(acc.phone, "plan", plan, price);
            return json(st(1, "", map("order_no", o.no, "pay_type", fuiou("alipay_type") ? "fuiou" : "alipay",
                    "pay_type_wx", fuiou("wxpay_type") ? "fuiou" : "weixin")));
        }
        Order o = d.orders.get(r.p("order_no"));
        if (o == null || o.paid || !o.kind.equals("plan")) return json(st(0, o == null ? "订单不存在" : "订单已支付", null));
        return pay(o, a, false);
    }

    private Res shopPay(Req r, String a) {
        Order o = d.orders.get(r.p("order_no"));
        if (o == null || o.paid || !o.kind.equals("shop")) return a.equals("alipay") ? text("") : json(st(0, o == null ? "订单不存在" : "订单已支付", null));
        return pay(o, a, true);
    }

    private boolean fuiou(String key) { return Integer.valueOf(2).equals(d.config.get(key)); }

    /** The pay provider's order form; the shop's Alipay answer is the bare order string. */
    private Res pay(Order o, String a, boolean rawAlipay) {
        String notify = base + "/stub/pay/notify";
        o.payType = a;
        return switch (a) {
            case "alipay" -> rawAlipay ? text(d.alipay(o, notify)) : json(st(1, "", d.alipay(o, notify)));
            case "weixin" -> json(st(1, "", d.wxPay(o)));
            case "fuiou" -> json(st(1, "", map("order_no", o.no, "mchnt_cd", Data.FUIOU_MCH, "notify_url", notify, "order_token", Data.hex(16))));
            default -> json(st(0, "不支持的支付方式", null));
        };
    }

    // ---- content ----

    private Map<String, Object> banner(Req r) {
        List<Map<String, Object>> b = d.banners.get(r.p("adid"));
        return b == null ? st(0, "广告不存在", null) : st(1, "", map("svinfotext", StubServer.GSON.toJson(b)));
    }

    private static Map<String, Object> content(Map<String, Object> art) {
        if (art == null) return st(0, "内容不存在", null);
        Map<String, Object> m = new LinkedHashMap<>(art);
        m.remove("news");
        return st(1, "", m);
    }

    private static Res page(Map<String, Object> art) {
        if (art == null) return null;
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + art.get("title") + "</title></head><body><h3>"
                + art.get("title") + "</h3><p>" + String.valueOf(art.get("text")).replace("\n", "<br>") + "</p></body></html>";
        return StubServer.bytes("text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A new four-digit image captcha for the session r, drawn without fonts. */
    private byte[] captcha(String session) {
        String code = String.format("%04d", Data.RND.nextInt(10_000));
        d.captcha = code;
        if (!session.isEmpty()) d.captchas.put(session, code);
        BufferedImage img = image(100, 40, 0xF2F2F2);
        for (int i = 0; i < 4; i++) {
            int bits = DIGITS[code.charAt(i) - '0'], x0 = 8 + i * 23, y0 = 5 + Data.RND.nextInt(6);
            int color = Data.RND.nextInt(0x60) << 16 | Data.RND.nextInt(0x60) << 8 | Data.RND.nextInt(0x80);
            for (int cell = 0; cell < 15; cell++)
                if ((bits >> (14 - cell) & 1) != 0)
                    for (int dy = 0; dy < 5; dy++)
                        for (int dx = 0; dx < 5; dx++) img.setRGB(x0 + cell % 3 * 5 + dx, y0 + cell / 3 * 5 + dy, color);
        }
        return png(img);
    }

    private static BufferedImage image(int w, int h, int color) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, color);
        return img;
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
}
