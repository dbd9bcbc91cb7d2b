/*
 * Inflates or wraps the alarm layout and resolves its two child views once, so callers reach them
 * as fields. Both inflate overloads end in bind, which looks up btn_wake, then txt_wake_time, and
 * either builds the binding or throws naming the first id it could not find.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

/**
 * Holds the views of R.layout.activity_alarm: AlarmActivity's screen: the wake time and the button
 * that stops the alarm. Every field is non-null because bind throws before the constructor runs if
 * any lookup fails.
 */
public final class ActivityAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnWake;

  @NonNull
  public final AppCompatTextView txtWakeTime;

  private ActivityAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnWake, @NonNull AppCompatTextView txtWakeTime) {
    this.rootView = rootView;
    this.btnWake = btnWake;
    this.txtWakeTime = txtWakeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout parameters while inflate still returns the
    // root itself, which bind needs; a true attachToParent then requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id holding the
    // id that failed.
    missingId: {
      id = R.id.btn_wake;
      AppCompatTextView btnWake = ViewBindings.findChildViewById(rootView, id);
      if (btnWake == null) {
        break missingId;
      }

      id = R.id.txt_wake_time;
      AppCompatTextView txtWakeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtWakeTime == null) {
        break missingId;
      }

      return new ActivityAlarmBinding((ConstraintLayout) rootView, btnWake, txtWakeTime);
    }
    // getResourceName gives the id's full resource name for the message; with both views absent,
    // btn_wake is named since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
