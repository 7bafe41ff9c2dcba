// Stand-in for mPaaS push's MPPushMsg (com.alipay.pushsdk.data): one push message, Parcelable.
package com.alipay.pushsdk.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class MPPushMsg(val id: String?, val title: String?, val content: String?, val url: String?, val params: String?) : Parcelable
