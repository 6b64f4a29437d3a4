/*
 * Callback interface that receives one String result through onResult.
 */
package xm.xxg.http.utils.upload;

public interface QnUploadInfoListener {

    void onResult(String result);

}
