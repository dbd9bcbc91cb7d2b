/*
 * Binds the fragment_onboard1 layout's two image views and three text views into public final
 * fields. The inflate overloads create the view tree and delegate to bind, the single place where
 * instances are built. bind resolves each child by id, in field order, and exits to a
 * NullPointerException naming the first id it cannot find. Callers hold the binding and reach the
 * root through getRoot.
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

public final class FragmentOnboard1Binding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; getRoot returns this same object on every call, so
   * it is the view to hand to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgMain;

  @NonNull
  public final AppCompatImageView imgWave;

  @NonNull
  public final AppCompatTextView txtFrom;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentOnboard1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgMain, @NonNull AppCompatImageView imgWave,
      @NonNull AppCompatTextView txtFrom, @NonNull AppCompatTextView txtSubtitle,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgMain = imgMain;
    this.imgWave = imgWave;
    this.txtFrom = txtFrom;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboard1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and with no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboard1, parent, false);
    if (attachToParent) {
      // Attaching here instead of through the inflater means bind always receives the inflated
      // root itself. If the inflater attached it, the inflater would return the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboard1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_main;
      AppCompatImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.img_wave;
      AppCompatImageView imgWave = ViewBindings.findChildViewById(rootView, id);
      if (imgWave == null) {
        break missingId;
      }

      id = R.id.txt_from;
      AppCompatTextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      AppCompatTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      // txt_title is the last lookup; only when it succeeds does control reach the constructor
      // call below.
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentOnboard1Binding((ConstraintLayout) rootView, imgMain, imgWave, txtFrom,
          txtSubtitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
