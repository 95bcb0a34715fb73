// Stand-in for the app's backend (the real one can't be had): owner certification, car-control binding, PIN.
package com.elsafen.guangqi.stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Certification makes a member a car owner (its VIN is kept); binding car control and setting the
 * control PIN follow. Dealers (for the certification pickers) are "shop" records, which nothing in
 * the app creates. Codes sent here are SMS codes to the member's own phone ({@code lastSmsCode}).
 */
final class OwnerEndpoints {
    private OwnerEndpoints() {
    }

    static void register(StubServer server) {
        server.route("getProvinces", call -> regions(call, "FProvince", null, null));
        server.route("getCities", call -> regions(call, "FCity", "FProvince", call.param("province")));
        server.route("getShops", call -> regions(call, "FAdminShopName", "FCity", call.param("cityCode")));
        server.route("submitCertify", OwnerEndpoints::certify);
        server.route("submitCertifyAppeal", OwnerEndpoints::appeal);
        server.route("getAuthStatus", OwnerEndpoints::authStatus);
        server.route("unionLogin", OwnerEndpoints::unionLogin);
        server.route("bindCar", OwnerEndpoints::unionLogin);

        server.route("getVehicleBinding", OwnerEndpoints::bindingMember);
        server.route("getVehicleBindingInfo", OwnerEndpoints::bindingInfo);
        server.route("bindVehicle", OwnerEndpoints::bindVehicle);
        StubServer.Endpoint sendCode = OwnerEndpoints::sendCodeToOwnPhone;
        server.route("getVerifyCode", sendCode);
        server.route("sendVerificationCode", sendCode);
        server.route("unbindVehicle", OwnerEndpoints::unbindVehicle);
        server.route("verifyIdentityCard", OwnerEndpoints::verifyIdentity);
        server.route("setPin", OwnerEndpoints::setPin);
        server.route("checkPin", OwnerEndpoints::checkPin);
    }

    /** bean.VehicleBindingSuccess. */
    private static JSONObject outcome(int code, String message) {
        JSONObject reply = Replies.result(code == 200, message);
        reply.put("code", code);
        return reply;
    }

    /** bean.CertifyCP: distinct values of {@code field} over the dealers matching {@code parent}. */
    private static Object regions(StubServer.Call call, String field, String parentField, String parent) {
        Set<String> seen = new LinkedHashSet<>();
        JSONArray list = new JSONArray();
        for (JSONObject shop : call.store.records("shop")) {
            if (parentField != null && !parent.equals(shop.getString(parentField))) continue;
            String value = shop.getString(field);
            if (value == null || !seen.add(value)) continue;
            JSONObject item = new JSONObject();
            item.put("FItemId", field.equals("FAdminShopName") ? shop.getString("id") : value);
            item.put("FName", value);
            item.put("FParentId", parent);
            item.put("FAdminShopName", shop.getString("FAdminShopName"));
            item.put("FAppID", shop.getString("id"));
            list.add(item);
        }
        JSONObject reply = new JSONObject();
        reply.put("list", list);
        return reply;
    }

    /** A VIN: 17 letters and digits without I, O and Q. */
    private static boolean isVin(String vin) {
        return vin.matches("[A-HJ-NPR-Z0-9]{17}");
    }

    /** bean.CertifySubmit: the member becomes the owner of the car with this VIN. */
    private static Object certify(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return Replies.notSignedIn();
        String vin = call.param("vin").trim().toUpperCase();
        if (!isVin(vin)) return Replies.error("请输入正确的17位车架号");
        if (!member.phone.equals(call.param("phone"))) return Replies.error("手机号与购车信息不一致");
        for (Store.Member other : call.store.members.values()) {
            if (other != member && vin.equals(other.vin)) return Replies.error("该车辆已被其他账号认证");
        }
        member.vin = vin;
        call.store.vehicle(vin);
        JSONObject reply = Replies.success("认证成功");
        reply.put("data", vin);
        return reply;
    }

    private static Object appeal(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return Replies.notSignedIn();
        if (call.param("content").trim().isEmpty()) return Replies.error("请填写申诉内容");
        JSONObject record = new JSONObject();
        record.putAll(call.params());
        record.put("member", member.id);
        call.store.record("appeal", record);
        JSONObject reply = Replies.success("申诉已提交");
        reply.put("data", record.getString("id"));
        return reply;
    }

    private static Object authStatus(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return Replies.notSignedIn();
        JSONObject reply = Replies.result(true, member.vin.isEmpty() ? "未认证" : "已认证");
        reply.put("status", member.vin.isEmpty() ? "0" : "1");
        return reply;
    }

    /**
     * bean.AutherCarBean: "200" when the member is a certified owner, else "201" while no WeChat
     * account is linked to the member (the app authorizes WeChat), "202" once one is (the app certifies).
     */
    private static Object unionLogin(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return Replies.notSignedIn();
        JSONObject reply = new JSONObject();
        boolean owner = !member.vin.isEmpty();
        boolean wechat = false;
        for (JSONObject link : call.store.records("wechat")) {
            wechat |= link.getIntValue("member_id") == member.id;
        }
        reply.put("code", owner ? "200" : wechat ? "202" : "201");
        reply.put("messgae", owner ? "已认证车主" : "未认证车主");
        reply.put("result", owner);
        return reply;
    }

    /** bean.VehicleBindingBean: the member's record (its fields as in bean.Members). */
    private static Object bindingMember(StubServer.Call call) throws Exception {
        Store.Member member = call.member();
        if (member == null) return outcome(401, "请先登录");
        JSONObject reply = outcome(200, "ok");
        JSONObject data = AccountEndpoints.memberJson(member);
        data.put("interest", member.interests);
        data.put("is_vehicle", member.vin.isEmpty() ? "0" : "1");
        data.put("FVIN", member.vin);
        data.put("FPhoneNum", member.phone);
        data.put("mobile", member.phone);
        reply.put("data", data);
        return reply;
    }

    /** bean.VehicleBindingInfoBean: the owner details given when car control was bound. */
    private static Object bindingInfo(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return outcome(401, "请先登录");
        if (member.vehicleBinding == null) return outcome(201, "未绑定车辆");
        JSONObject reply = outcome(200, "ok");
        reply.put("data", member.vehicleBinding);
        return reply;
    }

    /** Binds car control to the member's certified car. */
    private static Object bindVehicle(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return outcome(401, "请先登录");
        if (member.vin.isEmpty()) return outcome(201, "请先认证车主");
        if (!member.vin.equalsIgnoreCase(call.param("vin").trim())) return outcome(201, "车架号与认证车辆不一致");
        if (call.param("name").trim().isEmpty() || call.param("identityCard").trim().isEmpty()) {
            return outcome(201, "请填写完整的车主信息");
        }
        JSONObject binding = new JSONObject();
        binding.put("name", call.param("name").trim());
        binding.put("id_card", call.param("identityCard").trim());
        binding.put("mobile", call.param("phone"));
        binding.put("engine_number", call.param("engineNumber").trim());
        binding.put("brand", call.store.vehicle(member.vin).carType);
        member.vehicleBinding = binding;
        member.vehicleControl = true;
        member.vehicleControlBound = true;
        return outcome(200, "绑定成功");
    }

    private static Object sendCodeToOwnPhone(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return outcome(401, "请先登录");
        call.store.smsCodes.put(member.phone, Crypto.randomDigits(6));
        return outcome(200, "验证码已发送");
    }

    private static boolean takeCode(StubServer.Call call, Store.Member member, String code) {
        String sent = call.store.smsCodes.get(member.phone);
        if (sent == null || !sent.equals(code)) return false;
        call.store.smsCodes.remove(member.phone);
        return true;
    }

    private static Object unbindVehicle(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return outcome(401, "请先登录");
        if (!member.vehicleControlBound) return outcome(201, "未绑定车辆");
        if (!member.phone.equals(call.param("phone")) || !takeCode(call, member, call.param("code"))) {
            return outcome(201, "验证码错误");
        }
        member.vehicleBinding = null;
        member.vehicleControlBound = false;
        member.vehiclePin = false;
        member.pinHash = "";
        return outcome(200, "解绑成功");
    }

    /** Checks the owner's id card number and the SMS code before a PIN is set. */
    private static Object verifyIdentity(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return outcome(401, "请先登录");
        if (member.vehicleBinding == null) return outcome(201, "请先绑定车辆");
        if (!member.vehicleBinding.getString("id_card").equalsIgnoreCase(call.param("identityCard").trim())) {
            return outcome(201, "证件号码不正确");
        }
        if (!takeCode(call, member, call.param("code"))) return outcome(201, "验证码错误");
        member.identityChecked = true;
        return outcome(200, "验证成功");
    }

    private static Object setPin(StubServer.Call call) throws Exception {
        Store.Member member = call.member();
        if (member == null) return outcome(401, "请先登录");
        if (!member.identityChecked) return outcome(201, "请先完成身份验证");
        if (!call.param("pin").matches("\\d{6}")) return outcome(201, "PIN码为6位数字");
        member.pinHash = AccountEndpoints.sha256(call.param("pin"));
        member.vehiclePin = true;
        member.identityChecked = false;
        return outcome(200, "PIN码设置成功");
    }

    private static Object checkPin(StubServer.Call call) throws Exception {
        Store.Member member = call.member();
        if (member == null) return outcome(401, "请先登录");
        if (member.pinHash.isEmpty()) return outcome(201, "请先设置PIN码");
        if (!member.pinHash.equals(AccountEndpoints.sha256(call.param("pin")))) return outcome(201, "PIN码错误");
        return outcome(200, "验证成功");
    }
}
