/*
 * Supplies data-binding adapters for ImageView and TextView. Images load through Glide with a
 * placeholder, an error image, optional blur, a centre crop and circle or rounded corners.
 * Drawables from a URL string, a resource id or a Drawable go into a TextView's four compound
 * drawable slots. Every compound-drawable update ends in setCompoundDrawableAt, which replaces one
 * slot and keeps the other three, so the four per-side calls from bindCompoundDrawables do not
 * erase each other.
 */
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.Utils;

public final class ViewAdapter {


  public static void setCompoundDrawable(TextView textView, Drawable drawable, int position) {
    setCompoundDrawableAt(textView, drawable, position);
  }

  @BindingAdapter(value = {"xm_iv_enable"}, requireAll = false)
  public static void bindEnabled(ImageView iv, boolean enable) {
    iv.setEnabled(enable);
  }

  /**
   * requireAll 是意思是是否所有参数都需要赋值,
   * 图片固定经过CenterCrop转换
   *
   * @param imageView    ImageView
   * @param img          图片地址，支持本地图片、GIF、网络图片、资源图片
   * @param placeHolder  占位图
   * @param circle       是否圆形
   * @param round        圆角半径
   * @param error        加载失败的替换图片
   * @param skipCache    加载时是否跳过缓存
   * @param blur         是否添加模糊效果
   * @param post         是否通过View.post延后加载
   * @param defaultImage 是否关闭默认的占位图（关闭时使用placeHolder）
   * @param gif          是否加载GIF
   */
  @BindingAdapter(value = {"xm_iv_url", "xm_iv_placeholderRes", "xm_iv_isRound", "xm_iv_url_round", "xm_iv_errorRes", "xm_skip_cache", "xm_iv_blur", "xm_iv_post_load", "xm_iv_close_default_placeholder", "xm_iv_gif"}, requireAll = false)
  public static void bindImage(ImageView imageView, Object img, Drawable placeHolder, boolean circle
    , int round, Drawable error, boolean skipCache, boolean blur, boolean post, boolean defaultImage, boolean gif) {
    // A resource id is shown straight away and bypasses Glide, so the placeholder, error,
    // transformation, cache and post settings are all ignored for it.
    if (img instanceof Integer) {
      imageView.setImageResource((Integer) img);
    } else {
      RequestOptions options = new RequestOptions();
      // When the default placeholder is not closed, the scale type is forced to FIT_XY and the
      // library's loading drawable is used; otherwise the caller's placeHolder is used, and it may
      // be null.
      if (!defaultImage) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        options.placeholder(R.drawable.layer_app_default_loading);//使用默认的加载占位图
      } else {
        options.placeholder(placeHolder);
      }
      //加载失败的替换图
      options.error(error);

      //添加转换器列表
      List list = new ArrayList<>();
      //是否需要模糊效果
      if (blur) {
        // Blur runs first, with radius 15 and sampling 3, so the later crops shape the already
        // blurred image.
        list.add(new BlurTransformation(15, 3));
      }
      //CenterCrop，显示中间部分
      list.add(new CenterCrop());
      // Circle wins over round: when circle is true the round radius is ignored. Round is in dp,
      // so 8 becomes dp2px(8) pixels, and a value of 0 or less adds no corners.
      if (circle) {
        list.add(new CircleCrop());
      } else if (round > 0) {
        list.add(new RoundedCorners(ConvertUtils.dp2px(round)));
      }
      //添加转换器
      options.transform(new MultiTransformation<>(list));
      // Uses the application context, so Glide ties the request to the application lifecycle
      // rather than to the view's screen.
      RequestManager requestManager = Glide.with(imageView.getContext().getApplicationContext());
      if (gif) {
        //gif = true 则表示加载gif
        requestManager.asGif();
      }
      //是否要等到View树完成后才进行加载
      if (post) {
        // Deferred loading builds the request inside the posted Runnable, so it starts only when
        // the view's message queue runs that Runnable.
        imageView.post(new Runnable() {
          @Override
          public void run() {
            RequestBuilder requestBuilder = requestManager
              .load(img)
              .apply(options);
            //设置是否跳过缓存
            setResourceSkipCache(skipCache, requestBuilder, imageView);
          }
        });
      } else {
        RequestBuilder requestBuilder = requestManager
          .load(img)
          .apply(options);
        setResourceSkipCache(skipCache, requestBuilder, imageView);
      }
    }
  }

  private static void setResourceSkipCache(boolean skipCache, RequestBuilder requestBuilder, ImageView imageView) {
    // Skipping the cache turns off both memory and disk caching for this request only; otherwise
    // Glide's default caching applies.
    if (skipCache) {
      requestBuilder = (RequestBuilder) ((RequestBuilder) requestBuilder
        //是否跳过缓存
        .skipMemoryCache(true))
        .diskCacheStrategy(DiskCacheStrategy.NONE);
    }
    requestBuilder.into(imageView);
  }

  /**
   * @param textView
   * @param object   String、Integer或者Drawable
   * @param location 0：左边 1:上边 2:右边 3:下头
   */
  public static void bindDrawable(TextView textView, Object object, int location) {
    final Context context = textView.getContext();
    if (object instanceof String) {

      // URL drawables load asynchronously: the slot changes only when the bitmap arrives, and
      // onLoadCleared leaves the last drawable in place.
      Glide.with(context).asBitmap().load((String) object).into(new CustomTarget<Bitmap>() {
        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
          Drawable drawable = new BitmapDrawable(context.getResources(), resource);
          setCompoundDrawable(textView, drawable, location);
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
        }
      });
    } else if (object instanceof Integer) {
      Drawable drawable = Utils.getDrawable4((Integer) object);
      setCompoundDrawableAt(textView, drawable, location);
    } else if (object instanceof Drawable) {
      setCompoundDrawableAt(textView, (Drawable) object, location);
    } else {
      // Null, or any other type, clears the slot at this location.
      setCompoundDrawableAt(textView, null, location);
    }
  }

  @BindingAdapter(value = {"xm_drawable_top", "xm_drawable_bottom", "xm_drawable_start", "xm_drawable_end"}, requireAll = false)
  public static void bindCompoundDrawables(TextView textView, Object top, Object bottom, Object left, Object right) {
    // Slot numbers follow the order of getCompoundDrawables: 0 is left (start), 1 is top, 2 is
    // right (end) and 3 is bottom.
    bindDrawable(textView, left, 0);
    bindDrawable(textView, top, 1);
    bindDrawable(textView, right, 2);
    bindDrawable(textView, bottom, 3);
  }

  /**
   * 替换对应位置的Drawables
   *
   * @param textView
   * @param drawables
   */
  public static void setCompoundDrawableAt(TextView textView, Drawable drawables, int location) {
    Drawable[] drawableClone = textView.getCompoundDrawables();
    // A location outside 0 to 3 matches no slot, so all four current drawables are applied again
    // unchanged.
    Drawable left = location == 0 ? drawables : drawableClone[0];
    Drawable top = location == 1 ? drawables : drawableClone[1];
    Drawable right = location == 2 ? drawables : drawableClone[2];
    Drawable bottom = location == 3 ? drawables : drawableClone[3];
    // setCompoundDrawables uses each drawable's existing bounds, so the new drawable is sized to
    // its minimum width and height first; for example, a 24x24 icon gets bounds 0,0,24,24.
    if (drawables != null) {
      //需要先对Drawable进行setBounding()否则无法显示
      drawables.setBounds(0, 0, drawables.getMinimumWidth(), drawables.getMinimumHeight());
    }
    textView.setCompoundDrawables(left, top, right, bottom);
  }
}
