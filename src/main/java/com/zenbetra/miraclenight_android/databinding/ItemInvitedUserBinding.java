/*
 * Wraps item_invited_user, holding its ConstraintLayout root, the background_profile image and
 * three text views, txt_date, txt_nickname and txt_profile. The fields are final and set once by
 * the private constructor, which only bind calls, after every lookup succeeds. inflate inflates
 * without attaching, adds the view to the parent by hand on request, then delegates to bind. Both
 * entry points therefore apply the same checks.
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

public final class ItemInvitedUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundProfile;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtNickname;

  @NonNull
  public final AppCompatTextView txtProfile;

  private ItemInvitedUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundProfile, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtNickname, @NonNull AppCompatTextView txtProfile) {
    this.rootView = rootView;
    this.backgroundProfile = backgroundProfile;
    this.txtDate = txtDate;
    this.txtNickname = txtNickname;
    this.txtProfile = txtProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemInvitedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, because inflate with attaching on would
    // return the parent; adding the view below keeps root as the inflated item itself.
    View root = inflater.inflate(R.layout.item_invited_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitedUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run under rootView, and the first null result breaks out with id still set to that
      // view's id.
      id = R.id.background_profile;
      AppCompatImageView backgroundProfile = ViewBindings.findChildViewById(rootView, id);
      if (backgroundProfile == null) {
        break missingId;
      }

      id = R.id.txt_date;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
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

      return new ItemInvitedUserBinding((ConstraintLayout) rootView, backgroundProfile, txtDate,
          txtNickname, txtProfile);
    }
    // Turns the failing id into its resource name, for example R.id.txt_nickname when that is the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
