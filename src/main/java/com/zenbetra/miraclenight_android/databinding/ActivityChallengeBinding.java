/*
 * Inflates or wraps the challenge layout and resolves its single FrameLayout, fragment_challenge.
 * Both inflate overloads end in bind, which either builds the binding from the root and that
 * container or throws naming the id it could not find.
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
 * Holds the views of R.layout.activity_challenge: ChallengeActivity's screen: the container of the
 * challenge pages. Every field is non-null because bind throws before the constructor runs if any
 * lookup fails.
 */
public final class ActivityChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentChallenge;

  private ActivityChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentChallenge) {
    this.rootView = rootView;
    this.fragmentChallenge = fragmentChallenge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes are not turned into LayoutParams; the
    // code that adds the root must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false keeps inflate returning the root for bind while still giving it the
    // parent's layout parameters; addView then attaches it when asked.
    View root = inflater.inflate(R.layout.activity_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always means fragment_challenge is missing from the inflated
    // tree.
    missingId: {
      id = R.id.fragment_challenge;
      FrameLayout fragmentChallenge = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChallenge == null) {
        break missingId;
      }

      return new ActivityChallengeBinding((ConstraintLayout) rootView, fragmentChallenge);
    }
    // The full resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
