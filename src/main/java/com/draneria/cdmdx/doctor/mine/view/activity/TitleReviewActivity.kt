/*
 * Shows a fixed example of a physician title certificate from its layout, with a null presenter
 * and no data to load.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.os.Bundle
import com.draneria.cdmdx.doctor.mine.databinding.ActivityTitleReviewBinding
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.NullObjectPresenter

/**
 * 医师职称证书示例
 */
class TitleReviewActivity : BaseMVPActivity<NullObjectPresenter, ActivityTitleReviewBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
       setTitleName("医师职称证书示例")
    }

    override fun obtainData() {

    }

}
