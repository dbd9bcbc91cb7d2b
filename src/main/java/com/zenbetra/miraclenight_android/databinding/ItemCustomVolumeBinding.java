/*
 * Wraps the item_custom_volume layout as a view binding that holds its ConstraintLayout root, a
 * SeekBar and a text view. Both inflate paths end in bind, which looks up the two children in a
 * fixed order. If a child is missing, bind throws a NullPointerException naming the first missing
 * id, so a constructed binding never holds a null view.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class ItemCustomVolumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar monauralSeekbar;

  @NonNull
  public final AppCompatTextView txtItem;

  private ItemCustomVolumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar monauralSeekbar, @NonNull AppCompatTextView txtItem) {
    this.rootView = rootView;
    this.monauralSeekbar = monauralSeekbar;
    this.txtItem = txtItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is neither attached nor sized against a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomVolumeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if both views are missing the error names monaural_seekbar, not
      // txt_item.
      id = R.id.monaural_seekbar;
      SeekBar monauralSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (monauralSeekbar == null) {
        break missingId;
      }

      id = R.id.txt_item;
      AppCompatTextView txtItem = ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      return new ItemCustomVolumeBinding((ConstraintLayout) rootView, monauralSeekbar, txtItem);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
