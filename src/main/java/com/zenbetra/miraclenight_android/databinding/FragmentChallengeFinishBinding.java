/*
 * Holds typed references to the five id-bearing views of the fragment_challenge_finish layout
 * under a ConstraintLayout root. The inflate overloads inflate that layout and pass it to bind.
 * bind checks each id in order and throws NullPointerException naming the first absent one. When
 * all five are found it builds the binding through the private constructor.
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

public final class FragmentChallengeFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnQuit;

  @NonNull
  public final AppCompatImageView imgMain;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtFail;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so bind is the only producer, and it supplies only non-null views.
   */
  private FragmentChallengeFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnQuit, @NonNull AppCompatImageView imgMain,
      @NonNull AppCompatTextView txtContent, @NonNull AppCompatTextView txtFail,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.imgMain = imgMain;
    this.txtContent = txtContent;
    this.txtFail = txtFail;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the addView below does it, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_challenge_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeFinishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break carries the missing view's id out of the block. If
    // txt_fail were absent, for example, the first three lookups pass and id ends as
    // R.id.txt_fail.
    missingId: {
      id = R.id.btn_quit;
      AppCompatImageView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.img_main;
      AppCompatImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.txt_content;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_fail;
      AppCompatTextView txtFail = ViewBindings.findChildViewById(rootView, id);
      if (txtFail == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type throws
      // ClassCastException here.
      return new FragmentChallengeFinishBinding((ConstraintLayout) rootView, btnQuit, imgMain,
          txtContent, txtFail, txtTitle);
    }
    // getResourceName converts the id from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
