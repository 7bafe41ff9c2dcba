/*
 * Turns an RxJava stream of raw response bodies into typed callbacks, reporting each stage both to
 * the ResponseListener methods and to the optional view. onSubscribe signals the start and tracks
 * the subscription. onNext parses the body as JSON, checks its status code against the field names
 * and success value set in HttpManager, then converts the data field into one T or a list of T.
 * onError turns exceptions into a message. onComplete signals the end.
 */
package com.draneria.base.http

import android.os.Parcelable

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.draneria.mvp.base.IBaseView
import com.draneria.network.HttpManager
import com.draneria.network.callback.ResponseListener

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import okhttp3.ResponseBody

import retrofit2.HttpException

abstract class BaseResponse<T : Parcelable>(private val clazz: Class<T>, private val view: IBaseView? = null, private val compositeDisposable: CompositeDisposable? = null) : Observer<ResponseBody>,
    ResponseListener<T> {

    /**
     * Only delegates to the listener's default; onNext calls this with the whole re-serialized
     * JSON before the status code is checked, so it fires even for responses later treated as
     * failures.
     */
    override fun onSuccess(s: String) {
        super.onSuccess(s)
    }


    override fun onSubscribe(d: Disposable) {
        onStartNetwork(d)
        view?.beforeNetwork()
        // When no CompositeDisposable is given, the subscription is not tracked for later
        // disposal.
        compositeDisposable?.add(d)
    }

    override fun onNext(t: ResponseBody) {
        // string() consumes the body, so it can be read only once.
        val jsonObject = JSONObject.parseObject(t.string())
        if (jsonObject == null) {
            onFailure("未知错误")
            view?.onFailed("未知错误")
            return
        }
        val str = jsonObject.toJSONString()
        onSuccess(str)
        val code = jsonObject.getInteger(HttpManager.codeName)
        val msg = jsonObject.getString(HttpManager.msgName)
        val item = jsonObject.getString(HttpManager.dataName)
        // A missing code counts as a failure, as does any value other than HttpManager.codeValue.
        if (code == null || code != HttpManager.codeValue) {
            onFailure(msg ?: "")
            view?.onFailed(msg ?: "")
            return
        }
        // The data field may be missing, a single object or an array
        when {
            // A missing or empty data field still produces an instance of T, built from an empty
            // JSON object.
            item.isNullOrEmpty() -> {
                val t = Gson().fromJson<T>("{}", clazz)
                onSuccess(t)
            }
            item.startsWith("{") -> {
                val t = Gson().fromJson<T>(item, clazz)
                onSuccess(t)
            }
            // Data starting with neither a brace nor a bracket, such as a bare number, matches no
            // branch and no success callback is made.
            item.startsWith("[") -> {
                val t = JSONArray.parseArray<T>(item, clazz)
                onSuccess(t)
            }
        }
    }

    override fun onError(e: Throwable) {
        val tempMsg = "未知错误"
        if (e is HttpException) {
            // If the error body is absent or is not valid JSON, msg ends up null and the fixed
            // fallback text is used.
            val errStr = e.response()?.errorBody()?.string()
            val jsonObject = try {
                JSONObject.parseObject(errStr)
            } catch (ex: Exception) {
                null
            }
            val msg = jsonObject?.getString("message")
            onFailure(msg ?: tempMsg)
            view?.onFailed(msg ?: tempMsg)
        } else if (e is java.net.UnknownHostException) {
            val errorMsg = "网络链接失败，请检查网络"
            onFailure(errorMsg)
            view?.onFailed(errorMsg)
        } else {
            onFailure(e.message ?: tempMsg)
            view?.onFailed(e.message ?: tempMsg)
        }
    }

    override fun onComplete() {
        // Under the RxJava contract, onComplete does not follow onError, so afterNetwork runs only
        // on the success path.
        onFinishNetwork()
        view?.afterNetwork()
    }

}
