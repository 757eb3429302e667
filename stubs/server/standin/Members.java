// Stand-in server, members: SMS codes, register, login/logout, passwords, profile and receiving methods,
// real-name, invite/QR, team lists, image upload.
package standin;

import static standin.StandInServer.GSON;
import static standin.StandInServer.HOST;
import static standin.StandInServer.check;
import static standin.StandInServer.fmt;
import static standin.StandInServer.nextId;
import static standin.StandInServer.now;
import static standin.StandInServer.obj;
import static standin.StandInServer.on;
import static standin.StandInServer.page;
import static standin.StandInServer.putFile;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public final class Members {
    /** A member; the fields are the MemberInfoBean keys (password and pass2 are never sent out). */
    public static class Member {
        public String id, username, mobile_phone, password = "", pass2 = "", truename = "", card = "", alias = "",
                wechat = "", QQ = "", head_pic = "", alipay_code = "", wechat_code = "", bank_name = "", bank_number = "",
                is_realname = "0", realname_url = "", introduce = "", memberrank = "普通会员";
        /** bank1 = general points, bank2 = transfer-in points, frozen = points held by open trades. */
        public double bank1, bank2, frozen;
        public long reg_date;
    }

    public static final List<Member> members = new ArrayList<>();
    /** token -> member id */
    public static final Map<String, String> sessions = new HashMap<>();
    /** phone -> the last code sent and not yet spent */
    public static final Map<String, String> sms = new HashMap<>();
    private static final SecureRandom RND = new SecureRandom();
    private static final List<String> PROFILE = Arrays.asList("wechat", "QQ", "head_pic", "truename", "alipay_code", "wechat_code", "bank_name", "bank_number");

    static void reset(JsonObject seed) {
        members.clear();
        sessions.clear();
        sms.clear();
        for (JsonElement e : seed.getAsJsonArray("members")) {
            Member m = GSON.fromJson(e, Member.class);
            m.reg_date = now();
            members.add(m);
        }
    }

    public static Member byPhone(String phone) {
        for (Member m : members) if (m.mobile_phone.equals(phone)) return m;
        return null;
    }

    public static Member byId(String id) {
        for (Member m : members) if (m.id.equals(id)) return m;
        return null;
    }

    public static Member byName(String username) {
        for (Member m : members) if (m.username.equals(username)) return m;
        return null;
    }

    static void routes() {
        on("/api/login/mobileSms", r -> {
            String phone = r.get("mobile", "tel", "mobile_phone");
            check(phone != null && phone.trim().matches("1\\d{10}"), "请输入正确的手机号码");
            phone = phone.trim();
            String type = r.getOr("content_type", "");
            if (type.equals("1")) check(byPhone(phone) == null, "该手机号已注册");
            if (type.equals("2")) check(byPhone(phone) != null, "该手机号未注册");
            String code = String.format("%06d", RND.nextInt(1000000));
            sms.put(phone, code);
            System.out.println("[standin] 短信验证码 " + phone + ": " + code);
            r.msg = "验证码已发送";
            return null;
        });
        on("/api/webmember/registersave", r -> {
            String phone = r.need("请输入手机号码", "mobile_phone", "mobile", "tel");
            check(phone.matches("1\\d{10}"), "请输入正确的手机号码");
            check(byPhone(phone) == null, "该手机号已注册");
            String pass = r.need("请输入登录密码", "pass1", "password");
            check(pass.equals(r.get("pass1c", "passwordc")), "两次密码不一致");
            Member inviter = byName(r.need("请输入邀请码", "introduce"));
            check(inviter != null, "邀请码不存在");
            Member m = new Member();
            m.truename = r.need("请输入姓名", "truename");
            m.card = r.need("请输入身份证号", "card");
            spendCode(phone, r.get("mobile_code", "sms_code", "validate_code"));
            m.id = nextId();
            m.username = String.valueOf(100000 + Integer.parseInt(m.id));
            m.mobile_phone = phone;
            m.password = pass;
            m.introduce = inviter.username;
            m.reg_date = now();
            members.add(m);
            Content.notify(m.id, "注册成功", "欢迎加入，您的会员ID（邀请码）：" + m.username);
            Content.notify(inviter.id, "新增直推好友", "会员" + m.username + "通过您的邀请码注册");
            r.msg = "注册成功";
            return session(m);
        });
        on("/api/login/login", r -> {
            String acc = r.need("请输入手机号码", "mobile", "mobile_phone", "tel", "username");
            Member m = byPhone(acc) != null ? byPhone(acc) : byName(acc);
            check(m != null, "该手机号未注册");
            String code = r.get("sms_code", "mobile_code", "validate_code", "code");
            if (code != null) spendCode(m.mobile_phone, code);
            else check(m.password.equals(r.need("请输入登录密码", "password", "pass1", "pass")), "密码错误");
            r.msg = "登录成功";
            return session(m);
        });
        on("/api/login/logout", r -> {
            sessions.remove(r.token);
            r.msg = "已退出登录";
            return Collections.emptyList();
        });
        on("/api/login/forgetPassByMobile", r -> {
            String phone = r.need("请输入手机号码", "mobile", "mobile_phone", "tel");
            Member m = byPhone(phone);
            check(m != null, "该手机号未注册");
            String pass = newPass(r, "password", "passwordc");
            spendCode(phone, r.get("validate_code", "mobile_code", "sms_code"));
            m.password = pass;
            r.msg = "密码已重置";
            return Collections.emptyList();
        });
        on("/api/member/savepassword", r -> {
            Member u = r.user();
            check(u.password.equals(r.need("请输入原密码", "oldpass")), "原密码错误");
            u.password = newPass(r, "pass1", "pass1c");
            r.msg = "修改成功";
            return Collections.emptyList();
        });
        on("/api/member/savepassword2", r -> {
            Member u = r.user();
            String pass = newPass(r, "pass2", "pass2c");
            spendCode(u.mobile_phone, r.get("mobile_code", "sms_code", "validate_code"));
            u.pass2 = pass;
            r.msg = "支付密码设置成功";
            return Collections.emptyList();
        });
        on("/api/member/memberInfo", r -> info(r.user()));
        on("/api/member/saveprofile", r -> {
            Member u = r.user();
            for (String k : PROFILE)
                if (r.get(k) != null) {
                    try {
                        Member.class.getField(k).set(u, r.get(k).trim());
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            r.msg = "保存成功";
            return Collections.emptyList();
        });
        on("/Member/setNickname", r -> {
            r.user().alias = r.need("请输入昵称", "nickname");
            r.msg = "修改成功";
            return null;
        });
        on("/api/member/qrCode", r -> {
            Member u = r.user();
            return obj("url", inviteUrl(u), "username", u.username);
        });
        on("/MemberQrCode/read", r -> {
            Member u = r.user();
            return putFile("/qr/" + u.username + ".png", qrPng(inviteUrl(u)));
        });
        on("/api/net/recommendInLists", r -> {
            Member u = r.user();
            List<Member> direct = invited(Collections.singletonList(u)), indirect = invited(direct), team = new ArrayList<>();
            for (List<Member> layer = direct; !layer.isEmpty(); layer = invited(layer)) team.addAll(layer);
            List<Member> rows = "2".equals(r.get("layer")) ? indirect : direct;
            return obj("memberinfo", obj("introduce_num", "" + direct.size(), "introduce_effective_num", verified(direct),
                            "introduce_tnum", "" + indirect.size(), "introduce_effective_tnum", verified(indirect),
                            "introduce_team_num", "" + team.size(), "introduce_effective_team_num", verified(team)),
                    "users", page(rows, r).stream().map(m -> obj("id", m.id, "username", m.username, "introduce", m.introduce,
                            "truename", m.truename, "memberrank", m.memberrank, "mobile_phone", m.mobile_phone,
                            "pay_date", "" + m.reg_date, "is_realname", m.is_realname)).collect(Collectors.toList()));
        });
        on("/api/shiming/authRealName", r -> {
            Member u = r.user();
            check(!"1".equals(u.is_realname), "已完成实名认证");
            String name = r.need("请输入姓名", "truename"), card = r.need("请输入身份证号", "card");
            check(card.matches("\\d{17}[\\dXx]"), "身份证号格式不正确");
            u.realname_url = r.need("请先完成人脸识别", "url");
            u.truename = name;
            u.card = card;
            u.is_realname = "1";
            r.msg = "实名认证成功";
            return Collections.emptyList();
        });
        on("/api/upload/image", r -> {
            String field = r.files.containsKey("file") ? "file" : r.files.keySet().stream().findFirst().orElse(null);
            check(field != null, "请选择图片");
            String fn = r.fileNames.get(field), ext = fn.lastIndexOf('.') > 0 ? fn.substring(fn.lastIndexOf('.')).toLowerCase() : ".png";
            r.msg = "上传成功";
            return putFile("/uploads/" + nextId() + ext, r.files.get(field));
        });
    }

    /** Checks the code sent to this phone and spends it. */
    static void spendCode(String phone, String code) {
        check(code != null && !code.trim().isEmpty(), "请输入验证码");
        check(code.trim().equals(sms.get(phone)), "验证码错误");
        sms.remove(phone);
    }

    private static String newPass(StandInServer.Req r, String key, String again) {
        String pass = r.need("请输入密码", key);
        check(pass.equals(r.getOr(again, "").trim()), "两次密码不一致");
        return pass;
    }

    /** A new login: the UserBean (uid, token, ...). */
    private static Object session(Member m) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, m.id);
        return obj("uid", m.id, "id", m.id, "token", token, "username", m.username, "mobile_phone", m.mobile_phone,
                "head_pic", m.head_pic, "alias", m.alias, "truename", m.truename, "is_realname", m.is_realname);
    }

    static JsonObject info(Member u) {
        JsonObject o = GSON.toJsonTree(u).getAsJsonObject();
        o.remove("password");
        o.remove("pass2");
        o.remove("frozen");
        o.addProperty("bank1", fmt(u.bank1));
        o.addProperty("bank2", fmt(u.bank2));
        o.addProperty("total_money", fmt(u.bank1 + u.bank2));
        o.addProperty("total_frozen", fmt(u.frozen));
        o.addProperty("reg_date", "" + u.reg_date);
        return o;
    }

    private static List<Member> invited(List<Member> by) {
        List<String> names = by.stream().map(m -> m.username).collect(Collectors.toList());
        return members.stream().filter(m -> names.contains(m.introduce)).collect(Collectors.toList());
    }

    private static String verified(List<Member> l) {
        return "" + l.stream().filter(m -> "1".equals(m.is_realname)).count();
    }

    static String inviteUrl(Member u) {
        return HOST + "/register?introduce=" + u.username;
    }

    private static byte[] qrPng(String text) {
        try {
            BitMatrix bm = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(bm.getWidth(), bm.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < bm.getWidth(); x++)
                for (int y = 0; y < bm.getHeight(); y++) img.setRGB(x, y, bm.get(x, y) ? 0x000000 : 0xFFFFFF);
            return png(img);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bo);
            return bo.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
