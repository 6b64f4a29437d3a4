/*
 * Full-screen image viewer that pages through a list of image URLs, starting at a chosen one, with
 * a row of dot indicators and an optional watermark. The static helpers pack the URL list, the
 * chosen URL and the watermark into the launch extras and turn off the transition animation;
 * initParam reads them back. initComponents HTML-decodes the URLs, finds the start page and builds
 * one PhotoViewFragment per URL through BaseFragmentAdapter. currentPage is 1-based and is shared
 * by the data binding, the indicator logic and the page-change listener.
 */
package me.goldze.mvvmhabit.ui.photoview;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import androidx.viewpager.widget.ViewPager;

import app2.dfhondoctor.common.entity.rich.WatermarkEntity;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseFragmentAdapter;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.databinding.ActivityPhotoViewBinding;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.IntentConfig;
import me.goldze.mvvmhabit.utils.ListUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 图片查看页
 */
public class PhotoViewActivity extends BaseActivity<ActivityPhotoViewBinding, BaseViewModel> {

    public List<String> imageUrls;
    public String imageUrl;
    public WatermarkEntity watermark;

    /**
     * One-based page number; it is 0 when the chosen URL is not found in the list.
     */
    public ObservableInt currentPage;

    public static void startViewer(Context context, ArrayList<String> imageUrls, String imageUrl) {
        startViewerWithWatermark(context, imageUrls, imageUrl, null);
    }

    public static void startViewerWithWatermark(Context context, ArrayList<String> imageUrls, String imageUrl, WatermarkEntity watermark) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putStringArrayListExtra(IntentConfig.PHOTO_URL_LIST, imageUrls);
        intent.putExtra("img_url", imageUrl);
        intent.putExtra(IntentConfig.WATERMARK, watermark);
        context.startActivity(intent);
        // Clears the enter animation on whatever activity AppManager reports as current, matching
        // finish, which clears the exit animation.
        AppManager.getAppManager().currentActivity().overridePendingTransition(0, 0);
    }

    public static void navigateViewer(BaseViewModel viewModel, ArrayList<String> imageUrls, String imageUrl) {
        navigateViewerWithWatermark(viewModel, imageUrls, imageUrl, null);
    }

    public static void navigateViewerWithWatermark(BaseViewModel viewModel, ArrayList<String> imageUrls, String imageUrl, WatermarkEntity watermark) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(IntentConfig.PHOTO_URL_LIST, imageUrls);
        bundle.putString("img_url", imageUrl);
        bundle.putParcelable(IntentConfig.WATERMARK, watermark);
        viewModel.startActivity(PhotoViewActivity.class, bundle);
        AppManager.getAppManager().currentActivity().overridePendingTransition(0, 0);
    }


    //传递进来的数据
    @Override
    public void initParam() {
        super.initParam();

        imageUrls = getIntent().getStringArrayListExtra(IntentConfig.PHOTO_URL_LIST);
        imageUrl = getIntent().getStringExtra("img_url");
        watermark = getIntent().getParcelableExtra(IntentConfig.WATERMARK);
    }

    @Override
    public ViewModelInitializer<BaseViewModel> getViewModelInitializer() {
        return null;
    }

    @Override
    public void initComponents() {
        super.initComponents();

        // When ListUtils reports the list empty, setup stops after the toast, so the pager gets no
        // adapter and no indicators.
        if (ListUtils.isEmpty(imageUrls)) {
            ToastUtils.showShort("数据异常....");
            return;
        }
        // The list and imageUrl are HTML-decoded the same way so indexOf compares like with like;
        // for example, "a&amp;b" in both becomes "a&b".
        for (int i = 0; i < imageUrls.size(); i++) {
            imageUrls.set(i, Html.fromHtml(imageUrls.get(i), Html.FROM_HTML_MODE_LEGACY).toString());
        }
        imageUrl = imageUrl == null ? null : Html.fromHtml(imageUrl, Html.FROM_HTML_MODE_LEGACY).toString();

        // indexOf is 0-based and the counter is 1-based. With three URLs and imageUrl equal to the
        // second one, indexOf gives 1 and currentPage starts at 2; a URL missing from the list
        // gives -1 and a start of 0.
        currentPage = new ObservableInt(imageUrls.indexOf(imageUrl) + 1);

        binding.setMMax(imageUrls.size());
        binding.setMCurr(currentPage);
        addIndicators(imageUrls.size());

        ArrayList<Class> mFragmentList = new ArrayList<>();
        ArrayList<Bundle> mFragmentArgs = new ArrayList<>();
        for (String url : imageUrls) {
            Bundle bundle = new Bundle();
            bundle.putString(IntentConfig.PHOTO_URL, url);
            // Every page receives the same watermark alongside its own URL.
            bundle.putParcelable(IntentConfig.WATERMARK, watermark);
            mFragmentArgs.add(bundle);
            mFragmentList.add(PhotoViewFragment.class);
        }

        binding.viewpager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), mFragmentList, mFragmentArgs));
        // Subtracting 1 converts back to the adapter's 0-based index.
        binding.viewpager.setCurrentItem(currentPage.get() - 1);


        // The 0 for prePosition only has to pass the bounds check, because dot 0 is already
        // unselected after addIndicators. When currentPage is 0, position -1 fails the check and
        // no dot is lit.
        selectIndicator(currentPage.get() - 1, 0);

        //监听ViewPager改变事件
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // When this runs, currentPage still holds the page being left, so the zoom reset
                // below targets the child at that old index. For example, swiping from the second
                // page to the third: currentPage is 2, so child 1 is reset, then
                // selectIndicator(2, 1) runs and currentPage becomes 3.
                int pageCount = binding.viewpager.getChildCount();
                if (currentPage.get() <= pageCount&&  currentPage.get()> 0) {
                    View thisPagerView = binding.viewpager.getChildAt(currentPage.get() -1);
                    // The page layout contains both zoomable views, so each one is looked up and,
                    // when found, returned to its minimum scale.
                    PhotoView photoView = thisPagerView.findViewById(R.id.banner_bg);
                    SubsamplingScaleImageView iv_scale = thisPagerView.findViewById(R.id.iv_scale);
                    if (photoView != null) {
                        photoView.setScale(photoView.getMinimumScale(), 0, 0, true);
                    }
                    if (iv_scale != null) {
                        iv_scale.setScaleAndCenter(iv_scale.getMinScale(), new PointF(0, 0));
                    }
                }

                // This must come before currentPage.set, because the old value is needed as
                // prePosition.
                selectIndicator(position, currentPage.get() - 1);
                currentPage.set(position + 1);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void finish() {
        super.finish();
        // A zero animation makes closing as abrupt as opening.
        overridePendingTransition(0, 0);
    }

    //每个指示器大小为7，间隔为10，依次往布局文件添加指示器。
    public final void addIndicators(int pageCount) {
        // A pageCount of zero or less adds nothing.
        if (pageCount < 1) {
            return;
        }

        // Each dot is 7 dp square with a 10 dp left margin; weight is passed as the width, and all
        // sizes are converted to pixels once before the loop.
        int height = ConvertUtils.dp2px(7.0F);
        int weight = ConvertUtils.dp2px(7.0F);
        int intervalHeight = ConvertUtils.dp2px(10.0F);
        for (int i = 0; i < pageCount; i++) {
            ImageView indicator = new ImageView( this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(weight, height);
            lp.leftMargin = intervalHeight;
            indicator.setLayoutParams(lp);
            setIndicatorState(indicator, false);
            // Dots are appended in page order, so child i of layoutLine is the dot for page i.
            binding.layoutLine.addView(indicator);
        }
    }

    //处理指示器改变事件
    public final void selectIndicator(int position, int prePosition) {
        // An out-of-range index on either side turns the whole call into a no-op.
        if (position < 0 || position >= binding.layoutLine.getChildCount() ||
                prePosition < 0 || prePosition >= binding.layoutLine.getChildCount()) {
            return;
        }

        ImageView preIndicator = (ImageView) binding.layoutLine.getChildAt(prePosition);
        ImageView indicator = (ImageView) binding.layoutLine.getChildAt(position);
        // Clearing before setting means the dot still ends up selected when position equals
        // prePosition.
        setIndicatorState(preIndicator, false);
        setIndicatorState(indicator, true);
    }

    public final void setIndicatorState(ImageView iv, boolean selected) {
        // bg_oval_white marks the current page and bg_oval_white_alpha marks every other page.
        iv.setImageResource(selected ? R.drawable.bg_oval_white : R.drawable.bg_oval_white_alpha);
    }

}
