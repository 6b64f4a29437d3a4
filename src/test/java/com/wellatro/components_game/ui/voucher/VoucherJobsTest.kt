/*
 * Tests the voucher screens: receiving one of a game's vouchers for the selected account, through
 * VoucherReceiverFragment inside a ContainerActivity, and the My Vouchers home with its typed
 * tabs, a load-more that fails, and a voucher's game list. setUp gives consent and starts a plain
 * host activity for each test. Pages are launched through their own start helpers and then built
 * from the intent Robolectric captured.
 */
package com.wellatro.components_game.ui.voucher

import android.app.Application
import org.robolectric.RuntimeEnvironment
import androidx.fragment.app.FragmentActivity
import app2.dfhondoctor.common.entity.coupon.CouponListEntity
import app2.dfhondoctor.common.entity.game.icon.GameIconLabelEntity
import com.evretro.library_commonlogic.ui.smalluser.pop.SmallUserChooseDialog
import com.wellatro.components_game.BR
import com.wellatro.components_game.databinding.ItemListVoucherReceiveBinding
import com.evretro.wbhd.AppTestEnv
import com.evretro.wbhd.AppTestEnv.waitFor
import com.wellatro.components_game.ui.details.GameDetailsActivity
import com.wellatro.components_game.ui.list.GameListDialog
import com.wellatro.components_game.ui.voucher.receive.VoucherReceiverFragment
import kotlinx.coroutines.runBlocking
import me.goldze.mvvmhabit.base.ContainerActivity
import me.goldze.mvvmhabit.binding.command.BindingCommand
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
import org.robolectric.shadows.ShadowToast

/** A game's vouchers (the `game_coupon` page) and my vouchers, against the stand-in server (voucher cp1 is game 1001's). */
@RunWith(RobolectricTestRunner::class)
class VoucherJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppTestEnv.server()
    }

    /**
     * JUnit creates a new instance for each test, so this is the current test's application.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Each test gets a new host from setUp.
     */
    private lateinit var host: FragmentActivity

    @Before
    fun setUp() {
        AppTestEnv.consent()
        host = Robolectric.setupActivity(FragmentActivity::class.java)
    }

    @After
    fun closeScreens() = AppTestEnv.closeAll()

    @Test
    fun gameVouchersReceiveForTheChosenAccount() {
        // The helper creates a user who has an account for game 1001, and the page preselects it.
        AppTestEnv.newUserWithAccount("1001")
        VoucherReceiverFragment.start(host, "1001")
        // The start intent is read from the application's queue, not the host's.
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val page = activity.fragment as VoucherReceiverFragment
        val vm = page.viewModel
        waitFor("vouchers") { vm.couponList.isNotEmpty() }
        assertEquals("小号1", vm.selectedSmallUser.get()!!.nickname)
        vm.chooseUserCommand.execute()
        waitFor("account dialog") { page.childFragmentManager.fragments.any { it is SmallUserChooseDialog } }

        val coupon = vm.couponList.single()
        assertEquals("cp1", coupon.id)
        // its row shows cents as yuan, as My vouchers does
        val row = AppTestEnv.row<ItemListVoucherReceiveBinding>(page.binding.recyclerview)
        assertEquals("¥10", row.tvMoney.text.toString())
        assertEquals("满50可用", row.tv1.text.toString())
        // Item 1 is bound first, so the item binding's extras are set before the click command is
        // read from them.
        vm.itemBinding.onItemBind(1, coupon)
        @Suppress("UNCHECKED_CAST")
        (vm.itemBinding.extraBinding(BR.onClicklistener) as BindingCommand<CouponListEntity>).execute(coupon)
        // Receiving sets the voucher's obtainState to 2.
        waitFor("received") { coupon.obtainState == 2 }
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun myVouchersInThreeTabsShowTheirGames() {
        AppTestEnv.newUser()
        // A voucher is received straight through the repo, so the unused tab has exactly one item.
        runBlocking { AppTestEnv.repo().receiveCoupon("cp1", null, "1001", 0) }
        val home = Robolectric.buildActivity(MineVoucherHomeActivity::class.java).setup().get()
        // The lambda reads the fragment list again on each call, because the tabs are added after
        // the activity is set up.
        val tabs = { home.supportFragmentManager.fragments.filterIsInstance<VoucherFragment>() }
        waitFor("unused tab") { tabs().any { it.viewModel.type == 1 && it.viewModel.items.isNotEmpty() } }
        val unused = tabs().first { it.viewModel.type == 1 }
        val item = unused.viewModel.items.single()
        // a load-more that fails gives its page back and ends the spinner
        AppTestEnv.setOffline()
        unused.viewModel.loadMoreCommand.execute()
        waitFor("load-more ended") { unused.viewModel.completeEvent.value == 11 }
        assertEquals(1, unused.viewModel.page)
        // The connection is restored before the game dialog needs the network.
        AppTestEnv.setWifi(true)
        assertEquals("星海远征代金券", item.coupon.get()!!.title)
        // The toggle sets the voucher's expand flag.
        item.toggleCommand.execute()
        assertTrue(item.coupon.get()!!.expand)

        item.gamesCommand.execute()
        waitFor("games dialog") { unused.childFragmentManager.fragments.any { it is GameListDialog } }
        val dialog = unused.childFragmentManager.fragments.filterIsInstance<GameListDialog>().single()
        // Voucher cp1 belongs to game 1001 only, so the dialog lists that one game.
        assertEquals(listOf("1001"), dialog.viewModel.iconEntities.map { it.id })
        @Suppress("UNCHECKED_CAST")
        (dialog.viewModel.itemBinding.extraBinding(BR.onClicklistener) as BindingCommand<GameIconLabelEntity>)
            .execute(dialog.viewModel.iconEntities[0])
        waitFor("game details") { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(GameDetailsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
