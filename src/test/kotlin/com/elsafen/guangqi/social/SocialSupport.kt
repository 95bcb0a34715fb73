package com.elsafen.guangqi.social

import com.elsafen.guangqi.Backend
import com.elsafen.guangqi.circle.CircleSupport

/** Another member to find and befriend: its nickname and id. */
class Friend(val nick: String, val id: String)

/** The circle steps plus another member made through the stand-in's own calls. */
open class SocialSupport : CircleSupport() {
    /** Registers a new member who picks the interest "摄影" and posts a picture, then signs the demo member in. */
    fun friend(): Friend {
        Backend.startApp()
        val tag = System.nanoTime().toString().takeLast(8)
        val nick = "好友$tag"
        api().register("136$tag", nick, "secret1", "secret1", "true").blockingFirst()
        start("136$tag")
        api().saveInterests("[\"摄影\"]").blockingFirst()
        val upload = api().uploadMedia(Backend.server.baseUrl() + "/images/p$tag.png", "0").blockingFirst().string()
        api().publish(Regex("\"id\":\"(\\d+)").find(upload)!!.groupValues[1], "0", "相册 $tag", "", "", "").blockingFirst()
        start()
        val id = Regex("\"member_id\":\"(\\d+)").find(api().friendSearch(nick).blockingFirst().string())!!.groupValues[1]
        return Friend(nick, id)
    }

}
