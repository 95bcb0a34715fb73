// Stand-in for the app's backend (the real one can't be had): sign-in, SMS codes, the member profile.
package com.elsafen.guangqi.stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.Base64;

import javax.imageio.ImageIO;

/**
 * Sign-in is a plain stand-in: an SMS code is issued and kept (nothing is sent), and the code plus the
 * AES-wrapped client stamp from {@code loginAes} are checked. A member is created on the first sign-in
 * of an unknown phone number. The session is the "SID" cookie.
 */
final class AccountEndpoints {
    private AccountEndpoints() {
    }

    static void register(StubServer server) {
        StubServer.Endpoint sendCode = AccountEndpoints::sendSmsCode;
        server.route("sendSmsCode", sendCode);
        server.route("sendVerifyCode", sendCode);
        server.route("sendCode", sendCode);
        server.route("checkSmsCode", AccountEndpoints::checkSmsCode);
        server.route("captchaImage", AccountEndpoints::captcha);
        server.route("getCaptcha", AccountEndpoints::captcha);
        server.route("loginAes", AccountEndpoints::loginAes);
        server.route("loginWithAuthCode", AccountEndpoints::loginWithAuthCode);
        server.route("logout", AccountEndpoints::logout);
        server.route("getLoginStatus", AccountEndpoints::loginStatus);

        StubServer.Endpoint memberInfo = AccountEndpoints::memberInfo;
        server.route("getMemberInfo", memberInfo);
        server.route("memberInfo", memberInfo);
        server.route("refreshMemberStatus", memberInfo);

        StubServer.Endpoint imLogin = AccountEndpoints::imLogin;
        server.route("loginInfo", imLogin);
        server.route("fetchLoginInfo", imLogin);

        server.route("registerDevice", call -> keep(call, "device"));
        server.route("addVisit", call -> keep(call, "visit"));
        server.route("recordVisit", call -> keep(call, "visit"));
        server.route("reportAction", call -> keep(call, "action"));

        server.route("updateUserInfo", AccountEndpoints::updateUserInfo);
        server.route("updateSex", call -> updateProfile(call, "sex"));
        server.route("updateName", call -> updateProfile(call, "name"));
        server.route("updateOccupation", call -> updateProfile(call, "occupation"));
        server.route("updateMemberInfo", call -> updateProfile(call, "birthday"));

        StubServer.Endpoint upload = AccountEndpoints::uploadImage;
        server.route("uploadAvatar", upload);
        server.route("uploadImage", upload);
        StubServer.Endpoint setAvatar = AccountEndpoints::setAvatar;
        server.route("setUserAvatar", setAvatar);
        server.route("saveAvatar", setAvatar);
        server.route("updateAvatar", AccountEndpoints::updateAvatar);

        server.route("register", AccountEndpoints::registerMember);
        server.route("resetPassword", AccountEndpoints::resetPassword);
        server.route("bindPhone", AccountEndpoints::bindPhone);
        server.route("wechatLogin", AccountEndpoints::wechatLogin);
        server.route("unbind", AccountEndpoints::unbindPhone);
        server.route("accountLogout", AccountEndpoints::deleteAccount);
        server.route("setPayPassword", AccountEndpoints::setPayPassword);
        server.route("feedback", call -> {
            if (call.param("content").trim().isEmpty()) return Replies.error("请填写反馈内容");
            keep(call, "feedback");
            return Replies.success("提交成功，感谢您的反馈");
        });
        server.route("phoneList", call -> {
            JSONObject reply = new JSONObject();
            reply.put("list", new JSONArray(new java.util.ArrayList<Object>(call.store.records("contact"))));
            return reply;
        });
        server.route("updateAddress", AccountEndpoints::updateAddress);
        server.route("addressList", AccountEndpoints::addressList);
        server.route("saveAddress", AccountEndpoints::saveAddress);
        server.route("deleteAddress", AccountEndpoints::deleteAddress);

        StubServer.Endpoint labels = AccountEndpoints::labelList;
        server.route("labelList", labels);
        server.route("interestLabels", labels);
        StubServer.Endpoint saveLabels = AccountEndpoints::saveLabels;
        server.route("saveLabels", saveLabels);
        server.route("saveInterests", saveLabels);
    }

    private static boolean isPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    private static Object sendSmsCode(StubServer.Call call) {
        String phone = call.param("phone");
        if (!isPhone(phone)) return Replies.error("手机号格式不正确");
        // The two-argument form (registration) carries the picture code shown by captchaImage.
        String picture = call.param("code");
        if (!picture.isEmpty()) {
            Store.Session session = call.session;
            if (session == null || session.captcha == null || !session.captcha.equalsIgnoreCase(picture)) {
                return Replies.error("图形验证码错误");
            }
            session.captcha = null;
        }
        // A real sign-in service texts the code to the phone. Here the six digits are only stored
        // under the phone number and replace any earlier code, so a tester has to read them from
        // smsCodes.
        call.store.smsCodes.put(phone, Crypto.randomDigits(6));
        return Replies.success("验证码已发送");
    }

    private static Object checkSmsCode(StubServer.Call call) {
        String phone = call.param("phone");
        String code = call.store.smsCodes.get(phone);
        if (code == null || !code.equals(call.param("code"))) return Replies.error("验证码错误");
        return Replies.success("验证通过");
    }

    private static Object captcha(StubServer.Call call) {
        String text = Crypto.randomDigits(4);
        call.session().captcha = text;
        call.store.lastCaptcha = text;
        return Glyphs.render(text);
    }

    private static Object loginAes(StubServer.Call call) {
        String keyAndIv = Crypto.randomText(32);
        call.session().aesKeyAndIv = keyAndIv;
        JSONObject reply = new JSONObject();
        reply.put("result", true);
        reply.put("encrypted", keyAndIv);
        reply.put("key", "AES/CBC/PKCS5Padding");
        return reply;
    }

    private static Object loginWithAuthCode(StubServer.Call call) throws Exception {
        Store.Session session = call.session;
        if (session == null || session.aesKeyAndIv == null) return Replies.error("登录已过期，请重试");
        String keyAndIv = session.aesKeyAndIv;
        session.aesKeyAndIv = null;
        try {
            JSONObject stamp = JSON.parseObject(Crypto.decryptCbc(call.param("aes"), keyAndIv));
            if (!("android/" + stamp.getLongValue("time")).equals(stamp.getString("client"))) {
                return Replies.error("登录校验失败");
            }
        } catch (Exception e) {
            return Replies.error("登录校验失败");
        }
        String phone = call.param("phone");
        Store.Member member = call.store.memberByPhone(phone);
        if ("password".equals(call.param("type"))) {
            // the code field carries the password; only a member who set one can log in this way
            if (member == null || member.passwordHash == null || !member.passwordHash.equals(sha256(call.param("code")))) {
                return Replies.error("手机号或密码错误");
            }
        } else if ("authcode".equals(call.param("type"))) {
            String code = call.store.smsCodes.get(phone);
            if (code == null || !code.equals(call.param("code"))) return Replies.error("验证码错误");
            call.store.smsCodes.remove(phone);
            if (member == null) member = call.store.addMember(phone);
        } else {
            return Replies.error("不支持的登录方式");
        }
        boolean firstLogin = member.neverSignedIn;
        member.neverSignedIn = false;
        session.memberId = member.id;

        JSONObject data = new JSONObject();
        data.put("first_login", firstLogin);
        data.put("member_id", String.valueOf(member.id));
        JSONObject reply = Replies.success("登录成功");
        reply.put("data", data);
        return reply;
    }

    private static Object logout(StubServer.Call call) {
        if (call.session != null) call.session.memberId = null;
        return Replies.success("退出登录成功");
    }

    private static Object loginStatus(StubServer.Call call) {
        return call.member() != null ? Replies.success("已登录") : Replies.error("未登录");
    }

    private static Object memberInfo(StubServer.Call call) throws Exception {
        Store.Member member = call.member();
        JSONObject reply = new JSONObject();
        reply.put("huodong_data", 0);
        reply.put("member", member == null ? null : memberJson(member));
        reply.put("member_vip", false);
        return reply;
    }

    /** A member in the shape of bean.Members (with bean.MemberInfo as member_info). */
    static JSONObject memberJson(Store.Member m) throws Exception {
        String id = String.valueOf(m.id);
        boolean vehicle = !m.vin.isEmpty();
        JSONObject j = new JSONObject();
        j.put("member_id", id);
        j.put("member_id_str", id);
        j.put("login_account", m.phone);
        j.put("mobile", Crypto.encryptEcb(m.phone, Crypto.PROFILE_KEY));
        j.put("uname", m.uname);
        j.put("name", m.name.isEmpty() ? null : m.name);
        j.put("sex", m.sex);
        j.put("head_img", m.headImg);
        j.put("avatar", m.headImg);
        j.put("regtime", m.regtime);
        String[] birthday = m.birthday.split("-");
        if (birthday.length == 3) {
            j.put("b_year", birthday[0]);
            j.put("b_month", birthday[1]);
            j.put("b_day", birthday[2]);
        }
        j.put("profession", m.profession.isEmpty() ? "" : Crypto.encryptEcb(m.profession, Crypto.PROFILE_KEY));
        j.put("area", m.address.isEmpty() ? "" : Crypto.encryptEcb(m.address, Crypto.PROFILE_KEY));
        j.put("addr", m.address.isEmpty() ? "" : Crypto.encryptEcb(m.address, Crypto.PROFILE_KEY));
        j.put("interest", m.interests.isEmpty() ? null
                : Crypto.encryptEcb(JSON.toJSONString(m.interests), Crypto.PROFILE_KEY));
        j.put("FVIN", vehicle ? Crypto.encryptEcb(m.vin, Crypto.VIN_KEY) : "");
        j.put("is_vehicle", vehicle);
        j.put("binding", vehicle);
        j.put("integral", String.valueOf(m.integral));
        j.put("member_lv", vehicle ? "8" : "1");
        j.put("levelname", vehicle ? "车主" : "注册会员");
        j.put("next_levelname", "");
        j.put("next_experience", "0");
        j.put("next_lv_discount", "0");
        j.put("member_cur", "0");
        j.put("lv_channelprice", "0");
        j.put("lv_discount", "0");
        j.put("lv_ingore_experience", "0");
        j.put("member_qrcode", "member:" + id);
        j.put("member_receive", "0");
        j.put("is_receive", "0");
        j.put("is_display", "0");
        j.put("advertising", "0");
        j.put("huodong_data", "0");

        j.put("member_info", memberInfoJson(m));
        return j;
    }

    /** A member in the shape of bean.MemberInfo, as shown beside posts and comments too. */
    static JSONObject memberInfoJson(Store.Member m) {
        String id = String.valueOf(m.id);
        boolean vehicle = !m.vin.isEmpty();
        JSONObject info = new JSONObject();
        info.put("member_id", id);
        info.put("member_id_str", id);
        info.put("FVIN_str", m.vin);
        info.put("mobile_str", m.phone);
        info.put("avatar", m.headImg);
        info.put("nickname", m.name.isEmpty() ? m.uname : m.name);
        info.put("sex", m.sex);
        info.put("member_lv", vehicle ? "8" : "1");
        info.put("is_vehicle", vehicle);
        info.put("is_vehicle_control", m.vehicleControl ? 1 : 0);
        info.put("vehicle_control_bind", m.vehicleControlBound ? 1 : 0);
        info.put("vehicle_control_pin", m.vehiclePin ? 1 : 0);
        info.put("vehicle_control_openbiometric", 0);
        info.put("is_official", "0");
        info.put("is_sales", 0);
        info.put("is_leader", 0);
        info.put("has_brand", vehicle ? 1 : 0);
        info.put("canExamine", 0);
        info.put("medal", 0);
        info.put("golden_foot_medal", 0);
        // 2 a car owner (认证车主), 3 any other member (普通用户); 1 (官方账号) is no member here
        info.put("user_type", vehicle ? 2 : 3);
        info.put("href_url", null);
        info.put("is_end", "0");
        return info;
    }

    private static Object imLogin(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return Replies.notSignedIn();
        if (member.imSig == null) member.imSig = Crypto.randomText(48);
        JSONObject data = new JSONObject();
        data.put("user", String.valueOf(member.id));
        data.put("sig", member.imSig);
        data.put("member_id", String.valueOf(member.id));
        JSONObject reply = new JSONObject();
        reply.put("data", data);
        return reply;
    }

    /** Stores the posted fields as a record of {@code kind}, with the member who sent them. */
    private static Object keep(StubServer.Call call, String kind) {
        JSONObject record = new JSONObject();
        record.putAll(call.params());
        Store.Member member = call.member();
        if (member != null) record.put("member", member.id);
        call.store.record(kind, record);
        return Replies.success("ok");
    }

    private static Object updateUserInfo(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return Replies.notSignedIn();
        if (call.param("profession").length() > 10) return Replies.error("职业字段字符不能超过10个字符");
        member.name = call.param("name");
        member.profession = call.param("profession");
        member.address = call.param("address");
        member.sex = sexCode(call.param("sex"));
        member.birthday = call.param("birthday");
        return Replies.success("保存成功");
    }

    private static String sexCode(String sex) {
        if (sex.equals("male") || sex.equals("1")) return "1";
        if (sex.equals("female") || sex.equals("0")) return "0";
        return "";
    }

    private static Object updateProfile(StubServer.Call call, String field) {
        Store.Member member = call.member();
        if (member == null) return Replies.notSignedIn();
        String value = call.param(field);
        switch (field) {
            case "sex":
                member.sex = sexCode(value);
                break;
            case "name":
                if (value.trim().isEmpty()) return Replies.error("昵称不能为空");
                member.name = value.trim();
                break;
            case "occupation":
                if (value.length() > 10) return Replies.error("职业字段字符不能超过10个字符");
                member.profession = value;
                break;
            default:
                member.birthday = value;
        }
        return Replies.success("修改成功");
    }

    /** Takes a "data:image/…;base64,…" string, keeps the picture and answers in the shape of bean.UserAvatarBean. */
    private static Object uploadImage(StubServer.Call call) throws Exception {
        String data = call.param("image");
        // The app encodes with android.util.Base64.DEFAULT, which wraps lines: the MIME decoder skips the breaks.
        byte[] bytes = Base64.getMimeDecoder().decode(data.substring(data.indexOf(',') + 1));
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
        // A video (from the circle publish screen) is kept as it is; only pictures are checked.
        if (image == null && !data.startsWith("data:video/")) return Replies.error("图片格式不支持");
        String id = call.store.saveImage(bytes);
        String url = call.store.imageUrl(id);
        JSONObject reply = new JSONObject();
        reply.put("image_id", id);
        reply.put("url", url);
        reply.put("l_url", url);
        reply.put("m_url", url);
        reply.put("s_url", url);
        reply.put("xs_url", url);
        reply.put("width", image == null ? "0" : String.valueOf(image.getWidth()));
        reply.put("height", image == null ? "0" : String.valueOf(image.getHeight()));
        reply.put("storage", "local");
        reply.put("last_modified", Store.now());
        return reply;
    }

    /** Makes a kept picture (by image_id) the member's avatar; answers as bean.ImageUpBean. */
    private static Object setAvatar(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return Replies.notSignedIn();
        String id = call.param(call.param("imageId").isEmpty() ? "image" : "imageId");
        if (!call.store.images.containsKey(id)) return Replies.error("图片不存在");
        member.headImg = call.store.imageUrl(id);
        JSONObject data = new JSONObject();
        data.put("avatar", member.headImg);
        JSONObject reply = Replies.success("头像设置成功");
        reply.put("data", data);
        return reply;
    }

    /** Sets the avatar to a picture address (uploaded elsewhere); answers as bean.SumbitResultBean. */
    private static Object updateAvatar(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return Replies.notSignedIn();
        String url = call.param("image");
        if (!url.startsWith("http")) return Replies.error("头像地址不正确");
        member.headImg = url;
        return Replies.success("头像设置成功");
    }

    /** True when {@code code} is the SMS code last sent to {@code phone}; the code is used up. */
    private static boolean takeSmsCode(StubServer.Call call, String phone, String code) {
        String sent = call.store.smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) return false;
        call.store.smsCodes.remove(phone);
        return true;
    }

    static String sha256(String text) throws Exception {
        byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private static Object registerMember(StubServer.Call call) throws Exception {
        String phone = call.param("mobile");
        if (!isPhone(phone)) return Replies.error("手机号格式不正确");
        if (!"true".equals(call.param("reachFlag"))) return Replies.error("请先同意用户协议");
        if (call.param("password").length() < 6) return Replies.error("密码不能少于6位");
        if (!call.param("password").equals(call.param("rePassword"))) return Replies.error("两次输入的密码不一致");
        if (call.store.memberByPhone(phone) != null) return Replies.error("该手机号已注册");
        Store.Member member = call.store.addMember(phone);
        if (!call.param("nickname").trim().isEmpty()) member.uname = call.param("nickname").trim();
        member.passwordHash = sha256(call.param("password"));
        return Replies.success("注册成功");
    }

    private static Object resetPassword(StubServer.Call call) throws Exception {
        String phone = call.param("phone");
        Store.Member member = call.store.memberByPhone(phone);
        if (member == null) return Replies.error("该手机号未注册");
        if (call.param("password").length() < 6) return Replies.error("密码不能少于6位");
        if (!call.param("password").equals(call.param("confirmPassword"))) return Replies.error("两次输入的密码不一致");
        if (!takeSmsCode(call, phone, call.param("code"))) return Replies.error("验证码错误");
        member.passwordHash = sha256(call.param("password"));
        return Replies.success("密码已重置");
    }

    /**
     * Five-argument form (bean.BindingPhoneBean): a WeChat sign-in names its phone and signs in as that
     * member. Two-argument form (bean.SumbitResultBean): the signed-in member changes its phone.
     */
    private static Object bindPhone(StubServer.Call call) {
        String phone = call.param("phone");
        boolean wechat = !call.param("authCode").isEmpty();
        String code = wechat ? call.param("authCode") : call.param("code");
        if (!isPhone(phone)) return Replies.error("手机号格式不正确");
        if (!takeSmsCode(call, phone, code)) return Replies.error("验证码错误");
        if (!wechat) {
            Store.Member member = call.member();
            if (member == null) return Replies.notSignedIn();
            if (call.store.memberByPhone(phone) != null) return Replies.error("该手机号已被绑定");
            member.phone = phone;
            return Replies.success("绑定成功");
        }
        Store.Member member = call.store.memberByPhone(phone);
        boolean known = member != null;
        if (!known) member = call.store.addMember(phone);
        member.neverSignedIn = false;
        call.session().memberId = member.id;
        if (!call.param("openid").isEmpty() && memberByOpenid(call, call.param("openid")) == null) {
            linkOpenid(call, call.param("openid"), member);
        }
        JSONObject data = new JSONObject();
        data.put("is_mobile", known);
        data.put("is_vehicle", !member.vin.isEmpty());
        data.put("msg", "绑定成功");
        JSONObject reply = new JSONObject();
        reply.put("result", "success");
        reply.put("data", data);
        return reply;
    }

    /**
     * WeChat sign-in (api.LoginHelper): an openid that bindPhone linked to a member signs in as that
     * member ("is_mobile" true). An unknown one answers "is_mobile" false, and the app asks for a phone
     * to bind; when a member is signed in already, the openid is linked to that member instead.
     */
    private static Object wechatLogin(StubServer.Call call) {
        String openid = call.param("openid");
        if (openid.isEmpty()) return Replies.error("微信授权失败");
        Store.Member member = memberByOpenid(call, openid);
        if (member == null && call.member() != null) {
            member = call.member();
            linkOpenid(call, openid, member);
        }
        JSONObject data = new JSONObject();
        data.put("is_mobile", member != null);
        data.put("member_id", member == null ? "" : String.valueOf(member.id));
        if (member != null) {
            data.put("first_login", member.neverSignedIn);
            member.neverSignedIn = false;
            call.session().memberId = member.id;
        }
        JSONObject reply = new JSONObject();
        reply.put("data", data);
        return reply;
    }

    private static Store.Member memberByOpenid(StubServer.Call call, String openid) {
        for (JSONObject link : call.store.records("wechat")) {
            if (openid.equals(link.getString("openid"))) return call.store.members.get(link.getInteger("member_id"));
        }
        return null;
    }

    private static void linkOpenid(StubServer.Call call, String openid, Store.Member member) {
        JSONObject link = new JSONObject();
        link.put("openid", openid);
        link.put("member_id", member.id);
        call.store.record("wechat", link);
    }

    /** Checks the code sent to the member's current phone before it may bind another one. */
    private static Object unbindPhone(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return Replies.notSignedIn();
        if (!member.phone.equals(call.param("phone"))) return Replies.error("手机号与当前账号不一致");
        if (!takeSmsCode(call, member.phone, call.param("code"))) return Replies.error("验证码错误");
        return Replies.success("验证成功");
    }

    /** Cancels the account: the member, its posts, comments and sessions are removed. */
    private static Object deleteAccount(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return Replies.result(false, "请先登录");
        call.store.members.remove(member.id);
        call.store.posts.values().removeIf(p -> p.memberId == member.id);
        call.store.comments.values().removeIf(c -> c.memberId == member.id || !call.store.posts.containsKey(c.postId));
        call.store.questions.values().removeIf(q -> q.memberId == member.id);
        call.store.answers.values().removeIf(a -> a.memberId == member.id || !call.store.questions.containsKey(a.questionId));
        call.store.sessions.values().removeIf(s -> Integer.valueOf(member.id).equals(s.memberId));
        return Replies.result(true, "账号已注销");
    }

    private static Object setPayPassword(StubServer.Call call) throws Exception {
        Store.Member member = call.member();
        if (member == null) return Replies.notSignedIn();
        String password = call.param("password");
        if (!password.matches("\\d{6}")) return Replies.error("支付密码为6位数字");
        if (!password.equals(call.param("confirmPassword"))) return Replies.error("两次输入的密码不一致");
        member.payPasswordHash = sha256(password);
        return Replies.success("支付密码设置成功");
    }

    /** The member's own region/address line (bean.SumbitResultBean). */
    private static Object updateAddress(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return Replies.notSignedIn();
        String address = call.param("address").trim();
        if (address.isEmpty()) return Replies.error("地址不能为空");
        member.address = address;
        return Replies.success("修改成功");
    }

    /** bean.MeShoppingAddressBean: the member's delivery addresses ("address" records). */
    private static Object addressList(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return Replies.notSignedIn();
        JSONArray list = new JSONArray();
        for (JSONObject address : call.store.records("address")) {
            if (address.getIntValue("member") == member.id) list.add(address);
        }
        JSONObject reply = new JSONObject();
        reply.put("list", list);
        return reply;
    }

    /** Adds a delivery address, or changes the one named by addressId; one address is the default. */
    private static Object saveAddress(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return Replies.notSignedIn();
        if (call.param("name").trim().isEmpty() || !isPhone(call.param("phone")) || call.param("address").trim().isEmpty()) {
            return Replies.error("请填写完整的收货信息");
        }
        JSONObject address = null;
        for (JSONObject existing : call.store.records("address")) {
            if (existing.getString("addr_id").equals(call.param("addressId")) && existing.getIntValue("member") == member.id) {
                address = existing;
            }
        }
        if (address == null) {
            address = call.store.record("address", new JSONObject());
            address.put("addr_id", address.getString("id"));
            address.put("member", member.id);
            address.put("member_id", String.valueOf(member.id));
            address.put("day", "");
            address.put("time", "");
        }
        boolean isDefault = Boolean.parseBoolean(call.param("isDefault"));
        if (isDefault) {
            for (JSONObject other : call.store.records("address")) {
                if (other.getIntValue("member") == member.id) other.put("is_default", false);
            }
        }
        address.put("name", call.param("name").trim());
        address.put("mobile", call.param("phone"));
        address.put("addr", call.param("address").trim());
        address.put("area", call.param("city"));
        address.put("province", call.param("city"));
        address.put("is_default", isDefault);
        address.put("updatetime", Store.now());
        return Replies.success("保存成功");
    }

    private static Object deleteAddress(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return Replies.notSignedIn();
        boolean removed = call.store.records("address").removeIf(a ->
                a.getString("addr_id").equals(call.param("id")) && a.getIntValue("member") == member.id);
        return removed ? Replies.success("删除成功") : Replies.error("地址不存在");
    }

    private static Object labelList(StubServer.Call call) {
        JSONArray list = new JSONArray();
        for (String label : call.store.interestLabels) {
            JSONObject item = new JSONObject();
            item.put("name", label);
            list.add(item);
        }
        JSONObject reply = new JSONObject();
        reply.put("list", list);
        return reply;
    }

    private static Object saveLabels(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return Replies.notSignedIn();
        JSONArray labels = JSON.parseArray(call.param("labels"));
        if (labels == null || labels.isEmpty()) return Replies.error("请选择兴趣爱好");
        member.interests.clear();
        for (Object label : labels) {
            member.interests.add(String.valueOf(label));
        }
        return Replies.success("保存成功");
    }
}
