package h8;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.os.Looper;
import app2.dfhondoctor.common.entity.user.User;
import com.evretro.wbhd.ui.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import xm.xxg.http.AppViewModelFactory;
import xm.xxg.http.ProjectInfoUtils;
import xm.xxg.stub.server.StubServer;
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ReturnTest {
    static { try { new StubServer().start(18123); } catch (Exception e) { } }
    @Test public void returning() throws Exception {
        ProjectInfoUtils.getInstance().savePrivacyCode(0);
        User u = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (s, c) -> AppViewModelFactory.getInstance().getRepository().loginWithPassword("demo01", "abc12345", c));
        u.setNickname("stale"); AppViewModelFactory.getInstance().getRepository().setUser(u);
        SplashActivity sp = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null; long end = System.currentTimeMillis() + 15000;
        while (next == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); next = shadowOf(sp).getNextStartedActivity(); }
        User now = AppViewModelFactory.getInstance().getRepository().getUser();
        System.out.println("H8: next=" + (next == null ? null : next.getComponent().getShortClassName()) + " fragments=" + sp.getSupportFragmentManager().getFragments() + " user=" + (now == null ? null : now.getNickname() + "/" + now.getToken()));
    }
}
