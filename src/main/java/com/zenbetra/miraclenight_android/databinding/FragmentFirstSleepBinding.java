/*
 * Binds the fragment_first_sleep layout, with its switch, progress bar, image views, nested
 * containers and text views, to fourteen typed public fields plus the root. inflate builds the
 * view tree and passes the root to bind. bind searches for each child by id in the order the
 * fields are declared and makes an instance only when every search finds a view. The first id not
 * found is turned into its resource name and thrown inside a NullPointerException, so a caller
 * either gets a fully populated binding or an exception. Fields are final and set once, in the
 * private constructor.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class FragmentFirstSleepBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnAboutInaudible;

  /**
   * btnAsmr is a ConstraintLayout, so any click handling goes on the container as a whole.
   */
  @NonNull
  public final ConstraintLayout btnAsmr;

  /**
   * btnInaudible is a SwitchCompat; its checked state lives in the view and is not mirrored by
   * this class.
   */
  @NonNull
  public final SwitchCompat btnInaudible;

  @NonNull
  public final AppCompatTextView btnSkip;

  /**
   * The field guideline2 is found under R.id.guideline_2; the id's underscore is dropped in the
   * field name.
   */
  @NonNull
  public final AppCompatTextView guideline2;

  @NonNull
  public final AppCompatImageView imgCircle;

  @NonNull
  public final AppCompatImageView imgSoundwave;

  /**
   * layoutInaudible is a separate child container, yet its own children such as txtInaudible are
   * looked up from rootView like any other view.
   */
  @NonNull
  public final ConstraintLayout layoutInaudible;

  @NonNull
  public final ProgressBar progressCir;

  @NonNull
  public final AppCompatTextView txtAlert;

  @NonNull
  public final AppCompatTextView txtExplain;

  @NonNull
  public final AppCompatTextView txtInaudible;

  @NonNull
  public final AppCompatTextView txtTimer;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Arguments arrive in the same order as the lookups in bind; reordering one without the other
   * would store views in the wrong fields.
   */
  private FragmentFirstSleepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnAboutInaudible, @NonNull ConstraintLayout btnAsmr,
      @NonNull SwitchCompat btnInaudible, @NonNull AppCompatTextView btnSkip,
      @NonNull AppCompatTextView guideline2, @NonNull AppCompatImageView imgCircle,
      @NonNull AppCompatImageView imgSoundwave, @NonNull ConstraintLayout layoutInaudible,
      @NonNull ProgressBar progressCir, @NonNull AppCompatTextView txtAlert,
      @NonNull AppCompatTextView txtExplain, @NonNull AppCompatTextView txtInaudible,
      @NonNull AppCompatTextView txtTimer, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnAboutInaudible = btnAboutInaudible;
    this.btnAsmr = btnAsmr;
    this.btnInaudible = btnInaudible;
    this.btnSkip = btnSkip;
    this.guideline2 = guideline2;
    this.imgCircle = imgCircle;
    this.imgSoundwave = imgSoundwave;
    this.layoutInaudible = layoutInaudible;
    this.progressCir = progressCir;
    this.txtAlert = txtAlert;
    this.txtExplain = txtExplain;
    this.txtInaudible = txtInaudible;
    this.txtTimer = txtTimer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root, which bind expects;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_first_sleep, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstSleepBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several ids are missing the exception names only the
      // first one reached, here btn_about_inaudible if it is absent.
      id = R.id.btn_about_inaudible;
      AppCompatImageView btnAboutInaudible = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutInaudible == null) {
        break missingId;
      }

      id = R.id.btn_asmr;
      ConstraintLayout btnAsmr = ViewBindings.findChildViewById(rootView, id);
      if (btnAsmr == null) {
        break missingId;
      }

      id = R.id.btn_inaudible;
      // The generic lookup casts to SwitchCompat on assignment; a view with this id but another
      // class throws ClassCastException instead of reaching the missing-view exception.
      SwitchCompat btnInaudible = ViewBindings.findChildViewById(rootView, id);
      if (btnInaudible == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      AppCompatTextView guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.img_circle;
      AppCompatImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.img_soundwave;
      AppCompatImageView imgSoundwave = ViewBindings.findChildViewById(rootView, id);
      if (imgSoundwave == null) {
        break missingId;
      }

      id = R.id.layout_inaudible;
      ConstraintLayout layoutInaudible = ViewBindings.findChildViewById(rootView, id);
      if (layoutInaudible == null) {
        break missingId;
      }

      id = R.id.progress_cir;
      // ProgressBar comes from android.widget, not AppCompat, so the view under progress_cir only
      // needs to be a ProgressBar.
      ProgressBar progressCir = ViewBindings.findChildViewById(rootView, id);
      if (progressCir == null) {
        break missingId;
      }

      id = R.id.txt_alert;
      AppCompatTextView txtAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtAlert == null) {
        break missingId;
      }

      id = R.id.txt_explain;
      AppCompatTextView txtExplain = ViewBindings.findChildViewById(rootView, id);
      if (txtExplain == null) {
        break missingId;
      }

      id = R.id.txt_inaudible;
      AppCompatTextView txtInaudible = ViewBindings.findChildViewById(rootView, id);
      if (txtInaudible == null) {
        break missingId;
      }

      id = R.id.txt_timer;
      AppCompatTextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All fourteen children are non-null here; the cast of rootView is the last check and throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentFirstSleepBinding((ConstraintLayout) rootView, btnAboutInaudible, btnAsmr,
          btnInaudible, btnSkip, guideline2, imgCircle, imgSoundwave, layoutInaudible, progressCir,
          txtAlert, txtExplain, txtInaudible, txtTimer, txtTitle);
    }
    // Example: with every view present except txt_timer, id holds R.id.txt_timer and the message
    // ends with ":id/txt_timer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
