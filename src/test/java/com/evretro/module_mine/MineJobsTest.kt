package com.evretro.module_mine

import com.evretro.module_mine.MineTestEnv.app
import com.evretro.module_mine.MineTestEnv.container
import com.evretro.module_mine.MineTestEnv.newUser
import com.evretro.module_mine.MineTestEnv.waitFor
import com.evretro.module_mine.ui.MineFragment
import me.goldze.mvvmhabit.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Mine tab and the pages behind it, driven as the app drives them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MineJobsTest {

    @Before
    fun setUp() = MineTestEnv.start()

    @Test
    fun mineTabShowsTheUserAndCounters() {
        val user = newUser()
        val page = container<MineFragment>(MineFragment::class.java.canonicalName!!)
        val vm = page.viewModel
        waitFor("vip info") { vm.vipInfo.get()?.levelName != null }
        assertEquals(user.nickname, vm.vipInfo.get()!!.nickname)
        waitFor("counters") { vm.couponCountText.get().toString() == "0\n代金券" }
        assertEquals("0\n平台币", vm.platformCoinsText.get().toString())
    }
}
