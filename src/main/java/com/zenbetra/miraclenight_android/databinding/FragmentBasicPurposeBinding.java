/*
 * Gives typed access to the fragment_basic_purpose layout: a btn_complete text view, two
 * Guidelines, a RecyclerView, and subtitle and title text views on a ConstraintLayout root. The
 * inflate overloads build the tree and pass its root to bind. bind resolves each child by id and
 * creates the instance only if all six are present; otherwise it throws a NullPointerException
 * naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class FragmentBasicPurposeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnComplete;

  /**
   * Guidelines are required fields too, so removing either one from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  /**
   * Only the RecyclerView itself is held here; its adapter and layout manager are not set anywhere
   * in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentBasicPurposeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnComplete, @NonNull Guideline guideLine1,
      @NonNull Guideline guideLine2, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView txtSubtitle, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.recyclerView = recyclerView;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_basic_purpose, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicPurposeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it holding the id that was not found.
    // The order is btn_complete, guide_line_1, guide_line_2, recyclerView, txt_subtitle,
    // txt_title.
    missingId: {
      id = R.id.btn_complete;
      AppCompatTextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.guide_line_1;
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.guide_line_2;
      Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine2 == null) {
        break missingId;
      }

      // This id is camel case, unlike the others, so the layout must use exactly recyclerView for
      // the lookup to match.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentBasicPurposeBinding((ConstraintLayout) rootView, btnComplete, guideLine1,
          guideLine2, recyclerView, txtSubtitle, txtTitle);
    }
    // Example: if guide_line_2 is missing, id is R.id.guide_line_2, and the message ends with
    // id/guide_line_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
