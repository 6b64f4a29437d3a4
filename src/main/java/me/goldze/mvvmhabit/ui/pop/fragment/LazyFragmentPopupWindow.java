/*
 * Shows a bottom popup whose ViewPager2 pages are fragments supplied by a subclass, with a title
 * held in a shared view model. Both constructors call initPopupView right after the base
 * constructor. initComponents reads the title, fragment classes and argument bundles from the
 * three abstract methods and builds a BaseVp2Adapter from them. The pages are attached to the
 * owning fragment when there is one, and otherwise to the context, which is then used as a
 * FragmentActivity.
 */
package me.goldze.mvvmhabit.ui.pop.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import androidx.databinding.library.baseAdapters.BR;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.BasePopXm;
import me.goldze.mvvmhabit.base.BaseVp2Adapter;
import me.goldze.mvvmhabit.databinding.PopLazyFragmentBinding;

public abstract class LazyFragmentPopupWindow extends BasePopXm<PopLazyFragmentBinding, LazyFragmentViewModel> {

    public LazyFragmentPopupWindow(Context context) {
        super(context);
        initPopupView();
    }

    public LazyFragmentPopupWindow(Fragment fragment) {
        super(fragment);
        initPopupView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_lazy_fragment;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public LazyFragmentViewModel createViewModel() {
        // The context is cast to ViewModelStoreOwner to look up the view model, so a context that
        // does not implement that interface throws ClassCastException here.
        return getViewModelWithTag((ViewModelStoreOwner) getContext(), LazyFragmentViewModel.class);
    }

    @Override
    public void initComponents() {
        super.initComponents();
        setPopupGravity(Gravity.BOTTOM);
        viewModel.setTitleCharSequence(getTitle());
        List<Class> fragmentClasses = getFragmentClasses();
        List<Bundle> argsList = getFragmentArgs();
        // The offscreen limit equals the page count, so every built page stays alive; three
        // fragment classes give a limit of 3. An empty list gives 0, which ViewPager2 rejects with
        // an IllegalArgumentException.
        binding.vp2.setOffscreenPageLimit(fragmentClasses.size());
        // Host the pages in the owning fragment when there is one, otherwise in the activity
        Object object = getOwnerAnchorParent();
        if (object instanceof Fragment) {
            Fragment fragment = (Fragment) object;
            binding.vp2.setAdapter(new BaseVp2Adapter(fragment, fragmentClasses, argsList));
        } else {
            // Without an owning fragment the context itself must be a FragmentActivity, or this
            // cast fails.
            binding.vp2.setAdapter(new BaseVp2Adapter((FragmentActivity) getContext(), fragmentClasses, argsList));
        }
    }

    /**
     * Supplies the text copied into the view model's title before the pages are built.
     */
    public abstract String getTitle();

    public abstract List<Bundle> getFragmentArgs();

    public abstract List<Class> getFragmentClasses();
}
