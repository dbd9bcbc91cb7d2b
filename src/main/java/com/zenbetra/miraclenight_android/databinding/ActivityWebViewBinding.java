/*
 * Wraps the activity_web_view layout: it inflates the layout or takes an already inflated root,
 * looks up three child views by id, and keeps them in final fields next to the ConstraintLayout
 * root. Both inflate overloads end in bind, which returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView blackBackground;

  @NonNull
  public final AppCompatImageView btnQuit;

  @NonNull
  public final WebView wView;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView blackBackground, @NonNull AppCompatImageView btnQuit,
      @NonNull WebView wView) {
    this.rootView = rootView;
    this.blackBackground = blackBackground;
    this.btnQuit = btnQuit;
    this.wView = wView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout's own root rather than the
    // parent; parent still supplies layout params, and attaching is done by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.black_background;
      AppCompatImageView blackBackground = ViewBindings.findChildViewById(rootView, id);
      if (blackBackground == null) {
        break missingId;
      }

      id = R.id.btn_quit;
      AppCompatImageView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.wView;
      WebView wView = ViewBindings.findChildViewById(rootView, id);
      if (wView == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((ConstraintLayout) rootView, blackBackground, btnQuit,
          wView);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // gives the package:type/entry form, so a missing btn_quit yields a name ending in
    // id/btn_quit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
