/*
 * Wraps an inflated item_archive_status layout, giving typed access to its image view and its text
 * view under a ConstraintLayout root. Inflation goes through inflate, which delegates to bind.
 * bind can also be called directly on a view inflated from the same layout elsewhere.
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

public final class ItemArchiveStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView circleBtn;

  @NonNull
  public final AppCompatTextView noteTxt;

  private ItemArchiveStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView circleBtn, @NonNull AppCompatTextView noteTxt) {
    this.rootView = rootView;
    this.circleBtn = circleBtn;
    this.noteTxt = noteTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArchiveStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArchiveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_archive_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up circleBtn, then noteTxt. If circleBtn is missing, the error names circleBtn even when
   * noteTxt is missing too, because the search stops at the first failure.
   */
  @NonNull
  public static ItemArchiveStatusBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.circleBtn;
      AppCompatImageView circleBtn = ViewBindings.findChildViewById(rootView, id);
      if (circleBtn == null) {
        break missingId;
      }

      id = R.id.noteTxt;
      AppCompatTextView noteTxt = ViewBindings.findChildViewById(rootView, id);
      if (noteTxt == null) {
        break missingId;
      }

      return new ItemArchiveStatusBinding((ConstraintLayout) rootView, circleBtn, noteTxt);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // That call itself throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
