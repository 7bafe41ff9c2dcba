package com.draneria.cdmdx.doctor.patient_export

/**
 * @des: 路由路径
 */
object RoutePath {
    //暴露内部的 activity

    object Activity{
        /**
         * 选择分组
         */
        const val groupSelect = "/patient/groupSelectActivity"

        /**
         * 选择患者
         */
        const val patientSelectPath = "/patient/patientSelectActivity"

        /**
         * 病人信息
         */
        const val patientDetailPath = "/patient/patientDetailActivity"

        /**
         * 分组管理
         */
        const val groupManagePath = "/patient/groupManageActivity"

        /**
         * 变更分组
         */
        const val groupChangePath = "/patient/groupChangeActivity"

        /**
         * 群发
         */
        const val groupSendPath = "/patient/groupSendActivity"

        /**
         * 分组历史
         */
        const val groupHistoryPath = "/patient/groupHistoryActivity"

        /**
         * 变更节点
         */
        const val nodeChangePath = "/patient/nodeChangeActivity"

        /**
         * 分组患者列表
         */
        const val groupPerson = "/patient/groupPersonActivity"

    }

}
