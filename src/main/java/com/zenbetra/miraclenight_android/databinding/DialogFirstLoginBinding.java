/*
 * Gives typed access to the views of the dialog_first_login layout: two AppCompatButtons, two
 * AppCompatTextViews, two AppCompatImageViews and a ConstraintLayout. Both inflate overloads build
 * the view tree and hand its root to bind, which looks up seven descendants by ID in a fixed
 * order. A binding is constructed only when all seven are found. Otherwise the first missing ID is
 * turned into its resource name and reported in a NullPointerException.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class DialogFirstLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton closeFeedbackBtn;

  @NonNull
  public final AppCompatTextView explainTxt;

  @NonNull
  public final AppCompatTextView freeTxt;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatImageView middleImg;

  @NonNull
  public final AppCompatImageView titleImg;

  @NonNull
  public final AppCompatButton useBtn;

  /**
   * Private; bind is its only caller, so every field is known to be non-null by the time it is
   * set.
   */
  private DialogFirstLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton closeFeedbackBtn, @NonNull AppCompatTextView explainTxt,
      @NonNull AppCompatTextView freeTxt, @NonNull ConstraintLayout mainLayout,
      @NonNull AppCompatImageView middleImg, @NonNull AppCompatImageView titleImg,
      @NonNull AppCompatButton useBtn) {
    this.rootView = rootView;
    this.closeFeedbackBtn = closeFeedbackBtn;
    this.explainTxt = explainTxt;
    this.freeTxt = freeTxt;
    this.mainLayout = mainLayout;
    this.middleImg = middleImg;
    this.titleImg = titleImg;
    this.useBtn = useBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view given to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogFirstLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so inflate returns the inflated root; when the flag is true,
    // addView attaches that root to the parent afterwards.
    View root = inflater.inflate(R.layout.dialog_first_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error below can name the missing view.
    int id;
    missingId: {
      // The search covers only views below rootView, so the root's own ID is never matched by
      // these lookups.
      id = R.id.close_feedback_btn;
      AppCompatButton closeFeedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeFeedbackBtn == null) {
        break missingId;
      }

      id = R.id.explain_txt;
      AppCompatTextView explainTxt = ViewBindings.findChildViewById(rootView, id);
      if (explainTxt == null) {
        break missingId;
      }

      id = R.id.free_txt;
      AppCompatTextView freeTxt = ViewBindings.findChildViewById(rootView, id);
      if (freeTxt == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.middle_img;
      AppCompatImageView middleImg = ViewBindings.findChildViewById(rootView, id);
      if (middleImg == null) {
        break missingId;
      }

      id = R.id.title_img;
      AppCompatImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.use_btn;
      AppCompatButton useBtn = ViewBindings.findChildViewById(rootView, id);
      if (useBtn == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root is cast rather than searched, so it must be a
      // ConstraintLayout.
      return new DialogFirstLoginBinding((ConstraintLayout) rootView, closeFeedbackBtn, explainTxt,
          freeTxt, mainLayout, middleImg, titleImg, useBtn);
    }
    // Example: if close_feedback_btn through middle_img resolve but title_img does not, id holds
    // R.id.title_img, use_btn is never searched, and only title_img is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
