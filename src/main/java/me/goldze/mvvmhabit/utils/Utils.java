/*
 * Static helpers for the app, built around one piece of shared state: the application Context that
 * init stores in appContext. getAppContext throws while that field is unset, but the resource
 * wrappers read the field directly and fall back to "", 0 or null. So init has to run before
 * anything that loads images, resolves MIME types or compresses media. A Glide bitmap load hands
 * off to saveCompressedImage or saveImageToAlbum, and both run their work through
 * RxUtils.executeAsync. compressMedia sends video to ffmpeg, images to ImageUtils and anything
 * else back untouched, reporting each result through IFileCompressa.
 */
package me.goldze.mvvmhabit.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.disklrucache.DiskLruCache;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.EmptySignature;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.app.ActivityManagerJumpImp;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.compression.Luban;
import me.goldze.mvvmhabit.utils.file.IFileCompressa;
import me.goldze.mvvmhabit.utils.glide.DataCacheKey;
import me.goldze.mvvmhabit.utils.rxjava.ExcuteAsyListenerAdapter;
import me.goldze.mvvmhabit.utils.rxjava.RxUtils;

import org.bouncycastle.crypto.digests.SHA3Digest;
import org.bouncycastle.util.encoders.Hex;

/** 全局工具类 */
public final class Utils {

  /**
   * The constructor is public but always throws, so every member is used statically.
   */
  public Utils() {
    throw new UnsupportedOperationException("u can't instantiate me...");
  }

  /** 根据Uri获取MIME类型 */
  public static String getUriMimeType(Uri uri) {
    // Reads appContext directly, so it fails with a NullPointerException if init has not run.
    String type = appContext.getContentResolver().getType(uri);
    // The resolver knows only content:// uris; file:// uris (UriUtils) are typed by extension.
    return type != null ? type : getMimeTypeFromPath(uri.getPath());
  }
  /**
   * 判断当前控件是否在屏幕中可见
   *
   * @param ctx 上下文
   * @param view 被判断的View
   * @param addSize offset偏移量(dp值）
   */
  public static boolean isViewVisible(Context ctx, View view, int addSize) {
    // The context is cast to Activity, so an application context throws ClassCastException. The
    // result comes from getLocalVisibleRect, which is true when any part of the view is unclipped
    // and overwrites showRect with that part. The view's window y coordinate is stored as its tag,
    // replacing any tag it had.
    Point point = new Point();
    ((Activity) ctx).getWindowManager().getDefaultDisplay().getSize(point);
    int screenWidth = point.x;
    int screenHeight = point.y;
    Rect showRect = new Rect(0, 0, screenWidth, screenHeight);
    int[] position = new int[2];
    position[1] += ConvertUtils.dp2px(addSize);
    view.getLocationInWindow(position); // 获取控件的位置[x,y]，即左上角坐标
    view.setTag(position[1]);
    return view.getLocalVisibleRect(showRect);
  }
  /**
   * Joins the output directory, the current millisecond time and a non-negative random int as
   * text: a time of 1000 with a random value of 42 gives ".../100042.jpg". The random part makes
   * two calls in the same millisecond unlikely to collide. The directory comes from Luban and
   * needs init.
   */
  public static String generateImageFilePath() {
    File file = Luban.getOutputDir(Utils.getAppContext());
    int rand = new Random().nextInt(Integer.MAX_VALUE);
    return file.getAbsolutePath()
        + java.io.File.separator
        + System.currentTimeMillis()
        + rand
        + ".jpg";
  }
  /**
   * Same naming as generateImageFilePath, but under Luban's cache directory.
   */
  public static String generateCacheImagePath() {
    File file = Luban.getCacheDir(Utils.getAppContext());
    int rand = new Random().nextInt(Integer.MAX_VALUE);
    return file.getAbsolutePath()
        + java.io.File.separator
        + System.currentTimeMillis()
        + rand
        + ".jpg";
  }
  /**
   * Keeps the application context rather than the given one, so an Activity passed here is not
   * held by the static field.
   */
  public static void init(@NonNull Context context) {
    appContext = context.getApplicationContext();
  }

  /** 应用是否是可调试模式（debuggable) */
  public static boolean isAppDebuggable() {
    // With no context yet the method answers true, so early callers are treated as a debug build;
    // any exception while reading the flags answers false.
    if (appContext == null) {
      return true;
    }
    try {
      ApplicationInfo info = appContext.getApplicationInfo();
      return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    } catch (Exception e) {
      return false;
    }
  }

  /** 判断是否是视频 */
  public static boolean isVideoMimeType(String mimeType) {
    // Prefix test only, and case-sensitive: "video/mp4" passes, while "Video/mp4" and null do not.
    if (mimeType == null) return false;
    return mimeType.startsWith("video");
  }

  /** 判断是否是图片 */
  public static boolean isImageMimeType(String mimeType) {
    // Same prefix test as isVideoMimeType, with "image"; null gives false.
    if (mimeType == null) return false;
    return mimeType.startsWith("image");
  }

  /** 获取文件MimeType */
  public static String getMimeTypeFromPath(String filePath) {
    // The platform's file-name map decides by extension; an unknown extension becomes "", never
    // null.
    String contentType = URLConnection.getFileNameMap().getContentTypeFor(filePath);
    return StringUtils.isEmpty(contentType) ? "" : contentType;
  }

  /** 图片文件名匹配 */
  public static final Pattern imagePattern = Pattern.compile(".*?(gif|jpeg|png|jpg|bmp)");

  /** 视频文件名匹配 */
  public static final Pattern videoPattern = Pattern.compile(".*?(mp4|flv|avi|rm|rmvb|wmv)");

  /** 是否是图片文件 */
  public static boolean isImageFile(final String filePath) {
    // Only the text from the last dot on is compared, ignoring case, so "a/b.JPG" is true. A path
    // with no dot, or whose only dot is its first character such as ".png", gives false.
    // imagePattern lists bmp but not svg or webp.
    if (StringUtils.isEmpty(filePath)) {
      return false;
    }
    int index = filePath.lastIndexOf(".");
    if (index <= 0) {
      return false;
    }
    String end = filePath.substring(index);
    return end.equalsIgnoreCase(".jpg")
        || end.equalsIgnoreCase(".png")
        || end.equalsIgnoreCase(".gif")
        || end.equalsIgnoreCase(".svg")
        || end.equalsIgnoreCase(".jpeg")
        || end.equalsIgnoreCase(".webp");
  }

  /** 是否是视频文件 */
  public static boolean isVideoFile(final String filePath) {
    // Same extension rule as isImageFile; equalsIgnoreCase makes ".AVI" and ".avi" equal, so the
    // mixed case in the list changes nothing.
    if (StringUtils.isEmpty(filePath)) {
      return false;
    }
    int index = filePath.lastIndexOf(".");
    if (index <= 0) {
      return false;
    }
    String end = filePath.substring(index);
    return end.equalsIgnoreCase(".mp4")
        || end.equalsIgnoreCase(".3gp")
        || end.equalsIgnoreCase(".AVI")
        || end.equalsIgnoreCase(".WMV")
        || end.equalsIgnoreCase(".rmvb")
        || end.equalsIgnoreCase(".flv");
  }

  /**
   * Both bounds are exclusive and their order does not matter: isBetween(5, 10, 1) is true,
   * isBetween(10, 1, 10) is false, and a null value is false.
   */
  public static boolean isBetween(Integer value, int one, int two) {
    if (value == null) return false;
    return value > Math.min(one, two) && value < Math.max(one, two);
  }

  /** 判断一对象是否是空 */
  public static boolean isEmptyObject(Object target) {
    // Only null, an empty String (as StringUtils judges it) and an Integer equal to 0 count as
    // empty; a Long 0, an empty collection or any other object count as present.
    if (null == target) {
      return true;
    }
    if (target instanceof String) {
      return StringUtils.isEmpty(((String) target));
    } else if (target instanceof Integer) {
      return (Integer) target == 0;
    }
    return false;
  }

  // 判断参数中是否有空值
  public static boolean isAnyEmpty(Object... objects) {
    // Stops at the first empty argument; called with no arguments it returns false.
    for (Object object : objects) {
      if (isEmptyObject(object)) {
        return true;
      }
    }
    return false;
  }

  /** 判断字符串是否为空或数值不大于0 */
  public static boolean isEmptyOrZero(String input) {
    // A string that RegexUtils accepts as neither integer nor decimal, such as "abc", returns
    // false and so is treated like a positive value.
    if (StringUtils.isEmpty(input)) {
      return true;
    } else if (RegexUtils.isInteger(input)) {
      return Integer.parseInt(input) <= 0;
    } else if (RegexUtils.isDecimal(input)) {
      return Double.parseDouble(input) <= 0;
    }
    return false;
  }

  /**
   * A null view yields {0, 0}, which looks the same as a view at the screen's top-left corner.
   */
  public static int[] getLocationOnScreen(View view) {
    int[] location = new int[2];
    if (view != null) {
      view.getLocationOnScreen(location);
    }
    return location;
  }

  /**
   * The millisecond time and the random int are added as numbers before any string joins them, so
   * the prefix is their sum. A class without a canonical name, such as an anonymous one,
   * contributes "null".
   */
  public static String generateUniqueName(Class clazz) {
    String className = clazz.getCanonicalName();
    Random random = new Random();
    int rand = random.nextInt();
    return System.currentTimeMillis() + rand + ":" + className;
  }

  /** 将秒数格式化为 mm:ss */
  public static String formatSeconds(int seconds) {
    // Minutes are not folded into hours: 125 gives "02:05", 5 gives "00:05" and 3725 gives
    // "62:05".
    int minutes = seconds / 60;
    int remainder = seconds % 60;
    String secondText;
    if (remainder >= 10) {
      secondText = String.valueOf(remainder);
    } else {
      secondText = "0" + remainder;
    }
    return minutes > 0
        ? minutes < 10 ? "0" + minutes + ":" + secondText : minutes + ":" + secondText
        : "00:" + secondText;
  }

  /** 释放所有未释放的Disposable */
  public static void disposeAll(Disposable... disposables) {
    // Null arrays, null entries and already-disposed items are skipped, so calling it twice on the
    // same items does no harm.
    if (disposables != null) {
      for (Disposable disposable : disposables) {
        if (disposable != null && !disposable.isDisposed()) {
          disposable.dispose();
        }
      }
    }
  }

  /** 全局上下文 */
  @SuppressLint("StaticFieldLeak")
  public static Context appContext;

  /**
   * Throws instead of returning null, unlike the resource wrappers below, which read appContext
   * directly and fall back.
   */
  public static Context getAppContext() {
    if (appContext == null) {
      throw new NullPointerException("should be initialized in application");
    }
    return appContext;
  }

  /** 求数组的最小公倍数 */
  public static int leastCommonMultiple(int[] array) {
    // Folds lcm(a, b) = a * b / gcd(a, b) across the array. For {4, 6, 10}, 4 and 6 give 24 / 2 =
    // 12, then 12 and 10 give 120 / 2 = 60. The product is taken in int before dividing, so large
    // inputs wrap; two zeros in a row divide by zero, and an empty array throws
    // ArrayIndexOutOfBoundsException.
    int lcm = array[0];
    for (int i = 1; i < array.length; i++) {
      lcm = lcm * array[i] / greatestCommonDivisor(lcm, array[i]);
    }
    return lcm;
  }

  /** 求两个数的最大公约数 */
  public static int greatestCommonDivisor(int a, int b) {
    // Euclid's algorithm by recursion: gcd(12, 18) calls gcd(18, 12), then gcd(12, 6), then gcd(6,
    // 0), and returns 6. gcd(a, 0) returns a, so gcd(0, 0) is 0.
    if (b == 0) {
      return a;
    }
    return greatestCommonDivisor(b, a % b);
  }

  /** 计算所有数的乘积 */
  public static long multiplyAll(final long... array) {
    // An empty argument list returns 1, and overflow wraps silently in long arithmetic.
    long product = 1;
    for (long value : array) {
      product *= value;
    }
    return product;
  }

  /**
   * Builds "Android/xw<version>_release(<model>;<sdk>;<width>x<height>;<net>)". <net> is "WIFI",
   * else "4G", else empty, so a device on neither ends with ";)". The version name comes from
   * ActivityManagerJumpImp; the other parts come from the device utilities at call time.
   */
  public static String getUserAgent() {
    StringBuilder sb = new StringBuilder();
    sb.append("Android/xw");
    sb.append(ActivityManagerJumpImp.getInstance().getVersionName());
    sb.append("_");
    sb.append("release");
    sb.append("(");
    sb.append(DeviceUtils.getModel());
    sb.append(";");
    sb.append(Build.VERSION.SDK_INT);
    sb.append(";");
    sb.append(ScreenUtils.getScreenWidth());
    sb.append("x");
    sb.append(ScreenUtils.getScreenHeight());
    sb.append(";");
    if (NetworkUtils.isWifiConnected()) {
      sb.append("WIFI");
    } else if (NetworkUtils.is4G()) {
      sb.append("4G");
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Scans the installed package list for one fixed package name. On Android 11 and later that list
   * holds only packages visible to this app, so the answer depends on the manifest's
   * package-visibility declarations.
   */
  public static boolean isWeChatInstalled(Context context) {

    // 获取PackageManager实例
    PackageManager packageManager = context.getPackageManager();
    // 获取已安装的应用程序列表
    List<PackageInfo> packages = packageManager.getInstalledPackages(0);

    if (packages != null) {
      for (int i = 0; i < packages.size(); i++) {
        PackageInfo packageInfo = packages.get(i);
        if (packageInfo.packageName.equals("com.tencent.mm")) {
          return true;
        }
      }
    }
    return false;
  }

  /** 判断文件是否存在 */
  public static boolean isFileExists(String filePath) {
    // An empty path, an absent file and any exception thrown while checking all give false.
    if (StringUtils.isEmpty(filePath)) {
      return false;
    }
    try {
      final File file = new File(filePath);
      if (!file.exists()) return false;
    } catch (Exception e) {
      return false;
    }
    return true;
  }
  /**
   *
   * 判断所有的父控件里边有无指定View
   *
   */
  public static boolean hasParentOfType(View view, Class<? extends View> parentType) {

    // The view must be attached: the debug log reads the parent's class before the loop's null
    // check, so a view with no parent throws NullPointerException. The walk stops at the first
    // parent that is not a View, such as the window's root, and never tests the view itself.
    if (view == null) return false;
    ViewParent parent = view.getParent();
    KLog.debug("...........  " + parent.getClass().getSimpleName());

    // 逐级向上查找父布局，直到找到指定类型或者找不到
    while (parent != null && parent instanceof View) {
      KLog.debug("...........  " + ((View) parent).getClass().getSimpleName());
      if (parentType.isInstance(parent)) {
        return true; // 找到了指定类型的父View
      }
      parent = ((View) parent).getParent();
    }
    return false; // 没有找到父布局
  }

  /** 用来获取到指定的父控件 */
  public static <T extends View> T findParentView(View view, Class<T> parentType) {
    // Returns the nearest ancestor of the given type, never the view itself. Like hasParentOfType
    // it stops at the first non-View parent, but a detached view here simply yields null.
    if (view == null) return null;
    ViewParent parent = view.getParent();
    while (parent != null && parent instanceof View) {
      View parentView = (View) parent;
      if (parentType.isInstance(parentView)) {
        // 找到了指定类型的父View
        return parentType.cast(parentView);
      }
      parent = parentView.getParent();
    }
    // 没有找到父View
    return null;
  }

  /** 读取图片的旋转角度 */
  public static int getImageRotation(InputStream stream) {
    // Maps the EXIF Orientation tag (default 1) to degrees: 6 is 90, 3 is 180 and 8 is 270. Any
    // other value, including the mirrored orientations, and any IOException give 0. The stream is
    // not closed here, so the caller owns it.
    int degree = 0;
    try {
      int orientation = new ExifInterface(stream).getAttributeInt("Orientation", 1);
      if (orientation == 6) {
        degree = 90;
      } else if (orientation == 3) {
        degree = 180;
      } else if (orientation == 8) {
        degree = 270;
      }
    } catch (IOException e) {
      e.printStackTrace();
      KLog.debug(".....  图片旋转 失败    " + e.getMessage());
    }
    return degree;
  }

  /**
   * 将Bitmap保存到图片相册
   *
   * @param bitmap
   * @param owner
   */
  public static void saveImageToAlbum(Bitmap bitmap, LifecycleOwner owner) {
    // A null bitmap only shows a toast. Otherwise the album save runs in onExecuteIo, and its File
    // reaches onExecuteUI, which reports failure when that file does not exist.
    if (bitmap == null) {
      ToastUtils.showShort("图片数据错误...");
      return;
    }
    RxUtils.executeAsync(
        new ExcuteAsyListenerAdapter<File>() {
          @Override
          public File onExecuteIo(Object o) {
            return com.blankj.utilcode.util.ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
          }

          @Override
          public void onExecuteUI(File o) {
            if (FileUtils.isFileExists(o)) {
              ToastUtils.showShort("图片已保存到相册" + o.getPath());
            } else {
              ToastUtils.showShort("图片保存失败...");
            }
          }
        },
        owner);
  }
  /** 打开微信 */
  public static void launchWeChat(Activity activity) {
    // Starts a named launcher activity of another app by explicit component, with NEW_TASK so it
    // opens in its own task. If that app is absent, startActivity throws ActivityNotFoundException
    // and a toast is shown instead.
    try {
      Intent intent = new Intent(Intent.ACTION_MAIN);
      ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
      intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
      intent.addCategory(Intent.CATEGORY_LAUNCHER);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.setComponent(cmp);
      activity.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      ToastUtils.showShort("检查到您手机没有安装微信，请安装后使用该功能");
    }
  }

  /**
   * Resolves through appContext, so it returns "" before init, where getAppContext would throw.
   */
  public static String getString3(@StringRes final int resId) {
    return getString2(appContext, resId);
  }

  /**
   * Delegates to the Context overload with appContext; the arguments fill the resource's format
   * placeholders.
   */
  public static String getFormattedString(@StringRes final int resId, final Object... formatArgs) {
    return getFormattedString(appContext, resId, formatArgs);
  }

  /**
   * The null-context fallback is "", so a missing context cannot be told apart from an empty
   * string resource.
   */
  public static String getString2(final Context context, @StringRes final int resId) {
    if (context != null) {
      return context.getResources().getString(resId);
    }
    return "";
  }

  public static String getFormattedString(
      final Context context, @StringRes final int resId, final Object... formatArgs) {
    if (context != null) {
      return context.getResources().getString(resId, formatArgs);
    }
    return "";
  }

  /**
   * Loads with a null theme, so theme attributes the drawable refers to are not resolved against
   * any theme.
   */
  public static Drawable getDrawable4(@DrawableRes final int resId) {
    return getDrawable3(resId, null);
  }

  public static Drawable getDrawable3(
      @DrawableRes final int resId, final Resources.Theme theme) {
    return getDrawable2(appContext, resId, theme);
  }

  /**
   * A null context returns null rather than a drawable; the themed getDrawable overload needs API
   * 21.
   */
  public static Drawable getDrawable2(
      final Context context, @DrawableRes final int resId, final Resources.Theme theme) {
    if (context != null) {
      return context.getResources().getDrawable(resId, theme);
    }
    return null;
  }

  public static int getColor3(@ColorRes final int resId) {
    return getColor2(appContext, resId);
  }

  /**
   * A null context returns 0, which is also the int value of fully transparent black. The
   * theme-taking getColor overload needs API 23.
   */
  public static int getColor2(final Context context, @ColorRes final int resId) {
    if (context != null) {
      return context.getResources().getColor(resId, null);
    }
    return 0;
  }

  /**
   * Reads appContext directly and returns null before init; getColorStateList with a theme needs
   * API 23.
   */
  public static ColorStateList getColorStateList2(@ColorRes final int resId) {
    if (appContext != null) {
      return appContext.getResources().getColorStateList(resId, null);
    }

    return null;
  }

  public static int getDimensionPixelSize3(@DimenRes final int resId) {
    return getDimensionPixelSize2(appContext, resId);
  }

  /**
   * getDimensionPixelSize converts the dimension to whole pixels for the current density; a null
   * context returns 0.
   */
  public static int getDimensionPixelSize2(
      final Context context, @DimenRes final int resId) {
    if (context != null) {
      return context.getResources().getDimensionPixelSize(resId);
    }
    return 0;
  }

  /**
   * SHA3哈希
   *
   * @param input 需要哈希的文本
   * @return 哈希值的十六进制字符串
   */
  public static String sha3Hash(String input) {
    // Null or empty input returns "" instead of a digest. The text is hashed as UTF-8 with
    // SHA3-256, and the 32-byte result becomes 64 lowercase hex characters.
    if (StringUtils.isEmpty(input)) return "";
    int length = 256; // 哈希输出长度
    SHA3Digest sha3 = new SHA3Digest(length);

    sha3.update(input.getBytes(StandardCharsets.UTF_8), 0, input.getBytes(StandardCharsets.UTF_8).length);

     byte[] hash = new byte[sha3.getDigestSize()];
     sha3.doFinal(hash, 0);
    return Hex.toHexString(hash);
  }


  /** 隐藏所有View */
  public static void hideViews(View... view){
    // Every argument must be non-null; a null entry throws partway through, leaving the earlier
    // views already hidden.
    for (View v : view) {
      v.setVisibility(View.GONE);
    }
  }

  /**
   * Same rule as hideViews, setting VISIBLE instead.
   */
  public static void showViews(View... view){
    for (View v : view) {
      v.setVisibility(View.VISIBLE);
    }
  }

  /** 启动容器 */
  public static void startContainerActivity(
      Context mContext, String fragmentName, Bundle bundle) {
    // No FLAG_ACTIVITY_NEW_TASK is added, so mContext should be an Activity; Android rejects such
    // a start from a non-Activity context without that flag.
    Intent intent = buildContainerIntent(mContext, fragmentName, bundle);
    mContext.startActivity(intent);
  }

  /**
   * The fragment name goes under the "fragment" extra and the bundle under "bundle"; a null bundle
   * leaves that extra out entirely.
   */
  @NonNull
  public static Intent buildContainerIntent(
      Context mContext, String fragmentName, Bundle bundle) {
    Intent intent = new Intent(mContext, ContainerActivity.class);
    intent.putExtra("fragment", fragmentName);
    if (null != bundle) {
      intent.putExtra("bundle", bundle);
    }
    return intent;
  }

  /** 将整数转换为中文数字 */
  public static String toChineseNumber(int number) {
    // Digits are first spelled through data, so 15 starts as "一五" and ends as "一十五"; only 10 is
    // special-cased to "十". Zero returns "" because the trailing-zero removal strips its only
    // character.
    String[] data = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    String[] units = {"", "十", "百", "千", "万", "十", "百", "千", "亿"};
    String s = String.valueOf(number);
    StringBuffer result = new StringBuffer();
    for (int i = 0; i < s.length(); i++) {
      result.append(data[Integer.parseInt(String.valueOf(s.charAt(i)))]);
    }
    int t = String.valueOf(result).length();
    for (int i = t; i > 0; i--) { // 单位
      // Units are inserted from the right, so each digit other than zero is followed by its place
      // unit; a zero keeps only 万 or 亿. For 25:
      // "二五" becomes "二十五". For 10: "一零" becomes "一十零", which becomes "一十" once zeros are dropped,
      // hence the special case below. A leading '-' makes parseInt throw, and more than nine
      // digits runs past units.
      if (result.charAt(i - 1) != '零' || t - i == 4 || t - i == 8) {
        result = result.insert(i, units[t - i]);
      }
    }
    // The cleanup order matters. Runs of zeros collapse, a zero right before 万 or 亿 goes, "亿万"
    // shrinks to "亿", and a trailing zero goes. For 100000000 the inserted form becomes "一亿零万零",
    // then "一亿万零", then "一亿零", then "一亿". For 10005, "一万零零零五" becomes "一万零五".
    String chinese =
        result.toString()
            .replaceAll("零+", "零")
            .replaceAll("零(?=[万亿])", "")
            .replace("亿万", "亿")
            .replaceAll("零$", "");
    return number == 10 ? "十" : chinese;
  }

  /** 判断点击位置是否在指定的view内 */
  public static boolean isTouchInView(View targetView, MotionEvent event) {
    // getHitRect is in the parent's coordinates, while getX and getY are relative to the view that
    // received the event. So the event should come from the target's parent. Coordinates are
    // truncated to int before the test.
    Rect rect = new Rect();
    targetView.getHitRect(rect); // 获取Rect
    int x = (int) event.getX();
    int y = (int) event.getY();
    // 判断点击是否在Rect内
    if (rect.contains(x, y)) return true;
    return false;
  }

  /**
   * Maps values that are not positive to null: 3 stays 3, while 0 and -1 become null.
   */
  public static Integer toIntegerOrNull(int result) {
    if (result > 0) {
      return result;
    } else {
      return null;
    }
  }

  /**
   * Null becomes 0, so unboxOrZero(toIntegerOrNull(-1)) is 0 rather than -1.
   */
  public static int unboxOrZero(Integer number) {
    if (number == null) {
      return 0;
    } else {
      return number;
    }
  }

  /** 加载网络图片，压缩后通过command回传路径 */
  public static void loadBitmapIntoCommand(
      String urlStr, LifecycleOwner owner, final BindingCommand<String> command) {

    // Glide is bound to the application context, so the load is not cancelled with any screen. The
    // decoded bitmap goes straight to saveCompressedImage, which passes a uri string to command. A
    // failed load reaches no overridden method, so command is not executed. onLoadCleared has
    // nothing to release because the bitmap is not kept.
    Glide.with(getAppContext())
        .asBitmap()
        .load(urlStr)
        .into(
            new CustomTarget<Bitmap>() {
              @Override
              public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Utils.saveCompressedImage(resource, owner, command);
              }

              @Override
              public void onLoadCleared(@Nullable Drawable placeholder) {}
            });
  }

  /** 加载网络图片并保存到相册 */
  public static void loadImage(String urlStr) {
    loadImage(urlStr, null);
  }

  public static void loadImage(String urlStr, LifecycleOwner owner) {
    // Empty URLs are ignored. As in loadBitmapIntoCommand, the load is application-scoped and a
    // failure calls nothing here; a loaded bitmap goes to saveImageToAlbum.
    if (StringUtils.isEmpty(urlStr)) return;
    Glide.with(getAppContext())
        .asBitmap()
        .load(urlStr)
        .into(
            new CustomTarget<Bitmap>() {
              @Override
              public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Utils.saveImageToAlbum(resource, owner);
              }

              @Override
              public void onLoadCleared(@Nullable Drawable placeholder) {}
            });
  }

  /**
   * 将Bitmap压缩保存为图片，并回传其路径
   *
   * @param bitmap
   * @param owner
   * @param command
   */
  public static void saveCompressedImage(
      Bitmap bitmap, LifecycleOwner owner, final BindingCommand<String> command) {
    // Without a command the result has nowhere to go, so no work starts. The file is named only by
    // the current millisecond under Luban's output directory and written by compressToFile. The
    // caller gets UriUtils' uri string rather than a plain path. On error only a toast appears and
    // command is not executed.
    if (command == null) {
      return;
    }
    // 进行异步压缩调整大小工作
    RxUtils.executeAsync(
        new ExcuteAsyListenerAdapter<String>() {
          @Override
          public String onExecuteIo(Object o) {

            // 这个时候要创建新的路径
            String targetPath =
                Luban.getOutputDir(Utils.getAppContext()).getAbsolutePath() + File.separator;
            long time = System.currentTimeMillis();
            String timeString = time + "";
            String savePath = targetPath + timeString + ".jpg";
            File newFile =
                Luban.with(Utils.getAppContext())
                    .compressToFile(savePath, bitmap, 200);
            String dir = UriUtils.fileToUriString(newFile);
            return dir;
          }

          @Override
          public void onExecuteUI(String path) {
            command.execute(path);
          }

          @Override
          public void onError(Throwable t) {
            ToastUtils.showShort("图片生成失败....");
          }
        },
        owner);
  }

  /**
   * Uses appContext directly, so a call before init throws NullPointerException inside
   * decodeBitmap.
   */
  public static Bitmap getBitmap(@DrawableRes final int resId) {
    return decodeBitmap(appContext, resId);
  }

  public static Bitmap decodeBitmap(final Context context, @DrawableRes final int resId) {
    // BitmapFactory returns null when the resource cannot be decoded as a bitmap, such as a vector
    // drawable.
    return BitmapFactory.decodeResource(context.getResources(), resId);
  }

  /** 高亮文本中匹配的内容 */
  public static Spanned highlightText(String originalText, String searchText, int searchColor) {
    // Pattern.quote makes the search literal and case-sensitive, so "a.b" matches only "a.b".
    // Matches do not overlap: in "aaaa", "aa" colors [0,2) and [2,4). Each match gets its own
    // ForegroundColorSpan, and EXCLUSIVE_EXCLUSIVE leaves text typed at a span's edges uncolored.
    if (StringUtils.isEmpty(originalText)) {
      return new SpannableString("");
    }
    if (StringUtils.isEmpty(searchText)) {
      return new SpannableString(originalText);
    }
    SpannableString spannableString = new SpannableString(originalText);

    Pattern pattern = Pattern.compile(Pattern.quote(searchText));
    Matcher matcher = pattern.matcher(spannableString);
    while (matcher.find()) {
      int start = matcher.start();
      int end = matcher.end();
      ForegroundColorSpan colorSpan = new ForegroundColorSpan(searchColor);
      spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return spannableString;
  }

  /** 设置可点击的高亮文本 */
  public static Spanned highlightClickableText(
      String originalText, String searchText, int searchColor, ClickableSpan clickableSpan) {
    // Same matching as highlightText, with clickableSpan also set on the matches when given. A
    // TextView passes clicks to a ClickableSpan only after a movement method such as
    // LinkMovementMethod is set on it.
    if (StringUtils.isEmpty(originalText)) {
      return new SpannableString("");
    }

    if (StringUtils.isEmpty(searchText)) {
      return new SpannableString(originalText);
    }

    SpannableString spannableString = new SpannableString(originalText);

    Pattern pattern = Pattern.compile(Pattern.quote(searchText));
    Matcher matcher = pattern.matcher(spannableString);
    while (matcher.find()) {
      int start = matcher.start();
      int end = matcher.end();
      ForegroundColorSpan colorSpan = new ForegroundColorSpan(searchColor);
      spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      if (clickableSpan != null) {
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
    return spannableString;
  }

  /** 根据文件路径判断是否是视频 */
  public static boolean isVideoPath(String path) {
    // UriUtils turns the path into a uri string, and getUriMimeType then asks the content resolver
    // or falls back to the extension.
    if (StringUtils.isEmpty(path)) return false;
    Uri uri = Uri.parse(UriUtils.pathToUriString(path));
    String mineType = getUriMimeType(uri);
    return isVideoMimeType(mineType);
  }

  /** 媒体压缩器 */
  public static void compressMedia(Uri uri, IFileCompressa fileCompressa) {
    // onMimeType fires first with the resolved type, which is "" for unknown files. Video goes to
    // compressVideo and images to compressImage. Anything else, including an unknown type, is
    // reported as success with the original file unchanged.
    String type = getUriMimeType(uri);
    fileCompressa.onMimeType(type);
    if (Utils.isVideoMimeType(type)) {
      compressVideo(uri, fileCompressa);
    } else if (Utils.isImageMimeType(type)) {
      compressImage(uri, fileCompressa);
    } else {
      fileCompressa.onSuccess(UriUtils.uriToFile(uri));
    }
  }

  /** ffmpeg压缩视频 */
  public static void compressVideo(Uri uri, @NonNull IFileCompressa fileCompressa) {
    // A missing source file is reported through onError and nothing is started. The output name
    // joins the millisecond time and a random int, which can be negative, under Luban's output
    // directory.
    if (!FileUtils.isFileExists(UriUtils.uriToFile(uri))) {
      fileCompressa.onError("文件路径不存在。。。");
      return;
    }
    String fileDir = Luban.getOutputDir(getAppContext()).getAbsolutePath() + File.separator;
    long time = System.currentTimeMillis();
    String targetFile = fileDir + time + new Random().nextInt() + ".mp4";

    String src = UriUtils.uriToPath(uri);
    String dest = targetFile;
    // This joined command is used only for the debug log; the array below is what actually runs.
    String dictinoayInfo = "ffmpeg -y -i " + src + " -b 2097k -r 30 -vcodec libx264 -preset superfast " + dest;

    // 路径单独作为参数，避免路径中的空格把命令拆开
    String[] commandLine = {
      "ffmpeg", "-y", "-i", src, "-b", "2097k", "-r", "30", "-vcodec", "libx264", "-preset", "superfast", dest
    };


    KLog.debug("......   ffmpeg 命令 " + dictinoayInfo);

    // ffmpeg re-encodes with -y to overwrite, about 2097 kbit/s, 30 frames per second, and libx264
    // at the superfast preset. The subscriber forwards progress, cancel and errors to
    // fileCompressa, and onFinish hands over the file at dest.
    RxFFmpegInvoke.getInstance()
        .runCommandRxJava(commandLine)
        .subscribeWith(
            new RxFFmpegSubscriber() {

              @Override
              public void onFinish() {
                KLog.debug("视频压缩....   " + dest + "   ");
                fileCompressa.onSuccess(FileUtils.getFileByPath(dest));
              }

              @Override
              public void onCancel() {

                fileCompressa.onCancel();
              }

              @Override
              public void onError(String message) {

                KLog.debug(".......onError  " + message);
                fileCompressa.onError(message);
              }

              @Override
              public void onProgress(int progress, long progressTime) {

                KLog.debug("....  onProgress " + progress + "  " + progressTime);
                fileCompressa.onProgress(progress, progressTime);
              }
            });
    // onStart is called only after the command has been subscribed, so a caller should not rely on
    // it coming before the other callbacks.
    fileCompressa.onStart();
  }

  /** 鲁班压缩图片 */
  public static void compressImage(Uri uri, @NonNull IFileCompressa fileCompressa) {
    // A null uri or an empty path fails at once through onError. Otherwise ImageUtils compresses
    // toward Luban.COMPRESS_SIZE and hands the file to the BindingConsumer; a null file becomes
    // onError.
    if (uri == null || StringUtils.isEmpty(uri.getPath())) {
      fileCompressa.onError("文件路径异常....");
      return;
    }

    // 进行异步压缩调整大小工作
    ImageUtils.compressImage(
        UriUtils.uriToPath(uri),
        Luban.COMPRESS_SIZE,
        new BindingCommand<>(
            new BindingConsumer<File>() {
              @Override
              public void call(File file) {
                if (file != null) {
                  fileCompressa.onSuccess(file);
                  return;
                }
                fileCompressa.onError("压缩失败....   ");
              }
            }));
  }
  /** 判断字符串是否只由数字、正负号和小数点组成 */
  public static boolean isNumeric(String input) {
    // 正则表达式用于匹配数字、加减号和小数点
    String regex = "^[-\\+]?[.\\d]*$";
    // The whole string must match an optional sign followed by any mix of digits and dots. So
    // "-1.5" and "+3" pass, and so do "", "-", "." and "1.2.3"; null input throws.
    Pattern pattern = Pattern.compile(regex);
    Matcher matcher = pattern.matcher(input);
    return matcher.matches();
  }

  /**
   * A depth-first preorder search: it tests the view itself first, then each child subtree in
   * index order, so the first match in layout order wins.
   */
  public static <T extends View> T findChildView(View view, Class<T> childType) {
    if (view == null) return null;
    if (childType.isInstance(view)) {
      // 找到了指定类型的子View
      return childType.cast(view);
    }
    // 如果不是指定类型的View，且是ViewGroup，递归查找子View
    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      if (viewGroup.getChildCount() > 0) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
          View childView = viewGroup.getChildAt(i);
          T foundView = findChildView(childView, childType);
          if (foundView != null) {
            return foundView;
          }
        }
      }
    }

    // 没有找到指定类型的子View
    return null;
  }

  /** 获取图片在Glide磁盘缓存中的文件 */
  public static File getCachedImageFile(String imageUrl) {

    // Rebuilds Glide's key for the original data of this exact URL string with no signature and
    // hashes it with SafeKeyGenerator. It then looks the key up in a DiskLruCache opened on
    // Glide's default cache folder, with version 1, one value per entry and the default size. A
    // miss, an IOException or a missing appContext gives null or throws before lookup. The cache
    // is closed in finally, so the returned file is read from disk directly and may later be
    // evicted.
    GlideUrl glideUrl = new GlideUrl(imageUrl);
    DataCacheKey dataCacheKey = new DataCacheKey(glideUrl, EmptySignature.obtain());
    SafeKeyGenerator safeKeyGenerator = new SafeKeyGenerator();
    String safeKey = safeKeyGenerator.getSafeKey(dataCacheKey);
    File dirtyKeyFile = new File(appContext.getCacheDir(), "image_manager_disk_cache");
    DiskLruCache mDiskCache = null;
    try {
      mDiskCache = DiskLruCache.open(dirtyKeyFile, 1, 1, DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE);
      DiskLruCache.Value value = mDiskCache.get(safeKey);
      if (value != null) {
        return value.getFile(0);
      }
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (mDiskCache != null) {
        try {
          mDiskCache.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return null;
  }
}
