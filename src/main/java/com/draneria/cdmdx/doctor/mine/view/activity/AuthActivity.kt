/*
 * Shows a doctor's authentication details. initView asks the presenter for the data, and success,
 * the contract callback, takes a ParamAuth and either redirects or fills the screen. A
 * qualificationsStatus of 0 leaves for AuthChangeActivity, while 1, 2 and 9 each swap one of three
 * lazily inflated panels into flLayout. Each non-null URL field is split into items for its own
 * RecyclerView and adapter. Tapping an image or the avatar opens PictureActivity at that picture.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.draneria.base.utils.dp2px
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.contract.AuthContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivityAuthBinding
import com.draneria.cdmdx.doctor.mine.databinding.IncludeAuthAuditBinding
import com.draneria.cdmdx.doctor.mine.databinding.IncludeAuthErrorBinding
import com.draneria.cdmdx.doctor.mine.databinding.IncludeAuthSuccessBinding
import com.draneria.cdmdx.doctor.mine.model.ParamAuth
import com.draneria.cdmdx.doctor.mine.presenter.AuthPresenter
import com.draneria.cdmdx.doctor.mine.view.adapter.AuthAdapter
import com.draneria.common_ui.PictureActivity
import com.draneria.common_ui.model.PictureEntity
import com.draneria.image_glide.GlideUtil.loadImageCircle
import com.draneria.mvp.BaseMVPActivity

class AuthActivity : BaseMVPActivity<AuthPresenter, ActivityAuthBinding>(),
    AuthContract.View {


    /**
     * This is registered as a property initializer, so it exists before the activity starts, as
     * the Activity Result API requires. An OK result from the change screen closes this screen
     * too.
     */
    private val changeLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            finish()
        }
    }

    private val academicAdapter: AuthAdapter by lazy { AuthAdapter() }
    private val educationAdapter: AuthAdapter by lazy { AuthAdapter() }
    private val practiceAdapter: AuthAdapter by lazy { AuthAdapter() }
    private val qualificationsAdapter: AuthAdapter by lazy { AuthAdapter() }

    /**
     * Each panel is inflated once and reused, so repeated success calls swap the same views.
     */
    private val errorView by lazy { IncludeAuthErrorBinding.inflate(layoutInflater) }
    private val successView by lazy { IncludeAuthSuccessBinding.inflate(layoutInflater) }
    private val auditView by lazy { IncludeAuthAuditBinding.inflate(layoutInflater) }


    override fun obtainData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName(getString(R.string.mine_auth_info))


        initAdapter()
        loadData()
    }


    /**
     * i is the starting index in the list, and the default 0 opens the first picture.
     */
    private fun startPhoto(pictureEntity: MutableList<PictureEntity>, i: Int = 0) {
        startActivity(intent(PictureActivity::class.java) {
            putExtras(PictureActivity.getParams(pictureEntity, i))
        })
    }

    private fun loadData() {
        presenter.authInfo()
    }

    override fun success(paramAuth: ParamAuth) {
        // Status 0 skips all rendering, and calling finish removes this screen from the back
        // stack.
        if (paramAuth.qualificationsStatus == 0) {
            startActivity(AuthChangeActivity::class.java)
            finish()
            return
        }

        authStatus(paramAuth)

        // A null avatar becomes an empty string for both the image load and the viewer.
        binding.ivHead.loadImageCircle(paramAuth.avatar ?: "", dp2px(8f))

        binding.ivHead.setOnClickListener {
            startPhoto(mutableListOf(PictureEntity(paramAuth.avatar ?: "")))
        }

        // A null URL field leaves its list with no adapter and no items.
        paramAuth.qualificationsUrl?.run {
            binding.rvPractice.loadImg(qualificationsAdapter, this)
        }

        paramAuth.practiceUrl?.run {
            binding.rvInternet.loadImg(practiceAdapter, this)
        }

        paramAuth.educationUrl?.run {
            binding.rvSchooling.loadImg(educationAdapter, this)
        }

        paramAuth.academicUrl?.run {
            binding.rvDegree.loadImg(academicAdapter, this)
        }

    }

    // imgUrl holds comma-separated image addresses
    private fun RecyclerView.loadImg(adapter: AuthAdapter, imgUrl: String) {
        // For example, "a.jpg,b.jpg" gives two items, and an empty string gives one empty item.
        val split = imgUrl.split(",").toMutableList()

        setAdapter(adapter)
        adapter.setList(split)

        // The list is rebuilt from the adapter's current data, keeping only String entries. It
        // opens at the tapped position.
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            startPhoto(baseQuickAdapter.data.filterIsInstance<String>().map { PictureEntity(it) }.toMutableList(), i)
        }
    }

    // Shows the layout matching the qualification status
    private fun authStatus(paramAuth: ParamAuth) {
        // Any status other than 1, 2 or 9 leaves flLayout and the change button unchanged.
        when (paramAuth.qualificationsStatus) {
            2 -> {
                // Clearing first detaches the panel being shown, so a cached panel is never added
                // while it still has a parent.
                binding.flLayout.removeAllViews()
                binding.flLayout.addView(successView.root)
            }

            1 -> {
                binding.flLayout.removeAllViews()
                binding.flLayout.addView(auditView.root)
            }

            9 -> {
                binding.btnChange.isVisible = true

                errorView.tvAuthContent.text = paramAuth.authReason ?: ""
                binding.btnChange.setOnClickListener {
                    // The result comes back through changeLaunch, which closes this screen on
                    // RESULT_OK.
                    changeLaunch.launch(intent(AuthChangeActivity::class.java) { putExtra("type", 2) })
                }

                binding.flLayout.removeAllViews()
                binding.flLayout.addView(errorView.root)
            }
        }
    }

    private fun initAdapter() {
    }

}
