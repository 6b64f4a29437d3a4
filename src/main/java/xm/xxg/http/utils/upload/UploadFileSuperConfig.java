/*
 * Upload settings built through the nested Builder: compression (on by default), local-only
 * handling (off by default) and the current Activity. The Builder's setters return the same
 * Builder for chaining. build copies the values into a new config, so later Builder changes do not
 * affect configs already built. The config itself has only getters.
 */
package xm.xxg.http.utils.upload;

import android.app.Activity;

import java.io.Serializable;

public class UploadFileSuperConfig implements Serializable {

    public static final class Builder{

        /**
         * 是否需要压缩
         */
        private boolean compress = true;

        /**
         * 是否只操作本地的文件
         */
        private boolean onlyLocalFile = false;
        /**
         * 当前Activity
         */
        private Activity activity;

        public UploadFileSuperConfig build(){
            return new UploadFileSuperConfig(this);
        }

        public Builder setActivity(Activity mActivity){
            this.activity = mActivity;
            return this;
        }


        public Builder setCompress(boolean compress){
            this.compress = compress;
            return this;
        }

        /**
         * @param onlyLocalFile 本地操作
         */
        public Builder setOnlyLocalFile(boolean onlyLocalFile){
            this.onlyLocalFile = onlyLocalFile;
            return this;
        }

    }

    /**
     * The field initializers below run before this body, so the builder's values always override
     * those defaults.
     */
    private UploadFileSuperConfig(Builder builder){
        isCompress = builder.compress;
        onlyLocalFile = builder.onlyLocalFile;
        mActivity = builder.activity;
    }

    /**
     * 是否需要压缩
     */
    private boolean isCompress = true;

    /**
     * 是否只操作本地文件
     */
    private boolean onlyLocalFile = false;
    /**
     * Null unless setActivity was called on the builder.
     */
    private Activity mActivity;
    public Activity getActivity() {
        return mActivity;
    }

    public boolean isCompress() {
        return isCompress;
    }

    public boolean isOnlyLocalFile() {
        return onlyLocalFile;
    }

}
