/*
 * Collects the nine required views of the volume fragment layout into final, typed fields behind a
 * ConstraintLayout root. The inflate overloads inflate the layout detached, optionally add it to
 * the parent, then call bind. bind looks each id up in field order. A missing view ends the lookup
 * with a NullPointerException naming that id, and a view of the wrong type throws
 * ClassCastException at its assignment. Fields never change after construction, and getRoot always
 * returns the same root.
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

public final class FragmentVolumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  /**
   * btn_quit is an image view in this layout, while the solution layout binds the same id as a
   * button.
   */
  @NonNull
  public final AppCompatImageView btnQuit;

  /**
   * Despite its name, this field is an AppCompatTextView, so the layout's img_earphone element
   * must be a text view.
   */
  @NonNull
  public final AppCompatTextView imgEarphone;

  @NonNull
  public final AppCompatTextView recommendVolumeTxt;

  @NonNull
  public final AppCompatTextView txtAlert;

  @NonNull
  public final AppCompatTextView txtNoEarphone;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Typed as an AppCompatImageView; this class loads nothing into it and only keeps the reference.
   */
  @NonNull
  public final AppCompatImageView volumeLevelGif;

  @NonNull
  public final AppCompatTextView volumeLevelTxt;

  private FragmentVolumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull AppCompatImageView btnQuit,
      @NonNull AppCompatTextView imgEarphone, @NonNull AppCompatTextView recommendVolumeTxt,
      @NonNull AppCompatTextView txtAlert, @NonNull AppCompatTextView txtNoEarphone,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatImageView volumeLevelGif,
      @NonNull AppCompatTextView volumeLevelTxt) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnQuit = btnQuit;
    this.imgEarphone = imgEarphone;
    this.recommendVolumeTxt = recommendVolumeTxt;
    this.txtAlert = txtAlert;
    this.txtNoEarphone = txtNoEarphone;
    this.txtTitle = txtTitle;
    this.volumeLevelGif = volumeLevelGif;
    this.volumeLevelTxt = volumeLevelTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the root given to bind is the layout's top view; a
    // non-null parent only provides layout params.
    View root = inflater.inflate(R.layout.fragment_volume, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from btn_next to volume_level_txt; the first id whose view is absent is the one
   * named in the error.
   */
  @NonNull
  public static FragmentVolumeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_quit;
      AppCompatImageView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      // findChildViewById returns its generic type, so a view with this id that is not an
      // AppCompatTextView throws ClassCastException here.
      id = R.id.img_earphone;
      AppCompatTextView imgEarphone = ViewBindings.findChildViewById(rootView, id);
      if (imgEarphone == null) {
        break missingId;
      }

      id = R.id.recommend_volume_txt;
      AppCompatTextView recommendVolumeTxt = ViewBindings.findChildViewById(rootView, id);
      if (recommendVolumeTxt == null) {
        break missingId;
      }

      id = R.id.txt_alert;
      AppCompatTextView txtAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtAlert == null) {
        break missingId;
      }

      id = R.id.txt_no_earphone;
      AppCompatTextView txtNoEarphone = ViewBindings.findChildViewById(rootView, id);
      if (txtNoEarphone == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.volume_level_gif;
      AppCompatImageView volumeLevelGif = ViewBindings.findChildViewById(rootView, id);
      if (volumeLevelGif == null) {
        break missingId;
      }

      id = R.id.volume_level_txt;
      AppCompatTextView volumeLevelTxt = ViewBindings.findChildViewById(rootView, id);
      if (volumeLevelTxt == null) {
        break missingId;
      }

      // The root is cast last, after all nine children are confirmed present.
      return new FragmentVolumeBinding((ConstraintLayout) rootView, btnNext, btnQuit, imgEarphone,
          recommendVolumeTxt, txtAlert, txtNoEarphone, txtTitle, volumeLevelGif, volumeLevelTxt);
    }
    // Example: if every view is present but volume_level_gif, the block exits at the eighth check
    // with id holding R.id.volume_level_gif, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
