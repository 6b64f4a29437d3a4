// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSizeConfig (not on Maven Central): the
// screen size and design width that AutoSize scales the density from.
package me.jessyan.autosize;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.utils.ScreenUtils;

public class AutoSizeConfig {

    /** Manifest meta-data (application) giving the width of the design in dp. */
    public static final String KEY_DESIGN_WIDTH_IN_DP = "design_width_in_dp";

    private static volatile AutoSizeConfig instance;

    private int screenWidth;
    private int screenHeight;
    private boolean excludeFontScale;
    private int designWidthInDp = -1;
    private final float initDensity;
    private final float initScaledDensity;

    private AutoSizeConfig() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        initDensity = metrics.density;
        initScaledDensity = metrics.scaledDensity;
    }

    public static AutoSizeConfig getInstance() {
        if (instance == null) {
            synchronized (AutoSizeConfig.class) {
                if (instance == null) {
                    instance = new AutoSizeConfig();
                }
            }
        }
        return instance;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    /** true: text scales like everything else, ignoring the system font size setting. */
    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    float getInitDensity() {
        return initDensity;
    }

    float getInitScaledDensity() {
        return initScaledDensity;
    }

    /** Design width from the manifest, read once; 0 when the manifest gives none. */
    int getDesignWidthInDp(Context context) {
        if (designWidthInDp < 0) {
            designWidthInDp = 0;
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                if (metaData != null) {
                    designWidthInDp = metaData.getInt(KEY_DESIGN_WIDTH_IN_DP, 0);
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return designWidthInDp;
    }

    /** The screen size, read from the device when not set. */
    void checkScreenSize(Context context) {
        if (screenWidth <= 0 || screenHeight <= 0) {
            int[] size = ScreenUtils.getScreenSize(context);
            screenWidth = size[0];
            screenHeight = size[1];
        }
    }
}
