/*
 * Binds the pause-sleep layout to a background image, a start text button and an explanatory text
 * view under a ConstraintLayout root. Both inflate overloads end in bind, which resolves the three
 * children by id in order and throws, naming the first one absent.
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

public final class FragmentPauseSleepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundBlock;

  @NonNull
  public final AppCompatTextView btnStart;

  @NonNull
  public final AppCompatTextView txtExplain;

  private FragmentPauseSleepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundBlock, @NonNull AppCompatTextView btnStart,
      @NonNull AppCompatTextView txtExplain) {
    this.rootView = rootView;
    this.backgroundBlock = backgroundBlock;
    this.btnStart = btnStart;
    this.txtExplain = txtExplain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPauseSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPauseSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that it returns the layout root, not the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_pause_sleep, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPauseSleepBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.background_block;
      AppCompatImageView backgroundBlock = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBlock == null) {
        break missingId;
      }

      id = R.id.btn_start;
      AppCompatTextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.txt_explain;
      AppCompatTextView txtExplain = ViewBindings.findChildViewById(rootView, id);
      if (txtExplain == null) {
        break missingId;
      }

      // Casting the root means bind only works on a view whose top element is a ConstraintLayout.
      return new FragmentPauseSleepBinding((ConstraintLayout) rootView, backgroundBlock, btnStart,
          txtExplain);
    }
    // id holds the lookup that failed: with background_block present and btn_start absent, the
    // message names btn_start and txt_explain is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
