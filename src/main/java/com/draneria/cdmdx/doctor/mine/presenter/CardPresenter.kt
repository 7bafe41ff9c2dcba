/*
 * Presents the doctor's card screen: it fetches the card entity over HTTP and hands it to the
 * view, and it renders an ImageView into a bitmap and shares it through WeChat. The share flow
 * reports progress, its outcome and the end of the loading state back to the view. Both flows use
 * one CompositeDisposable, which detachView clears so work still in flight stops once the view is
 * detached.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ImageUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.draneria.base.http.BaseResponse
import com.draneria.base.utils.wx.OnWeChatShareListener
import com.draneria.base.utils.wx.WxUtil
import com.draneria.cdmdx.doctor.home_export.entity.CardEntity
import com.draneria.cdmdx.doctor.mine.contract.CardContract
import com.draneria.cdmdx.doctor.mine.model.CardModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class CardPresenter : BaseMVPPresenter<CardContract.View, CardContract.Model>() {
    /**
     * Holds the share subscription and is also handed to the card request's response handler. It
     * is cleared rather than disposed, so the container stays usable for later add calls, whereas
     * a disposed container would dispose anything added to it at once.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    override fun createModel(): CardContract.Model {
        return CardModel()
    }

    /**
     * Requests the card with a GET and passes the single parsed CardEntity to view.success. The
     * list, failure, start and finish callbacks are empty, so the view gets no callback when the
     * request does not succeed.
     */
    fun doctorCardInfo() {

        RetrofitUtils.getInstance().get("/shopstore/doctor/userGift/doctor/card",
            object : BaseResponse<CardEntity>(CardEntity::class.java, view, compositeDisposable) {
                override fun onStartNetwork(disposable: Disposable) {
                }

                override fun onSuccess(entity: CardEntity) {
                    this@CardPresenter.view.success(entity)
                }

                override fun onSuccess(entity: List<CardEntity>) {}
                override fun onFailure(message: String) {}
                override fun onFinishNetwork() {}
            })
    }


    /**
     * Shows a progress message, snapshots img into a Bitmap on the io scheduler, then on the main
     * thread passes it to WxUtil.shareImage with shareType forwarded unchanged. Success calls
     * shareSuccess; cancel and auth-denied call afterNetwork; error and send failure call onFailed
     * and then afterNetwork; start does nothing.
     */
    fun share(img: ImageView, shareType: Int) {
        view.beforeNetwork("正在生成图片")
        // The emitter sends one bitmap and does not call onComplete, so on success the share
        // callbacks end the loading state. A throw from view2Bitmap inside create is routed to
        // onError.
        Observable.create<Bitmap> {
            it.onNext(ImageUtils.view2Bitmap(img))
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Bitmap> {
                override fun onSubscribe(d: Disposable) {
                    // Registered so that detachView can cancel the snapshot if the view goes away
                    // before the bitmap arrives.
                    compositeDisposable.add(d)
                }

                override fun onNext(t: Bitmap) {
                    WxUtil.shareImage(context, t, shareType, object : OnWeChatShareListener {
                        override fun onWeChatShareSuccess(resp: SendMessageToWX.Resp) {
                            "分享成功".show()
                            view.shareSuccess(shareType)
                        }

                        override fun onWeChatShareCancel(resp: SendMessageToWX.Resp) {
                            "取消分享".show()
                            view.afterNetwork()
                        }

                        override fun onWeChatShareAuthDenied(resp: SendMessageToWX.Resp) {
                            view.afterNetwork()
                        }

                        override fun onWeChatShareStart() {
                        }

                        override fun onWeChatShareError(resp: SendMessageToWX.Resp) {
                            view.onFailed("分享失败")
                            view.afterNetwork()
                        }

                        override fun onWeChatShareSentFailed(resp: SendMessageToWX.Resp) {
                            "分享失败".show()
                            view.onFailed("分享失败")
                            view.afterNetwork()
                        }

                    })
                }

                // Bitmap creation failed, so the throwable's message, which may be null, is
                // reported and the loading state is ended.
                override fun onError(e: Throwable) {
                    view.onFailed(e.message)
                    view.afterNetwork()
                }

                override fun onComplete() {
                    view.afterNetwork()
                }

            })

    }

    /**
     * Runs the base detach first, then disposes every subscription registered so far.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
