/*
 * Binds the bottom_sheet_asmr_detail layout to twelve typed child views held in public final
 * fields, plus the ConstraintLayout root. Callers inflate it with either overload or bind an
 * existing root; inflate always hands off to bind, which resolves ids one by one in a fixed order.
 * A view missing from the layout stops the chain at its id and becomes a NullPointerException, and
 * a root that is not a ConstraintLayout fails the cast when the instance is built.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenbetra.miraclenight_android.R;

/**
 * Holds references only and attaches no listeners, so anything set on these views is done by the
 * caller through the public fields.
 */
public final class BottomSheetAsmrDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView asmrBackground;

  @NonNull
  public final AppCompatImageView asmrSc;

  @NonNull
  public final SeekBar asmrSeekbar;

  @NonNull
  public final AppCompatTextView asmrText;

  @NonNull
  public final AppCompatImageView isDefaultButton;

  @NonNull
  public final ConstraintLayout isDefaultButtonLayout;

  @NonNull
  public final AppCompatTextView mixSubtitle;

  @NonNull
  public final AppCompatTextView mixTitle;

  @NonNull
  public final ShapeableImageView monauralBackground;

  @NonNull
  public final AppCompatImageView monauralSc;

  @NonNull
  public final SeekBar monauralSeekbar;

  @NonNull
  public final AppCompatButton saveAsmrBtn;

  /**
   * Private, with bind as its only caller, so every field it stores has already been checked
   * against null.
   */
  private BottomSheetAsmrDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView asmrBackground, @NonNull AppCompatImageView asmrSc,
      @NonNull SeekBar asmrSeekbar, @NonNull AppCompatTextView asmrText,
      @NonNull AppCompatImageView isDefaultButton,
      @NonNull ConstraintLayout isDefaultButtonLayout, @NonNull AppCompatTextView mixSubtitle,
      @NonNull AppCompatTextView mixTitle, @NonNull ShapeableImageView monauralBackground,
      @NonNull AppCompatImageView monauralSc, @NonNull SeekBar monauralSeekbar,
      @NonNull AppCompatButton saveAsmrBtn) {
    this.rootView = rootView;
    this.asmrBackground = asmrBackground;
    this.asmrSc = asmrSc;
    this.asmrSeekbar = asmrSeekbar;
    this.asmrText = asmrText;
    this.isDefaultButton = isDefaultButton;
    this.isDefaultButtonLayout = isDefaultButtonLayout;
    this.mixSubtitle = mixSubtitle;
    this.mixTitle = mixTitle;
    this.monauralBackground = monauralBackground;
    this.monauralSc = monauralSc;
    this.monauralSeekbar = monauralSeekbar;
    this.saveAsmrBtn = saveAsmrBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAsmrDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAsmrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself; when
    // attachToParent is true the root is added to parent afterwards, so parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.bottom_sheet_asmr_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAsmrDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call with id
    // left at that lookup's value, so the order of lookups below decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.asmr_background;
      // findChildViewById is generic, so the found view is cast to the declared type on
      // assignment; a view with the right id but another class throws ClassCastException here
      // rather than reaching the null check.
      ShapeableImageView asmrBackground = ViewBindings.findChildViewById(rootView, id);
      if (asmrBackground == null) {
        break missingId;
      }

      id = R.id.asmr_sc;
      AppCompatImageView asmrSc = ViewBindings.findChildViewById(rootView, id);
      if (asmrSc == null) {
        break missingId;
      }

      id = R.id.asmr_seekbar;
      SeekBar asmrSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (asmrSeekbar == null) {
        break missingId;
      }

      id = R.id.asmr_text;
      AppCompatTextView asmrText = ViewBindings.findChildViewById(rootView, id);
      if (asmrText == null) {
        break missingId;
      }

      id = R.id.is_default_button;
      AppCompatImageView isDefaultButton = ViewBindings.findChildViewById(rootView, id);
      if (isDefaultButton == null) {
        break missingId;
      }

      id = R.id.is_default_button_layout;
      // A nested ConstraintLayout found by id, distinct from the root that getRoot returns.
      ConstraintLayout isDefaultButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (isDefaultButtonLayout == null) {
        break missingId;
      }

      id = R.id.mix_subtitle;
      AppCompatTextView mixSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (mixSubtitle == null) {
        break missingId;
      }

      id = R.id.mix_title;
      AppCompatTextView mixTitle = ViewBindings.findChildViewById(rootView, id);
      if (mixTitle == null) {
        break missingId;
      }

      id = R.id.monaural_background;
      ShapeableImageView monauralBackground = ViewBindings.findChildViewById(rootView, id);
      if (monauralBackground == null) {
        break missingId;
      }

      id = R.id.monaural_sc;
      AppCompatImageView monauralSc = ViewBindings.findChildViewById(rootView, id);
      if (monauralSc == null) {
        break missingId;
      }

      id = R.id.monaural_seekbar;
      SeekBar monauralSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (monauralSeekbar == null) {
        break missingId;
      }

      id = R.id.save_asmr_btn;
      AppCompatButton saveAsmrBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveAsmrBtn == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point; the cast of rootView assumes the layout's top
      // element is a ConstraintLayout.
      return new BottomSheetAsmrDetailBinding((ConstraintLayout) rootView, asmrBackground, asmrSc,
          asmrSeekbar, asmrText, isDefaultButton, isDefaultButtonLayout, mixSubtitle, mixTitle,
          monauralBackground, monauralSc, monauralSeekbar, saveAsmrBtn);
    }
    // For example, if asmr_seekbar is absent, the first two lookups pass, id is set to
    // R.id.asmr_seekbar, the break lands here, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
