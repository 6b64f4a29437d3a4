/*
 * Supplies a ViewPager with fragments built by reflection from a list of classes, each paired by
 * index with an optional argument Bundle. The pager calls instantiateItem and destroyItem as pages
 * come and go, and the adapter mirrors those calls into a position-keyed cache so getFragment can
 * return the live page. getItemPosition always reports POSITION_NONE, so the pager drops and
 * rebuilds every page whenever notifyDataSetChanged is called.
 */
package me.goldze.mvvmhabit.base;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import me.goldze.mvvmhabit.utils.ListUtils;

/**
 * 功能描述：viewpager的Fragment适配器
 */
public class BaseFragmentAdapter extends FragmentStatePagerAdapter {
    /**
     * Fragment classes in page order; getCount is this list's size, and each class needs a
     * no-argument constructor for getItem.
     */
    public List<Class> fragmentClasses;
    /**
     * Arguments matched to fragmentClasses by index; the list may be null, empty or shorter than
     * the class list, and pages without an entry get no arguments.
     */
    public List<Bundle> fragmentArgs;
    /**
     * Fragments held by the pager, keyed by position. destroyItem drops them, so getFragment
     * returns null for pages the pager no longer holds.
     */
    public final SparseArray<Fragment> fragments = new SparseArray<>();

    public BaseFragmentAdapter(@NonNull FragmentManager fm, List<Class> fragments) {
        this(fm, fragments, null);
    }

    public BaseFragmentAdapter(@NonNull FragmentManager fm, List<Class> fragments, List<Bundle> fragmentArgs) {
        // Defaults to resuming only the current page, so off-screen fragments go no further than
        // started.
        this(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments, fragmentArgs);
    }

    /**
     * @param behavior {@link #BEHAVIOR_SET_USER_VISIBLE_HINT} or
     *                 {@link #BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT}
     */
    public BaseFragmentAdapter(@NonNull FragmentManager fm, int behavior, List<Class> fragments, List<Bundle> fragmentArgs) {
        super(fm, behavior);
        this.fragmentClasses = fragments;
        this.fragmentArgs = fragmentArgs;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        fragments.remove(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The superclass returns the fragment it already holds for this position or builds one
        // through getItem, so the cached instance is not always new.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragmentClasses.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and recreate each page, so changes to
        // fragmentClasses show up at the cost of rebuilding every fragment.
        return POSITION_NONE;
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        Fragment instance = null;
        try {
            instance = (Fragment) fragmentClasses.get(position).newInstance();
            if (!ListUtils.isEmpty(fragmentArgs)) {
                // Example: with three classes and args [b0, null], page 0 gets b0, page 1 gets
                // none because its entry is null, and page 2 gets none because the list has only
                // two entries.
                if (fragmentArgs.size() > position && fragmentArgs.get(position) != null)
                    instance.setArguments(fragmentArgs.get(position));
            }
            return instance;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }
}
