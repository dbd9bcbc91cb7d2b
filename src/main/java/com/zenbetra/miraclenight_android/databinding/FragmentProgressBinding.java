/*
 * Binds the progress layout to a ConstraintLayout guideline and a page-number text view under a
 * ConstraintLayout root. The inflate overloads create the view and pass it to bind, which finds
 * both children by id and throws, naming the first one absent.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class FragmentProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although a Guideline only positions other views, it is bound like any other child, so its id
   * must exist in the layout or bind fails.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final AppCompatTextView numPage;

  private FragmentProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine1, @NonNull AppCompatTextView numPage) {
    this.rootView = rootView;
    this.guideLine1 = guideLine1;
    this.numPage = numPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens afterwards so that bind receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_progress, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guide_line_1;
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.num_page;
      AppCompatTextView numPage = ViewBindings.findChildViewById(rootView, id);
      if (numPage == null) {
        break missingId;
      }

      return new FragmentProgressBinding((ConstraintLayout) rootView, guideLine1, numPage);
    }
    // If guide_line_1 is missing, num_page is never looked up and the message names guide_line_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
