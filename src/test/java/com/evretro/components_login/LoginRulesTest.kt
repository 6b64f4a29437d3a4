/*
 * Drives the login-area view models directly under Robolectric. Each test executes a command and
 * reads the latest toast, which shows which input check fires first. All tests share one server,
 * started once for the class. Before each test, consent is set and the saved login-code cache is
 * cleared, and every screen is closed afterwards. The countdown test seeds the repository's send
 * times, builds several pages, then advances the main looper to show that each page resumes from
 * its own stored time and ticks once per second.
 */
package com.evretro.components_login

import android.os.Looper
import app2.dfhondoctor.common.entity.login.LoginCodeCacheEntity
import com.evretro.wbhd.AppTestEnv
import com.evretro.wbhd.AppTestEnv.newUser
import com.evretro.wbhd.AppTestEnv.repo
import com.evretro.components_login.ui.auth.AuthNameViewModel
import com.evretro.components_login.ui.login.LoginViewModel
import com.evretro.components_login.ui.login.find.FindPasswordViewModel
import com.evretro.components_login.ui.login.find.unphone.FindPasswordUnPhoneViewModel
import com.evretro.components_login.ui.login.password.LoginPasswordViewModel
import com.evretro.components_login.ui.login.phone.LoginPhoneViewModel
import com.evretro.components_login.ui.replace.ReplacePhoneViewModel
import com.evretro.components_login.ui.replace.bind.BindPhoneViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import xm.xxg.http.ProjectInfoUtils

/** The checks the login jobs rest on: phone and ID numbers, passwords, and the SMS countdowns. */
@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppTestEnv.server()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppTestEnv.consent()
        // LoginPhoneViewModel and FindPasswordViewModel read this cache when they are built. A
        // send time left over from another test would start their countdown and prefill the phone
        // number.
        ProjectInfoUtils.getInstance().saveLoginCodeCache(null)
    }

    @org.junit.After
    fun tearDown() = AppTestEnv.closeAll()

    /**
     * Only the most recent toast is read. A command that shows nothing leaves the earlier text in
     * place, so each assertion must follow the command it checks.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun phoneNumbersAndCodesAreCheckedBeforeAnyRequest() {
        val vm = LoginPhoneViewModel(app, null, null, repo())
        // With privacyAgreed set on the parent, the toasts that follow come from the number and
        // code checks.
        vm.bindParentViewModel(LoginViewModel(app).apply { privacyAgreed.set(true) })
        // Ten digits trips the completeness check. Eleven digits starting with 12 passes that
        // check but fails the format check, so length is checked before format.
        for ((number, message) in listOf("1380000000" to "请输入完整手机号", "12800000000" to "请输入正确格式手机号")) {
            vm.phoneNumber.set(number)
            vm.loginCommand.execute()
            assertEquals(message, toast())
        }
        vm.phoneNumber.set("13800000000")
        // A valid number with a five-digit code gets as far as the code-length check.
        vm.code.set("12345")
        vm.loginCommand.execute()
        assertEquals("验证码不得少于6位", toast())
        // the send check strips the country code, then refuses a bad number without counting down
        val bind = BindPhoneViewModel(app, null, null, repo())
        bind.phoneInput.set("+8612800000000")
        bind.smsCodeCommand.execute()
        assertEquals("请输入正确格式手机号", toast())
        assertEquals(0, bind.countdown.get())
    }

    @Test
    fun realNameNeedsANameAndAWellFormedIdNumber() {
        val vm = AuthNameViewModel(app, null, null, repo())
        vm.submitCommand.execute()
        assertEquals("请输入姓名", toast())
        vm.realNameInput.set("张三")
        vm.submitCommand.execute()
        assertEquals("请输入身份证号码", toast())
        // Each ID is wrong in one way: one character short, month 13 in the birth date, a leading
        // 0, or a final Y where a digit or X belongs. All four must give the same format message.
        for (id in listOf("11010519491231002", "110105194913310021", "010105194912310021", "11010519491231002Y")) {
            // Every iteration expects the same text, so without a reset a missing toast would
            // still match the previous one.
            ShadowToast.reset()
            vm.idCardInput.set(id)
            vm.submitCommand.execute()
            // The id is the assertion message, so a failure names the input that slipped through.
            assertEquals(id, "请输入正确身份证号码", toast())
        }
    }

    @Test
    fun passwordsNeedEightCharactersNotAllDigits() {
        val login = LoginPasswordViewModel(app, null, null, repo())
        login.loginCommand.execute()
        assertEquals("请输入账号", toast())
        login.account.set("demo01")
        login.loginCommand.execute()
        assertEquals("请输入密码", toast())
        // abc1234 has seven characters and fails on length. 12345678 has eight but only digits, so
        // length is checked before the digits rule.
        val rules = listOf("abc1234" to "密码不得低于8位数", "12345678" to "密码不能是纯数字")
        for ((password, message) in rules) {
            login.password.set(password)
            login.loginCommand.execute()
            assertEquals(message, toast())
        }
        // the same rules guard a new password, after its own checks
        val change = FindPasswordUnPhoneViewModel(app, null, null, repo())
        change.submitCommand.execute()
        assertEquals("旧密码不得为空", toast())
        change.oldPassword.set("old")
        change.submitCommand.execute()
        assertEquals("新密码不得为空", toast())
        // A valid phone and a six-digit code let the reset command get through to the password
        // rules.
        val find = FindPasswordViewModel(app, null, null, repo())
        find.phone.set("13800000000")
        find.code.set("123456")
        for ((password, message) in rules) {
            change.newPassword.set(password)
            change.submitCommand.execute()
            assertEquals(message, toast())
            find.password.set(password)
            find.resetCommand.execute()
            assertEquals(message, toast())
        }
    }

    @Test
    fun countdownsResumeFromTheirOwnSendTimeAndCountDown() {
        newUser() // a bound phone, for the replace-phone pages
        val now = System.currentTimeMillis()
        // A send 25 s ago must also restore the cached number into the phone field.
        repo().setLoginCodeCache(LoginCodeCacheEntity("13912345678", now - 25_000))
        val login = LoginPhoneViewModel(app, null, null, repo())
        // 60 s less the 25 s gone; the first second is counted at once
        assertEquals(34, login.countdown.get())
        assertEquals("13912345678", login.phoneNumber.get())
        // find password resumes from the same login-code cache
        assertEquals(34, FindPasswordViewModel(app, null, null, repo()).countdown.get())
        // 90 s ago is past the 60 s window, so no countdown starts and the phone field stays
        // empty.
        repo().setLoginCodeCache(LoginCodeCacheEntity("13912345678", now - 90_000))
        val expired = LoginPhoneViewModel(app, null, null, repo())
        assertEquals(0, expired.countdown.get())
        assertEquals("", expired.phoneNumber.get())
        // replacing a phone keeps its own send time, which the rebind page of the same change goes on from
        repo().setUpdateVersionTime(0)
        // Zeroing updateVersionTime and checking it after the pages are built shows that the
        // replace pages leave it alone. 50 s ago leaves 10 s of the window.
        repo().setChangePhoneCodeTime(now - 50_000)
        val replace = ReplacePhoneViewModel(app, null, null, repo())
        val rebind = BindPhoneViewModel(app, null, null, repo())
        // As on the login page, the first second is counted at once, so 10 s left shows as 9 on
        // both the replace and rebind pages.
        assertEquals(9, replace.countdown.get())
        assertEquals(9, rebind.countdown.get())
        assertEquals(0L, repo().updateVersionTime)
        // One second on the paused main looper fires one tick on each timer: 34 becomes 33 and 9
        // becomes 8.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(33, 8, 8), listOf(login.countdown.get(), replace.countdown.get(), rebind.countdown.get()))
    }
}
