/*
 * Picks one ad tool at app start and starts it. @AutoService registers the class as an
 * AppInitializersInterface. onMainProcess loads every AdToolInitializersInterface through
 * ServiceLoader and sorts them by getPercent from highest to lowest. It hands the first non-null
 * one to AdUtils, then calls AdUtils.initAd. The other hooks are empty.
 */
package com.wellatro.components_ad.help;

import android.app.Application;
import android.util.Log;

import app2.dfhondoctor.common.help.AppInitializersInterface;

import com.google.auto.service.AutoService;
import com.wellatro.components_ad.utils.AdUtils;
import com.wellatro.tool_ad_base.help.AdToolInitializersInterface;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.ServiceLoader;

@AutoService(AppInitializersInterface.class)
public class AdInitializersInterface implements AppInitializersInterface {
    @Override
    public void onMainProcess(Application application) {
        List<AdToolInitializersInterface> init = new ArrayList<>();
        // Finds the implementations registered as services on the classpath. The list stays empty
        // if none is registered.
        ServiceLoader<AdToolInitializersInterface> uiInitializers = ServiceLoader.load(AdToolInitializersInterface.class);
        for (AdToolInitializersInterface component : uiInitializers) {
            init.add(component);
            if (component != null) {
                Log.e("applog", "集成广告组件 "+component.getClass().getSimpleName());
            }
        }
        //按权重从高到低排序,使用第一个可用的广告组件
        init.sort(new Comparator<AdToolInitializersInterface>() {
            @Override
            public int compare(AdToolInitializersInterface o1, AdToolInitializersInterface o2) {
                // Subtracting o1 from o2 sorts in descending order. For example, with percents 30
                // and 70, compare(30, 70) gives 40, which is positive, so the 70 tool comes first.
                return o2.getPercent() - o1.getPercent();
            }
        });
        for(AdToolInitializersInterface com:init){
            if (com != null) {
                // The channel id this call returns is not kept.
                com.getChannelId(application);
                AdUtils.setAdComponent(com);
                break;
            }
        }
        // Runs even when no tool was found; initAd then does nothing because the component is
        // null.
        AdUtils.initAd(application);
    }

    @Override
    public void onUiExecute(Application application) {
        // Uses the component chosen in onMainProcess and does nothing if none was set.
        AdUtils.prepareAd(application);
    }

    @Override
    public void onIoExecute(Application application) {

    }

    @Override
    public void onCreate(Application application) {

    }

    @Override
    public void onBeforeExecute(Application application) {

    }

    @Override
    public int getPriority() {
        return 96;
    }
}
