/*
 * Wraps the text_challenge_explain layout, whose root is a LinearLayoutCompat and which exposes no
 * child views, so the binding holds only the root. inflate builds the view tree and bind wraps it
 * without any lookups.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zenbetra.miraclenight_android.R;

public final class TextChallengeExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private TextChallengeExplainBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TextChallengeExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextChallengeExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_challenge_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextChallengeExplainBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so a null root is rejected here explicitly, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a LinearLayoutCompat; a different view type throws
    // ClassCastException.
    return new TextChallengeExplainBinding((LinearLayoutCompat) rootView);
  }
}
