/*
 * Inflates or wraps the onboard-after layout and resolves its two FrameLayouts, fragment_bottom
 * and fragment_full, once, so callers reach them as fields. Both inflate overloads end in bind,
 * which checks fragment_bottom first and either builds the binding or throws naming the first id
 * it could not find.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

/**
 * Holds the views of R.layout.activity_onboard_after: OnboardAfterActivity's screen: the page
 * container with the bottom button container over it. Every field is non-null because bind throws
 * before the constructor runs if any lookup fails.
 */
public final class ActivityOnboardAfterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentBottom;

  @NonNull
  public final FrameLayout fragmentFull;

  private ActivityOnboardAfterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentBottom, @NonNull FrameLayout fragmentFull) {
    this.rootView = rootView;
    this.fragmentBottom = fragmentBottom;
    this.fragmentFull = fragmentFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the concrete ConstraintLayout, narrowing ViewBinding's View so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityOnboardAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters; not attaching keeps inflate returning the root
    // rather than parent, and the addView below attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_onboard_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardAfterBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id holding the failed id; with both views
    // absent, fragment_bottom is the one named.
    missingId: {
      id = R.id.fragment_bottom;
      FrameLayout fragmentBottom = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBottom == null) {
        break missingId;
      }

      id = R.id.fragment_full;
      FrameLayout fragmentFull = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFull == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout.
      return new ActivityOnboardAfterBinding((ConstraintLayout) rootView, fragmentBottom,
          fragmentFull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
