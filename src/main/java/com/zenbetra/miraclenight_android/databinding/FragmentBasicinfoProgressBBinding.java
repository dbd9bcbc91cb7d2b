/*
 * Gives typed access to the fragment_basicinfo_progress_b layout: a btn_back image view, a
 * layout_progress LinearLayoutCompat, and nine image views, progress_1 to progress_9, under a
 * ConstraintLayout root. The inflate overloads build the tree and pass its root to bind. bind
 * makes eleven lookups in a fixed order and creates the instance only if every view is found;
 * otherwise it throws naming the first missing id. Compared with the four-image progress binding,
 * this one adds the back button and five more images.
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

public final class FragmentBasicinfoProgressBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btn_back is an image view, not a button class, so any click handling has to be attached to it
   * by callers.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayoutCompat layoutProgress;

  /**
   * The nine progress fields share one type and are told apart only by the id each was found
   * under.
   */
  @NonNull
  public final AppCompatImageView progress1;

  @NonNull
  public final AppCompatImageView progress2;

  @NonNull
  public final AppCompatImageView progress3;

  @NonNull
  public final AppCompatImageView progress4;

  @NonNull
  public final AppCompatImageView progress5;

  @NonNull
  public final AppCompatImageView progress6;

  @NonNull
  public final AppCompatImageView progress7;

  @NonNull
  public final AppCompatImageView progress8;

  @NonNull
  public final AppCompatImageView progress9;

  /**
   * Ten of the eleven view parameters are AppCompatImageView, so a swapped argument compiles but
   * puts the wrong image in a field. The order must match bind's constructor call.
   */
  private FragmentBasicinfoProgressBBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull LinearLayoutCompat layoutProgress,
      @NonNull AppCompatImageView progress1, @NonNull AppCompatImageView progress2,
      @NonNull AppCompatImageView progress3, @NonNull AppCompatImageView progress4,
      @NonNull AppCompatImageView progress5, @NonNull AppCompatImageView progress6,
      @NonNull AppCompatImageView progress7, @NonNull AppCompatImageView progress8,
      @NonNull AppCompatImageView progress9) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutProgress = layoutProgress;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progress4 = progress4;
    this.progress5 = progress5;
    this.progress6 = progress6;
    this.progress7 = progress7;
    this.progress8 = progress8;
    this.progress9 = progress9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicinfoProgressBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicinfoProgressBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than parent. parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_basicinfo_progress_b, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicinfoProgressBBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so after a break it holds the id of the view that was not
    // found. The lookups run btn_back, layout_progress, then progress_1 through progress_9.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      LinearLayoutCompat layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      // Each progress image is searched for from rootView, not from layoutProgress, so the lookup
      // does not depend on layoutProgress having been found as its container.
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

      id = R.id.progress_5;
      AppCompatImageView progress5 = ViewBindings.findChildViewById(rootView, id);
      if (progress5 == null) {
        break missingId;
      }

      id = R.id.progress_6;
      AppCompatImageView progress6 = ViewBindings.findChildViewById(rootView, id);
      if (progress6 == null) {
        break missingId;
      }

      id = R.id.progress_7;
      AppCompatImageView progress7 = ViewBindings.findChildViewById(rootView, id);
      if (progress7 == null) {
        break missingId;
      }

      id = R.id.progress_8;
      AppCompatImageView progress8 = ViewBindings.findChildViewById(rootView, id);
      if (progress8 == null) {
        break missingId;
      }

      id = R.id.progress_9;
      AppCompatImageView progress9 = ViewBindings.findChildViewById(rootView, id);
      if (progress9 == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentBasicinfoProgressBBinding((ConstraintLayout) rootView, btnBack,
          layoutProgress, progress1, progress2, progress3, progress4, progress5, progress6,
          progress7, progress8, progress9);
    }
    // Example: if progress_5 and progress_8 are both absent, the block breaks at progress_5, so
    // the message names progress_5 and progress_8 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
