/*
 * Wraps the item_sleep_together layout, whose root is a ConstraintLayout, and exposes its image
 * view and four text views as final fields. Both inflate overloads end in bind. bind either
 * resolves every child by ID or throws naming the first absent view, so a returned binding always
 * has all five fields set. The fields are assigned once in the private constructor and never
 * change after that.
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

public final class ItemSleepTogetherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundProfile;

  @NonNull
  public final AppCompatTextView imgMe;

  @NonNull
  public final AppCompatTextView txtNickname;

  @NonNull
  public final AppCompatTextView txtProfile;

  @NonNull
  public final AppCompatTextView txtState;

  private ItemSleepTogetherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundProfile, @NonNull AppCompatTextView imgMe,
      @NonNull AppCompatTextView txtNickname, @NonNull AppCompatTextView txtProfile,
      @NonNull AppCompatTextView txtState) {
    this.rootView = rootView;
    this.backgroundProfile = backgroundProfile;
    this.imgMe = imgMe;
    this.txtNickname = txtNickname;
    this.txtProfile = txtProfile;
    this.txtState = txtState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepTogetherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is always done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sleep_together, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepTogetherBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed. For
      // example, if txt_profile is absent, the first three lookups succeed and id ends as
      // R.id.txt_profile.
      id = R.id.background_profile;
      AppCompatImageView backgroundProfile = ViewBindings.findChildViewById(rootView, id);
      if (backgroundProfile == null) {
        break missingId;
      }

      id = R.id.img_me;
      AppCompatTextView imgMe = ViewBindings.findChildViewById(rootView, id);
      if (imgMe == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      AppCompatTextView txtNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtNickname == null) {
        break missingId;
      }

      id = R.id.txt_profile;
      AppCompatTextView txtProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtProfile == null) {
        break missingId;
      }

      id = R.id.txt_state;
      AppCompatTextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ItemSleepTogetherBinding((ConstraintLayout) rootView, backgroundProfile, imgMe,
          txtNickname, txtProfile, txtState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
