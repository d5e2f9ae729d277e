// A stand-in for the app's backend, which can't be had: its POST endpoints on the JDK's own HTTP server, every
// user's state in memory, catalogue data from catalogue.json, and stand-ins for the outside services behind it
// (SMS printed to stdout, a data-collection crawler, an e-signature that opening its link gives, a payment service
// that always answers "unpaid").
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;

@SuppressWarnings("unchecked")
public final class BackendServer {
    /** The loaded data file; tests may change its "settings" while the server runs. */
    public final Map<String, Object> catalogue;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Acct> accounts = new HashMap<>();     // by mobile
    private final Map<String, Acct> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();      // unused SMS codes by phone
    private final Map<String, String> lastSms = new HashMap<>();
    private final Map<String, Acct> phoneChange = new HashMap<>();  // devId -> account that passed check_verify_code(2)
    private final Map<String, byte[]> images = new HashMap<>();
    private final Map<String, Map<String, Object>> tasks = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> regions = new HashMap<>(); // parent id ("" = top) -> children
    private final Random rnd = new SecureRandom();
    private long seq = 100000;

    static final class Acct {
        String mobile, pass, invite;
        BigDecimal bal = BigDecimal.ZERO.setScale(2);
        final Map<String, Object> cert = m("authType", 0, "authStatus", 0, "name", "", "idNo", "", "email", "",
                "failureReason", "", "orgName", "", "orgBusiAddr", "");
        final List<Map<String, Object>> reports = new ArrayList<>(), trans = new ArrayList<>(), msgs = new ArrayList<>(),
                invoices = new ArrayList<>(), addrs = new ArrayList<>();
        Map<String, Object> invInfo;
        final Set<String> verified = new HashSet<>(), stuff = new HashSet<>(), certImages = new HashSet<>();
    }

    record Req(Map<String, String> p, Map<String, byte[]> files, Acct a) {
        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
    }

    interface Handler { Object run(Req r) throws Exception; }

    record Route(boolean token, boolean text, Handler handler) {}

    static final class Fail extends RuntimeException {
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
    }

    private BackendServer(int port) throws IOException {
        catalogue = (Map<String, Object>) Json.parse(new String(readCatalogue(), StandardCharsets.UTF_8));
        index("", list(catalogue.get("regions")));
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", ex -> {
            try { handle(ex); } catch (Exception e) { e.printStackTrace(); } finally { ex.close(); }
        });
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.http.start();
        return s;
    }

    public void stop() { http.stop(0); }

    public int port() { return http.getAddress().getPort(); }

    /** The last SMS code sent to a phone (registration, login, profile and carrier codes alike). */
    public synchronized String lastSmsCode(String mobile) { return lastSms.get(mobile); }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8091);
        System.out.println("Backend stand-in on http://127.0.0.1:" + s.port() + "/");
    }

    /** catalogue.json, under stubs/server/backend in the working directory (the project's folder). */
    private static byte[] readCatalogue() throws IOException {
        return Files.readAllBytes(Paths.get("stubs", "server", "backend", "catalogue.json"));
    }

    private void index(String parent, List<Object> nodes) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : nodes) {
            Map<String, Object> n = map(o);
            out.add(m("id", n.get("id"), "name", n.get("name")));
            index((String) n.get("id"), n.containsKey("children") ? list(n.get("children")) : List.of());
        }
        regions.put(parent, out);
    }

    // ---- HTTP frame ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] body = ex.getRequestBody().readAllBytes();
        int status = 200;
        String type = "application/json; charset=UTF-8";
        byte[] out;
        Route rt = routes.get(path);
        Map<String, Object> app = map(catalogue.get("appVersion"));
        if ("GET".equals(ex.getRequestMethod()) && path.equals(app.get("instPkgName"))) {   // the offered version's package
            type = "application/vnd.android.package-archive";
            out = ("stand-in package of version " + app.get("versionNo")).getBytes(StandardCharsets.UTF_8);
        } else if ("GET".equals(ex.getRequestMethod()) && (path.startsWith("image/") || path.startsWith("report/"))) {
            Object[] page = page(path.substring(path.indexOf('/') + 1), path.startsWith("image/"));
            status = page == null ? 404 : 200;
            type = page == null ? "text/plain" : (String) page[0];
            out = page == null ? "not found".getBytes(StandardCharsets.UTF_8) : (byte[]) page[1];
        } else if (rt == null || !"POST".equals(ex.getRequestMethod())) {
            status = 404;
            type = "text/plain";
            out = "not found".getBytes(StandardCharsets.UTF_8);
        } else {
            Map<String, String> p = new TreeMap<>();
            Map<String, byte[]> files = new HashMap<>();
            String ct = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
            if (ct.toLowerCase(Locale.ROOT).startsWith("multipart/")) Forms.multipart(body, ct, p, files);
            else p.putAll(Forms.urlEncoded(new String(body, StandardCharsets.UTF_8)));
            Object res = call(rt, p, files);
            if (rt.text()) type = "text/plain; charset=UTF-8";
            out = (res instanceof String ? (String) res : Json.write(res)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
    }

    private synchronized Object call(Route rt, Map<String, String> p, Map<String, byte[]> files) {
        try {
            if (Boolean.TRUE.equals(setting("verifySign")) && !sign(p).equals(p.get("sign")))
                throw new Fail("E000101", "签名校验失败");
            Acct a = null;
            if (rt.token() && (a = tokens.get(p.get("token"))) == null) throw new Fail("E000102", "请重新登录");
            Object data = rt.handler().run(new Req(p, files, a));
            return rt.text() ? Objects.toString(data, "") : m("code", "200", "errorCode", "", "errorMsg", "", "data", data);
        } catch (Fail f) {
            return rt.text() ? "" : m("code", "500", "errorCode", f.code, "errorMsg", f.getMessage(), "data", null);
        } catch (Exception e) {
            e.printStackTrace();
            return rt.text() ? "" : m("code", "500", "errorCode", "E000500", "errorMsg", "服务器内部错误", "data", null);
        }
    }

    /** MD5 (lower-case hex) of "k=v&..." over all params but sign, sorted by key, then "&key=" + signKey. */
    String sign(Map<String, String> p) throws Exception {
        String s = new TreeMap<>(p).entrySet().stream().filter(e -> !e.getKey().equals("sign"))
                .map(e -> e.getKey() + "=" + Objects.toString(e.getValue(), "")).collect(Collectors.joining("&"));
        byte[] d = MessageDigest.getInstance("MD5").digest((s + "&key=" + setting("signKey")).getBytes(StandardCharsets.UTF_8));
        StringBuilder b = new StringBuilder();
        for (byte x : d) b.append(String.format("%02x", x));
        return b.toString();
    }

    private synchronized Object[] page(String id, boolean image) {
        if (image) return images.containsKey(id) ? new Object[]{"image/png", images.get(id)} : null;
        StringBuilder h = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>背景调查报告</title></head><body>");
        if (id.equals("sample")) {
            Map<String, Object> sample = map(catalogue.get("sampleReport"));
            h.append("<h2>样例报告</h2><p>候选人：").append(sample.get("candidate")).append("</p>");
            map(sample.get("results")).forEach((item, result) -> h.append("<p>").append(item).append("：").append(result).append("</p>"));
        } else {
            Acct a = accounts.values().stream().filter(x -> x.reports.stream().anyMatch(y -> y.get("id").equals(id))).findFirst().orElse(null);
            if (a == null) return null;
            Map<String, Object> r = a.reports.stream().filter(x -> x.get("id").equals(id)).findFirst().get();
            r.put("_authorised", true);   // e-signature stand-in: the candidate opening the SMS link signs
            settle(a, r);
            if (!"4".equals(r.get("status"))) h.append("<h2>授权成功</h2><p>报告生成中</p>");
            else {
                h.append("<h2>").append(r.get("tplName")).append("</h2><p>候选人：").append(r.get("name")).append("</p><p>手机号：")
                        .append(r.get("mobile")).append("</p>");
                for (Object i : list(tpl((String) r.get("_tplId")).get("items")))
                    h.append("<p>").append(map(i).get("itemName")).append("：已完成</p>");
            }
        }
        return new Object[]{"text/html; charset=UTF-8", h.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8)};
    }

    // ---- endpoints ----

    private void on(String path, boolean token, Handler handler) { routes.put(path, new Route(token, false, handler)); }

    private void routes() {
        final boolean T = true, B = false;
        // passport
        on("passport/check_mobile", B, r -> { need(!accounts.containsKey(mobile(r.s("mobile"))), "该手机号已注册"); return null; });
        on("passport/send_verify_code", B, r -> { sendCode(mobile(r.s("mobile"))); return null; });
        on("passport/register", B, r -> {
            String mob = mobile(r.s("mobile")), inv = r.s("inviteCode");
            need(!accounts.containsKey(mob), "该手机号已注册");
            need(r.s("loginPass").length() >= 6, "密码不能少于6位");
            need(inv.isEmpty() || accounts.values().stream().anyMatch(x -> x.invite.equalsIgnoreCase(inv)), "邀请码无效");
            useCode(mob, r.s("smsVeriCode"));
            Acct a = new Acct();
            a.mobile = mob;
            a.pass = r.s("loginPass");
            do a.invite = Long.toString(1679616L + rnd.nextInt(58786560), 36).toUpperCase(); // 5 characters, as the app asks
            while (accounts.values().stream().anyMatch(x -> x.invite.equals(a.invite)));
            accounts.put(mob, a);
            BigDecimal open = money(setting("openingBalance"));
            if (open.signum() > 0) { a.bal = open; trans(a, 1, open, "开户赠送"); }
            msg(a, 3, "注册成功", "欢迎使用背景调查服务，您的邀请码为" + a.invite);
            return null;
        });
        on("passport/login", B, r -> {
            Acct a = accounts.get(r.s("acctNo"));
            need(a != null, "该手机号未注册");
            switch (r.s("loginType")) {
                case "N" -> need(a.pass.equals(r.s("loginPass")), "账号或密码错误");
                case "F" -> useCode(a.mobile, r.s("smsVeriCode"));
                default -> throw no("不支持的登录方式");
            }
            String t = UUID.randomUUID().toString().replace("-", "");
            tokens.put(t, a);
            return m("token", t);
        });
        on("passport/reset_pass", B, r -> {
            Acct a = accounts.get(r.s("mobile"));
            need(a != null, "该手机号未注册");
            need(r.s("newLoginPass").length() >= 6, "密码不能少于6位");
            useCode(a.mobile, r.s("smsVeriCode"));
            a.pass = r.s("newLoginPass");
            tokens.values().removeIf(x -> x == a);
            return null;
        });
        on("passport/logout", T, r -> { tokens.remove(r.s("token")); return null; });
        on("passport/check_version", B, r -> catalogue.get("appVersion"));

        // profile
        on("profile/init", T, r -> {
            Map<String, Object> d = new LinkedHashMap<>(r.a().cert);
            d.put("acctBal", fmt(r.a().bal));
            d.put("mobile", r.a().mobile);
            d.put("unreadMsg", r.a().msgs.stream().anyMatch(x -> x.get("msgStatus").equals(1)) ? 1 : 0);
            return d;
        });
        on("profile/send_verify_code", T, r -> { sendCode(r.a().mobile); return null; });
        on("profile/check_verify_code", T, r -> {
            String t = r.s("modifyType");
            need(t.equals("1") || t.equals("2"), "修改类型错误");
            useCode(r.a().mobile, r.s("smsVeriCode"));
            r.a().verified.add(t);
            if (t.equals("2")) phoneChange.put(r.s("devId"), r.a());
            return null;
        });
        on("profile/modify_login_pass", T, r -> {
            Acct a = r.a();
            need(a.verified.contains("1"), "请先验证短信验证码");
            need(a.pass.equals(r.s("loginPass")), "原密码错误");
            need(r.s("newLoginPass").length() >= 6, "密码不能少于6位");
            a.pass = r.s("newLoginPass");
            a.verified.remove("1");
            return null;
        });
        on("profile/modify_mobile", B, r -> {   // AlterPhoneRequest carries no token: fall back to the device
            Acct a = tokens.containsKey(r.s("token")) ? tokens.get(r.s("token")) : phoneChange.get(r.s("devId"));
            need(a != null && a.verified.contains("2"), "请先验证原手机号");
            String mob = mobile(r.s("mobile"));
            need(!accounts.containsKey(mob), "该手机号已注册");
            useCode(mob, r.s("smsVeriCode"));
            accounts.remove(a.mobile);
            a.mobile = mob;
            accounts.put(mob, a);
            a.verified.remove("2");
            phoneChange.values().removeIf(x -> x == a);
            msg(a, 3, "手机号修改成功", "您的登录手机号已修改为" + mob);
            return null;
        });
        on("profile/save_auth_info", T, r -> {
            Map<String, Object> c = r.a().cert;
            need(!c.get("authStatus").equals(2) || c.get("authType").equals(1) && r.s("authType").equals("2"), "您已完成认证");   // only the upgrade, personal to company
            String why;
            if (r.s("authType").equals("1")) {
                String id = r.s("idNo").toUpperCase();
                need(!r.s("realName").isEmpty() && id.matches("\\d{17}[\\dX]"), "请填写正确的姓名和身份证号");
                c.putAll(m("authType", 1, "name", r.s("realName"), "idNo", id, "orgName", "", "orgBusiAddr", ""));
                why = idCard(id) ? null : "身份证号校验不通过";
            } else if (r.s("authType").equals("2")) {
                String way = r.s("orgAuthWay"), key = switch (way) {
                    case "1" -> "socialCreditCode";
                    case "2" -> "orgBusiLic";
                    case "3" -> "orgCode";
                    default -> throw no("认证方式错误");
                };
                for (String k : List.of("orgName", "orgLinkman", "orgBusiAddr", key)) need(!r.s(k).isEmpty(), "请填写完整的单位信息");
                c.putAll(m("authType", 2, "name", r.s("orgLinkman"), "idNo", "", "orgName", r.s("orgName"), "orgBusiAddr", r.s("orgBusiAddr")));
                why = way.equals("1") && !creditCode(r.s(key).toUpperCase()) ? "统一社会信用代码校验不通过" : null;
            } else throw no("认证类型错误");
            boolean approve = Boolean.TRUE.equals(setting("autoApproveCert"));
            c.put("authStatus", why != null ? 3 : approve ? 2 : 1);
            c.put("failureReason", why == null ? "" : why);
            msg(r.a(), 3, "认证结果", why != null ? "认证失败：" + why : approve ? "恭喜您，认证成功" : "认证资料已提交，请等待审核");
            return null;
        });
        on("profile/upload_image", T, r -> {
            need(List.of("1", "2", "3").contains(r.s("certType")), "证件类型错误");
            String id = saveImage(r);
            r.a().certImages.add(r.s("certType"));
            return m("imageUrl", base() + "image/" + id);
        });

        // account
        on("account/trans_list", T, r -> page(r.a().trans.stream()   // no transType: the recharge records ("1")
                .filter(x -> x.get("transType").toString().equals(r.s("transType").isEmpty() ? "1" : r.s("transType"))).toList(), r));
        on("account/activity_list", T, r -> catalogue.get("rechargePackages"));
        on("account/least_recharge_money", T, r -> m("leastRechargeMoney", catalogue.get("leastRechargeMoney")));
        on("account/recharge", T, r -> {   // payment stand-in: makes the order, never takes money, answers unpaid
            BigDecimal amt = money(r.s("amount")), least = money(catalogue.get("leastRechargeMoney"));
            need(amt.compareTo(least) >= 0, "充值金额不能低于" + fmt(least) + "元");
            return m("orderId", next(), "amount", fmt(amt), "payType", r.s("payType"), "payStatus", "unpaid");
        });

        // templates and reports
        on("template/list_info", T, r -> m("tplList", templates(), "acctBal", fmt(r.a().bal)));
        on("template/list", T, r -> m("tplList", templates(), "creditBizMode", setting("creditBizMode")));
        on("template/query_report", T, r -> order(r, false));
        on("template/quick_query_report", T, r -> order(r, true));
        on("template/list_report", T, r -> page(r.a().reports.stream().filter(x -> !x.get("_deleted").equals(true))
                .filter(x -> Stream.of("name", "mobile", "idNo", "tplName", "position").anyMatch(k -> x.get(k).toString().contains(r.s("kw"))))
                .toList(), r));
        on("template/del_report", T, r -> {
            Map<String, Object> rep = report(r);
            need(!List.of("1", "2").contains(rep.get("status")), "报告正在授权中，不能删除");
            rep.put("_deleted", true);
            return null;
        });
        on("template/send_again", T, r -> {
            Map<String, Object> rep = report(r);
            need(List.of("1", "2").contains(rep.get("status")), "该报告无需催促");
            rep.put("status", "2");
            notice((String) rep.get("mobile"), "请尽快完成背景调查授权");
            return null;
        });
        on("template/change_auth_type", T, r -> {
            Map<String, Object> rep = report(r);
            String at = r.s("authType"), stuff = r.s("stuffId");
            need(List.of("1", "2").contains(rep.get("status")), "该报告无需授权");
            need(at.equals("2") || at.equals("3"), "授权方式错误");
            need(stuff.isEmpty() || r.a().stuff.contains(stuff), "授权书不存在");
            String name = (String) rep.get("name"), id = (String) rep.get("idNo");
            if (!name.matches("[\\u4e00-\\u9fa5·A-Za-z ]{2,30}") || !(id.isEmpty() || idCard(id)))
                throw new Fail("E070101", "候选人姓名、身份证号或手机号校验不通过");
            rep.put("authType", at);
            if (stuff.isEmpty()) notice((String) rep.get("mobile"), "请点击链接完成电子签名授权：" + base() + "report/" + rep.get("id"));
            else {
                r.a().stuff.remove(stuff);
                rep.put("authStuffStatus", "3");
                rep.put("_authorised", true);
                settle(r.a(), rep);
            }
            return null;
        });
        routes.put("template/view_report", new Route(T, true, r -> {
            if (r.s("reportId").isEmpty()) return url(setting("sampleReportUrl"));
            Map<String, Object> rep = report(r);
            need("4".equals(rep.get("status")), "报告尚未完成");
            return url(setting("reportUrl")).replace("{reportId}", r.s("reportId"));
        }));
        on("template/upload_image", T, r -> {
            if (!r.s("reportId").isEmpty()) report(r);
            String id = saveImage(r);
            r.a().stuff.add(id);
            return m("reportStuffId", id, "imageUrl", base() + "image/" + id);
        });

        // invoices
        on("invoice/order_list", T, r -> {
            List<Map<String, Object>> open = r.a().reports.stream().filter(x -> x.get("_invoiced").equals(false))
                    .map(x -> m("orderId", x.get("id"), "orderAmt", money(x.get("orderAmt")), "createTime", Long.parseLong((String) x.get("createTime"))))
                    .toList();
            return m("orderList", page(open, r), "amtSum", open.stream().map(x -> (BigDecimal) x.get("orderAmt")).reduce(BigDecimal.ZERO.setScale(2), BigDecimal::add));
        });
        on("invoice/invoice_list", T, r -> page(r.a().invoices.stream().map(x -> m("id", x.get("id"), "invHeader", x.get("invHeader"),
                "createTime", x.get("createTime"), "invAmt", money(x.get("invAmt")), "invStatus", x.get("invStatus"), "acquMode", x.get("acquMode"),
                "invReleaseType", x.get("invReleaseType").toString())).toList(), r));
        on("invoice/invoice_Info", T, r -> r.a().invoices.stream().filter(x -> x.get("id").equals(r.s("invoiceId"))).findFirst()
                .orElseThrow(() -> no("发票不存在")));
        on("invoice/invoice_info_view", T, r -> r.a().invInfo);
        on("invoice/invoice_info_add", T, r -> {
            need(r.a().invInfo == null, "发票信息已存在");
            r.a().invInfo = invoiceInfo(r);
            return null;
        });
        on("invoice/invoice_info_modify", T, r -> {
            need(r.a().invInfo != null, "请先添加发票信息");
            r.a().invInfo = invoiceInfo(r);
            return null;
        });
        on("invoice/save_invoice", T, r -> {
            Acct a = r.a();
            String type = r.s("invReleaseType");
            need(type.equals("1") || type.equals("2"), "发票类型错误");
            List<Map<String, Object>> orders = new ArrayList<>();
            for (String id : r.s("orderList").split("\\s*,\\s*")) {
                if (id.isEmpty()) continue;
                Map<String, Object> o = a.reports.stream().filter(x -> x.get("id").equals(id) && x.get("_invoiced").equals(false))
                        .findFirst().orElseThrow(() -> no("订单不存在或已开票"));
                if (!orders.contains(o)) orders.add(o);
            }
            need(!orders.isEmpty(), "请选择开票订单");
            BigDecimal sum = orders.stream().map(x -> money(x.get("orderAmt"))).reduce(BigDecimal.ZERO.setScale(2), BigDecimal::add);
            BigDecimal min = money(setting("minInvoiceAmt"));
            need(sum.compareTo(min) >= 0, "满" + min.stripTrailingZeros().toPlainString() + "元才可申请开票");
            need(r.s("invAmt").isEmpty() || money(r.s("invAmt")).compareTo(sum) == 0, "发票金额与所选订单金额不符");
            Map<String, Object> ad = address(r.a(), r.s("invAddrId")), info = a.invInfo == null ? m() : a.invInfo;
            need(type.equals("2") || "1".equals(info.get("invReleaseType")), "请先完善增值税专用发票信息");
            String header = !r.s("invHeader").isEmpty() ? r.s("invHeader") : Objects.toString(info.get("invHeader"), "");
            need(!header.isEmpty(), "请填写发票抬头");
            Map<String, Object> inv = m("id", next(), "invAmt", fmt(sum), "invStatus", 1, "acquMode", 1, "invReleaseType", Integer.parseInt(type),
                    "invHeader", header, "payTaxNo", !r.s("payTaxNo").isEmpty() ? r.s("payTaxNo") : Objects.toString(info.get("payTaxNo"), ""),
                    "reciName", ad.get("reciName"), "phoneNo", ad.get("phoneNo"), "reciAddr", String.join("", (List<String>) ad.get("reciAddr")),
                    "zipCode", ad.get("zipCode"), "createTime", System.currentTimeMillis());   // no express company or number until shipped
            for (String k : List.of("corpName", "corpAddress", "corpMobile", "openBank", "bankAccount"))
                inv.put(k, type.equals("1") ? info.get(k) : "");
            orders.forEach(o -> o.put("_invoiced", true));
            a.invoices.add(0, inv);
            msg(a, 3, "发票申请已提交", "您申请的" + fmt(sum) + "元发票已提交，开具后将快递给您");
            return null;
        });
        on("invoice/invoice_address_add", T, r -> {
            need(r.a().addrs.size() < ((Number) setting("maxAddresses")).intValue(), "最多只能添加五条地址！");
            Map<String, Object> ad = addressFields(r, m("id", next()));
            r.a().addrs.add(ad);
            defaults(r.a(), ad);
            return null;
        });
        on("invoice/invoice_address_list", T, r -> r.a().addrs);
        on("invoice/invoice_address_delete", T, r -> {
            Map<String, Object> ad = address(r.a(), r.s("id"));
            need(!ad.get("isDefault").equals(1), "默认地址不能删除哦！");
            r.a().addrs.remove(ad);
            return null;
        });
        on("invoice/invoice_address_modify", T, r -> {
            Map<String, Object> ad = address(r.a(), r.s("id"));
            ad.putAll(addressFields(r, m()));
            defaults(r.a(), ad);
            return null;
        });

        // messages
        on("message/list_type", T, r -> list(catalogue.get("messageTypes")).stream().map(t -> {   // a type is listed once it has messages
            Object type = map(t).get("msgType");
            List<Map<String, Object>> ms = r.a().msgs.stream().filter(x -> x.get("msgType").toString().equals(type.toString())).toList();
            if (ms.isEmpty()) return null;
            Map<String, Object> last = ms.get(0);
            return m("msgType", type, "msgTitle", map(t).get("msgTitle"), "msgContent", last.get("msgContent"), "msgSendTime", last.get("msgSendTime"),
                    "msgStatus", ms.stream().anyMatch(x -> x.get("msgStatus").equals(1)) ? 1 : 2);
        }).filter(Objects::nonNull).toList());
        on("message/list_msg", T, r -> page(r.a().msgs.stream()
                .filter(x -> r.s("msgType").isEmpty() || x.get("msgType").toString().equals(r.s("msgType"))).toList(), r).stream()
                .map(x -> { Map<String, Object> c = new LinkedHashMap<>(x); x.put("msgStatus", 2); return c; }).toList());
        on("message/delete", T, r -> {
            List<String> ids = List.of(r.s("msgIds").split("\\s*,\\s*"));
            need(r.a().msgs.removeIf(x -> ids.contains(x.get("id"))), "消息不存在");
            return null;
        });

        // regions
        on("division/province", T, r -> regions.get(""));
        on("division/city", T, r -> regions.getOrDefault(r.s("id"), List.of()));

        // data-collection crawler stand-in
        on("spider/create_task", T, r -> {
            String cate = r.s("spiderCate"), uid = r.s("uid");
            need(map(catalogue.get("spiderItems")).containsValue(cate), "不支持的数据源");
            if (!uid.isEmpty()) report(r.a(), uid);
            if (cate.endsWith("mobile")) {
                mobile(r.s("userName"));
                need(!r.s("password").isEmpty(), "请输入服务密码");
            }
            String id = next();
            tasks.put(id, m("_acct", r.a(), "cate", cate, "uid", uid, "user", r.s("userName"), "pass", r.s("password"), "state", "0100", "polls", 0));
            return m("taskId", id, "code", "0100");
        });
        on("spider/task_status", T, r -> {
            Map<String, Object> t = task(r);
            String state = (String) t.get("state"), code = state;
            Map<String, Object> out = m("taskId", r.s("taskId"));
            boolean phone = t.get("cate").toString().endsWith("mobile");
            if (state.equals("0100")) {   // first look: login to the source
                if (phone && !t.get("pass").toString().matches("\\d{6}")) code = "1104";   // carrier service passwords are 6 digits
                else {
                    code = "0002";   // QR code to scan, or the carrier's SMS code to type in
                    out.put("input", m("value", picture(r.s("taskId"))));
                    if (phone) sendCode((String) t.get("user"));
                }
                t.put("state", code.equals("0002") ? "0001" : code);
            } else if (state.equals("0001") && !phone) {   // QR code shown: "scanned" after some polls
                int polls = (Integer) t.get("polls") + 1;
                t.put("polls", polls);
                if (polls >= ((Number) setting("qrScanPolls")).intValue()) { code = "0000"; finish(t); }
            }
            out.put("code", code);
            return out;
        });
        on("spider/task_input", T, r -> {
            Map<String, Object> t = task(r);
            need(t.get("state").equals("0001") && t.get("cate").toString().endsWith("mobile"), "当前任务无需输入");
            useCode((String) t.get("user"), r.s("input"));
            finish(t);
            return m("taskId", r.s("taskId"), "code", "0011");
        });
    }

    // ---- business helpers ----

    private Object order(Req r, boolean quick) {
        Acct a = r.a();
        Map<String, Object> t = tpl(r.s("tplId")), meta = new LinkedHashMap<>();
        for (Object o : list(t.get("inputs"))) {
            Map<String, Object> in = map(o);
            String v = r.s((String) in.get("ioCode"));
            need(valid((String) in.get("ioFormat"), v), "请输入正确的" + in.get("ioName"));
            meta.put((String) in.get("ioCode"), v);
        }
        BigDecimal amt = money(t.get("chargeAmt"));
        String stuff = r.s("stuffId"), id = next();
        need(stuff.isEmpty() || a.stuff.contains(stuff), "授权书不存在");
        need(a.bal.compareTo(amt) >= 0, "账户余额不足，请先充值");
        a.bal = a.bal.subtract(amt);
        a.stuff.remove(stuff);
        Set<String> pending = new HashSet<>();
        for (Object i : list(t.get("items"))) {
            Object cate = map(catalogue.get("spiderItems")).get(map(i).get("itemId"));
            if (cate != null) pending.add((String) cate);
        }
        Map<String, Object> rep = m("id", id, "orderAmt", fmt(amt), "status", "1",
                "authType", !r.s("authType").isEmpty() ? r.s("authType") : quick ? "2" : "3", "authStuffStatus", stuff.isEmpty() ? "1" : "3",
                "createTime", String.valueOf(System.currentTimeMillis()), "tplName", t.get("tplName"));
        for (String k : List.of("name", "idNo", "mobile", "position")) rep.put(k, meta.getOrDefault(k, ""));
        rep.putAll(m("metaInput", Json.write(meta), "_tplId", t.get("tplId"), "_authorised", quick || !stuff.isEmpty(),
                "_pending", pending, "_invoiced", false, "_deleted", false));
        a.reports.add(0, rep);
        trans(a, 2, amt, "查询" + t.get("tplName"));
        msg(a, 2, "消费提醒", "您已成功下单" + t.get("tplName") + "，消费" + fmt(amt) + "元");
        if (!quick && stuff.isEmpty()) notice((String) rep.get("mobile"), "请点击链接完成电子签名授权：" + base() + "report/" + id);
        settle(a, rep);
        return m("reportId", id);
    }

    /** A report is finished once it is authorised and every data source it needs has been collected. */
    private void settle(Acct a, Map<String, Object> rep) {
        if (List.of("1", "2").contains(rep.get("status")) && rep.get("_authorised").equals(true) && ((Set<?>) rep.get("_pending")).isEmpty()) {
            rep.put("status", "4");
            msg(a, 3, "报告已完成", "候选人" + rep.get("name") + "的" + rep.get("tplName") + "报告已生成");
        }
    }

    private void finish(Map<String, Object> t) {
        t.put("state", "0000");
        Acct a = (Acct) t.get("_acct");
        a.reports.stream().filter(x -> x.get("id").equals(t.get("uid"))).findFirst().ifPresent(rep -> {
            ((Set<?>) rep.get("_pending")).remove(t.get("cate"));
            settle(a, rep);
        });
    }

    private Map<String, Object> task(Req r) {
        Map<String, Object> t = tasks.get(r.s("taskId"));
        need(t != null && t.get("_acct") == r.a(), "任务不存在");
        return t;
    }

    private Map<String, Object> report(Req r) { return report(r.a(), r.s("reportId")); }

    private Map<String, Object> report(Acct a, String id) {
        return a.reports.stream().filter(x -> x.get("id").equals(id) && x.get("_deleted").equals(false)).findFirst()
                .orElseThrow(() -> no("报告不存在"));
    }

    private List<Map<String, Object>> templates() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : list(catalogue.get("templates"))) {
            Map<String, Object> t = new LinkedHashMap<>(map(o));
            List<Object> ins = new ArrayList<>();
            for (Object n : list(t.get("inputs"))) {
                Map<String, Object> in = new LinkedHashMap<>(map(map(catalogue.get("inputs")).get(n)));
                in.put("ioValue", "");
                ins.add(in);
            }
            t.put("inputs", ins);
            out.add(t);
        }
        return out;
    }

    private Map<String, Object> tpl(String id) {
        return templates().stream().filter(t -> t.get("tplId").equals(id)).findFirst().orElseThrow(() -> no("报告模板不存在"));
    }

    private Map<String, Object> invoiceInfo(Req r) {
        String type = r.s("invReleaseType");
        Map<String, Object> i = m("invReleaseType", type);
        for (String k : List.of("invHeader", "corpName", "corpAddress", "corpMobile", "openBank", "bankAccount", "payTaxNo")) i.put(k, r.s(k));
        if (type.equals("1")) {
            for (String k : List.of("corpName", "corpAddress", "corpMobile", "openBank", "bankAccount", "payTaxNo"))
                need(!r.s(k).isEmpty(), "请填写完整的增值税专用发票信息");
            if (r.s("invHeader").isEmpty()) i.put("invHeader", r.s("corpName"));
        } else need(type.equals("2") && !r.s("invHeader").isEmpty(), type.equals("2") ? "请填写发票抬头" : "发票类型错误");
        need(r.s("payTaxNo").isEmpty() || r.s("payTaxNo").matches("[0-9A-Za-z]{15,20}"), "纳税人识别号格式不正确");
        return i;
    }

    private Map<String, Object> address(Acct a, String id) {
        return a.addrs.stream().filter(x -> x.get("id").equals(id)).findFirst().orElseThrow(() -> no("收货地址不存在"));
    }

    /** reciAddr comes as one string: a JSON array, comma-separated, or "province city district street". */
    private Map<String, Object> addressFields(Req r, Map<String, Object> ad) {
        String raw = r.s("reciAddr");
        List<String> parts = new ArrayList<>();
        if (raw.startsWith("[")) list(Json.parse(raw)).forEach(x -> parts.add(String.valueOf(x).trim()));
        else parts.addAll(List.of(raw.split(raw.contains(",") ? "\\s*,\\s*" : "\\s+", 4)));
        need(!r.s("reciName").isEmpty(), "请填写收件人");
        mobile(r.s("phoneNo"));
        need(parts.size() >= 4 && parts.stream().noneMatch(String::isEmpty), "请填写完整的收货地址");
        need(r.s("zipCode").matches("(\\d{6})?"), "邮政编码格式不正确");
        ad.putAll(m("reciName", r.s("reciName"), "phoneNo", r.s("phoneNo"), "reciAddr", parts, "zipCode", r.s("zipCode"),
                "isDefault", r.s("isDefault").equals("1") ? 1 : 0));
        return ad;
    }

    /** Keeps exactly one default address: the one just marked, else the existing one, else the first. */
    private void defaults(Acct a, Map<String, Object> ad) {
        Map<String, Object> def = ad.get("isDefault").equals(1) ? ad
                : a.addrs.stream().filter(x -> x.get("isDefault").equals(1)).findFirst().orElse(a.addrs.get(0));
        a.addrs.forEach(x -> x.put("isDefault", x == def ? 1 : 0));
    }

    private String saveImage(Req r) {
        byte[] img = r.files().get("imgFile");
        need(img != null && img.length > 0, "请选择图片");
        String id = next();
        images.put(id, img);
        return id;
    }

    private void trans(Acct a, int type, BigDecimal amt, String remark) {
        a.trans.add(0, m("id", next(), "transType", type, "acctBal", fmt(a.bal), "transRemark", remark, "transAmt", fmt(amt),
                "transCreateTime", System.currentTimeMillis(), "transStatus", "1"));
    }

    private void msg(Acct a, int type, String title, String content) {
        a.msgs.add(0, m("id", next(), "msgType", type, "msgTitle", title, "msgContent", content,
                "msgSendTime", System.currentTimeMillis(), "msgStatus", 1));
    }

    private void sendCode(String mobile) {
        String c = String.format("%06d", rnd.nextInt(1_000_000));
        codes.put(mobile, c);
        lastSms.put(mobile, c);
        System.out.println("SMS to " + mobile + ": " + c);
    }

    private void useCode(String mobile, String code) {
        need(!code.isEmpty() && code.equals(codes.get(mobile)), "验证码错误");
        codes.remove(mobile);
    }

    private static void notice(String mobile, String text) {
        if (mobile != null && !mobile.isEmpty()) System.out.println("SMS to " + mobile + ": " + text);
    }

    /** A QR-like picture (PNG, base64) standing in for the source's QR code or captcha. */
    private static String picture(String seed) throws IOException {
        BufferedImage img = new BufferedImage(210, 210, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 210, 210);
        g.setColor(Color.BLACK);
        // Seeded with the task id's hash, so repeated polls of one task draw the same grid; it is
        // random cells without a real QR code's finder patterns or data, so no scanner can read
        // it.
        Random bits = new Random(seed.hashCode());
        for (int x = 0; x < 21; x++)
            for (int y = 0; y < 21; y++)
                if (bits.nextBoolean()) g.fillRect(x * 10, y * 10, 10, 10);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private String base() { return "http://127.0.0.1:" + port() + "/"; }

    private String url(Object u) { return u.toString().startsWith("http") ? u.toString() : base() + u; }

    private Object setting(String k) { return map(catalogue.get("settings")).get(k); }

    private String next() { return String.valueOf(++seq); }

    // ---- checks ----

    static boolean valid(String format, String v) {
        return switch (format) {
            case "1" -> v.matches("[\\u4e00-\\u9fa5·A-Za-z ]{2,30}");
            case "2" -> v.matches("\\d{17}[\\dXx]");
            case "3" -> v.matches("1[3-9]\\d{9}");
            case "4" -> luhn(v);
            case "5" -> v.matches("[A-HJ-NPR-Z0-9]{17}");
            case "6" -> v.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}");
            default -> !v.isEmpty();
        };
    }

    /** GB 11643 check digit of an 18-digit resident ID number. */
    static boolean idCard(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int s = 0;
        for (int i = 0; i < 17; i++) s += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(s % 11) == Character.toUpperCase(id.charAt(17));
    }

    /** GB 32100 check character of an 18-character unified social credit code. */
    static boolean creditCode(String c) {
        String cs = "0123456789ABCDEFGHJKLMNPQRTUWXY";
        int[] w = {1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28};
        if (c.length() != 18) return false;
        int s = 0;
        for (int i = 0; i < 17; i++) {
            int v = cs.indexOf(c.charAt(i));
            if (v < 0) return false;
            s += v * w[i];
        }
        return cs.charAt((31 - s % 31) % 31) == c.charAt(17);
    }

    static boolean luhn(String n) {
        if (!n.matches("\\d{12,19}")) return false;
        int s = 0;
        for (int i = 0; i < n.length(); i++) {
            int d = n.charAt(n.length() - 1 - i) - '0';
            if (i % 2 == 1 && (d *= 2) > 9) d -= 9;
            s += d;
        }
        return s % 10 == 0;
    }

    private static String mobile(String m) {
        need(m.matches("1[3-9]\\d{9}"), "请输入正确的手机号");
        return m;
    }

    private static void need(boolean ok, String msg) { if (!ok) throw no(msg); }

    private static Fail no(String msg) { return new Fail("E000500", msg); }

    // ---- small data helpers ----

    private static <T> List<T> page(List<T> l, Req r) {
        int no = num(r.s("pageNo"), 1), size = num(r.s("pageSize"), 10), from = Math.min((no - 1) * size, l.size());
        return new ArrayList<>(l.subList(from, Math.min(from + size, l.size())));
    }

    private static int num(String s, int dflt) {
        try { int n = Integer.parseInt(s); return n > 0 ? n : dflt; } catch (NumberFormatException e) { return dflt; }
    }

    private static BigDecimal money(Object v) {
        try { return new BigDecimal(String.valueOf(v).trim()).setScale(2, RoundingMode.HALF_UP); }
        catch (NumberFormatException e) { throw no("金额格式不正确"); }
    }

    private static String fmt(BigDecimal b) { return b.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> map(Object o) { return (Map<String, Object>) o; }

    private static List<Object> list(Object o) { return (List<Object>) o; }
}
