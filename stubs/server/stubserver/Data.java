// Stand-in for the data of the app's backends (accounts, sessions, codes, plans, orders, pay logs, calls, tabs,
// banners, articles, SMS packages, sends, inbox, social messages, uploads), in memory, and for the pay providers'
// order forms (Alipay's signed order string, WeChat's PayReq fields).
package stubserver;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.*;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.*;

public final class Data {
    public static final String AGENT = "143", WX_APPID = "wx5c2b0d6e1f3a7b91", WX_MCH = "1900000109",
            AGORA_APPID = "4f1d2c3b5a6e7f8091a2b3c4d5e6f708", FUIOU_MCH = "0002900F0096235";
    static final BigDecimal RATE = new BigDecimal("0.10"); // per started minute of a VoIP call
    static final SecureRandom RND = new SecureRandom();

    public static final class Account {
        public final String phone;
        public String password = "", key, token, wxid, wxName, wxImg;
        public BigDecimal balance = BigDecimal.ZERO;
        public LocalDate validity; // null until a plan is paid
        public int smsNum, smsTotal, socialNum, socialTotal;
        public boolean inboxVip;
        Account(String phone) { this.phone = phone; }
        public boolean canCall() { return balance.signum() > 0 && validity != null && !validity.isBefore(LocalDate.now()); }
    }

    /** kind: plan (call plan), shop (web shop order of a plan), package (SMS/social package). */
    public static final class Order {
        public final String no, phone, kind;
        public final Map<String, Object> item;
        public final BigDecimal amount;
        public String payType;
        public boolean paid;
        public long paidAt;
        Order(String no, String phone, String kind, Map<String, Object> item, BigDecimal amount) {
            this.no = no; this.phone = phone; this.kind = kind; this.item = item; this.amount = amount;
        }
    }

    /** kind: callback, voip, direct. */
    public static final class Call {
        public final String phone, called, kind;
        public String channel, chanUuid;
        public long start = System.currentTimeMillis(), end;
        public BigDecimal fee = BigDecimal.ZERO;
        Call(String phone, String called, String kind) { this.phone = phone; this.called = called; this.kind = kind; }
    }

    /** status: 0 sending, 1 delivered, 2 cancelled. */
    public static final class Recipient {
        public final String name, mobile;
        public int status;
        public String note = "发送中";
        Recipient(String name, String mobile) { this.name = name; this.mobile = mobile; }
    }

    /** cancel: 1 cancellable (going out), 0 delivered, 2 cancelled. */
    public static final class Send {
        public final String id, phone, text;
        public final int segments;
        public final List<Recipient> to = new ArrayList<>();
        public int cancel = 1;
        public final long created = System.currentTimeMillis();
        Send(String id, String phone, String text, int segments) { this.id = id; this.phone = phone; this.text = text; this.segments = segments; }
    }

    public record Inbox(String id, String phone, String from, String content, long at) {}

    public record Social(String phone, Map<String, Object> dto) {}

    final Map<String, Account> accounts = new LinkedHashMap<>(), tokens = new HashMap<>(); // tokens: every one issued
    final Map<String, String> codes = new HashMap<>(), lastCode = new HashMap<>(), captchas = new HashMap<>(), channels = new HashMap<>();
    final Map<String, List<String>> texts = new HashMap<>();
    String captcha; // the last one served
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Call> calls = new ArrayList<>();
    final List<Send> sends = new ArrayList<>();
    final List<Inbox> inbox = new ArrayList<>();
    final List<Social> socials = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Object> config = new LinkedHashMap<>();
    final List<Map<String, Object>> tabs = new ArrayList<>(), plans = new ArrayList<>();
    final Map<Integer, List<Map<String, Object>>> packages = new HashMap<>(), ads = new HashMap<>();
    final Map<String, List<Map<String, Object>>> banners = new HashMap<>();
    final Map<String, Map<String, Object>> articles = new LinkedHashMap<>();
    final Map<String, Object> socialConfig = map("price", "3.00", "btn_text", "确定传话", "social_app_list", new ArrayList<>(List.of("微信", "QQ", "抖音", "微博")));
    int seq = 1000;
    private PrivateKey alipayKey;

    Data(String base) {
        for (String c : ("config=0,is_show_ad=1,is_hide_vip_config=0,wx_appid=,wxpay_appid=,pay_type=1,wxpay_type=1,alipay_type=1,is_ad_reward=0,"
                + "ad_channel=1,AdAppId=,Adspread=,rewardId=,InsertScreenId=,home_ad_num=0,interstitial_ad_num=0,ad_time=60,is_show_wxpay_sms=1,"
                + "is_show_alipay_sms=1,is_show_wxpay_tel=1,is_show_alipay_tel=1").split(",")) {
            String[] kv = c.split("=");
            config.put(kv[0], kv.length == 1 ? "" : Integer.valueOf(kv[1]));
        }
        config.put("wx_appid", WX_APPID);
        config.put("wxpay_appid", WX_APPID);
        String[] labels = {"拨号", "商城", "充值", "购物车", "更多服务", "我的", "计算器"};
        for (int i = 1; i <= labels.length; i++)
            tabs.add(map("agentid", 143, "imgsrc1", "/images/tab/" + i + "_0.png", "imgsrc2", "/images/tab/" + i + "_1.png",
                    "index", i, "label", labels[i - 1], "sort", i, "svamid", 10 + i));
        Object[][] p = {{1, "月卡", 30, "30", 30}, {2, "季卡", 100, "88", 90}, {3, "半年卡", 200, "168", 180}, {4, "年卡", 400, "298", 365}};
        for (Object[] r : p)
            plans.add(map("id", r[0], "agentId", 143, "name", r[1], "money", r[2], "realMoney", new BigDecimal((String) r[3]), "aliveDay", r[4]));
        packages.put(1, List.of(pkg("1", "100条信息", "10.00", "12.00", "100"), pkg("2", "500条信息", "45.00", "60.00", "500"),
                pkg("3", "1000条信息", "80.00", "120.00", "1000")));
        packages.put(2, List.of(pkg("11", "传话5次", "15.00", "20.00", "5"), pkg("12", "传话20次", "50.00", "80.00", "20")));
        for (int t : new int[]{2, 3})
            ads.put(t, List.of(map("img_url", base + "/images/ad/" + t + ".png", "ad_url", base + "/webapi/getad.jsp?adid=185")));
        banners.put("175", List.of(map("img", base + "/images/banner/1.png", "link", base + "/webapi/getad.jsp?adid=185"),
                map("img", base + "/images/banner/2.png", "link", base + "/webapi/getad.jsp?adid=181")));
        String[][] a = {{"174", "关于我们", "breathe 网络电话，清晰实惠的通话服务。"}, {"177", "帮助中心", "1. 注册登录后充值套餐即可拨打电话。\n2. 余额与有效期在“我的”页面查看。"},
                {"178", "用户协议", "使用本软件即表示您同意本协议的全部条款。"}, {"179", "隐私政策", "我们仅在提供服务所必需的范围内使用您的个人信息。"},
                {"180", "更多服务", base + "/webapi/getad.jsp?adid=181"}, {"181", "更多服务", "话费查询、信息群发、传话服务。"},
                {"185", "充值优惠", "年卡限时特惠。"}, {"221", "个人信息收集与使用清单", "手机号码：用于注册登录与呼叫。"},
                {"222", "个人第三方信息共享清单", "支付服务：用于完成订单支付。"}, {"190", "系统公告", "本周日凌晨 2:00-4:00 系统维护，通话可能短暂中断。"}};
        for (String[] r : a) articles.put(r[0], map("id", r[0], "title", r[1], "text", r[2], "createTime", System.currentTimeMillis()));
        articles.get("190").put("news", true);
    }

    /** The legacy envelope {status, msg, datas}. */
    static Map<String, Object> st(int status, String msg, Object datas) {
        Map<String, Object> m = map("status", status, "msg", msg);
        if (datas != null) m.put("datas", datas);
        return m;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> pkg(String id, String name, String price, String orig, String num) {
        return map("id", id, "name", name, "intro", num + "条，365天内有效", "price", price, "original_price", orig, "num", num, "validity_day", "365");
    }

    Account account(String phone, boolean create) {
        Account a = accounts.get(phone);
        if (a == null && create) accounts.put(phone, a = new Account(phone));
        return a;
    }

    /** A valid legacy session: the account exists and the key is the one its last login issued. */
    Account session(String phone, String key) {
        Account a = accounts.get(phone);
        return a != null && a.key != null && a.key.equals(key) ? a : null;
    }

    String newKey(Account a) { return a.key = hex(16); }

    /** A new REST token; the one before it becomes old. */
    String newToken(Account a) {
        tokens.put(a.token = hex(20), a);
        return a.token;
    }

    void text(String phone, String message) { texts.computeIfAbsent(phone, k -> new ArrayList<>()).add(message); }

    void sendCode(String phone) {
        String code = String.format("%06d", RND.nextInt(1_000_000));
        codes.put(phone, code);
        lastCode.put(phone, code);
        text(phone, "【breathe】您的验证码是" + code + "，5分钟内有效。");
    }

    boolean useCode(String phone, String code) { return code.equals(codes.get(phone)) && codes.remove(phone) != null; }

    /** An image captcha is good for one check; without a session the last one served is checked. */
    boolean useCaptcha(String session, String text) {
        String want = session.isEmpty() ? captcha : captchas.remove(session);
        captchas.values().remove(want);
        if (want != null && want.equals(captcha)) captcha = null;
        return want != null && want.equalsIgnoreCase(text);
    }

    Order order(String phone, String kind, Map<String, Object> item, BigDecimal amount) {
        Order o = new Order(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++seq), phone, kind, item, amount);
        orders.put(o.no, o);
        return o;
    }

    /** The pay provider's notify: marks the order paid and credits what it bought, once. */
    boolean paid(String no) {
        Order o = orders.get(no);
        Account a = o == null ? null : accounts.get(o.phone);
        if (a == null || o.paid) return o != null && o.paid;
        o.paid = true;
        o.paidAt = System.currentTimeMillis();
        if (o.kind.equals("package")) {
            int n = Integer.parseInt((String) o.item.get("num"));
            if (o.item.get("type").equals(2)) { a.socialNum += n; a.socialTotal += n; }
            else { a.smsNum += n; a.smsTotal += n; }
        } else {
            a.balance = a.balance.add(new BigDecimal(o.item.get("money").toString()));
            LocalDate from = a.validity == null || a.validity.isBefore(LocalDate.now()) ? LocalDate.now() : a.validity;
            a.validity = from.plusDays(((Number) o.item.get("aliveDay")).longValue());
        }
        return true;
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RND.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static String md5(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static String time(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }

    static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    /** Alipay's app-pay order string, signed RSA2 as its server SDK signs it. */
    String alipay(Order o, String notifyUrl) {
        try {
            if (alipayKey == null) {
                KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
                g.initialize(2048);
                alipayKey = g.generateKeyPair().getPrivate();
            }
            TreeMap<String, String> p = new TreeMap<>(Map.of("app_id", "2021000000000001", "charset", "utf-8", "method", "alipay.trade.app.pay",
                    "notify_url", notifyUrl, "sign_type", "RSA2", "timestamp", time(System.currentTimeMillis()), "version", "1.0",
                    "biz_content", "{\"out_trade_no\":\"" + o.no + "\",\"total_amount\":\"" + o.amount.setScale(2) + "\",\"subject\":\""
                            + o.item.get("name") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\",\"timeout_express\":\"2h\"}"));
            StringJoiner raw = new StringJoiner("&"), out = new StringJoiner("&");
            p.forEach((k, v) -> { raw.add(k + "=" + v); out.add(k + "=" + enc(v)); });
            Signature s = Signature.getInstance("SHA256withRSA");
            s.initSign(alipayKey);
            s.update(raw.toString().getBytes(StandardCharsets.UTF_8));
            return out + "&sign=" + enc(Base64.getEncoder().encodeToString(s.sign()));
        } catch (GeneralSecurityException e) { throw new IllegalStateException(e); }
    }

    /** The fields WeChat's PayReq takes, signed MD5 with the merchant key. */
    Map<String, Object> wxPay(Order o) {
        TreeMap<String, Object> p = new TreeMap<>(Map.of("appid", config.get("wxpay_appid"), "partnerid", WX_MCH,
                "prepayid", "wx" + new SimpleDateFormat("ddHHmmss").format(new Date()) + hex(12), "noncestr", hex(16),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay"));
        StringJoiner j = new StringJoiner("&");
        p.forEach((k, v) -> j.add(k + "=" + v));
        p.put("sign", md5(j + "&key=" + WX_MCH + "breathe").toUpperCase());
        return new LinkedHashMap<>(p);
    }
}
