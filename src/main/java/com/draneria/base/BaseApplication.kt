package com.draneria.base

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.drake.net.NetConfig
import com.draneria.mvp.manager.AppManager
import com.draneria.network.HttpManager

/**
 * The application: keeps itself for the code that needs a context anywhere, tracks the open activities, and starts
 * the router, the utilities and the coroutine HTTP client (on the same server and token as HttpManager's).
 */
class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
        registerActivityLifecycleCallbacks(AppManager.instance)
        Utils.init(this)
        ARouter.init(this)
        NetConfig.initialize(HttpManager.baseUrl(), this)
        NetConfig.okHttpClient = HttpManager.getInstance().client
    }

    companion object {
        lateinit var application: Application
    }
}
