/*
 * Binds the dialog_one_button layout and gives typed access to a confirm text button, an image
 * view with id guideline, a content text and a title. Each inflate path hands the new tree to
 * bind. bind finds the four children in order and builds the binding only if all of them exist;
 * otherwise it throws with the full name of the first id it could not find.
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

public final class DialogOneButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnConfirm;

  /**
   * Bound as an AppCompatImageView, so the layout element with this id must be that type or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView guideline;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogOneButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnConfirm, @NonNull AppCompatImageView guideline,
      @NonNull AppCompatTextView txtContent, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.guideline = guideline;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent; the caller adds the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout params; attaching happens only if requested below,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_one_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup jumps past the return to the exception below, with id still holding the id
    // that failed; only the first missing view is reported.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.guideline;
      AppCompatImageView guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.txt_content;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a missing child is reported
      // before any cast problem.
      return new DialogOneButtonBinding((ConstraintLayout) rootView, btnConfirm, guideline,
          txtContent, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: without txt_content, the message names that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
