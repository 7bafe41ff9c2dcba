/*
 * A stateless singleton that adds the fixed group query parameter to a request.
 */
package com.draneria.cdmdx.doctor.home.presenter

import com.drake.net.request.UrlRequest

internal object FollowUpTypeQuery : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setQuery("group", "followup_status")
    }
}
