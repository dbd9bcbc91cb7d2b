/*
 * Collects the views of the fragment_mixing layout into one object with a typed, non-null field
 * for each, so callers reach them without repeated lookups. inflate builds the view tree from that
 * layout, optionally adds it to a parent, and passes the root to bind. bind looks up all ten
 * children by id in a fixed order. It then either builds the object through the private
 * constructor or throws a NullPointerException naming the first id it could not find. All fields
 * are final and assigned once, so a binding stays tied to the root view it was made from.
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

public final class FragmentMixingBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot; typed as ConstraintLayout because bind casts the
   * root it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView guideline;

  @NonNull
  public final AppCompatImageView imgMixingCheck;

  @NonNull
  public final AppCompatImageView imgMixingLoading;

  @NonNull
  public final AppCompatImageView imgVolumeCheck;

  @NonNull
  public final AppCompatImageView imgVolumeLoading;

  @NonNull
  public final AppCompatTextView txtAlert;

  @NonNull
  public final AppCompatTextView txtMixingTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtVolumeLevel;

  @NonNull
  public final AppCompatTextView txtVolumeTitle;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument; the
   * arguments arrive in the same order bind looks them up.
   */
  private FragmentMixingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView guideline, @NonNull AppCompatImageView imgMixingCheck,
      @NonNull AppCompatImageView imgMixingLoading, @NonNull AppCompatImageView imgVolumeCheck,
      @NonNull AppCompatImageView imgVolumeLoading, @NonNull AppCompatTextView txtAlert,
      @NonNull AppCompatTextView txtMixingTitle, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtVolumeLevel, @NonNull AppCompatTextView txtVolumeTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imgMixingCheck = imgMixingCheck;
    this.imgMixingLoading = imgMixingLoading;
    this.imgVolumeCheck = imgVolumeCheck;
    this.imgVolumeLoading = imgVolumeLoading;
    this.txtAlert = txtAlert;
    this.txtMixingTitle = txtMixingTitle;
    this.txtTitle = txtTitle;
    this.txtVolumeLevel = txtVolumeLevel;
    this.txtVolumeTitle = txtVolumeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is left detached and its root layout params are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentMixingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMixingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is still passed so it can supply layout
    // params, and attaching is done by hand below. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_mixing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing id throws with the view already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMixingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id it failed on, which
    // the code after the block reports. Example: if img_volume_check is absent, guideline,
    // img_mixing_check and img_mixing_loading are found, the fourth lookup returns null, and the
    // message names img_volume_check.
    missingId: {
      id = R.id.guideline;
      AppCompatTextView guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_mixing_check;
      AppCompatImageView imgMixingCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgMixingCheck == null) {
        break missingId;
      }

      id = R.id.img_mixing_loading;
      AppCompatImageView imgMixingLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgMixingLoading == null) {
        break missingId;
      }

      id = R.id.img_volume_check;
      AppCompatImageView imgVolumeCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgVolumeCheck == null) {
        break missingId;
      }

      id = R.id.img_volume_loading;
      AppCompatImageView imgVolumeLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgVolumeLoading == null) {
        break missingId;
      }

      id = R.id.txt_alert;
      AppCompatTextView txtAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtAlert == null) {
        break missingId;
      }

      id = R.id.txt_mixing_title;
      AppCompatTextView txtMixingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMixingTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_volume_level;
      AppCompatTextView txtVolumeLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtVolumeLevel == null) {
        break missingId;
      }

      id = R.id.txt_volume_title;
      AppCompatTextView txtVolumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVolumeTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new FragmentMixingBinding((ConstraintLayout) rootView, guideline, imgMixingCheck,
          imgMixingLoading, imgVolumeCheck, imgVolumeLoading, txtAlert, txtMixingTitle, txtTitle,
          txtVolumeLevel, txtVolumeTitle);
    }
    // getResourceName expands the numeric id into its full package:type/name form so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
