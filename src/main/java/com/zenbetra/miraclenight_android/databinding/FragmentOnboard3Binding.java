/*
 * Wraps the fragment_onboard3 layout in typed public final fields; its named children are an image
 * view, a ViewPager2, a TabLayout and two text views. inflate builds the tree, and bind looks up
 * each child by id. bind creates the binding only when all five exist and otherwise throws a
 * NullPointerException that names the first missing id. The pager and tab indicator are exposed
 * only as views; nothing here sets an adapter or connects the pager to the indicator.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenbetra.miraclenight_android.R;

public final class FragmentOnboard3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgMain;

  @NonNull
  public final ViewPager2 slideViewPager;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentOnboard3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgMain, @NonNull ViewPager2 slideViewPager,
      @NonNull TabLayout tabIndicator, @NonNull AppCompatTextView txtSubtitle,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgMain = imgMain;
    this.slideViewPager = slideViewPager;
    this.tabIndicator = tabIndicator;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboard3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboard3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboard3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboard3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_main;
      AppCompatImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      // This id is camel case unlike the rest, and the R.id field name follows the layout's id, so
      // renaming it in the layout means renaming this reference too.
      id = R.id.slideViewPager;
      ViewPager2 slideViewPager = ViewBindings.findChildViewById(rootView, id);
      if (slideViewPager == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      // The result type is inferred from the assignment; a view with this id that is not a
      // TabLayout fails at runtime with a ClassCastException, not with the missing-view message.
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      AppCompatTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. ViewPager2 and TabLayout are
      // distinct types, so swapping those would not compile, while the two text views could be
      // swapped silently.
      return new FragmentOnboard3Binding((ConstraintLayout) rootView, imgMain, slideViewPager,
          tabIndicator, txtSubtitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
