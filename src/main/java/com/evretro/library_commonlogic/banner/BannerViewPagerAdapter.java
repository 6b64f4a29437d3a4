/*
 * Shows one banner page per item by loading an image with Glide into the banner_bg view of
 * layout_banner_item. A BannerEntity item is replaced by its picture URL. Any other item goes to
 * Glide unchanged.
 */
package com.evretro.library_commonlogic.banner;

import android.widget.ImageView;

import app2.dfhondoctor.common.entity.banner.BannerEntity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evretro.library_commonlogic.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BannerViewPagerAdapter extends BaseBannerAdapter<Object> {

    /**
     * Zero (what the no-arg constructor keeps) or a negative value loads the image with no
     * transformation.
     */
    public int cornerRadius = 0;

    public BannerViewPagerAdapter(int radius) {
        this.cornerRadius = radius;
    }

    public BannerViewPagerAdapter() {
    }

    // Binds the banner image; a positive corner radius crops it with rounded corners
    @Override
    public void bindData(BaseViewHolder<Object> holder, Object data, int position, int pageSize) {
        ImageView imageView = (ImageView) holder.findViewById(R.id.banner_bg);
        if (data instanceof BannerEntity) {
            data = ((BannerEntity) data).getPictureUrl();
        }

        // Center-crop runs before rounding, so the corners are cut from the cropped image that
        // already fills the view.
        if (cornerRadius > 0) {
            Glide.with(imageView.getContext())
                    .load(data)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(cornerRadius)))
                    .into(imageView);
        } else {
            Glide.with(imageView.getContext())
                    .load(data)
                    .into(imageView);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every page uses this one layout, whatever the view type.
        return R.layout.layout_banner_item;
    }
}
