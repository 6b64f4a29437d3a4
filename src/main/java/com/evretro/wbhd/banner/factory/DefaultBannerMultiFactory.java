/*
 * Describes one banner page kind as a shared instance: its layout, view type 0, and a bind step
 * that loads each poster's URL into the page image with Glide.
 */
package com.evretro.wbhd.banner.factory;

import android.widget.ImageView;

import app2.dfhondoctor.common.entity.poster.PosterEntity;

import com.bumptech.glide.Glide;
import com.evretro.library_commonlogic.R;
import com.evretro.library_commonlogic.banner.multi.IBannerMultiInterface;
import com.zhpan.bannerview.BaseViewHolder;

import me.goldze.mvvmhabit.base.BaseViewModel;

import xm.xxg.http.data.DemoRepository;

/**
 * The one banner page kind the app registers for every poster: the poster image on the plain
 * banner item, as BannerViewPagerAdapter shows it.
 */
public class DefaultBannerMultiFactory implements IBannerMultiInterface {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares this one object.
     */
    private static final DefaultBannerMultiFactory INSTANCE = new DefaultBannerMultiFactory();

    public static DefaultBannerMultiFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_banner_item;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public void bind(BaseViewModel<DemoRepository> viewModel, BaseViewHolder<PosterEntity> holder, PosterEntity data, int position) {
        // The cast expects banner_bg in layout_banner_item to be an ImageView; the view model and
        // the position are not read.
        ImageView imageView = (ImageView) holder.findViewById(R.id.banner_bg);
        Glide.with(imageView.getContext()).load(data.getUrl()).into(imageView);
    }
}
