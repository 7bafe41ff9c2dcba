package com.draneria.host

import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers

/** The tests' base: the app under Robolectric, its server the stand-in backend, started before the application. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    @Before
    fun resetBackend() {
        Host.backend.reset()
        // ARouter starts once per JVM and keeps the first test's application; a device has one, this test's.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext",
            RuntimeEnvironment.getApplication())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Host.backend
        }
    }
}
