// Stand-in for the app's backend (the real one can't be had): the data the stand-in server keeps in memory.
package com.elsafen.guangqi.stub.server;

import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Everything the server knows. Guarded by its own monitor (the server locks it per request). */
final class Store {

    static final class Member {
        int id;
        String phone;
        String uname;
        String name = "";
        String sex = "";
        String birthday = "";
        String profession = "";
        String address = "";
        String headImg = "";
        List<String> interests = new ArrayList<>();
        /** Circle label ids shown as tabs; null = all of them. */
        List<String> circleLabels;
        /** Question label ids; null = all of them. */
        List<String> questionLabels;
        String vin = "";
        boolean vehicleControl;
        boolean vehicleControlBound;
        boolean vehiclePin;
        int integral;
        String regtime;
        String imSig;
        /** SHA-256 of the sign-in password set by register/resetPassword ("" = none). */
        String passwordHash = "";
        String payPasswordHash = "";
        /** SHA-256 of the car-control PIN ("" = none). */
        String pinHash = "";
        /** Owner details given when binding car control (bean.VehicleBindingInfoData), or null. */
        JSONObject vehicleBinding;
        /** A code from sendVerificationCode/getVerifyCode has been checked (for setPin). */
        boolean identityChecked;
        /** True until the member signs in for the first time. */
        boolean neverSignedIn = true;
    }

    /** A circle post. */
    static final class Post {
        int id;
        int memberId;
        String content;
        /** Media type as published: "0" text, "1" pictures, "2" video. */
        String type;
        List<String> files = new ArrayList<>();
        int topicId;
        String province;
        String city;
        String pubtime;
        int visits;
        final Set<Integer> praisedBy = new HashSet<>();
        /** Set by the topic's creator: pinned, marked good, audit state ("1" passed), visibility ("1" all). */
        boolean top;
        boolean good;
        String examine = "1";
        String access = "1";
    }

    /** A comment on a post; a reply when parentId is set. */
    static final class Comment {
        int id;
        int postId;
        int memberId;
        String content;
        String pubtime;
        int parentId;
        int replyToMemberId;
        final Set<Integer> praisedBy = new HashSet<>();
    }

    /** A question in the Q&A section; typeId is its label. */
    static final class Question {
        int id;
        int memberId;
        int typeId;
        String content;
        String pubtime;
        int acceptedAnswerId;
        final Set<Integer> praisedBy = new HashSet<>();
    }

    static final class Answer {
        int id;
        int questionId;
        int memberId;
        String content;
        String pubtime;
        final Set<Integer> praisedBy = new HashSet<>();
    }

    static final class Topic {
        int id;
        int memberId;
        String title;
        String content;
        String imageId;
        int limit;
        int tagId;
        String createTime;
        final Set<Integer> followers = new HashSet<>();
        /** The app's openness levels: "1" closed, "2" half open, "3" open (anyone may post; joining needs no approval). */
        String access = "3";
    }

    /** A request to join a topic; status "0" waiting, "1" approved, "2" refused. */
    static final class JoinRequest {
        int id;
        int topicId;
        int memberId;
        String status = "0";
        String createTime;
    }

    /** A car as its telematics service reports it: status fields by name (bean.VehicleStatusDatas). */
    static final class Vehicle {
        String vin;
        String color = "酷黑·塔夫绸白";
        String carType = "VE-1";
        final Map<String, String> status = new LinkedHashMap<>();
    }

    static final class Session {
        Integer memberId;
        /** Key (16 chars) followed by IV (16 chars) handed out by loginAes, used once. */
        String aesKeyAndIv;
        /** Digits shown by the last captcha picture, checked once. */
        String captcha;
    }

    String baseUrl;
    /** Pushes unread counts to connected members (started with the server). */
    MessageServer messages;
    final Map<Integer, Member> members = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    /** Digits of the last captcha picture handed out (what the user reads off it). */
    String lastCaptcha;
    final Map<String, byte[]> images = new HashMap<>();
    /** Records the app posted, by kind ("device", "visit", "action", …), oldest first. */
    final Map<String, List<JSONObject>> records = new HashMap<>();
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final Map<Integer, Topic> topics = new LinkedHashMap<>();
    final Map<Integer, JoinRequest> joinRequests = new LinkedHashMap<>();
    final Map<Integer, Question> questions = new LinkedHashMap<>();
    final Map<Integer, Answer> answers = new LinkedHashMap<>();
    /** Cars by VIN; a member's virtual car (for the test-drive screens) is kept under "virtual:<member id>". */
    final Map<String, Vehicle> vehicles = new HashMap<>();
    /** Car versions on sale (bean.LoveCarData). */
    final List<JSONObject> carModels = new ArrayList<>();
    /** Uploaded media addresses by the id uploadMedia gave them. */
    final Map<String, String> media = new HashMap<>();
    /** Friends (followed members) of each member. */
    final Map<Integer, Set<Integer>> friends = new HashMap<>();
    /** Circle labels: tag id to title, in display order. */
    final Map<String, String> circleLabels = new LinkedHashMap<>();
    /** Interest labels members choose from. */
    final List<String> interestLabels = new ArrayList<>();
    /** Splash entries, newest last; the newest one is shown. */
    final List<JSONObject> splashes = new ArrayList<>();
    JSONObject latestRelease;
    private int nextId = 1000;

    int nextId() {
        return ++nextId;
    }

    Member memberByPhone(String phone) {
        for (Member member : members.values()) {
            if (member.phone.equals(phone)) return member;
        }
        return null;
    }

    Member addMember(String phone) {
        Member member = new Member();
        member.id = nextId();
        member.phone = phone;
        member.uname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        member.regtime = now();
        members.put(member.id, member);
        return member;
    }

    JSONObject record(String kind, JSONObject record) {
        record.put("id", String.valueOf(nextId()));
        record.put("createtime", now());
        records.computeIfAbsent(kind, k -> new ArrayList<>()).add(record);
        return record;
    }

    List<JSONObject> records(String kind) {
        return records.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    /** The car with this VIN (or virtual-car key), parked and locked when first seen. */
    Vehicle vehicle(String key) {
        return vehicles.computeIfAbsent(key, k -> {
            Vehicle vehicle = new Vehicle();
            vehicle.vin = k;
            String[] closed = {"door_lf_status", "door_rf_status", "door_lb_status", "door_rb_status", "trunk_status"};
            for (String door : closed) vehicle.status.put(door, "2");
            for (String lock : new String[]{"doorlock_lf_status", "doorlock_rf_status", "doorlock_lb_status", "doorlock_rb_status"}) {
                vehicle.status.put(lock, "2");
            }
            vehicle.status.put("air_condition_power", "0");
            vehicle.status.put("air_condition_status", "0");
            vehicle.status.put("air_condition_mode", "0");
            vehicle.status.put("air_condition_fan", "0");
            vehicle.status.put("air_condition_temp", "24");
            vehicle.status.put("air_loop_status", "0");
            vehicle.status.put("charging_status", "0");
            vehicle.status.put("SOC", "80");
            vehicle.status.put("SOH", "100");
            vehicle.status.put("rang_mileage", "320");
            vehicle.status.put("mileage", "0");
            vehicle.status.put("online", "1");
            vehicle.status.put("position_light_status", "0");
            vehicle.status.put("warnning_light_status", "0");
            vehicle.status.put("engine_lock_status", "0");
            vehicle.status.put("ABS_status", "0");
            vehicle.status.put("car_over_status", "0");
            vehicle.status.put("collision_status", "0");
            vehicle.status.put("cruise_control_status", "0");
            vehicle.status.put("extend_vehicles_status", "0");
            vehicle.status.put("water_pump_state", "0");
            vehicle.status.put("temperature_in_car", "24");
            vehicle.status.put("latitude", "");
            vehicle.status.put("longitude", "");
            vehicle.status.put("sendingTime", String.valueOf(System.currentTimeMillis()));
            return vehicle;
        });
    }

    /** Keeps an image and returns its id; it is served at {@link #imageUrl}. */
    String saveImage(byte[] bytes) {
        String id = String.valueOf(nextId());
        images.put(id, bytes);
        return id;
    }

    String imageUrl(String id) {
        return baseUrl + "/images/" + id;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The starting data: a demo member, a splash picture, the label choices and the current release. */
    void seed(String baseUrl) {
        this.baseUrl = baseUrl;
        Member demo = addMember("13800000000");
        demo.uname = "演示用户";
        demo.neverSignedIn = false;
        demo.sex = "1";
        demo.headImg = imageUrl(saveImage(solidPng(96, 96, 0x113C5C)));

        JSONObject splash = new JSONObject();
        splash.put("image_id", saveImage(solidPng(360, 640, 0x2E6BA8)));
        splash.put("url", imageUrl(splash.getString("image_id")));
        splash.put("show_type", "1");
        splash.put("app_type", "android");
        splash.put("desc", "开屏");
        splash.put("p_order", "1");
        splash.put("status", "true");
        splash.put("terms_type", "1");
        splash.put("size", String.valueOf(images.get(splash.getString("image_id")).length));
        splash.put("logo_id", "");
        splash.put("createtime", now());
        splash.put("last_modify", now());
        splashes.add(splash);

        for (String title : Arrays.asList("用车", "自驾", "摄影", "改装", "生活")) {
            circleLabels.put(String.valueOf(nextId()), title);
        }
        interestLabels.addAll(Arrays.asList("自驾游", "摄影", "美食", "运动", "音乐", "电影", "科技", "宠物"));

        String[][] versions = {{"VE-1 舒适版", "NEDC 401km"}, {"VE-1 豪华版", "NEDC 401km · 智能互联"}};
        for (int i = 0; i < versions.length; i++) {
            JSONObject model = new JSONObject();
            model.put("id", String.valueOf(nextId()));
            model.put("version", versions[i][0]);
            model.put("conf", versions[i][1]);
            model.put("ordernum", String.valueOf(i + 1));
            model.put("ifpub", "1");
            model.put("price", null);
            model.put("createtime", now());
            model.put("updatetime", now());
            carModels.add(model);
        }

        latestRelease = new JSONObject();
        latestRelease.put("versionCode", "1");
        latestRelease.put("versionName", "1.0");
        latestRelease.put("appSize", "0");
        latestRelease.put("apkUrl", "");
        latestRelease.put("appDes", "");
        latestRelease.put("Internalupdate", "false");
        latestRelease.put("JumpToBrowserLinks", "");
        latestRelease.put("forceToUpdate", "false");
    }

    static byte[] solidPng(int width, int height, int rgb) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        return Glyphs.png(image);
    }
}
