/*
 * Builds item decorations lazily: a binding receives the factory and calls create with the target
 * list, so the decoration can read that list's layout manager and context.
 */
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.goldze.mvvmhabit.recyclerview.decoration.SpacesItemDecoration;

/**
 * Factories of item decorations that a binding adds to a RecyclerView.
 */
public class LineManagers {

    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    /**
     * A plain gap of spaceDp between items, along the list's LinearLayoutManager orientation
     * (vertical when there is none).
     */
    public static LineManagerFactory spacing(final int spaceDp) {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                // GridLayoutManager subclasses LinearLayoutManager, so grids take their
                // orientation too; other managers, or none, fall back to vertical.
                int orientation = recyclerView.getLayoutManager() instanceof LinearLayoutManager
                        ? ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation()
                        : RecyclerView.VERTICAL;
                // A transparent divider draws nothing, leaving only the spaceDp gap.
                return new SpacesItemDecoration(recyclerView.getContext(), orientation)
                        .setDivider(android.R.color.transparent, spaceDp);
            }
        };
    }
}
