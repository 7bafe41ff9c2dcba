package com.draneria.network

import com.draneria.base.BuildConfig
import com.draneria.base.utils.SPUtil
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit side of the app: one OkHttp client that carries the login token, services made from the app's
 * interfaces, and the names of the answer's envelope. The server is BuildConfig.SERVER_URL unless the system
 * property server.url names another one.
 */
class HttpManager private constructor() {
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val request = chain.request()
            val token = SPUtil.token
            chain.proceed(
                if (token.isNullOrEmpty() || request.header("Authorization") != null) request
                else request.newBuilder().header("Authorization", "Bearer $token").build()
            )
        }
        .build()

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl())
        .client(client)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun <T> instanceRetrofit(service: Class<T>): T = retrofit.create(service)

    companion object {
        const val codeName = "code"
        const val msgName = "message"
        const val dataName = "data"
        const val codeValue = 200

        @get:JvmName("instanceOf")
        val instance: HttpManager by lazy { HttpManager() }

        fun getInstance(): HttpManager = instance

        fun baseUrl(): String = System.getProperty("server.url") ?: BuildConfig.SERVER_URL

        /** Requests run on the IO threads and answer on the main thread. */
        fun <T : Any> rxUd(): ObservableTransformer<T, T> = ObservableTransformer {
            it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }
}
