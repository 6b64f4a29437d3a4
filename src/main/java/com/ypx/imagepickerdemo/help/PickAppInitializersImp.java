package com.ypx.imagepickerdemo.help;

import android.app.Application;

import app2.dfhondoctor.common.help.AppInitializersInterface;

import com.blankj.utilcode.util.FileUtils;
import com.google.auto.service.AutoService;
import com.ypx.imagepicker.ImagePicker;

import java.io.File;

import me.goldze.mvvmhabit.utils.compression.Luban;

@AutoService(AppInitializersInterface.class)
public class PickAppInitializersImp implements AppInitializersInterface {
    @Override
    public void onUiExecute(Application application) {

    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void onIoExecute(Application application) {
        // Cleanup is wired to the IO callback only, and the other hooks do nothing. Each
        // start removes the picker folder under the external files directory and the compression
        // cache left by earlier runs.
        deleteCacheFiles(application);
    }

    @Override
    public void onMainProcess(Application application) {

    }

    @Override
    public void onBeforeExecute(Application application) {

    }

    @Override
    public void onCreate(Application application) {
    }

    /**
     * 每次启动删除本地图片选择对应的缓存路径。
     */
    public final void deleteCacheFiles(Application application) {
        FileUtils.delete(new File(application.getExternalFilesDir(null), ImagePicker.DEFAULT_FILE_NAME));
        FileUtils.delete(Luban.getImageCacheDir(application));
    }
}
