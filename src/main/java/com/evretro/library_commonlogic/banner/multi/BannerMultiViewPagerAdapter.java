package com.evretro.library_commonlogic.banner.multi;

import android.util.ArraySet;

import app2.dfhondoctor.common.entity.poster.PosterEntity;

import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.Set;

import me.goldze.mvvmhabit.base.BaseViewModel;

import xm.xxg.http.data.DemoRepository;

public class BannerMultiViewPagerAdapter extends BaseBannerAdapter<PosterEntity> {

    public final BaseViewModel<DemoRepository> viewModel;
    /**
     * This set is filled only in getViewType, so getLayoutId finds a view type only after getViewType has returned it.
     * Interfaces that are equal are kept once.
     */
    public final Set<IBannerMultiInterface> multiInterfaces = new ArraySet<>();

    public BannerMultiViewPagerAdapter(BaseViewModel<DemoRepository> viewModel) {
        this.viewModel = viewModel;
    }

    // Looks up the layout of a view type among the item interfaces seen so far
    @Override
    public int getLayoutId(int viewType) {
        // If two interfaces report the same view type, the first one found wins.
        for (IBannerMultiInterface i : multiInterfaces) {
            if (i.getItemViewType() == viewType) {
                return i.getLayoutId();
            }
        }
        // 0 means no interface seen so far reports this view type.
        return 0;
    }

    // Resolves the view type of a position and remembers its item interface
    @Override
    public int getViewType(int position) {
        PosterEntity data = mList.get(position);
        IBannerMultiInterface multiInterface = BannerMultiFactory.getInstance().createInterface(data);
        multiInterfaces.add(multiInterface);
        return multiInterface.getItemViewType();
    }

    @Override
    public void bindData(BaseViewHolder<PosterEntity> holder, PosterEntity data, int position, int pageSize) {
        // A new interface is made here, so the factory must give the same view type for a poster
        // as it did in m. Otherwise bind runs against another layout.
        IBannerMultiInterface multiInterface = BannerMultiFactory.getInstance().createInterface(data);
        multiInterface.bind(viewModel, holder, data, position);
    }
}
