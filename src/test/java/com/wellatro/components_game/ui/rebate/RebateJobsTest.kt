/*
 * Opens the rebate list and rebate details activities directly, with the extras their own argument
 * builders make, after logging in before every test. The list test checks that game 1001's rebates
 * fill only the limited-time and long-term lists, that a row click opens details with its id and
 * that the row's call action opens the contact page. The details test checks the table rows,
 * header first, and the same contact action, which both tests hand to assertContactOpened.
 */
package com.wellatro.components_game.ui.rebate

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app2.dfhondoctor.common.entity.rebate.ReBateListEntity
import com.wellatro.components_game.BR
import com.wellatro.components_game.R
import com.evretro.wbhd.AppTestEnv
import com.evretro.wbhd.AppTestEnv.waitFor
import com.wellatro.components_game.ui.rebate.details.RebateDetailsActivity
import com.wellatro.components_game.ui.rebate.receive.RebateReceiveActivity
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.utils.IntentConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A game's rebate activities and one activity's details, against the stand-in server (game 1001 has rb1 limited-time, rb2 long-term). */
@RunWith(RobolectricTestRunner::class)
class RebateJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppTestEnv.server()
    }

    private val app: android.app.Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppTestEnv.consent()
        AppTestEnv.login()
    }

    /** The contact action claims the daily contact and opens its page. */
    private fun assertContactOpened(activity: Activity) {
        // The contact page is started asynchronously: peek waits without consuming it, then
        // nextStartedActivity takes it.
        waitFor("contact page") { shadowOf(activity).peekNextStartedActivity() != null }
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The contact page is a VIEW intent whose URL ends in h5/contact.
        assertTrue(page.dataString!!.endsWith("h5/contact"))
    }

    @After
    fun closeScreens() = AppTestEnv.closeAll()

    @Test
    fun fiveListsRowOpensDetailsAndCallsContact() {
        val intent = Intent(app, RebateReceiveActivity::class.java).putExtras(RebateReceiveActivity.buildArguments("1001"))
        val page = Robolectric.buildActivity(RebateReceiveActivity::class.java, intent).setup().get()
        val vm = page.viewModel
        // emptyVisible turns false once rebates have loaded.
        waitFor("rebates") { !vm.emptyVisible.get() }
        assertEquals("返利活动", page.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals(listOf("rb1"), vm.limitedTimeList.map { it.id })
        assertEquals(listOf("rb2"), vm.longTermList.map { it.id })
        // Of the five lists only two are filled; the other three must stay empty.
        assertTrue(vm.singleList.isEmpty() && vm.singleDayList.isEmpty() && vm.otherList.isEmpty())

        val row = vm.limitedTimeList[0]
        @Suppress("UNCHECKED_CAST")
        (vm.itemBinding.extraBinding(BR.onClicklistener) as BindingCommand<ReBateListEntity>).execute(row)
        waitFor("details") { shadowOf(page).peekNextStartedActivity() != null }
        val details = shadowOf(page).nextStartedActivity
        assertEquals(RebateDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("rb1", details.getStringExtra(IntentConfig.id))

        @Suppress("UNCHECKED_CAST")
        (vm.itemBinding.extraBinding(BR.onCallClicklistener) as BindingCommand<ReBateListEntity>).execute(row)
        assertContactOpened(page)
    }

    @Test
    fun detailsShowTheTableAndContact() {
        val intent = Intent(app, RebateDetailsActivity::class.java).putExtras(RebateDetailsActivity.createArguments("rb1"))
        val page = Robolectric.buildActivity(RebateDetailsActivity::class.java, intent).setup().get()
        val vm = page.viewModel
        waitFor("details") { vm.items.isNotEmpty() }
        assertEquals("限时充值返利", page.binding.tvTitle.text.toString())
        // The first item is the table header (isTitle true), followed by the tiers in server
        // order.
        assertEquals(listOf("充值金额|返利档位|true", "98元|钻石x100|false", "328元|钻石x400|false"),
            vm.items.map { "${it.recharge}|${it.content}|${it.isTitle}" })
        vm.contactServiceCommand.execute()
        assertContactOpened(page)
    }
}
