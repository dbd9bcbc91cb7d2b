/*
 * Wraps item_me_wakeup: a ConstraintLayout root, the background_profile image view and five text
 * views, txt_date, txt_nickname, txt_profile, txt_sleep_time and txt_success. The first four ids
 * match those used by ItemInvitedUserBinding, and each lookup is scoped to this binding's own
 * rootView. bind checks the six ids in declaration order and throws on the first miss, so a
 * constructed binding always holds six non-null views.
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

public final class ItemMeWakeupBinding implements ViewBinding {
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

  @NonNull
  public final AppCompatTextView txtSleepTime;

  @NonNull
  public final AppCompatTextView txtSuccess;

  /**
   * Private, so instances come only from bind, which passes each view after checking that it is
   * non-null.
   */
  private ItemMeWakeupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundProfile, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtNickname, @NonNull AppCompatTextView txtProfile,
      @NonNull AppCompatTextView txtSleepTime, @NonNull AppCompatTextView txtSuccess) {
    this.rootView = rootView;
    this.backgroundProfile = backgroundProfile;
    this.txtDate = txtDate;
    this.txtNickname = txtNickname;
    this.txtProfile = txtProfile;
    this.txtSleepTime = txtSleepTime;
    this.txtSuccess = txtSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeWakeupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeWakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off, as the other item bindings do, so the returned view is the item
    // root rather than parent.
    View root = inflater.inflate(R.layout.item_me_wakeup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeWakeupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      // The last two checks cover views that the invited-user item does not look up; a miss here
      // reports txt_sleep_time.
      id = R.id.txt_sleep_time;
      AppCompatTextView txtSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSleepTime == null) {
        break missingId;
      }

      id = R.id.txt_success;
      AppCompatTextView txtSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccess == null) {
        break missingId;
      }

      // All six lookups succeeded; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new ItemMeWakeupBinding((ConstraintLayout) rootView, backgroundProfile, txtDate,
          txtNickname, txtProfile, txtSleepTime, txtSuccess);
    }
    // id names the first missing view in order, so if txt_date and txt_success were both missing,
    // only txt_date is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
