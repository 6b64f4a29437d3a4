/*
 * Plugs the HTTP module into app start-up as an AppInitializersInterface service found through
 * AutoService. onCreate initializes MMKV storage, and onIoExecute installs the shared Gson
 * instance and records the device Android ID.
 */
package xm.xxg.http.help;

import android.app.Application;

import app2.dfhondoctor.common.constant.PhoneMessage;
import app2.dfhondoctor.common.help.AppInitializersInterface;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.auto.service.AutoService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.Map;

import xm.xxg.http.config.gson.GsonTypeAdapter;

@AutoService(AppInitializersInterface.class)
public class HttpAppInitializersImp implements AppInitializersInterface {
    @Override
    public int getPriority() {
        return 100;
    }

    @Override
    public void onUiExecute(Application application) {

    }

    @Override
    public void onIoExecute(Application application) {

        initGson();

        //获取手机码
        PhoneMessage.androidId = DeviceUtils.getAndroidID();
    }

    @Override
    public void onMainProcess(Application application) {
    }

    @Override
    public void onBeforeExecute(Application application) {
    }

    @Override
    public void onCreate(Application application) {
        // MMKV must be initialized before any MMKV.defaultMMKV or mmkvWithID call, such as those
        // in MmkvHelper.
        MMKV.initialize(application);
    }

    /**
     * 初始化gson
     */
    public final void initGson() {
        // HTML escaping is off, so characters like < and = are written literally, and Map<String,
        // Object> values go through GsonTypeAdapter.
        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()
                .registerTypeAdapter(new TypeToken<Map<String, Object>>() {
                }.getType(), new GsonTypeAdapter())
                .create();
        GsonUtils.setGsonDelegate(gson);
    }
}
