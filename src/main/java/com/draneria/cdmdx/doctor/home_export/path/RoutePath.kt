/*
 * Holds the route strings as compile-time constants in three nested objects: Activity screens, the
 * Fragment, and Service addresses. Every path here starts with the same "/home/" segment, so
 * adding a new entry should keep that prefix to stay in the same group as the rest. Each constant
 * is a bare string, so any caller that refers to a route should use these names rather than
 * retyping the literal.
 */
package com.draneria.cdmdx.doctor.home_export.path

/**
 * 这里放一些Activity 和 fragment
 * Service 的路由地址 方便切换Activity 的时候 可以很容易的去获取Activity
 */
object RoutePath {
    /**
     * 添加 Activity 路由
     */
    object Activity {
        /**
         * Values are const val, so they can appear inside annotation arguments as well as in
         * ordinary calls.
         */
        const val chatPath = "/home/chatActivity"
        const val visitPath = "/home/addVisitActivity"
        const val addCommonDrugsPath = "/home/addCommonDrugsActivity"
        const val addDrugPath = "/home/addDrugListActivity"
        const val businessCardPath = "/home/businessCardActivity"
        const val commonDrugsPath = "/home/commonDrugsActivity"

        //邀请
        const val invitePath = "/home/inviteActivity"
        //战略
        const val strategyPath = "/home/strategyActivity"
        //问卷
        const val surveyPath = "/home/surveyActivity"
        //专家会诊
        const val consultationPath = "/home/consultationActivity"
        //和专家会诊内容
        const val specialistChatPath = "/home/specialistChatActivity"
        //用药指导
        const val dosePath = "/home/doseActivity"
        //学术会议
        const val meetingDetailPath = "/home/meetingDetailActivity"
        //学术会议-签到
        const val meetingSignInPath = "/home/meetingSignInActivity"
        //学术会议签到
        const val meetingCalendarSignPath = "/home/meetingCalendarSignActivity"
        //邀稿列表
        const val solicitationListPath = "/home/solicitationListActivity"
        //文稿列表
        const val articleList = "/home/articleListActivity"
        //我的文稿
        const val articleMinePath = "/home/articleMineActivity"
        //文稿草稿箱
        const val articleDraftPath = "/home/articleDraftActivity"
        //文稿发送
        const val articlePublishPath = "/home/articlePublishActivity"
        //话术添加
        const val templateAddPath = "/home/templateAddActivity"
        // 话术列表
        const val templatePath = "/home/templateListActivity"
        // 拜访
        const val visitChatPath = "/home/visitChatActivity"
        //拜访列表
        const val visitListPath = "/home/VisitOrderActivity"
    }

    /**
     * 添加 Fragment 路由
     */
    object Fragment {
        /**
         * Only one Fragment route exists so far.
         */
        const val homePath = "/home/homeFragment"
    }

    /**
     * 添加 Service 地址
     */
    object Service {
        /**
         * Service addresses are kept apart from screen routes; their names line up with the
         * AreaService, OSSService and IMService interfaces.
         */
        const val areaService = "/home/areaService"
        const val ossService = "/home/ossService"
        const val imService = "/home/imService"
    }
}
