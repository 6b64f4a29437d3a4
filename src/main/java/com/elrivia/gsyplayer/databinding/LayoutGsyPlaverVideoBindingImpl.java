/*
 * Concrete binding for the player layout. It resolves the views by position in a 29-slot array:
 * slot 0 holds the root RelativeLayout, and a static id table assigns slots 1–28 to the other
 * views. The public constructor has mapBindings fill the array from the root view. The private
 * constructor casts each slot and hands it to the parent's fields, then marks the binding dirty.
 * The layout has no variables or observed fields, so the only state is one dirty bit.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.elrivia.gsyplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.gsyplayer.R;
import com.belletor.silhouette.widget.button.SleTextButton;

import me.goldze.mvvmhabit.widget.water.WaterMarkView;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public class LayoutGsyPlaverVideoBindingImpl extends LayoutGsyPlaverVideoBinding {
  /**
   * Null because this layout includes no other layouts.
   */
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Maps each view id to its slot in the bindings array. These slot numbers must agree with the
   * casts in the private constructor. For example, R.id.back is mapped to slot 17, and
   * bindings[17] is cast to ImageView and passed as back.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Starts with all bits set; the constructor's call to invalidateAll replaces this with 1L.
   */
  private long mDirtyFlags = -1L;
  
  @NonNull
  private final RelativeLayout mboundView0;
  
  static {
    sViewsWithIds.put(R.id.surface_container, 1);
    sViewsWithIds.put(R.id.thumb, 2);
    sViewsWithIds.put(R.id.thumbImage, 3);
    sViewsWithIds.put(R.id.frg_bg_hei, 4);
    sViewsWithIds.put(R.id.water_view, 5);
    sViewsWithIds.put(R.id.tv_try_text_time, 6);
    sViewsWithIds.put(R.id.layout_bottom, 7);
    sViewsWithIds.put(R.id.iv_start_restart, 8);
    sViewsWithIds.put(R.id.current, 9);
    sViewsWithIds.put(R.id.progress, 10);
    sViewsWithIds.put(R.id.total, 11);
    sViewsWithIds.put(R.id.tv_speed, 12);
    sViewsWithIds.put(R.id.fullscreen, 13);
    sViewsWithIds.put(R.id.bottom_progressbar, 14);
    sViewsWithIds.put(R.id.back_tiny, 15);
    sViewsWithIds.put(R.id.layout_top, 16);
    sViewsWithIds.put(R.id.back, 17);
    sViewsWithIds.put(R.id.title, 18);
    sViewsWithIds.put(R.id.btn_vip_go, 19);
    sViewsWithIds.put(R.id.share, 20);
    sViewsWithIds.put(R.id.loading, 21);
    sViewsWithIds.put(R.id.start, 22);
    sViewsWithIds.put(R.id.lay_pause_billing, 23);
    sViewsWithIds.put(R.id.iv_pause_banner, 24);
    sViewsWithIds.put(R.id.iv_banner_delete, 25);
    sViewsWithIds.put(R.id.try_btn, 26);
    sViewsWithIds.put(R.id.small_close, 27);
    sViewsWithIds.put(R.id.lock_screen, 28);
  }
  
  /**
   * 29 is the root slot plus the 28 ids in sViewsWithIds.
   */
  public LayoutGsyPlaverVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  
  private LayoutGsyPlaverVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent constructor's parameter order, not slot order. The 0 passed
    // as the local field count means nothing is observed.
    super(bindingComponent, root, 0, (ImageView)bindings[17], (ImageView)bindings[15], (ProgressBar)bindings[14], (SleTextButton)bindings[19], (TextView)bindings[9], (FrameLayout)bindings[4], (ImageView)bindings[13], (ImageView)bindings[25], (ImageView)bindings[24], (ImageView)bindings[8], (ConstraintLayout)bindings[23], (LinearLayout)bindings[7], (LinearLayout)bindings[16], (ENDownloadView)bindings[21], (ImageView)bindings[28], (SeekBar)bindings[10], (ImageView)bindings[20], (ImageView)bindings[27], (ENPlayView)bindings[22], (FrameLayout)bindings[1], (RelativeLayout)bindings[2], (ImageView)bindings[3], (TextView)bindings[18], (TextView)bindings[11], (SleTextButton)bindings[26], (TextView)bindings[12], (TextView)bindings[6], (WaterMarkView)bindings[5]);
    this.mboundView0 = (RelativeLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }
  
  public void invalidateAll() {
    synchronized (this) {
      // 1L is the only flag bit used, because there are no variables to track separately.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true from invalidateAll until executeBindings resets the flags to zero.
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  /**
   * Returns true for every variableId and stores nothing, because the layout declares no
   * variables.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
  
  /**
   * Returns false, so no field change ever triggers a rebind; nothing is observed.
   */
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  /**
   * Only clears the dirty flags; no view is updated because there are no binding expressions.
   */
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }
}
