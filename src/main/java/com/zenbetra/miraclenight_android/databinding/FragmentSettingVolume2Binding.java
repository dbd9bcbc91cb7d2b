/*
 * Gives typed, final access to the nine required views of the fragment_setting_volume2 layout and
 * to its ConstraintLayout root. Creation always ends in bind: inflate builds the tree and forwards
 * it. bind checks the ids one by one, constructs the object once all nine are present, and
 * otherwise throws a NullPointerException naming the first missing id. Fields are set once in the
 * private constructor, so a binding stays tied to the tree it was built from; a new tree needs a
 * new inflate or bind.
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

public final class FragmentSettingVolume2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatImageView btnQuit;

  /**
   * Declared as AppCompatTextView, so the view under img_earphone must be that class or a
   * subclass; any other class makes the assignment in bind throw ClassCastException.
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
   * The view under volume_level_gif must be an AppCompatImageView or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final AppCompatImageView volumeLevelGif;

  @NonNull
  public final AppCompatTextView volumeLevelTxt;

  private FragmentSettingVolume2Binding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSettingVolume2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingVolume2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root itself,
    // which bind needs as its argument.
    View root = inflater.inflate(R.layout.fragment_setting_volume2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingVolume2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block jumps past the return to the throw below, with id left at the
    // lookup that failed.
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

      id = R.id.img_earphone;
      // The lookup is generic, so the type check against AppCompatTextView happens at this
      // assignment, not inside findChildViewById.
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

      // Cast of the root; a root that is not a ConstraintLayout throws ClassCastException here,
      // after every lookup has passed.
      return new FragmentSettingVolume2Binding((ConstraintLayout) rootView, btnNext, btnQuit,
          imgEarphone, recommendVolumeTxt, txtAlert, txtNoEarphone, txtTitle, volumeLevelGif,
          volumeLevelTxt);
    }
    // Example: with txt_alert missing, the earlier lookups pass, id holds R.id.txt_alert, and its
    // resource name, of the form package:id/txt_alert, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
