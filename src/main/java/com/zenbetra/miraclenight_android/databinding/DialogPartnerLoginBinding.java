/*
 * Binds the dialog_partner_login layout, exposing a close button, two text views, an inner layout,
 * a middle image and a text view used as a button. inflate builds the tree, attaches it to a
 * parent only on request, and passes the result to bind. bind resolves the six children in order,
 * stops at the first absent one with a NullPointerException naming it, and otherwise builds an
 * instance whose fields all hold found views.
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

public final class DialogPartnerLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton closeFeedbackBtn;

  @NonNull
  public final AppCompatTextView explainTxt;

  @NonNull
  public final AppCompatTextView freeTxt;

  /**
   * Found by R.id.main_layout, an id the other dialog layouts here also use; each binding resolves
   * it only inside its own root.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatImageView middleImg;

  @NonNull
  public final AppCompatTextView useBtn;

  /**
   * Private, so a binding is only created through bind; explainTxt, freeTxt and useBtn share a
   * type, and their positional order must match bind's call.
   */
  private DialogPartnerLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton closeFeedbackBtn, @NonNull AppCompatTextView explainTxt,
      @NonNull AppCompatTextView freeTxt, @NonNull ConstraintLayout mainLayout,
      @NonNull AppCompatImageView middleImg, @NonNull AppCompatTextView useBtn) {
    this.rootView = rootView;
    this.closeFeedbackBtn = closeFeedbackBtn;
    this.explainTxt = explainTxt;
    this.freeTxt = freeTxt;
    this.mainLayout = mainLayout;
    this.middleImg = middleImg;
    this.useBtn = useBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartnerLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartnerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with false so layout params are built for it while attaching stays under
    // this method's control.
    View root = inflater.inflate(R.layout.dialog_partner_login, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartnerLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All six lookups run in field order; the first null leaves this block with id set to that
    // view's id.
    missingId: {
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

      // The last required child; when it is missing, id is R.id.use_btn and the message names
      // use_btn.
      id = R.id.use_btn;
      AppCompatTextView useBtn = ViewBindings.findChildViewById(rootView, id);
      if (useBtn == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogPartnerLoginBinding((ConstraintLayout) rootView, closeFeedbackBtn,
          explainTxt, freeTxt, mainLayout, middleImg, useBtn);
    }
    // Turns the numeric id into its full resource name from the root's resources so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
