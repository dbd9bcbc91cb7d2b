/*
 * Holds typed references to the item_setting_custom_volume layout: a LinearLayoutCompat root and
 * two AppCompatTextViews, imgMain and txtExplain. Both inflate overloads end in bind, which looks
 * up both children by id before building the holder. Unlike the other item bindings, this root is
 * a LinearLayoutCompat, so getRoot returns that type.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class ItemSettingCustomVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView imgMain;

  @NonNull
  public final AppCompatTextView txtExplain;

  private ItemSettingCustomVolumeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView imgMain, @NonNull AppCompatTextView txtExplain) {
    this.rootView = rootView;
    this.imgMain = imgMain;
    this.txtExplain = txtExplain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingCustomVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingCustomVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the item root that bind expects.
    View root = inflater.inflate(R.layout.item_setting_custom_volume, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingCustomVolumeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.img_main;
      AppCompatTextView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.txt_explain;
      AppCompatTextView txtExplain = ViewBindings.findChildViewById(rootView, id);
      if (txtExplain == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; otherwise it throws
      // ClassCastException.
      return new ItemSettingCustomVolumeBinding((LinearLayoutCompat) rootView, imgMain, txtExplain);
    }
    // id is the lookup that failed, for example R.id.txt_explain when img_main was found but
    // txt_explain was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
