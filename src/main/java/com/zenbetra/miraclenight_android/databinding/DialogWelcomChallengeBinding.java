/*
 * Gives typed, final references to the views of the dialog_welcom_challenge layout, so callers
 * need no lookups of their own. Either inflate overload builds the view tree and passes its root
 * to bind. bind searches for seven required views by id in a fixed order and constructs the
 * binding only when every one is found. The first absent id ends the search and raises an
 * exception that names that resource. Every reference is set once at construction, and getRoot
 * returns the tree's top view to be used as the dialog's content.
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

public final class DialogWelcomChallengeBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the given root to ConstraintLayout, so the layout's
   * outermost element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnMain;

  @NonNull
  public final AppCompatButton closeFeedbackBtn;

  @NonNull
  public final AppCompatTextView explainTxt;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatImageView middleImg;

  @NonNull
  public final AppCompatTextView txtEvent;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so an instance comes only from bind, after every argument has been checked to be
   * non-null.
   */
  private DialogWelcomChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnMain, @NonNull AppCompatButton closeFeedbackBtn,
      @NonNull AppCompatTextView explainTxt, @NonNull ConstraintLayout mainLayout,
      @NonNull AppCompatImageView middleImg, @NonNull AppCompatTextView txtEvent,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnMain = btnMain;
    this.closeFeedbackBtn = closeFeedbackBtn;
    this.explainTxt = explainTxt;
    this.mainLayout = mainLayout;
    this.middleImg = middleImg;
    this.txtEvent = txtEvent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelcomChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, so the root
    // keeps whatever the XML alone gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelcomChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: parent only supplies layout params here, and attaching
    // is done separately by addView below. If attachToParent is true, parent must be non-null, or
    // the addView call fails.
    View root = inflater.inflate(R.layout.dialog_welcom_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelcomChallengeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in alphabetical id order, which decides the reported id when several views are
    // missing.
    missingId: {
      id = R.id.btn_main;
      AppCompatButton btnMain = ViewBindings.findChildViewById(rootView, id);
      if (btnMain == null) {
        break missingId;
      }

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

      id = R.id.txt_event;
      AppCompatTextView txtEvent = ViewBindings.findChildViewById(rootView, id);
      if (txtEvent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new DialogWelcomChallengeBinding((ConstraintLayout) rootView, btnMain,
          closeFeedbackBtn, explainTxt, mainLayout, middleImg, txtEvent, txtTitle);
    }
    // Example: btn_main is present but close_feedback_btn is not. id still holds
    // R.id.close_feedback_btn when the block is left, so the message names that entry in the form
    // package:id/close_feedback_btn. The five later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
