/*
 * Shows the PDF medical record for a case id. obtainData asks the presenter for the PDF address,
 * and getPdfSuccess stores that address and requests both storage permissions. The permission
 * callback then calls loadPDF, which downloads the file on a background thread and hands it to the
 * PDF view on the UI thread. The id stays empty until the ARouter inject call in initView fills
 * it.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.Manifest
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.launcher.ARouter
import com.download.library.DownloadImpl
import com.draneria.base.BaseApplication
import com.draneria.cdmdx.doctor.home.contract.CaseCardInfoContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityCaseCardInfoBinding
import com.draneria.cdmdx.doctor.home.presenter.CaseCardInfoPresenter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

class CaseCardInfoActivity : BaseMVPActivity<CaseCardInfoPresenter, ActivityCaseCardInfoBinding>(),
    CaseCardInfoContract.View {
    /**
     * Route parameter "id", written by the generated injector. It stays "" when the intent does
     * not carry it.
     */
    var id: String = ""
    /**
     * Address set by getPdfSuccess. It is null until then, and loadPDF treats null or empty as a
     * failure that closes the screen.
     */
    private var urlStr: String? = null
    /**
     * Loads the PDF only when both storage permissions are granted; otherwise
     * shows a prompt and closes the screen.
     */
    private val sdLaunch =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true && result[Manifest.permission.READ_EXTERNAL_STORAGE] == true) {
                loadPDF()
            } else {
                show("请授权存储权限后查看PDF")
                finish()
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        // Copies the intent extras into id through the matching ARouter Autowired class.
        ARouter.getInstance().inject(this)
        setTitleName("电子病历")
    }

    override fun obtainData() {
        // The presenter's reply arrives in getPdfSuccess.
        presenter.getCasePdfData(id)
    }

    private fun loadPDF() {
        if (urlStr.isNullOrEmpty()) {
            show("无法获取加载地址")
            finish()
            return
        }
        loading("加载中")
        // The download call returns the file synchronously, so it runs off the main thread, and
        // the view is only touched inside runOnUiThread.
        Thread {
            // urlStr was checked as non-empty above, so the elvis fallback only satisfies
            // nullability.
            val file = DownloadImpl.getInstance(BaseApplication.application).url(urlStr ?: "").get()
            runOnUiThread {
                binding.pdfView
                    .fromFile(file)
                    .enableAnnotationRendering(true)
                    .load()
                // Closes the loading state opened by loading("加载中") above.
                afterNetwork()

            }
        }.start()
    }

    override fun getPdfSuccess(entity: String) {
        // An empty address is ignored, so no permission prompt appears and the screen stays open.
        if (entity.isNotEmpty()) {
            urlStr = entity
            sdLaunch.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
        }
    }
}
