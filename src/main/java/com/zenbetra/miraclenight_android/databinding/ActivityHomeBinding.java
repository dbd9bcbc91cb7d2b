/*
 * Inflates or wraps the home layout and resolves the FrameLayout page container and the
 * BottomNavigationView once, so callers reach them as fields. Both inflate overloads end in bind,
 * which looks up fragment_home_middle, then navigation_bar, and either builds the binding or
 * throws naming the first id it could not find.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.zenbetra.miraclenight_android.R;

/**
 * Holds the views of R.layout.activity_home: HomeActivity's screen: the page container above the
 * bottom navigation bar (menu navigation_items). Every field is non-null because bind throws
 * before the constructor runs if any lookup fails.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentHomeMiddle;

  @NonNull
  public final BottomNavigationView navigationBar;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentHomeMiddle, @NonNull BottomNavigationView navigationBar) {
    this.rootView = rootView;
    this.fragmentHomeMiddle = fragmentHomeMiddle;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters
    // while returning the root itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block to the throw, with id naming the view that failed.
    missingId: {
      id = R.id.fragment_home_middle;
      FrameLayout fragmentHomeMiddle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeMiddle == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      // findChildViewById is generic, so a view with this id of a type other than
      // BottomNavigationView fails with ClassCastException on this assignment instead of reaching
      // the null check.
      BottomNavigationView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new ActivityHomeBinding((ConstraintLayout) rootView, fragmentHomeMiddle,
          navigationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
