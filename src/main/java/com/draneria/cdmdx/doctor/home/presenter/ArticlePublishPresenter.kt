/*
 * Drives an article editor. It picks a cover or body images through the model, uploads the files
 * with the injected OSSService and writes each returned key back onto the image entities for the
 * view. It also checks an ArticleEntity and posts it as form data to an add or an edit endpoint,
 * and loads an existing article by id. attachView must run before the upload methods, since it
 * injects ossService.
 */
package com.draneria.cdmdx.doctor.home.presenter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.FileUtils
import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.api.ApiHome
import com.draneria.cdmdx.doctor.home.contract.ArticlePublishContract
import com.draneria.cdmdx.doctor.home.entity.ArticleEntity
import com.draneria.cdmdx.doctor.home.model.ArticlePublishModel
import com.draneria.cdmdx.doctor.home_export.entity.OSSEntity
import com.draneria.cdmdx.doctor.home_export.service.OSSService
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.mvp.base.IBaseView
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.dataToMap
import com.draneria.utils.show
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File

/**
 * 文章发布
 */
class ArticlePublishPresenter : BaseMVPPresenter<ArticlePublishContract.View, ArticlePublishContract.Model>() {
    /**
     * Filled by ARouter during attachView; while it is null, the safe calls in selectCover and
     * selectImg skip the upload.
     */
    @JvmField
    var ossService: OSSService? = null
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): ArticlePublishContract.Model {
        return ArticlePublishModel()
    }

    override fun attachView(view: IBaseView, context: Context, owner: LifecycleOwner) {
        super.attachView(view, context, owner)
        // Runs the injector for this class, which assigns ossService; without it both upload
        // methods do nothing.
        ARouter.getInstance().inject(this)
    }

    /**
     * 选择封面
     */
    fun selectCover() {
        // Only the first selected image is uploaded, so the callback's list must not be empty; its
        // OSS key is stored on that entity before the whole list goes back to the view.
        model.selectCover {
            view.beforeNetwork("正在上传文件")
            ossService?.upload(
                FileUtils.getFileByPath(it[0].imgUrl),
                "article",
                0,
                object : OSSService.Callback {
                    override fun onSuccess(entity: OSSEntity) {
                        it[0].key = entity.key
                        view.selectCoverSuccess(it)
                        view.afterNetwork()
                    }

                    override fun onError(error: String) {
                        view.onFailed(error)
                    }
                }
            )
        }
    }

    /**
     * 选择正文图片
     */
    fun selectImg(type: Int, selectNum: Int) {
        // Any type other than 1 or 2 maps to 3, e.g. type 0 or 7 sends imgType 3 to the model.
        val imgType = when (type) {
            1 -> 1
            2 -> 2
            else -> 3
        }
        model.selectContentImg(imgType, selectNum) { imgList ->
            val files = mutableListOf<File>()
            imgList.forEach {
                files.add(FileUtils.getFileByPath(it.imgUrl))
            }
            ossService?.upload(
                files,
                "article",
                0,
                object : OSSService.Callback {
                    override fun onSubscribe() {
                        super.onSubscribe()
                        view.beforeNetwork("正在上传文件")
                    }

                    // For a single result only the loading state is closed; keys are written back
                    // and the view notified only in onSuccessMore.
                    override fun onSuccess(entity: OSSEntity) {
                        view.afterNetwork()
                    }

                    override fun onSuccessMore(list: List<OSSEntity>) {
                        super.onSuccessMore(list)
                        view.afterNetwork()
                        // Keys are copied by position, so list must hold at least as many entries
                        // as imgList, in the same order; e.g. three images need three results,
                        // with list[2].key going to the third image.
                        imgList.forEachIndexed { index, imgEntity ->
                            imgEntity.key = list[index].key
                        }
                        view.selectContentImgSuccess(imgList)
                    }

                    override fun onError(error: String) {
                        view.onFailed(error)
                    }
                }
            )
        }
    }

    /**
     * 发布文章
     */
    fun publish(articleEntity: ArticleEntity) {
        // A non-empty id marks an existing article and routes it to edit, which repeats the same
        // checks against a different endpoint.
        if (!articleEntity.id.isNullOrEmpty()) {
            edit(articleEntity)
            return
        }
        if (articleEntity.cateId.isNullOrEmpty()) {
            "请选择文章分类".show()
            return
        }
        // Only isDraft == 0 requires title, imgUrl, topUrl and content; any other isDraft value is
        // sent with just a category. Each failing check shows a prompt and returns before any
        // request.
        if (articleEntity.isDraft == 0) {
            if (articleEntity.name.isNullOrEmpty()) {
                "请输入文章标题".show()
                return
            }
            if (articleEntity.imgUrl.isNullOrEmpty()) {
                context.getString(R.string.home_hint_article).show()
                return
            }
            if (articleEntity.topUrl.isNullOrEmpty()) {
                "请上传图片或视频".show()
                return
            }
            if (articleEntity.content.isNullOrEmpty()) {
                "请输入文章内容".show()
                return
            }
        }

        // Posts as form data (isJson = false); the block's receiver map takes every entry produced
        // by articleEntity.dataToMap().
        RetrofitUtils.getInstance().post(
            "/cms/doctor/know/add",
            object : BaseResponse<BaseEntity>(BaseEntity::class.java, view, compositeDisposable) {
                // These overrides have empty bodies; the reply is acted on only in onSuccess(json)
                // below.
                override fun onStartNetwork(disposable: Disposable) {
                }

                override fun onFinishNetwork() {
                }
                override fun onSuccess(entity: BaseEntity) {
                }

                override fun onSuccess(entity: List<BaseEntity>) {
                }

                override fun onFailure(message: String) {
                }

                override fun onSuccess(json: String) {
                    super.onSuccess(json)
                    // The raw reply is parsed again into BaseEntity, and only code 200 calls
                    // view.success(); any other code ends here with no further call.
                    val baseEntity = JSONObject.parseObject(json, BaseEntity::class.java)
                    if (baseEntity.code == 200) {
                        view.success()
                    }
                }
            },
            isJson = false,
            block = {
                putAll(articleEntity.dataToMap())
            }
        )
    }

    /**
     * 编辑文章
     */
    private fun edit(articleEntity: ArticleEntity) {
        // Same rules as publish: a category always, and title, imgUrl, topUrl and content only
        // when isDraft is 0.
        if (articleEntity.cateId.isNullOrEmpty()) {
            "请选择文章分类".show()
            return
        }
        if (articleEntity.isDraft == 0) {
            if (articleEntity.name.isNullOrEmpty()) {
                "请输入文章标题".show()
                return
            }
            if (articleEntity.imgUrl.isNullOrEmpty()) {
                context.getString(R.string.home_hint_article).show()
                return
            }
            if (articleEntity.topUrl.isNullOrEmpty()) {
                "请上传图片或视频".show()
                return
            }
            if (articleEntity.content.isNullOrEmpty()) {
                "请输入文章内容".show()
                return
            }
        }
        // Same form-data request and 200 check as publish, sent to the edit endpoint.
        RetrofitUtils.getInstance().post(
            "/cms/doctor/know/edit",
            object : BaseResponse<BaseEntity>(BaseEntity::class.java, view, compositeDisposable) {
                override fun onStartNetwork(disposable: Disposable) {
                }

                override fun onFinishNetwork() {
                }

                override fun onSuccess(entity: BaseEntity) {
                }

                override fun onSuccess(entity: List<BaseEntity>) {
                }

                override fun onFailure(message: String) {
                }

                override fun onSuccess(json: String) {
                    super.onSuccess(json)
                    val baseEntity = JSONObject.parseObject(json, BaseEntity::class.java)
                    if (baseEntity.code == 200) {
                        view.success()
                    }
                }
            },
            isJson = false,
            block = {
                putAll(articleEntity.dataToMap())
            }
        )
    }

    fun articleInfo(articleId: String) {
        // An empty id returns before any request, so the view gets no articleInfoSuccess call.
        if (articleId.isEmpty()) {
            return
        }
        // Builds the ApiHome service, applies the HttpManager.rxUd() transformer and subscribes;
        // only the single-entity success is forwarded to the view.
        HttpManager.getInstance().instanceRetrofit(ApiHome::class.java)
            .articleInfo(articleId)
            .compose(HttpManager.rxUd())
            .subscribe(object : BaseResponse<ArticleEntity>(ArticleEntity::class.java, view, compositeDisposable) {
                override fun onSuccess(entity: ArticleEntity) {
                    view.articleInfoSuccess(entity)
                }

                override fun onFailure(message: String) {
                }

                override fun onStartNetwork(disposable: Disposable) {
                }

                override fun onFinishNetwork() {
                }

                override fun onSuccess(entity: List<ArticleEntity>) {
                }
            })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear() disposes every Disposable in the container but leaves it usable, so requests
        // started after a later attachView can still be added.
        compositeDisposable.clear()
    }
}
