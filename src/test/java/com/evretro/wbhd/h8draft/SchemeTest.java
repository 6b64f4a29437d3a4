package h8;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import app2.dfhondoctor.common.entity.scheme.SchemeEntity;
import app2.dfhondoctor.common.entity.user.User;
import com.evretro.library_commonlogic.model.HttpPreManage;
import com.evretro.library_commonlogic.utils.SchemeUtils;
import com.evretro.wbhd.ui.h5.XmSchemeActivity;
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
public class SchemeTest {
    static { try { new StubServer().start(18123); } catch (Exception e) { } }

    static String link(String type, String url) {
        SchemeEntity e = new SchemeEntity(type, "com.demo.game", url, null);
        return SchemeUtils.buildSchemeUrl("evretro://open", e).replace("evretro%3A%2F%2Fopen", "evretro://open");
    }

    @Test
    public void schemes() throws Exception {
        // not consented: stored, no event, finishes
        String l = link("game_gift", "x");
        System.out.println("H8: link " + l);
        XmSchemeActivity a = Robolectric.buildActivity(XmSchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(l))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("H8: not consented finishing=" + a.isFinishing() + " stored=" + (HttpPreManage.INSTANCE.getSchemeEntity() == null ? null : HttpPreManage.INSTANCE.getSchemeEntity().getType()));
        // consented + token: get_token returns the token to the caller
        ProjectInfoUtils.getInstance().savePrivacyCode(0);
        User u = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (s, c) -> AppViewModelFactory.getInstance().getRepository().loginWithPassword("demo01", "abc12345", c));
        AppViewModelFactory.getInstance().getRepository().setUser(u);
        System.out.println("H8: token " + u.getToken());
        String l2 = link("get_token", "demogame%3A%2F%2Fback");
        XmSchemeActivity b = Robolectric.buildActivity(XmSchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(l2))).setup().get();
        Intent next = null;
        long end = System.currentTimeMillis() + 10000;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50);
            next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        System.out.println("H8: get_token returned " + (next == null ? null : next.getData()) + " finishing=" + b.isFinishing());
        if (next != null) {
            Uri d = next.getData();
            System.out.println("H8: params=" + d.getQueryParameter("params") + " data=" + SchemeUtils.parseScheme(d.getQueryParameter("data")).getData());
        }
    }
}
