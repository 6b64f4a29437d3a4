/*
 * Drives the Mine screens through their view models against the server started by
 * AppTestEnv.server, checking the rules those pages keep: typed coin amounts, saving-card prices
 * and pay type codes, the once-a-day coupon, and the login gate on the Mine rows. Each test begins
 * consented and logged out through MineTestEnv.start. AppTestEnv.closeAll destroys every opened
 * screen afterwards, so no view model from one test reacts in the next. Accounts come from
 * MineTestEnv, either a fresh SMS user or the seeded card user.
 */
package com.evretro.module_mine

import androidx.databinding.library.baseAdapters.BR
import app2.dfhondoctor.common.entity.recharge.RechargeMoneyEntity
import com.evretro.module_mine.MineTestEnv.container
import com.evretro.module_mine.MineTestEnv.repo
import com.evretro.module_mine.MineTestEnv.waitFor
import com.evretro.module_mine.ui.MineFragment
import com.evretro.components_login.ui.loading.OneKeyLoginLoadingActivity
import com.evretro.wbhd.AppTestEnv
import com.evretro.module_mine.ui.platformcoin.MinePlatformCoinActivity
import com.evretro.module_mine.ui.savingcard.SavingCardActivity
import com.evretro.module_mine.ui.setup.SetUpFragment
import kotlinx.coroutines.runBlocking
import me.goldze.mvvmhabit.binding.command.BindingCommand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import xm.xxg.http.data.source.http.CustomException

/** The rules the Mine jobs rest on: coin amounts, pay channels, the daily coupon and the login gate. */
@RunWith(RobolectricTestRunner::class)
class MineRulesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppTestEnv.server()
    }

    @Before
    fun setUp() = MineTestEnv.start()

    @org.junit.After
    fun tearDown() = AppTestEnv.closeAll()

    @Test
    fun typedCoinAmountsDropLeadingZerosStopAt10000AndFallBackToTheTier() {
        MineTestEnv.newUser()
        val vm = Robolectric.buildActivity(MinePlatformCoinActivity::class.java).setup().get().viewModel
        // The setter rewrites what is typed, as the asserts trace: "0123" becomes "123", and both
        // "20000" and "99999999999", which does not fit an Int, become "10000". An empty box makes
        // selectedMoney fall back to the tier still checked, "10".
        vm.inputMoney.set("0123")
        assertEquals("123", vm.inputMoney.get())
        assertEquals("123", vm.selectedMoney)
        vm.inputMoney.set("20000")
        assertEquals("10000", vm.inputMoney.get())
        vm.inputMoney.set("99999999999") // past Int
        assertEquals("10000", vm.inputMoney.get())
        vm.inputMoney.set("")
        assertEquals("10", vm.selectedMoney) // the tier still checked
        // The tier rows' click command is the extra bound under BR.onClicklistener, so executing
        // it with the fourth tier does what tapping that row does.
        @Suppress("UNCHECKED_CAST")
        val tap = vm.rechargeMoneyItemBinding.extraBinding(BR.onClicklistener) as BindingCommand<RechargeMoneyEntity>
        tap.execute(vm.rechargeMoneyList[3])
        assertEquals("100", vm.selectedMoney)
        // a reload, as the page's retry does, keeps the picked tier and prices it
        waitFor("config") { vm.platformConfig.get() != null }
        // The reload is detected by identity: resetData must put a new config object in place.
        // After that, the picked tier "100" must still be selected, priced again and the only row
        // checked.
        val config = vm.platformConfig.get()
        vm.resetData()
        waitFor("config again") { vm.platformConfig.get() !== config }
        assertEquals("100", vm.selectedMoney)
        assertEquals("¥95.00", vm.moneyText.get())
        assertEquals(1, vm.rechargeMoneyList.count { it.isCheck })
        vm.clearSelection()
        vm.createOrderCommand.execute()
        assertEquals("请先选择充值金额", ShadowToast.getTextOfLatestToast().toString())
    }

    @Test
    fun payChannelsAndCardTypesReachTheServerAsItsCodes() {
        MineTestEnv.newUser()
        val activity = Robolectric.buildActivity(SavingCardActivity::class.java).setup().get()
        waitFor("card info") { activity.viewModel.cardInfo.get() != null }
        // week card, Alipay: savingCardType 1 at the week price, pay type 3
        activity.viewModel.selectCardMonth(false)
        // Paying opens SavingCardPayDialog in the activity's fragment manager. Idling lets the
        // dialog attach before it is looked up, and single() fails if none or two are present.
        activity.viewModel.payCommand.execute()
        MineTestEnv.idle()
        val pay = activity.supportFragmentManager.fragments
            .filterIsInstance<com.evretro.module_mine.ui.savingcard.pay.SavingCardPayDialog>().single()
        assertEquals(600L, pay.viewModel.money.get())
        pay.viewModel.chooseWeChatPayCommand.execute(false)
        pay.viewModel.createOrderCommand.execute()
        assertEquals(3, MineTestEnv.payOrder(MineTestEnv.waitForStarted()).getInt("payType"))
        // a month order at the week price is refused, the month price is taken
        runBlocking {
            // The server checks the price against the card type. A month card at 600 must throw
            // CustomException, which the empty catch accepts, while 1800 must return a non-empty
            // order token.
            try {
                repo().createSavingCardOrder(600, true)
                fail("month card sold at the week price")
            } catch (e: CustomException) {
            }
            assertTrue(repo().createSavingCardOrder(1800, true)!!.orderToken.isNotEmpty())
        }
    }

    @Test
    fun theDayCouponIsClaimedOnceADay() {
        MineTestEnv.cardUser()
        val vm = Robolectric.buildActivity(SavingCardActivity::class.java).setup().get().viewModel
        waitFor("card info") { vm.cardInfo.get() != null }
        val gift = vm.giftList.single()
        // The server lives for the whole JVM, so the card user may already hold today's claim; the
        // claim is made only while hasObtain is still false.
        if (!gift.hasObtain) {
            vm.obtainGift(gift)
            waitFor("claimed") { gift.hasObtain }
        }
        // Clearing the toast record first gives the null check below its meaning: claiming an
        // already claimed gift must show no toast at all.
        ShadowToast.reset()
        vm.obtainGift(gift) // claimed: no request
        MineTestEnv.idle()
        assertNull(ShadowToast.getTextOfLatestToast())
        vm.resetData() // the server keeps the claim for the day
        // The reload must bring a new gift object that is still marked claimed, which shows that
        // the claim is kept by the server and not only on the old object.
        waitFor("reloaded") { vm.giftList.singleOrNull()?.let { it !== gift && it.hasObtain } == true }
        val again = runBlocking {
            try {
                repo().claimCoupon(gift.coupon.id); null
            } catch (e: CustomException) {
                e.result.msg
            }
        }
        assertEquals("今日已领取，请明天再来", again)
    }

    @Test
    fun gatedRowsDoNothingButAskForLoginWithoutAToken() {
        val vm = container<MineFragment>(MineFragment::class.java.canonicalName!!).viewModel
        waitFor("logged-out state") { vm.platformCoinsText.get().toString() == "0\n平台币" }
        assertNull(vm.vipInfo.get())
        // each row opens the login page instead of its own (the gate takes a tap per 500 ms of the wall clock)
        val login = OneKeyLoginLoadingActivity::class.java.name
        // The gate takes one tap per 500 ms of wall-clock time, so 510 ms of real sleep before
        // each command lets every tap through instead of dropping it.
        fun gate() = Thread.sleep(510)
        listOf(vm.platformCoinCommand, vm.voucherCommand, vm.editCommand, vm.savingCardCommand, vm.giftCommand, vm.vipCommand)
            .forEach { gate(); it.execute() }
        assertEquals(List(6) { login }, MineTestEnv.allStarted().map { it.component!!.className })
        vm.copyUsernameCommand.execute() // nothing to copy
        assertNull(shadowOf(MineTestEnv.app).nextStartedActivity)
        // settings open without login, account safety does not
        val setUp = container<SetUpFragment>(SetUpFragment::class.java.canonicalName!!).viewModel
        assertFalse(setUp.loggedIn.get())
        gate()
        setUp.accountSafeCommand.execute()
        assertEquals(login, MineTestEnv.started().component!!.className)
    }
}
