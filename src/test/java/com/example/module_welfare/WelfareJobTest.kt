/*
 * Drives Main's Welfare tab through its view model and bindings. openTab waits until the three
 * lists the tab loads are filled, because the tab fetches them asynchronously. The first test
 * checks the default item choice, the exchange button's price text and the coin balance after an
 * exchange. The second fires each entry command and toolbar button and checks which screen was
 * started. coins() always reads the balance back from the server, so balance checks do not depend
 * on the UI.
 */
package com.example.module_welfare

import android.view.View
import androidx.databinding.library.baseAdapters.BR
import app2.dfhondoctor.common.entity.game.list.GameListEntity
import app2.dfhondoctor.common.entity.welfare.WelfareExchangeListEntity
import com.evretro.library_commonlogic.ui.js.JsWebviewActivity
import com.evretro.library_commonlogic.ui.js.config.WebViewConfig
import com.evretro.module_mine.ui.savingcard.SavingCardActivity
import com.evretro.wbhd.AppTestEnv
import com.evretro.wbhd.AppTestEnv.started
import com.evretro.wbhd.AppTestEnv.waitTicking
import com.evretro.module_search.ui.search.SearchActivity
import com.example.module_welfare.dialog.WelfareExchangeSuccessDialog
import com.wellatro.components_download.ui.manage.home.DownManageHomeActivity
import com.wellatro.components_game.ui.details.GameDetailsActivity
import kotlinx.coroutines.runBlocking
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.utils.IntentConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Welfare tab as a user drives it, against the stand-in server (exchange items w1-w3, 648 game 1001, one sign-in gift). */
@RunWith(RobolectricTestRunner::class)
class WelfareJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppTestEnv.server()
    }

    @Before
    fun setUp() = AppTestEnv.consent()

    /** Main's Welfare tab (tab 2). */
    private fun openTab(): WelfareHomeFragment {
        val tab = AppTestEnv.mainTab(2) as WelfareHomeFragment
        val vm = tab.viewModel
        // All three lists must be filled: exactly three exchange items, plus non-empty 648 and
        // sign-in gift lists.
        waitTicking("welfare lists") { vm.exchangeList.size == 3 && vm.game648Items.isNotEmpty() && vm.signGiftItems.isNotEmpty() }
        return tab
    }

    /**
     * Reads platformCoins from the server's user summary; a null summary fails the test through
     * !!.
     */
    private fun coins() = runBlocking { AppTestEnv.repo().getUserSummary() }!!.platformCoins

    @After
    fun closeScreens() = AppTestEnv.closeAll()

    @Test
    fun tabLoadsItsListsAndExchangesPointsForCoins() {
        AppTestEnv.newUser()
        val tab = openTab()
        val vm = tab.viewModel
        // Member info loads apart from the lists, so the test waits for the title text on its own.
        waitTicking("member info") { vm.vipTitleText.get()?.toString()?.contains("我的权益") == true }
        assertEquals("1001", vm.game648Items.single().gameId)
        // The first exchange item starts out chosen, so the button shows its price of 100.
        assertTrue(vm.exchangeList[0].isChoose)
        assertEquals("兑换（100积分）", vm.exchangeButtonText.get())

        val before = coins()
        @Suppress("UNCHECKED_CAST")
        val choose = vm.exchangeItemBinding.extraBinding(BR.onClicklistener) as BindingCommand<WelfareExchangeListEntity>
        choose.execute(vm.exchangeList[1])
        // Choosing an item clears every other choice, so exactly one stays chosen.
        assertEquals(listOf(false, true, false), vm.exchangeList.map { it.isChoose })
        assertEquals("兑换（500积分）", vm.exchangeButtonText.get())
        vm.exchangeCommand.execute()
        waitTicking("success dialog") { tab.childFragmentManager.fragments.any { it is WelfareExchangeSuccessDialog } }
        val dialog = tab.childFragmentManager.fragments.filterIsInstance<WelfareExchangeSuccessDialog>().single()
        assertEquals("恭喜获得6平台币", dialog.binding.tvMsg.text.toString())
        // platformCoins is text, so the expected balance is worked out as a Long and then compared
        // as text.
        assertEquals((before.toLong() + 600).toString(), coins())
    }

    @Test
    fun webEntriesAndToolbarOpenTheirPages() {
        AppTestEnv.newUser()
        // The update flag is set before the tab opens; the toolbar's unread dot is then expected
        // to be visible.
        AppTestEnv.repo().setApkUpdateFlag(true)
        val tab = openTab()
        val vm = tab.viewModel
        // Takes the next started JsWebviewActivity intent and returns the pageType of the
        // WebViewConfig passed as its object extra.
        fun webPage(): String {
            val intent = started(JsWebviewActivity::class.java)
            return intent.getParcelableExtra<WebViewConfig>(IntentConfig.objectData)!!.pageType
        }

        vm.signInCommand.execute()
        assertEquals("qian_dao", webPage())
        vm.welfare648Command.execute()
        assertEquals("648", webPage())
        vm.bonusPackCommand.execute()
        assertEquals("bonusPack", webPage())
        vm.pointStoreCommand.execute()
        assertEquals("pointStore", webPage())
        vm.vipCommand.execute()
        assertEquals("vip", webPage())
        vm.openMemberCommand.execute()
        started(SavingCardActivity::class.java)

        @Suppress("UNCHECKED_CAST")
        (vm.game648ItemBinding.extraBinding(BR.onClicklistener) as BindingCommand<GameListEntity>).execute(vm.game648Items[0])
        // The details screen is opened with the game's id, 1001.
        assertEquals("1001", started(GameDetailsActivity::class.java).getStringExtra(IntentConfig.id))

        val toolbar = tab.binding.layoutToolbar
        assertEquals(View.VISIBLE, toolbar.ivUnRead.visibility)
        assertEquals("福利中心", toolbar.tvTitle.text.toString())
        toolbar.ivSearch.performClick()
        started(SearchActivity::class.java)
        toolbar.ivRight.performClick()
        started(DownManageHomeActivity::class.java)
    }
}
