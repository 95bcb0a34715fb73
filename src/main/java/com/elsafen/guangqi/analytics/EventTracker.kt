package com.elsafen.guangqi.analytics

import android.content.Context
import com.obtaren.ObtarenAgent
import com.obtaren.utils.InternalAgent
import com.elsafen.guangqi.bean.Members
import com.elsafen.guangqi.utils.DateUtils

/**
 * 埋点统计
 */
object EventTracker {

    /** Callers reach the tracker both directly and through `instance`. */
    val instance get() = this

    /**
     * 点赞
     */
    fun trackLike(
        context: Context,
        source: String,
        topic_id: String,
        topic_name: String,
        type: String,
        item_content_type: String,
        item_id: String,
        item_name: String,
        liked_nickname: String,
        commented_content_id: String
    ) {
        // HashMap<String, Any> cannot hold null values. That is why nullable arguments elsewhere
        // in this object are replaced with "" before insertion. All arguments here are non-null.
        val eventAttrs = HashMap<String, Any>()
        eventAttrs["source"] = source
        eventAttrs["item_id"] = item_id
        // 内容名称(新闻/视频/话题描述) string
        eventAttrs["item_name"] = item_name
        //（外链）业务子属性
        eventAttrs["topic_id"] = topic_id
        eventAttrs["topic_name"] = topic_name
        //（外链）内容子属性
        eventAttrs["type"] = type
        //（外链）内容子属性
        eventAttrs["item_content_type"] = item_content_type
        // 被点赞人昵称 string
        eventAttrs["liked_nickname"] = liked_nickname
        // 点赞的评论ID string
        eventAttrs["commented_content_id"] = commented_content_id
        // Each track call sends one named event carrying this map. The profileSet calls further
        // down write user attributes instead of recording an event.
        ObtarenAgent.track(context, "like", eventAttrs)
    }

    /**
     * 按钮点击
     * @param title 页面标题
     * @param user_type 是普通会员/非会员/车主/经销商
     * @param btn_name 按钮名称
     */
    fun trackButtonClick(context: Context, title: String, user_type: String, btn_name: String) {
        val eventAttrs = HashMap<String, Any>()
        // The backslash stops Kotlin string templating, so the key sent is the literal "$title".
        // The same escaping is used for "$share", "$province" and "$city".
        eventAttrs["\$title"] = title
        eventAttrs["user_type"] = user_type
        eventAttrs["btn_name"] = btn_name
        ObtarenAgent.track(context, "btn_click", eventAttrs)
    }

    /**
     * 购车车型
     */
    fun trackChooseCarConfig(context: Context, car_config: String) {
        val eventAttrs = HashMap<String, Any>()
        eventAttrs["car_config"] = car_config
        ObtarenAgent.track(context, "choose_car_config", eventAttrs)
    }

    /**
     * 兴趣设置
     * 个人兴趣选择
     * @param title 页面标题
     * @param interest_tag 兴趣标签
     */
    fun trackChooseTag(context: Context, title: String, interest_tag: List<String>) {
        val eventAttrs = HashMap<String, Any>()
        eventAttrs["\$title"] = title
        // Interest tags go in as a List here, while setUserProfile stores them as an array.
        eventAttrs["interest_tag"] = interest_tag
        ObtarenAgent.track(context, "choose_tag", eventAttrs)
    }

    /**
     * 收藏
     * @param item_content_type 内容类型	（新闻/视频/话题圈）
     * @param item_id 内容ID
     * @param item_name 内容名称
     * @param click_type 操作（收藏/取消收藏）
     * @param is_success 是否成功
     * @param reason 失败原因
     */
    fun trackFavor(
        context: Context, item_content_type: String,
        item_id: String,
        item_name: String, click_type: String,
        is_success: Boolean, reason: String
    ) {
        val eventAttrs = HashMap<String, Any>()
        eventAttrs["item_content_type"] = item_content_type
        eventAttrs["item_id"] = item_id
        eventAttrs["item_name"] = item_name
        eventAttrs["click_type"] = click_type
        eventAttrs["is_success"] = is_success
        eventAttrs["reason"] = reason
        ObtarenAgent.track(context, "favor", eventAttrs)
    }

    /**
     * 评论
     * @param type 业务类型（话题）
     * @param item_content_type 内容类型
     * @param item_id 内容ID
     * @param item_name 内容名称
     * @param comment_id 评论ID
     * @param comment_type 评论等级（一级评论/二级评论）
     * @param commented_content_id 被评论的内容ID
     * @param topic_id 话题ID
     * @param topic_name 话题名称
     */
    fun trackComment(
        context: Context,
        type: String,
        item_content_type: String,
        item_id: String,
        item_name: String,
        comment_id: String,
        comment_type: String,
        commented_content_id: String,
        topic_id: String,
        topic_name: String
    ) {
        val eventAttrs = HashMap<String, Any>()
        eventAttrs["type"] = type
        eventAttrs["item_content_type"] = item_content_type
        eventAttrs["item_id"] = item_id
        eventAttrs["item_name"] = item_name
        eventAttrs["topic_id"] = topic_id
        eventAttrs["topic_name"] = topic_name
        eventAttrs["comment_id"] = comment_id
        eventAttrs["comment_type"] = comment_type
        eventAttrs["commented_content_id"] = commented_content_id
        ObtarenAgent.track(context, "comment", eventAttrs)
    }

    /**
     * 分享
     * @param type 业务类型（话题）
     * @param item_content_type 内容类型	（新闻/视频/话题圈）
     * @param item_id 内容ID
     * @param item_name 内容名称
     * @param view_num 阅览量
     * @param like_num 点赞量
     * @param review_num 评论量
     * @param favor_num 收藏量
     * @param share_method 分享方式（朋友圈/微信好友/微博/QQ/QQ空间）
     * @param is_success 是否成功
     * @param reason 失败原因
     */
    fun trackShare(
        context: Context,
        type: String,
        item_content_type: String,
        item_id: String,
        item_name: String,
        view_num: Int,
        like_num: Int,
        review_num: Int,
        favor_num: Int,
        share_method: String,
        is_success: Boolean,
        reason: String
    ) {
        val eventAttrs = HashMap<String, Any>()
        eventAttrs["type"] = type
        eventAttrs["item_content_type"] = item_content_type
        eventAttrs["item_id"] = item_id
        eventAttrs["item_name"] = item_name
        eventAttrs["view_num"] = view_num
        eventAttrs["like_num"] = like_num
        eventAttrs["review_num"] = review_num
        eventAttrs["favor_num"] = favor_num
        eventAttrs["share_method"] = share_method
        eventAttrs["is_success"] = is_success
        eventAttrs["reason"] = reason
        // The event name is the escaped literal "$share", unlike the plain names of the other
        // events.
        ObtarenAgent.track(context, "\$share", eventAttrs)
    }

    /**
     * 车友群状态
     * @param circle_num 加入车友群数量
     * @param favor_num 收藏文章数量
     */
    fun setCircleStats(context: Context, circle_num: Int, favor_num: Int) {
        val attributes = HashMap<String, Any>()
        attributes["circle_num"] = circle_num
        attributes["favor_num"] = favor_num
        // These counts are written as user attributes, not as an event, so no "circle" or "favor"
        // event results from this call.
        ObtarenAgent.profileSet(context, attributes)
    }

    /**
     * 设置用户属性
     * @param user_identity 用户身份	(车主/非车主)
     * @param user_type	用户类型（普通用户/经销商）
     * @param app_register_date APP注册日期
     * @param interest_tag 兴趣
     * @param nickname 昵称
     * @param sex	性别 string
     * @param birthday	生日 string
     * @param career	职业 string
     * @param app_event_num	活动参与次数	number
     * @param app_points APP总积分	number
     * @param vin VIN号码	string
     * @param area 地区	string
     * @param now_province 所在省份	string
     * @param now_city 所在城市	string
     */
    fun setUserProfile(
        context: Context, user_identity: String?, user_type: String?,
        app_register_date: String,
        interest_tag: Array<String?>, nickname: String?, sex: String?, birthday: String,
        career: String?, app_event_num: Int,
        app_points: Int, vin: String?, area: String?, now_province: String?, now_city: String?
    ) {
        val attributes = HashMap<String, Any>()
        // Nullable fields fall back to "" so every key is present in the map. app_register_date
        // and birthday are non-null and are stored as given.
        attributes["user_identity"] = user_identity ?: ""
        attributes["user_type"] = user_type ?: ""
        attributes["app_register_date"] = app_register_date//注册时间
        attributes["interest_tag"] = interest_tag
        attributes["nickname"] = nickname ?: ""
        attributes["sex"] = sex ?: ""
        attributes["birthday"] = birthday
        attributes["career"] = career ?: ""
        attributes["app_event_num"] = app_event_num
        attributes["app_points"] = app_points
        attributes["vin"] = vin ?: ""
        attributes["area"] = area ?: ""
        attributes["now_province"] = now_province ?: ""
        attributes["now_city"] = now_city ?: ""
        ObtarenAgent.profileSet(context, attributes)
    }

    /**
     * 设置用户所在地区及专营店信息
     * @param vin 当前车主VIN
     * @param name 选中车辆名称
     */
    fun setRegionProfile(
        context: Context, province: String?, city: String?,
        special_shop_name: String?, vin: String?, name: String?
    ) {
        val attributes = HashMap<String, Any>()
        // An absent province or city is sent as "", not left out.
        attributes["\$province"] = province ?: ""
        attributes["\$city"] = city ?: ""
        attributes["special_shop_name"] = special_shop_name ?: ""
        attributes["vin"] = vin ?: ""
        attributes["name"] = name ?: ""
        ObtarenAgent.profileSet(context, attributes)
    }

    /**
     * 登录注销
     * @param cancel_date 注销时间
     */
    fun setCancelDate(context: Context, cancel_date: String) {
        val attributes = HashMap<String, Any>()
        attributes["cancel_date"] = cancel_date
        ObtarenAgent.profileSet(context, attributes)
    }

    /**
     * 登录时间
     * @param login_last_time 最后登录时间
     */
    fun setLoginLastTime(context: Context, login_last_time: String) {
        val attributes = HashMap<String, Any>()
        attributes["login_last_time"] = login_last_time
        ObtarenAgent.profileSet(context, attributes)
    }

    /**
     * 资源点击事件
     * @param title 页面标题 string
     * @param resource_type 资源类型 string
     * @param content_type 内容类型 string
     * @param resource_module_name 资源模块名称 string
     * @param resource_content_name 资源内容模块名称 string
     * @param item_id 内容ID string 非内容类资源点为空
     * @param item_name 标的名称
     * @param link_page_url 跳转页面url
     */
    fun trackResourceClick(
        context: Context, title: String, resource_type: String, content_type: String,
        resource_module_name: String?, resource_content_name: String?,
        item_id: String?, item_name: String?, link_page_url: String?, rank: Int
    ) {
        val eventAttrs = HashMap<String, Any>()
        eventAttrs["\$title"] = title
        eventAttrs["resource_type"] = resource_type
        eventAttrs["content_type"] = content_type
        eventAttrs["resource_module_name"] = resource_module_name ?: ""
        eventAttrs["resource_content_name"] = resource_content_name ?: ""
        eventAttrs["item_id"] = item_id ?: ""
        // rank is the only numeric attribute of this event. The nullable strings default to "", so
        // item_id is "" for resources that are not content.
        eventAttrs["rank"] = rank
        eventAttrs["item_name"] = item_name ?: ""
        eventAttrs["link_page_url"] = link_page_url ?: ""
        ObtarenAgent.track(context, "resource_click", eventAttrs)
    }

    /**
     * Records the car-owner authentication result under "auth_car_owner" with the same is_success
     * and reason pair used by trackFavor and trackLogin.
     */
    fun trackAuthCarOwner(
        context: Context,
        is_success: Boolean,
        reason: String,
        source: String,
        item_id: String,
        item_name: String
    ) {
        val eventAttrs = HashMap<String, Any>()
        eventAttrs["source"] = source
        eventAttrs["item_id"] = item_id
        eventAttrs["item_name"] = item_name
        eventAttrs["is_success"] = is_success
        eventAttrs["reason"] = reason
        ObtarenAgent.track(context, "auth_car_owner", eventAttrs)
    }

    /**
     * 查看视频图文详情
     * @param nickname 用户昵称
     * @param item_id 视频id
     * @param pic_num 图片数量num
     * @param video_num 视频时长（秒）
     * @param view_num 浏览量
     * @param like_num 点赞量
     * @param review_num 评论量
     * @param topic_id 话题ID
     */
    fun trackViewCircleItem(
        context: Context,
        nickname: String,
        item_id: String,
        pic_num: Int,
        video_num: Int,
        view_num: Int,
        like_num: Int,
        review_num: Int,
        publish_date: String,
        topic_id: String,
        topic_name: String
    ) {
        val eventAttrs = HashMap<String, Any>()
        eventAttrs["nickname"] = nickname
        eventAttrs["item_id"] = item_id
        eventAttrs["pic_num"] = pic_num
        eventAttrs["video_num"] = video_num
        eventAttrs["view_num"] = view_num
        eventAttrs["like_num"] = like_num
        eventAttrs["review_num"] = review_num
        eventAttrs["publish_date"] = publish_date
        eventAttrs["topic_id"] = topic_id
        eventAttrs["topic_name"] = topic_name
        ObtarenAgent.track(context, "view_circle_item", eventAttrs)
    }

    /**
     * 查看文章详情
     * @param item_content_type 内容类型	（新闻/视频）
     * @param item_id 内容ID
     * @param item_name 内容名称
     * @param view_num 阅览量
     * @param like_num 点赞量
     * @param review_num 评论量
     * @param favor_num 收藏量
     */
    fun trackViewNewsItem(
        context: Context,
        item_content_type: String,
        item_id: String,
        item_name: String,
        publish_date: String,
        view_num: Int,
        like_num: Int,
        review_num: Int,
        favor_num: Int
    ) {
        val eventAttrs = HashMap<String, Any>()
        eventAttrs["item_content_type"] = item_content_type
        eventAttrs["item_id"] = item_id
        eventAttrs["item_name"] = item_name
        eventAttrs["publish_date"] = publish_date
        eventAttrs["view_num"] = view_num
        eventAttrs["like_num"] = like_num
        eventAttrs["review_num"] = review_num
        eventAttrs["favor_num"] = favor_num
        ObtarenAgent.track(context, "view_news_item", eventAttrs)
    }

    /**
     * 登录
     * @param user_id 用户ID	string
     * @param login_method 登录方式	string（手机登录/密码登录/一键绑定登录）
     * @param login_time 登录时间	date
     * @param is_success 是否成功	bool
     * @param reason 失败原因	string
     */
    fun trackLogin(
        context: Context,
        user_id: String,
        login_method: String,
        login_time: String,
        is_success: Boolean,
        reason: String
    ) {
        val eventAttrs = HashMap<String, Any>()
        eventAttrs["user_id"] = user_id
        eventAttrs["login_method"] = login_method
        eventAttrs["login_time"] = login_time
        eventAttrs["is_success"] = is_success
        eventAttrs["reason"] = reason
        // alias links the SDK's current identity to user_id only while InternalAgent reports no
        // login. It runs before the track call, so the "login_in" event is recorded after the link
        // is made.
        if (!InternalAgent.getLogin(context)) {
            ObtarenAgent.alias(context, user_id)
        }
        ObtarenAgent.track(context, "login_in", eventAttrs)
    }

    /**
     * 完善个人信息
     * @param title 页面
     */
    fun trackInputPersonalInfo(context: Context, title: String) {
        val eventAttrs = HashMap<String, Any>()
        eventAttrs["\$title"] = title
        ObtarenAgent.track(context, "input_personal_info", eventAttrs)
    }

    /**
     * 深链接之弹窗弹出事件
     * 在该event的attributes属性下包含如下字段：
     * @title 页面标题 string
     * @type 弹窗类型 string
     * @pop_name 活动名称 string
     * @item_id 活动id string 活动id
     * @item_name 活动名称 string 活动名称
     * @link_page_url 跳转后页面url string 跳转后页面url
     */
    fun trackPopUp(
        context: Context,
        title: String,
        type: String,
        pop_name: String,
        item_id: String?,
        item_name: String?,
        link_page_url: String?
    ) {
        val eventAttrs = HashMap<String, Any>()
        eventAttrs["\$title"] = title
        eventAttrs["type"] = type
        eventAttrs["pop_name"] = pop_name
        // Missing activity fields are sent as "" so the pop_up and pop_click events carry the same
        // keys.
        eventAttrs["item_id"] = item_id ?: ""
        eventAttrs["item_name"] = item_name ?: ""
        eventAttrs["link_page_url"] = link_page_url ?: ""
        ObtarenAgent.track(context, "pop_up", eventAttrs)
    }
    /**
     * 深链接之弹窗点击操作事件
     * 在该event的attributes属性下包含如下字段：
     * @title 页面标题 string
     * @type 弹窗类型 string
     * @pop_name 活动名称 string
     * @item_id 活动id string 活动id
     * @item_name 活动名称 string 活动名称
     * @link_page_url 跳转后页面url string 跳转后页面url
     * @click_type 点击按钮类型 string
     */
    fun trackPopClick(
        context: Context,
        title: String,
        type: String,
        pop_name: String,
        item_id: String?,
        item_name: String?,
        link_page_url: String?,
        click_type: String?
    ) {
        val eventAttrs = HashMap<String, Any>()
        eventAttrs["\$title"] = title    //弹窗名称 string
        eventAttrs["type"] =  type            //弹窗类型 string
        eventAttrs["pop_name"] =  pop_name         //活动名称 string
        // click_type is nullable here and also becomes "" when absent.
        eventAttrs["item_id"] =  item_id ?: ""     //活动id string 活动id
        eventAttrs["item_name"] =  item_name  ?: ""    //活动名称 string 活动名称
        eventAttrs["link_page_url"] =  link_page_url   ?: ""  //跳转后页面url string 跳转后页面url
        eventAttrs["click_type"] =  click_type     ?: ""   //点击按钮类型 string
        ObtarenAgent.track(context, "pop_click", eventAttrs)
    }

    /**
     * 根据会员信息设置用户属性
     */
    fun setMemberProfile(context: Context, member: Members) {
        // Only levels "1", "2", "6" and "8" have a label; any other level, or a null one, gives
        // "".
        val identity = when (member.member_lv) {
            "1" -> "注册会员"
            "2" -> "保客"
            "6" -> "虚拟车主"
            "8" -> "真实车主"
            else -> ""
        }

        val ownerType = if (member.is_vehicle) "车主" else "非车主"

        val interests = if (member.interest != null) {
            // The cast expects interest to be an ArrayList at runtime; any other type throws
            // ClassCastException.
            val list = member.interest as ArrayList<String>
            // The list is copied into an Array<String?> because setUserProfile takes an array. A
            // null interest becomes an empty array at the call below.
            val array = arrayOfNulls<String>(list.size)
            for ((index, interest) in list.withIndex()) {
                array[index] = interest
            }
            array
        } else {
            null
        }

        //真实姓名
        val name = member.name
        val uname = member.uname
        // A null or empty real name falls back to uname. A null uname becomes "" inside
        // setUserProfile.
        val username = if (name == null || name.isEmpty()) uname else name

        // The birthday is built only when year, month and day are all non-null; otherwise it is
        // "". Month and day are zero-padded to two digits, so year "1990", month "3" and day "7"
        // give "1990-03-07". A non-numeric month or day throws NumberFormatException. The year is
        // copied as it is.
        val birthday = with(member) {
            if (b_year != null && b_month != null && b_day != null) {
                with(b_month!!.toInt()) {
                    val month = if (this < 10) "0${this}" else this.toString()
                    with(b_day!!.toInt()) {
                        val day = if (this < 10) "0${this}" else this.toString()
                        "$b_year-$month-$day"
                    }
                }
            } else {
                ""
            }
        }

        //APP总积分 number
        val app_points = member.integral ?: "0"

        //活动参与次数 number
        val huodong_data = member.huodong_data ?: "0"

        //注册时间
        val app_register_date = DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", member.regtime!!.toLong())

        //用户性别 性别（无性别/男/女）
        val sex = when (member.sex) {
            "1" -> "男"
            "0" -> "女"
            else -> "无"
        }
        //地区 string
        //注：省份与城市之间用”/“分隔开	south_china:广东省/东莞市
        var province = ""
        // Province and city stay "" when area is null or empty.
        var city = ""
        //地区
        if (!member.area.isNullOrEmpty()) {
            val area = member.area!!
            // When the area contains ":", only the text after the first ":" is split on
            // "/". For example, "mainland:广东省/东莞市" gives ["广东省", "东莞市"]. Otherwise the whole value
            // is split on "/". Reading the parts throws IndexOutOfBoundsException if the split
            // text has no "/".
            val areas = kotlin.run {
                if (area.contains(":")) {
                    val index = area.split(":")
                    "${index[1]}".split("/")
                } else {
                    "${member.area}".split("/")
                }
            }
            //当前省
            province = areas[0]
            //当前市
            city = areas[1]
        }
        val careers = member.profession ?: ""
        val vin = member.FVIN ?: ""
        val location = member.addr ?: ""
        // Everything above must succeed before any profile is written. A null regtime, or a
        // regtime, integral or huodong_data that is not a plain integer, throws, and profileSet is
        // never reached. By position, the 车主/非车主 label goes to user_identity, the member level
        // label to user_type, fvin to vin and addr to area.
        setUserProfile(
            context,
            ownerType,
            identity,
            app_register_date,
            interests ?: arrayOf(),
            username,
            sex,
            birthday,
            careers,
            huodong_data.toInt(),
            app_points.toInt(),
            vin,
            location,
            province,
            city
        )
    }

}
