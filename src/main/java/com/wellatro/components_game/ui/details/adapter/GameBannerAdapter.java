/*
 * Supplies banner pages from a mixed list, where video entries get a player page and every other
 * entry gets an image page. getViewType picks the type for each position, getLayoutId maps that
 * type to a layout, and bindData fills the inflated page by checking the item's class again. All
 * poster images share one set of request options built in the constructor.
 */
package com.wellatro.components_game.ui.details.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import app2.dfhondoctor.common.entity.poster.PosterEntity;
import app2.dfhondoctor.common.entity.video.VideoEntity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.elrivia.gsyplayer.GsyPlayerVideoCustomer;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.wellatro.components_game.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class GameBannerAdapter extends BaseBannerAdapter<Object> {

    /**
     * getViewType returns 1 only for VideoEntity and 0 for everything else.
     */
    public final int videoViewType = 1;
    public final int posterViewType = 0;
    public RequestOptions requestOptions;

    public GameBannerAdapter() {
        // The same default image shows while loading and when loading fails.
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image);
        //多重变换
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        // CenterCrop runs first, so the rounded corners (12 dp converted to pixels) are cut on the
        // cropped bounds.
        transformations.add(new CenterCrop());
        transformations.add(new RoundedCorners(ConvertUtils.dp2px(12)));
        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(transformations);
        requestOptions.transform(multiTransformation);
    }

    @Override
    public void bindData(BaseViewHolder<Object> holder, Object data, int position, int pageSize) {
        if (data instanceof VideoEntity) {
            GsyPlayerVideoCustomer player = holder.findViewById(R.id.gsy_player);
            VideoEntity videoEntity = (VideoEntity) data;
            GSYVideoOptionBuilder gsyVideoOption = player.configureOptions(videoEntity.getVideoUrl(), videoEntity.getVideoSnapshotUrl());
            gsyVideoOption.build(player);
            // The listener is replaced on each bind, so a reused page opens fullscreen with its
            // current player.
            player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    player.startWindowFullscreen(v.getContext(), true, true);
                }
            });
            player.setShowTopState(true);
        } else if (data instanceof PosterEntity) {
            ImageView imageView = holder.findViewById(R.id.banner_bg);
            Context context = imageView.getContext();
            Glide.with(context).asBitmap().load(((PosterEntity) data).getThumbUrl()).apply(requestOptions).into(imageView);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // Any type other than 1 falls back to the image-item layout.
        if (videoViewType == viewType) {
            return R.layout.layout_banner_video;
        }
        return R.layout.layout_banner_item;
    }

    @Override
    public int getViewType(int position) {
        // The type is chosen from the item's class, the same test bindData uses, so each page gets
        // the layout its binder expects.
        Object data = mList.get(position);
        if (data instanceof VideoEntity) {
            return videoViewType;
        } else {
            return posterViewType;
        }
    }
}
