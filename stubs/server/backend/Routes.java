// Stand-in backend routes: the endpoints of shared/api.md with real in-memory behaviour (part of the stand-in server).
package backend;

import com.google.gson.*;
import backend.Backend.Fail;
import backend.Backend.Req;
import backend.Backend.Done;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

import static backend.Backend.*;

final class Routes {
    private Routes() {}

    static void all(Backend b) {
        files(b);
        auth(b);
        im(b);
        reference(b);
        orders(b);
        patients(b);
        inbox(b);
        profile(b);
        drugs(b);
        prescriptions(b);
        articles(b);
        followup(b);
        specialist(b);
        extras(b);
    }

    // ---- helpers -------------------------------------------------------------------------------------------

    static boolean has(String s) { return s != null && !s.isBlank(); }

    /** True when the filter value is empty or the row's field contains it. */
    static boolean like(JsonObject r, String k, String v) { return !has(v) || String.valueOf(str(r, k)).contains(v); }

    /** True when the filter value is empty or equals the row's field. */
    static boolean is(JsonObject r, String k, String v) { return !has(v) || eq(r, k, v); }

    /** The caller's row of table t with the request's id (field idKey), or a refusal. */
    static JsonObject own(Backend b, Req q, String t, String idKey, String what) {
        JsonObject r = b.row(t, q.need(idKey, "缺少" + idKey));
        if (r == null || !eq(r, "doctorId", str(q.me, "id"))) throw new Fail(500, what + "不存在");
        return r;
    }

    static List<JsonObject> newest(List<JsonObject> l) {
        l.sort(Comparator.comparing((JsonObject r) -> String.valueOf(str(r, "createTime"))).reversed());
        return l;
    }

    static String today() { return java.time.LocalDate.now().toString(); }

    // ---- images: placeholders made in code, and uploaded files ---------------------------------------------

    static void files(Backend b) {
        b.pub("GET", "/img/{name}", q -> png(q.v.get("name")));
        b.pub("GET", "/files/{name}", q -> new Object[]{Optional.ofNullable(java.net.URLConnection.guessContentTypeFromName(q.v.get("name"))).orElse("application/octet-stream"),
                Optional.ofNullable(b.uploads.get(q.v.get("name"))).orElseThrow(() -> new Fail(404, "文件不存在"))});
        b.on("POST", "/system/m/ct/oss/upload", q -> upload(b, q));
        // watermark upload (mine Api ossWatermark): stored the same way
        b.on("POST", "/system/m/ct/oss/upload-sy", q -> upload(b, q));
    }

    static byte[] png(String name) {
        BufferedImage img = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
        int rgb = name.hashCode() & 0xFFFFFF;
        for (int x = 0; x < 90; x++) for (int y = 0; y < 160; y++) img.setRGB(x, y, y < 150 ? rgb : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new RuntimeException(e); }
        return out.toByteArray();
    }

    /** Splits a multipart body: plain fields go to the parameters, files to q.files. */
    static void multipart(Backend b, Req q, String ct, byte[] in) {
        String text = new String(in, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote("--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), body = part.substring(h + 4, Math.max(h + 4, part.length() - 2));
            java.util.regex.Matcher n = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head), f = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!n.find()) continue;
            if (f.find()) q.files.add(new Object[]{n.group(1), f.group(1), body.getBytes(StandardCharsets.ISO_8859_1)});
            else q.p.add(n.group(1), prim(new String(body.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)));
        }
    }

    /** (path not in the app) multipart files (part "files" for several) + dir; data: OSSEntity {key, url} (both the absolute URL), or [OSSEntity] */
    static Object upload(Backend b, Req q) {
        if (q.files.isEmpty()) throw new Fail(500, "请选择文件");
        JsonArray out = new JsonArray();
        for (Object[] f : q.files) {
            String name = b.uploads.size() + 1 + "_" + String.valueOf(f[1]).replaceAll("[^\\w.]", "");
            b.uploads.put(name, (byte[]) f[2]);
            String url = b.url() + "files/" + name;
            out.add(obj("key", url, "url", url, "name", f[1], "dir", q.s("dir")));
        }
        return q.files.size() == 1 && !"files".equals(q.files.get(0)[0]) ? out.get(0) : out;
    }

    // ---- 2.1 auth and session ------------------------------------------------------------------------------

    static JsonObject byPhone(Backend b, String phone) {
        return b.find("doctor", r -> eq(r, "phone", phone) && !eq(r, "cancelled", true)).stream().findFirst().orElse(null);
    }

    static JsonObject known(Backend b, String phone) {
        JsonObject d = byPhone(b, phone);
        if (d == null) throw new Fail(500, "该手机号未注册");
        return d;
    }

    /** Checks and uses up the SMS code of the request's phone for the given type. */
    static void code(Backend b, Req q, int type) {
        String key = q.need("phone", "请输入手机号") + "#" + type;
        if (!q.need("code", "请输入验证码").equals(b.sms.get(key))) throw new Fail(500, "验证码错误");
        b.sms.remove(key);
    }

    static void pwds(Req q) {
        String pwd = q.need("pwd", "请输入密码");
        if (pwd.length() < 6 || pwd.length() > 20) throw new Fail(500, "密码长度为6-20位");
        if (!pwd.equals(q.s("rpwd"))) throw new Fail(500, "两次输入的密码不一致");
    }

    /** LoginEntity: {access_token, expires_in, refresh_token, scope, token_type, temp_pwd, im_id} */
    static JsonObject login(Backend b, JsonObject d, String temp) {
        String at = UUID.randomUUID().toString(), rt = UUID.randomUUID().toString();
        long id = d.get("id").getAsLong();
        b.tokens.put(at, id);
        b.refresh.put(rt, id);
        if (temp != null) d.addProperty("tempPwd", temp);
        return obj("access_token", at, "expires_in", 7200, "refresh_token", rt, "scope", "server",
                "token_type", "bearer", "temp_pwd", temp, "im_id", str(d, "imId"));
    }

    static JsonObject newDoctor(Backend b, String phone, String pwd) {
        JsonObject d = b.insert("doctor", obj("phone", phone, "pwd", pwd, "name", "", "qualificationsStatus", 0,
                "identityType", 0, "identityDoctorType", 0, "goodRate", 100, "answerTime", 0, "serviceCount", 0));
        d.addProperty("imId", "doc_" + str(d, "id"));
        return d;
    }

    /** The doctor as the app sees it (user-info entity): the stored row without secrets. */
    static JsonObject view(JsonObject d) {
        JsonObject v = d.deepCopy();
        v.remove("pwd"); v.remove("tempPwd"); v.remove("unionid");
        return v;
    }

    static void auth(Backend b) {
        // data: null (the code is sent by "SMS": printed to stdout, and lastSmsCode(phone) for tests)
        b.pub("GET", "/system/m/sms/code/{phone}", q -> {
            String phone = q.v.get("phone");
            int type = q.i("smsType", 1);
            if (!phone.matches("1\\d{10}")) throw new Fail(500, "手机号格式不正确");
            JsonObject d = byPhone(b, phone);
            if ((type == 1 || type == 3) && d == null) throw new Fail(500, "该手机号未注册");
            if (type == 2 && d != null) throw new Fail(500, "该手机号已注册，请直接登录");
            String code = String.format("%06d", b.rnd.nextInt(1_000_000));
            b.sms.put(phone + "#" + type, code);
            b.lastSms.put(phone, code);
            System.out.println("[backend] SMS code for " + phone + " (type " + type + "): " + code);
            return new Done("验证码已发送", null);
        });
        // data: LoginEntity (pwd may also be the temp_pwd of an SMS login)
        b.pub("POST", "/system/api/doctor/login", q -> {
            JsonObject d = known(b, q.need("phone", "请输入手机号"));
            String pwd = q.need("pwd", "请输入密码");
            if (!pwd.equals(str(d, "pwd")) && !pwd.equals(str(d, "tempPwd"))) throw new Fail(500, "密码错误");
            return login(b, d, null);
        });
        // data: LoginEntity with a new temp_pwd
        b.pub("POST", "/system/api/doctor/login-sms", q -> {
            JsonObject d = known(b, q.need("phone", "请输入手机号"));
            code(b, q, 1);
            return login(b, d, UUID.randomUUID().toString().substring(0, 12));
        });
        // data: LoginEntity of the new doctor with a temp_pwd
        b.pub("POST", "/system/api/doctor/register-sms", q -> {
            if (byPhone(b, q.need("phone", "请输入手机号")) != null) throw new Fail(500, "该手机号已注册，请直接登录");
            pwds(q);
            code(b, q, 2);
            return login(b, newDoctor(b, q.s("phone"), q.s("pwd")), UUID.randomUUID().toString().substring(0, 12));
        });
        // data: LoginEntity; code 1111 when no doctor has this unionid
        b.pub("POST", "/system/api/doctor/wechat-login-one", q -> {
            String u = q.need("unionid", "微信授权失败");
            JsonObject d = b.find("doctor", r -> eq(r, "unionid", u)).stream().findFirst().orElseThrow(() -> new Fail(1111, "该微信未绑定手机号"));
            return login(b, d, null);
        });
        // data: LoginEntity; binds the unionid to the phone's doctor (created if new)
        b.pub("POST", "/system/api/doctor/wechat-login-two", q -> {
            String u = q.need("unionid", "微信授权失败");
            code(b, q, 5);
            JsonObject d = byPhone(b, q.s("phone"));
            if (d == null) d = newDoctor(b, q.s("phone"), null);
            for (JsonObject o : b.find("doctor", r -> eq(r, "unionid", u))) o.remove("unionid");
            d.addProperty("unionid", u);
            return login(b, d, null);
        });
        // data: a one-time string passed as "code" to /reset-pwd
        b.pub("POST", "/system/api/doctor/reset-pwd-code", q -> {
            JsonObject d = known(b, q.need("phone", "请输入手机号"));
            code(b, q, 3);
            String t = UUID.randomUUID().toString();
            b.resets.put(t, str(d, "id"));
            return t;
        });
        // data: null
        b.pub("POST", "/system/api/doctor/reset-pwd", q -> {
            String id = b.resets.get(q.need("code", "请先验证手机号"));
            if (id == null) throw new Fail(500, "验证已失效，请重新获取验证码");
            pwds(q);
            b.resets.remove(q.s("code"));
            b.row("doctor", id).addProperty("pwd", q.s("pwd"));
            return new Done("密码重置成功，请重新登录", null);
        });
        // data: null
        b.on("POST", "/system/api/doctor/update-pwd", q -> {
            pwds(q);
            q.me.addProperty("pwd", q.s("pwd"));
            q.me.remove("tempPwd");
            return new Done("密码修改成功，请重新登录", null);
        });
        // data: null
        b.on("POST", "/system/api/doctor/change-phone", q -> {
            JsonObject o = byPhone(b, q.need("phone", "请输入手机号"));
            if (o != null) throw new Fail(500, o == q.me ? "新手机号不能与原手机号相同" : "该手机号已被绑定");
            code(b, q, 5);
            q.me.addProperty("phone", q.s("phone"));
            return new Done("手机号修改成功，请重新登录", null);
        });
        // data: LoginEntity with new tokens; the old pair stops working
        b.pub("PUT", "/system/api/doctor/refresh", q -> {
            Long id = b.refresh.remove(q.need("refreshToken", "登录已过期，请重新登录"));
            if (id == null || b.row("doctor", id) == null) throw new Fail(401, "登录已过期，请重新登录");
            b.tokens.values().removeIf(id::equals);
            return login(b, b.row("doctor", id), null);
        });
        // data: null; the caller's tokens stop working (and a cancelled doctor is removed)
        b.on("GET", "/system/api/doctor/logout", q -> {
            Long id = q.me.get("id").getAsLong();
            b.tokens.values().removeIf(id::equals);
            b.refresh.values().removeIf(id::equals);
            if (eq(q.me, "cancelled", true)) b.table("doctor").remove(q.me);
            return new Done("退出成功", null);
        });
        // data: null; the doctor can no longer log in, and is removed by the logout that follows
        b.on("POST", "/system/api/doctor/cancel-account", q -> {
            q.me.addProperty("cancelled", true);
            return new Done("账号已注销", null);
        });
        // data: {id, name, avatar, phone, imId, titleId, titleName, hospitalId, hospitalName, departmentId, deptHosId, deptHosPath,
        //   deptName, specialty, intro, goodRate, answerTime, serviceCount, medicinerType, identityType, identityDoctorType,
        //   qualificationsStatus, sex, nation, nationStr, edu, eduStr, address, pcode, pname, ccode, cname, acode, aname}
        b.on("*", "/hospital/doctor/doctorinfo/info", q -> view(q.me));
        // data: usersig string for the caller's own im_id
        b.on("GET", "/system/m/tim/getUsersig", q -> {
            String id = q.need("identifier", "缺少identifier");
            if (!id.equals(str(q.me, "imId"))) throw new Fail(500, "无权获取该用户的签名");
            return b.sigs.computeIfAbsent(id, k -> "sig-" + UUID.randomUUID());
        });
        // data: [{id, type, name, imgUrl, url, sort}] (type 5 guide pages, type 1 launch image)
        b.pub("GET", "/shopstore/doctor/banner/list", q -> b.find("banner", r -> eq(r, "type", q.s("type"))));
    }

    // ---- 3. IM relay for the chat SDK stand-in ------------------------------------------------------------

    /** Message: {seq, time (s), conversation, sender, type "text"|"custom", text, data} */
    static JsonObject imStore(Backend b, String conv, String sender, String type, String text, JsonElement data) {
        JsonObject m = b.insert("im", obj("conversation", conv, "sender", sender, "type", type == null ? "text" : type,
                "text", text, "data", data, "time", System.currentTimeMillis() / 1000));
        m.add("seq", m.get("id"));
        return m;
    }

    static void im(Backend b) {
        // data: null; userSig must be the one getUsersig issued for userId
        b.pub("POST", "/stub-im/login", q -> {
            String u = q.need("userId", "缺少userId");
            if (!Objects.equals(q.s("userSig"), b.sigs.get(u))) throw new Fail(6206, "userSig无效");
            b.imOnline.add(u);
            b.kicked.remove(u);
            return null;
        });
        // data: the stored message
        b.pub("POST", "/stub-im/send", q -> {
            String s = q.need("sender", "缺少sender");
            if (b.kicked.contains(s)) throw new Fail(6208, "账号已在其他设备登录");
            if (!b.imOnline.contains(s)) throw new Fail(6014, "IM未登录");
            JsonObject m = imStore(b, q.need("conversation", "缺少conversation"), s, q.s("type"), q.s("text"), q.p.get("data"));
            if (q.s("cloud") != null) m.addProperty("cloud", q.s("cloud"));
            return m;
        });
        // data: [message] with seq > after, oldest first
        b.pub("GET", "/stub-im/messages", q -> {
            String c = q.need("conversation", "缺少conversation");
            int after = q.i("after", 0);
            return b.find("im", m -> eq(m, "conversation", c) && m.get("seq").getAsInt() > after);
        });
        // data: [the last message of each conversation the user wrote in or that is addressed to it], newest first
        b.pub("GET", "/stub-im/conversations", q -> {
            String u = q.need("userId", "缺少userId");
            Map<String, JsonObject> last = new LinkedHashMap<>();
            for (JsonObject m : b.table("im")) last.put(m.get("conversation").getAsString(), m);
            List<JsonObject> l = new ArrayList<>();
            for (Map.Entry<String, JsonObject> e : last.entrySet())
                if (e.getKey().equals("c2c_" + u) || !b.find("im", m -> eq(m, "conversation", e.getKey()) && eq(m, "sender", u)).isEmpty()) l.add(0, e.getValue());
            return l;
        });
        // data: {kicked}
        b.pub("GET", "/stub-im/state", q -> obj("kicked", b.kicked.contains(q.need("userId", "缺少userId"))));
    }

    // ---- 2.4 reference data (open without a token) ---------------------------------------------------------

    static void reference(Backend b) {
        // data: [{id, name, code, value}] of the group (yszc titles, nation, education, yf, pd, jf, ff, return_reason; none: followup_status)
        b.pub("GET", "/system/m/dictionary/group", q -> b.find("dict", r -> eq(r, "group", has(q.s("group")) ? q.s("group") : "followup_status")));
        // data: [{code, name, children:[{code, name, children:[{code, name}]}]}]
        b.pub("GET", "/system/p/db-province/whole", q -> b.table("area"));
        // data: [{code, name}] the provinces; the cities or districts of a code
        b.pub("GET", "/system/p/db-province/list", q -> areas(b.table("area"), null));
        b.pub("GET", "/system/p/db-city/list/{code}", q -> areas(b.table("area"), q.v.get("code")));
        b.pub("GET", "/system/p/db-area/list/{code}", q -> areas(b.table("area"), q.v.get("code")));
        // data: {version, versionDate, changeLog, downloadUrl}
        b.pub("GET", "/system/p/version/latest/{platform}/{env}", q -> {
            List<JsonObject> l = b.find("version", r -> eq(r, "platform", q.v.get("platform")) && eq(r, "env", q.v.get("env")));
            if (l.isEmpty()) throw new Fail(500, "暂无版本信息");
            return l.get(l.size() - 1);
        });
        // data: {list:[{id, name, pcode, ccode, acode}], total}
        b.pub("GET", "/hospital/doctor/hospital-shop/getApiHospitalList", q -> page(b.find("hospital", r ->
                is(r, "pcode", q.s("pcode")) && is(r, "ccode", q.s("ccode")) && is(r, "acode", q.s("acode")) && like(r, "name", q.s("name"))), q));
        // data: ["specialty tag", …] of the department
        b.pub("GET", "/hospital/doctor/org/dept/linkDisease/{deptId}", q -> b.need("dept", q.v.get("deptId"), "科室").get("diseases"));
        // data: [{id, dbDeptId, name, hospitalId, parentId}] children of parentId, or top level of hospitalId
        b.pub("*", "/hospital/doctor/org/dept/list", q -> has(q.s("parentId"))
                ? b.find("dept", r -> eq(r, "parentId", q.s("parentId")))
                : b.find("dept", r -> is(r, "hospitalId", q.s("hospitalId")) && eq(r, "parentId", 0)));
        // (path not in api.md) data: [{id, name}] disease categories
        b.pub("GET", "/hospital/doctor/db/disease/typeList", q -> b.find("diseaseType", r -> true));
        // data: {list:[{id, name, typeId}], total}
        b.pub("GET", "/hospital/doctor/db/disease/pageList", q -> page(b.find("disease", r -> like(r, "name", q.s("name")) && is(r, "typeId", q.s("typeId"))), q));
        // data: {title, content}; type 1 is the help topic of id (the help table)
        b.pub("GET", "/cms/doctor/news/info", q -> {
            if (q.i("type", 0) == 1) { JsonObject h = b.need("help", q.s("id"), "帮助"); return obj("title", str(h, "name"), "content", str(h, "content")); }
            return b.find("news", r -> eq(r, "type", q.s("type"))).stream().findFirst().orElseThrow(() -> new Fail(500, "暂无内容"));
        });
        // data: [{id, name, content}]
        b.pub("GET", "/cms/doctor/know/listHelp", q -> b.table("help"));
    }

    /** [{code, name}] of the nodes (code null) or of the children of the node with that code, found at any depth */
    static List<JsonObject> areas(List<JsonObject> nodes, String code) {
        if (code == null) return nodes.stream().map(n -> obj("code", str(n, "code"), "name", str(n, "name"))).collect(Collectors.toList());
        for (JsonObject n : nodes) {
            List<JsonObject> kids = new ArrayList<>();
            if (n.has("children")) n.getAsJsonArray("children").forEach(e -> kids.add(e.getAsJsonObject()));
            if (eq(n, "code", code)) return areas(kids, null);
            List<JsonObject> found = areas(kids, code);
            if (!found.isEmpty()) return found;
        }
        return new ArrayList<>();
    }

    // ---- 2.10 consultation orders (status 1 waiting, 2 in progress, 3 ended, 4 returned) ------------------

    static JsonObject order(Backend b, Req q) { return own(b, q, "order", q.p.has("orderId") ? "orderId" : "id", "问诊单"); }

    static void orders(Backend b) {
        // data: [{id, userId, name (patient), content (conditions), status, consultType, endTime}] newest first, count rows
        b.on("GET", "/hospital/doctor/con/order/getDocConIndexOrderList", q -> {
            List<JsonObject> l = newest(b.mine("order", q)).stream().limit(q.i("count", 3)).map(JsonObject::deepCopy).collect(Collectors.toList());
            l.forEach(r -> { r.add("name", r.get("patientName")); r.add("content", r.get("conditions")); });
            return l;
        });
        // data: {id, userId, patientId, patientName, sex, birthday, conditions, images, consultType, status, reason, orderTime, endTime}
        b.on("*", "/hospital/doctor/con/order/getDocConOrderInfo", q -> order(b, q));
        // data: {list:[order as above, status in the record lists' table: 1 待接诊 | 3 咨询中 | 4 已完成 | 8 拒绝接单], total} of one patient
        b.on("GET", "/hospital/doctor/con/order/getPatientConRecord", q -> page(newest(b.find("order", r ->
                eq(r, "doctorId", str(q.me, "id")) && eq(r, "patientId", q.need("patientId", "缺少patientId")))).stream().map(r -> {
            JsonObject v = r.deepCopy();
            v.addProperty("status", new int[]{0, 1, 3, 4, 8}[r.get("status").getAsInt()]);
            return v;
        }).collect(Collectors.toList()), q));
        // (path not in the app) data: {list:[order], total}, filtered by status (empty = all)
        b.on("GET", "/hospital/doctor/con/order/getDocConOrderList", q -> page(newest(b.find("order", r ->
                eq(r, "doctorId", str(q.me, "id")) && is(r, "status", q.s("status")))), q));
        // (path not in the app) data: order as above (ChatCardInfoEntity {userId, patientId, patientName, sex, birthday, conditions})
        b.on("GET", "/hospital/doctor/con/order/getCardInfo", q -> order(b, q));
        // (path not in the app) {orderId, status 1 accept | 2 return, reason}; data: the order's new status
        b.on("POST", "/hospital/doctor/con/order/checkConOrder", q -> {
            JsonObject o = order(b, q);
            if (!eq(o, "status", 1)) throw new Fail(500, "该问诊单已处理");
            int st = q.i("status", 0);
            if (st == 1) o.addProperty("status", 2);
            else if (st == 2) {
                o.addProperty("reason", q.need("reason", "请选择退回原因"));
                o.addProperty("status", 4);
                o.addProperty("endTime", now());
            } else throw new Fail(500, "参数错误");
            return str(o, "status");
        });
        // (path not in the app) {orderId}; data: null; 2 → 3
        b.on("POST", "/hospital/doctor/con/order/endOrder", q -> {
            JsonObject o = order(b, q);
            if (!eq(o, "status", 2)) throw new Fail(500, "该问诊单不在问诊中");
            o.addProperty("status", 3);
            o.addProperty("endTime", now());
            q.me.addProperty("serviceCount", q.me.get("serviceCount").getAsInt() + 1);
            return new Done("问诊已结束", null);
        });
        // (path not in the app) {orderId, roomId}; data: null
        b.on("POST", "/hospital/doctor/con/order/addRoom", q -> {
            order(b, q).addProperty("roomId", q.need("roomId", "缺少roomId"));
            return null;
        });
        // (path not in the app) {prescriptionId}; data: null; marks the prescription card as sent
        b.on("POST", "/hospital/doctor/con/order/updateSendStatus", q -> {
            own(b, q, "pres", "prescriptionId", "处方").addProperty("sendStatus", 1);
            return null;
        });
        // (path not in the app) data: HomePatientInfoEntity {patientId, patientName, sex, birthday, groupName, remark, conditions, images,
        //   allergyContent, historyContent, familyhis, birthContent, isSmoking, isDrink, isDiabetes, isDislipidemia, isFeritin}
        b.on("GET", "/hospital/doctor/con/order/getApiConCardDetail", q -> {
            JsonObject o = order(b, q), v = patient(b, b.row("patient", str(o, "patientId")));
            o.entrySet().forEach(e -> { if (!e.getKey().equals("id")) v.add(e.getKey(), e.getValue()); });
            return v;
        });
    }

    // ---- 2.11 patients, groups, mass messages --------------------------------------------------------------

    static final int MASS_PER_DAY = 10;

    /** Patient view: {id, patientId, userId, name, patientName, sex, birthday, mobile, groupIds, groupName, remark, createTime, …} */
    static JsonObject patient(Backend b, JsonObject p) {
        JsonObject v = p.deepCopy();
        v.add("patientId", p.get("id"));
        v.add("patientName", p.get("name"));
        List<String> names = new ArrayList<>();
        for (String g : String.valueOf(str(p, "groupIds")).split(",")) { JsonObject r = b.row("group", g); if (r != null) names.add(str(r, "name")); }
        v.addProperty("groupName", String.join(",", names));
        return v;
    }

    static boolean inGroup(JsonObject p, String g) { return !has(g) || Arrays.asList(String.valueOf(str(p, "groupIds")).split(",")).contains(g); }

    static List<JsonObject> groups(Backend b, Req q) {
        List<JsonObject> l = b.mine("group", q);
        l.sort(Comparator.comparingInt(r -> r.get("sort").getAsInt()));
        return l;
    }

    static long massToday(Backend b, Req q) { return b.mine("mass", q).stream().filter(r -> String.valueOf(str(r, "createTime")).startsWith(today())).count(); }

    static void patients(Backend b) {
        // data: patient view (see patient())
        b.on("GET", "/hospital/doctor/patient/getPatientDetail", q -> patient(b, own(b, q, "patient", "patientId", "患者")));
        // {remark, patientId}; data: null
        b.on("POST", "/hospital/doctor/patient/updateRemark", q -> {
            own(b, q, "patient", "patientId", "患者").addProperty("remark", String.valueOf(q.s("remark") == null ? "" : q.s("remark")));
            return null;
        });
        // data: mass messages sent today (int); the app shows 10 minus this as what is left
        b.on("GET", "/hospital/doctor/patient/count", q -> massToday(b, q));
        // {content, sendType 1 listed patientIds | 2 all, patientIds}; data: null; each patient gets the text by IM
        b.on("POST", "/hospital/doctor/patient/sendMass", q -> {
            String c = q.need("content", "请输入群发内容");
            if (massToday(b, q) >= MASS_PER_DAY) throw new Fail(500, "今日群发已上限");
            List<JsonObject> to = q.i("sendType", 1) == 2 ? b.mine("patient", q) : new ArrayList<>();
            if (q.i("sendType", 1) != 2) for (String id : String.valueOf(q.s("patientIds")).split(",")) {
                JsonObject p = b.row("patient", id);
                if (p != null && eq(p, "doctorId", str(q.me, "id"))) to.add(p);
            }
            if (to.isEmpty()) throw new Fail(500, "请选择患者");
            for (JsonObject p : to) imStore(b, "c2c_" + str(p, "userId"), str(q.me, "imId"), "text", c, null);
            b.insert("mass", obj("doctorId", q.me.get("id"), "content", c, "sendType", q.i("sendType", 1), "createTime", now(),
                    "patientIds", to.stream().map(p -> str(p, "id")).collect(Collectors.joining(",")),
                    "patientNames", to.stream().map(p -> str(p, "name")).collect(Collectors.joining(","))));
            return new Done("发送成功", null);
        });
        // data: {list:[{id, content, sendType, patientIds, patientNames, createTime}], total}, filtered by content
        b.on("GET", "/hospital/doctor/patient/getMassList", q -> page(newest(b.find("mass", r -> eq(r, "doctorId", str(q.me, "id")) && like(r, "content", q.s("content")))), q));
        // (path not in the app) data: {id, content, sendType, patientIds, patientNames, createTime}
        b.on("GET", "/hospital/doctor/patient/getMassInfo", q -> own(b, q, "mass", "id", "群发记录"));
        // data: [{id, name, isDefault, sort, propleCount}]
        b.on("GET", "/hospital/doctor/group/getDoctorGroupList", q -> groups(b, q).stream().map(g -> {
            JsonObject v = g.deepCopy();
            v.addProperty("propleCount", b.mine("patient", q).stream().filter(p -> inGroup(p, str(g, "id"))).count());
            return v;
        }).collect(Collectors.toList()));
        // data: [patient view] all the caller's patients
        b.on("GET", "/hospital/doctor/group/getGroupPatientIdList", q -> b.mine("patient", q).stream().map(p -> patient(b, p)).collect(Collectors.toList()));
        // data: {list:[patient view], total} of a group (empty = all), filtered by patientName
        b.on("GET", "/hospital/doctor/group/getGroupPatientList", q -> page(b.mine("patient", q).stream()
                .filter(p -> inGroup(p, q.s("groupId")) && like(p, "name", q.s("patientName"))).map(p -> patient(b, p)).collect(Collectors.toList()), q));
        // {groupIds (comma list), patientId}; data: null
        b.on("POST", "/hospital/doctor/group/updatePatientGroup", q -> {
            JsonObject p = own(b, q, "patient", "patientId", "患者");
            String ids = q.s("groupIds") == null ? "" : q.s("groupIds");
            for (String g : ids.split(",")) if (has(g) && (b.row("group", g) == null || !eq(b.row("group", g), "doctorId", str(q.me, "id")))) throw new Fail(500, "分组不存在");
            p.addProperty("groupIds", ids);
            return null;
        });
        // (path not in the app) {name}; data: the new group {id, name, isDefault, sort}
        b.on("POST", "/hospital/doctor/group/add", q -> {
            String n = q.need("name", "请输入分组名称");
            if (n.length() > 10) throw new Fail(500, "分组名称不能超过10个字");
            if (b.mine("group", q).stream().anyMatch(g -> eq(g, "name", n))) throw new Fail(500, "分组名称已存在");
            return b.insert("group", obj("doctorId", q.me.get("id"), "name", n, "isDefault", 0,
                    "sort", groups(b, q).stream().mapToInt(g -> g.get("sort").getAsInt()).max().orElse(0) + 1));
        });
        // (path not in the app) data: null; its patients leave the group
        b.on("POST", "/hospital/doctor/group/delete/{id}", q -> {
            q.p.addProperty("id", q.v.get("id"));
            JsonObject g = own(b, q, "group", "id", "分组");
            if (eq(g, "isDefault", 1)) throw new Fail(500, "默认分组不能删除");
            b.table("group").remove(g);
            for (JsonObject p : b.mine("patient", q))
                p.addProperty("groupIds", Arrays.stream(String.valueOf(str(p, "groupIds")).split(",")).filter(x -> !x.equals(str(g, "id")) && has(x)).collect(Collectors.joining(",")));
            return null;
        });
        // (path not in the app) {nextId, prevId}: the two groups swap places; data: null
        b.on("POST", "/hospital/doctor/group/sort", q -> {
            JsonObject a = own(b, q, "group", "nextId", "分组"), c = own(b, q, "group", "prevId", "分组");
            JsonElement t = a.get("sort");
            a.add("sort", c.get("sort"));
            c.add("sort", t);
            return null;
        });
    }

    // ---- 2.5 messages, comments, income --------------------------------------------------------------------

    static double sum(List<JsonObject> l, String k) { return l.stream().mapToDouble(r -> r.get(k).getAsDouble()).sum(); }

    static void inbox(Backend b) {
        // data: {list:[{id, title, content, createTime, status 0 unread|1 read, moduleType, parentId}], total}, by moduleType
        b.on("GET", "/user/doctor/message/list", q -> page(newest(b.find("message", r -> eq(r, "doctorId", str(q.me, "id")) && is(r, "moduleType", q.s("moduleType")))), q));
        // data: the message, now read
        b.on("GET", "/user/doctor/message/info/{id}", q -> {
            q.p.addProperty("id", q.v.get("id"));
            JsonObject m = own(b, q, "message", "id", "消息");
            m.addProperty("status", 1);
            return m;
        });
        // data: {count, systemCount, serviceCount, visitCount} unread messages, all and of moduleType 1, 2, 10
        b.on("*", "/user/doctor/message/count", q -> {
            List<JsonObject> u = b.mine("message", q).stream().filter(r -> eq(r, "status", 0)).collect(Collectors.toList());
            java.util.function.Function<String, Long> n = t -> u.stream().filter(r -> eq(r, "moduleType", t)).count();
            return obj("count", u.size(), "systemCount", n.apply("1"), "serviceCount", n.apply("2"), "visitCount", n.apply("10"));
        });
        // data: {list:[{id, avatar, nickName, content, backContent, star, createTime}], total}
        b.on("GET", "/user/doctor/comment/pageList", q -> page(newest(b.mine("comment", q)), q));
        // {id, content}; data: null
        b.on("POST", "/user/doctor/comment/addReply", q -> {
            String c = q.need("content", "请输入回复内容");
            JsonObject r = own(b, q, "comment", "id", "评价");
            if (has(str(r, "backContent"))) throw new Fail(500, "该评价已回复");
            r.addProperty("backContent", c);
            return new Done("回复成功", null);
        });
        // data: {revenueTotal, orderTotal, nowMonthRevenue, nowDate "yyyy-MM", recordList:[{nowDate, orderTotal, revenueTotal}] by month}
        b.on("GET", "/user/doctor/fund/record/myIncome", q -> {
            List<JsonObject> all = b.mine("fund", q);
            String month = today().substring(0, 7);
            TreeMap<String, List<JsonObject>> by = new TreeMap<>(Comparator.reverseOrder());
            for (JsonObject r : all) by.computeIfAbsent(str(r, "createTime").substring(0, 7), k -> new ArrayList<>()).add(r);
            JsonArray months = new JsonArray();
            by.forEach((m, l) -> months.add(obj("nowDate", m, "orderTotal", l.size(), "revenueTotal", sum(l, "payPrice"))));
            return obj("revenueTotal", sum(all, "payPrice"), "orderTotal", all.size(), "nowDate", month,
                    "nowMonthRevenue", sum(by.getOrDefault(month, List.of()), "payPrice"), "recordList", months);
        });
        // data: [{id, consultType, createTime, patientName, patientSex, patientBirthday, payPrice, status}] of month "yyyy-MM", by consultType
        b.on("GET", "/user/doctor/fund/record/orderDetails", q -> newest(b.find("fund", r -> eq(r, "doctorId", str(q.me, "id"))
                && is(r, "consultType", q.s("consultType")) && (!has(q.s("month")) || str(r, "createTime").startsWith(q.s("month"))))));
        // data: OrderIdEntity {id, consultType, patientName, …, list:[{proName, proCount, sgDosage, sgDosageUnit, days, frequency, usaged}]}
        b.on("GET", "/user/doctor/fund/record/detail", q -> own(b, q, "fund", "id", "订单"));
        b.on("GET", "/user/doctor/fund/record/drugsDetail", q -> own(b, q, "fund", "id", "订单"));
    }

    // ---- 2.2 / 2.3 profile, qualification, e-sign, price, photo, bank card, signature ----------------------

    /** Fills the display names of the profile's ids (title, education, nation, hospital, department). */
    static void names(Backend b, JsonObject d) {
        for (String[] n : new String[][]{{"yszc", "titleId", "titleName"}, {"education", "edu", "eduStr"}, {"nation", "nation", "nationStr"}})
            for (JsonObject t : b.find("dict", r -> eq(r, "group", n[0]) && eq(r, "value", str(d, n[1])))) d.add(n[2], t.get("name"));
        JsonObject h = b.row("hospital", str(d, "hospitalId")), dp = b.row("dept", str(d, "deptHosId"));
        if (h != null) d.add("hospitalName", h.get("name"));
        if (dp != null) d.add("deptName", dp.get("name"));
    }

    static final String[] LOCKED = {"id", "phone", "pwd", "tempPwd", "imId", "unionid", "qualificationsStatus", "identityType",
            "identityDoctorType", "goodRate", "answerTime", "serviceCount", "fddAuth", "photoStatus", "signature"};

    /** URL of this server's signing page for a row: visiting it marks the row signed. */
    static String signUrl(Backend b, String table, Object id) { return b.url() + "h5/sign?table=" + table + "&id=" + id; }

    static void profile(Backend b) {
        // data: DocInfoEntity = the doctor view (see /hospital/doctor/doctorinfo/info)
        b.on("GET", "/user/doctor/authInfo", q -> view(q.me));
        // DocInfoEntity fields; data: null
        b.on("POST", "/user/doctor/editAuth", q -> {
            q.need("name", "请输入姓名");
            merge(q.me, q, LOCKED);
            names(b, q.me);
            return new Done("保存成功", null);
        });
        // {departmentId, deptPath, hospitalId, intro, name, specialty, titleId}; data: null
        b.on("POST", "/hospital/doctor/doctorinfo/addDoctorInfo", q -> {
            q.need("name", "请输入姓名"); q.need("hospitalId", "请选择医院"); q.need("departmentId", "请选择科室"); q.need("titleId", "请选择职称");
            merge(q.me, q, LOCKED);
            q.me.add("deptHosPath", q.p.get("deptPath"));
            q.me.add("deptHosId", q.p.get("departmentId"));
            names(b, q.me);
            return new Done("保存成功", null);
        });
        // data: ParamAuth {id, avatar, qualificationsUrl, educationUrl, academicUrl, practiceUrl, practiceSyUrl, qualificationsSyUrl, qualificationsStatus, authReason}
        b.on("GET", "/user/doctor/auth/info", q -> {
            JsonObject a = b.mine("auth", q).stream().findFirst().orElse(obj("avatar", str(q.me, "avatar"))).deepCopy();
            a.add("qualificationsStatus", q.me.get("qualificationsStatus"));
            return a;
        });
        // ParamAuth fields; data: the stored ParamAuth; the doctor goes to status 1 (reviewing)
        b.on("POST", "/user/doctor/auth/update", q -> {
            for (String[] f : new String[][]{{"avatar", "请上传头像"}, {"qualificationsUrl", "请上传资格证"}, {"educationUrl", "请上传学历证书"},
                    {"academicUrl", "请上传职称证书"}, {"practiceUrl", "请上传执业证"}}) q.need(f[0], f[1]);
            if (eq(q.me, "qualificationsStatus", 1)) throw new Fail(500, "资质审核中，请勿重复提交");
            JsonObject a = b.mine("auth", q).stream().findFirst().orElseGet(() -> b.insert("auth", obj("doctorId", q.me.get("id"))));
            merge(a, q, "id", "doctorId", "qualificationsStatus", "authReason");
            q.me.add("avatar", a.get("avatar"));
            q.me.addProperty("qualificationsStatus", 1);
            a.addProperty("qualificationsStatus", 1);
            return a;
        });
        // UserInfoEditorEntity fields; data: URL of the real-name page (WebView type 1)
        b.on("POST", "/hospital/fdd/auth/realNameAuth", q -> {
            q.need("name", "请输入姓名");
            if (!String.valueOf(q.s("idCard")).matches("\\d{17}[\\dXx]")) throw new Fail(500, "身份证号格式不正确");
            q.need("identityPositive", "请上传身份证正面照"); q.need("identityBank", "请上传身份证反面照"); q.need("identityHand", "请上传手持身份证照");
            merge(q.me, q, LOCKED);
            names(b, q.me);
            return signUrl(b, "doctor", q.me.get("id"));
        });
        // data: null; opens the doctor's e-sign account
        b.on("POST", "/hospital/fdd/auth/register", q -> {
            if (!q.me.has("fddCustomerId")) q.me.addProperty("fddCustomerId", "C" + str(q.me, "id"));
            return null;
        });
        // data: auth URL (WebView type 4); code 1001 when already certified, 1002 when there is no e-sign account yet
        b.on("POST", "/hospital/fdd/auth/pharRealNameAuth", q -> {
            if (eq(q.me, "signed", true)) throw new Fail(1001, "已完成实名认证");
            if (!q.me.has("fddCustomerId")) throw new Fail(1002, "请先完善个人信息");
            return signUrl(b, "doctor", q.me.get("id"));
        });
        // data: {customerId, fddTransactionNo, fddTransactionUrl}
        b.on("POST", "/hospital/fdd/auth/doctorRealNameAuth", q -> {
            if (!q.me.has("fddCustomerId")) q.me.addProperty("fddCustomerId", "C" + str(q.me, "id"));
            String no = "T" + System.nanoTime();
            q.me.addProperty("fddTransactionNo", no);
            return obj("customerId", str(q.me, "fddCustomerId"), "fddTransactionNo", no, "fddTransactionUrl", signUrl(b, "doctor", q.me.get("id")));
        });
        // data: true when the doctor finished the certification page
        b.on("POST", "/hospital/fdd/auth/doctorAuthCertApply/{customerId}/{no}", q -> {
            if (!q.v.get("customerId").equals(str(q.me, "fddCustomerId"))) throw new Fail(500, "认证账号不存在");
            return eq(q.me, "signed", true);
        });
        // (path not in the app) data: true when the doctor finished the certification page
        b.on("*", "/hospital/fdd/auth/authCertApply", q -> eq(q.me, "signed", true));
        // the signing / certification page opened in the WebView: marks the row signed (signed=true, signTime)
        b.pub("GET", "/h5/sign", q -> {
            JsonObject r = b.need(q.need("table", "缺少table"), q.s("id"), "签署文件");
            r.addProperty("signed", true);
            r.addProperty("signTime", now());
            if (q.s("table").equals("pres")) r.addProperty("status", 1);
            return new Done("签署成功", null);
        });
        // data: {id, …price fields as sent} (stored as sent)
        b.on("GET", "/hospital/doctor/doctorinfo/getDoctorPrice", q -> b.mine("price", q).stream().findFirst().orElse(obj()));
        // price fields; data: null
        b.on("POST", "/hospital/doctor/doctorinfo/editDoctorPrice", q -> {
            JsonObject r = b.mine("price", q).stream().findFirst().orElseGet(() -> b.insert("price", obj("doctorId", q.me.get("id"))));
            merge(r, q, "id", "doctorId");
            return new Done("保存成功", null);
        });
        // data: 0 hidden | 1 desensitised | 2 full
        b.on("GET", "/hospital/doctor/doctorinfo/photoConfig", q -> q.me.has("photoStatus") ? q.me.get("photoStatus") : new JsonPrimitive(0));
        // ?status=0|1|2; data: the status as a string
        b.on("POST", "/hospital/doctor/doctorinfo/photoConfig", q -> {
            int st = q.i("status", -1);
            if (st < 0 || st > 2) throw new Fail(500, "参数错误");
            q.me.addProperty("photoStatus", st);
            return String.valueOf(st);
        });
        // data: CardInfoEntity {id, cardId, bankName, bankAddress, fullName, idCardNo} or {}
        b.on("GET", "/user/doctor/bank/card/info", q -> b.mine("card", q).stream().findFirst().orElse(obj()));
        // CardInfoEntity fields; data: null
        b.on("POST", "/user/doctor/bank/card/addOrUpdate", q -> {
            if (!String.valueOf(q.s("cardId")).matches("\\d{12,19}")) throw new Fail(500, "银行卡号格式不正确");
            q.need("bankName", "请输入开户银行"); q.need("fullName", "请输入持卡人姓名");
            if (!String.valueOf(q.s("idCardNo")).matches("\\d{17}[\\dXx]")) throw new Fail(500, "身份证号格式不正确");
            JsonObject r = b.mine("card", q).stream().findFirst().orElseGet(() -> b.insert("card", obj("doctorId", q.me.get("id"))));
            merge(r, q, "id", "doctorId");
            return new Done("保存成功", null);
        });
        // data: the signature image URL, or ""
        b.on("GET", "/hospital/doctor/autograph/newInfo", q -> q.me.has("signature") ? str(q.me, "signature") : "");
        // {url | autograph | key} (the uploaded image); data: null
        b.on("*", "/hospital/doctor/autograph/addOrUpdate", q -> {
            String u = Arrays.stream(new String[]{"url", "autograph", "key"}).map(q::s).filter(Routes::has).findFirst().orElseThrow(() -> new Fail(500, "请先签名"));
            q.me.addProperty("signature", u);
            return new Done("保存成功", null);
        });
        // data: CardEntity {id, name, avatar, hospitalName, titleName}
        b.on("GET", "/shopstore/doctor/userGift/doctor/card", q -> obj("id", q.me.get("id"), "name", str(q.me, "name"), "avatar", str(q.me, "avatar"),
                "hospitalName", str(q.me, "hospitalName"), "titleName", str(q.me, "titleName")));
        // PNG bytes (the invite QR image, a placeholder here)
        b.pub("GET", "/shopstore/doctor/userGift/invite/qrcode", q -> png("qrcode" + q.s("type")));
    }

    // ---- 2.8 drugs and shops (a drug row is one SKU at one shop; price in fen) -----------------------------

    /** The same drug (skuName) at another shop, or null. */
    static JsonObject skuAt(Backend b, String skuId, Object shopId) {
        JsonObject d = b.row("drug", skuId);
        if (d == null) return null;
        return b.find("drug", r -> eq(r, "shopId", shopId) && eq(r, "skuName", str(d, "skuName"))).stream().findFirst().orElse(null);
    }

    static JsonArray skuList(Req q) {
        JsonElement l = q.p.get("list");
        if (l == null || !l.isJsonArray() || l.getAsJsonArray().isEmpty()) throw new Fail(500, "请选择药品");
        return l.getAsJsonArray();
    }

    static void drugs(Backend b) {
        // data: [{id, name, parentId}] first-level categories
        b.on("GET", "/shopstore/doctor/drugs/category/firstList", q -> b.find("drugType", r -> eq(r, "parentId", 0)));
        // (path not in the app) data: [{id, name, parentId}] children of parentId
        b.on("GET", "/shopstore/doctor/drugs/category/secondList", q -> b.find("drugType", r -> eq(r, "parentId", q.need("parentId", "缺少parentId"))));
        // data: {list:[{id, skuId, name, skuName, imgUrl, specs, manufacturer, otc, price, shopId, shopName, pkUnit, pkUnitId, pkDose, pkDunit,
        //   pkBunit, pkBcoefficient, classId, type 1 west | 2 herb, stock, status 0 on sale | 1 off}], total}; classId matches the class or its parent
        b.on("GET", "/shopstore/api/doctor/drugs/spu-list", q -> page(b.find("drug", r -> {
            JsonObject c = b.row("drugType", str(r, "classId"));
            return (!has(q.s("classId")) || eq(r, "classId", q.s("classId")) || (c != null && eq(c, "parentId", q.s("classId"))))
                    && (!has(q.s("disId")) || Arrays.asList(String.valueOf(str(r, "disIds")).split(",")).contains(q.s("disId")))
                    && (like(r, "name", q.s("keyword")) || like(r, "skuName", q.s("keyword")));
        }), q));
        // (path not in api.md) ?skuId; data: the drug row (sku-detail: with its suggested dose ui* fields when set; sku-info: manufacturer, pkUnit)
        b.on("GET", "/shopstore/api/doctor/drugs/sku-detail", q -> b.need("drug", q.need("skuId", "缺少skuId"), "药品"));
        b.on("GET", "/shopstore/api/doctor/drugs/sku-info", q -> b.need("drug", q.need("skuId", "缺少skuId"), "药品"));
        // {shopId, type, list:[{skuId, num}]}; data: [{oldSkuId, skuId, skuName, pkUnit, pkUnitId, price, stock}] the shop's SKUs of those drugs
        b.on("POST", "/shopstore/api/doctor/drugs/selectSkuByShop", q -> {
            String shop = q.need("shopId", "请选择药房");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : skuList(q)) {
                String old = str(e.getAsJsonObject(), "skuId");
                JsonObject d = skuAt(b, old, shop);
                if (d != null) out.add(obj("oldSkuId", old, "skuId", str(d, "id"), "skuName", str(d, "skuName"), "pkUnit", str(d, "pkUnit"),
                        "pkUnitId", str(d, "pkUnitId"), "price", d.get("price"), "stock", d.get("stock")));
            }
            return out;
        });
        // {userId, list:[{skuId, num}], type, shopName}; data: [{shopId, shopName, distance}] shops stocking every drug in that number
        b.on("POST", "/shopstore/api/doctor/drugs/selectShopBySku", q -> {
            JsonArray l = skuList(q);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : b.find("shop", r -> like(r, "name", q.s("shopName")))) {
                boolean all = true;
                for (JsonElement e : l) {
                    JsonObject d = skuAt(b, str(e.getAsJsonObject(), "skuId"), s.get("id"));
                    all &= d != null && eq(d, "status", 0) && d.get("stock").getAsInt() >= Math.max(1, e.getAsJsonObject().has("num") ? e.getAsJsonObject().get("num").getAsInt() : 1);
                }
                if (all) out.add(obj("shopId", s.get("id"), "shopName", str(s, "name"), "distance", s.get("distance")));
            }
            return out;
        });
        // (paths not in api.md) data: [{id, name}] herb categories
        b.on("GET", "/shopstore/api/doctor/drugs/herbal/category", q -> b.find("drugType", r -> eq(r, "parentId", 2)));
        // ?shopId&categoryId&name; data: [{skuId, name, specs, stock, pkUnit, pkUnitId, retailPrice, manufacturer}] the shop's herbs on sale
        b.on("GET", "/shopstore/api/doctor/drugs/herbal/list", q -> b.find("drug", r -> eq(r, "type", 2) && eq(r, "status", 0)
                && eq(r, "shopId", q.need("shopId", "请选择药房")) && is(r, "classId", q.s("categoryId")) && like(r, "name", q.s("name")))
                .stream().map(r -> obj("skuId", str(r, "id"), "name", str(r, "name"), "specs", str(r, "specs"), "stock", r.get("stock"), "pkUnit", str(r, "pkUnit"),
                        "pkUnitId", str(r, "pkUnitId"), "retailPrice", r.get("price"), "manufacturer", str(r, "manufacturer"))).collect(Collectors.toList()));
        // {skuId, skuIds}; data: names of the herbs among skuIds that the herb skuId must not go with (its "mutex" names)
        b.on("POST", "/shopstore/api/doctor/drugs/herbal/mutual", q -> {
            JsonObject d = b.need("drug", q.need("skuId", "缺少skuId"), "药品");
            List<String> bad = Arrays.asList(String.valueOf(str(d, "mutex")).split(","));
            List<String> out = new ArrayList<>();
            JsonElement ids = q.p.get("skuIds");
            if (ids != null && ids.isJsonArray()) for (JsonElement e : ids.getAsJsonArray()) {
                JsonObject o = b.row("drug", e.getAsString());
                if (o != null && bad.contains(str(o, "name"))) out.add(str(o, "name"));
            }
            return out;
        });
        // data: [{id, name, distance}] filtered by name
        b.on("GET", "/user/doctor/shop/list", q -> b.find("shop", r -> like(r, "name", q.s("name"))));
    }

    // ---- 2.9 prescriptions (presType 0 west | 1 Chinese; status 0 unsigned | 1 signed; checkStatus 1 pending | 2 passed | 3 rejected)

    static boolean nonEmpty(JsonElement e) {
        return e != null && !e.isJsonNull() && (e.isJsonArray() ? e.getAsJsonArray().size() > 0 : e.isJsonObject() ? e.getAsJsonObject().size() > 0 : has(e.getAsString()));
    }

    /** Stores the prescription body: {chiefComplaint, child:[west drugs], herbalChild:{herbalChildList, dosage, frequencyId,
     *  decoctingMethodId, dosageValueId, shopId}, diagnosis, diagnosisCode, backupDiagnosisCode, opinion, instructions, chatRoom_id | orderId}. */
    static JsonObject savePres(Backend b, Req q, JsonObject r) {
        q.need("diagnosis", "请输入诊断结果");
        JsonElement herb = q.p.has("herbalChild") ? q.p.get("herbalChild") : q.p.get("herbal");
        if (!nonEmpty(q.p.get("child")) && !nonEmpty(herb)) throw new Fail(500, "请填写药品");
        merge(r, q, "id", "prId", "recipe_id", "doctorId", "status", "checkStatus", "reason", "herbal");
        if (herb != null) r.add("herbalChild", herb);
        r.addProperty("presType", nonEmpty(q.p.get("child")) ? 0 : 1);
        String oid = has(q.s("chatRoom_id")) ? q.s("chatRoom_id") : q.s("orderId");
        JsonObject o = b.row("order", oid);
        if (o != null && eq(o, "doctorId", str(q.me, "id"))) {
            r.add("orderId", o.get("id"));
            for (String k : new String[]{"patientId", "patientName", "sex", "birthday"}) r.add(k, o.get(k));
        }
        r.addProperty("status", 0);
        r.remove("signed");
        r.addProperty("updateTime", now());
        return r;
    }

    static JsonObject pres(Backend b, Req q, String key) { return own(b, q, "pres", key, "处方"); }

    static void prescriptions(Backend b) {
        // body as savePres(); data: the new prescription id
        b.on("POST", "/hospital/doctor/pres/add", q -> {
            JsonObject r = savePres(b, q, new JsonObject());
            r.add("doctorId", q.me.get("id"));
            r.addProperty("doctorName", str(q.me, "name"));
            r.addProperty("avatar", str(q.me, "avatar"));
            r.addProperty("checkStatus", 1);
            r.addProperty("createTime", now());
            b.insert("pres", r).addProperty("code", "RX" + (100000 + r.get("id").getAsLong()));
            return str(r, "id");
        });
        // same body plus prId | recipe_id | id; data: the prescription id; refused once audited
        b.on("POST", "/hospital/doctor/pres/update", q -> {
            String k = Arrays.stream(new String[]{"prId", "recipe_id", "id"}).filter(x -> has(q.s(x))).findFirst().orElse("prId");
            JsonObject r = pres(b, q, k);
            if (!eq(r, "checkStatus", 1) || eq(r, "sendStatus", 1)) throw new Fail(500, "处方已审核或已发送，不能修改");
            savePres(b, q, r);
            return str(r, "id");
        });
        // {limit, page, patientId ("" all), presType (0 west | 1 Chinese, "" all)}; data: {list:[prescription], total}
        b.on("POST", "/hospital/doctor/pres/historicalPres", q -> page(newest(b.find("pres", r -> eq(r, "doctorId", str(q.me, "id"))
                && is(r, "patientId", q.s("patientId")) && is(r, "presType", q.s("presType")))), q));
        // data: {list:[{id, status (its checkStatus), checkStatus (true while pending), presType, patientName, sex, birthday, diagnosis, reason,
        //   doctorName, createTime, …}], total} signed prescriptions by checkStatus (status 1 pending | 2 passed | 3 rejected, default 1); pharmacists only
        b.on("GET", "/hospital/doctor/pres/checkList", q -> {
            auditor(q);
            return page(audits(newest(b.find("pres", r -> eq(r, "status", 1) && eq(r, "checkStatus", has(q.s("status")) ? q.s("status") : "1")))), q);
        });
        // data: as checkList, the caller's signed prescriptions by checkStatus (status)
        b.on("GET", "/hospital/doctor/pres/presRecord", q -> page(audits(newest(b.find("pres", r -> eq(r, "doctorId", str(q.me, "id"))
                && eq(r, "status", 1) && is(r, "checkStatus", q.s("status"))))), q));
        // {presId, status 2 pass | 3 reject, reason}; data: null
        b.on("POST", "/hospital/doctor/pres/check", q -> {
            auditor(q);
            JsonObject r = b.need("pres", q.need("presId", "缺少presId"), "处方");
            if (!eq(r, "checkStatus", 1) || !eq(r, "status", 1)) throw new Fail(500, "该处方不在待审核状态");
            int st = q.i("status", 0);
            if (st != 2 && st != 3) throw new Fail(500, "参数错误");
            if (st == 3) r.addProperty("reason", q.need("reason", "请输入驳回原因"));
            r.addProperty("checkStatus", st);
            r.add("checkDoctorId", q.me.get("id"));
            r.addProperty("checkDoctorName", str(q.me, "name"));
            r.addProperty("doctorCheckTime", now());
            return new Done("审核成功", null);
        });
        // (path not in the app) data: the prescription {id, presType, patientName, sex, birthday, diagnosis, diagnosisCode, chiefComplaint, opinion,
        //   instructions, child, herbalChild, status, checkStatus, reason, code, doctorName, avatar, imgUrl, createTime, doctorCheckTime};
        //   status as the card reads it: 0 unsigned, else its checkStatus (1 pending | 2 passed | 3 rejected)
        b.on("GET", "/hospital/doctor/pres/info", q -> {
            JsonObject r = b.need("pres", q.need("id", "缺少id"), "处方");
            if (!eq(r, "doctorId", str(q.me, "id")) && !eq(q.me, "identityType", 1) && !eq(q.me, "identityDoctorType", 1)) throw new Fail(500, "处方不存在");
            JsonObject v = r.deepCopy();
            v.add("status", eq(r, "status", 1) ? r.get("checkStatus") : new JsonPrimitive(0));
            return v;
        });
        // (path not in the app) data: {prId, medicineType, child} of the consultation's latest prescription, or {}
        b.on("GET", "/hospital/doctor/pres/getPrIdByOrderId", q -> newest(b.find("pres", r -> eq(r, "doctorId", str(q.me, "id")) && eq(r, "orderId", q.s("orderId"))))
                .stream().findFirst().map(r -> obj("prId", str(r, "id"), "medicineType", r.get("presType").getAsInt() + 1, "child", r.get("child"))).orElse(obj()));
        // (path not in the app) ?prescriptionId; data: {templateUrl} the signing page
        b.on("*", "/hospital/fdd/auth/templateUpload", q -> obj("templateUrl", signUrl(b, "pres", pres(b, q, "prescriptionId").get("id"))));
        // (path not in the app) ?prescriptionId; data: "true" once signed
        Backend.H isSign = q -> {
            JsonObject r = pres(b, q, "prescriptionId");
            if (eq(r, "signed", true)) r.addProperty("status", 1);
            return String.valueOf(eq(r, "signed", true));
        };
        b.on("GET", "/hospital/fdd/auth/isSign", isSign);
        // (IBaseService.isSign) the same, the prescription id in the path
        b.on("GET", "/hospital/doctor/pres/isSign/{id}", q -> { q.p.addProperty("prescriptionId", q.v.get("id")); return isSign.on(q); });
        // (path not in the app) ?id; data: the pharmacist's signing page URL
        b.on("*", "/hospital/fdd/auth/signAudit", q -> {
            auditor(q);
            return signUrl(b, "pres", b.need("pres", q.need("id", "缺少id"), "处方").get("id"));
        });
    }

    /** List rows of prescriptions as the audit lists read them: status is the audit state. */
    static List<JsonObject> audits(List<JsonObject> l) {
        return l.stream().map(r -> {
            JsonObject v = r.deepCopy();
            v.add("status", r.get("checkStatus"));
            v.addProperty("checkStatus", eq(r, "checkStatus", 1));
            return v;
        }).collect(Collectors.toList());
    }

    static void auditor(Req q) {
        if (!eq(q.me, "identityType", 1) && !eq(q.me, "identityDoctorType", 1)) throw new Fail(500, "您没有处方审核权限");
    }

    // ---- 2.6 / 2.7 articles, survey, case solicitation; 2.12 reports ---------------------------------------

    static JsonObject article(Backend b, Req q, JsonObject r) {
        q.need("cateId", "请选择文章分类");
        if (q.i("isDraft", 0) == 0)
            for (String[] f : new String[][]{{"name", "请输入文章标题"}, {"imgUrl", "请上传封面"}, {"topUrl", "请上传图片或视频"}, {"content", "请输入文章内容"}}) q.need(f[0], f[1]);
        JsonObject c = b.need("artCate", q.s("cateId"), "文章分类");
        merge(r, q, "id", "doctorId", "isReview", "createTime", "seeCount", "collectCount");
        r.add("cateName", c.get("name"));
        r.addProperty("isDraft", q.i("isDraft", 0));
        r.addProperty("isReview", 0);
        r.addProperty("updateTime", now());
        return r;
    }

    static void articles(Backend b) {
        // data: {list:[ArticleEntity {id, name, imgUrl, topUrl, type 1 text | 2 video, content, cateId, cateName, isDraft, isReview 0 pending |
        //   1 passed | 2 failed, createTime, updateTime, seeCount, collectCount}], total} of the caller, by isDraft and isReview
        b.on("GET", "/cms/doctor/know/pageList", q -> page(newest(b.find("article", r -> eq(r, "doctorId", str(q.me, "id"))
                && eq(r, "isDraft", q.i("isDraft", 0)) && is(r, "isReview", q.i("isDraft", 0) == 1 ? null : q.s("isReview")))), q));
        // ArticleEntity fields (no id); data: null; published articles wait for review (isReview 0)
        b.on("POST", "/cms/doctor/know/add", q -> {
            JsonObject r = article(b, q, obj("doctorId", q.me.get("id"), "createTime", now(), "seeCount", 0, "collectCount", 0));
            b.insert("article", r);
            return new Done(eq(r, "isDraft", 1) ? "已保存草稿" : "发布成功，等待审核", null);
        });
        // ArticleEntity fields with id; data: null
        b.on("POST", "/cms/doctor/know/edit", q -> {
            JsonObject r = own(b, q, "article", "id", "文章");
            article(b, q, r);
            return new Done(eq(r, "isDraft", 1) ? "已保存草稿" : "修改成功，等待审核", null);
        });
        // (path not in the app) data: ArticleEntity
        b.on("GET", "/cms/doctor/know/info/{id}", q -> { q.p.addProperty("id", q.v.get("id")); return own(b, q, "article", "id", "文章"); });
        // (path not in the app) data: null
        b.on("POST", "/cms/doctor/know/delete/{id}", q -> {
            q.p.addProperty("id", q.v.get("id"));
            b.table("article").remove(own(b, q, "article", "id", "文章"));
            return new Done("删除成功", null);
        });
        // (path not in the app) data: [RecommendEntity {id, name, imgUrl, seeCount, collectCount, content}] published articles that passed review
        b.on("GET", "/cms/doctor/know/listRecommend", q -> newest(b.find("article", r -> eq(r, "isDraft", 0) && eq(r, "isReview", 1))));
        // the article page WebActivity opens (?type 16 article | 32 intro article, artId): the stored article as a plain HTML page
        b.pub("GET", "/h5/article_intro", q -> {
            JsonObject a = b.need(q.i("type", 16) == 32 ? "intro" : "article", q.need("artId", "缺少artId"), "文章");
            String html = "<html><head><meta charset=\"utf-8\"><title>" + str(a, "name") + "</title></head><body><h3>" + str(a, "name") + "</h3>"
                    + Objects.toString(str(a, "content"), "") + "</body></html>";
            return new Object[]{"text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8)};
        });
        // data: [{id, name}]
        b.on("GET", "/cms/doctor/know/listCate", q -> b.table("artCate"));
        b.on("GET", "/cms/doctor/know/listIntroCate", q -> b.table("introCate"));
        // data: {list:[{id, name, imgUrl, seeCount, collectCount, cateId, isRecommend, content, createTime}], total}; isRecommend 0 = all
        b.on("GET", "/cms/doctor/know/pageListIntro", q -> page(b.find("intro", r -> is(r, "cateId", q.s("cateId"))
                && is(r, "isRecommend", "1".equals(q.s("isRecommend")) ? "1" : null) && like(r, "name", q.s("name"))), q));
        // data: [{id, name, imgUrl, createTime, seeCount}] recommended intro articles
        b.on("GET", "/cms/doctor/know/listIntro", q -> b.find("intro", r -> eq(r, "isRecommend", 1)));
        // data: [{id, surveyId, name, type 1 single | 2 multiple, optionList:[{id, name}]}]
        b.on("GET", "/cms/doctor/survey/listQuestion", q -> b.table("question"));
        // data: "true" once the caller answered
        b.on("GET", "/cms/doctor/survey/isFinished", q -> String.valueOf(!b.mine("answer", q).isEmpty()));
        // data: [{questionId, optionId, content}] the caller's answers to surveyId
        b.on("GET", "/cms/doctor/survey/listMyOption", q -> b.mine("answer", q).stream().filter(r -> is(r, "surveyId", q.s("surveyId"))).collect(Collectors.toList()));
        // (path not in the app) JSON {surveyId, optionList:[{questionId, optionId, content}]}; data: null; every question needs an answer
        b.on("POST", "/cms/doctor/survey/add", q -> {
            if (!b.mine("answer", q).isEmpty()) throw new Fail(500, "您已提交过问卷");
            JsonElement l = q.p.get("optionList");
            if (l == null || !l.isJsonArray()) throw new Fail(500, "请完成问卷");
            Set<String> done = new HashSet<>();
            for (JsonElement e : l.getAsJsonArray()) done.add(str(e.getAsJsonObject(), "questionId"));
            for (JsonObject qu : b.table("question")) if (!done.contains(str(qu, "id"))) throw new Fail(500, "请回答：" + str(qu, "name"));
            for (JsonElement e : l.getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.add("doctorId", q.me.get("id"));
                a.addProperty("surveyId", q.s("surveyId"));
                b.insert("answer", a);
            }
            return new Done("提交成功", null);
        });
        // data: {list:[{id, name, imgUrl, startTime, endTime, status, isCanjia 0|1}], total}
        b.on("GET", "/cms/doctor/case/docList", q -> page(b.table("case").stream().map(c -> {
            JsonObject v = c.deepCopy();
            v.addProperty("isCanjia", b.find("caseJoin", r -> eq(r, "caseId", str(c, "id")) && eq(r, "doctorId", str(q.me, "id"))).isEmpty() ? 0 : 1);
            return v;
        }).collect(Collectors.toList()), q));
        // {id, patientId (comma list)}; data: null
        b.on("POST", "/cms/doctor/case/add", q -> {
            JsonObject c = b.need("case", q.need("id", "缺少id"), "征集活动");
            if (!eq(c, "status", 1)) throw new Fail(500, "征集活动未在进行中");
            List<String> ids = Arrays.stream(String.valueOf(q.s("patientId")).split(",")).filter(Routes::has).collect(Collectors.toList());
            if (ids.isEmpty() || q.s("patientId") == null) throw new Fail(500, "请选择患者");
            for (String id : ids) {
                JsonObject p = b.row("patient", id);
                if (p == null || !eq(p, "doctorId", str(q.me, "id"))) throw new Fail(500, "患者不存在");
                if (b.find("caseJoin", r -> eq(r, "caseId", str(c, "id")) && eq(r, "patientId", id)).isEmpty())
                    b.insert("caseJoin", obj("caseId", c.get("id"), "doctorId", q.me.get("id"), "patientId", p.get("id")));
            }
            return new Done("提交成功", null);
        });
        // (path not in the app) ?id; data: [{patientId, name, sex, birthday, mobile}] the caller's patients submitted to the case
        b.on("GET", "/cms/doctor/case/detail", q -> b.find("caseJoin", r -> eq(r, "caseId", q.s("id")) && eq(r, "doctorId", str(q.me, "id"))).stream().map(j -> {
            JsonObject p = b.row("patient", str(j, "patientId"));
            return obj("patientId", p.get("id"), "name", str(p, "name"), "sex", p.get("sex"), "birthday", str(p, "birthday"), "mobile", str(p, "mobile"));
        }).collect(Collectors.toList()));
        // data: [{code, checkItem, checkType, checkTime, reportTime, deptName, hospitalName, diagnosis}]
        b.on("GET", "/smarthospital/doctor/report/inspectionReport", q -> b.find("inspection", r -> eq(r, "patientId", q.need("patientId", "缺少patientId"))));
        // data: [{code, checkSample, checkResult, checkTime, reportTime, deptName, hospitalName}]
        b.on("GET", "/smarthospital/doctor/report/examineReport", q -> b.find("examine", r -> eq(r, "patientId", q.need("patientId", "缺少patientId"))));
        // (path not in the app) ?patientId; data: [SzxxListEntity {id, patientId, code, deptName, diagnosis, doctorName, …visit fields}]
        b.on("GET", "/smarthospital/doctor/report/szxxList", q -> b.find("szxx", r -> eq(r, "patientId", q.need("patientId", "缺少patientId"))));
        // (path not in the app) ?caseId; data: [SzxxInfoEntity {chiefComplaint, diagnosis, doctorAdvice, historyContent, ttOpinion, isSmoking, isDrink, child, …}]
        b.on("GET", "/smarthospital/doctor/report/szxxInfo", q -> List.of(b.need("szxx", q.need("caseId", "缺少caseId"), "就诊记录")));
        // (path not in the app) ?page&limit&name&type (1 signed by me, 2 not yet, else all); data: [MeetingListEntity {id, name, imgUrl, startTime,
        //   endTime, status 0 not started | 1 in progress | 2 ended, percent, isSign}]
        b.on("GET", "/cms/doctor/meeting/pageList", q -> page(b.table("meeting").stream().map(m -> {
            JsonObject v = m.deepCopy();
            v.addProperty("isSign", signed(b, q, str(m, "id")) ? 1 : 0);
            return v;
        }).filter(v -> like(v, "name", q.s("name")) && (q.i("type", 0) == 0 || eq(v, "isSign", q.i("type", 0) == 1 ? 1 : 0))).collect(Collectors.toList()), q).get("list"));
        // (path not in the app) data: MeetingDetailContentEntity {id, name, imgUrl, startTime, endTime, address, organizer, content, status}
        b.on("GET", "/cms/doctor/meeting/info/{id}", q -> b.need("meeting", q.v.get("id"), "会议"));
        // (path not in the app) ?meetingId; data: "true" once the caller signed in today
        b.on("GET", "/cms/doctor/meeting/isSign", q -> String.valueOf(signed(b, q, q.need("meetingId", "缺少meetingId"))));
        // (path not in the app) ?meetingId; data: null; only while the meeting is in progress, once a day
        b.on("POST", "/cms/doctor/meeting/sign", q -> {
            JsonObject m = b.need("meeting", q.need("meetingId", "缺少meetingId"), "会议");
            if (!eq(m, "status", 1)) throw new Fail(500, "会议未开始或已结束");
            if (signed(b, q, str(m, "id"))) throw new Fail(500, "今日已签到");
            b.insert("meetingSign", obj("meetingId", m.get("id"), "doctorId", q.me.get("id"), "signDate", today(), "createTime", now()));
            return new Done("签到成功", null);
        });
        // (path not in the app) ?id; data: [MeetingRecordEntity {signDate}] the caller's sign-ins to the meeting
        b.on("GET", "/cms/doctor/meeting/signList", q -> b.find("meetingSign", r -> eq(r, "meetingId", q.need("id", "缺少id")) && eq(r, "doctorId", str(q.me, "id"))));
        // (path not in the app) ?page&limit&type; data: [InviteEntity {avatar, name, parentBindTime, type}] who joined through the caller's card
        b.on("GET", "/shopstore/doctor/userGift/invite/list", q -> page(b.find("invite", r -> eq(r, "doctorId", str(q.me, "id")) && is(r, "type", q.s("type"))), q).get("list"));
        // (mine Api path, no caller) {name, idCard}; data: "true" when the number is a valid ID card number
        b.on("*", "/system/i/tencent/idcard/verify", q -> {
            q.need("name", "请输入姓名");
            String id = q.need("idCard", "请输入身份证号").toUpperCase();
            int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            int sum = 0;
            if (id.matches("\\d{17}[\\dX]")) for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
            if (!id.matches("\\d{17}[\\dX]") || "10X98765432".charAt(sum % 11) != id.charAt(17)) throw new Fail(500, "身份证号码不正确");
            return "true";
        });
    }

    static boolean signed(Backend b, Req q, String meetingId) {
        return !b.find("meetingSign", r -> eq(r, "meetingId", meetingId) && eq(r, "doctorId", str(q.me, "id")) && eq(r, "signDate", today())).isEmpty();
    }

    // ---- 2.13 follow-up (orderStatus 0 waiting | 1 running | 2 ended; chat status 0 open | 1 ended) ------

    /** A plan or questionnaire the caller may read: its own or the library's (doctorId 0). */
    static JsonObject readable(Backend b, Req q, String t, String what) {
        JsonObject r = b.row(t, q.need("id", "缺少id"));
        if (r == null || !(eq(r, "doctorId", 0) || eq(r, "doctorId", str(q.me, "id")))) throw new Fail(500, what + "不存在");
        return r;
    }

    static JsonObject chat(Backend b, Req q, String id) { q.p.addProperty("id", id); return own(b, q, "chat", "id", "互动"); }

    static void followup(Backend b) {
        // data: {list:[DocOrderListVo {id, title, name, sex, age, endtime, orderStatus, patientId, followupTypeName, starttime}], total}
        b.on("GET", "/interview/doctor/itv/order/page", q -> page(newest(b.find("visit", r -> eq(r, "doctorId", str(q.me, "id"))
                && is(r, "patientId", q.s("patientId")) && is(r, "orderStatus", q.s("status")))), q));
        // data: VisitOrderDetailEntity {id, title, followupTypeName, starttime, orderStatus, patientId, name, sex, birthday, taskGroups:[…]}
        b.on("GET", "/interview/doctor/itv/order/info/{id}", q -> { q.p.addProperty("id", q.v.get("id")); return own(b, q, "visit", "id", "随访"); });
        // (path not in the app) JSON VisitOrderDetailEntity + patients:[{id, name, sex, birthday}]; data: null; one order per patient (id: update that one)
        b.on("POST", "/interview/doctor/itv/order/save", q -> {
            q.need("title", "请输入随访计划名称"); q.need("followupTypeName", "请选择随访类型"); q.need("starttime", "请选择开始时间");
            if (!nonEmpty(q.p.get("taskGroups"))) throw new Fail(500, "请添加随访任务");
            if (has(q.s("id"))) {
                JsonObject r = own(b, q, "visit", "id", "随访");
                if (!eq(r, "orderStatus", 0)) throw new Fail(500, "随访已结束，不能修改");
                merge(r, q, "id", "doctorId", "orderStatus", "patients", "patientId", "name", "sex", "birthday", "age");
                return new Done("保存成功", null);
            }
            JsonElement ps = q.p.get("patients");
            if (!nonEmpty(ps) || !ps.isJsonArray()) throw new Fail(500, "请选择随访对象");
            for (JsonElement e : ps.getAsJsonArray()) {
                JsonObject p = b.row("patient", str(e.getAsJsonObject(), "id"));
                if (p == null || !eq(p, "doctorId", str(q.me, "id"))) throw new Fail(500, "患者不存在");
                JsonObject r = merge(obj("doctorId", q.me.get("id"), "orderStatus", 0, "createTime", now(), "patientId", p.get("id"), "name", str(p, "name"),
                        "sex", p.get("sex"), "birthday", str(p, "birthday"), "age", java.time.Period.between(java.time.LocalDate.parse(str(p, "birthday")),
                                java.time.LocalDate.now()).getYears()), q, "id", "doctorId", "orderStatus", "patients");
                b.insert("visit", r);
            }
            return new Done("保存成功", null);
        });
        // (path not in the app) data: null
        b.on("POST", "/interview/doctor/itv/order/delete/{id}", q -> {
            q.p.addProperty("id", q.v.get("id"));
            b.table("visit").remove(own(b, q, "visit", "id", "随访"));
            return new Done("删除成功", null);
        });
        // (path not in the app) data: null; 0 or 1 → 2
        b.on("POST", "/interview/doctor/itv/order/cancel/{id}", q -> {
            q.p.addProperty("id", q.v.get("id"));
            JsonObject r = own(b, q, "visit", "id", "随访");
            if (eq(r, "orderStatus", 2)) throw new Fail(500, "随访已结束");
            r.addProperty("orderStatus", 2);
            r.addProperty("endtime", now());
            return new Done("已取消", null);
        });
        // data: DocFollowupPlanInfoVo {id, title, followupTypeName, taskGroups:[{followupTypeName, planNum, planUnit 1 day | 2 week | 3 month,
        //   tasks:[{taskType, title, content}]}]} (the caller's or the library's)
        b.on("GET", "/interview/doctor/itv/plan/info", q -> readable(b, q, "plan", "随访计划"));
        // (path not in the app) JSON DocFollowupPlanDto (id empty: create); data: the plan id
        b.on("POST", "/interview/doctor/itv/plan/edit", q -> {
            q.need("title", "请输入随访计划名称"); q.need("followupTypeName", "请选择随访类型");
            if (!nonEmpty(q.p.get("taskGroups"))) throw new Fail(500, "请添加随访任务");
            JsonObject r = has(q.s("id")) && !"0".equals(q.s("id")) ? own(b, q, "plan", "id", "随访计划") : b.insert("plan", obj("doctorId", q.me.get("id")));
            merge(r, q, "id", "doctorId");
            return str(r, "id");
        });
        // (path not in the app) ?type (1 library, else own); data: [{id, title}]
        b.on("GET", "/interview/doctor/itv/plan/list", q -> b.find("plan", r -> eq(r, "doctorId", q.i("type", 0) == 1 ? "0" : str(q.me, "id"))));
        b.on("GET", "/interview/doctor/itv/consultation/list", q -> b.find("questionnaire", r -> eq(r, "doctorId", q.i("type", 0) == 1 ? "0" : str(q.me, "id"))));
        // data: DocConsultationInfoVo {id, title, description, type, question, options, subjects:[…]}
        b.on("GET", "/interview/doctor/itv/consultation/info", q -> readable(b, q, "questionnaire", "问卷"));
        // JSON DocConsultationInfoVo (id empty or "0": create); data: the questionnaire id
        b.on("POST", "/interview/doctor/itv/consultation/edit", q -> {
            q.need("title", "请输入问卷标题");
            JsonObject r = has(q.s("id")) && !"0".equals(q.s("id")) ? own(b, q, "questionnaire", "id", "问卷") : b.insert("questionnaire", obj("doctorId", q.me.get("id")));
            merge(r, q, "id", "doctorId");
            return str(r, "id");
        });
        // data: null
        b.on("POST", "/interview/doctor/itv/consultation/delete/{id}", q -> {
            q.p.addProperty("id", q.v.get("id"));
            b.table("questionnaire").remove(own(b, q, "questionnaire", "id", "问卷"));
            return null;
        });
        // data: {list:[patient view with id = the interaction's id], total} the caller's interactions, newest first
        b.on("GET", "/interview/doctor/itv/RelConRecord/patientPage", q -> page(newest(b.mine("chat", q)).stream().map(c -> {
            JsonObject v = patient(b, b.row("patient", str(c, "patientId")));
            v.add("id", c.get("id"));
            return v;
        }).collect(Collectors.toList()), q));
        // {patientId, userId}; data: VisitChatEntity {id, patientId, userId, patientName, groupId (IM conversation), status, createTime, endTime}
        //   the open interaction with that patient, or a new one
        b.on("POST", "/interview/doctor/itv/RelConRecord/sendCon", q -> {
            JsonObject p = own(b, q, "patient", "patientId", "患者");
            return b.find("chat", r -> eq(r, "doctorId", str(q.me, "id")) && eq(r, "patientId", str(p, "id")) && eq(r, "status", 0)).stream().findFirst().orElseGet(() -> {
                JsonObject c = b.insert("chat", obj("doctorId", q.me.get("id"), "patientId", p.get("id"), "userId", str(p, "userId"),
                        "patientName", str(p, "name"), "status", 0, "createTime", now(),
                        "endTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 86400000L))));
                c.addProperty("groupId", "itv_" + str(c, "id"));
                return c;
            });
        });
        // data: VisitChatEntity
        b.on("GET", "/interview/doctor/itv/RelConRecord/info/{id}", q -> chat(b, q, q.v.get("id")));
        // data: VisitChatEntity, now ended
        b.on("POST", "/interview/doctor/itv/RelConRecord/end/{id}", q -> {
            JsonObject c = chat(b, q, q.v.get("id"));
            if (!eq(c, "status", 0)) throw new Fail(500, "互动已结束");
            c.addProperty("status", 1);
            c.addProperty("endTime", now());
            return c;
        });
        // JSON {conId, conType, relConRecordId}; data: id of the sent record, a copy of the questionnaire (the app then posts its card to the chat)
        b.on("POST", "/interview/doctor/itv/answer/sendCon", q -> {
            JsonObject c = chat(b, q, q.need("relConRecordId", "缺少relConRecordId"));
            if (!eq(c, "status", 0)) throw new Fail(500, "互动已结束");
            q.p.addProperty("id", q.need("conId", "请选择问卷"));
            JsonObject qn = readable(b, q, "questionnaire", "问卷");
            JsonObject a = b.insert("answerRecord", obj("doctorId", q.me.get("id"), "chatId", c.get("id"), "conId", qn.get("id"), "conType", q.s("conType"),
                    "title", str(qn, "title"), "description", str(qn, "description"), "subjects", qn.get("subjects"), "createTime", now()));
            return str(a, "id");
        });
        // ?id (the sent record); data: VisitDiagnoseEntity {title, description, subjects:[{question, type, options, answer}]}, answers as the patient gave them
        b.on("GET", "/interview/doctor/itv/answer/info", q -> own(b, q, "answerRecord", "id", "问卷"));
    }

    // ---- 2.14 specialist consultation (status 0 waiting | 1 in progress | 2 ended | 3 refused) and 2.15 schedule

    static final String[] DAYS = {"Mon", "Tues", "Wed", "Thurs", "Fri", "Sat", "Sun"}, SLOT = {"am", "pm", "night"}, GRID = {"am", "pm", "ev"};

    /** The doctor's week (week 0 = this week): {monDate…sunDate, amMon…evSun = "HH:mm-HH:mm" or "休息"}. */
    static JsonObject week(Backend b, String doctorId, int week) {
        java.time.LocalDate mon = java.time.LocalDate.now().with(java.time.DayOfWeek.MONDAY).plusWeeks(week);
        JsonObject w = new JsonObject();
        for (int i = 0; i < 7; i++) {
            String day = mon.plusDays(i).toString();
            w.addProperty(DAYS[i].toLowerCase() + "Date", day);
            JsonObject s = b.find("schedule", r -> eq(r, "doctorId", doctorId) && eq(r, "timeYearMonthDay", day)).stream().findFirst().orElse(new JsonObject());
            for (int k = 0; k < 3; k++)
                w.addProperty(GRID[k] + DAYS[i], eq(s, SLOT[k] + "IsOpen", 1) ? str(s, SLOT[k] + "TimeHourStart") + "-" + str(s, SLOT[k] + "TimeHourEnd") : "休息");
        }
        return w;
    }

    static List<String> freeTimes(Backend b, String doctorId, int slot, String day) {
        JsonObject s = b.find("schedule", r -> eq(r, "doctorId", doctorId) && eq(r, "timeYearMonthDay", day)).stream().findFirst().orElse(null);
        if (slot < 0 || slot > 2 || s == null || !eq(s, SLOT[slot] + "IsOpen", 1)) return new ArrayList<>();
        List<String> l = new ArrayList<>(Arrays.asList(String.valueOf(str(s, SLOT[slot] + "NumberInfo")).split(",")));
        l.removeIf(t -> !has(t) || !b.find("expert", r -> eq(r, "toDoctorId", doctorId) && eq(r, "day", day) && eq(r, "time", t) && !eq(r, "status", 3)).isEmpty());
        return l;
    }

    /** Expert order as the caller sees it: type 1 when the caller booked it; name/avatar/deptName of the other doctor. */
    static JsonObject expert(Backend b, Req q, JsonObject r) {
        JsonObject v = r.deepCopy(), mine = q.me;
        boolean booked = eq(r, "doctorId", str(mine, "id"));
        JsonObject other = b.row("doctor", str(r, booked ? "toDoctorId" : "doctorId"));
        v.addProperty("type", booked ? 1 : 2);
        if (other != null) for (String k : new String[]{"name", "avatar", "deptName", "hospitalName", "titleName"}) v.add(k, other.get(k));
        return v;
    }

    static JsonObject expertRow(Backend b, Req q, String id) {
        JsonObject r = b.need("expert", id, "会诊单");
        if (!eq(r, "doctorId", str(q.me, "id")) && !eq(r, "toDoctorId", str(q.me, "id"))) throw new Fail(500, "会诊单不存在");
        return r;
    }

    static void specialist(Backend b) {
        // data: {list:[SpecialistDto {id, conId, groupId, status, type, isSee, day, time, mornOrAfter, toDoctorId, toDoctorName, avatar, name, deptName,
        //   patientName, sex, birthday, conditions, orderTime}], total} where the caller books or is booked, by status and conId
        b.on("GET", "/hospital/doctor/expert/order/getDocExpertOrderList", q -> page(newest(b.find("expert", r ->
                (eq(r, "doctorId", str(q.me, "id")) || eq(r, "toDoctorId", str(q.me, "id"))) && is(r, "status", q.s("status")) && is(r, "conId", q.s("conId"))))
                .stream().map(r -> expert(b, q, r)).collect(Collectors.toList()), q));
        // data: SpecialistDetailDto (as above)
        b.on("GET", "/hospital/doctor/expert/order/info", q -> expert(b, q, expertRow(b, q, q.need("id", "缺少id"))));
        // JSON {conId, day, isSee, mornOrAfter 1 am | 2 pm | 3 night, time, toDoctorId}; data: true
        b.on("POST", "/hospital/doctor/expert/order/addEcOrder", q -> {
            JsonObject o = own(b, q, "order", "conId", "问诊单");
            JsonObject to = b.need("doctor", q.need("toDoctorId", "请选择会诊医生"), "医生");
            if (to == q.me) throw new Fail(500, "不能邀请自己会诊");
            if (!freeTimes(b, str(to, "id"), q.i("mornOrAfter", 0) - 1, q.need("day", "请选择会诊日期")).contains(q.need("time", "请选择会诊时间"))) throw new Fail(500, "该时段已被预约或不可预约");
            JsonObject r = merge(obj("doctorId", q.me.get("id"), "status", 0, "orderTime", now(), "createTime", now(), "toDoctorName", str(to, "name")), q, "id", "doctorId", "status");
            for (String k : new String[]{"patientName", "sex", "birthday", "conditions", "patientId"}) r.add(k, o.get(k));
            b.insert("expert", r).addProperty("groupId", "exp_" + str(r, "id"));
            return true;
        });
        // (path not in the app) ?id; the booked doctor accepts (0 → 1) or refuses (0 → 3); data: true
        for (String act : new String[]{"accept", "refuse"})
            b.on("POST", "/hospital/doctor/expert/order/" + act, q -> {
                JsonObject r = expertRow(b, q, q.need("id", "缺少id"));
                if (!eq(r, "toDoctorId", str(q.me, "id"))) throw new Fail(500, "无权操作该会诊单");
                if (!eq(r, "status", 0)) throw new Fail(500, "会诊单已处理");
                r.addProperty("status", act.equals("accept") ? 1 : 3);
                return true;
            });
        // JSON SpecialistSummaryDto {id, diagnosis, summary, resolution}; data: true; 1 → 2, by the doctor who booked
        b.on("POST", "/hospital/doctor/expert/order/endEcOrder", q -> {
            JsonObject r = expertRow(b, q, q.need("id", "缺少id"));
            if (!eq(r, "status", 1)) throw new Fail(500, "会诊未在进行中");
            if (!eq(r, "doctorId", str(q.me, "id"))) throw new Fail(500, "只有发起医生可以结束会诊");
            for (String k : new String[]{"diagnosis", "summary", "resolution"}) r.add(k, q.p.get(k));
            r.addProperty("status", 2);
            r.addProperty("endTime", now());
            return true;
        });
        // ?id&roomId; data: true
        b.on("POST", "/hospital/doctor/expert/order/addRoom", q -> {
            expertRow(b, q, q.need("id", "缺少id")).addProperty("roomId", q.need("roomId", "缺少roomId"));
            return true;
        });
        // data: [SpecialistDepartmentDto {id, name, code, parentId}] children of id (0 = top level)
        b.on("GET", "/hospital/doctor/db/dept/list/{id}", q -> b.find("dept", r -> eq(r, "parentId", q.v.get("id"))));
        // data: {list:[{id, name, avatar, titleName, specialty, deptName, hospitalName}], total} other doctors, by departmentId and name
        b.on("GET", "/hospital/doctor/doctor/getDocDoctorInfoList", q -> page(b.find("doctor", r -> r != q.me && has(str(r, "name"))
                && is(r, "departmentId", q.s("departmentId")) && like(r, "name", q.s("name"))).stream().map(Routes::view).collect(Collectors.toList()), q));
        // data: SpecialistDoctorDetailDto = doctor view + this week's grid (see week())
        b.on("GET", "/hospital/doctor/doctor/getApiDoctorDetail", q -> {
            JsonObject v = view(b.need("doctor", q.need("doctorId", "缺少doctorId"), "医生"));
            week(b, str(v, "id"), 0).entrySet().forEach(e -> v.add(e.getKey(), e.getValue()));
            return v;
        });
        // data: SpecialistDoctorReservationDto = the week grid (week 0 this week, 1 next …)
        b.on("GET", "/hospital/doctor/schedule/getDocScheduleInfo", q -> week(b, b.need("doctor", q.need("doctorId", "缺少doctorId"), "医生").get("id").getAsString(), q.i("week", 0)));
        // ?dayType 0 am | 1 pm | 2 night & doctorId & scheduleDay yyyy-MM-dd; data: ["HH:mm", …] still free
        b.on("GET", "/hospital/doctor/schedule/listReserveTimes", q -> freeTimes(b, q.need("doctorId", "缺少doctorId"), q.i("dayType", -1), q.need("scheduleDay", "请选择日期")));
        // JSON [SchedulingMonthEntity {timeYearMonthDay, amIsOpen, pmIsOpen, nightIsOpen, amNumber…, amNumberInfo "HH:mm,…", amTimeHourStart/End …}];
        //   data: null; one row per day (replaced)
        b.on("POST", "/hospital/doctor/schedule/addBatchSchedule", q -> {
            if (q.body == null || !q.body.isJsonArray() || q.body.getAsJsonArray().isEmpty()) throw new Fail(500, "请选择排班日期");
            for (JsonElement e : q.body.getAsJsonArray()) {
                JsonObject s = e.getAsJsonObject().deepCopy();
                String day = String.valueOf(str(s, "timeYearMonthDay"));
                if (!day.matches("\\d{4}-\\d{2}-\\d{2}")) throw new Fail(500, "排班日期格式不正确");
                if (day.compareTo(today()) < 0) throw new Fail(500, "不能修改今天以前的排班");
                b.table("schedule").removeIf(r -> eq(r, "doctorId", str(q.me, "id")) && eq(r, "timeYearMonthDay", day));
                s.remove("id");
                s.add("doctorId", q.me.get("id"));
                for (String k : SLOT) s.addProperty(k + "Number", Arrays.stream(String.valueOf(str(s, k + "NumberInfo")).split(",")).filter(t -> has(t) && !t.equals("null")).count());
                b.insert("schedule", s);
            }
            return new Done("排班成功", null);
        });
        // ?time | date "yyyy-MM[-dd]" (default this month); data: [SchedulingMonthEntity + dayStatus 1 when a shift is open, amCount, pmCount,
        //   evCount the times still free] of the caller in that month
        b.on("*", "/hospital/doctor/schedule/listMonth", q -> {
            String m = Arrays.stream(new String[]{"time", "date", "month", "timeYearMonthDay"}).map(q::s).filter(Routes::has).findFirst().orElse(today());
            return b.find("schedule", r -> eq(r, "doctorId", str(q.me, "id")) && str(r, "timeYearMonthDay").startsWith(m.substring(0, 7))).stream().map(r -> {
                JsonObject v = r.deepCopy();
                v.addProperty("dayStatus", Arrays.stream(SLOT).anyMatch(k -> eq(r, k + "IsOpen", 1)) ? 1 : 0);
                for (int k = 0; k < 3; k++) v.addProperty(GRID[k] + "Count", freeTimes(b, str(r, "doctorId"), k, str(r, "timeYearMonthDay")).size());
                return v;
            }).collect(Collectors.toList());
        });
        // ?week (0 this week, 1 next …); data: [SchedulingMonthEntity] of the caller in that week, by day
        b.on("*", "/hospital/doctor/schedule/listWeek", q -> {
            JsonObject w = week(b, str(q.me, "id"), q.i("week", 0));
            List<JsonObject> l = b.find("schedule", r -> eq(r, "doctorId", str(q.me, "id")) && str(r, "timeYearMonthDay").compareTo(str(w, "monDate")) >= 0
                    && str(r, "timeYearMonthDay").compareTo(str(w, "sunDate")) <= 0);
            l.sort(Comparator.comparing(r -> str(r, "timeYearMonthDay")));
            return l;
        });
    }

    // ---- medical records, prescription templates, common drugs, quick replies (paths not in the app unless said) --

    /** Deletes the caller's row of t whose id is the path's {id}. */
    static Object drop(Backend b, Req q, String t, String what) {
        q.p.addProperty("id", q.v.get("id"));
        b.table(t).remove(own(b, q, t, "id", what));
        return new Done("删除成功", null);
    }

    static JsonObject template(Backend b, Req q, JsonObject r) {
        q.need("name", "请输入模板名称");
        if (!nonEmpty(q.p.get("info"))) throw new Fail(500, "请添加药品");
        merge(r, q, "id", "doctorId", "diagName", "diagCode");
        if (q.p.has("diagName")) r.add("diagnosis", q.p.get("diagName"));
        if (q.p.has("diagCode")) r.add("diagnosisCode", q.p.get("diagCode"));
        return r;
    }

    static JsonObject signedRecord(Backend b, String orderId) {
        return b.find("record", r -> eq(r, "orderId", orderId) && eq(r, "signed", true)).stream().findFirst().orElseThrow(() -> new Fail(500, "病历尚未签署"));
    }

    /** A one-page PDF with the lines in a standard Chinese font (STSong-Light, not embedded). */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 780 Td 22 TL");
        for (String l : lines) {
            text.append(" <");
            for (char c : l.toCharArray()) text.append(String.format("%04X", (int) c));
            text.append("> ' ");
        }
        String[] objs = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 4 0 R>>>>/Contents 6 0 R>>",
                "<</Type/Font/Subtype/Type0/BaseFont/STSong-Light/Encoding/UniGB-UCS2-H/DescendantFonts[5 0 R]>>",
                "<</Type/Font/Subtype/CIDFontType0/BaseFont/STSong-Light/CIDSystemInfo<</Registry(Adobe)/Ordering(GB1)/Supplement 2>>>>",
                "<</Length " + (text.length() + 3) + ">>stream\n" + text + "ET\nendstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> at = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) { at.add(out.length()); out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n"); }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int a : at) out.append(String.format("%010d 00000 n \n", a));
        out.append("trailer\n<</Size ").append(objs.length + 1).append("/Root 1 0 R>>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    static void extras(Backend b) {
        // (§2.2) ParamCase fields + orderId; data: {templateUrl} the signing page for the record
        b.on("POST", "/hospital/fdd/auth/templateUploadMed", q -> {
            JsonObject o = order(b, q);
            JsonObject r = b.find("record", x -> eq(x, "orderId", str(o, "id"))).stream().findFirst().orElseGet(() -> b.insert("record", obj("orderId", o.get("id"), "doctorId", q.me.get("id"))));
            merge(r, q, "id", "orderId", "doctorId", "signed");
            r.remove("signed");
            return obj("templateUrl", signUrl(b, "record", r.get("id")));
        });
        // ?orderId; data: PatientCaseEntity {id, patientName, name, sex, birthday, nation, marital, position, address, deptName, chiefComplaint,
        //   diagnosis, diagnosisCode, opinion, child, herbalChild, …record fields, medRecord:{createTime, chiefComplaint, piHistory, historyContent,
        //   allergicHistory, bodyCheck, auxiliaryCheck, ttOpinion, diagnosis, diagnosisCode}}
        b.on("GET", "/hospital/doctor/con/order/getPatientCaseInfo", q -> {
            JsonObject o = order(b, q), v = patient(b, b.need("patient", str(o, "patientId"), "患者"));
            v.add("deptName", q.me.get("deptName"));
            v.add("chiefComplaint", o.get("conditions"));
            newest(b.find("pres", r -> eq(r, "orderId", str(o, "id")))).stream().findFirst().ifPresent(p -> p.entrySet().forEach(e -> { if (!e.getKey().equals("id")) v.add(e.getKey(), e.getValue()); }));
            b.find("record", r -> eq(r, "orderId", str(o, "id"))).forEach(r -> r.entrySet().forEach(e -> { if (!e.getKey().equals("id")) v.add(e.getKey(), e.getValue()); }));
            JsonObject m = obj("createTime", str(o, "orderTime"), "allergicHistory", str(v, "allergyContent"));
            for (String k : new String[]{"chiefComplaint", "piHistory", "historyContent", "bodyCheck", "auxiliaryCheck", "ttOpinion", "diagnosis", "diagnosisCode"}) m.add(k, v.get(k));
            v.add("medRecord", m);
            v.add("id", o.get("id"));
            return v;
        });
        // ?orderId; data: "true" when the order's medical record is signed, else "false"
        b.on("GET", "/hospital/fdd/auth/getOrderSignState", q -> {
            String oid = str(order(b, q), "id");
            return String.valueOf(!b.find("record", r -> eq(r, "orderId", oid) && eq(r, "signed", true)).isEmpty());
        });
        // ?id&orderId (both the order); data: URL of the PDF of the order's signed medical record
        b.on("GET", "/hospital/doctor/medical/record/pdf", q -> b.url() + "h5/record/" + str(signedRecord(b, str(order(b, q), "id")), "orderId") + ".pdf");
        // the record as a one-page PDF, made from what is stored
        b.pub("GET", "/h5/record/{name}", q -> {
            JsonObject r = signedRecord(b, q.v.get("name").replace(".pdf", "")), o = b.row("order", str(r, "orderId"));
            List<String> lines = new ArrayList<>(List.of("电子病历", "患者：" + str(o, "patientName"), "主诉：" + str(o, "conditions")));
            String[] f = {"体格检查", "bodyCheck", "辅助检查", "auxiliaryCheck", "诊断", "diagnosis", "处理意见", "ttOpinion", "签署时间", "signTime"};
            for (int i = 0; i < f.length; i += 2) lines.add(f[i] + "：" + Objects.toString(str(r, f[i + 1]), ""));
            return new Object[]{"application/pdf", pdf(lines.toArray(new String[0]))};
        });
        // ?type 1 west | 2 Chinese & isLib 1 library; data: {list:[TemplateListEntity {id, name, type, diagnosis, diagnosisCode, info:[drug lines]}], total}
        b.on("GET", "/hospital/doctor/pres/template/list", q -> page(b.find("template", r -> eq(r, "doctorId", q.i("isLib", 0) == 1 ? "0" : str(q.me, "id"))
                && is(r, "type", q.s("type"))), q));
        // ?id; data: TemplateListEntity (own or library)
        b.on("GET", "/hospital/doctor/pres/template/info", q -> readable(b, q, "template", "模板"));
        // {name, diagName, diagCode, type, info:[…]}; data: the template id
        b.on("POST", "/hospital/doctor/pres/template/add", q -> str(b.insert("template", template(b, q, obj("doctorId", q.me.get("id")))), "id"));
        // {id, name, diagName, diagCode, type, info}; data: the template id
        b.on("POST", "/hospital/doctor/pres/template/update", q -> str(template(b, q, own(b, q, "template", "id", "模板")), "id"));
        b.on("POST", "/hospital/doctor/pres/template/delete/{id}", q -> drop(b, q, "template", "模板"));
        // {ids "1,2"} library templates copied to the caller; data: null
        b.on("POST", "/hospital/doctor/pres/template/copy", q -> {
            for (String id : q.need("ids", "请选择模板").split(",")) {
                q.p.addProperty("id", id);
                JsonObject c = readable(b, q, "template", "模板").deepCopy();
                c.remove("id");
                c.add("doctorId", q.me.get("id"));
                b.insert("template", c);
            }
            return new Done("已添加到我的模板", null);
        });
        // ?limit&page&keyword; data: {list:[drug row + commonId], total} the caller's common drugs
        b.on("GET", "/shopstore/doctor/drugs/common/list", q -> page(b.mine("commonDrug", q).stream().map(c -> {
            JsonObject d = b.row("drug", str(c, "skuId")).deepCopy();
            d.add("commonId", c.get("id"));
            return d;
        }).filter(d -> like(d, "name", q.s("keyword")) || like(d, "skuName", q.s("keyword"))).collect(Collectors.toList()), q));
        // {skuId}; data: null
        b.on("POST", "/shopstore/doctor/drugs/common/add", q -> {
            JsonObject d = b.need("drug", q.need("skuId", "请选择药品"), "药品");
            if (b.mine("commonDrug", q).stream().anyMatch(c -> eq(c, "skuId", str(d, "id")))) throw new Fail(500, "该药品已在常用药中");
            b.insert("commonDrug", obj("doctorId", q.me.get("id"), "skuId", d.get("id")));
            return new Done("添加成功", null);
        });
        b.on("POST", "/shopstore/doctor/drugs/common/delete/{id}", q -> drop(b, q, "commonDrug", "常用药"));
        // (mine Api paths, method unknown) data: [QuickCateEntity {id, name, isDefault, sort}]
        b.on("*", "/user/doctor/quick/cateList", q -> {
            List<JsonObject> l = b.mine("quickCate", q);
            l.sort(Comparator.comparingInt(r -> r.get("sort").getAsInt()));
            return l;
        });
        // ?cateId; data: [QuickListEntity {id, cateId, content, isDefault}]
        b.on("*", "/user/doctor/quick/list", q -> b.find("quick", r -> eq(r, "doctorId", str(q.me, "id")) && is(r, "cateId", q.s("cateId"))));
        // {cateId, content}; data: null
        b.on("*", "/user/doctor/quick/add", q -> {
            q.p.addProperty("id", q.need("cateId", "请选择分类"));
            own(b, q, "quickCate", "id", "分类");
            b.insert("quick", obj("doctorId", q.me.get("id"), "cateId", q.p.get("cateId"), "content", q.need("content", "请输入内容"), "isDefault", 0));
            return new Done("添加成功", null);
        });
        // {id, cateId, content}; data: null
        b.on("*", "/user/doctor/quick/edit", q -> {
            JsonObject r = own(b, q, "quick", "id", "常用语");
            r.addProperty("content", q.need("content", "请输入内容"));
            if (has(q.s("cateId"))) r.add("cateId", q.p.get("cateId"));
            return new Done("修改成功", null);
        });
        b.on("POST", "/user/doctor/quick/delete/{id}", q -> drop(b, q, "quick", "常用语"));
        // {name}; data: null
        b.on("*", "/user/doctor/quick/addCate", q -> {
            String n = q.need("name", "请输入分类名称");
            if (b.mine("quickCate", q).stream().anyMatch(c -> eq(c, "name", n))) throw new Fail(500, "分类名称已存在");
            b.insert("quickCate", obj("doctorId", q.me.get("id"), "name", n, "isDefault", 0, "sort", b.mine("quickCate", q).size() + 1));
            return new Done("添加成功", null);
        });
        // {id, name}; data: null
        b.on("*", "/user/doctor/quick/editCate", q -> {
            own(b, q, "quickCate", "id", "分类").addProperty("name", q.need("name", "请输入分类名称"));
            return new Done("修改成功", null);
        });
        // {id1, id2}: the two categories swap places; data: null
        b.on("*", "/user/doctor/quick/updateCateSort", q -> {
            JsonObject a = own(b, q, "quickCate", "id1", "分类"), c = own(b, q, "quickCate", "id2", "分类");
            JsonElement t = a.get("sort");
            a.add("sort", c.get("sort"));
            c.add("sort", t);
            return null;
        });
        // data: null; the category's phrases go with it; the default category stays
        b.on("POST", "/user/doctor/quick/deleteCate/{id}", q -> {
            q.p.addProperty("id", q.v.get("id"));
            if (eq(own(b, q, "quickCate", "id", "分类"), "isDefault", 1)) throw new Fail(500, "默认分类不能删除");
            b.table("quick").removeIf(r -> eq(r, "cateId", q.v.get("id")));
            return drop(b, q, "quickCate", "分类");
        });
    }
}
