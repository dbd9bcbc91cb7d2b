/*
 * Binds the onboarding-customize layout to typed references: a start text button, two image views,
 * four text views and a video player view, all under a ConstraintLayout root. Callers either
 * inflate the layout through one of the inflate overloads, both of which end in bind, or pass an
 * already inflated view straight to bind. bind looks up each child by id in a fixed order and
 * builds an instance only when all eight are found; otherwise it throws, naming the first one
 * missing. The fields are final and set once by the private constructor, so an instance always
 * holds a complete set of views.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.zenbetra.miraclenight_android.R;

public final class FragmentOnboardCustomizeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnStart;

  @NonNull
  public final AppCompatImageView gifLoading;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final AppCompatTextView txtFree;

  @NonNull
  public final AppCompatTextView txtReference;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Typed as the ExoPlayer PlayerView, so bind fails with a ClassCastException if the view at this
   * id is of another class.
   */
  @NonNull
  public final PlayerView videoView;

  private FragmentOnboardCustomizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnStart, @NonNull AppCompatImageView gifLoading,
      @NonNull AppCompatImageView imgCheck, @NonNull AppCompatTextView txtFree,
      @NonNull AppCompatTextView txtReference, @NonNull AppCompatTextView txtSubtitle,
      @NonNull AppCompatTextView txtTitle, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.gifLoading = gifLoading;
    this.imgCheck = imgCheck;
    this.txtFree = txtFree;
    this.txtReference = txtReference;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with true it would return the parent instead
    // of the inflated root, and bind needs the root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_onboard_customize, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardCustomizeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_start;
      AppCompatTextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.gif_loading;
      AppCompatImageView gifLoading = ViewBindings.findChildViewById(rootView, id);
      if (gifLoading == null) {
        break missingId;
      }

      id = R.id.img_check;
      AppCompatImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.txt_free;
      AppCompatTextView txtFree = ViewBindings.findChildViewById(rootView, id);
      if (txtFree == null) {
        break missingId;
      }

      id = R.id.txt_reference;
      AppCompatTextView txtReference = ViewBindings.findChildViewById(rootView, id);
      if (txtReference == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      AppCompatTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view is another type fails
      // here with a ClassCastException.
      return new FragmentOnboardCustomizeBinding((ConstraintLayout) rootView, btnStart, gifLoading,
          imgCheck, txtFree, txtReference, txtSubtitle, txtTitle, videoView);
    }
    // Reached only through a break, so id holds the first id that was not found. For example, if
    // btn_start and gif_loading exist but img_check does not, img_check is reported and the
    // remaining lookups never run. getResourceName returns the full "package:id/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
