// Stand-in for LoadSir's com.kingja.loadsir.callback.Callback (not on Maven Central): one status page
// (loading, empty, error...) that a LoadLayout shows in place of the content it wraps.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {

    /** Told when the user taps a status page to load again. */
    public interface OnReloadListener {
        void onReload(View v);
    }

    private View rootView;

    public Callback() {
    }

    /** A page that shows an existing view instead of inflating a layout. */
    protected Callback(View rootView) {
        this.rootView = rootView;
    }

    /** @return the layout resource of this page */
    protected abstract int onCreateView();

    /** @return true when a tap on this page must not reload (the tap is taken by the page itself) */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** The page's view, inflated once; a tap on it reloads through the listener. */
    public View getRootView(Context context, final OnReloadListener onReloadListener) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), null, false);
            rootView.setOnClickListener(v -> {
                if (!onReloadEvent(v.getContext(), v) && onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
        }
        return rootView;
    }

    /** A fresh page of the same kind, so each LoadLayout has views of its own. */
    public Callback copy() {
        // The copy is built through the no-argument constructor, and this same page is returned
        // when that fails, unlike LoadSir, whose copy clones the page by serialization.
        try {
            return getClass().getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return this;
        }
    }
}
