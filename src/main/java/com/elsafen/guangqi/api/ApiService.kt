/*
 * Declares the server's endpoints for Retrofit and, in the companion, the one mutable base address
 * and the H5 page addresses built from it. Every accessor reads currentBaseUrl when called, so
 * setBaseUrl changes all later results at once. With Retrofit's RxJava 2 adapter the Observables
 * are cold: nothing is sent until a caller subscribes, and each subscription sends its own
 * request. Paths are relative, so they resolve against the base URL of whatever Retrofit instance
 * creates this interface. In form calls a null argument leaves its field out of the body, and
 * other values are sent as their text.
 */
package com.elsafen.guangqi.api

import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 服务端接口。Every call answers with the raw body; the screens parse it themselves.
 * Paths are "api/<method name>": calls without arguments are GETs, the others POST their
 * arguments as form fields.
 */
interface ApiService {

    /**
     * Holds no Retrofit state, only the base address and string builders, so it is usable without
     * an ApiService instance.
     */
    companion object {
        /** The one server setting: every address below derives from it. */
        @Volatile
        private var currentBaseUrl: String = System.getProperty("app.baseUrl") ?: "https://service.example"

        fun getBaseUrl(): String = currentBaseUrl

        /**
         * The caller must pass a complete address; it is stored as given and used by every
         * accessor below on its next call, since none keeps a copy.
         */
        fun setBaseUrl(url: String) {
            // A single reference write, so a concurrent reader sees either the old or the new
            // string.
            currentBaseUrl = url
        }

        /**
         * Like each alias down to defaultUrl, returns currentBaseUrl with no slash added or
         * removed, unlike page() below.
         */
        fun baseUrl(): String = currentBaseUrl

        /**
         * Renamed on the JVM because its getter would otherwise compile to getBaseUrl(), the same
         * signature as the getBaseUrl() function above.
         */
        @get:JvmName("baseUrlValue")
        val baseUrl: String get() = currentBaseUrl

        fun BaseUrl(): String = currentBaseUrl

        /**
         * A computed getter, not a stored constant: each read fetches currentBaseUrl, so it
         * follows setBaseUrl, and it cannot stand where Kotlin needs a compile-time constant.
         */
        val BASE_URL: String get() = currentBaseUrl

        /**
         * Its JVM name BASE_URL() does not clash with the property, whose getter compiles to
         * getBASE_URL().
         */
        fun BASE_URL(): String = currentBaseUrl

        val BASEURL: String get() = currentBaseUrl

        val BASE_URL2: String get() = currentBaseUrl

        val Url: String get() = currentBaseUrl

        val URL_GUANGQI: String get() = currentBaseUrl

        /**
         * A String, re-read from currentBaseUrl on each access.
         */
        val instance: String get() = currentBaseUrl

        val dnsAddress: String get() = currentBaseUrl

        /**
         * Also the bare base address; joining an image path to it is left to the caller, unlike
         * page(), which inserts exactly one slash.
         */
        val imageBaseUrl: String get() = currentBaseUrl

        fun url(): String = currentBaseUrl

        fun html(): String = currentBaseUrl

        fun defaultBaseUrl(): String = currentBaseUrl

        fun defaultUrl(): String = currentBaseUrl

        // H5 页面
        private fun page(path: String): String = currentBaseUrl.trimEnd('/') + "/" + path

        fun webBaseUrl(): String = page("h5/car-config/")

        /**
         * Builds the same address as webBaseUrl from its own literal, so editing one path does not
         * change the other.
         */
        fun carConfigUrl(): String = page("h5/car-config/")

        /**
         * Ends without a slash, unlike the car-config address, so any segment a caller appends
         * needs its own separator.
         */
        fun controlPageUrl(): String = page("h5/car-control")

        fun fallbackPageUrl(): String = page("h5/car-control-unavailable")

        fun accessoryUrl(): String = page("h5/accessory")

        fun acPjUrl(): String = page("h5/acpj")

        /**
         * Delegates to acPjUrl, so the path is written once for both names.
         */
        fun acpjUrl(): String = acPjUrl()

        fun activityUrl(): String = page("h5/activity")

        fun agreementUrl(): String = page("h5/agreement")

        fun getUserAgreementUrl(): String = agreementUrl()

        /**
         * privacyUrl delegates here, so both give the same address.
         */
        fun getPrivacyPolicyUrl(): String = page("h5/privacy")

        fun privacyUrl(): String = getPrivacyPolicyUrl()

        fun aiAnswerUrl(): String = page("h5/ai-answer")

        fun authUrl(): String = page("h5/auth")

        fun batteryDoctorUrl(): String = page("h5/battery-doctor")

        fun batteryReportUrl(): String = page("h5/battery-report")

        fun getBatteryDiagnosisUrl(): String = page("h5/battery-diagnosis")

        fun calculatorUrl(): String = page("h5/calculator")

        fun getCalculatorUrl(): String = calculatorUrl()

        fun checkReportUrl(): String = page("h5/check-report")

        fun myCheckReportUrl(): String = checkReportUrl()

        /**
         * cloudShowroomUrl, getShowroomUrl and yunZhanUrl all delegate here; editing this path
         * moves all four.
         */
        fun cloudShowUrl(): String = page("h5/cloud-showroom")

        fun cloudShowroomUrl(): String = cloudShowUrl()

        fun getShowroomUrl(): String = cloudShowUrl()

        fun yunZhanUrl(): String = cloudShowUrl()

        fun collectUrl(): String = page("h5/collect")

        fun getBookUrl(): String = page("h5/book")

        fun getCircleWebTail(): String = page("h5/circle/")

        /**
         * lookCar360Url, url360 and view360Url all delegate here.
         */
        fun getLook360Url(): String = page("h5/look360")

        fun lookCar360Url(): String = getLook360Url()

        fun url360(): String = getLook360Url()

        fun view360Url(): String = getLook360Url()

        fun getMileageInfoUrl(): String = page("h5/mileage")

        fun getTestDriveUrl(): String = page("h5/test-drive")

        fun testDriveUrl(): String = getTestDriveUrl()

        fun getVR(): String = page("h5/vr")

        /**
         * ve1IntroUrl, ve1Url and veUrl all delegate here.
         */
        fun getVe1IntroUrl(): String = page("h5/ve1")

        fun ve1IntroUrl(): String = getVe1IntroUrl()

        fun ve1Url(): String = getVe1IntroUrl()

        fun veUrl(): String = getVe1IntroUrl()

        fun gradeUrl(): String = page("h5/grade")

        fun integralUrl(): String = page("h5/integral")

        fun integralLogUrl(): String = page("h5/integral-log")

        fun integralMallUrl(): String = page("h5/integral-mall")

        fun integralRuleUrl(): String = page("h5/integral-rules")

        fun integralRulesUrl(): String = integralRuleUrl()

        // Callers append "{type}/{type}?act_id=…".
        fun lotteryBaseUrl(): String = page("h5/lottery/")

        fun loveCarUrl(): String = page("h5/love-car")

        // Callers append "&source=2".
        fun maintenanceUrl(): String = page("h5/maintenance?from=app")

        fun orderUrl(): String = page("h5/order")

        fun serviceUrl(): String = page("h5/service")

        // Callers append the shared item's id.
        fun shareBaseUrl(): String = page("h5/share/")

        /**
         * Same path as shareBaseUrl but without the trailing slash, so the two give different
         * results when a caller appends an id.
         */
        fun shareUrl(): String = page("h5/share")

        fun signInUrl(): String = page("h5/sign-in")

        fun userUrl(): String = page("h5/user")

        fun violationUrl(): String = page("h5/violation")

        fun winningUrl(): String = page("h5/winning")

        fun wish(): String = page("h5/wish")
    }

    /**
     * Sends no query and no body; api/logout further down is a separate path.
     */
    @GET("api/accountLogout")
    fun accountLogout(): Observable<ResponseBody>

    /**
     * Fields go into the body in parameter order: activeUser("7", null, null, "3") posts
     * "uid=7&aid=3", the nulls dropped.
     */
    @FormUrlEncoded
    @POST("api/activeUser")
    fun activeUser(
        @Field("uid") uid: String?,
        @Field("uname") uname: String?,
        @Field("avatar") avatar: String?,
        @Field("aid") aid: String?
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/addFriend")
    fun addFriend(@Field("memberId") memberId: String?): Observable<ResponseBody>

    @GET("api/addressList")
    fun addressList(): Observable<ResponseBody>

    /**
     * Int? values go out as decimal text: addVisit(2, 15) posts "type=2&num=15".
     */
    @FormUrlEncoded
    @POST("api/addVisit")
    fun addVisit(@Field("type") type: Int?, @Field("num") num: Int?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/adoptAnswer")
    fun adoptAnswer(@Field("ansId") ansId: String?): Observable<ResponseBody>

    /**
     * getAppVersion further down calls a different path, api/getAppVersion.
     */
    @GET("api/appVersion")
    fun appVersion(): Observable<ResponseBody>

    /**
     * Pairs with articleDelZuixin below; both send only cid.
     */
    @FormUrlEncoded
    @POST("api/articleAddZuixin")
    fun articleAddZuixin(@Field("cid") cid: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/articleDelZuixin")
    fun articleDelZuixin(@Field("cid") cid: String?): Observable<ResponseBody>

    /**
     * Keyed by infId, the same field that collect, cancelCollect, commentList, postComment and
     * postReply send.
     */
    @FormUrlEncoded
    @POST("api/articleDetail")
    fun articleDetail(@Field("infId") infId: String?): Observable<ResponseBody>

    /**
     * With topicId 5, circleId 9 and status 1 the body is "topicId=5&circleId=9&status=1".
     */
    @FormUrlEncoded
    @POST("api/auditCircleStatus")
    fun auditCircleStatus(
        @Field("topicId") topicId: Int?,
        @Field("circleId") circleId: Int?,
        @Field("status") status: Int?
    ): Observable<ResponseBody>

    /**
     * Sends no parameters; whatever identifies the car is not part of this request.
     */
    @GET("api/bindCar")
    fun bindCar(): Observable<ResponseBody>

    /**
     * Overloaded: this form sends authCode, openid, memberId and unionid with the phone, while the
     * two-argument form below posts phone and code to the same path.
     */
    @FormUrlEncoded
    @POST("api/bindPhone")
    fun bindPhone(
        @Field("phone") phone: String?,
        @Field("authCode") authCode: String?,
        @Field("openid") openid: String?,
        @Field("memberId") memberId: String?,
        @Field("unionid") unionid: String?
    ): Observable<ResponseBody>

    /**
     * Kotlin picks this overload by argument count; the code field is named code here and authCode
     * in the five-field form.
     */
    @FormUrlEncoded
    @POST("api/bindPhone")
    fun bindPhone(@Field("phone") phone: String?, @Field("code") code: String?): Observable<ResponseBody>

    /**
     * Five string fields, sent in the order name, identityCard, phone, engineNumber, vin.
     */
    @FormUrlEncoded
    @POST("api/bindVehicle")
    fun bindVehicle(
        @Field("name") name: String?,
        @Field("identityCard") identityCard: String?,
        @Field("phone") phone: String?,
        @Field("engineNumber") engineNumber: String?,
        @Field("vin") vin: String?
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/bindVin")
    fun bindVin(@Field("memberId") memberId: String?, @Field("vin") vin: String?): Observable<ResponseBody>

    /**
     * topicId is Int? here but String? in getTopicDetail, so a caller holding one form must
     * convert to call the other.
     */
    @FormUrlEncoded
    @POST("api/cancelAttention")
    fun cancelAttention(@Field("topicId") topicId: Int?): Observable<ResponseBody>

    /**
     * Same two fields, circleId then topicId, as cancelTop, setTop and setExcellent, each on its
     * own path.
     */
    @FormUrlEncoded
    @POST("api/cancelCheer")
    fun cancelCheer(@Field("circleId") circleId: Int?, @Field("topicId") topicId: Int?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/cancelCollect")
    fun cancelCollect(@Field("infId") infId: String?): Observable<ResponseBody>

    /**
     * Pairs with commentPraise below; both send only commentId.
     */
    @FormUrlEncoded
    @POST("api/cancelCommentPraise")
    fun cancelCommentPraise(@Field("commentId") commentId: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/cancelFollow")
    fun cancelFollow(@Field("topicId") topicId: Int?): Observable<ResponseBody>

    /**
     * Sends id, as praise and unpraise do; three paths share that one field.
     */
    @FormUrlEncoded
    @POST("api/cancelPraise")
    fun cancelPraise(@Field("id") id: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/cancelTop")
    fun cancelTop(@Field("circleId") circleId: Int?, @Field("topicId") topicId: Int?): Observable<ResponseBody>

    /**
     * A property rather than a function: Retrofit handles its getter, so every read returns a new
     * Observable and the image is fetched anew per subscription.
     */
    @get:GET("api/captchaImage")
    val captchaImage: Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/carStatus")
    fun carStatus(@Field("encryptionId") encryptionId: String?): Observable<ResponseBody>

    /**
     * The content goes in the POST body, not the URL, so its length is not bound by URL length
     * limits.
     */
    @FormUrlEncoded
    @POST("api/checkContent")
    fun checkContent(@Field("content") content: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/checkDriver")
    fun checkDriver(@Field("phone") phone: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/checkIn")
    fun checkIn(@Field("uid") uid: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/checkPin")
    fun checkPin(@Field("pin") pin: String?): Observable<ResponseBody>

    /**
     * Same phone and code pair as the two-argument bindPhone, on its own path.
     */
    @FormUrlEncoded
    @POST("api/checkSmsCode")
    fun checkSmsCode(@Field("phone") phone: String?, @Field("code") code: String?): Observable<ResponseBody>

    @GET("api/checkWish")
    fun checkWish(): Observable<ResponseBody>

    @GET("api/circleCounts")
    fun circleCounts(): Observable<ResponseBody>

    @GET("api/circleList")
    fun circleList(): Observable<ResponseBody>

    /**
     * replyPid and replyId are separate fields; a null for one drops only that field, so a reply
     * without a parent sends content, cid, replyId and topicId.
     */
    @FormUrlEncoded
    @POST("api/circleSubmitReply")
    fun circleSubmitReply(
        @Field("content") content: String?,
        @Field("cid") cid: String?,
        @Field("replyPid") replyPid: String?,
        @Field("replyId") replyId: String?,
        @Field("topicId") topicId: String?
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/collect")
    fun collect(@Field("infId") infId: String?): Observable<ResponseBody>

    /**
     * page is a String? here, unlike the Int? page of most list calls; the body text is the same
     * either way, so "2" and 2 post identically.
     */
    @FormUrlEncoded
    @POST("api/commentList")
    fun commentList(@Field("page") page: String?, @Field("infId") infId: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/commentPraise")
    fun commentPraise(@Field("commentId") commentId: String?): Observable<ResponseBody>

    /**
     * createTopic("t", "c", "8", null, 3) posts title, content, imageId and "tagId=3", leaving
     * limit out.
     */
    @FormUrlEncoded
    @POST("api/createTopic")
    fun createTopic(
        @Field("title") title: String?,
        @Field("content") content: String?,
        @Field("imageId") imageId: String?,
        @Field("limit") limit: Int?,
        @Field("tagId") tagId: Int?
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/deleteAddress")
    fun deleteAddress(@Field("id") id: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/deleteAnswer")
    fun deleteAnswer(@Field("ansId") ansId: String?): Observable<ResponseBody>

    /**
     * Overloaded by parameters: this form sends a String? id alone, the next sends three Int?
     * fields, circleId, id and type, to the same path.
     */
    @FormUrlEncoded
    @POST("api/deleteCircle")
    fun deleteCircle(@Field("id") id: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/deleteCircle")
    fun deleteCircle(
        @Field("circleId") circleId: Int?,
        @Field("id") id: Int?,
        @Field("type") type: Int?
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/deleteCircleComment")
    fun deleteCircleComment(@Field("cid") cid: String?, @Field("id") id: String?): Observable<ResponseBody>

    /**
     * index is sent as given; nothing here checks it against any list.
     */
    @FormUrlEncoded
    @POST("api/deleteCircleItem")
    fun deleteCircleItem(
        @Field("id") id: Int?,
        @Field("index") index: Int?,
        @Field("status") status: Int?
    ): Observable<ResponseBody>

    /**
     * Two overloads share this path: this one sends circleId and commentId, the next sends id
     * alone.
     */
    @FormUrlEncoded
    @POST("api/deleteComment")
    fun deleteComment(@Field("circleId") circleId: String?, @Field("commentId") commentId: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/deleteComment")
    fun deleteComment(@Field("id") id: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/deleteQuestion")
    fun deleteQuestion(@Field("questionId") questionId: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/deleteRecommended")
    fun deleteRecommended(@Field("id") id: String?): Observable<ResponseBody>

    @GET("api/displayStatus")
    fun displayStatus(): Observable<ResponseBody>

    /**
     * A null phone is left out of the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("api/feedback")
    fun feedback(@Field("content") content: String?, @Field("phone") phone: String?): Observable<ResponseBody>

    /**
     * token is sent as an ordinary form field, not a header.
     */
    @FormUrlEncoded
    @POST("api/fetchCarColor")
    fun fetchCarColor(@Field("token") token: String?): Observable<ResponseBody>

    /**
     * Same four fields as the four-argument getCircleList overload but on api/fetchCircleList;
     * page is Int?, the ids String?.
     */
    @FormUrlEncoded
    @POST("api/fetchCircleList")
    fun fetchCircleList(
        @Field("page") page: Int?,
        @Field("tagId") tagId: String?,
        @Field("topicId") topicId: String?,
        @Field("memberId") memberId: String?
    ): Observable<ResponseBody>

    @GET("api/fetchLoginInfo")
    fun fetchLoginInfo(): Observable<ResponseBody>

    @GET("api/fetchMallRedirect")
    fun fetchMallRedirect(): Observable<ResponseBody>

    /**
     * memberToken goes in the body with vin; getBookingInfo and getReservationServiceUrl send
     * unionId instead.
     */
    @FormUrlEncoded
    @POST("api/fetchReservation")
    fun fetchReservation(@Field("memberToken") memberToken: String?, @Field("vin") vin: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/findTopicApply")
    fun findTopicApply(@Field("page") page: Int?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/follow")
    fun follow(@Field("memberId") memberId: String?): Observable<ResponseBody>

    /**
     * Int? topicId, as in cancelFollow above.
     */
    @FormUrlEncoded
    @POST("api/followTopic")
    fun followTopic(@Field("topicId") topicId: Int?): Observable<ResponseBody>

    @GET("api/friendMe")
    fun friendMe(): Observable<ResponseBody>

    @GET("api/friendRecommend")
    fun friendRecommend(): Observable<ResponseBody>

    /**
     * The form body percent-encodes text as UTF-8, so a nickname 张 goes out as
     * "nickname=%E5%BC%A0".
     */
    @FormUrlEncoded
    @POST("api/friendSearch")
    fun friendSearch(@Field("nickname") nickname: String?): Observable<ResponseBody>

    /**
     * status is a String? while page and pageSize are Int?: getActivityList(1, 20, "0") posts
     * "page=1&pageSize=20&status=0".
     */
    @FormUrlEncoded
    @POST("api/getActivityList")
    fun getActivityList(
        @Field("page") page: Int?,
        @Field("pageSize") pageSize: Int?,
        @Field("status") status: String?
    ): Observable<ResponseBody>

    /**
     * filter sits between questionId and page in the body, since the parameter order fixes the
     * field order.
     */
    @FormUrlEncoded
    @POST("api/getAnswers")
    fun getAnswers(
        @Field("questionId") questionId: String?,
        @Field("filter") filter: Int?,
        @Field("page") page: Int?
    ): Observable<ResponseBody>

    @GET("api/getAppVersion")
    fun getAppVersion(): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getAttentionList")
    fun getAttentionList(@Field("page") page: Int?): Observable<ResponseBody>

    @GET("api/getAuthStatus")
    fun getAuthStatus(): Observable<ResponseBody>

    @GET("api/getBanners")
    fun getBanners(): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getBatteryHealth")
    fun getBatteryHealth(@Field("vin") vin: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getBookingInfo")
    fun getBookingInfo(@Field("unionId") unionId: String?, @Field("vin") vin: String?): Observable<ResponseBody>

    /**
     * random is whatever string the caller supplies; this call POSTs it, while captchaImage above
     * is a parameterless GET.
     */
    @FormUrlEncoded
    @POST("api/getCaptcha")
    fun getCaptcha(@Field("random") random: String?): Observable<ResponseBody>

    /**
     * Uses carId; carStatus above uses encryptionId and the vehicle calls below use vin.
     */
    @FormUrlEncoded
    @POST("api/getCarStatus")
    fun getCarStatus(@Field("carId") carId: String?): Observable<ResponseBody>

    /**
     * page, circleId and replyId are all String?; a null replyId is left out of the body.
     */
    @FormUrlEncoded
    @POST("api/getCircleComments")
    fun getCircleComments(
        @Field("page") page: String?,
        @Field("circleId") circleId: String?,
        @Field("replyId") replyId: String?
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getCircleDetail")
    fun getCircleDetail(@Field("circleId") circleId: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getCircleImages")
    fun getCircleImages(@Field("memberId") memberId: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getCircleLabels")
    fun getCircleLabels(@Field("type") type: Int?): Observable<ResponseBody>

    /**
     * Four overloads share api/getCircleList: this GET with no parameters, and three POSTs sending
     * (page, topicId), (page, tagId, topicId, latitude, longitude) and (page, tagId, topicId,
     * memberId).
     */
    @GET("api/getCircleList")
    fun getCircleList(): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getCircleList")
    fun getCircleList(@Field("page") page: Int?, @Field("topicId") topicId: Int?): Observable<ResponseBody>

    /**
     * latitude and longitude are String?, so the caller chooses their decimal format; tagId and
     * topicId are Int? here but String? in the next overload.
     */
    @FormUrlEncoded
    @POST("api/getCircleList")
    fun getCircleList(
        @Field("page") page: Int?,
        @Field("tagId") tagId: Int?,
        @Field("topicId") topicId: Int?,
        @Field("latitude") latitude: String?,
        @Field("longitude") longitude: String?
    ): Observable<ResponseBody>

    /**
     * Sends memberId where the overload above sends coordinates.
     */
    @FormUrlEncoded
    @POST("api/getCircleList")
    fun getCircleList(
        @Field("page") page: Int?,
        @Field("tagId") tagId: String?,
        @Field("topicId") topicId: String?,
        @Field("memberId") memberId: String?
    ): Observable<ResponseBody>

    /**
     * All three are String?: getCircleNews("1", "10", "2") posts "page=1&count=10&type=2".
     */
    @FormUrlEncoded
    @POST("api/getCircleNews")
    fun getCircleNews(
        @Field("page") page: String?,
        @Field("count") count: String?,
        @Field("type") type: String?
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getCircleTopic")
    fun getCircleTopic(@Field("page") page: Int?): Observable<ResponseBody>

    /**
     * tagId is sent before page here, the reverse of getTagInformation's order, and is an Int?
     * rather than a String?.
     */
    @FormUrlEncoded
    @POST("api/getCircleTopics")
    fun getCircleTopics(@Field("tagId") tagId: Int?, @Field("page") page: Int?): Observable<ResponseBody>

    @GET("api/getCircleUserLabels")
    fun getCircleUserLabels(): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getCities")
    fun getCities(@Field("province") province: String?): Observable<ResponseBody>

    @GET("api/getContacts")
    fun getContacts(): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getContentList")
    fun getContentList(@Field("page") page: Int?, @Field("id") id: String?): Observable<ResponseBody>

    @GET("api/getDialogData")
    fun getDialogData(): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getElwyInfo")
    fun getElwyInfo(@Field("type") type: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getEnjoyShopList")
    fun getEnjoyShopList(@Field("page") page: String?): Observable<ResponseBody>

    @GET("api/getFloatAd")
    fun getFloatAd(): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getFriendDetail")
    fun getFriendDetail(@Field("id") id: String?): Observable<ResponseBody>

    @GET("api/getHomeInfo")
    fun getHomeInfo(): Observable<ResponseBody>

    @GET("api/getHotList")
    fun getHotList(): Observable<ResponseBody>

    /**
     * year and month are String?, so the server receives exactly the text the caller formats;
     * getQuestionsByMonth sends the same three fields.
     */
    @FormUrlEncoded
    @POST("api/getHotQuestionsByTime")
    fun getHotQuestionsByTime(
        @Field("tagId") tagId: String?,
        @Field("year") year: String?,
        @Field("month") month: String?
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getImId")
    fun getImId(@Field("memberId") memberId: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getImageUrls")
    fun getImageUrls(@Field("avatar") avatar: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getInfoList")
    fun getInfoList(@Field("page") page: Int?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getJoinRecords")
    fun getJoinRecords(@Field("page") page: Int?, @Field("topicId") topicId: Int?): Observable<ResponseBody>

    @GET("api/getLabelFilters")
    fun getLabelFilters(): Observable<ResponseBody>

    @GET("api/getLoginBackground")
    fun getLoginBackground(): Observable<ResponseBody>

    @GET("api/getLoginStatus")
    fun getLoginStatus(): Observable<ResponseBody>

    @GET("api/getLotteryInfo")
    fun getLotteryInfo(): Observable<ResponseBody>

    @GET("api/getLoveCarDiscounts")
    fun getLoveCarDiscounts(): Observable<ResponseBody>

    @GET("api/getLoveCars")
    fun getLoveCars(): Observable<ResponseBody>

    @GET("api/getMallOrder")
    fun getMallOrder(): Observable<ResponseBody>

    @GET("api/getMemberInfo")
    fun getMemberInfo(): Observable<ResponseBody>

    /**
     * status is an Int? alongside page and topicId; a null status sends only the other two.
     */
    @FormUrlEncoded
    @POST("api/getMineTopicMembersList")
    fun getMineTopicMembersList(
        @Field("page") page: Int?,
        @Field("topicId") topicId: Int?,
        @Field("status") status: Int?
    ): Observable<ResponseBody>

    /**
     * Sends city, district and carId as text; none is a coordinate, unlike the lat and lng of
     * nearbyElectricPiles.
     */
    @FormUrlEncoded
    @POST("api/getNearbyShops")
    fun getNearbyShops(
        @Field("city") city: String?,
        @Field("district") district: String?,
        @Field("carId") carId: String?
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getProvinces")
    fun getProvinces(@Field("type") type: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getQuestionDetail")
    fun getQuestionDetail(@Field("questionId") questionId: String?): Observable<ResponseBody>

    @GET("api/getQuestionLabels")
    fun getQuestionLabels(): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getQuestionPage")
    fun getQuestionPage(@Field("tagId") tagId: String?, @Field("page") page: Int?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getQuestionsByMonth")
    fun getQuestionsByMonth(
        @Field("tagId") tagId: String?,
        @Field("year") year: String?,
        @Field("month") month: String?
    ): Observable<ResponseBody>

    /**
     * Two overloads on one path: without page, or with an Int? page after tagId; a null page in
     * the second gives the same body as the first.
     */
    @FormUrlEncoded
    @POST("api/getQuestionsByTag")
    fun getQuestionsByTag(@Field("tagId") tagId: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getQuestionsByTag")
    fun getQuestionsByTag(@Field("tagId") tagId: String?, @Field("page") page: Int?): Observable<ResponseBody>

    @GET("api/getRecommendActivities")
    fun getRecommendActivities(): Observable<ResponseBody>

    @GET("api/getRecommendMarquee")
    fun getRecommendMarquee(): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getRecommendQuestions")
    fun getRecommendQuestions(@Field("tagId") tagId: String?): Observable<ResponseBody>

    @GET("api/getRemoteControlStatus")
    fun getRemoteControlStatus(): Observable<ResponseBody>

    /**
     * Same fields as getBookingInfo, unionId and vin, on a separate path.
     */
    @FormUrlEncoded
    @POST("api/getReservationServiceUrl")
    fun getReservationServiceUrl(@Field("unionId") unionId: String?, @Field("vin") vin: String?): Observable<ResponseBody>

    @GET("api/getSearchTags")
    fun getSearchTags(): Observable<ResponseBody>

    /**
     * cityCode alone, unlike getNearbyShops, which sends city, district and carId.
     */
    @FormUrlEncoded
    @POST("api/getShops")
    fun getShops(@Field("cityCode") cityCode: String?): Observable<ResponseBody>

    @GET("api/getSplashImage")
    fun getSplashImage(): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getTagInformation")
    fun getTagInformation(@Field("page") page: String?, @Field("tagId") tagId: String?): Observable<ResponseBody>

    /**
     * type before topicId, both Int?; getTopicDiscussDetails_1 and searchTopics send the same two
     * fields.
     */
    @FormUrlEncoded
    @POST("api/getTopicById")
    fun getTopicById(@Field("type") type: Int?, @Field("topicId") topicId: Int?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getTopicDetail")
    fun getTopicDetail(@Field("topicId") topicId: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getTopicDiscussDetails_1")
    fun getTopicDiscussDetails_1(@Field("type") type: Int?, @Field("topicId") topicId: Int?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getTopicInfo")
    fun getTopicInfo(@Field("keyword") keyword: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getTopicLabels")
    fun getTopicLabels(@Field("page") page: Int?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getTopicList")
    fun getTopicList(@Field("page") page: Int?, @Field("topicId") topicId: Int?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getTopics")
    fun getTopics(@Field("page") page: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getUserLabels")
    fun getUserLabels(@Field("type") type: Int?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getUserTopicList")
    fun getUserTopicList(@Field("page") page: Int?): Observable<ResponseBody>

    @GET("api/getVehicleBinding")
    fun getVehicleBinding(): Observable<ResponseBody>

    @GET("api/getVehicleBindingInfo")
    fun getVehicleBindingInfo(): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getVehicleControlState")
    fun getVehicleControlState(@Field("vin") vin: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getVehicleInfo")
    fun getVehicleInfo(@Field("vin") vin: String?): Observable<ResponseBody>

    /**
     * Sends vin and mobile, the same pair as queryVehicleStatus and the last two fields of
     * sendVehicleCmd.
     */
    @FormUrlEncoded
    @POST("api/getVehicleStatus")
    fun getVehicleStatus(@Field("vin") vin: String?, @Field("mobile") mobile: String?): Observable<ResponseBody>

    @GET("api/getVerifyCode")
    fun getVerifyCode(): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/giveScore")
    fun giveScore(@Field("uid") uid: String?): Observable<ResponseBody>

    @GET("api/guessYouLike")
    fun guessYouLike(): Observable<ResponseBody>

    @GET("api/hotList")
    fun hotList(): Observable<ResponseBody>

    @GET("api/interestLabels")
    fun interestLabels(): Observable<ResponseBody>

    /**
     * Int? page as in getMyAnswers; page 1 posts "page=1".
     */
    @FormUrlEncoded
    @POST("api/getMyQuestions")
    fun getMyQuestions(@Field("page") page: Int?): Observable<ResponseBody>

    /**
     * Same uid, uname and avatar as activeUser and signIn, with activeId last.
     */
    @FormUrlEncoded
    @POST("api/joinActivity")
    fun joinActivity(
        @Field("uid") uid: String?,
        @Field("uname") uname: String?,
        @Field("avatar") avatar: String?,
        @Field("activeId") activeId: String?
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/joinTopic")
    fun joinTopic(@Field("topicId") topicId: Int?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/getMyAnswers")
    fun getMyAnswers(@Field("page") page: Int?): Observable<ResponseBody>

    /**
     * Like captchaImage, a GET exposed as a property; each read returns a new Observable.
     */
    @get:GET("api/labelList")
    val labelList: Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/likeCircle")
    fun likeCircle(@Field("id") id: String?): Observable<ResponseBody>

    @GET("api/loginAes")
    fun loginAes(): Observable<ResponseBody>

    @GET("api/loginImages")
    fun loginImages(): Observable<ResponseBody>

    @GET("api/loginInfo")
    fun loginInfo(): Observable<ResponseBody>

    /**
     * All four fields are String?; a null type or aes is left out, so the server then sees only
     * phone and code.
     */
    @FormUrlEncoded
    @POST("api/loginWithAuthCode")
    fun loginWithAuthCode(
        @Field("phone") phone: String?,
        @Field("code") code: String?,
        @Field("type") type: String?,
        @Field("aes") aes: String?
    ): Observable<ResponseBody>

    @GET("api/logout")
    fun logout(): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/markNewsRead")
    fun markNewsRead(@Field("type") type: Int?): Observable<ResponseBody>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("memberInfoProperty")
    @get:GET("api/memberInfo")
    val memberInfo: Observable<ResponseBody>

    /**
     * Same request as the memberInfo property: both GET api/memberInfo.
     */
    @GET("api/memberInfo")
    fun memberInfo(): Observable<ResponseBody>

    @GET("api/phoneList")
    fun phoneList(): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/pileList")
    fun pileList(@Field("stationId") stationId: String?, @Field("type") type: String?): Observable<ResponseBody>

    /** 附近电桩 (bean.MapElectricPileBean), nearest first. */
    @FormUrlEncoded
    @POST("api/nearbyElectricPiles")
    fun nearbyElectricPiles(@Field("lat") lat: String?, @Field("lng") lng: String?): Observable<ResponseBody>

    /** 电站详情 (bean.ChargingStationinfoBean). */
    @FormUrlEncoded
    @POST("api/stationInfo")
    fun stationInfo(@Field("stationId") stationId: String?): Observable<ResponseBody>

    /** 附近可充电的门店 (bean.ChagMapShopBean), nearest first. */
    @FormUrlEncoded
    @POST("api/chargeShops")
    fun chargeShops(@Field("lat") lat: String?, @Field("lng") lng: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/postAnswer")
    fun postAnswer(@Field("questionId") questionId: String?, @Field("content") content: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/postComment")
    fun postComment(@Field("content") content: String?, @Field("infId") infId: String?): Observable<ResponseBody>

    /**
     * Like circleSubmitReply but keyed by infId in place of cid and topicId.
     */
    @FormUrlEncoded
    @POST("api/postReply")
    fun postReply(
        @Field("content") content: String?,
        @Field("infId") infId: String?,
        @Field("replyPid") replyPid: String?,
        @Field("replyId") replyId: String?
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/postReview")
    fun postReview(
        @Field("id") id: Int?,
        @Field("topicId") topicId: Int?,
        @Field("status") status: Int?
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/praise")
    fun praise(@Field("id") id: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/praiseAnswer")
    fun praiseAnswer(@Field("ansId") ansId: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/praiseComment")
    fun praiseComment(@Field("commentId") commentId: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/praiseQuestion")
    fun praiseQuestion(@Field("id") id: String?): Observable<ResponseBody>

    /**
     * Six String? fields in the order cid, type, content, topicId, province, city; with no
     * location the last two are dropped rather than sent empty.
     */
    @FormUrlEncoded
    @POST("api/publish")
    fun publish(
        @Field("cid") cid: String?,
        @Field("type") type: String?,
        @Field("content") content: String?,
        @Field("topicId") topicId: String?,
        @Field("province") province: String?,
        @Field("city") city: String?
    ): Observable<ResponseBody>

    /**
     * typeId is an Int?, while the question lists take tagId as a String?.
     */
    @FormUrlEncoded
    @POST("api/publishQuestion")
    fun publishQuestion(@Field("typeId") typeId: Int?, @Field("content") content: String?): Observable<ResponseBody>

    /**
     * Not form-encoded: the RequestBody goes out as built, with its own content type, so the
     * caller decides the format, for example JSON.
     */
    @POST("api/queryActivityImages")
    fun queryActivityImages(@Body body: RequestBody): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/queryVehicleStatus")
    fun queryVehicleStatus(@Field("vin") vin: String?, @Field("mobile") mobile: String?): Observable<ResponseBody>

    @GET("api/recommendations")
    fun recommendations(): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/recordVisit")
    fun recordVisit(@Field("type") type: Int?, @Field("activeId") activeId: Int?): Observable<ResponseBody>

    @GET("api/refreshMemberStatus")
    fun refreshMemberStatus(): Observable<ResponseBody>

    /**
     * password and rePassword are both posted; nothing in this interface compares them.
     */
    @FormUrlEncoded
    @POST("api/register")
    fun register(
        @Field("mobile") mobile: String?,
        @Field("nickname") nickname: String?,
        @Field("password") password: String?,
        @Field("rePassword") rePassword: String?,
        @Field("reachFlag") reachFlag: String?
    ): Observable<ResponseBody>

    /**
     * Nine fields, the most of any call here; any the device cannot supply can be passed as null
     * and is then left out.
     */
    @FormUrlEncoded
    @POST("api/registerDevice")
    fun registerDevice(
        @Field("registrationId") registrationId: String?,
        @Field("memberId") memberId: String?,
        @Field("platform") platform: String?,
        @Field("sysVersion") sysVersion: String?,
        @Field("brand") brand: String?,
        @Field("device") device: String?,
        @Field("uuid") uuid: String?,
        @Field("macId") macId: String?,
        @Field("deviceId") deviceId: String?
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/removeFriend")
    fun removeFriend(@Field("id") id: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/reportAction")
    fun reportAction(
        @Field("event") event: String?,
        @Field("user") user: String?,
        @Field("device") device: String?,
        @Field("action") action: String?
    ): Observable<ResponseBody>

    /**
     * content, cid and type in that order; reportCircleImage below sends urls in place of content
     * and cid.
     */
    @FormUrlEncoded
    @POST("api/reportCircle")
    fun reportCircle(
        @Field("content") content: String?,
        @Field("cid") cid: String?,
        @Field("type") type: String?
    ): Observable<ResponseBody>

    /**
     * urls is a single field, so several addresses reach the server only as one string the caller
     * has joined.
     */
    @FormUrlEncoded
    @POST("api/reportCircleImage")
    fun reportCircleImage(@Field("urls") urls: String?, @Field("type") type: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/resetPassword")
    fun resetPassword(
        @Field("phone") phone: String?,
        @Field("code") code: String?,
        @Field("password") password: String?,
        @Field("confirmPassword") confirmPassword: String?
    ): Observable<ResponseBody>

    /**
     * isDefault is a Boolean? sent as its text, "true" or "false"; a null leaves the field out, as
     * does a null addressId.
     */
    @FormUrlEncoded
    @POST("api/saveAddress")
    fun saveAddress(
        @Field("name") name: String?,
        @Field("phone") phone: String?,
        @Field("address") address: String?,
        @Field("city") city: String?,
        @Field("isDefault") isDefault: Boolean?,
        @Field("addressId") addressId: String?
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/saveAvatar")
    fun saveAvatar(@Field("image") image: String?): Observable<ResponseBody>

    /**
     * ids is one field, so a list of ids must be joined into one string before the call;
     * saveQuestionLabels sends the same field, while saveLabels and saveInterests send labels.
     */
    @FormUrlEncoded
    @POST("api/saveCircleLabels")
    fun saveCircleLabels(@Field("ids") ids: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/saveInterests")
    fun saveInterests(@Field("labels") labels: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/saveLabels")
    fun saveLabels(@Field("labels") labels: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/saveQuestionLabels")
    fun saveQuestionLabels(@Field("ids") ids: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/saveSearchHistory")
    fun saveSearchHistory(@Field("keywords") keywords: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/saveShare")
    fun saveShare(
        @Field("shareType") shareType: String?,
        @Field("platform") platform: String?,
        @Field("activeId") activeId: String?,
        @Field("memberId") memberId: String?
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/searchActivities")
    fun searchActivities(@Field("page") page: String?, @Field("content") content: String?): Observable<ResponseBody>

    /**
     * keywords with the same String? latitude and longitude pair as the five-argument
     * getCircleList.
     */
    @FormUrlEncoded
    @POST("api/searchCircleList")
    fun searchCircleList(
        @Field("page") page: Int?,
        @Field("keywords") keywords: String?,
        @Field("latitude") latitude: String?,
        @Field("longitude") longitude: String?
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/searchInformation")
    fun searchInformation(@Field("page") page: String?, @Field("content") content: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/searchQuestion")
    fun searchQuestion(@Field("content") content: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/searchTopic")
    fun searchTopic(
        @Field("page") page: Int?,
        @Field("type") type: Int?,
        @Field("keyword") keyword: String?
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/searchTopics")
    fun searchTopics(@Field("type") type: Int?, @Field("topicId") topicId: Int?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/sendCode")
    fun sendCode(@Field("phone") phone: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/sendComment")
    fun sendComment(
        @Field("content") content: String?,
        @Field("circleId") circleId: String?,
        @Field("topicId") topicId: String?
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/sendReply")
    fun sendReply(
        @Field("content") content: String?,
        @Field("circleId") circleId: String?,
        @Field("replyPid") replyPid: String?,
        @Field("replyId") replyId: String?,
        @Field("topicId") topicId: String?
    ): Observable<ResponseBody>

    /**
     * Two overloads on api/sendSmsCode: phone alone, or phone with code; sendCode and
     * sendVerifyCode post phone alone to other paths.
     */
    @FormUrlEncoded
    @POST("api/sendSmsCode")
    fun sendSmsCode(@Field("phone") phone: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/sendSmsCode")
    fun sendSmsCode(@Field("phone") phone: String?, @Field("code") code: String?): Observable<ResponseBody>

    /**
     * type and value are String?, so the command and its argument are whatever text the caller
     * passes; mobile goes last.
     */
    @FormUrlEncoded
    @POST("api/sendVehicleCmd")
    fun sendVehicleCmd(
        @Field("vin") vin: String?,
        @Field("type") type: String?,
        @Field("value") value: String?,
        @Field("mobile") mobile: String?
    ): Observable<ResponseBody>

    /**
     * A GET with no phone field, unlike sendVerifyCode below.
     */
    @GET("api/sendVerificationCode")
    fun sendVerificationCode(): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/sendVerifyCode")
    fun sendVerifyCode(@Field("phone") phone: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/setExcellent")
    fun setExcellent(@Field("circleId") circleId: Int?, @Field("topicId") topicId: Int?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/setPayPassword")
    fun setPayPassword(@Field("password") password: String?, @Field("confirmPassword") confirmPassword: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/setPin")
    fun setPin(
        @Field("identityCard") identityCard: String?,
        @Field("phone") phone: String?,
        @Field("pin") pin: String?
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/setTop")
    fun setTop(@Field("circleId") circleId: Int?, @Field("topicId") topicId: Int?): Observable<ResponseBody>

    /**
     * id and status are Int?; the same pair goes to updateCircleFlag, updateCircleState and
     * updateCircleVisibility.
     */
    @FormUrlEncoded
    @POST("api/setTopStatus")
    fun setTopStatus(@Field("id") id: Int?, @Field("status") status: Int?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/setUserAvatar")
    fun setUserAvatar(@Field("imageId") imageId: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/shareIntegral")
    fun shareIntegral(@Field("type") type: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/signIn")
    fun signIn(
        @Field("uid") uid: String?,
        @Field("uname") uname: String?,
        @Field("avatar") avatar: String?
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/submitCertify")
    fun submitCertify(
        @Field("shopId") shopId: String?,
        @Field("vin") vin: String?,
        @Field("phone") phone: String?
    ): Observable<ResponseBody>

    /**
     * Seven fields in one body; a null content sends the other six.
     */
    @FormUrlEncoded
    @POST("api/submitCertifyAppeal")
    fun submitCertifyAppeal(
        @Field("province") province: String?,
        @Field("city") city: String?,
        @Field("shop") shop: String?,
        @Field("name") name: String?,
        @Field("car") car: String?,
        @Field("phone") phone: String?,
        @Field("content") content: String?
    ): Observable<ResponseBody>

    /**
     * Same fields as sendComment except cid in place of circleId.
     */
    @FormUrlEncoded
    @POST("api/submitCircleComment2")
    fun submitCircleComment2(
        @Field("content") content: String?,
        @Field("cid") cid: String?,
        @Field("topicId") topicId: String?
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/topicList")
    fun topicList(@Field("page") page: Int?, @Field("type") type: Int?): Observable<ResponseBody>

    /**
     * Same phone and code pair as unbindVehicle, on api/unbind.
     */
    @FormUrlEncoded
    @POST("api/unbind")
    fun unbind(@Field("phone") phone: String?, @Field("code") code: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/unbindVehicle")
    fun unbindVehicle(@Field("phone") phone: String?, @Field("code") code: String?): Observable<ResponseBody>

    @GET("api/unionLogin")
    fun unionLogin(): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/unlikeCircle")
    fun unlikeCircle(@Field("id") id: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/unpraise")
    fun unpraise(@Field("id") id: String?): Observable<ResponseBody>

    @GET("api/unreadCounts")
    fun unreadCounts(): Observable<ResponseBody>

    /**
     * Sends fullAddress and address; unlike saveAddress, it sends no name, phone or city.
     */
    @FormUrlEncoded
    @POST("api/updateAddress")
    fun updateAddress(@Field("fullAddress") fullAddress: String?, @Field("address") address: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/updateAvatar")
    fun updateAvatar(@Field("image") image: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/updateCircleFlag")
    fun updateCircleFlag(@Field("id") id: Int?, @Field("status") status: Int?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/updateCircleState")
    fun updateCircleState(@Field("id") id: Int?, @Field("status") status: Int?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/updateCircleVisibility")
    fun updateCircleVisibility(@Field("id") id: Int?, @Field("status") status: Int?): Observable<ResponseBody>

    /**
     * Only birthday is sent; updateUserInfo below sends it together with name, profession, address
     * and sex.
     */
    @FormUrlEncoded
    @POST("api/updateMemberInfo")
    fun updateMemberInfo(@Field("birthday") birthday: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/updateName")
    fun updateName(@Field("name") name: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/updateOccupation")
    fun updateOccupation(@Field("occupation") occupation: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/updatePermission")
    fun updatePermission(@Field("topicId") topicId: Int?, @Field("type") type: Int?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/updateSex")
    fun updateSex(@Field("sex") sex: String?): Observable<ResponseBody>

    /**
     * createTopic's title, content and imageId keyed by an Int? topicId, without limit or tagId.
     */
    @FormUrlEncoded
    @POST("api/updateTopic")
    fun updateTopic(
        @Field("topicId") topicId: Int?,
        @Field("title") title: String?,
        @Field("content") content: String?,
        @Field("imageId") imageId: String?
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/updateUserInfo")
    fun updateUserInfo(
        @Field("name") name: String?,
        @Field("profession") profession: String?,
        @Field("address") address: String?,
        @Field("sex") sex: String?,
        @Field("birthday") birthday: String?
    ): Observable<ResponseBody>

    /**
     * image is a String? form field, not a multipart part, so the caller passes the picture as
     * text.
     */
    @FormUrlEncoded
    @POST("api/uploadAvatar")
    fun uploadAvatar(@Field("image") image: String?): Observable<ResponseBody>

    /**
     * Same single image field as uploadAvatar, saveAvatar and updateAvatar, each on its own path.
     */
    @FormUrlEncoded
    @POST("api/uploadImage")
    fun uploadImage(@Field("image") image: String?): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/uploadMedia")
    fun uploadMedia(@Field("cid") cid: String?, @Field("type") type: String?): Observable<ResponseBody>

    @GET("api/userLabels")
    fun userLabels(): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/verifyIdentityCard")
    fun verifyIdentityCard(
        @Field("identityCard") identityCard: String?,
        @Field("phone") phone: String?,
        @Field("code") code: String?
    ): Observable<ResponseBody>

    /**
     * openid, token and unionid in that order; the five-field bindPhone sends openid and unionid
     * too.
     */
    @FormUrlEncoded
    @POST("api/wechatLogin")
    fun wechatLogin(@Field("openid") openid: String?, @Field("token") token: String?, @Field("unionid") unionid: String?): Observable<ResponseBody>
}
