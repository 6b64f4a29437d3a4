/*
 * Shows one image of the viewer pager. It reads its URL from the arguments that PhotoViewActivity
 * builds, shows the PhotoView while hiding the scale view, and loads the image with Glide. Tapping
 * on or beside the photo finishes the host activity, and a long press opens PhotoViewDialog for
 * the same URL.
 */
package me.goldze.mvvmhabit.ui.photoview;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.viewmodel.ViewModelInitializer;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.databinding.LayoutPhotoViewBinding;
import me.goldze.mvvmhabit.utils.IntentConfig;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * 图片查看Fragment
 */
public class PhotoViewFragment extends BaseFragment<LayoutPhotoViewBinding, BaseViewModel> {

    /**
     * Starts empty and is replaced in initComponents; the long-press dialog reads it from here.
     */
    public String imageUrl = "";

    @Override
    public ViewModelInitializer<BaseViewModel> getViewModelInitializer() {
        return null;
    }

    @Override
    public void initComponents() {
        super.initComponents();

        imageUrl = getArguments().getString(IntentConfig.PHOTO_URL);

        binding.bannerBg.setVisibility(View.VISIBLE);
        // Only the PhotoView path is used here, so the scale view stays hidden, though the
        // activity's page listener still looks for it.
        binding.ivScale.setVisibility(View.GONE);
        KLog.d(".........   " + imageUrl);
        Glide.with(this).load(imageUrl).into(binding.bannerBg);

        binding.bannerBg.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                // A tap on the photo and a tap outside it both close the whole viewer, not just
                // this page.
                getActivity().finish();
            }
        });

        binding.bannerBg.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
            @Override
            public void onOutsidePhotoTap(ImageView imageView) {
                getActivity().finish();
            }
        });

        binding.bannerBg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The dialog is shown on the child fragment manager, so it opens only while the
                // fragment is still attached and added.
                if (!isDetached() && isAdded()) {
                    new PhotoViewDialog(imageUrl).show2(getChildFragmentManager());
                }
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
    }

}
