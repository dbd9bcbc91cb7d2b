/*
 * Inflates the fragment_magazine layout and binds its two required children, an image view and a
 * WebView, to final fields beside the root ConstraintLayout. bind checks black_background before
 * wView and throws, naming the first one missing. The WebView is only exposed, with no settings or
 * content applied in this class.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class FragmentMagazineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView blackBackground;

  @NonNull
  public final WebView wView;

  private FragmentMagazineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView blackBackground, @NonNull WebView wView) {
    this.rootView = rootView;
    this.blackBackground = blackBackground;
    this.wView = wView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout's own root; attaching to the parent,
    // if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_magazine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMagazineBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the exception below can name it; if wView is missing,
    // id ends as R.id.wView.
    int id;
    missingId: {
      id = R.id.black_background;
      AppCompatImageView blackBackground = ViewBindings.findChildViewById(rootView, id);
      if (blackBackground == null) {
        break missingId;
      }

      id = R.id.wView;
      WebView wView = ViewBindings.findChildViewById(rootView, id);
      if (wView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMagazineBinding((ConstraintLayout) rootView, blackBackground, wView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
