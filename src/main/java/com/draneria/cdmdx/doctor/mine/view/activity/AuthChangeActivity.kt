/*
 * Lets the doctor review and resubmit qualification images. obtainData asks the presenter for the
 * current record. success then fills the avatar and four image grids from comma-separated address
 * strings. Each grid ends with an add tile that picks, uploads and inserts a new image. Submitting
 * joins each grid's addresses back into comma-separated strings in a ParamAuth, and updateSuccess
 * closes the screen once the presenter reports the update.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.draneria.base.utils.pathToFile
import com.draneria.base.utils.takePhoto
import com.draneria.cdmdx.doctor.home_export.entity.OSSEntity
import com.draneria.cdmdx.doctor.home_export.service.OSSService
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.contract.AuthChangeContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivityAuthChangeBinding
import com.draneria.cdmdx.doctor.mine.entity.AuthImgEntity
import com.draneria.cdmdx.doctor.mine.model.ParamAuth
import com.draneria.cdmdx.doctor.mine.presenter.AuthChangePresenter
import com.draneria.cdmdx.doctor.mine.view.adapter.SelectImgAdapter
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.ScreenUtils

/**
 * 上传 / 修改资质: avatar and the four certificate lists, uploaded (dir "auth") and submitted for review.
 * Started with "type" 2 from a rejected review; RESULT_OK once submitted.
 */
class AuthChangeActivity : BaseMVPActivity<AuthChangePresenter, ActivityAuthChangeBinding>(), AuthChangeContract.View {

    /**
     * Fetched through ARouter on first use, so the upload service is looked up only when an image
     * is picked.
     */
    private val ossService by lazy { ARouter.getInstance().navigation(OSSService::class.java) }

    /**
     * Holds the avatar address from the loaded record or from the latest upload. It is sent as is
     * on submit, so it may be null.
     */
    private var avatar: String? = null

    /** 执业证书, 互联网医院多点执业证书, 学历证书, 学位证书 */
    private val qualificationsAdapter = SelectImgAdapter()
    private val practiceAdapter = SelectImgAdapter()
    private val educationAdapter = SelectImgAdapter()
    private val academicAdapter = SelectImgAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("资质认证")
        // Each grid gets its add tile and click handlers before any data arrives.
        binding.rvPractice.init(qualificationsAdapter)
        binding.rvInternet.init(practiceAdapter)
        binding.rvSchooling.init(educationAdapter)
        binding.rvDegree.init(academicAdapter)
        binding.ivHead.setOnClickListener { pick { avatar = it; showAvatar() } }
        binding.tvPracticeExample.setOnClickListener { startActivity(PracticeReviewActivity::class.java) }
        binding.tvQualificationsExample.setOnClickListener { startActivity(QualificationsReviewActivity::class.java) }
        binding.tvTitleExample.setOnClickListener { startActivity(TitleReviewActivity::class.java) }
        binding.btnSubmit.setOnClickListener {
            // Nothing is checked before sending, so an empty grid goes out as an empty string.
            presenter.updateAuth(
                ParamAuth(
                    academicUrl = academicAdapter.urls(), avatar = avatar, educationUrl = educationAdapter.urls(),
                    practiceUrl = practiceAdapter.urls(), qualificationsUrl = qualificationsAdapter.urls()
                )
            )
        }
    }

    override fun obtainData() {
        presenter.authInfo()
    }

    private fun RecyclerView.init(adapter: SelectImgAdapter) {
        this.adapter = adapter
        // Starts with only the add tile, whose isSelect is true; show later replaces the whole
        // list.
        adapter.setList(listOf(AuthImgEntity(true)))
        adapter.addChildClickViewIds(R.id.ivbClose)
        // The close button removes the tapped image at once; the server learns of it only on
        // submit.
        adapter.setOnItemChildClickListener { _, _, position -> adapter.removeAt(position) }
        // Only the add tile opens the picker. The uploaded image is inserted at size - 1, just
        // before the tile, so the tile stays last. For example, with two images and the tile, size
        // is 3 and the new image lands at index 2.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.getItem(position).isSelect) pick { adapter.addData(adapter.data.size - 1, AuthImgEntity(path = it)) }
        }
    }

    /**
     * Skips the add tile and any entry without a path, then joins with commas. Images a and b give
     * "a,b", and a grid with only the tile gives "".
     */
    private fun SelectImgAdapter.urls() = data.filter { !it.isSelect }.mapNotNull { it.path }.joinToString(",")

    private fun SelectImgAdapter.show(urls: String?) {
        // Empty pieces are dropped, so null or "" yields just the add tile, and "a,,b" yields a, b
        // and the tile.
        setList(urls.orEmpty().split(",").filter { it.isNotEmpty() }.map { AuthImgEntity(path = it) } + AuthImgEntity(true))
    }

    private fun showAvatar() {
        // The corner value is 8dp converted to pixels.
        GlideUtil.loadImageCircle(binding.ivHead, avatar, ScreenUtils.dp2px(8f))
    }

    /** takes or picks one image and uploads it; done gets its address */
    private fun pick(done: (String) -> Unit) {
        takePhoto(PictureMimeType.ofImage(), object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>?) {
                // Only the first chosen file is used. If there is no result or no file, the method
                // ends quietly without starting the loading state.
                val file = result?.firstOrNull()?.pathToFile() ?: return
                beforeNetwork("正在上传")
                // The image is uploaded into the "auth" folder.
                ossService.upload(file, "auth", 0, object : OSSService.Callback {
                    override fun onSuccess(entity: OSSEntity) {
                        // The key is preferred over the url; if both are null, done is not called.
                        afterNetwork()
                        (entity.key ?: entity.url)?.let(done)
                    }

                    override fun onError(error: String) {
                        // The upload error text goes to onFailed.
                        onFailed(error)
                    }
                })
            }

            // Cancelling leaves the screen as it was.
            override fun onCancel() {
            }
        })
    }

    override fun success(entity: ParamAuth) {
        avatar = entity.avatar
        // A null or empty avatar leaves the header image untouched.
        if (!avatar.isNullOrEmpty()) showAvatar()
        qualificationsAdapter.show(entity.qualificationsUrl)
        practiceAdapter.show(entity.practiceUrl)
        educationAdapter.show(entity.educationUrl)
        academicAdapter.show(entity.academicUrl)
        // The rejection reason is visible only when qualificationsStatus is 9. Its text is set
        // either way, and a null authReason leaves nothing after the label.
        binding.tvReason.visibility = if (entity.qualificationsStatus == 9) View.VISIBLE else View.GONE
        binding.tvReason.text = "驳回原因：${entity.authReason ?: ""}"
    }

    override fun updateSuccess() {
        // RESULT_OK tells the caller the resubmission went through.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
