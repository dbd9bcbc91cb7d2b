/*
 * Binds the fragment_review layout to an object exposing its satisfied and unsatisfied text
 * buttons, main image and title as final fields. inflate turns the layout resource into views and
 * delegates to bind. bind searches under the given root for each id in turn and only constructs
 * the binding once all four are present. The root is kept separately and handed back by getRoot,
 * so a caller can place it in a container or return it as a fragment's view.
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

public final class FragmentReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSatisfied;

  @NonNull
  public final AppCompatTextView btnUnsatisfied;

  @NonNull
  public final AppCompatImageView imgMain;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Only bind calls this, so callers never get an instance with a missing view.
   */
  private FragmentReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSatisfied, @NonNull AppCompatTextView btnUnsatisfied,
      @NonNull AppCompatImageView imgMain, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnSatisfied = btnSatisfied;
    this.btnUnsatisfied = btnUnsatisfied;
    this.imgMain = imgMain;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind was given, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for it. Attaching is left to the check
    // below, so a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id for the error message.
    int id;
    // If btn_unsatisfied is the first id missing, id holds R.id.btn_unsatisfied when the break
    // fires, and the lookups for img_main and txt_title never run.
    missingId: {
      id = R.id.btn_satisfied;
      AppCompatTextView btnSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (btnSatisfied == null) {
        break missingId;
      }

      id = R.id.btn_unsatisfied;
      AppCompatTextView btnUnsatisfied = ViewBindings.findChildViewById(rootView, id);
      if (btnUnsatisfied == null) {
        break missingId;
      }

      id = R.id.img_main;
      AppCompatImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentReviewBinding((ConstraintLayout) rootView, btnSatisfied, btnUnsatisfied,
          imgMain, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the error thrown for a layout lacking a required child. Its message
    // carries the resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
