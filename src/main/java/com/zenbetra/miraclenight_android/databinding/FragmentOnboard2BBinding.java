/*
 * Connects the fragment_onboard2_b layout to code: two image views and four text views become
 * public final fields of an immutable holder. inflate creates the tree, optionally adds it to a
 * parent, and then delegates to bind. bind checks the six ids one after another and constructs the
 * holder only if every lookup succeeds. The first id that finds no view is turned into its
 * resource name and thrown as a NullPointerException, so callers never see a partly filled
 * binding. getRoot gives back the ConstraintLayout at the top of the tree.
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

import com.zenbetra.miraclenight_android.R;

public final class FragmentOnboard2BBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgEntersleepBackground;

  @NonNull
  public final AppCompatImageView imgEntersleepGraph;

  @NonNull
  public final AppCompatTextView txtFrom;

  @NonNull
  public final AppCompatTextView txtPercent;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentOnboard2BBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgEntersleepBackground,
      @NonNull AppCompatImageView imgEntersleepGraph, @NonNull AppCompatTextView txtFrom,
      @NonNull AppCompatTextView txtPercent, @NonNull AppCompatTextView txtSubtitle,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgEntersleepBackground = imgEntersleepBackground;
    this.imgEntersleepGraph = imgEntersleepGraph;
    this.txtFrom = txtFrom;
    this.txtPercent = txtPercent;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboard2BBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attach and no parent-derived layout params; the three-argument form is
    // the one to use when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboard2BBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboard2_b, parent, false);
    if (attachToParent) {
      // Runs only after inflation succeeded and requires a non-null parent; inflate(inflater,
      // null, true) would fail here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboard2BBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Order matters only for the error message: with img_entersleep_graph and txt_from both
    // missing, the block stops at img_entersleep_graph, so that is the name reported.
    missingId: {
      id = R.id.img_entersleep_background;
      AppCompatImageView imgEntersleepBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgEntersleepBackground == null) {
        break missingId;
      }

      id = R.id.img_entersleep_graph;
      AppCompatImageView imgEntersleepGraph = ViewBindings.findChildViewById(rootView, id);
      if (imgEntersleepGraph == null) {
        break missingId;
      }

      id = R.id.txt_from;
      AppCompatTextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txt_percent;
      AppCompatTextView txtPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtPercent == null) {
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

      // Reached only after all six checks passed; the root cast is unchecked and needs the
      // layout's top element to be a ConstraintLayout.
      return new FragmentOnboard2BBinding((ConstraintLayout) rootView, imgEntersleepBackground,
          imgEntersleepGraph, txtFrom, txtPercent, txtSubtitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
