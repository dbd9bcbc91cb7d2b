/*
 * Wraps the dialog_not_satisfied layout so callers can reach its close control, feedback text
 * button, main image, inner layout, comment field, explanation text and title without looking them
 * up. Both inflate overloads build the view tree and pass it to bind. bind finds all seven
 * children in a fixed order and calls the private constructor only after every one is found, so
 * each public field is set once and is non-null. If a child is missing, binding stops with an
 * exception that names the first absent id. getRoot returns the root, which bind has cast to
 * ConstraintLayout.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class DialogNotSatisfiedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnClose;

  @NonNull
  public final AppCompatTextView btnSendFeedback;

  @NonNull
  public final AppCompatImageView imgMain;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * The only editable view in this binding; it is typed as AppCompatEditText, so the layout
   * element with id txt_comment must be that type.
   */
  @NonNull
  public final AppCompatEditText txtComment;

  @NonNull
  public final AppCompatTextView txtExplain;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Only bind calls this, after all lookups succeed; the arguments are positional, and txtExplain
   * and txtTitle share a type, so swapping them would compile but bind the wrong views.
   */
  private DialogNotSatisfiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnClose, @NonNull AppCompatTextView btnSendFeedback,
      @NonNull AppCompatImageView imgMain, @NonNull ConstraintLayout mainLayout,
      @NonNull AppCompatEditText txtComment, @NonNull AppCompatTextView txtExplain,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSendFeedback = btnSendFeedback;
    this.imgMain = imgMain;
    this.mainLayout = mainLayout;
    this.txtComment = txtComment;
    this.txtExplain = txtExplain;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotSatisfiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotSatisfiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout params suited to parent
    // without adding the view; attaching is left to the check below.
    View root = inflater.inflate(R.layout.dialog_not_satisfied, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotSatisfiedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the view that
    // was not found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.btn_close;
      ConstraintLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_sendFeedback;
      AppCompatTextView btnSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFeedback == null) {
        break missingId;
      }

      id = R.id.img_main;
      AppCompatImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      AppCompatEditText txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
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

      // Reached only when all seven lookups returned non-null.
      return new DialogNotSatisfiedBinding((ConstraintLayout) rootView, btnClose, btnSendFeedback,
          imgMain, mainLayout, txtComment, txtExplain, txtTitle);
    }
    // Example: if txt_comment is absent, id still holds R.id.txt_comment, and the message ends
    // with the full resource name, in the form com.zenbetra.miraclenight_android:id/txt_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
