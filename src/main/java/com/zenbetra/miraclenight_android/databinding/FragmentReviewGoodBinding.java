/*
 * Gives typed access to the views of the fragment_review_good layout: two text buttons, a main
 * image, an explanation and a title. inflate creates the views from the layout resource and always
 * routes them through bind. bind checks five ids one after another and builds the instance only
 * when none is missing. Each public field is set once in the private constructor and never
 * reassigned, so a binding stays tied to the tree it was made from.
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

public final class FragmentReviewGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnReview;

  @NonNull
  public final AppCompatTextView btnSkip;

  @NonNull
  public final AppCompatImageView imgMain;

  @NonNull
  public final AppCompatTextView txtExplain;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private and called only after bind has found all five views, so no field can be null.
   */
  private FragmentReviewGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnReview, @NonNull AppCompatTextView btnSkip,
      @NonNull AppCompatImageView imgMain, @NonNull AppCompatTextView txtExplain,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnReview = btnReview;
    this.btnSkip = btnSkip;
    this.imgMain = imgMain;
    this.txtExplain = txtExplain;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The ConstraintLayout root stored at bind time; it is what callers attach or return as the
    // fragment's view.
    return rootView;
  }

  @NonNull
  public static FragmentReviewGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the value returned is the inflated root itself. When
    // attachToParent is true, it is added to the parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_review_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewGoodBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id for the error message.
    int id;
    // Ids are tried in field order. If btn_review and txt_title were both missing, only btn_review
    // would be reported, since the first break leaves the block.
    missingId: {
      id = R.id.btn_review;
      AppCompatTextView btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.img_main;
      AppCompatImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.txt_explain;
      AppCompatTextView txtExplain = ViewBindings.findChildViewById(rootView, id);
      if (txtExplain == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentReviewGoodBinding((ConstraintLayout) rootView, btnReview, btnSkip, imgMain,
          txtExplain, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the id through getResourceName, for example one ending in id/btn_skip when
    // that button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
