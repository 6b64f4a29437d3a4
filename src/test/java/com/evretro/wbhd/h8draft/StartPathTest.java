package h8;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.evretro.wbhd.ui.main.MainActivity;
import com.evretro.wbhd.ui.privacy.PrivacyDialog;
import com.evretro.wbhd.ui.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import xm.xxg.stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StartPathTest {
    static StubServer server;
    static {
        try { server = new StubServer(); server.start(18123); } catch (Exception e) { System.out.println("server: " + e); }
    }

    static void waitFor(String what, java.util.function.BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out: " + what);
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startPath() throws Exception {
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = c.get();
        shadowOf(Looper.getMainLooper()).idle();
        PrivacyDialog[] dlg = new PrivacyDialog[1];
        waitFor("privacy dialog", () -> {
            for (Fragment f : splash.getSupportFragmentManager().getFragments()) if (f instanceof PrivacyDialog) { dlg[0] = (PrivacyDialog) f; return true; }
            return false;
        });
        System.out.println("H8: privacy dialog shown: " + dlg[0].binding.tvMsg.getText().toString().substring(0, 20));
        dlg[0].binding.tvConfirm.performClick();
        Intent[] next = new Intent[1];
        waitFor("main started", () -> { next[0] = shadowOf(splash).getNextStartedActivity(); return next[0] != null; });
        System.out.println("H8: next activity " + next[0].getComponent());
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        ActivityController<MainActivity> mc = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        MainActivity main = mc.get();
        shadowOf(Looper.getMainLooper()).idle();
        int[] ids = {com.evretro.wbhd.R.id.navigation_main, com.evretro.wbhd.R.id.navigation_game, com.evretro.wbhd.R.id.navigation_welfare, com.evretro.wbhd.R.id.navigation_mine};
        com.evretro.wbhd.databinding.ActivityMainBinding b = (com.evretro.wbhd.databinding.ActivityMainBinding) main.binding;
        System.out.println("H8: menu size " + b.bottomNavigation.getMenu().size());
        for (int id : ids) {
            b.bottomNavigation.setSelectedItemId(id);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("H8: tab " + b.viewpager.getCurrentItem() + " fragments " + main.getSupportFragmentManager().getFragments());
        }
        b.bottomNavigation.setSelectedItemId(com.evretro.wbhd.R.id.navigation_game);
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100); }
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.wellatro.module_game.ui.GameHomeV2Fragment) {
                com.wellatro.module_game.ui.GameHomeV2Fragment g = (com.wellatro.module_game.ui.GameHomeV2Fragment) f;
                System.out.println("H8: game tabs " + g.viewModel.getTabList().size() + " games " + g.viewModel.getGameList().size()
                  + " rvType items " + (g.binding.rvType.getAdapter() == null ? -1 : g.binding.rvType.getAdapter().getItemCount())
                  + " rvList items " + (g.binding.rvList.getAdapter() == null ? -1 : g.binding.rvList.getAdapter().getItemCount()));
            }
        }
        // start-up dialogs
        for (int r = 0; r < 4; r++) {
            for (int i = 0; i < 30; i++) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(50); }
            java.util.List<Fragment> fs = main.getSupportFragmentManager().getFragments();
            System.out.println("H8: main fragments after start-up flow " + fs);
            for (Fragment f : fs) if (f instanceof androidx.fragment.app.DialogFragment && !(f instanceof PrivacyDialog)) {
                System.out.println("H8: dismissing " + f);
                ((androidx.fragment.app.DialogFragment) f).dismissAllowingStateLoss();
            }
        }
    }
}
