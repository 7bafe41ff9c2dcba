/*
 * Splits the record into the patient's identity fields on the outer class and the clinical texts
 * in the nested MedRecord. medRecord is non-null and defaults to an empty MedRecord, so reading
 * medRecord.diagnosis needs no null check on medRecord itself, though each text may still be null.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The electronic medical record of a consultation order: patient data and the record itself (medRecord). */
@Parcelize
data class PatientCaseEntity(
    val id: String? = "",
    val code: String? = "",
    val name: String? = "",
    val sex: Int? = 0,
    val birthday: String? = "",
    val nation: String? = "",
    val marital: String? = "",
    val position: String? = "",
    val address: String? = "",
    val deptName: String? = "",
    val medRecord: MedRecord = MedRecord()
) : Parcelable {
    /**
     * MedRecord shares bodyCheck, auxiliaryCheck, ttOpinion, diagnosis and diagnosisCode with
     * ParamCase, the record sent for signing.
     */
    @Parcelize
    data class MedRecord(
        val createTime: String? = "",
        val chiefComplaint: String? = "",
        val piHistory: String? = "",
        val historyContent: String? = "",
        val allergicHistory: String? = "",
        val bodyCheck: String? = "",
        val auxiliaryCheck: String? = "",
        val ttOpinion: String? = "",
        val diagnosis: String? = "",
        val diagnosisCode: String? = ""
    ) : Parcelable
}
