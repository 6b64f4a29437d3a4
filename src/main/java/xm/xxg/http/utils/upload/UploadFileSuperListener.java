/*
 * Upload callbacks: success with the wrapped files, cancel, error code and message, and a key
 * built from a file and its hash.
 */
package xm.xxg.http.utils.upload;

import java.util.List;

public interface UploadFileSuperListener {

    void onSuccess(List<UploadFileSuperWrapEntity> files);
    void onCancel();
    void onError(int errorCode, String errorMessage);
    String buildKey(UploadFileSuperWrapEntity file, String hash);

}
