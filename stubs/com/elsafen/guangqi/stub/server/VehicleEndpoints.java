// Stand-in for the app's backend (the real one can't be had): the cars, their status and remote commands.
package com.elsafen.guangqi.stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * A plain stand-in for the telematics service: each car is a set of status fields in the store; a remote
 * command is accepted (code "200") and applied to them at once, and status reads return them. Members
 * without a car get a virtual one for the test-drive screens.
 */
final class VehicleEndpoints {
    private VehicleEndpoints() {
    }

    static void register(StubServer server) {
        server.route("getLoveCars", VehicleEndpoints::models);
        server.route("getLoveCarDiscounts", VehicleEndpoints::discounts);
        server.route("getNearbyShops", VehicleEndpoints::shops);

        StubServer.Endpoint overview = VehicleEndpoints::overview;
        server.route("getCarStatus", overview);
        server.route("carStatus", overview);
        server.route("fetchCarColor", overview);

        StubServer.Endpoint status = VehicleEndpoints::status;
        server.route("getVehicleStatus", status);
        server.route("queryVehicleStatus", status);
        server.route("getVehicleControlState", status);
        server.route("getVehicleInfo", status);
        server.route("sendVehicleCmd", VehicleEndpoints::command);
        server.route("getBatteryHealth", VehicleEndpoints::batteryHealth);

        StubServer.Endpoint reservation = VehicleEndpoints::reservation;
        server.route("fetchReservation", reservation);
        server.route("getBookingInfo", reservation);
        server.route("getReservationServiceUrl", reservation);
        StubServer.Endpoint mall = VehicleEndpoints::mallOrder;
        server.route("getMallOrder", mall);
        server.route("fetchMallRedirect", mall);
        server.route("nearbyElectricPiles", VehicleEndpoints::stations);
        server.route("stationInfo", VehicleEndpoints::station);
        server.route("chargeShops", VehicleEndpoints::chargeShops);
    }

    /** bean.MapElectricPileBean: the charging stations ("station" records), nearest to lat/lng first. */
    private static Object stations(StubServer.Call call) {
        JSONArray list = new JSONArray();
        for (JSONObject station : nearest(call, call.store.records("station"), "StationLat", "StationLng")) {
            JSONObject item = new JSONObject();
            for (String key : new String[]{"StationID", "StationLat", "StationLng", "StationName", "ServiceType"}) {
                item.put(key, station.getString(key));
            }
            list.add(item);
        }
        JSONObject reply = Replies.result(true, "ok");
        reply.put("list", list);
        return reply;
    }

    /** bean.ChargingStationinfoBean: one "station" record by its StationID; result false when there is none. */
    private static Object station(StubServer.Call call) {
        for (JSONObject station : call.store.records("station")) {
            if (call.param("stationId").equals(station.getString("StationID"))) {
                JSONObject reply = Replies.result(true, "ok");
                reply.put("list", station);
                return reply;
            }
        }
        return Replies.result(false, "没有该电站");
    }

    /** bean.ChagMapShopBean: shops with chargers ("chargeShop" records), nearest to lat/lng first. */
    private static Object chargeShops(StubServer.Call call) {
        JSONObject reply = Replies.result(true, "ok");
        reply.put("data", new JSONArray(new java.util.ArrayList<Object>(
                nearest(call, call.store.records("chargeShop"), "FShopLat", "FShopLng"))));
        return reply;
    }

    private static java.util.List<JSONObject> nearest(StubServer.Call call, java.util.List<JSONObject> places,
                                                      String latKey, String lngKey) {
        double lat = parse(call.param("lat"));
        double lng = parse(call.param("lng"));
        java.util.List<JSONObject> sorted = new java.util.ArrayList<>(places);
        sorted.sort(java.util.Comparator.comparingDouble(place -> {
            double dLat = parse(place.getString(latKey)) - lat;
            double dLng = (parse(place.getString(lngKey)) - lng) * Math.cos(Math.toRadians(lat));
            return dLat * dLat + dLng * dLng;
        }));
        return sorted;
    }

    private static double parse(String number) {
        try {
            return Double.parseDouble(number);
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    private static Object models(StubServer.Call call) {
        JSONObject reply = Replies.result(true, "ok");
        reply.put("data", new JSONArray(new java.util.ArrayList<Object>(call.store.carModels)));
        return reply;
    }

    /** bean.LoveCarDiscountsBean: running-cost comparisons; result false while there are none. */
    private static Object discounts(StubServer.Call call) {
        java.util.List<JSONObject> items = call.store.records("carDiscount");
        JSONObject reply = new JSONObject();
        reply.put("result", !items.isEmpty());
        reply.put("data", new JSONArray(new java.util.ArrayList<Object>(items)));
        for (JSONObject item : items) {
            if ("1".equals(item.getString("is_default"))) reply.put("v_data", item);
        }
        return reply;
    }

    /** bean.LoveCarNearbyShopBean: dealer shops. */
    private static Object shops(StubServer.Call call) {
        JSONObject reply = Replies.result(true, "ok");
        reply.put("data", new JSONArray(new java.util.ArrayList<Object>(call.store.records("shop"))));
        return reply;
    }

    /** The caller's car: by the VIN it sends, else its own, else its virtual car. */
    private static Store.Vehicle vehicle(StubServer.Call call) {
        String vin = call.param("vin");
        if (!vin.isEmpty() && call.store.vehicles.containsKey(vin)) return call.store.vehicles.get(vin);
        Store.Member member = call.member();
        if (member == null) return null;
        return call.store.vehicle(member.vin.isEmpty() ? "virtual:" + member.id : member.vin);
    }

    /** {code "200", datas: {fcarColor, fcarColorURL, carType, rspBody: {SOC, rang_mileage, charging_status}}}. */
    private static Object overview(StubServer.Call call) {
        Store.Vehicle vehicle = vehicle(call);
        if (vehicle == null) return code("401", "请先登录");
        JSONObject body = new JSONObject();
        body.put("SOC", Integer.parseInt(vehicle.status.get("SOC")));
        body.put("rang_mileage", vehicle.status.get("rang_mileage"));
        body.put("charging_status", vehicle.status.get("charging_status"));
        JSONObject datas = new JSONObject();
        datas.put("fcarColor", vehicle.color);
        datas.put("fcarColorURL", "");
        datas.put("carType", vehicle.carType);
        datas.put("rspBody", body);
        JSONObject reply = code("200", "ok");
        reply.put("datas", datas);
        return reply;
    }

    /** bean.VehicleStatusBean. */
    private static Object status(StubServer.Call call) {
        Store.Vehicle vehicle = vehicle(call);
        if (vehicle == null) return code("401", "请先登录");
        JSONObject datas = new JSONObject();
        datas.putAll(vehicle.status);
        datas.put("soc1", Double.parseDouble(vehicle.status.get("SOC")));
        datas.put("FCarColorURL", "");
        datas.put("evcc_battery_voltage", Float.parseFloat(vehicle.status.getOrDefault("evcc_battery_voltage", "12.6")));
        datas.put("airTimingOpenDuration", 0L);
        datas.put("airWorkDuration", 0L);
        datas.put("airSocCreateValue", 0L);
        datas.put("startTime", 0L);
        datas.put("runTime", 0L);
        JSONObject reply = code("200", "ok");
        reply.put("datas", datas);
        return reply;
    }

    /**
     * bean.SendVehicleCmdBean. Service 1 is the air conditioner (command 1 starts it, 2 stops it; the app reads
     * a running one from fan speed 1-7), service 2 the door lock (command 1 locks, 2 unlocks); every command is
     * logged as a "command" record.
     */
    private static Object command(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return code("401", "请先登录");
        if (member.vin.isEmpty() || !member.vin.equals(call.param("vin"))) return code("201", "车辆未绑定");
        Store.Vehicle vehicle = call.store.vehicle(member.vin);
        String type = call.param("type");
        String value = call.param("value");
        if (type.equals("2")) {
            String lock = value.equals("1") ? "2" : "1";
            for (String door : new String[]{"doorlock_lf_status", "doorlock_rf_status", "doorlock_lb_status", "doorlock_rb_status"}) {
                vehicle.status.put(door, lock);
            }
        } else if (type.equals("1") && (value.equals("1") || value.equals("2"))) {
            String on = value.equals("1") ? "1" : "0";
            vehicle.status.put("air_condition_power", on);
            vehicle.status.put("air_condition_status", on);
            vehicle.status.put("air_condition_fan", on);
        }
        vehicle.status.put("sendingTime", String.valueOf(System.currentTimeMillis()));
        JSONObject record = new JSONObject();
        record.put("vin", member.vin);
        record.put("type", type);
        record.put("value", value);
        call.store.record("command", record);
        JSONObject reply = code("200", "请求已发送");
        reply.put("datas", record.getString("id"));
        return reply;
    }

    /** bean.Electromagneticdiagnosis: battery health of the caller's car. */
    private static Object batteryHealth(StubServer.Call call) {
        Store.Vehicle vehicle = vehicle(call);
        if (vehicle == null) return code("401", "请先登录");
        JSONObject datas = new JSONObject();
        datas.put("fvin", vehicle.vin);
        datas.put("healthValue", vehicle.status.get("SOH"));
        datas.put("chargeFast", "0");
        datas.put("chargeSlow", "0");
        datas.put("chargeTimeMonth", 0);
        datas.put("milesDay", "0");
        datas.put("comments", "");
        JSONObject reply = code("200", "ok");
        reply.put("datas", datas);
        return reply;
    }

    /** The maintenance-booking page for the caller's car (code "200", datas = its address). */
    private static Object reservation(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return code("401", "请先登录");
        JSONObject reply = code("200", "ok");
        reply.put("datas", call.store.baseUrl + "/h5/reservation?member_id=" + member.id);
        return reply;
    }

    /** The shop's order page (code "0", redirect = its address). */
    private static Object mallOrder(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return code("401", "请先登录");
        JSONObject reply = code("0", "");
        reply.put("redirect", call.store.baseUrl + "/h5/mall-order?member_id=" + member.id);
        return reply;
    }

    private static JSONObject code(String code, String message) {
        JSONObject reply = new JSONObject();
        reply.put("code", code);
        reply.put("message", message);
        return reply;
    }
}
