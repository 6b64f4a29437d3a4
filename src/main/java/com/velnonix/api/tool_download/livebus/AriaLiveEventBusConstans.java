/*
 * String keys naming LiveEventBus channels for download task events. The bus matches channels by
 * key string, so a publisher and its observers must use the same constant. AriaLiveEventBusUtils
 * wraps stateChangeKey and deleteChangeKey.
 */
package com.velnonix.api.tool_download.livebus;

public class AriaLiveEventBusConstans {
    // 下载状态监听
    public static final String stateChangeKey = "download_task_state_change";
    // 删除事件
    public static final String deleteChangeKey = "download_task_delete_change";


    /**
     * Each lifecycle stage has its own key, separate from stateChangeKey.
     */
    public static final String startChangeKey = "download_task_start_change";
    public static final String waitChangeKey = "download_task_wait_change";
    public static final String resumeChangeKey = "download_task_resume_change";
    public static final String stopChangeKey = "download_task_stop_change";
    public static final String cancelChangeKey = "download_task_cancel_change";
    public static final String failChangeKey = "download_task_fail_change";
    public static final String completeChangeKey = "download_task_complete_change";
    public static final String runningChangeKey = "download_task_running_change";

}
