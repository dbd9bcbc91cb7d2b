/*
 * Inflates or wraps the microphone-permission layout and resolves its one AppCompatTextView,
 * mic_permission_btn. Both inflate overloads end in bind, which either builds the binding from the
 * ConstraintLayout root and that view or throws naming the id it could not find.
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
 * Holds the views of R.layout.activity_mic_permission: AlertMicPermissionActivity's screen: the
 * explanation and the button to the app settings. Every field is non-null because bind throws
 * before the constructor runs if any lookup fails.
 */
public final class ActivityMicPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView micPermissionBtn;

  private ActivityMicPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView micPermissionBtn) {
    this.rootView = rootView;
    this.micPermissionBtn = micPermissionBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes yield no LayoutParams; whoever adds the root
    // must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate makes it return the root rather than parent, while parent still
    // supplies layout parameters; addView attaches when requested.
    View root = inflater.inflate(R.layout.activity_mic_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mic_permission_btn;
      // A view with this id that is not an AppCompatTextView fails this assignment with
      // ClassCastException.
      AppCompatTextView micPermissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (micPermissionBtn == null) {
        break missingId;
      }

      return new ActivityMicPermissionBinding((ConstraintLayout) rootView, micPermissionBtn);
    }
    // The missing id's full resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
