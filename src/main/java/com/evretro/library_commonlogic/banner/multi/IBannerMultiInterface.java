/*
 * Describes one kind of poster banner item: its layout, the view type that selects it, and how it
 * binds a PosterEntity.
 */
package com.evretro.library_commonlogic.banner.multi;

import app2.dfhondoctor.common.entity.poster.PosterEntity;

import com.zhpan.bannerview.BaseViewHolder;

import me.goldze.mvvmhabit.base.BaseViewModel;

import xm.xxg.http.data.DemoRepository;

public interface IBannerMultiInterface {
    int getLayoutId();

    int getItemViewType();

    void bind(BaseViewModel<DemoRepository> viewModel, BaseViewHolder<PosterEntity> holder, PosterEntity data, int position);
}
