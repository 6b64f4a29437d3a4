/*
 * Names the directories used for disk caches, saved files, voice files, error files and downloaded
 * APKs; each is a bare folder name with no path separator, so a parent directory must be joined in
 * front.
 */
package app2.dfhondoctor.common.constant;

public class FilePathConstants {
    public static final String diskCacheDir = "smartcity_disk_cache";
    public static final String diskSaveCacheDir = "smartcity_disk_save_cache";
    public static final String diskVoiceSaveCacheDir = "smartcity_disk_voice_save_cache";
    public static final String diskErrorFileDir = "smartcity_disk_error_file";
    public static final String gameApkFileDir = "smartcity_game_apk_file";
    public static final String apkFileDir = "smartcity_apk_file";
}
