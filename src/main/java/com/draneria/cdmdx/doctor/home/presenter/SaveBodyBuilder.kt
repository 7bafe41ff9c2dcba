/*
 * Sets a request body to the fastjson serialization of the stored plan DTO.
 */
package com.draneria.cdmdx.doctor.home.presenter

import com.alibaba.fastjson.JSONObject
import com.drake.net.request.BodyRequest
import com.draneria.cdmdx.doctor.home.entity.DocFollowupPlanDto

internal class SaveBodyBuilder(
    private val saveEntity: DocFollowupPlanDto
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // Serialization happens at each invoke, so changes made to the DTO after construction are
        // included.
        request.json(JSONObject.toJSONString(saveEntity))
    }
}
