/*
 * Gives typed access to activity_main: the abstract class keeps the ViewPager2 and the
 * BottomNavigationView, and every static inflate or bind helper goes through ViewDataBinding,
 * which builds the concrete ActivityMainBindingImpl. The short overloads supply DataBindingUtil's
 * default component and forward to the deprecated ones that take it directly.
 */
package com.evretro.wbhd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evretro.wbhd.R;

/**
 * Binding for the activity_main layout: the tab pager and the bottom navigation below it.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * The concrete binding calls this with views it has already found by id; ActivityMainBindingImpl
   * passes 0 for _localFieldCount because nothing is observed.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewpager,
      BottomNavigationView bottomNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
    this.bottomNavigation = bottomNavigation;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only sized against it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters have nothing to resolve against and the
    // view stays detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
