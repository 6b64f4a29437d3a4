/*
 * Drives the gift-receive page, the gift details page and the my-gifts list, checking how a gift's
 * obtainState, the selected sub-account, login and the game's H5 flag decide what a row's receive
 * button does. Each test first seeds a user through AppTestEnv, then opens a page through open,
 * which takes the Intent the page's own start method fired and builds the ContainerActivity that
 * shows the fragment. Dialogs are looked up among the page's child fragments, and waitFor polls
 * until asynchronous server answers have landed. AppTestEnv.closeAll runs after every test.
 */
package com.wellatro.components_game.ui.gift

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import app2.dfhondoctor.common.entity.gift.GiftListEntity
import app2.dfhondoctor.common.entity.user.SmallUser
import com.evretro.library_commonlogic.ui.js.game.H5GameWebViewActivity
import com.evretro.library_commonlogic.ui.smalluser.pop.SmallUserChooseDialog
import com.wellatro.components_game.BR
import com.wellatro.components_game.databinding.ItemListGiftReceiveBinding
import com.evretro.components_login.ui.loading.OneKeyLoginLoadingActivity
import com.evretro.wbhd.AppTestEnv
import com.evretro.wbhd.AppTestEnv.waitFor
import com.wellatro.components_game.ui.gift.details.GiftDetailsFragment
import com.wellatro.components_game.ui.gift.dialog.GiftObtainSuccessDialog
import com.wellatro.components_game.ui.gift.dialog.GiftObtainSuccessListDialog
import com.wellatro.components_game.ui.gift.receive.GiftReceiveFragment
import kotlinx.coroutines.runBlocking
import me.goldze.mvvmhabit.base.ContainerActivity
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.info.InfoDialog
import me.goldze.mvvmhabit.utils.IntentConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Gifts of a game (the `game_gift` page), a gift's details and my gifts, against the stand-in server (game 1001 is H5, 1002 is not). */
@RunWith(RobolectricTestRunner::class)
class GiftJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppTestEnv.server()
    }

    /**
     * Activities started through the application are recorded on its shadow, which is where open
     * and the my-gifts test read the next started Intent.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var host: FragmentActivity

    @Before
    fun setUp() {
        AppTestEnv.consent()
        // A fresh bare FragmentActivity is the context handed to each page's start method, rebuilt
        // before every test.
        host = Robolectric.setupActivity(FragmentActivity::class.java)
    }

    /** Builds the container page that [start] asked for and returns its fragment. */
    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> open(start: () -> Unit): F {
        // start is expected to start one activity; nextStartedActivity consumes it, so each open
        // takes the oldest Intent not yet read.
        start()
        val intent = shadowOf(app).nextStartedActivity
        // The cast to F is unchecked because of erasure, so a wrong type argument fails where the
        // result is used rather than here.
        return Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get().fragment as F
    }

    private fun receivePage(gameId: String): GiftReceiveFragment {
        val page: GiftReceiveFragment = open { GiftReceiveFragment.start(host, gameId) }
        // The tests read the gift lists only after the type list has arrived.
        waitFor("gifts of $gameId") { page.viewModel.giftTypeList.isNotEmpty() }
        return page
    }

    /** The row's receive button, as item_list_gift_receive binds it. */
    @Suppress("UNCHECKED_CAST")
    private fun GiftReceiveFragment.tapReceive(gift: GiftListEntity) =
        (viewModel.giftItemBinding.extraBinding(BR.onReceiveClicklistener) as BindingCommand<GiftListEntity>).execute(gift)

    /**
     * Returns the first child fragment of type D, or null while no such dialog is shown.
     */
    private inline fun <reified D : Fragment> Fragment.shown(): D? = childFragmentManager.fragments.filterIsInstance<D>().firstOrNull()

    /**
     * The !! fails the test with a NullPointerException when nothing has been copied.
     */
    private fun clipboard() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @After
    fun closeScreens() = AppTestEnv.closeAll()

    @Test
    fun giftsByTypeReceiveOneThenCopyItsCode() {
        AppTestEnv.newUserWithAccount("1001")
        val page = receivePage("1001")
        val vm = page.viewModel
        // Type keys keep the server's order, not a sorted one: 1, 3, 2, 0.
        assertEquals(listOf("1", "3", "2", "0"), vm.giftTypeList.map { it.key })
        assertEquals("小号1", vm.selectedUser.get()!!.nickname)
        assertEquals(1, vm.signGiftList.size)
        // single() fails unless the game has exactly one normal gift.
        val gift = vm.normalGiftList.single()
        // its row offers the gift (obtainState 1) with the button enabled
        val row = AppTestEnv.row<ItemListGiftReceiveBinding>(page.binding.rvGift)
        assertEquals("领取", row.tvReceive.text.toString())
        assertTrue(row.tvReceive.isEnabled)
        // First tap on an obtainState 1 gift asks the server; on success the gift becomes state 2
        // and the success dialog shows its code.
        page.tapReceive(gift)
        waitFor("success dialog") { page.shown<GiftObtainSuccessDialog>() != null }
        assertEquals(2, gift.obtainState)
        // the row reads 已领取 at once
        AppTestEnv.idle()
        assertEquals("已领取", row.tvReceive.text.toString())
        assertEquals(gift.code, page.shown<GiftObtainSuccessDialog>()!!.binding.tvCode.text.toString())
        // The same gift is now state 2, so the second tap copies its code to the clipboard instead
        // of claiming again.
        page.tapReceive(gift)
        assertEquals(gift.code, clipboard())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun oneKeyReceivesEveryOpenGift() {
        AppTestEnv.newUserWithAccount("1001")
        val page = receivePage("1001")
        // giftIdList holds the ids one-key receive will claim; after the claim it is emptied and
        // the count dialog shows 1.
        assertEquals(listOf("gf1"), page.viewModel.giftIdList)
        page.viewModel.oneKeyObtainCommand.execute()
        waitFor("count dialog") { page.shown<GiftObtainSuccessListDialog>() != null }
        assertEquals("1", page.shown<GiftObtainSuccessListDialog>()!!.binding.tvCount.text.toString())
        assertEquals(2, page.viewModel.normalGiftList.single().obtainState)
        assertTrue(page.viewModel.giftIdList.isEmpty())
    }

    @Test
    fun chosenSubAccountIsKeptForTheGame() {
        val account = AppTestEnv.newUserWithAccount("1001")
        val page = receivePage("1001")
        // Picking the first account in the dialog and confirming makes it both the page's selected
        // user and the repository's default account for game 1001.
        page.viewModel.chooseUserCommand.execute()
        waitFor("account dialog") { page.shown<SmallUserChooseDialog>()?.viewModel?.items?.isNotEmpty() == true }
        val dialog = page.shown<SmallUserChooseDialog>()!!
        @Suppress("UNCHECKED_CAST")
        (dialog.viewModel.itemBinding.extraBinding(BR.onClicklistener) as BindingCommand<SmallUser>).execute(dialog.viewModel.items[0])
        dialog.viewModel.confirmCommand.execute()
        waitFor("closed") { page.shown<SmallUserChooseDialog>() == null }
        assertEquals(dialog.viewModel.items[0], page.viewModel.selectedUser.get())
        assertEquals(account, AppTestEnv.repo().getGameDefaultAccount("1001"))
    }

    @Test
    fun giftClaimedElsewhereAnswersAsTheServerDoes() {
        val account = AppTestEnv.newUserWithAccount("1001")
        val page = receivePage("1001")
        val gift = page.viewModel.normalGiftList.single()
        // The gift is claimed through the repository behind the page's back, so the page still
        // holds obtainState 1; the tap reaches the server, whose refusal is toasted, and the local
        // state stays 1.
        runBlocking { AppTestEnv.repo().receiveGift(gift.id, account, "1001") }
        page.tapReceive(gift)
        waitFor("server answer") { ShadowToast.getTextOfLatestToast() == "您已领取过该礼包" }
        assertEquals(1, gift.obtainState)
    }

    /** obtainState 1 asks the server, 2 copies (above), anything else is refused here; logged out, nothing is claimed. */
    @Test
    fun obtainStateAndLoginRules() {
        // No user is logged in yet, so the tap opens the one-key login screen instead of claiming
        // anything.
        val page = receivePage("1001")
        page.tapReceive(page.viewModel.normalGiftList.single())
        AppTestEnv.started(OneKeyLoginLoadingActivity::class.java)

        AppTestEnv.newUserWithAccount("1001")
        // resetData reloads for the now logged-in user; the tap waits for the account so the
        // refusal comes from the VIP gift's state, not from a missing user.
        page.viewModel.resetData()
        waitFor("account") { page.viewModel.selectedUser.get() != null }
        page.tapReceive(page.viewModel.vipGiftList.single())
        assertEquals("未达到领取条件", ShadowToast.getTextOfLatestToast())
    }

    /** Without a sub-account: an H5 game offers to create one by playing online, another game sends the user to download it. */
    @Test
    fun noSubAccountOffersCreateOrDownload() {
        AppTestEnv.newUser()
        val h5 = receivePage("1001")
        // gameH5Enabled arrives asynchronously and must be true before the tap for the H5 branch
        // to be taken.
        waitFor("h5 state") { h5.viewModel.gameH5Enabled }
        h5.tapReceive(h5.viewModel.normalGiftList.single())
        waitFor("prompt") { h5.shown<InfoDialog>() != null }
        h5.shown<InfoDialog>()!!.binding.tvOk.performClick()
        waitFor("online play") { shadowOf(h5.requireActivity()).peekNextStartedActivity() != null }
        assertEquals(H5GameWebViewActivity::class.java.name, shadowOf(h5.requireActivity()).nextStartedActivity.component!!.className)

        // Game 1002 is not H5, so the prompt asks to download the game, and OK finishes the page.
        val other = receivePage("1002")
        other.tapReceive(other.viewModel.normalGiftList.single())
        waitFor("prompt") { other.shown<InfoDialog>() != null }
        assertEquals("请先下载游戏创建游戏账号后领取", other.shown<InfoDialog>()!!.binding.tvTitle.text.toString())
        other.shown<InfoDialog>()!!.binding.tvOk.performClick()
        waitFor("closed") { other.requireActivity().isFinishing }
    }

    @Test
    fun giftDetailsReceiveAndExpiredShownGrey() {
        val account = AppTestEnv.newUserWithAccount("1001")
        val page: GiftDetailsFragment = open { GiftDetailsFragment.start(host, "gf1", account, null) }
        waitFor("details") { page.binding.btReceive.text.toString() == "领取" }
        page.viewModel.receiveCommand.execute()
        waitFor("success dialog") { page.shown<GiftObtainSuccessDialog>() != null }
        // After a successful claim the details button switches to 复制.
        assertEquals("复制", page.binding.btReceive.text.toString())

        // The trailing true opens the same gift as expired: the button reads 已过期 and is disabled.
        val expired: GiftDetailsFragment = open { GiftDetailsFragment.start(host, "gf1", account, null, true) }
        waitFor("details") { expired.viewModel.giftDetails.get() != null }
        assertEquals("已过期", expired.binding.btReceive.text.toString())
        assertFalse(expired.binding.btReceive.isEnabled)
    }

    @Test
    fun myGiftsListCopyAndOpenDetails() {
        val account = AppTestEnv.newUserWithAccount("1001")
        // The gift is claimed before any page opens so my gifts holds exactly one entry; its code
        // is kept to compare against the clipboard.
        val code = runBlocking { AppTestEnv.repo().receiveGift("gf1", account, "1001") }!!.code
        val gifts = receivePage("1001")
        gifts.viewModel.onRightTextClick()
        // onRightTextClick has already started the my-gifts page, so the empty lambda only lets
        // open pick up that Intent.
        val mine: MineGiftListFragment = open {}
        waitFor("my gifts") { mine.viewModel.items.isNotEmpty() }
        // the list shows them
        assertEquals(mine.viewModel.mergeList.size, mine.binding.layoutSmRv.recyclerview.adapter!!.itemCount)
        val gift = mine.viewModel.items.single()
        assertEquals(code, gift.code)
        // onItemBind runs for position 0 before the row's listeners are read from extraBinding.
        mine.viewModel.itemBinding.onItemBind(0, gift)
        @Suppress("UNCHECKED_CAST")
        (mine.viewModel.itemBinding.extraBinding(BR.onReceiveClicklistener) as BindingCommand<Any>).execute(gift)
        assertEquals(code, clipboard())
        @Suppress("UNCHECKED_CAST")
        (mine.viewModel.itemBinding.extraBinding(BR.onClicklistener) as BindingCommand<Any>).execute(gift)
        val details = shadowOf(mine.requireActivity()).nextStartedActivity
        // The details page gets the gift id inside the ContainerActivity bundle.
        assertEquals("gf1", details.getBundleExtra(ContainerActivity.BUNDLE)!!.getString(IntentConfig.giftId))
    }
}
