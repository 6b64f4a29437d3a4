/*
 * Gives typed access to the game search toolbar layout. The abstract binding exposes the title
 * TextView and the search, right and unread ImageViews, and offers static inflate and bind entry
 * points. The short overloads pass DataBindingUtil's default component on to the deprecated long
 * ones. Those inflate or bind R.layout.layout_game_search_toolbar through ViewDataBinding and cast
 * the result to this type. The four view fields are final and filled only by the constructor, so
 * they point at the same views for the life of the binding. Callers set text, visibility and click
 * listeners on them directly.
 */
package com.wellatro.components_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_game_search_toolbar, the tab toolbar with title, search and download icons
 * and an unread dot. The fragments drive it from code, so every view is found by id.
 */
public abstract class LayoutGameSearchToolbarBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.widget.ImageView ivUnRead;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers.
     */
    public LayoutGameSearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivRight
        , android.widget.ImageView ivSearch
        , android.widget.ImageView ivUnRead
        , android.widget.TextView tvTitle
    ) {
        // The views arrive in the order ivRight, ivSearch, ivUnRead, tvTitle, which differs from
        // the order of their id slots. The concrete binding's casts do the reordering.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRight = ivRight;
        this.ivSearch = ivSearch;
        this.ivUnRead = ivUnRead;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutGameSearchToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the toolbar is added to root. With false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGameSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no parent layout params until it is added.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutGameSearchToolbarBinding bind(@NonNull View view) {
        // view must be the root of an inflated layout_game_search_toolbar, or the cast in the long
        // overload cannot hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutGameSearchToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id picks the concrete binding the library creates, and the cast narrows it to
        // this type.
        return (LayoutGameSearchToolbarBinding)ViewDataBinding.inflateInternal(inflater, com.wellatro.components_game.R.layout.layout_game_search_toolbar, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutGameSearchToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as inflate with a null parent and attachToRoot false.
        return (LayoutGameSearchToolbarBinding)ViewDataBinding.inflateInternal(inflater, com.wellatro.components_game.R.layout.layout_game_search_toolbar, null, false, bindingComponent);
    }

    @Deprecated
    public static LayoutGameSearchToolbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding already tagged on the view, or creates one for it.
        return (LayoutGameSearchToolbarBinding)bind(bindingComponent, view, com.wellatro.components_game.R.layout.layout_game_search_toolbar);
    }
}
