/*
 * Gives typed access to the fragment_basicinfo_progress layout: a layout_progress
 * LinearLayoutCompat and four image views, progress_1 to progress_4, under a ConstraintLayout
 * root. The inflate overloads build the tree and pass its root to bind. bind looks up the five
 * children in order and builds the instance only when all are present; otherwise it throws naming
 * the first missing id.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class FragmentBasicinfoProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutProgress;

  /**
   * The four progress fields share one type and differ only by the id each was found under in
   * bind.
   */
  @NonNull
  public final AppCompatImageView progress1;

  @NonNull
  public final AppCompatImageView progress2;

  @NonNull
  public final AppCompatImageView progress3;

  @NonNull
  public final AppCompatImageView progress4;

  /**
   * The four image parameters share a type, so their order must match the call in bind; a swap
   * would compile but misassign fields.
   */
  private FragmentBasicinfoProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat layoutProgress, @NonNull AppCompatImageView progress1,
      @NonNull AppCompatImageView progress2, @NonNull AppCompatImageView progress3,
      @NonNull AppCompatImageView progress4) {
    this.rootView = rootView;
    this.layoutProgress = layoutProgress;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progress4 = progress4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicinfoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicinfoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_basicinfo_progress, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicinfoProgressBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the missing view's id. The order
    // is layout_progress, then progress_1 to progress_4.
    missingId: {
      id = R.id.layout_progress;
      LinearLayoutCompat layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.progress_1;
      AppCompatImageView progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress_2;
      AppCompatImageView progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress_3;
      AppCompatImageView progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.progress_4;
      AppCompatImageView progress4 = ViewBindings.findChildViewById(rootView, id);
      if (progress4 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentBasicinfoProgressBinding((ConstraintLayout) rootView, layoutProgress,
          progress1, progress2, progress3, progress4);
    }
    // Example: if progress_3 is absent, id holds R.id.progress_3 and the message ends with
    // id/progress_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
