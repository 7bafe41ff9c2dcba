/*
 * Screen for writing or editing an article with a title, content, category, cover image and a grid
 * of content images or a video. It injects articleId, asks the presenter for the existing article,
 * and fills the form in articleInfoSuccess. The cover and category ids live as view tags under
 * tag_view_content_id, and publish reads them from there. Picking media first asks for
 * permissions, and the grant callback branches on takePhotoType; the presenter then answers
 * through selectCoverSuccess or selectContentImgSuccess. Publishing or saving a draft sends an
 * ArticleEntity to the presenter, and success returns RESULT_OK.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.draneria.base.utils.dp2px
import com.draneria.base.utils.intent
import com.draneria.base.utils.PermissionUtil
import com.draneria.base.utils.setEditHint
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.ArticlePublishContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityArticlePublishBinding
import com.draneria.cdmdx.doctor.home.entity.ArticleEntity
import com.draneria.cdmdx.doctor.home.entity.IdAndNameEntity
import com.draneria.cdmdx.doctor.home.entity.SelectImgEntity
import com.draneria.cdmdx.doctor.home.presenter.ArticlePublishPresenter
import com.draneria.cdmdx.doctor.home.view.adapter.ArticlePhotoAdapter
import com.draneria.common_ui.PictureActivity
import com.draneria.common_ui.model.PictureEntity
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.BaseMVPActivity

class ArticlePublishActivity :
    BaseMVPActivity<ArticlePublishPresenter, ActivityArticlePublishBinding>(),
    ArticlePublishContract.View {

    companion object {
        /**
         * Builds the extras bundle whose "articleId" key the generated injector reads; the default
         * passes an empty id.
         */
        fun getParams(articleId: String = ""): Bundle {
            var bundle = Bundle()
            bundle.putString("articleId", articleId)
            return bundle
        }
    }

    /**
     * 获取文章文章id
     */
    @JvmField
    var articleId: String = ""

    /**
     * 0:封面图片 1:文章内容中图片
     */
    private var takePhotoType = 0

    /**
     * Handles the category picker result: on RESULT_OK with a "PARAM_ENTITY" IdAndNameEntity, it
     * shows the name and stores the id as the tag that publish sends as cateId. A cancelled or
     * empty result keeps the previous choice.
     */
    private val selectCateLaunch = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val entity = result.data?.getParcelableExtra<IdAndNameEntity>(
                "PARAM_ENTITY"
            ) ?: return@registerForActivityResult
            binding.tvSelectCate.text = entity.name
            binding.tvSelectCate.setTag(R.id.tag_view_content_id, entity.id)
        }
    }
    /**
     * Created lazily on first use, it requests storage and camera permissions with request code
     * 100. Once they are granted, it opens the cover picker or the content picker, depending on
     * takePhotoType.
     */
    private val permissionLauncher: PermissionUtil by lazy {
        PermissionUtil(
            this, "需要授予${getString(R.string.app_doctor_name)}医生端文件读写权限与相机权限，以正常使用上传图片功能。",
            "文件读写权限或相机权限获取失败，需重新获取，以正常使用上传图片功能。",
            "文件读写权限或相机权限被拒绝，请到设置页面开启，以正常使用上传图片功能。",
            100, arrayOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA"
            )
        ) {
            if (takePhotoType == 0) {
                presenter.selectCover()
            } else {
                // The slot count assumes ten tiles including the add tile: with only the add tile
                // present, 10 - 1 = 9 items may be picked. The first tile's type is passed on as
                // the current media kind.
                presenter.selectImg(adapter.data[0].type, (10 - adapter.data.size))
            }
        }
    }
    private val adapter: ArticlePhotoAdapter by lazy { ArticlePhotoAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        // Fills articleId from the intent extras through the generated injector.
        ARouter.getInstance().inject(this)
        setTitleName(getString(R.string.home_publish_article))
        initViewData()
    }

    override fun obtainData() {
        // Publish taps are debounced to one per 2000 ms, so a double tap does not submit twice.
        ClickUtils.applySingleDebouncing(binding.btnPublish, 2000L) { publish() }
        binding.ivCover.setOnClickListener(onClickListener)
        binding.tvSelectCate.setOnClickListener(onClickListener)
        // Loads the article for articleId, which is empty by default; the result arrives in
        // articleInfoSuccess.
        presenter.articleInfo(articleId)
        initAdapter()
    }

    private fun initViewData() {
        // The right title-bar button saves a draft by passing isDraft = 1 to publish.
        tvBarRight.text = "保存草稿"
        tvBarRight.visibility = View.VISIBLE
        tvBarRight.setOnClickListener {
            publish(1)
        }
        setEditHint(
            editTitle = binding.editTitle,
            imgRes = R.drawable.home_icon_hint_edit,
            hintText = "_  请输入文章标题"
        )
        setEditHint(
            editTitle = binding.editContent,
            imgRes = R.drawable.home_icon_hint_edit,
            hintText = "_  请输入文章内容"
        )
        // Seeding empty strings lets publish cast these tags to String before any cover or
        // category has been chosen.
        binding.ivCover.setTag(R.id.tag_view_content_id, "")
        binding.tvSelectCate.setTag(R.id.tag_view_content_id, "")
    }

    /**
     * A cover tap sets takePhotoType to 0 before requesting permissions, so the grant callback
     * opens the cover picker. A category tap launches the picker whose result selectCateLaunch
     * handles.
     */
    private val onClickListener = View.OnClickListener {
        when (it) {
            binding.btnPublish -> {
                ClickUtils.applySingleDebouncing(binding.btnPublish, 2000L) {
                    publish()
                }
            }
            binding.ivCover -> {
                takePhotoType = 0
                permissionLauncher.requestPermission()
            }
            binding.tvSelectCate -> {
                selectCateLaunch.launch(
                    intent(SelectArticleCateActivity::class.java)
                )
            }
        }
    }

    private fun initAdapter() {
        adapter.addChildClickViewIds(
            R.id.itemIvbClose,
            R.id.itemIvbPlay
        )
        binding.rvSelectImg.adapter = adapter
        // Close removes a tile. For an image (type 1), if nine tiles remain with no add tile, the
        // grid was full, so the add tile is appended again. Removing a video (type 2) always
        // appends the add tile.
        adapter.setOnItemChildClickListener { ad, view, position ->
            when (view.id) {
                R.id.itemIvbClose -> {
                    val entity = ad.getItem(position) as SelectImgEntity
                    if (entity.type == 1) {
                        if (ad.data.size == 9 && !ad.data.contains(SelectImgEntity(true))) {
                            ad.removeAt(position)
                            adapter.addData(SelectImgEntity(true))
                        } else {
                            ad.removeAt(position)
                        }
                    } else if (entity.type == 2) {
                        // 视频移除,将添加按钮显示出来
                        ad.removeAt(position)
                        adapter.addData(SelectImgEntity(true))
                    }
                }
                // Play opens the full-screen viewer with only this tile's URL.
                R.id.itemIvbPlay -> {
                    val entity = ad.getItem(position) as SelectImgEntity
                    startActivity(intent(PictureActivity::class.java) {
                        putExtras(PictureActivity.getParams(mutableListOf(PictureEntity(entity.imgUrl))))
                    })
                }
            }
        }
        // Tapping the add tile starts the content picker. Tapping a media tile opens the viewer
        // over all tiles with non-empty URLs, starting at the tapped position.
        adapter.setOnItemClickListener { ad, _, position ->
            val entity = ad.getItem(position) as SelectImgEntity
            val listImg = ad.data.filterIsInstance<SelectImgEntity>()
            if (entity.isAdd == true) {
                takePhotoType = 1
                permissionLauncher.requestPermission()
            } else {
                var listEntity = ArrayList<PictureEntity>()
                listImg.forEach {
                    if (it.imgUrl.isNotEmpty()) {
                        listEntity.add(PictureEntity(it.imgUrl))
                    }
                }
                startActivity(intent(PictureActivity::class.java) {
                    putExtras(PictureActivity.getParams(listEntity, position))
                })
            }
        }
        // The grid starts with a single add tile, so adapter.data[0] exists when publish or the
        // permission callback reads its type.
        adapter.setList(mutableListOf(SelectImgEntity(true)))
    }

    /**
     * 提交文章信息
     */
    private fun publish(isDraft: Int = 0) {
        // Collects the form into an ArticleEntity. topUrl joins the keys of tiles whose key is not
        // null or empty with commas, so keys a and b give "a,b". The type is taken from the first
        // tile.
        presenter.publish(
            ArticleEntity().also {
                it.cateId = binding.tvSelectCate.getTag(R.id.tag_view_content_id) as String
                it.content = binding.editContent.text.toString()
                it.id = articleId
                it.imgUrl = binding.ivCover.getTag(R.id.tag_view_content_id) as String
                it.isDraft = isDraft
                it.name = binding.editTitle.text.toString()
                it.topUrl = adapter.data.filter {
                    !it.key.isNullOrEmpty()
                }.map { it.key }.joinToString(",")
                // 获取第一个对象，判断是视频还是图片
                it.type = adapter.data[0].type
            }
        )
    }

    fun dialogStop() {
    }

    /**
     * After a successful publish, reports RESULT_OK to the caller and closes the screen.
     */
    override fun success() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Restores the form from the loaded article, loading the cover rounded by 8 dp only when its
     * URL is non-empty.
     */
    override fun articleInfoSuccess(entity: ArticleEntity) {
        binding.editTitle.setText(entity.name)
        binding.tvSelectCate.text = entity.cateName
        binding.tvSelectCate.setTag(R.id.tag_view_content_id, entity.cateId)
        binding.editContent.setText(entity.content)
        if (!entity.imgUrl.isNullOrEmpty()) {
            GlideUtil.loadImageCircle(
                binding.ivCover,
                entity.imgUrl,
                8f.dp2px()
            )
        }
        binding.ivCover.setTag(R.id.tag_view_content_id, entity.imgUrl)
        if (!entity.topUrl.isNullOrEmpty()) {
            // Each comma-separated URL becomes a tile that uses it as both key and display URL,
            // typed by entity.type, which defaults to 1. An add tile follows when there are fewer
            // than nine items and the type is not 2. For example, "u1,u2" with type 1 gives two
            // tiles plus the add tile.
            val arrImg = entity.topUrl!!.split(",")
            val arrTmp = ArrayList<SelectImgEntity>()
            arrTmp.addAll(arrImg.map { SelectImgEntity(false, key = it, imgUrl = it, entity.type ?: 1) })
            if (arrImg.size < 9) {
                val type = entity.type
                if (type == null ||  type != 2) {
                    arrTmp.add(SelectImgEntity(true))
                }
            }
            if (arrImg.isEmpty()) {
                arrTmp.add(SelectImgEntity(true))
            }
            adapter.setList(arrTmp)
        }
    }

    /**
     * Shows the first picked cover rounded by 8 dp and stores its key as the tag that publish
     * sends as imgUrl; an empty list changes nothing.
     */
    override fun selectCoverSuccess(list: MutableList<SelectImgEntity>) {
        if (list.size > 0) {
            GlideUtil.loadImageCircle(
                binding.ivCover,
                list[0].imgUrl,
                8f.dp2px()
            )
            binding.ivCover.setTag(
                R.id.tag_view_content_id,
                list[0].key
            )
        }
    }

    /**
     * Merges picked content media. A video replaces the whole grid. If the picks plus the current
     * tiles total ten, the grid is rebuilt as the old non-add tiles followed by the picks, with no
     * add tile. For example, one image plus the add tile (2) and 8 picks give 9 tiles. Nine picks
     * replace the grid outright. Otherwise the picks are inserted before the last tile.
     */
    override fun selectContentImgSuccess(list: MutableList<SelectImgEntity>) {
        if (list.size > 0) {
            if (list[0].type == 2) {
                // 直接设置视频
                adapter.setList(list)
            } else if (list.size + adapter.data.size == 10) {
                val oldData = adapter.data.filter {
                    !it.isAdd
                }
                // 当前选中的 直接放到首位
                list.addAll(0, oldData)
                adapter.setList(list)
            } else if (list.size == 9) {
                adapter.setList(list)
            } else {
                adapter.addData(adapter.data.size - 1, list)
            }
        }
    }

    /**
     * Forwards permission results to permissionLauncher so its grant callback can run.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionLauncher.onRequestPermissionResult(requestCode, grantResults)
    }
}
