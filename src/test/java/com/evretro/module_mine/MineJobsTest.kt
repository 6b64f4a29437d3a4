/*
 * Drives the Mine tab and the pages behind it through their view models, and checks each result
 * against what the app's repository reads back from the API server. Most tests sign up a fresh
 * account, open a page through the MineTestEnv helpers, run one of its commands, then poll the
 * main looper with waitFor until the request finishes on another thread. Each result is checked in
 * one of three places: a view model field, the intent the page started, or data read back through
 * repo(). The server starts once per class, before Robolectric builds the application, because the
 * app reads its base URL only once. Every test closes its screens afterwards, so no observer from
 * one test acts in the next.
 */
package com.evretro.module_mine

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.Base64
import app2.dfhondoctor.common.constant.EvreTroConstantsInterface
import com.evretro.components_login.ui.auth.AuthNameFragment
import com.evretro.components_login.ui.replace.ReplacePhoneActivity
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils
import com.evretro.library_commonlogic.ui.js.JsWebviewActivity
import com.evretro.library_commonlogic.ui.js.config.WebViewConfig
import com.blankj.utilcode.util.TimeUtils
import com.evretro.module_mine.MineTestEnv.app
import com.evretro.module_mine.MineTestEnv.container
import com.evretro.module_mine.MineTestEnv.idle
import com.evretro.module_mine.MineTestEnv.infoDialog
import com.evretro.module_mine.MineTestEnv.newUser
import com.evretro.module_mine.MineTestEnv.repo
import com.evretro.module_mine.MineTestEnv.started
import com.evretro.module_mine.MineTestEnv.waitFor
import com.evretro.module_mine.MineTestEnv.waitForStarted
import com.evretro.module_mine.MineTestEnv.webPage
import com.evretro.module_mine.MineTestEnv.payOrder
import com.evretro.module_mine.databinding.ItemListPlatformCoinDetailsBinding
import com.evretro.module_mine.ui.MineFragment
import com.evretro.wbhd.AppTestEnv
import com.wellatro.components_game.ui.details.GameDetailsActivity
import com.evretro.module_mine.ui.availablgame.AvailableGameListDialog
import com.evretro.module_mine.ui.edit.MineEditNameFragment
import com.evretro.module_mine.ui.edit.name.MineEditFragment
import com.evretro.module_mine.ui.platformcoin.MinePlatformCoinActivity
import com.evretro.module_mine.ui.platformcoin.details.PlatformCoinDetailsFragment
import com.evretro.module_mine.ui.savingcard.SavingCardActivity
import com.evretro.module_mine.ui.savingcard.pay.SavingCardPayDialog
import com.evretro.module_mine.ui.setup.SetUpFragment
import com.evretro.module_mine.ui.setup.about.AboutFragment
import com.evretro.module_mine.ui.setup.account.AccountSafeFragment
import com.evretro.module_mine.ui.setup.common.CommonSetUpFragment
import com.evretro.module_mine.ui.unuse.UnUseGameListDialog
import com.wellatro.components_download.ui.version.VersionDialog
import java.io.File
import app2.dfhondoctor.common.entity.file.FileCacheEntity
import xm.xxg.http.file.FileProgressListener
import kotlinx.coroutines.runBlocking
import me.goldze.mvvmhabit.base.ContainerActivity
import me.goldze.mvvmhabit.utils.IntentConfig
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import xm.xxg.http.ProjectInfoUtils

/** The Mine tab and the pages behind it, driven as the app drives them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {

    /**
     * The server must run before any test, because Robolectric creates the application before the
     * first test and the app reads wbhd.base.url only then; server() also copies System.out so SMS
     * codes printed by the server can be read back.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppTestEnv.server()
    }

    @Before
    fun setUp() = MineTestEnv.start()

    /**
     * Pauses, stops and destroys every screen still open and clears utilcode's status listeners,
     * so view models and event observers from this test cannot react during the next one.
     */
    @org.junit.After
    fun tearDown() = AppTestEnv.closeAll()

    /**
     * Null when no toast has been shown; otherwise the text of the most recent one, which is the
     * message a command shows.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun mineTabShowsTheUserAndOpensItsEntries() {
        val user = newUser()
        runBlocking { repo().exchangeWelfare("w1") } // 100 points for 100 coins (cents)
        val vm = container<MineFragment>(MineFragment::class.java.canonicalName!!).viewModel
        // waitFor runs the main looper every 10 ms until the lambda gives something other than
        // null or false, and fails after 15 seconds; the profile request answers on another
        // thread.
        waitFor("vip info") { vm.vipInfo.get()?.levelName != null }
        assertEquals(user.nickname, vm.vipInfo.get()!!.nickname)
        // The counter text has the count and label on two lines; the 100 coins from the exchange
        // arrive as 100 cents and are shown as 1.
        waitFor("counters") { vm.platformCoinsText.get().toString() == "1\n平台币" }
        assertEquals("0\n代金券", vm.couponCountText.get().toString())
        vm.copyUsernameCommand.execute()
        // Reads the first clip item back from the system clipboard, so the copy command must have
        // put the account's username there.
        assertEquals(user.username, (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)

        vm.setUpCommand.execute()
        // Container pages are identified by the fragment's canonical name in the
        // ContainerActivity.FRAGMENT extra, as startContainerActivity sends it; ordinary
        // activities are identified by the class name of the intent's component.
        assertEquals(SetUpFragment::class.java.canonicalName, started().getStringExtra(ContainerActivity.FRAGMENT))
        vm.editCommand.execute()
        assertEquals(MineEditFragment::class.java.canonicalName, started().getStringExtra(ContainerActivity.FRAGMENT))
        vm.platformCoinCommand.execute()
        assertEquals(MinePlatformCoinActivity::class.java.name, started().component!!.className)
        vm.savingCardCommand.execute() // the 省钱卡 row
        assertEquals(SavingCardActivity::class.java.name, started().component!!.className)
        vm.helpCommand.execute()
        // The help entry opens the web page screen, and pageType tells which page it loads.
        assertEquals("help", webPage(started()).pageType)

        // a login elsewhere refreshes the tab without a resume
        val other = newUser()
        // No resume happens between the two accounts, so the tab can only show the second nickname
        // if it reloads on the posted login event.
        LiveEventBusUtils.observeLoginSuccess().post(1)
        waitFor("new user shown") { vm.vipInfo.get()?.nickname == other.nickname }
    }

    @Test
    fun editProfileSavesSexBirthdayNicknameAndAvatar() {
        newUser()
        val vm = container<MineEditFragment>(MineEditFragment::class.java.canonicalName!!).viewModel
        waitFor("user loaded") { vm.nicknameText.get()!!.isNotEmpty() }
        // false selects female: the page shows 女 and the server stores sex 2, as the read-back
        // below asserts.
        vm.saveSex(false)
        waitFor("sex saved") { vm.sexText.get() == "女" }
        vm.saveBirthday("2000-01-02")
        waitFor("birthday saved") { vm.birthdayText.get() == "2000-01-02" }
        // Reading the user back from the server proves each save reached it, not only the fields
        // on the page.
        val server = runBlocking { repo().refreshUser() }!!
        assertEquals(2, server.sex)
        assertEquals("2000-01-02", server.birthday)

        // the nickname page saves and hands RESULT_CODE back
        val name = container<MineEditNameFragment>(MineEditNameFragment::class.java.canonicalName!!)
        name.viewModel.name.set("新名字")
        name.viewModel.rightTextClickCommand.execute()
        // The save is asynchronous and the page finishes only once it succeeds, so the wait is on
        // isFinishing rather than on a field.
        waitFor("nickname saved") { name.requireActivity().isFinishing }
        assertEquals(MineEditNameFragment.RESULT_CODE, shadowOf(name.requireActivity()).resultCode)
        assertEquals("新名字", runBlocking { repo().refreshUser() }!!.nickname)

        // the avatar: the file goes up as the upload helper sends it, its id goes to the profile
        val file = File.createTempFile("avatar", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        var uploaded: FileCacheEntity? = null
        // The upload reports its result only through onCacheUpdate, so the entity is captured in a
        // local variable and polled below.
        repo().uploadFile(file, object : FileProgressListener {
            override fun onProgress(progress: Double) {}
            override fun onMessage(msg: String) {}
            override fun onCacheUpdate(fileCacheEntity: FileCacheEntity?) { uploaded = fileCacheEntity }
        })
        waitFor("upload") { uploaded != null }
        // The profile takes the uploaded file's name and URL, and the page's avatarUrl then
        // changes to that URL.
        vm.saveAvatar(uploaded!!.name, uploaded!!.url)
        waitFor("avatar saved") { vm.avatarUrl.get() == uploaded!!.url }
        assertEquals(uploaded!!.url, runBlocking { repo().refreshUser() }!!.avatar.url)
    }

    @Test
    fun platformCoinsOrderAfterRealNameAndOpenTheirDialogs() {
        newUser()
        runBlocking { repo().exchangeWelfare("w1") }
        val activity = Robolectric.buildActivity(MinePlatformCoinActivity::class.java).setup().get()
        val vm = activity.viewModel
        waitFor("config") { vm.platformConfig.get() != null }
        // A discount of 950 per mille is shown as 9.5 on the first recharge option.
        assertEquals("9.5", vm.rechargeMoneyList[0].discount) // discount 950 per mille
        assertEquals("¥9.50", vm.moneyText.get())

        // without real name the server refuses and the dialog leads to verification
        vm.createOrderCommand.execute()
        waitFor("real-name dialog") { infoDialog(activity.supportFragmentManager) != null }
        // Clicking the dialog's OK button queues the navigation on the main looper; idle runs it
        // before the started intent is read.
        infoDialog(activity.supportFragmentManager)!!.binding.tvOk.performClick()
        idle()
        assertEquals(AuthNameFragment::class.java.canonicalName, started().getStringExtra(ContainerActivity.FRAGMENT))

        runBlocking { repo().verifyRealName("张三", "11010519491231002X") }
        // Pay type 3 is selected before ordering, and the started order must carry that value
        // back.
        vm.selectPayCommand.execute(3)
        vm.createOrderCommand.execute()
        val order = payOrder(waitForStarted())
        assertEquals(3, order.getInt("payType"))
        assertEquals(1, order.getInt("rechargeType"))
        assertEquals(repo().user!!.token, order.getString("authToken"))
        // The order also carries the session's auth token and a non-empty order token from the
        // server.
        assertTrue(order.getString("orderToken").isNotEmpty())

        // the rule dialog and the games that take no coins
        vm.lookSendCoinsTipCommand.execute()
        waitFor("rule dialog") { infoDialog(activity.supportFragmentManager) != null }
        assertTrue(infoDialog(activity.supportFragmentManager)!!.binding.tvTitle.text.contains("赠送平台币"))
        // Calls the event directly to open the unusable-games dialog; idle lets the fragment
        // transaction run, and single() fails unless exactly one such dialog is shown.
        vm.uiChangeObservable.showUnusableGamesEvent.call()
        idle()
        val unUse = activity.supportFragmentManager.fragments.filterIsInstance<UnUseGameListDialog>().single()
        waitFor("unusable games") { unUse.viewModel.filteredGames.isNotEmpty() }
        assertEquals(listOf("1003"), unUse.viewModel.filteredGames.map { it.gameId })
        // The search filters the list at once: a text no game matches leaves it empty, and a text
        // that matches game 1003 brings it back for the click.
        unUse.viewModel.searchText.set("三国")
        assertTrue(unUse.viewModel.filteredGames.isEmpty())
        unUse.viewModel.searchText.set("消消")
        MineTestEnv.allStarted()
        unUse.viewModel.itemClickCommand.execute(unUse.viewModel.filteredGames[0])
        val game = started()
        assertEquals(GameDetailsActivity::class.java.name, game.component!!.className)
        assertEquals("1003", game.getStringExtra(IntentConfig.id))

        // details: the exchange shows under all and gained, not under spent, dated today
        val gainedPage = container<PlatformCoinDetailsFragment>(PlatformCoinDetailsFragment::class.java.canonicalName!!, PlatformCoinDetailsFragment.createArgs(1))
        val gained = gainedPage.viewModel
        val spent = container<PlatformCoinDetailsFragment>(PlatformCoinDetailsFragment::class.java.canonicalName!!, PlatformCoinDetailsFragment.createArgs(2)).viewModel
        // The wait also needs the spent page's finishEvent set, so its empty list is checked after
        // its load has ended, not before it started.
        waitFor("details") { gained.items.isNotEmpty() && spent.finishEvent.value != null }
        assertEquals("积分兑换平台币", gained.items[0].desc)
        assertTrue(spent.items.isEmpty())
        // row lays the list out on a 1080 by 1920 screen and returns the first row whose binding
        // is of the given type.
        val row = AppTestEnv.row<ItemListPlatformCoinDetailsBinding>(gainedPage.binding.recyclerview)
        // The time must start with today's date as yyyy-MM-dd, and on failure the message shows
        // the text that was found.
        assertTrue(row.tvTime.text.toString(), row.tvTime.text.startsWith(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")))
    }

    @Test
    fun savingCardClaimsTheDayCouponAndBuysThroughThePayDialog() {
        MineTestEnv.cardUser()
        val member = Robolectric.buildActivity(SavingCardActivity::class.java).setup().get()
        waitFor("card info") { member.viewModel.cardInfo.get() != null }
        assertTrue(member.viewModel.inService.get())
        val gift = member.viewModel.giftList.single()
        // A gift already claimed earlier in the day is skipped; otherwise claiming must mark it
        // obtained and show the success toast.
        if (!gift.hasObtain) {
            member.viewModel.obtainGift(gift)
            waitFor("claimed") { gift.hasObtain }
            assertEquals("领取成功", toast())
        }
        member.viewModel.payCommand.execute() // a member renews in a second page
        // A member's pay command opens a second page instead of the pay dialog, marked by a true
        // pageType extra.
        assertEquals(true, started().getBooleanExtra(IntentConfig.pageType, false))

        newUser()
        val page = Robolectric.buildActivity(SavingCardActivity::class.java).setup()
        waitFor("card info") { page.get().viewModel.cardInfo.get() != null }
        assertFalse(page.get().viewModel.inService.get())
        // The new account is not a member, and on the first visit the page opens the dialog of
        // games the card works for; idle lets that transaction run.
        idle()
        // the first visit shows the games the card works for
        val games = page.get().supportFragmentManager.fragments.filterIsInstance<AvailableGameListDialog>().single()
        waitFor("game lists") { games.viewModel.displayList.isNotEmpty() }
        assertFalse(games.viewModel.displayList.any { it.gameId == "1003" })
        // Game 1003 is missing from the first tab and is the only entry on tab 1.
        games.viewModel.onTabSelected(1)
        assertEquals(listOf("1003"), games.viewModel.displayList.map { it.gameId })
        // turning the screen brings the dialog back with the available games first
        page.recreate()
        val activity = page.get()
        val vm = activity.viewModel
        assertTrue(activity.supportFragmentManager.fragments.filterIsInstance<AvailableGameListDialog>().single().availableFrom)

        vm.selectCardMonth(true)
        vm.payCommand.execute()
        idle()
        // A non-member's pay command opens the pay dialog in the activity's fragment manager
        // instead of a new page.
        val pay = activity.supportFragmentManager.fragments.filterIsInstance<SavingCardPayDialog>().single()
        assertEquals(1800L, pay.viewModel.money.get())
        pay.viewModel.createOrderCommand.execute()
        val order = payOrder(waitForStarted())
        assertEquals(1, order.getInt("payType"))
        assertTrue(order.getString("orderToken").isNotEmpty())
        vm.closeCommand.execute()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun settingsCheckTheVersionOpenTheirPagesAndLogOut() {
        val user = newUser()
        val page = container<SetUpFragment>(SetUpFragment::class.java.canonicalName!!)
        val vm = page.viewModel
        assertTrue(vm.loggedIn.get())
        // The version check starts when the page opens; the command shows its dialog only after
        // the result is in, inside the page's child fragment manager.
        waitFor("version check") { vm.versionEntity.get() != null }
        vm.checkVersionCommand.execute()
        idle()
        assertNotNull(page.childFragmentManager.fragments.filterIsInstance<VersionDialog>().singleOrNull())

        vm.userAgreementCommand.execute()
        assertEquals("user", webPage(started()).pageType)
        vm.accountSafeCommand.execute()
        assertEquals(AccountSafeFragment::class.java.canonicalName, started().getStringExtra(ContainerActivity.FRAGMENT))
        vm.commonSetUpCommand.execute()
        assertEquals(CommonSetUpFragment::class.java.canonicalName, started().getStringExtra(ContainerActivity.FRAGMENT))
        vm.aboutCommand.execute()
        assertEquals(AboutFragment::class.java.canonicalName, started().getStringExtra(ContainerActivity.FRAGMENT))

        // account safety: copy the username, change the bound phone
        val safe = container<AccountSafeFragment>(AccountSafeFragment::class.java.canonicalName!!).viewModel
        safe.copyCommand.execute()
        assertEquals(user.username, (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        safe.bindPhoneCommand.execute()
        assertEquals(ReplacePhoneActivity::class.java.name, started().component!!.className)
        assertEquals("v1.3.0", container<AboutFragment>(AboutFragment::class.java.canonicalName!!).viewModel.version.get())

        // common settings: the switch is the auto-delete flag, saved when the page stops
        val was = ProjectInfoUtils.getInstance().isAutoDeleteApk
        val common = MineTestEnv.containerActivity(CommonSetUpFragment::class.java.canonicalName!!)
        val commonVm = common.get().supportFragmentManager.fragments.filterIsInstance<CommonSetUpFragment>().single().viewModel
        assertEquals(was, commonVm.switchChecked.get())
        commonVm.switchChecked.set(!was)
        // The switch value is saved only when the page stops, so the stored flag is checked after
        // pause and stop.
        common.pause().stop()
        assertEquals(!was, ProjectInfoUtils.getInstance().isAutoDeleteApk)

        // logging out asks first, ends the session on the server and keeps the account
        vm.loginOutCommand.execute()
        idle()
        // Logging out asks first; only clicking OK ends the session, after which the repository
        // has no user and the page finishes.
        infoDialog(page.childFragmentManager)!!.binding.tvOk.performClick()
        waitFor("logged out") { repo().user == null }
        assertTrue(page.requireActivity().isFinishing)
        // The phone number is stored with the +86 prefix, which is removed before the new SMS
        // login; its isRegister of 0 is what shows that the account still exists.
        assertEquals(0, MineTestEnv.smsLogin(user.phone.removePrefix("+86")).isRegister)
    }
}
