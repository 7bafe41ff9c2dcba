/*
 * Static screen that only sets its title to the physician qualification certificate example
 * heading; it uses the no-op presenter and loads no data.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.os.Bundle

import com.draneria.cdmdx.doctor.mine.databinding.ActivityQualificationsReviewBinding
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.NullObjectPresenter

class QualificationsReviewActivity : BaseMVPActivity<NullObjectPresenter, ActivityQualificationsReviewBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        titleName = "医师资格证书示例"
    }

    override fun obtainData() {

    }
}
