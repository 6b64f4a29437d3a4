/*
 * Supplies a ViewPager2 with fragments built by reflection from a list of classes, each paired by
 * index with an optional argument Bundle, and lets pages be appended or removed at run time. Each
 * page gets a stable id from a counter, so FragmentStateAdapter can tell which fragment belongs to
 * which page after a removal. The id list grows lazily to match the class list whenever ids are
 * read, and removeItem deletes the class, arguments and id at the same index before notifying the
 * adapter.
 */
package me.goldze.mvvmhabit.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.ReflectUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ListUtils;

public class BaseVp2Adapter extends FragmentStateAdapter {

    /**
     * Own copies of the constructor lists, so later changes to the caller's lists do not reach the
     * pager.
     */
    public List<Class> fragmentClasses = new ArrayList<>();
    public List<Bundle> fragmentArgs = new ArrayList<>();
    private final List<Long> itemIds = new ArrayList<>();
    /**
     * Next id to hand out; it only increases, so a removed page's id is never given to a new page.
     */
    private long nextItemId;

    public BaseVp2Adapter(@NonNull FragmentActivity fragmentActivity, List<? extends Class> fragments, List<Bundle> fragmentArgs) {
        super(fragmentActivity);
        if (!ListUtils.isEmpty(fragments))
            fragmentClasses.addAll(fragments);
        if (!ListUtils.isEmpty(fragmentArgs))
            this.fragmentArgs.addAll(fragmentArgs);
    }

    public BaseVp2Adapter(@NonNull Fragment fragment, List<? extends Class> fragments, List<Bundle> fragmentArgs) {
        super(fragment);
        if (!ListUtils.isEmpty(fragments))
            fragmentClasses.addAll(fragments);
        if (!ListUtils.isEmpty(fragmentArgs))
            this.fragmentArgs.addAll(fragmentArgs);
    }

    public BaseVp2Adapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<? extends Class> fragments, List<Bundle> fragmentArgs) {
        super(fragmentManager, lifecycle);
        if (!ListUtils.isEmpty(fragments))
            fragmentClasses.addAll(fragments);
        if (!ListUtils.isEmpty(fragmentArgs))
            this.fragmentArgs.addAll(fragmentArgs);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment instance = null;
        try {
            instance = (Fragment) fragmentClasses.get(position).newInstance();
            if (!ListUtils.isEmpty(fragmentArgs)) {
                if (fragmentArgs.size() > position)
                    if (fragmentArgs.get(position) != null)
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

    public void removeItem(int position) {
        // Reading pageIds first brings the id list up to the class count. Example: ids [0,1,2] for
        // pages A, B, C; removing 1 leaves [0,2], so C keeps id 2 and its fragment, while
        // containsItem(1) turns false and B's fragment is dropped.
        pageIds().remove(position);
        // Arguments are removed only when the list reaches this index, so a shorter argument list
        // stays aligned with the earlier pages.
        if (!ListUtils.isEmpty(fragmentArgs) && fragmentArgs.size() > position)
            fragmentArgs.remove(position);
        if (!ListUtils.isEmpty(fragmentClasses))
            fragmentClasses.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return fragmentClasses.size();
    }

    @Override
    public long getItemId(int position) {
        return pageIds().get(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        return pageIds().contains(itemId);
    }

    /**
     * One id per page, given in the order the pages are added and kept when an earlier page is
     * removed, so a removed page's fragment is not shown for the page after it.
     */
    private List<Long> pageIds() {
        while (itemIds.size() < fragmentClasses.size()) {
            itemIds.add(nextItemId++);
        }
        return itemIds;
    }

    public Fragment getFragment(int position) {
        long itemId = getItemId(position);
        Fragment item = null;
        try {
            // Reads FragmentStateAdapter's private mFragments map by reflection; yields null when
            // the page's fragment has not been created or the field cannot be read.
            LongSparseArray<Fragment> mFragments = ReflectUtils.reflect(this).field("mFragments").get();
            item = mFragments.get(itemId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return item;
    }

    public void addItems(List<Class> fragments, List<Bundle> fragmentArgs) {

        if (!ListUtils.isEmpty(fragmentArgs))
            this.fragmentArgs.addAll(fragmentArgs);
        if (!ListUtils.isEmpty(fragments)) {
            this.fragmentClasses.addAll(fragments);
            int count = fragments.size();
            // Example: with three pages, adding two makes the size 5, so the insertion is reported
            // at position 3 for 2 items. Arguments are appended separately and line up only if the
            // earlier argument list matched the class list in length.
            notifyItemRangeInserted(fragmentClasses.size() - count, count);
        }
    }

}
