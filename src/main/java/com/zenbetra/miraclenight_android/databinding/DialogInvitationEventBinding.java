/*
 * Gives typed access to the views of the dialog_invitation_event layout, including two
 * AppCompatTextViews under separate explain IDs. Whichever inflate overload is used, the root
 * reaches bind, which searches beneath it for seven IDs in a fixed order. The private constructor
 * runs only after every search succeeds, so no public field is ever null. The first failed search
 * ends bind with a NullPointerException naming that ID.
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

/**
 * All fields are final and assigned once, tying the binding to a single inflated tree.
 */
public final class DialogInvitationEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCheck;

  /**
   * Typed as ConstraintLayout rather than a button class, so the view under btn_close must be a
   * ConstraintLayout for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout btnClose;

  @NonNull
  public final AppCompatImageView imgMain;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView txtExplain;

  @NonNull
  public final AppCompatTextView txtExplain2;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogInvitationEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCheck, @NonNull ConstraintLayout btnClose,
      @NonNull AppCompatImageView imgMain, @NonNull ConstraintLayout mainLayout,
      @NonNull AppCompatTextView txtExplain, @NonNull AppCompatTextView txtExplain2,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnClose = btnClose;
    this.imgMain = imgMain;
    this.mainLayout = mainLayout;
    this.txtExplain = txtExplain;
    this.txtExplain2 = txtExplain2;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogInvitationEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the inflated root itself; addView below attaches it only
    // when the flag is set.
    View root = inflater.inflate(R.layout.dialog_invitation_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationEventBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_check;
      AppCompatButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ConstraintLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      id = R.id.txt_explain;
      AppCompatTextView txtExplain = ViewBindings.findChildViewById(rootView, id);
      if (txtExplain == null) {
        break missingId;
      }

      // txt_explain2 is a distinct ID from txt_explain, so the layout needs a separate view for
      // each.
      id = R.id.txt_explain2;
      AppCompatTextView txtExplain2 = ViewBindings.findChildViewById(rootView, id);
      if (txtExplain2 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found; a root of any class other than
      // ConstraintLayout makes this cast throw ClassCastException.
      return new DialogInvitationEventBinding((ConstraintLayout) rootView, btnCheck, btnClose,
          imgMain, mainLayout, txtExplain, txtExplain2, txtTitle);
    }
    // Example: with btn_check and btn_close found but img_main absent, id holds R.id.img_main at
    // the break, the four later lookups are skipped, and the message names img_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
