/*
 * Collects the eighteen required child views of the fragment_sleep layout into typed final fields
 * beside its ConstraintLayout root. These include buttons, a switch, images, a progress bar, text
 * views and two nested ConstraintLayouts. Callers get an instance through inflate, which builds
 * the tree and defers to bind, or by calling bind on a tree they already hold. bind queries the
 * ids in a fixed order and either returns a complete binding or throws a NullPointerException
 * naming the first id it could not find. Because the constructor is private and runs only after
 * every check passes, no instance holds a null field.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class FragmentSleepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView alertVolume;

  @NonNull
  public final AppCompatTextView btnAboutInaudible;

  @NonNull
  public final AppCompatTextView btnArrow;

  /**
   * The view under btn_asmr must be a ConstraintLayout or a subclass, so this field is a ViewGroup
   * with children of its own.
   */
  @NonNull
  public final ConstraintLayout btnAsmr;

  /**
   * The view under btn_back must be a LinearLayoutCompat or a subclass, so it is a container
   * rather than a Button.
   */
  @NonNull
  public final LinearLayoutCompat btnBack;

  /**
   * A SwitchCompat keeps a checked state, readable through isChecked and changed by the user or by
   * setChecked.
   */
  @NonNull
  public final SwitchCompat btnInaudible;

  @NonNull
  public final AppCompatButton btnPause;

  @NonNull
  public final AppCompatButton btnQuit;

  /**
   * The field drops the underscore of its id guideline_2; the view there must be an
   * AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView guideline2;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgCircle;

  @NonNull
  public final AppCompatImageView imgSoundwave;

  /**
   * A second nested ConstraintLayout bound by id; its children are also reachable through their
   * own fields when they carry ids.
   */
  @NonNull
  public final ConstraintLayout layoutInaudible;

  /**
   * The framework ProgressBar class, not an AppCompat widget; any ProgressBar subclass under
   * progress_cir also binds.
   */
  @NonNull
  public final ProgressBar progressCir;

  @NonNull
  public final AppCompatTextView txtAsmr;

  @NonNull
  public final AppCompatTextView txtExplain;

  @NonNull
  public final AppCompatTextView txtInaudible;

  @NonNull
  public final AppCompatTextView txtTimer;

  private FragmentSleepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView alertVolume, @NonNull AppCompatTextView btnAboutInaudible,
      @NonNull AppCompatTextView btnArrow, @NonNull ConstraintLayout btnAsmr,
      @NonNull LinearLayoutCompat btnBack, @NonNull SwitchCompat btnInaudible,
      @NonNull AppCompatButton btnPause, @NonNull AppCompatButton btnQuit,
      @NonNull AppCompatTextView guideline2, @NonNull AppCompatImageView imgBackground,
      @NonNull AppCompatImageView imgCircle, @NonNull AppCompatImageView imgSoundwave,
      @NonNull ConstraintLayout layoutInaudible, @NonNull ProgressBar progressCir,
      @NonNull AppCompatTextView txtAsmr, @NonNull AppCompatTextView txtExplain,
      @NonNull AppCompatTextView txtInaudible, @NonNull AppCompatTextView txtTimer) {
    this.rootView = rootView;
    this.alertVolume = alertVolume;
    this.btnAboutInaudible = btnAboutInaudible;
    this.btnArrow = btnArrow;
    this.btnAsmr = btnAsmr;
    this.btnBack = btnBack;
    this.btnInaudible = btnInaudible;
    this.btnPause = btnPause;
    this.btnQuit = btnQuit;
    this.guideline2 = guideline2;
    this.imgBackground = imgBackground;
    this.imgCircle = imgCircle;
    this.imgSoundwave = imgSoundwave;
    this.layoutInaudible = layoutInaudible;
    this.progressCir = progressCir;
    this.txtAsmr = txtAsmr;
    this.txtExplain = txtExplain;
    this.txtInaudible = txtInaudible;
    this.txtTimer = txtTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that it returns the layout root, which bind
    // requires.
    View root = inflater.inflate(R.layout.fragment_sleep, parent, false);
    if (attachToParent) {
      // Manual attachment, so a true attachToParent needs a non-null parent or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Eighteen lookups run in sequence; the first null breaks out of this block to the throw, and
    // later ids are not checked at all.
    missingId: {
      id = R.id.alert_volume;
      AppCompatTextView alertVolume = ViewBindings.findChildViewById(rootView, id);
      if (alertVolume == null) {
        break missingId;
      }

      id = R.id.btn_about_inaudible;
      AppCompatTextView btnAboutInaudible = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutInaudible == null) {
        break missingId;
      }

      id = R.id.btn_arrow;
      AppCompatTextView btnArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnArrow == null) {
        break missingId;
      }

      id = R.id.btn_asmr;
      // The lookup returns a generic view type, so a view of a different class under btn_asmr
      // fails with ClassCastException at this assignment rather than with a null.
      ConstraintLayout btnAsmr = ViewBindings.findChildViewById(rootView, id);
      if (btnAsmr == null) {
        break missingId;
      }

      id = R.id.btn_back;
      LinearLayoutCompat btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_inaudible;
      SwitchCompat btnInaudible = ViewBindings.findChildViewById(rootView, id);
      if (btnInaudible == null) {
        break missingId;
      }

      id = R.id.btn_pause;
      AppCompatButton btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_quit;
      AppCompatButton btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      // The id name keeps its underscore, guideline_2, while the field name is guideline2.
      id = R.id.guideline_2;
      AppCompatTextView guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.img_background;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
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
      ProgressBar progressCir = ViewBindings.findChildViewById(rootView, id);
      if (progressCir == null) {
        break missingId;
      }

      id = R.id.txt_asmr;
      AppCompatTextView txtAsmr = ViewBindings.findChildViewById(rootView, id);
      if (txtAsmr == null) {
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

      // Constructor arguments follow field order, and the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentSleepBinding((ConstraintLayout) rootView, alertVolume, btnAboutInaudible,
          btnArrow, btnAsmr, btnBack, btnInaudible, btnPause, btnQuit, guideline2, imgBackground,
          imgCircle, imgSoundwave, layoutInaudible, progressCir, txtAsmr, txtExplain, txtInaudible,
          txtTimer);
    }
    // Example: if every view exists except txt_timer, the last lookup breaks out with id equal to
    // R.id.txt_timer, and the message names it as package:id/txt_timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
