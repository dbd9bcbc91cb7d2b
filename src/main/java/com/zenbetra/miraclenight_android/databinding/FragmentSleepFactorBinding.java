/*
 * Gives typed access to the fragment_sleep_factor layout's close image, AppBarLayout,
 * CoordinatorLayout, TabLayout and ViewPager2 under a ConstraintLayout root. inflate produces the
 * tree and bind checks all five ids before constructing, throwing for the first one that is
 * absent. The class connects nothing: tying the tabs to the pager, setting an adapter and adding
 * listeners are not done here.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenbetra.miraclenight_android.R;

public final class FragmentSleepFactorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnQuit;

  @NonNull
  public final AppBarLayout layoutBar;

  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final TabLayout layoutTab;

  /**
   * A ViewPager2 shows no pages until an adapter is set on it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentSleepFactorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnQuit, @NonNull AppBarLayout layoutBar,
      @NonNull CoordinatorLayout layoutCoordinator, @NonNull TabLayout layoutTab,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.layoutBar = layoutBar;
    this.layoutCoordinator = layoutCoordinator;
    this.layoutTab = layoutTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepFactorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout root, which bind then
    // searches.
    View root = inflater.inflate(R.layout.fragment_sleep_factor, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepFactorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw, leaving id at the view that was
    // not found.
    missingId: {
      id = R.id.btn_quit;
      AppCompatImageView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.layout_bar;
      AppBarLayout layoutBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBar == null) {
        break missingId;
      }

      id = R.id.layout_coordinator;
      CoordinatorLayout layoutCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoordinator == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      TabLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      // This id is written viewPager in camel case, unlike the snake case ids above, and the field
      // keeps the same name.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind received a ConstraintLayout.
      return new FragmentSleepFactorBinding((ConstraintLayout) rootView, btnQuit, layoutBar,
          layoutCoordinator, layoutTab, viewPager);
    }
    // Example: if layout_tab is missing, id holds R.id.layout_tab and the message ends with its
    // name, of the form package:id/layout_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
