/*
 * Holds the shared base-screen settings; assigning iSettingBaseFragment replaces the defaults.
 */
package com.draneria.mvp.holder

object GlobalMVPBuilder {
    var iSettingBaseFragment: ISettingBaseFragment = object : ISettingBaseFragment {}
}
