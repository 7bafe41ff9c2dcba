/*
 * Reaches the IM, upload and area providers by their ARouter paths, the way callers in other
 * modules get them, and checks their callbacks against the backend. Each call is followed by
 * Host.settle, and then the value the callback stored is read. The IM test checks login state
 * through TUILogin, and the upload test reads the file back over HTTP.
 */
package com.draneria.cdmdx.doctor.home

import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.utils.SPUtil
import com.draneria.cdmdx.doctor.home_export.entity.OSSEntity
import com.draneria.cdmdx.doctor.home_export.entity.ProvinceEntity
import com.draneria.cdmdx.doctor.home_export.service.AreaService
import com.draneria.cdmdx.doctor.home_export.service.IMService
import com.draneria.cdmdx.doctor.home_export.service.OSSService
import com.draneria.host.AppTest
import com.draneria.host.Host
import com.tencent.qcloud.tuicore.TUILogin
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The IM, upload and area services: the home providers as their callers reach them, through ARouter. */
class ServiceTest : AppTest() {
    /**
     * The cast is unchecked, so a path bound to some other type fails only when the caller uses
     * the result.
     */
    private fun <T> service(path: String) = ARouter.getInstance().build(path).navigation() as T

    /**
     * Records the outcome: "ok" on success, the error message on failure, and null while no
     * callback has run.
     */
    private class Login : IMService.IMLoginCallback {
        var result: String? = null
        override fun onSuccess() { result = "ok" }
        override fun onError(errorCode: Int, errorMsg: String) { result = errorMsg }
    }

    @Test
    fun imLogsInWithTheServersSignatureAndOut() {
        Steps.logIn()
        val im = service<IMService>("/home/imService")
        // Logs out first so the login checks start from a logged-out state.
        im.logoutIm()
        Host.settle()
        assertFalse(TUILogin.isUserLogined())
        // Logging in as another id, "doc_2", must fail: the user stays logged out and the result
        // is not "ok".
        val other = Login().also { im.loginIm("doc_2", it) }
        Host.settle()
        assertFalse(TUILogin.isUserLogined())
        assertFalse(other.result == "ok")
        val mine = Login().also { im.loginIm(SPUtil.getImId()!!, it) }
        Host.settle()
        assertEquals("ok", mine.result)
        assertTrue(TUILogin.isUserLogined())
    }

    @Test
    fun ossUploadsAFileTheServerServesBack() {
        Steps.logIn()
        // Uploads 4 known bytes and reads them back from the returned URL; onError is ignored, so
        // a failed upload shows up as got!! failing.
        val bytes = byteArrayOf(1, 2, 3, 4)
        val file = File.createTempFile("sign", ".png").apply { writeBytes(bytes) }
        var got: OSSEntity? = null
        service<OSSService>("/home/ossService").upload(file, "signature", 0, object : OSSService.Callback {
            override fun onError(error: String) {}
            override fun onSuccess(entity: OSSEntity) { got = entity }
        })
        Host.settle()
        assertArrayEquals(bytes, URL(got!!.url).readBytes())
    }

    @Test
    fun areaListsProvincesThenCitiesThenDistricts() {
        val area = service<AreaService>("/home/areaService")
        // Runs one load, settles, then returns what success stored; out!! fails if error was
        // called or no callback ran.
        fun level(load: (AreaService.AreaCallback) -> Unit): List<ProvinceEntity> {
            var out: List<ProvinceEntity>? = null
            load(object : AreaService.AreaCallback {
                override fun success(list: List<ProvinceEntity>) { out = list }
                override fun error(error: String) {}
            })
            Host.settle()
            return out!!
        }
        // Each level uses a code from the one before: the first province's code gives the cities,
        // and the first city's code gives the districts.
        val provinces = level { area.getProvince(it) }
        assertEquals(listOf("北京市", "上海市"), provinces.map { it.name })
        // The first province in the list comes back already checked.
        assertTrue(provinces[0].isChecked)
        val cities = level { area.getCity(provinces[0].code!!, it) }
        assertEquals(listOf("市辖区"), cities.map { it.name })
        assertEquals(listOf("东城区", "西城区"), level { area.getArea(cities[0].code!!, it) }.map { it.name })
    }
}
