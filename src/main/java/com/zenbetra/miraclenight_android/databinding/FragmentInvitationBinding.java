/*
 * Inflates the fragment_invitation layout and binds its eight required children, a mix of text and
 * image views, to final fields beside the root ConstraintLayout. The inflate overloads differ only
 * in whether a parent supplies layout params and whether the root is added to it, and both hand
 * the root to bind. bind resolves ids in a fixed order and throws NullPointerException naming the
 * first id not found, so callers receive either a complete binding or none.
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

public final class FragmentInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnInvitedList;

  /**
   * Declared as an image view. findChildViewById returns a generic type, so if the view with this
   * id is of another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView btnQuit;

  @NonNull
  public final AppCompatTextView btnSend;

  @NonNull
  public final AppCompatImageView guideLine;

  @NonNull
  public final AppCompatImageView imgCircle;

  @NonNull
  public final AppCompatTextView txtCoupon;

  @NonNull
  public final AppCompatTextView txtInvitationCount;

  @NonNull
  public final AppCompatTextView txtLimit;

  private FragmentInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnInvitedList, @NonNull AppCompatImageView btnQuit,
      @NonNull AppCompatTextView btnSend, @NonNull AppCompatImageView guideLine,
      @NonNull AppCompatImageView imgCircle, @NonNull AppCompatTextView txtCoupon,
      @NonNull AppCompatTextView txtInvitationCount, @NonNull AppCompatTextView txtLimit) {
    this.rootView = rootView;
    this.btnInvitedList = btnInvitedList;
    this.btnQuit = btnQuit;
    this.btnSend = btnSend;
    this.guideLine = guideLine;
    this.imgCircle = imgCircle;
    this.txtCoupon = txtCoupon;
    this.txtInvitationCount = txtInvitationCount;
    this.txtLimit = txtLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no container: no parent, no layout params from one, and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invitation, parent, false);
    // Adds the root as the parent's last child only after inflation; a null parent here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit: each failed lookup breaks out with id still set to the
    // id just tried, skipping the constructor call. For example, a missing guide_line leaves id as
    // R.id.guide_line after btn_invited_list, btn_quit and btn_send were found.
    missingId: {
      id = R.id.btn_invited_list;
      AppCompatTextView btnInvitedList = ViewBindings.findChildViewById(rootView, id);
      if (btnInvitedList == null) {
        break missingId;
      }

      id = R.id.btn_quit;
      AppCompatImageView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AppCompatTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.guide_line;
      AppCompatImageView guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.img_circle;
      AppCompatImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.txt_coupon;
      AppCompatTextView txtCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtCoupon == null) {
        break missingId;
      }

      id = R.id.txt_invitation_count;
      AppCompatTextView txtInvitationCount = ViewBindings.findChildViewById(rootView, id);
      if (txtInvitationCount == null) {
        break missingId;
      }

      id = R.id.txt_limit;
      AppCompatTextView txtLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtLimit == null) {
        break missingId;
      }

      return new FragmentInvitationBinding((ConstraintLayout) rootView, btnInvitedList, btnQuit,
          btnSend, guideLine, imgCircle, txtCoupon, txtInvitationCount, txtLimit);
    }
    // Only reached after a break; the resource name of the failed id makes the message readable
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
