/*
 * No-op base implementation of UploadFileSuperListener. onSuccess maps each uploaded file, in list
 * order, to its result URL and hands the list to onUrlsReady. Subclasses override only the
 * callbacks they need.
 */
package xm.xxg.http.utils.upload;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ListUtils;

public abstract class UploadFileSuperAdapter implements UploadFileSuperListener {
    @Override
    public void onSuccess(List<UploadFileSuperWrapEntity> files) {
        ArrayList<String> imgUrls = new ArrayList<>();
        // When ListUtils.isEmpty(files) is true, onUrlsReady still runs, with an empty list.
        if (!ListUtils.isEmpty(files)){
            for(UploadFileSuperWrapEntity wrapEntity :files){
                // A null result URL is added to the list as null.
                imgUrls.add(wrapEntity.getResultUrl());
            }
        }
        onUrlsReady(imgUrls);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(int errorCode, String errorMessage) {

    }

    public void onUrlsReady(List<String> imgUrls) {

    }

    @Override
    public String buildKey(UploadFileSuperWrapEntity file, String hash) {
        return null;
    }

}
