// Stand-in for the REST backend of com.zaldalor.mylibrary.network.ToolNetWorkApi (the paths of ToolNetWorkInterface:
// token login, SMS packages, sends, inbox, social messages, uploads, and the raw-JSON agora calls) and for Baidu's
// translate API of com.garrotix.mylibrary.network.LibNetWorkInterface (a plain reversible transform, no translation).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stubserver.Data.*;
import stubserver.StubServer.Req;
import stubserver.StubServer.Res;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;

import static stubserver.Data.map;
import static stubserver.Data.st;
import static stubserver.StubServer.json;

final class Rest {
    static final int PAGE = 20, BAD_TOKEN = 8001, NO_SOCIAL = 822613, NO_SMS = 822713;
    private static final Set<String> LANGS = Set.of("zh", "en", "jp", "kor", "fra", "de", "ru", "spa", "pt", "it", "cht", "yue", "th");
    private final Data d;
    private final String base;
    int callType = 1;

    Rest(Data d, String base) { this.d = d; this.base = base; }

    private static Res ok(Object data) { return json(map("code", 200, "msg", "", "data", data)); }

    private static Res err(int code, String msg) { return json(map("code", code, "msg", msg)); }

    /** The rows of src that keep, newest first. */
    private static <T> List<Object> rows(Collection<T> src, Predicate<T> keep, Function<T, Object> dto) {
        List<Object> l = new ArrayList<>();
        for (T t : src) if (keep.test(t)) l.add(0, dto.apply(t));
        return l;
    }

    /** A page of 20, pages counted from 1. */
    private static Map<String, Object> page(Req r, List<Object> all) {
        int from = Math.min(all.size(), (num(r.p("page"), 1) - 1) * PAGE);
        return map("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE))), "total", all.size());
    }

    private static int num(String s, int def) { return s.matches("\\d{1,6}") ? Math.max(1, Integer.parseInt(s)) : def; }

    Res handle(Req r) {
        switch (r.path) {
            case "/user/onemobile/login": {
                Account a = d.accounts.get(r.p("mobile"));
                return a == null ? err(400, "用户不存在") : ok(map("token", d.newToken(a)));
            }
            case "/user/agora/call_token": return json(callToken(r));
            case "/user/agora/call": return json(call(r));
            case "/user/agora/hangup": return json(hangup(r));
            case "/api/trans/vip/translate": return json(translate(r));
        }
        if (d.files.containsKey(r.path)) return StubServer.bytes("application/octet-stream", d.files.get(r.path));
        if (!r.path.startsWith("/user_sms/") && !r.path.equals("/attachment/upload")) return null;
        String token = r.p("token"), auth = r.ex.getRequestHeaders().getFirst("Authorization");
        if (token.isEmpty() && auth != null && auth.startsWith("Bearer ")) token = auth.substring(7);
        Account a = d.tokens.get(token);
        if (a == null || !token.equals(a.token) || !d.accounts.containsValue(a)) return err(BAD_TOKEN, "登录已失效，请重新登录");
        Send s = d.sends.stream().filter(x -> x.id.equals(r.p("id")) && x.phone.equals(a.phone)).findFirst().orElse(null);
        List<Object> inbox = rows(d.inbox, m -> m.phone().equals(a.phone), m -> inboxDto(m, a.inboxVip));
        return switch (r.path) {
            case "/attachment/upload" -> upload(r);
            case "/user_sms/package_count" -> ok(map("total_num", "" + a.smsTotal, "num", "" + a.smsNum, "social_total_num", "" + a.socialTotal,
                    "social_num", "" + a.socialNum, "nickname", a.wxName != null ? a.wxName : a.phone.substring(0, 3) + "****" + a.phone.substring(7),
                    "head_img", a.wxImg != null ? a.wxImg : "", "mobile", a.phone, "is_has_card_id", "0"));
            case "/user_sms/package_prices" -> d.packages.containsKey(num(r.p("type"), 0)) ? ok(d.packages.get(num(r.p("type"), 0))) : err(400, "类型不正确");
            case "/user_sms/package_buy" -> buy(r, a);
            case "/user_sms/package_buy_log" -> ok(page(r, rows(d.orders.values(), o -> o.paid && o.kind.equals("package") && o.phone.equals(a.phone)
                    && o.item.get("type").equals(num(r.p("type"), 0)),
                    o -> map("id", o.no, "price_name", o.item.get("name"), "price", o.item.get("price"), "total_num", o.item.get("num"), "num", o.item.get("num"),
                            "validity_at", Instant.ofEpochMilli(o.paidAt).atZone(ZoneId.systemDefault()).toLocalDate()
                                    .plusDays(Long.parseLong((String) o.item.get("validity_day"))).toString(),
                            "paid_type", o.payType, "created_at", Data.time(o.paidAt)))));
            case "/user_sms/ads" -> {
                List<Map<String, Object>> l = d.ads.getOrDefault(num(r.p("type"), 0), List.of());
                yield ok(map("list", l, "total", l.size()));
            }
            case "/user_sms/send" -> send(r, a);
            case "/user_sms/send_logs" -> ok(page(r, rows(d.sends, x -> x.phone.equals(a.phone), Rest::sendDto)));
            case "/user_sms/send_info_logs" -> s == null ? err(400, "记录不存在") : ok(page(r, new ArrayList<>(s.to.stream().map(x -> map("name", x.name,
                    "mobile", x.mobile, "status", x.status, "status_note", x.note, "send_number", "" + s.segments, "created_at", Data.time(s.created))).toList())));
            case "/user_sms/send_cancel" -> {
                if (s == null || s.cancel != 1) yield err(400, s == null ? "记录不存在" : "当前状态不可取消");
                s.cancel = 2;
                for (Recipient x : s.to) if (x.status == 0) { x.status = 2; x.note = "已取消"; }
                yield ok(map("id", s.id));
            }
            case "/user_sms/inbox/list" -> ok(map("is_vip", a.inboxVip ? 1 : 0, "count", inbox.size(), "list", page(r, inbox).get("list")));
            case "/user_sms/inbox/count" -> ok(map("is_vip", a.inboxVip ? 1 : 0, "count", inbox.size()));
            case "/user_sms/ad_user_to_sms_inbox_vip" -> {
                a.inboxVip = true;
                yield ok(map("is_vip", 1));
            }
            case "/user_sms/send_social_app_msg_config" -> ok(d.socialConfig);
            case "/user_sms/send_social_app_msg_v2" -> social(r, a);
            case "/user_sms/send_social_app_msg_list" -> ok(page(r, rows(d.socials, x -> x.phone().equals(a.phone), Social::dto)));
            default -> null;
        };
    }

    private Res buy(Req r, Account a) {
        for (Map.Entry<Integer, List<Map<String, Object>>> e : d.packages.entrySet())
            for (Map<String, Object> pkg : e.getValue()) {
                if (!pkg.get("id").equals(r.p("id"))) continue;
                Map<String, Object> item = new LinkedHashMap<>(pkg);
                item.put("type", e.getKey());
                String pay = r.p("pay_type"), notify = base + "/stub/pay/notify";
                if (!Set.of("alipay", "wechat", "fuiou").contains(pay)) return err(400, "不支持的支付方式");
                Order o = d.order(a.phone, "package", item, new BigDecimal((String) pkg.get("price")));
                o.payType = pay;
                if (pay.equals("alipay")) return ok(d.alipay(o, notify));
                if (pay.equals("wechat")) return ok(d.wxPay(o));
                long now = System.currentTimeMillis();
                SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss");
                return ok(map("userId", a.phone, "backNotifyUrl", notify, "wxAppid", d.config.get("wxpay_appid"), "mchntCd", Data.FUIOU_MCH,
                        "orderDate", f.format(new Date(now)).substring(0, 8), "orderId", o.no, "orderAmt", o.amount.movePointRight(2).toBigInteger().toString(),
                        "goodsName", pkg.get("name"), "goodsDetail", pkg.get("intro"), "orderTmStart", f.format(new Date(now)),
                        "orderTmEnd", f.format(new Date(now + 7_200_000)), "order_token", Data.hex(16)));
            }
        return err(400, "套餐不存在");
    }

    /** 70 characters make one message; a longer text goes in parts of 67. */
    static int segments(String text) {
        int n = text.codePointCount(0, text.length());
        return n <= 70 ? 1 : (n + 66) / 67;
    }

    private Res send(Req r, Account a) {
        String text = r.p("content");
        List<Recipient> to = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(r.p("mobiles")).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                String mobile = o.get("mobile").getAsString();
                if (!mobile.matches("1\\d{10}")) return err(400, "手机号码格式不正确：" + mobile);
                to.add(new Recipient(o.has("name") ? o.get("name").getAsString() : "", mobile));
            }
        } catch (RuntimeException e) {
            return err(400, "接收人不正确");
        }
        if (text.isBlank() || to.isEmpty()) return err(400, "请输入信息内容和接收人");
        int cost = segments(text) * to.size();
        if (a.smsNum < cost) return err(NO_SMS, "信息余额不足，请先充值");
        a.smsNum -= cost;
        Send s = new Send(String.valueOf(++d.seq), a.phone, text, segments(text));
        s.to.addAll(to);
        d.sends.add(s);
        return ok(map("id", s.id));
    }

    private static Map<String, Object> sendDto(Send s) {
        long ok = s.to.stream().filter(x -> x.status == 1).count(), no = s.to.stream().filter(x -> x.status == 2).count(), n = s.segments;
        return map("id", s.id, "title", s.text.length() > 10 ? s.text.substring(0, 10) + "…" : s.text, "text", s.text,
                "mobiles", String.join(",", s.to.stream().map(x -> x.mobile).toList()), "send_time", Data.time(s.created),
                "total_send_number", "" + n * s.to.size(), "send_number", "" + (ok + no) * n, "success_num", "" + ok * n, "fail_num", "" + no * n,
                "ing_num", "" + (s.to.size() - ok - no) * n, "created_at", Data.time(s.created), "is_cancel", s.cancel);
    }

    /** Until the inbox is unlocked a reply shows neither its sender nor its text. */
    private static Map<String, Object> inboxDto(Inbox m, boolean vip) {
        String f = m.from();
        return map("id", m.id(), "mobile", vip || f.length() < 8 ? f : f.substring(0, 3) + "****" + f.substring(f.length() - 4),
                "content", vip ? m.content() : "******", "btn_text", vip ? "回复" : "解锁查看", "send_at", Data.time(m.at()),
                "unlock_price", "0.00", "note", "", "is_unlock", vip ? 1 : 0);
    }

    @SuppressWarnings("unchecked")
    private Res social(Req r, Account a) {
        String app = r.p("social_app_name"), start = r.p("message_date_start"), end = r.p("message_date_end");
        if (!((List<String>) d.socialConfig.get("social_app_list")).contains(app) || r.p("social_account").isBlank()
                || r.p("content").isBlank() || start.isBlank()) return err(400, "请完整填写传话信息");
        List<String> photos = new ArrayList<>(), videos = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(r.p("photos").isBlank() ? "[]" : r.p("photos")).getAsJsonArray()) photos.add(e.getAsString());
            for (JsonElement e : JsonParser.parseString(r.p("videos").isBlank() ? "[]" : r.p("videos")).getAsJsonArray()) videos.add(e.getAsString());
        } catch (RuntimeException e) {
            return err(400, "图片或视频不正确");
        }
        if (a.socialNum < 1) return err(NO_SOCIAL, "传话余额不足，请先充值");
        a.socialNum--;
        String id = String.valueOf(++d.seq);
        d.socials.add(new Social(a.phone, map("id", id, "social_app_name", app, "social_account", r.p("social_account"), "recipient_name", "",
                "content", r.p("content"), "message_date_start", start, "message_date_end", end.isEmpty() ? start : end, "photos", photos,
                "videos", videos, "note", "", "status", "2", "created_at", Data.time(System.currentTimeMillis()), "status_name", "待处理",
                "status_note", "已提交，等待处理", "status_img", "")));
        return ok(map("id", id));
    }

    /** Keeps the multipart "file" part and answers where it can be fetched. */
    private Res upload(Req r) {
        String ct = String.valueOf(r.ex.getRequestHeaders().getFirst("Content-Type")), all = new String(r.body, StandardCharsets.ISO_8859_1);
        int b = ct.indexOf("boundary="), at = all.indexOf("name=\"file\""), head = all.indexOf("\r\n\r\n", Math.max(at, 0));
        int end = b < 0 || at < 0 || head < 0 ? -1 : all.indexOf("\r\n--" + ct.substring(b + 9).replace("\"", ""), head);
        if (end < 0) return err(400, "请选择文件");
        int fn = all.indexOf("filename=\"", at);
        String name = fn < 0 || fn > head ? "file" : new String(all.substring(fn + 10, all.indexOf('"', fn + 10)).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        String path = "/attachment/files/" + (++d.seq) + "/" + Data.enc(name).replace("+", "%20");
        d.files.put(path, Arrays.copyOfRange(r.body, head + 4, end));
        return ok(map("fileUrl", base + path));
    }

    // ---- agora calls (raw JSON, judged on status == 1) ----

    private Map<String, Object> callToken(Req r) {
        Account a = d.session(r.p("username"), r.p("key"));
        if (a == null || !a.canCall()) return st(0, a == null ? "请登录后再拨打" : "余额不足或已过有效期，请充值", null);
        String channel = "ch" + Data.hex(8);
        d.channels.put(channel, a.phone);
        String token = "006" + Data.AGORA_APPID + Base64.getEncoder().encodeToString(Data.md5(channel + a.phone + Data.hex(8)).getBytes(StandardCharsets.UTF_8));
        return st(1, "", map("appid", Data.AGORA_APPID, "token", token, "channel", channel, "uid", a.phone, "type", callType));
    }

    private Map<String, Object> call(Req r) {
        Account a = d.session(r.p("username"), r.p("key"));
        if (a == null) return st(0, "请登录后再拨打", null);
        if (!a.phone.equals(d.channels.get(r.p("channel")))) return st(0, "通话频道无效", null);
        if (!r.p("phone").matches("\\d{3,12}")) return st(0, "被叫号码不正确", null);
        if (!a.canCall()) return st(0, "余额不足或已过有效期，请充值", null);
        Call c = new Call(a.phone, r.p("phone"), "voip");
        d.channels.remove(c.channel = r.p("channel"));
        c.chanUuid = UUID.randomUUID().toString();
        d.calls.add(c);
        return st(1, "", c.chanUuid);
    }

    /** Ends the call and charges each started minute. */
    private Map<String, Object> hangup(Req r) {
        Account a = d.session(r.p("username"), r.p("key"));
        Call c = a == null ? null : d.calls.stream().filter(x -> r.p("chan_uuid").equals(x.chanUuid) && x.phone.equals(a.phone)).findFirst().orElse(null);
        if (c == null) return st(0, a == null ? "请登录" : "通话不存在", null);
        if (c.end == 0) {
            c.end = System.currentTimeMillis();
            c.fee = Data.RATE.multiply(BigDecimal.valueOf((c.end - c.start + 59_999) / 60_000));
            a.balance = a.balance.subtract(c.fee).max(BigDecimal.ZERO);
        }
        return st(1, "", null);
    }

    /** Baidu's reply shape; the "translation" reverses each line. */
    private Map<String, Object> translate(Req r) {
        String q = r.p("q"), from = r.p("from"), to = r.p("to");
        if (q.isEmpty() || from.isEmpty() || to.isEmpty()) return map("error_code", "54000", "error_msg", "PARAM_FROM_TO_OR_Q_EMPTY");
        if (r.p("appid").isEmpty()) return map("error_code", "52003", "error_msg", "UNAUTHORIZED USER");
        if (r.p("sign").isEmpty() || r.p("salt").isEmpty()) return map("error_code", "54001", "error_msg", "Invalid Sign");
        if (!LANGS.contains(to) || !from.equals("auto") && !LANGS.contains(from)) return map("error_code", "58001", "error_msg", "INVALID_LANGUAGE");
        if (from.equals("auto")) from = q.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) ? "zh" : "en";
        List<Map<String, Object>> out = new ArrayList<>();
        for (String line : q.split("\n")) out.add(map("src", line, "dst", from.equals(to) ? line : new StringBuilder(line).reverse().toString()));
        return map("from", from, "to", to, "trans_result", out);
    }
}
