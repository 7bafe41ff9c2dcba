/*
 * Fetches the doctor's business card and shares a downloaded image of it through WeChat, reporting
 * progress and results to the bound view. doctorCardInfo sends a GET request and passes the parsed
 * CardEntity to view.success. share downloads a PNG on an IO thread, decodes it on the main thread
 * and gives the bitmap to WxUtil. WxUtil's callbacks become shareSuccess or onFailed on the view.
 * Both flows register their subscriptions in one CompositeDisposable, which detachView clears.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.PathUtils
import com.download.library.DownloadImpl
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.draneria.base.BaseApplication
import com.draneria.base.http.BaseResponse
import com.draneria.base.utils.SPUtil
import com.draneria.base.utils.wx.OnWeChatShareListener
import com.draneria.base.utils.wx.WxUtil
import com.draneria.cdmdx.doctor.home.contract.BusinessCardContract
import com.draneria.cdmdx.doctor.home.model.BusinessCardModel
import com.draneria.cdmdx.doctor.home_export.entity.CardEntity
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

class BusinessCardPresenter :
    BaseMVPPresenter<BusinessCardContract.View, BusinessCardContract.Model>() {
    override fun createModel(): BusinessCardContract.Model {
        return BusinessCardModel()
    }

    /**
     * Holds every subscription started here so that detachView can dispose them together, stopping
     * callbacks from reaching a detached view.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear disposes the current subscriptions but leaves the container usable, so the
        // presenter can start new requests after a later attach.
        compositeDisposable.clear()
    }

    fun doctorCardInfo() {
        RetrofitUtils.getInstance()
        val params = LinkedHashMap<String, Any?>()
        // 去掉值为 null 的参数
        val query = LinkedHashMap<String, Any>()
        // Copies only non-null values into the query, so {"a" to 1, "b" to null} is sent as a=1
        // alone; params starts empty here, so the query is empty too.
        params.forEach { (key, value) -> value?.let { query[key] = it } }
        // BaseResponse receives the entity class, the view and the disposable container; only the
        // single-entity onSuccess forwards a result to the view.
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/shopstore/doctor/userGift/doctor/card", query)
            .compose(HttpManager.rxUd())
            .subscribe(object :
                BaseResponse<CardEntity>(CardEntity::class.java, view, compositeDisposable) {
                override fun onSuccess(entity: CardEntity) {
                    view.success(entity)
                }

                override fun onFailure(message: String) {

                }

                override fun onFinishNetwork() {
                }

                override fun onStartNetwork(disposable: Disposable) {
                }

                override fun onSuccess(entity: List<CardEntity>) {
                }
            })

    }

    fun share(shareType: Int, qrType: Int) {
        // The loading state opened here is closed by afterNetwork in onComplete; on the error path
        // only onFailed runs.
        view.beforeNetwork("正在生成图片")
        // qrType 1 picks the first page and any other value picks the second; both embed the
        // stored user id, or an empty id when no user info is saved.
        val url =
            if (qrType == 1) "https://api.clinic-card.example/doctorInfo?id=${SPUtil.getUserInfoEntity()?.id ?: ""}" else "https://api.clinic-card.example/h5/doctorShare/index.html?doctotId=${SPUtil.getUserInfoEntity()?.id ?: ""}"
        Observable.create<File> {
            // get() downloads synchronously on the IO thread into a new file named after the
            // current milliseconds, forced even if a copy exists; anything it throws inside create
            // is delivered to onError.
            val downLoadPic = DownloadImpl.with(BaseApplication.application)
                .target(
                    File(
                        PathUtils.getExternalPicturesPath(),
                        "${System.currentTimeMillis()}.png"
                    )
                )
                .setUniquePath(false)
                .setForceDownload(true)
                .setEnableIndicator(false)
                .autoOpenIgnoreMD5()
                .url(url)
                .get()
            it.onNext(downLoadPic)
            it.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<File> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onNext(t: File) {
                    // Reads the whole downloaded file into memory before decoding it, so the
                    // file's size bounds the memory used here.
                    val bitmap = ConvertUtils.bytes2Bitmap(t.readBytes())
                    // shareType is passed through unchanged to WxUtil and is echoed back to the
                    // view on success.
                    WxUtil.shareImage(
                        context,
                        bitmap,
                        shareType,
                        object : OnWeChatShareListener {
                            override fun onWeChatShareSuccess(resp: SendMessageToWX.Resp) {
                                "分享成功".show()
                                view.shareSuccess(shareType)
                            }

                            // Cancel, send failure and error all call onFailed(null); only auth
                            // denial passes its own message, and that path shows no toast.
                            override fun onWeChatShareCancel(resp: SendMessageToWX.Resp) {
                                "取消分享".show()
                                view.onFailed(null)
                            }

                            override fun onWeChatShareAuthDenied(resp: SendMessageToWX.Resp) {
                                view.onFailed("拒绝分享")
                            }

                            override fun onWeChatShareSentFailed(resp: SendMessageToWX.Resp) {
                                "分享失败".show()
                                view.onFailed(null)
                            }

                            override fun onWeChatShareError(resp: SendMessageToWX.Resp) {
                                view.onFailed(null)
                            }

                            override fun onWeChatShareStart() {
                            }
                        })
                }

                override fun onError(e: Throwable) {
                    view.onFailed(e.message)
                }

                override fun onComplete() {
                    view.afterNetwork()
                }
            })
    }
}
