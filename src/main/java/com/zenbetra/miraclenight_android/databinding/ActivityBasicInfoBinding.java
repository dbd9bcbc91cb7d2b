/*
 * Inflates or wraps the basic-info layout and resolves its two FrameLayouts once, so callers reach
 * them as fields. Both inflate overloads end in bind, which looks up layout_basicinfo_body before
 * layout_basicinfo_progress and builds the binding only when both are found, otherwise throwing
 * with the first missing id.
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

import com.zenbetra.miraclenight_android.R;

/**
 * Holds the views of R.layout.activity_basic_info: BasicInfoActivity's screen: the progress bar
 * container above the body container. Every field is non-null because bind throws before the
 * constructor runs if any lookup fails.
 */
public final class ActivityBasicInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutBasicinfoBody;

  @NonNull
  public final FrameLayout layoutBasicinfoProgress;

  private ActivityBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutBasicinfoBody, @NonNull FrameLayout layoutBasicinfoProgress) {
    this.rootView = rootView;
    this.layoutBasicinfoBody = layoutBasicinfoBody;
    this.layoutBasicinfoProgress = layoutBasicinfoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the concrete ConstraintLayout rather than View, so callers need no cast for the
    // root.
    return rootView;
  }

  @NonNull
  public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters yet
    // returns the root, not the parent; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_basic_info, parent, false);
    // attachToParent true is only valid with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicInfoBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks to the code after this block, leaving id set to the id
    // that failed.
    missingId: {
      id = R.id.layout_basicinfo_body;
      FrameLayout layoutBasicinfoBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicinfoBody == null) {
        break missingId;
      }

      id = R.id.layout_basicinfo_progress;
      FrameLayout layoutBasicinfoProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicinfoProgress == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a ConstraintLayout.
      return new ActivityBasicInfoBinding((ConstraintLayout) rootView, layoutBasicinfoBody,
          layoutBasicinfoProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
