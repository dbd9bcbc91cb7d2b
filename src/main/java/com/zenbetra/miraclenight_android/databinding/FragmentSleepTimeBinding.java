/*
 * Holds typed references to the views of the sleep-time fragment layout, so callers need no
 * repeated id lookups. Both inflate overloads end in bind. bind looks up four required child views
 * by id in a fixed order under the root, and fails fast with the name of the first one that is
 * absent. The root must be a ConstraintLayout and each found view must match its field's declared
 * type, or a ClassCastException is thrown. All fields are final, so a binding never changes once
 * built.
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

import com.zenbetra.miraclenight_android.B_SleepTime.CustomTimePicker;
import com.zenbetra.miraclenight_android.R;

public final class FragmentSleepTimeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnStart;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final AppCompatTextView leftSleepTimeText;

  /**
   * Typed as the app's own CustomTimePicker, so the layout's time_picker element must be that
   * class or a subclass of it.
   */
  @NonNull
  public final CustomTimePicker timePicker;

  private FragmentSleepTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnStart, @NonNull AppCompatTextView infoText,
      @NonNull AppCompatTextView leftSleepTimeText, @NonNull CustomTimePicker timePicker) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.infoText = infoText;
    this.leftSleepTimeText = leftSleepTimeText;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not the
    // parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_sleep_time, parent, false);
    // Passing true with a null parent throws NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_start;
      AppCompatTextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.info_text;
      AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.left_sleep_time_text;
      AppCompatTextView leftSleepTimeText = ViewBindings.findChildViewById(rootView, id);
      if (leftSleepTimeText == null) {
        break missingId;
      }

      id = R.id.time_picker;
      CustomTimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a missing child is reported
      // before a wrong root type.
      return new FragmentSleepTimeBinding((ConstraintLayout) rootView, btnStart, infoText,
          leftSleepTimeText, timePicker);
    }
    // Example: if btn_start and info_text are found but left_sleep_time_text is not, id still
    // holds R.id.left_sleep_time_text, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
