/*
 * Opens GameDetailsActivity for a few game ids and checks what the page shows and opens: the
 * content carousel with its video and posters, loaded pictures, the download and reserve button,
 * the 648 benefit, the welfare entries, the age and privacy pages, the saving card row, and the
 * permission, open-server and share dialogs, down to a category's game list. open() builds its
 * intent through GameDetailsActivity.start and waits until both the details and the welfare info
 * have loaded, so most tests start on a filled page. posterPage() and shows() lay out the banner
 * list by hand and compare one decoded pixel against the served image. Consent is given before
 * each test and screens are closed after it.
 */
package com.wellatro.components_game.ui.details

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app2.dfhondoctor.common.entity.poster.PosterEntity
import app2.dfhondoctor.common.entity.video.VideoEntity
import com.evretro.library_commonlogic.ui.js.JsWebviewActivity
import com.evretro.components_login.ui.loading.OneKeyLoginLoadingActivity
import com.evretro.module_mine.ui.savingcard.SavingCardActivity
import com.evretro.wbhd.AppTestEnv
import com.evretro.wbhd.AppTestEnv.waitFor
import com.wellatro.components_download.DownloadTestEnv
import com.wellatro.components_game.R
import com.wellatro.components_game.ui.details.dialog.permission.GamePermissionDialog
import com.wellatro.components_game.ui.gift.dialog.GiftReceiveListDialog
import com.wellatro.components_game.ui.openserver.OpenServerDialog
import com.wellatro.components_game.ui.share.ShareGameDialog
import com.wellatro.components_game.ui.type.GameTypeListFragment
import kotlinx.coroutines.job
import me.goldze.mvvmhabit.base.ContainerActivity
import me.goldze.mvvmhabit.ui.photoview.PhotoViewActivity
import me.goldze.mvvmhabit.utils.IntentConfig
import org.junit.After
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The game details page and what it opens, against the stand-in server (seed games 1001, 1003, 1004). */
@RunWith(RobolectricTestRunner::class)
class GameDetailsJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppTestEnv.server()
    }

    /**
     * This is a getter, so each read gives the current test's application.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = AppTestEnv.consent()

    /** Opens details the way the app does (GameDetailsActivity.start) and waits for the page. */
    private fun open(id: String): GameDetailsActivity {
        // The intent comes from the app's own start helper, so its extras are the same as in real
        // navigation.
        val intent = startIntent(id)
        val activity = Robolectric.buildActivity(GameDetailsActivity::class.java, intent).setup().get()
        // Both values must be loaded, because later steps read the details and the welfare flags.
        waitFor("details of $id") { activity.viewModel.gameDetails.get() != null && activity.viewModel.welfareInfo.get() != null }
        return activity
    }

    private fun startIntent(id: String): Intent {
        // A throwaway host receives the start call, and nextStartedActivity takes the queued
        // intent from it.
        val host = Robolectric.setupActivity(androidx.fragment.app.FragmentActivity::class.java)
        GameDetailsActivity.start(host, id)
        return shadowOf(host).nextStartedActivity
    }

    /**
     * single() fails when the dialog is missing or present twice.
     */
    private fun <T : Fragment> shown(activity: GameDetailsActivity, type: Class<T>): T =
        activity.supportFragmentManager.fragments.filterIsInstance(type).single()

    @After
    fun closeScreens() = AppTestEnv.closeAll()

    @Test
    fun detailsShowTheGameWithVideoFirstAndPostersOpenTheViewer() {
        // Wi-Fi is on before the page opens, so the first page's video player starts.
        AppTestEnv.setWifi(true)
        val activity = open("1001")
        val vm = activity.viewModel
        assertEquals("星海远征", activity.binding.tvTitle.text.toString())
        // The carousel holds three entries: the video at index 0 and a poster at index 1.
        assertTrue(vm.contentList[0] is VideoEntity)
        assertEquals(3, vm.contentList.size)
        assertTrue(activity.binding.tvDownload.text.contains("下载"))
        // A label with recommendShowType 1 is the category that categoryLabelOpensItsGameList
        // opens.
        assertTrue(vm.labelList.any { it.name == "科幻" } && vm.labelList.any { it.recommendShowType == 1 })
        // the video page plays on Wi-Fi
        assertNotNull(activity.player)
        assertTrue(activity.player!!.isInPlayingState)

        posterPage(activity).performClick()
        // peekNextStartedActivity leaves the intent in the queue, so nextStartedActivity still
        // returns it below.
        waitFor("viewer") { shadowOf(activity).peekNextStartedActivity() != null }
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoViewActivity::class.java.name, viewer.component!!.className)
        // The viewer receives the poster's full url, while the carousel shows thumbUrl.
        assertEquals((vm.contentList[1] as PosterEntity).url, viewer.getStringExtra("img_url"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun iconAndPostersShowTheServersPictures() {
        val activity = open("1001")
        val vm = activity.viewModel
        shows(activity.binding.ivPicture, vm.gameDetails.get()!!.icon.thumbUrl)

        // The poster page shows the thumbnail url, not the full url the viewer gets.
        shows(posterPage(activity).findViewById(R.id.banner_bg)!!, (vm.contentList[1] as PosterEntity).thumbUrl)
    }

    /** The banner's second page, the first poster, swiped to. */
    private fun posterPage(activity: GameDetailsActivity): android.view.View {
        // false jumps to page 1 without a smooth scroll.
        activity.binding.banner.setCurrentItem(1, false)
        waitFor("poster page") { activity.binding.banner.currentItem == 1 }
        // The banner's first child is a ViewPager2, and its first child is the RecyclerView that
        // holds the pages.
        val list = (activity.binding.banner.getChildAt(0) as androidx.viewpager2.widget.ViewPager2).getChildAt(0) as RecyclerView
        list.measure(0, 0)
        // Measuring and laying out the list at 1080x600 makes sure a view holder exists for
        // adapter position 1 before it is looked up.
        list.layout(0, 0, 1080, 600)
        return list.findViewHolderForAdapterPosition(1)!!.itemView
    }

    /** Waits for [view] to show the picture the server serves at [url]; a failed decode leaves the placeholder. */
    private fun shows(view: ImageView, url: String) {
        // The served image is downloaded and decoded here. Only its centre pixel is kept, so the
        // shown bitmap may differ from it in size.
        val served = centre(java.net.URL(url).openStream().use { BitmapFactory.decodeStream(it) })
        // A drawable that is not a BitmapDrawable yields null, so the wait goes on while the
        // placeholder is showing.
        waitFor("picture from $url") { (view.drawable as? BitmapDrawable)?.bitmap?.let { centre(it) == served } }
    }

    /**
     * For a 100x60 bitmap this reads the pixel at (50, 30).
     */
    private fun centre(bitmap: Bitmap) = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)

    @Test
    fun downloadButtonFollowsTheGamesDownloadToInstall() {
        // The download environment is prepared so that tapping the button can run a real download.
        DownloadTestEnv.prepare()
        val activity = open("1002")
        assertTrue(activity.binding.tvDownload.text.contains("下载"))
        activity.binding.tvDownload.performClick()
        // The button passes from the download label to the install label once the download ends.
        waitFor("downloaded") { activity.binding.tvDownload.text.toString() == "安装" }
    }

    @Test
    fun unknownGameClosesThePage() {
        // Game 9999 is unknown. open() is not used because its details never load; the page
        // finishes itself instead.
        val activity = Robolectric.buildActivity(GameDetailsActivity::class.java, startIntent("9999")).setup().get()
        waitFor("finish") { activity.isFinishing }
    }

    @Test
    fun benefit648IsClaimedOnceAndShowsTheResult() {
        AppTestEnv.login()
        val activity = open("1001")
        waitFor("648 state") { activity.viewModel.bothBenefitsClaimable.get() }
        // the state's query has come back (its flags are set before it is sent)
        waitFor("648 query") { activity.viewModel.viewModelScope.coroutineContext.job.children.none { it.isActive } }
        assertFalse(activity.viewModel.benefitClaimed.get())
        // The first claim opens the result dialog with a gift code.
        activity.viewModel.benefitCommand.execute()
        waitFor("result dialog") { activity.supportFragmentManager.fragments.any { it is GiftReceiveListDialog } }
        val dialog = shown(activity, GiftReceiveListDialog::class.java)
        assertEquals("开心收下", dialog.binding.tvClose.text.toString())
        assertTrue(dialog.binding.tvGiftMsg.text.startsWith("礼包码: "))
        dialog.binding.tvGiftCopy.performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // Copying puts the code on the clipboard without the label prefix that tvGiftMsg shows.
        assertEquals(dialog.binding.tvGiftMsg.text.removePrefix("礼包码: "), clip.getItemAt(0).text.toString())
        assertTrue(activity.viewModel.benefitClaimed.get())
        // claimed: another tap asks to download the game instead of claiming again
        activity.viewModel.benefitCommand.execute()
        assertEquals("请下载游戏后在游戏内使用", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun reserveAndCancelAnUnreleasedGame() {
        AppTestEnv.login()
        // Game 1004 is unreleased, so its button offers a reservation, and each tap toggles
        // between the reserve and reserved labels.
        val activity = open("1004")
        assertEquals("预约", activity.binding.tvDownload.text.toString())
        activity.binding.tvDownload.performClick()
        waitFor("reserved") { activity.binding.tvDownload.text.toString() == "已预约" }
        activity.binding.tvDownload.performClick()
        waitFor("cancelled") { activity.binding.tvDownload.text.toString() == "预约" }
    }

    @Test
    fun welfareEntriesOpenOnlyWhatTheGameHas() {
        // Game 1003 has no gifts, rebates or vouchers, so each command only shows a toast, read
        // right away.
        val empty = open("1003")
        empty.viewModel.giftCommand.execute()
        assertEquals("暂无可领取礼包", ShadowToast.getTextOfLatestToast())
        empty.viewModel.rebateCommand.execute()
        assertEquals("暂无更多返利活动", ShadowToast.getTextOfLatestToast())
        empty.viewModel.voucherCommand.execute()
        assertEquals("暂无可领取代金券", ShadowToast.getTextOfLatestToast())

        val rich = open("1001")
        // Game 1001 has gifts, so the same command opens a ContainerActivity page.
        rich.viewModel.giftCommand.execute()
        waitFor("gift page") { shadowOf(rich).peekNextStartedActivity() != null }
        assertEquals(ContainerActivity::class.java.name, shadowOf(rich).nextStartedActivity.component!!.className)
    }

    @Test
    fun ageAndPrivacyPagesAndSavingCardRow() {
        val activity = open("1001")
        activity.viewModel.ageCommand.execute()
        waitFor("age page") { shadowOf(activity).peekNextStartedActivity() != null }
        val age = shadowOf(activity).nextStartedActivity
        assertEquals(JsWebviewActivity::class.java.name, age.component!!.className)

        // Privacy opens an InfoDialog on this page instead of starting an activity.
        activity.viewModel.privacyCommand.execute()
        waitFor("privacy prompt") { activity.supportFragmentManager.fragments.any { it is me.goldze.mvvmhabit.info.InfoDialog } }

        // Without a login the saving card row leads to the login loading screen. After login() it
        // opens SavingCardActivity.
        activity.viewModel.savingCardCommand.execute()
        AppTestEnv.started(OneKeyLoginLoadingActivity::class.java)
        AppTestEnv.login()
        activity.viewModel.savingCardCommand.execute()
        AppTestEnv.started(SavingCardActivity::class.java)
    }

    @Test
    fun permissionsDialogListsTheGamesPermissions() {
        val activity = open("1001")
        activity.viewModel.permissionCommand.execute()
        waitFor("permissions") {
            // firstOrNull lets the wait continue until the dialog is added and its view model
            // holds both permissions.
            activity.supportFragmentManager.fragments.filterIsInstance<GamePermissionDialog>().firstOrNull()
                ?.viewModel?.permissions?.size == 2
        }
    }

    @Test
    fun openServerDialogReservesAComingServer() {
        AppTestEnv.login()
        val activity = open("1001")
        // tv1 opens the open-server dialog, whose list must hold four servers.
        activity.binding.tv1.performClick()
        waitFor("server list") {
            activity.supportFragmentManager.fragments.filterIsInstance<OpenServerDialog>().firstOrNull()
                ?.viewModel?.openServerList?.size == 4
        }
        val vm = shown(activity, OpenServerDialog::class.java).viewModel
        // The first server with state 2 is the one reserved, and each onReserveClick flips its
        // isChoose flag.
        val coming = vm.openServerList.first { it.state == 2 }
        vm.onReserveClick(coming)
        waitFor("reserved") { coming.isChoose }
        vm.onReserveClick(coming)
        waitFor("cancelled") { !coming.isChoose }
    }

    @Test
    fun shareDialogCopiesTheLinkAndReportsAMissingApp() {
        // The controller is kept so the page can be recreated later. Only gameDetails is awaited,
        // not welfare info.
        val page = Robolectric.buildActivity(GameDetailsActivity::class.java, startIntent("1001")).setup()
        waitFor("details") { page.get().viewModel.gameDetails.get() != null }
        page.get().binding.ivShare.performClick()
        waitFor("share dialog") { page.get().supportFragmentManager.fragments.any { it is ShareGameDialog } }
        // turning the screen brings the dialog back with what it shares
        page.recreate()
        val activity = page.get()
        val dialog = shown(activity, ShareGameDialog::class.java)
        dialog.binding.ivCopyLink.performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // Copy link puts the game's shareUrl on the clipboard.
        assertEquals(activity.viewModel.gameDetails.get()!!.shareUrl, clip.getItemAt(0).text.toString())
        dialog.binding.ivWx.performClick()
        // Sharing to the chat app ends in a toast that starts with the failure text.
        waitFor("share result") { ShadowToast.getTextOfLatestToast()?.startsWith("分享失败") == true }
    }

    @Test
    fun categoryLabelOpensItsGameList() {
        val activity = open("1001")
        val category = activity.viewModel.labelList.first { it.recommendShowType == 1 }
        activity.viewModel.labelCommand.execute(category)
        waitFor("label page") { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        // The category opens a ContainerActivity whose FRAGMENT extra is GameTypeListFragment's
        // canonical name.
        assertEquals(GameTypeListFragment::class.java.canonicalName, intent.getStringExtra(ContainerActivity.FRAGMENT))
        // That container is built from the captured intent, so the fragment it shows comes from
        // the extra.
        val page = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        val fragment = page.supportFragmentManager.fragments.filterIsInstance<GameTypeListFragment>().single()
        waitFor("games of the label") { fragment.viewModel.items.isNotEmpty() }
        val row = fragment.viewModel.items.first { it.gameId == "1001" }
        // a game row opens its details
        fragment.viewModel.itemClickCommand.execute(row)
        waitFor("details") { shadowOf(page).peekNextStartedActivity() != null }
        val details = shadowOf(page).nextStartedActivity
        assertEquals(GameDetailsActivity::class.java.name, details.component!!.className)
        // The details intent carries the row's game id under IntentConfig.id.
        assertEquals("1001", details.getStringExtra(IntentConfig.id))
    }
}
