/*
 * Static screen that only sets its title to the physician practice certificate example heading; it
 * uses the no-op presenter and requests no data.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.os.Bundle

import com.draneria.cdmdx.doctor.mine.databinding.ActivityPracticeReviewBinding
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.NullObjectPresenter

class PracticeReviewActivity : BaseMVPActivity<NullObjectPresenter, ActivityPracticeReviewBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        titleName = "医师执业证书示例"
    }

    override fun obtainData() {

    }
}
