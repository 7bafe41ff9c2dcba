/*
 * Keeps session values in one private SharedPreferences file, sp_util, and writes them through the
 * put extension at the end. Every property and function reads the file on each access, so nothing
 * is cached in the object. Login and WxInfo use the same file, so a single clear empties all
 * three.
 */
package com.draneria.base.utils

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.draneria.base.BaseApplication
import com.draneria.base.entity.UserInfoEntity

/**
 * The session: tokens, IM id, the doctor's info, login data and the WeChat grant. The callers use
 * both the property and the getX/setX forms, so both exist; the JvmNames keep them apart.
 */
object SPUtil {
    /**
     * Fetched on every use. The platform returns the same instance for the same file name, so the
     * file is not reloaded each time.
     */
    private val sp: SharedPreferences
        get() = BaseApplication.application.getSharedPreferences("sp_util", Context.MODE_PRIVATE)

    var token: String?
        @JvmName("token") get() = sp.getString("token", null)
        /**
         * Without the JvmName these accessors would compile to getToken/setToken and clash with
         * the functions below. The same applies to refreshToken and userInfoEntity.
         */
        @JvmName("token") set(value) = sp.put("token", value)

    var refreshToken: String?
        @JvmName("refreshToken") get() = sp.getString("refreshToken", null)
        @JvmName("refreshToken") set(value) = sp.put("refreshToken", value)

    var userInfoEntity: UserInfoEntity?
        @JvmName("userInfoEntity") get() = sp.getString("userInfo", null)?.let { Gson().fromJson(it, UserInfoEntity::class.java) }
        @JvmName("userInfoEntity") set(value) = sp.put("userInfo", value?.let { Gson().toJson(it) })

    fun getToken() = token

    fun setToken(value: String?) {
        token = value
    }

    fun getRefreshToken() = refreshToken

    fun setRefreshToken(value: String?) {
        refreshToken = value
    }

    /**
     * Null when the key was never written or after clearAll.
     */
    fun getImId(): String? = sp.getString("imId", null)

    fun setImId(value: String?) = sp.put("imId", value)

    fun getUserInfoEntity() = userInfoEntity

    /**
     * Ends the session: every value here, Login and WxInfo included. AndroidSPUtil is kept.
     */
    fun clearAll() = sp.edit().clear().apply()

    object Login {
        var isLogin: Boolean
            // isLoginValue/putIsLogin keep these accessors apart from isLogin() and setLogin()
            // below. The value is false when the key is absent.
            @JvmName("isLoginValue") get() = sp.getBoolean("login", false)
            @JvmName("putIsLogin") set(value) = sp.put("login", value)

        // Another name for isLogin: both read and write the same login key.
        var login: Boolean
            get() = isLogin
            @JvmName("putLogin") set(value) {
                isLogin = value
            }

        val username: String? get() = sp.getString("username", null)

        val password: String? get() = sp.getString("password", null)

        /**
         * 1 phone (password or SMS code), 2 WeChat.
         */
        var loginType: Int
            get() = sp.getInt("loginType", 1)
            // Reads 1 when nothing is stored. The accessor is renamed so it does not clash with
            // setLoginType below.
            @JvmName("putLoginType") set(value) = sp.put("loginType", value)

        fun isLogin() = isLogin

        fun setLogin(value: Boolean) {
            isLogin = value
        }

        fun setUsername(value: String?) = sp.put("username", value)

        fun setPassword(value: String?) = sp.put("password", value)

        fun setLoginType(value: Int) {
            loginType = value
        }

        // False when the key is absent. Nothing in this object writes fddAuth.
        fun isFddAuth() = sp.getBoolean("fddAuth", false)
    }

    object WxInfo {
        /**
         * Written by WxUtil.loginWithCode once the code has been exchanged for a token.
         */
        var accessToken: String?
            get() = sp.getString("wxAccessToken", null)
            set(value) = sp.put("wxAccessToken", value)

        var openid: String?
            get() = sp.getString("wxOpenid", null)
            set(value) = sp.put("wxOpenid", value)
    }
}

/**
 * Turns one value into one asynchronous write. Null removes the key, and Boolean and Int keep
 * their type. Anything else, a Long included, is stored as its toString text and must be read back
 * with getString. Example: put("loginType", 2) stores an int, and put("token", null) deletes
 * token.
 */
internal fun SharedPreferences.put(key: String, value: Any?) = edit().apply {
    when (value) {
        null -> remove(key)
        is Boolean -> putBoolean(key, value)
        is Int -> putInt(key, value)
        else -> putString(key, value.toString())
    }
}.apply()
