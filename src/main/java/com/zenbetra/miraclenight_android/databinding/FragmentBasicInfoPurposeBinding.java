/*
 * Gives typed access to the fragment_basic_info_purpose layout: five choice buttons, an explain
 * text and a title, all AppCompatTextView, under a ConstraintLayout root. The inflate overloads
 * build the tree and pass its root to bind. bind looks up all seven children by id and builds the
 * instance only when every one is present; otherwise it throws and names the first id it could not
 * find. Unlike the purpose_b binding, the buttons here are plain text views, not nested bindings.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class FragmentBasicInfoPurposeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five btn fields share one type, so they differ only by the id each was found under in
   * bind.
   */
  @NonNull
  public final AppCompatTextView btnEntersleep;

  @NonNull
  public final AppCompatTextView btnInterval;

  @NonNull
  public final AppCompatTextView btnShortage;

  @NonNull
  public final AppCompatTextView btnTired;

  @NonNull
  public final AppCompatTextView btnWakeup;

  @NonNull
  public final AppCompatTextView txtExplain;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * All seven view parameters have the same type, so the order of arguments alone decides which
   * view lands in which field. It must match the order used in bind.
   */
  private FragmentBasicInfoPurposeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnEntersleep, @NonNull AppCompatTextView btnInterval,
      @NonNull AppCompatTextView btnShortage, @NonNull AppCompatTextView btnTired,
      @NonNull AppCompatTextView btnWakeup, @NonNull AppCompatTextView txtExplain,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnEntersleep = btnEntersleep;
    this.btnInterval = btnInterval;
    this.btnShortage = btnShortage;
    this.btnTired = btnTired;
    this.btnWakeup = btnWakeup;
    this.txtExplain = txtExplain;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicInfoPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicInfoPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_basic_info_purpose, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicInfoPurposeBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order btn_entersleep, btn_interval, btn_shortage, btn_tired,
    // btn_wakeup, txt_explain, txt_title. id is assigned before each search, so after a break it
    // names the view that was missing.
    missingId: {
      id = R.id.btn_entersleep;
      AppCompatTextView btnEntersleep = ViewBindings.findChildViewById(rootView, id);
      if (btnEntersleep == null) {
        break missingId;
      }

      id = R.id.btn_interval;
      AppCompatTextView btnInterval = ViewBindings.findChildViewById(rootView, id);
      if (btnInterval == null) {
        break missingId;
      }

      id = R.id.btn_shortage;
      AppCompatTextView btnShortage = ViewBindings.findChildViewById(rootView, id);
      if (btnShortage == null) {
        break missingId;
      }

      id = R.id.btn_tired;
      AppCompatTextView btnTired = ViewBindings.findChildViewById(rootView, id);
      if (btnTired == null) {
        break missingId;
      }

      id = R.id.btn_wakeup;
      AppCompatTextView btnWakeup = ViewBindings.findChildViewById(rootView, id);
      if (btnWakeup == null) {
        break missingId;
      }

      id = R.id.txt_explain;
      AppCompatTextView txtExplain = ViewBindings.findChildViewById(rootView, id);
      if (txtExplain == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentBasicInfoPurposeBinding((ConstraintLayout) rootView, btnEntersleep,
          btnInterval, btnShortage, btnTired, btnWakeup, txtExplain, txtTitle);
    }
    // Example: if btn_tired and txt_title are both absent, the break happens at btn_tired, so only
    // btn_tired appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
