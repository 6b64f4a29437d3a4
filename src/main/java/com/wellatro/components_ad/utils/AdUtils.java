/*
 * Holds the one chosen ad tool in a static field and forwards calls to it. Each method does
 * nothing, or returns "", while no component has been set, so setAdComponent has to run first.
 */
package com.wellatro.components_ad.utils;

import android.app.Application;
import android.util.Log;

import com.wellatro.tool_ad_base.help.AdToolInitializersInterface;

public class AdUtils {
    public static AdToolInitializersInterface component;

    public static String getAdVersion(Application application){
        if(component!=null){
            // The "version" reported is the tool's channel id.
            return component.getChannelId( application);
        }
        return "";
    }
    public static void initAd(Application application){
        if(component!=null){
             component.initSdk( application);
        }
    }
    public static String getAdName(){
        if(component!=null){
            // The "name" reported is the tool's app id.
            return component.getAppId();
        }
        return "";
    }

    public static void setAdComponent(AdToolInitializersInterface component) {
        AdUtils.component = component;
        if(component!=null){
            Log.e("applog", "使用的广告组件为 "+component.getClass().getSimpleName());
        }else{
            Log.e("applog", "使用的广告组件为 空");
        }
    }

    public static void prepareAd(Application application) {
        if(component!=null){
            // Starts the tool's work that follows privacy consent, separately from initSdk.
            component.initAfterPrivacy(application);
        }
    }
}
