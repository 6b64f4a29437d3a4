/*
 * Hands out one lazily created shared holder whose Markwon renderer is built once, with the HTML
 * and Glide image plugins bound to the application context.
 */
package me.goldze.mvvmhabit.utils.mark;

import io.noties.markwon.Markwon;
import io.noties.markwon.html.HtmlPlugin;
import io.noties.markwon.image.glide.GlideImagesPlugin;

import me.goldze.mvvmhabit.utils.Utils;

public class MarkWonUtils {

    public volatile static MarkWonUtils instance = null;

    /**
     * Double-checked locking: the volatile field and the second null check inside the class lock
     * mean concurrent first calls create only one instance.
     */
    public static MarkWonUtils getInstance() {
        if (instance == null) {
            synchronized (MarkWonUtils.class) {
                if (instance == null) {
                    instance = new MarkWonUtils();
                }
            }
        }
        return instance;
    }

    public Markwon markwon = Markwon.builder(Utils.getAppContext())
            .usePlugin(HtmlPlugin.create())
            .usePlugin(GlideImagesPlugin.create(Utils.getAppContext()))
            .build();

    public Markwon getMarkwon() {
        return markwon;
    }


}
