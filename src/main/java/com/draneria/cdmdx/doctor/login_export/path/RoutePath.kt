/*
 * String route keys grouped by kind: activity paths, one service path, and an empty fragment
 * group, all for callers to hand to a router.
 */
package com.draneria.cdmdx.doctor.login_export.path

object RoutePath {

    object Activity{
        const val loginPath = "/login/loginActivity"
        const val registerPath = "/login/registerActivity"
        const val bindPhone = "/login/bindPhoneActivity"
        const val forgetPwdOne = "/login/forgetPwdOneActivity"
        const val forgetPwdTwo = "/login/forgetPwdTwoActivity"
        const val weChatBinding = "/login/weChatBindingActivity"
        const val editPassword = "/login/editPasswordActivity"
        /**
         * The only route here whose path starts with /home instead of /login.
         */
        const val addDrugsListActivity = "/home/addDrugsListActivity"
    }

    object Service{
        const val loginService = "/login_service/login"
    }

    /**
     * Holds no fragment routes yet.
     */
    object Fragment{

    }
}
