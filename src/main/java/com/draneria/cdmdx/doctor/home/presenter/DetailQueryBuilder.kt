/*
 * Adds the id and queryType query parameters, and Kotlin accepts it anywhere a UrlRequest.() ->
 * Unit block is expected.
 */
package com.draneria.cdmdx.doctor.home.presenter

import com.drake.net.request.UrlRequest

internal class DetailQueryBuilder(
    private val id: String,
    private val queryType: Int
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setQuery("id", id)
        request.setQuery("queryType", queryType)
    }
}
