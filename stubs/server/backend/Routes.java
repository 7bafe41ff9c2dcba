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
    }

    // ---- images: placeholders made in code, and uploaded files ---------------------------------------------

    static final Map<String, byte[]> uploads = Collections.synchronizedMap(new HashMap<>());

    static void files(Backend b) {
        b.pub("GET", "/img/{name}", q -> png(q.v.get("name")));
        b.pub("GET", "/files/{name}", q -> Optional.ofNullable(uploads.get(q.v.get("name"))).orElseThrow(() -> new Fail(404, "文件不存在")));
    }

    static byte[] png(String name) {
        BufferedImage img = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
        int rgb = name.hashCode() & 0xFFFFFF;
        for (int x = 0; x < 90; x++) for (int y = 0; y < 160; y++) img.setRGB(x, y, y < 150 ? rgb : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new RuntimeException(e); }
        return out.toByteArray();
    }

    static void multipart(Backend b, Req q, String ct, byte[] in) {}

    // ---- 2.1 auth and session ------------------------------------------------------------------------------

    static JsonObject byPhone(Backend b, String phone) {
        return b.find("doctor", r -> eq(r, "phone", phone)).stream().findFirst().orElse(null);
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
        // data: LoginEntity of the new doctor
        b.pub("POST", "/system/api/doctor/register-sms", q -> {
            if (byPhone(b, q.need("phone", "请输入手机号")) != null) throw new Fail(500, "该手机号已注册，请直接登录");
            pwds(q);
            code(b, q, 2);
            return login(b, newDoctor(b, q.s("phone"), q.s("pwd")), null);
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
        // data: null; the caller's tokens stop working
        b.on("GET", "/system/api/doctor/logout", q -> {
            Long id = q.me.get("id").getAsLong();
            b.tokens.values().removeIf(id::equals);
            b.refresh.values().removeIf(id::equals);
            return new Done("退出成功", null);
        });
        // data: null; the doctor is removed
        b.on("POST", "/system/api/doctor/cancel-account", q -> {
            Long id = q.me.get("id").getAsLong();
            b.table("doctor").remove(q.me);
            b.tokens.values().removeIf(id::equals);
            b.refresh.values().removeIf(id::equals);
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
            return imStore(b, q.need("conversation", "缺少conversation"), s, q.s("type"), q.s("text"), q.p.get("data"));
        });
        // data: [message] with seq > after, oldest first
        b.pub("GET", "/stub-im/messages", q -> {
            String c = q.need("conversation", "缺少conversation");
            int after = q.i("after", 0);
            return b.find("im", m -> eq(m, "conversation", c) && m.get("seq").getAsInt() > after);
        });
        // data: {kicked}
        b.pub("GET", "/stub-im/state", q -> obj("kicked", b.kicked.contains(q.need("userId", "缺少userId"))));
    }
}
