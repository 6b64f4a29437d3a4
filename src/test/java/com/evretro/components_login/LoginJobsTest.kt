/*
 * Each test opens the real login screens under Robolectric, fills their view models' observable
 * fields and runs their commands. It then checks the latest toast, the repository's stored state
 * and the next started activity. AppTestEnv supplies the server, consent, new users and numbers,
 * and smsCode(phone, type), which reads the code sent to a number for a send type and fails when
 * there is none. Server outcomes are awaited with waitFor, while input-check toasts are asserted
 * straight after the command because they appear before any request.
 */
package com.evretro.components_login

import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evretro.wbhd.AppTestEnv
import com.evretro.wbhd.AppTestEnv.idle
import com.evretro.wbhd.AppTestEnv.newPhone
import com.evretro.wbhd.AppTestEnv.newUser
import com.evretro.wbhd.AppTestEnv.repo
import com.evretro.wbhd.AppTestEnv.smsCode
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils
import com.evretro.wbhd.ui.main.MainActivity
import com.evretro.components_login.ui.auth.AuthNameFragment
import com.evretro.components_login.ui.loading.OneKeyLoginLoadingActivity
import com.evretro.components_login.ui.login.LoginActivity
import com.evretro.components_login.ui.login.LoginAgreementDialog
import com.evretro.components_login.ui.login.find.FindPasswordFragment
import com.evretro.components_login.ui.login.find.unphone.FindPasswordUnPhoneFragment
import com.evretro.components_login.ui.login.password.LoginPasswordFragment
import com.evretro.components_login.ui.login.phone.LoginPhoneFragment
import com.evretro.components_login.ui.logoff.LogOffFragment
import com.evretro.components_login.ui.replace.ReplacePhoneActivity
import com.evretro.components_login.ui.replace.ReplacePhoneFragment
import com.evretro.components_login.ui.replace.bind.BindPhoneFragment
import com.zalvetia.sdk.OneKeyLoginAuthActivity
import kotlinx.coroutines.runBlocking
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.ContainerActivity
import me.goldze.mvvmhabit.utils.IntentConfig
import me.goldze.mvvmhabit.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import xm.xxg.http.ProjectInfoUtils

/** The login and account jobs of components_login, driven as the app drives them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppTestEnv.server()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppTestEnv.consent()
        // Starts each test from a null user and login-code cache rather than the previous test's.
        ProjectInfoUtils.getInstance().saveUser(null)
        ProjectInfoUtils.getInstance().saveLoginCodeCache(null)
    }

    @org.junit.After
    fun tearDown() = AppTestEnv.closeAll()

    /**
     * Maps false to null and true to true before handing the check to AppTestEnv.waitFor.
     */
    private fun waitFor(what: String, done: () -> Boolean) = AppTestEnv.waitFor(what) { done().takeIf { it } }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * Each call takes the next queued start from the application's shadow, so calls must follow
     * the starts in order.
     */
    private fun started(): android.content.Intent = shadowOf(app).nextStartedActivity

    /**
     * Returns the current page of a navigation host: the last child fragment of the fragment in
     * container host; !! fails if that container is empty.
     */
    private fun page(activity: FragmentActivity, host: Int): Fragment =
        activity.supportFragmentManager.findFragmentById(host)!!.childFragmentManager.fragments.last()

    /**
     * Opens ContainerActivity on the named fragment class and returns its one fragment of type T;
     * single() fails on none or on several.
     */
    private inline fun <reified T : Fragment> container(name: String, args: android.os.Bundle? = null): T =
        Robolectric.buildActivity(ContainerActivity::class.java, Utils.buildContainerIntent(app, name, args)).setup()
            .get().supportFragmentManager.fragments.filterIsInstance<T>().single()

    @Test
    fun oneKeyLoginSignsInWithTheSimTokenAndFallsBackToTheLoginPage() {
        val sim = shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        sim.setSimState(TelephonyManager.SIM_STATE_READY)
        // This number is the one the auth page later masks and the account is created with.
        sim.setLine1Number("+8613800000001")
        idle() // the one-key SDK's start-up prefetch, which the app's prefetch gate counts
        Thread.sleep(510) // the gates take a call per 500 ms of the wall clock
        // The host activity whose lifecycle scopes the login-success observer.
        val mine = Robolectric.setupActivity(FragmentActivity::class.java)
        var signedIn = false // the login's last step, after it has saved the refreshed user
        LiveEventBusUtils.observeLoginSuccess().observe(mine) { signedIn = true }
        // a gated action without a token opens the one-key loading page
        assertFalse(ActivityManagerJumpImp.getInstance().checkLogin(mine))
        val loading = Robolectric.buildActivity(OneKeyLoginLoadingActivity::class.java, started()).setup().get()
        waitFor("loading page closes") { loading.isFinishing }
        // Closing, the loading page has started the one-key auth activity.
        val auth = Robolectric.buildActivity(OneKeyLoginAuthActivity::class.java, started()).setup().get()
        val number = auth.findViewById<android.widget.TextView>(com.zalvetia.sdk.R.id.shanyan_view_tv_per_code)!!
        // The auth page keeps the first three and last four digits of the SIM number.
        assertEquals("138****0001", number.text.toString())
        val login = auth.findViewById<View>(com.zalvetia.sdk.R.id.shanyan_view_bt_one_key_login)!!
        val ok = auth.findViewById<View>(R.id.tv_ok)!!
        // The overlay's OK button is hidden before any login attempt.
        assertFalse(ok.isShown)
        login.performClick() // privacy box unticked: the app's privacy overlay
        assertTrue(ok.isShown)
        // Accepting closes the overlay, so the next press of login goes through and finishes the
        // auth page.
        ok.performClick()
        assertFalse(ok.isShown)
        login.performClick()
        assertTrue(auth.isFinishing)
        waitFor("one-key login") { signedIn }
        // The account keeps the SIM number with its +86 code.
        assertEquals("+8613800000001", repo().user!!.phone)

        // a SIM without a number: the SDK reports failure and the app opens its login page
        sim.setLine1Number(null)
        // Signed out, so checkLogin gates again.
        repo().setUser(null)
        // Another 510 ms, so the second checkLogin passes the same gate.
        Thread.sleep(510)
        ActivityManagerJumpImp.getInstance().checkLogin(mine)
        Robolectric.buildActivity(OneKeyLoginLoadingActivity::class.java, started()).setup()
        // Lets the failed SDK result arrive before the next start is read.
        idle()
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun smsLoginAsksForTheAgreementSendsTheCodeAndSignsIn() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val vm = (page(activity, R.id.nav_host_login) as LoginPhoneFragment).viewModel
        val phone = newPhone()
        // One digit short of the full number.
        vm.phoneNumber.set(phone.substring(0, 10))
        vm.loginCommand.execute()
        assertEquals("请输入完整手机号", toast())
        vm.phoneNumber.set(phone)
        vm.smsCodeCommand.execute() // not agreed yet: the agreement dialog, no code
        idle()
        // A lambda, so each call finds the dialog shown at that moment rather than one already
        // closed.
        val dialogs = { activity.supportFragmentManager.fragments.filterIsInstance<LoginAgreementDialog>() }
        dialogs().single().binding.ivClose.performClick()
        idle()
        assertFalse(activity.viewModel.privacyAgreed.get())
        // Closing the dialog leaves the agreement unset and sends no type-1 code, so smsCode
        // fails.
        assertTrue(runCatching { smsCode(phone, 1) }.isFailure)
        vm.smsCodeCommand.execute()
        idle()
        // OK on the second dialog sets the agreement; only the third command sends the code.
        dialogs().single().binding.tvOk.performClick()
        assertTrue(activity.viewModel.privacyAgreed.get())
        vm.smsCodeCommand.execute()
        waitFor("code sent") { vm.countdown.get() > 0 }
        // The send is recorded in the login-code cache under the typed number.
        assertEquals(phone, repo().loginCodeCache!!.phone)
        vm.code.set("000000")
        vm.loginCommand.execute()
        waitFor("wrong code refused") { toast() == "验证码错误或已过期" }
        // A wrong code leaves the session without a token.
        assertNull(repo().token)
        vm.code.set(smsCode(phone, 1))
        vm.loginCommand.execute()
        waitFor("sms login") { repo().user != null }
        // The number was typed without +86, but the signed-in user holds it with the code.
        assertEquals("+86$phone", repo().user!!.phone)
        AppTestEnv.waitTicking("the login event closes the page") { activity.isFinishing }
    }

    @Test
    fun passwordLoginSignsInTheSeededAccount() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        (page(activity, R.id.nav_host_login) as LoginPhoneFragment).binding.tvPasswordLogin.performClick()
        // Switching pages goes through navigation; idle() lets it finish before page() reads the
        // new current fragment.
        idle()
        val vm = (page(activity, R.id.nav_host_login) as LoginPasswordFragment).viewModel
        // Set directly, skipping the agreement dialog that the SMS test goes through.
        activity.viewModel.privacyAgreed.set(true)
        vm.account.set("demo01")
        // One digit off the seeded password abc12345 used below.
        vm.password.set("abc12346")
        vm.loginCommand.execute()
        waitFor("bad password refused") { toast() == "账号或密码错误" }
        vm.password.set("abc12345")
        vm.loginCommand.execute()
        waitFor("password login") { repo().user != null }
        assertEquals("demo01", repo().user!!.username)
        AppTestEnv.waitTicking("the login event closes the page") { activity.isFinishing }
    }

    @Test
    fun findPasswordResetsThePasswordWithAnSmsCode() {
        // newUser() leaves a signed-in account; clearing the user lets the login page run signed
        // out for that number.
        val phone = newUser().phone.removePrefix("+86")
        repo().setUser(null)
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        (page(activity, R.id.nav_host_login) as LoginPhoneFragment).binding.tvPasswordLogin.performClick()
        idle()
        (page(activity, R.id.nav_host_login) as LoginPasswordFragment).viewModel.rightTextClickCommand.execute()
        // rightTextClickCommand on the password page opened find password; idle() lets that
        // navigation finish.
        idle()
        val vm = (page(activity, R.id.nav_host_login) as FindPasswordFragment).viewModel
        activity.viewModel.privacyAgreed.set(true)
        vm.phone.set(phone)
        vm.smsCodeCommand.execute()
        waitFor("code sent") { vm.countdown.get() > 0 }
        // Type 2 is the code the find-password send asks for.
        vm.code.set(smsCode(phone, 2))
        vm.password.set("newpass123")
        vm.resetCommand.execute()
        waitFor("password reset") { toast() == "修改成功" }
        // A successful login with the new password shows that the reset reached the server.
        assertNotNull(runBlocking { repo().loginWithPassword(phone, "newpass123") })
    }

    @Test
    fun changePasswordWithoutPhoneNeedsMatchingPasswords() {
        val phone = newUser().phone.removePrefix("+86")
        // This page works on the signed-in session newUser() left, with no phone step.
        val vm = container<FindPasswordUnPhoneFragment>(FindPasswordUnPhoneFragment::class.java.canonicalName!!).viewModel
        vm.oldPassword.set("anything1")
        vm.newPassword.set("abc45678")
        // Differs from the new password in its last digit, so the toast is read at once.
        vm.confirmPassword.set("abc45679")
        vm.submitCommand.execute()
        assertEquals("两次输入的密码不一致", toast())
        vm.confirmPassword.set("abc45678")
        vm.submitCommand.execute()
        waitFor("password changed") { toast() == "修改成功" }
        assertNotNull(runBlocking { repo().loginWithPassword(phone, "abc45678") })
    }

    @Test
    fun logOffNeedsTheAgreementThenDeletesTheAccountAndLogsOut() {
        val phone = newUser().phone.removePrefix("+86")
        val vm = container<LogOffFragment>(LogOffFragment::class.java.canonicalName!!).viewModel
        // Without the agreement box ticked, the command stops at a toast.
        vm.confirmCommand.execute()
        assertEquals("请先阅读并同意《注销协议》", toast())
        vm.agreeChecked.set(true)
        vm.confirmCommand.execute()
        waitFor("account deleted") { vm.cancelSuccess.get() }
        assertNull(repo().user)
        // Drains the starts queued so far, so started() below reads the one jumpCommand makes.
        while (shadowOf(app).nextStartedActivity != null) Unit
        vm.jumpCommand.execute()
        assertEquals(MainActivity::class.java.name, started().component!!.className)
        // the number signs in again as a new account
        runBlocking { repo().sendVerifyCode(1, phone) }
        // An isRegister of 1 marks a sign-in that created an account.
        assertEquals(1, runBlocking { repo().loginWithSms(phone, smsCode(phone, 1)) }!!.isRegister)
    }

    @Test
    fun replacePhoneVerifiesTheBoundNumberThenBindsTheNewOne() {
        val old = newUser().phone.removePrefix("+86")
        val activity = Robolectric.buildActivity(ReplacePhoneActivity::class.java).setup().get()
        val step1 = (page(activity, R.id.nav_host_replace_phone) as ReplacePhoneFragment).viewModel
        // Step one sends to the bound number without any input.
        step1.smsCodeCommand.execute()
        waitFor("code to the bound number") { step1.countdown.get() > 0 }
        // Five digits, refused before any request.
        step1.code.set("12345")
        step1.submitCommand.execute()
        assertEquals("验证码不得少于6位", toast())
        // Type 4 is the code for verifying the bound number.
        step1.code.set(smsCode(old, 4))
        step1.submitCommand.execute()
        // Success navigates within the same host to the bind page.
        waitFor("verified") { page(activity, R.id.nav_host_replace_phone) is BindPhoneFragment }
        val step2 = (page(activity, R.id.nav_host_replace_phone) as BindPhoneFragment).viewModel
        // The bind page titles itself for a change of number here, and for binding in the next
        // test.
        assertEquals("更换手机号", step2.titleText.get())
        assertTrue(step2.countdown.get() > 0) // the change-phone countdown goes on
        val new = newPhone()
        step2.phoneInput.set(new)
        step2.smsCodeCommand.execute()
        // The countdown is already running, so it cannot show the new send; waiting for a type-3
        // code can.
        waitFor("code to the new number") { runCatching { smsCode(new, 3) }.isSuccess }
        step2.code.set(smsCode(new, 3))
        step2.submitCommand.execute()
        waitFor("phone changed") { toast() == "修改成功" }
        // The local user takes the number as typed, while the server's refreshed user carries +86.
        assertEquals(new, repo().user!!.phone)
        assertEquals("+86$new", runBlocking { repo().refreshUser() }!!.phone)
    }

    @Test
    fun bindPhoneBindsANumberToAnAccountWithout() {
        // An account with an empty phone, stored as the current user.
        newUser().let { it.phone = ""; repo().setUser(it) }
        BindPhoneFragment.start(Robolectric.setupActivity(FragmentActivity::class.java))
        // BindPhoneFragment.start queued a ContainerActivity start on the host, and building it
        // from that intent opens the page.
        val vm = Robolectric.buildActivity(ContainerActivity::class.java, started()).setup().get()
            .supportFragmentManager.fragments.filterIsInstance<BindPhoneFragment>().single().viewModel
        assertEquals("绑定手机号", vm.titleText.get())
        val new = newPhone()
        vm.phoneInput.set(new)
        vm.smsCodeCommand.execute()
        waitFor("code sent") { vm.countdown.get() > 0 }
        // The bind-phone send is recorded in its own cache, apart from the login-code cache.
        assertEquals(new, repo().bindPhoneCodeCache!!.phone)
        // Binding uses type 3, as the new number in the replace test does.
        vm.code.set(smsCode(new, 3))
        vm.submitCommand.execute()
        waitFor("phone bound") { toast() == "绑定成功" }
        assertEquals(new, repo().user!!.phone)
    }

    @Test
    fun realNameVerificationReturnsTheStateAndClosesWhenPassed() {
        newUser()
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, AuthNameFragment.createIntent(app)).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AuthNameFragment>().single()
        // the ID field takes digits and x/X only, at most 18
        fragment.binding.clearEtInput.editText.setText("11a0105")
        // The whole rejected edit is dropped, not only the letter: the digits around it are gone
        // too.
        assertEquals("", fragment.binding.clearEtInput.editText.text.toString())
        val vm = fragment.viewModel
        vm.realNameInput.set("张三")
        vm.idCardInput.set("110105194912310021") // well-formed, wrong check digit
        vm.submitCommand.execute()
        // The server refuses the number, so the toast is waited for and the page stays open.
        waitFor("refused by the server") { toast() == "认证失败，请重新提交" }
        assertFalse(activity.isFinishing)
        // The same number with X as its last character, which passes.
        vm.idCardInput.set("11010519491231002X")
        vm.submitCommand.execute()
        waitFor("verified") { activity.isFinishing }
        assertEquals("认证通过", toast())
        // The page finishes with the request code as its result code and the passed state, 1, in
        // objectData; a missing extra would read as 0.
        assertEquals(AuthNameFragment.getRequestCode(), shadowOf(activity).resultCode)
        assertEquals(1, shadowOf(activity).resultIntent.getIntExtra(IntentConfig.objectData, 0))
    }
}
