/*
 * Runs a batch of files through optional long-image splitting, optional compression and upload,
 * with one progress dialog for all stages. The constructor sorts the input paths. Each local file
 * gets a type, a size and its own group in fileGroups, and every other path is passed through as
 * its own result. start() calls splitImages, then compressFiles (when the config asks for it) as a
 * sequential callback chain, then uploadAll on a five-thread pool, and finish() runs once
 * completedCount reaches totalCount. Progress from every stage is summed from progressMap into the
 * dialog. The shared cancelled flag, set by the dialog button or by a failed upload, stops the
 * later stages.
 */
package xm.xxg.http.utils.upload;

import android.content.DialogInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.ArrayMap;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app2.dfhondoctor.common.entity.file.FileCacheEntity;
import app2.dfhondoctor.common.utils.CommonUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ListUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.UriUtils;
import me.goldze.mvvmhabit.utils.Utils;
import me.goldze.mvvmhabit.utils.compression.Luban;
import me.goldze.mvvmhabit.utils.file.AbsFileCompressa;
import me.goldze.mvvmhabit.utils.rxjava.ExcuteAsyListenerAdapter;
import me.goldze.mvvmhabit.utils.rxjava.RxUtils;

import xm.xxg.http.AppViewModelFactory;
import xm.xxg.http.file.FileProgressListener;

public class UploadFileSuperUtils {
  /**
   * Progress per key in the range 0 to 100; the dialog shows the sum of all values, so each file
   * needs its own key to be counted only once.
   */
  public final ArrayMap<String, Integer> progressMap = new ArrayMap<>();
  /**
   * Uploads that have returned a result; reaching totalCount triggers finish().
   */
  public int completedCount;
  public MaterialDialog dialog;
  public UploadFileSuperConfig config;
  /**
   * Set by the cancel button or by a failed upload, and checked before each compression step,
   * before uploading and in the upload callbacks.
   */
  public boolean cancelled = false;
  /**
   * Number of files to upload: the local inputs at construction, then recounted in splitImages to
   * include split pieces, e.g. one image cut into 3 plus one video gives 4.
   */
  public int totalCount;
  /**
   * Key is the entity from the input list. Value is what is actually uploaded: the key itself, or
   * the pieces that replace it after splitting. Only entities that pass the UriUtils.isLocalFile
   * check get a group.
   */
  public ArrayMap<UploadFileSuperWrapEntity, List<UploadFileSuperWrapEntity>> fileGroups = new ArrayMap<>();
  /**
   * A fixed pool of five threads with an unbounded queue, so any number of uploads can wait in
   * line without being rejected until shutdown.
   */
  public ExecutorService executor;
  /**
   * Progress units per file; the dialog maximum is totalCount times this.
   */
  public final int maxProgress = 100;
  public UploadFileSuperListener listener;
  /**
   * One wrapper per input entity, in input order, and finish() keeps this order in the list it
   * passes to onSuccess.
   */
  public List<UploadFileSuperWrapEntity> wrapEntities = new ArrayList<>();

  /**
   * A null or empty input yields an empty list; each path becomes an entity with default options.
   */
  public static List<UploadFileSuperEntity> toEntities(List<String> localImgList) {
    ArrayList<UploadFileSuperEntity> entities = new ArrayList<>();
    if (!ListUtils.isEmpty(localImgList)) {
      for (String s : localImgList) {
        entities.add(new UploadFileSuperEntity(s));
      }
    }
    return entities;
  }

  public UploadFileSuperUtils(List<UploadFileSuperEntity> fileList, UploadFileSuperAdapter listener) {
    this(null, fileList, listener);
  }

  public UploadFileSuperUtils(UploadFileSuperConfig config, List<UploadFileSuperEntity> fileList, UploadFileSuperAdapter listener) {
    // A null config falls back to the builder's defaults.
    this.config = config == null ? new UploadFileSuperConfig.Builder().build() : config;
    this.listener = listener;

    for (UploadFileSuperEntity entity : fileList) {
      wrapEntities.add(new UploadFileSuperWrapEntity(entity.getFilePath(), entity.isCutImg(), entity.getTag()));
    }


    executor = new ThreadPoolExecutor(5, 5, 0,
        TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());


    for (UploadFileSuperWrapEntity entity : wrapEntities) {

      if (UriUtils.isLocalFile(entity.getFilePath())) {
        entity.setLocal(true);
        // Compression and upload both read compressUrl, so it starts as the original path and is
        // later replaced by the compressed file.
        entity.setCompressUrl(entity.getFilePath());
        // The type is judged from the MIME type of the file name; images and videos are measured
        // now so that their sizes can go into the upload key.
        String mime = Utils.getMimeTypeFromPath(UriUtils.getFileName(entity.getFilePath()));
        if (Utils.isImageMimeType(mime)) {
          entity.setFileTypeEnum(FileTypeEnum.IMAGE);
          readImageSize(entity);
        } else if (Utils.isVideoMimeType(mime)) {
          entity.setFileTypeEnum(FileTypeEnum.VIDEO);
          readVideoSize(entity);
        } else {
          entity.setFileTypeEnum(FileTypeEnum.FILE);
        }


        ArrayList<UploadFileSuperWrapEntity> files = new ArrayList<>();
        files.add(entity);
        fileGroups.put(entity, files);
        totalCount++;
      } else {
        // Non-local paths are never uploaded; their input path becomes the result unchanged.
        entity.setResultUrl(entity.getFilePath());
      }
    }

    // Built after counting, so the first dialog maximum comes from the pre-split totalCount.
    initDialog();
  }

  /**
   * 切割多张图片
   */
  public final void splitImages() {

    // With no local files nothing is split or uploaded, and the listener gets its result at once.
    if (!hasFiles()) {
      finish();
      return;
    }

    showDialog("文件处理中~");

    RxUtils.executeAsync(new ExcuteAsyListenerAdapter<Object>() {


      @Override
      public Object onExecuteIo(Object exitData) {
        // Both counts are rebuilt here because splitting can change how many files each group
        // holds.
        completedCount = 0;
        totalCount = 0;
        for (Map.Entry<UploadFileSuperWrapEntity, List<UploadFileSuperWrapEntity>> entry : fileGroups.entrySet()) {
          UploadFileSuperWrapEntity key = entry.getKey();
          List<UploadFileSuperWrapEntity> value = entry.getValue();

          KLog.d("........  " + key.isCutImg() + "   " + key.getFileTypeEnum().name());

          // Only images flagged for cutting are split; every other entity keeps its one-entry
          // group.
          if (key.isCutImg() && FileTypeEnum.IMAGE == key.getFileTypeEnum()) {
            String dir = Luban.getCacheDir(Utils.getAppContext()) + File.separator + System.currentTimeMillis();
            com.blankj.utilcode.util.FileUtils.createOrExistsDir(dir);

            // Passes the image width and width times 1.5 as the piece size, e.g. 1080 and 1620,
            // and writes the pieces into a timestamped cache folder.
            List<String> splits = me.goldze.mvvmhabit.utils.ImageUtils.splitLongImage(new File(UriUtils.uriStringToPath(key.getCompressUrl())), new File(dir), key.getWidth(), (int) (key.getWidth() * 1.5));

            // If splitting gives no pieces, the original image stays as the only entry of its
            // group.
            if (!ListUtils.isEmpty(splits)) {
              value.clear();

              for (String split : splits) {
                // Each piece is marked as a child so that finish() collects its URL into the
                // parent's childFilePathList.
                UploadFileSuperWrapEntity entity = new UploadFileSuperWrapEntity(split);
                entity.setLocal(true);
                entity.setChild(true);
                entity.setCompressUrl(split);
                entity.setFileTypeEnum(FileTypeEnum.IMAGE);
                readImageSize(entity);
                value.add(entity);
              }
            }
          }

          totalCount += value.size();
        }
        return super.onExecuteIo(exitData);
      }

      @Override
      public void onExecuteUI(Object entity) {
        super.onExecuteUI(entity);
        if (config.isCompress()) {
          compressFiles();
        } else {
          uploadAll();
        }
      }
    });
  }

  public final void initDialog() {

    // Falls back to the current activity when the config gives none.
    dialog = new MaterialDialog.Builder(config.getActivity() == null ? AppManager.getAppManager().currentActivity() : config.getActivity())
        .progress(false, 100)
        .progressIndeterminateStyle(true)
        .canceledOnTouchOutside(false)
        .backgroundColorRes(R.color.white)
        .positiveText("取消")
        .onPositive(new MaterialDialog.SingleButtonCallback() {
          @Override
          public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            // Stops any running RxFFmpeg command, blocks further stages through the flag and
            // interrupts queued or running uploads before telling the listener.
            RxFFmpegInvoke.getInstance().exit();
            cancelled = true;
            executor.shutdownNow();
            notifyCancel();
            dialog.dismiss();
          }
        })
        .keyListener(new DialogInterface.OnKeyListener() {
          @Override
          public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // consume every key so the dialog can only be closed through its button
            return true;
          }
        })
        .build();

    setDialogMax(totalCount * maxProgress);
  }

  public final void notifyCancel() {

    if (listener != null)
      listener.onCancel();
  }

  public final void reportError(String message) {
    // An empty message is ignored entirely: no dialog text, no toast and no listener call.
    if (StringUtils.isAnyEmpty(message))
      return;
    setDialogContent("文件处理失败~请重试");
    ToastUtils.showShort(message);
    KLog.d(".....   错误信息  " + message);
    // Error code 1 is passed for every failure reported here.
    if (listener != null)
      listener.onError(1, message);
  }

  public final void setDialogContent(String title) {
    if (dialog != null)
      dialog.setContent(title);
  }

  public final void finish() {
    // Lets queued tasks finish but accepts no new ones.
    executor.shutdown();
    List<UploadFileSuperWrapEntity> allEntities = new ArrayList<>();
    if (hasFiles()) {
      if (!ListUtils.isEmpty(wrapEntities)) {
        // Walks the inputs in their original order; remote inputs have no group and are skipped
        // here.
        for (UploadFileSuperWrapEntity key : wrapEntities) {
          List<UploadFileSuperWrapEntity> value = fileGroups.get(key);
          if (!ListUtils.isEmpty(value)) {
            ArrayList<String> resultUrls = new ArrayList<>();
            for (UploadFileSuperWrapEntity grop : value) {
              // Split pieces add their URLs to the child list. An unsplit group holds the key
              // itself, so its URL stays on the key and the child list stays empty.
              if (grop.isChild()) {
                resultUrls.add(grop.getResultUrl());
              } else {
                key.setResultUrl(grop.getResultUrl());
              }
            }
            key.setChildFilePathList(resultUrls);
            allEntities.addAll(value);
          }
        }
      }
    }
    dismissDialog();

    // With onlyLocalFile the listener gets just the uploaded entities, where pieces take the place
    // of their split parent; otherwise it gets every input wrapper, remote ones included.
    if (listener != null)
      listener.onSuccess(config.isOnlyLocalFile() ? allEntities : wrapEntities);
  }

  public final void dismissDialog() {
    if (dialog != null)
      dialog.dismiss();
  }

  public final void setDialogMax(int max) {
    if (dialog != null)
      dialog.setMaxProgress(max);
  }

  public final boolean hasFiles() {
    // True when at least one local file was found at construction.
    return fileGroups.size() >= 1;
  }

  public final void updateProgress(String key, int progress) {

    // Replacing the entry for a key, rather than adding to it, keeps each file's share at its
    // latest value.
    progressMap.put(key, progress);

    if (dialog != null) {
      // Example: two files at 40 and 100 show 140 of a 200 maximum.
      int l = 0;
      for (Integer pro : progressMap.values()) {
        l += pro;
      }
      dialog.setProgress(l);
    }
  }

  public final void showDialog(String ss) {
    // Builds the dialog if it does not exist yet.
    if (dialog == null)
      initDialog();
    setDialogContent(ss);
    if (!dialog.isShowing())
      dialog.show();
  }

  /**
   * 压缩文件
   */
  public final void compressFiles() {

    if (!hasFiles()) {
      finish();
      return;
    }

    showDialog("文件压缩中~");
    clearProgress();

    // Flattens every group, so the split pieces are compressed one by one instead of their source
    // image.
    List<UploadFileSuperWrapEntity> compressFiles = new ArrayList<>();

    for (List<UploadFileSuperWrapEntity> value : fileGroups.values()) {
      compressFiles.addAll(value);

    }


    compressFrom(compressFiles, 0);
  }

  /**
   * 从 index 开始 进行 压缩
   *
   * @param index
   */
  public final void compressFrom(final List<UploadFileSuperWrapEntity> compressFiles, final int index) {
    if (cancelled) {
      return;
    }
    if (index >= compressFiles.size()) {
      uploadAll();
      return;
    }

    final UploadFileSuperWrapEntity entity = compressFiles.get(index);
    // The path before compression serves as the progress key, so progress and success for one file
    // land in the same entry.
    final String compressUrl = entity.getCompressUrl();

    Utils.compressMedia(Uri.parse(UriUtils.pathToUriString(compressUrl)), new AbsFileCompressa() {
      @Override
      public void onSuccess(File file) {
        KLog.d("......   压缩 路径 " + file.getAbsolutePath() + "  ");
        // The upload reads compressUrl, so the compressed file is the one that gets uploaded.
        entity.setCompressUrl(file.getAbsolutePath());
        updateProgress(compressUrl, maxProgress);
        // The next file starts only after this one succeeds, which keeps compression strictly
        // sequential.
        compressFrom(compressFiles, index + 1);
      }

      @Override
      public void onMimeType(String mimeType) {
        super.onMimeType(mimeType);

        // Sizes are read only when they are missing, e.g. for a file typed as FILE at construction
        // that is reported here as an image.
        if (entity.getHeight() < 1 || entity.getWidth() < 1) {

          if (Utils.isImageMimeType(mimeType)) {

            readImageSize(entity);

          } else if (Utils.isVideoMimeType(mimeType)) {

            readVideoSize(entity);
          }
        }
      }

      @Override
      public void onError(String message) {
        // The chain stops here: no later file is compressed and uploadAll is never reached.
        reportError(message);
      }

      @Override
      public void onProgress(int progress, long elapsedTime) {
        super.onProgress(progress, elapsedTime);
        updateProgress(compressUrl, progress);

      }
    });
  }

  public final void uploadAll() {

    // Nothing to upload; unlike the other stages, this one does not call finish().
    if (!hasFiles()) {
      return;
    }

    // An earlier cancel stops this round before any upload starts.
    if (cancelled) {
      return;
    }

    // The maximum is reset because splitting may have changed totalCount since the dialog was
    // built.
    setDialogMax(totalCount * maxProgress);
    // Clears the compression entries so that upload progress starts from zero.
    clearProgress();

    showDialog("文件上传中~");

    for (Map.Entry<UploadFileSuperWrapEntity, List<UploadFileSuperWrapEntity>> entry : fileGroups.entrySet()) {
      List<UploadFileSuperWrapEntity> value = entry.getValue();

      if (!ListUtils.isEmpty(value)) {
        for (final UploadFileSuperWrapEntity entity : value) {
          // Each file, whether a split piece or a whole file, is queued separately, and at most
          // five run at once.
          executor.execute(new Runnable() {
            @Override
            public void run() {
              uploadEntity(entity);
            }
          });
        }
      }
    }
  }

  public final void uploadEntity(final UploadFileSuperWrapEntity entity) {

    // The key callback runs synchronously, so the upload starts on the pool thread.
    requestUploadKey(entity, new QnUploadInfoListener() {
      @Override
      public void onResult(final String key) {

          KLog.d("........  七牛上传 前    " + key + "   " + entity.getCompressUrl());
          // Uploads the file at compressUrl; results, progress and failures arrive through the
          // listener.
          AppViewModelFactory.getInstance().getRepository().uploadFile(new File(entity.getCompressUrl()), new FileProgressListener() {
                @Override
                public void onCacheUpdate(@Nullable FileCacheEntity cacheEntity) {

                  if (cancelled)
                    return;

                  // A null cache entity does not count as done, so finish() waits for a later
                  // non-null update.
                  if (cacheEntity != null) {
                    entity.setResultUrl(cacheEntity.getUrl());
                    entity.setServiceFileId(cacheEntity.getName());
                    completedCount++;

                    // The last result to arrive triggers finish(), which reads the resultUrl of
                    // every group.
                    if (completedCount == totalCount) {
                      finish();
                    }
                  }
                }

                @Override
                public void onMessage(@androidx.annotation.NonNull String message) {
                  // Any message counts as a failure: later callbacks are ignored and pending
                  // uploads are interrupted.
                  cancelled = true;
                  reportError("文件上传失败，，，请检查文件");
                  executor.shutdownNow();
                }

                @Override
                public void onProgress(double progress) {
                  if (cancelled)
                    return;
                  // Progress arrives as a fraction, e.g. 0.42 becomes 42 out of 100; the upload
                  // key keeps each file's entry separate.
                  updateProgress(key, (int) (progress * 100));
                }
              }
          );

      }
    });
  }

  public final void clearProgress() {
    progressMap.clear();
  }

  public final void requestUploadKey(final UploadFileSuperWrapEntity entity, final QnUploadInfoListener listener) {
    String uuid = CommonUtils.generateUuid();
    // Example: width 1080 and height 1920 give android_<uuid>_evretro_w=1080&h=1920.
    String key = "android_" + uuid + "_evretro_w=" + entity.getWidth() + "&h=" + entity.getHeight();

    // this.listener is the batch listener, while the parameter named listener receives the final
    // key.
    if (this.listener != null) {
      // The listener's value replaces the default key, depending on the StringUtils.isAnyEmpty check.
      String suffixKey = this.listener.buildKey(entity, key);
      if (!StringUtils.isAnyEmpty(suffixKey))
        key = suffixKey;
    }

    // Both branches hand the same key to the callback.
    if (FileTypeEnum.VIDEO == entity.getFileTypeEnum()) {
      listener.onResult(key);
    } else {
      listener.onResult(key);
    }
  }

  public final void readVideoSize(UploadFileSuperWrapEntity entity) {
    MediaMetadataRetriever retr = new MediaMetadataRetriever();
    // Reads the metadata from compressUrl, which at construction still equals the input path.
    retr.setDataSource(entity.getCompressUrl());
    String width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH); // 视频宽度
    String height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT); // 视频高度

    // A missing width or height makes parseInt throw; the exception is swallowed, and any size not
    // yet set keeps its previous value, e.g. 0.
    try {
      retr.release();
      entity.setWidth(Integer.parseInt(width));
      entity.setHeight(Integer.parseInt(height));
    } catch (Exception e) {
    }
  }

  public final void readImageSize(UploadFileSuperWrapEntity entity) {
    // Index 0 holds the width and index 1 the height.
    int[] size = com.blankj.utilcode.util.ImageUtils.getSize(entity.getCompressUrl());
    entity.setWidth(size[0]);
    entity.setHeight(size[1]);
  }

  public void start() {
    // Without local files the listener is called at once; otherwise the split, compress and upload
    // chain begins.
    if (!hasFiles()) {
      finish();
      return;
    }
    splitImages();
  }
}
