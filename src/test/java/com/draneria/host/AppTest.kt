package com.draneria.host

import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The tests' base: the app under Robolectric, its server the stand-in backend, started before the application. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    @Before
    fun resetBackend() {
        Host.backend.reset()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Host.backend
        }
    }
}
