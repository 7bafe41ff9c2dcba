package com.draneria.cdmdx.doctor.home.entity

import java.io.Serializable

/** Incompatible herbs: for a herb's skuId, the names of the herbs it must not be given with. */
data class MutexMapEntity(
    val map: HashMap<String, List<String>> = hashMapOf()
) : Serializable
