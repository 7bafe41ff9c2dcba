/*
 * Shared base for the Mine tests. login goes through Host.logIn, and both open methods build an
 * activity through setup and then settle. click(view) settles after each tap, so a test can assert
 * right after every helper. The Activity extensions find views by id and pass them to these
 * helpers.
 */
package com.draneria.cdmdx.doctor.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.draneria.base.utils.SPUtil
import com.draneria.cdmdx.doctor.login.view.activity.LoginActivity
import com.draneria.host.AppTest
import com.draneria.host.Host
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.draneria.cdmdx.doctor.login.R as LR

/** The Mine tests' shared steps: log in through the login screen, open a screen with its extras, type and click. */
abstract class MineTest : AppTest() {
    /**
     * Returns Host.logIn's result: tests require true in signIn, and false once the account has
     * been cancelled.
     */
    fun login(phone: String = "13800000000", password: String = "123456") = Host.logIn(phone, password)

    /**
     * Builds an explicit intent for cls. Null extras leave that intent with only its component.
     */
    fun <T : Activity> open(cls: Class<T>, extras: Bundle? = null): T =
        open(cls, Intent(RuntimeEnvironment.getApplication(), cls).apply { extras?.let { putExtras(it) } })

    fun <T : Activity> open(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { Host.settle() }

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    fun Activity.click(id: Int) = click(findViewById<View>(id))

    /** The view of a list's row, as shown. */
    fun Activity.item(list: Int, position: Int): View =
        findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView

    fun click(view: View) {
        view.performClick()
        Host.settle()
    }
}
