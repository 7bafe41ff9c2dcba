// Stand-in for the IM SDK (com.tencent.imsdk.v2): login, profiles and messages over the stand-in server's IM relay.
package com.tencent.imsdk.v2

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class V2TIMSDKConfig {
    var logLevel = 0
}

abstract class V2TIMSDKListener {
    open fun onKickedOffline() {}
}

abstract class V2TIMAdvancedMsgListener {
    /** Messages of others in the conversations this client has sent to or fetched. */
    open fun onRecvNewMessage(msg: V2TIMMessage?) {}
}

class V2TIMUserFullInfo(var userID: String? = null) {
    var nickname: String? = null
    var faceUrl: String? = null
}

class V2TIMTextElem(val text: String)

class V2TIMCustomElem(val data: ByteArray)

class V2TIMConversation(val conversationID: String, val lastMessage: V2TIMMessage, val unreadCount: Int)

class V2TIMConversationResult(val conversationList: List<V2TIMConversation>, val nextSeq: Long, val isFinished: Boolean)

/** The logged-in user's conversations: those it wrote in, or that are addressed to it, newest first. */
class V2TIMConversationManager internal constructor() {
    fun getConversationList(nextSeq: Long, count: Int, callback: V2TIMValueCallback<V2TIMConversationResult>?) =
        Relay.run(callback?.let { it::onError }) {
            val arr = Relay.call("stub-im/conversations", mapOf("userId" to (V2TIMManager.getInstance().loginUser ?: ""))).optJSONArray("data") ?: JSONArray()
            val all = List(arr.length()) { arr.getJSONObject(it) }.map { V2TIMMessage.fromRelay(it.getString("conversation"), it) }
            // Every conversation reports 0 unread, unlike the SDK, and nextSeq is a plain offset
            // here: nextSeq 20 with count 20 gives the 21st to 40th entries.
            val page = all.drop(nextSeq.toInt()).take(count).map { V2TIMConversation(it.conversationID!!, it, 0) }
            val next = nextSeq + page.size
            Relay.main.post { callback?.onSuccess(V2TIMConversationResult(page, next, next >= all.size)) }
        }
}

class V2TIMMessage internal constructor(val textElem: V2TIMTextElem?, val customElem: V2TIMCustomElem?) {
    var seq = 0L
        internal set
    /** Seconds. */
    var timestamp = System.currentTimeMillis() / 1000
        internal set
    var sender: String? = V2TIMManager.getInstance().loginUser
        internal set
    var conversationID: String? = null
        internal set
    var status = V2TIM_MSG_STATUS_SENDING
        internal set
    var cloudCustomData = ""
    val nickName get() = sender
    val msgID get() = "$conversationID-$seq"
    val isSelf get() = sender != null && sender == V2TIMManager.getInstance().loginUser

    companion object {
        const val V2TIM_MSG_STATUS_SENDING = 1
        const val V2TIM_MSG_STATUS_SEND_SUCC = 2
        const val V2TIM_MSG_STATUS_SEND_FAIL = 3

        /** The relay's {"seq","time","sender","type","text","data"}; time in seconds or milliseconds. */
        internal fun fromRelay(conversation: String, o: JSONObject) = (if (o.optString("type") == "custom")
            V2TIMMessage(null, V2TIMCustomElem(o.optString("data").toByteArray())) else V2TIMMessage(V2TIMTextElem(o.optString("text")), null)).apply {
            conversationID = conversation
            seq = o.optLong("seq")
            timestamp = o.optLong("time").let { if (it > 100_000_000_000L) it / 1000 else it }
            sender = o.optString("sender")
            cloudCustomData = o.optString("cloud")
            status = V2TIM_MSG_STATUS_SEND_SUCC
        }
    }
}

internal class RelayException(val code: Int, message: String?) : IOException(message)

/** Relay base URL: the server.url system property if set, else the app's SERVER_URL. Calls block: run them on [io]. */
internal object Relay {
    val main = Handler(Looper.getMainLooper())
    val io = Executors.newCachedThreadPool { r -> Thread(r, "im-io").apply { isDaemon = true } }
    val poll = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "im-poll").apply { isDaemon = true } }
    private val http = OkHttpClient()

    fun call(path: String, query: Map<String, String> = emptyMap(), body: JSONObject? = null): JSONObject {
        val base = System.getProperty("server.url") ?: com.draneria.base.BuildConfig.SERVER_URL
        val url = base.trimEnd('/').plus("/").toHttpUrl().newBuilder().addPathSegments(path)
        query.forEach { (k, v) -> url.addQueryParameter(k, v) }
        val request = Request.Builder().url(url.build())
        if (body != null) request.post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
        http.newCall(request.build()).execute().use { response ->
            val env = try { JSONObject(response.body?.string().orEmpty()) } catch (e: Exception) { throw IOException("Bad relay answer from $path", e) }
            if (env.optInt("code") != 200) throw RelayException(env.optInt("code", response.code), env.optString("message"))
            return env
        }
    }

    /** Runs [work] on [io]; its failure goes to [onError] on the main thread. */
    fun run(onError: ((Int, String?) -> Unit)?, work: () -> Unit) = io.execute {
        try {
            work()
        } catch (e: Exception) {
            if (onError != null) main.post { onError((e as? RelayException)?.code ?: -1, e.message) }
        }
    }
}

class V2TIMManager private constructor() {
    private val profiles = ConcurrentHashMap<String, V2TIMUserFullInfo>()
    private var sdkListener: V2TIMSDKListener? = null
    private var initialized = false
    private var poller: ScheduledFuture<*>? = null

    @Volatile
    var loginUser: String? = null
        private set

    fun initSDK(context: Context?, sdkAppID: Int, config: V2TIMSDKConfig?, listener: V2TIMSDKListener?): Boolean {
        if (sdkAppID <= 0) return false
        sdkListener = listener
        initialized = true
        return true
    }

    /** Refused by the relay (non-200) → onError; while logged in the relay is polled every second. */
    fun login(userID: String, userSig: String?, callback: V2TIMCallback?) {
        if (!initialized) {
            Relay.main.post { callback?.onError(6013, "sdk not init") }
            return
        }
        Relay.run(callback?.let { it::onError }) {
            Relay.call("stub-im/login", body = JSONObject().put("userId", userID).put("userSig", userSig))
            synchronized(this) {
                loginUser = userID
                poller?.cancel(false)
                poller = Relay.poll.scheduleWithFixedDelay({ poll(userID) }, 1, 1, TimeUnit.SECONDS)
            }
            Relay.main.post { callback?.onSuccess() }
        }
    }

    @Synchronized
    fun logout(callback: V2TIMCallback?) {
        poller?.cancel(false)
        poller = null
        loginUser = null
        Relay.main.post { callback?.onSuccess() }
    }

    /** The kicked state first (onKickedOffline on the main thread when it turns true), then new messages. */
    private fun poll(userID: String) {
        // Kick-offs and new messages arrive only through this one-second poll, not pushed as in
        // the SDK, so either can lag by about a second.
        try {
            if (Relay.call("stub-im/state", mapOf("userId" to userID)).optJSONObject("data")?.optBoolean("kicked") != true) {
                return messageManager.pollNew(userID)
            }
            synchronized(this) { if (loginUser == userID) logout(null) else return }
            sdkListener?.let { Relay.main.post(it::onKickedOffline) }
        } catch (e: Exception) {
            // the relay is unreachable for now; the next round tries again
        }
    }

    fun getUsersInfo(userIDList: List<String>, callback: V2TIMValueCallback<List<V2TIMUserFullInfo>>?) {
        // Profiles come only from this process's memory: an id never given to setSelfInfo yields
        // one with just its userID, nickname and faceUrl null, whereas the SDK fetches them from
        // the server.
        val result = userIDList.map { profiles.getOrPut(it) { V2TIMUserFullInfo(it) } }
        Relay.main.post { callback?.onSuccess(result) }
    }

    fun setSelfInfo(info: V2TIMUserFullInfo?, callback: V2TIMCallback?) {
        val self = loginUser
        if (self == null || info == null) {
            Relay.main.post { callback?.onError(6014, "not logged in") }
            return
        }
        info.userID = self
        // Stored in memory only, so other devices and later runs never see it, unlike the SDK,
        // which saves the profile on the server.
        profiles[self] = info
        Relay.main.post { callback?.onSuccess() }
    }

    companion object {
        private val instance = V2TIMManager()
        private val messageManager = V2TIMMessageManager()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun getMessageManager() = messageManager

        @JvmStatic
        fun getConversationManager() = conversationManager

        private val conversationManager = V2TIMConversationManager()
    }
}

/** Conversation ids as the SDK names them: "c2c_" + user id, "group_" + group id. */
class V2TIMMessageManager internal constructor() {
    private val listeners = CopyOnWriteArrayList<V2TIMAdvancedMsgListener>()
    /** Conversations sent to or fetched, with the last sequence number read from each. */
    private val watched = ConcurrentHashMap<String, Long>()

    fun addAdvancedMsgListener(listener: V2TIMAdvancedMsgListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeAdvancedMsgListener(listener: V2TIMAdvancedMsgListener) {
        listeners.remove(listener)
    }

    fun createTextMessage(text: String) = V2TIMMessage(V2TIMTextElem(text), null)

    fun createCustomMessage(data: ByteArray) = V2TIMMessage(null, V2TIMCustomElem(data))

    /**
     * A group conversation id is the bare group id here, without the SDK's group_ prefix; a user's
     * gets c2c_, e.g. c2c_u1.
     */
    private fun conversation(userID: String?, groupID: String?) = if (!groupID.isNullOrEmpty()) groupID else "c2c_$userID"

    /** To a user (receiver) or a group (groupID); the callback is told on the main thread. */
    fun sendMessage(message: V2TIMMessage, receiver: String?, groupID: String?, callback: V2TIMSendCallback<V2TIMMessage>?): String {
        val conv = conversation(receiver, groupID)
        message.conversationID = conv
        watched.putIfAbsent(conv, 0L)
        Relay.run({ code, desc -> message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL; callback?.onError(code, desc) }) {
            val body = JSONObject().put("conversation", conv).put("sender", message.sender)
                .put("type", if (message.customElem != null) "custom" else "text")
                .put("text", message.textElem?.text).put("data", message.customElem?.data?.let { String(it) })
                .put("cloud", message.cloudCustomData)
            Relay.call("stub-im/send", body = body).optJSONObject("data")?.let { message.seq = it.optLong("seq", message.seq) }
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC
            Relay.main.post { callback?.onSuccess(message) }
        }
        // The send runs on another thread, so this id can be read before the relay sets seq and
        // come out as c2c_u1-0 for every message, unlike the SDK's unique id; msgID changes after
        // a successful send.
        return message.msgID
    }

    fun getC2CHistoryMessageList(userID: String, count: Int, lastMsg: V2TIMMessage?, callback: V2TIMValueCallback<List<V2TIMMessage>>?) =
        history(conversation(userID, null), count, lastMsg, callback)

    fun getGroupHistoryMessageList(groupID: String, count: Int, lastMsg: V2TIMMessage?, callback: V2TIMValueCallback<List<V2TIMMessage>>?) =
        history(conversation(null, groupID), count, lastMsg, callback)

    /** Up to count messages older than lastMsg (all if null), newest first; the conversation is then watched. */
    private fun history(conv: String, count: Int, lastMsg: V2TIMMessage?, callback: V2TIMValueCallback<List<V2TIMMessage>>?) =
        Relay.run(callback?.let { it::onError }) {
            val all = fetch(conv, 0)
            watched.merge(conv, all.lastOrNull()?.seq ?: 0L, ::maxOf)
            val page = all.filter { lastMsg == null || it.seq < lastMsg.seq }.reversed().take(count)
            Relay.main.post { callback?.onSuccess(page) }
        }

    private fun fetch(conv: String, after: Long): List<V2TIMMessage> {
        val arr = Relay.call("stub-im/messages", mapOf("conversation" to conv, "after" to after.toString())).optJSONArray("data") ?: JSONArray()
        return List(arr.length()) { V2TIMMessage.fromRelay(conv, arr.getJSONObject(it)) }
    }

    internal fun pollNew(self: String) = watched.forEach { (conv, seq) ->
        fetch(conv, seq).forEach { m ->
            watched.merge(conv, m.seq, ::maxOf)
            if (m.sender != self) listeners.forEach { l -> Relay.main.post { l.onRecvNewMessage(m) } }
        }
    }
}
