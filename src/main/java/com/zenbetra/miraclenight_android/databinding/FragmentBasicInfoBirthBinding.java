/*
 * Wraps fragment_basic_info_birth: a root ConstraintLayout with six children, namely a nested
 * ConstraintLayout, a platform NumberPicker and four AppCompatTextView views. inflate builds the
 * tree and hands its root to bind. bind resolves the children by id in a fixed order and builds
 * the binding only when all six are present. getRoot returns that same root.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class FragmentBasicInfoBirthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final ConstraintLayout layoutBottomSheet;

  /**
   * A platform android.widget.NumberPicker, not an AppCompat widget; nothing here sets its range
   * or value, so callers configure it.
   */
  @NonNull
  public final NumberPicker numberpickerBirth;

  @NonNull
  public final AppCompatTextView txtBirth;

  @NonNull
  public final AppCompatTextView txtExplain;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentBasicInfoBirthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull ConstraintLayout layoutBottomSheet,
      @NonNull NumberPicker numberpickerBirth, @NonNull AppCompatTextView txtBirth,
      @NonNull AppCompatTextView txtExplain, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.layoutBottomSheet = layoutBottomSheet;
    this.numberpickerBirth = numberpickerBirth;
    this.txtBirth = txtBirth;
    this.txtExplain = txtExplain;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicInfoBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicInfoBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root layout parameters; attach stays false so bind
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.fragment_basic_info_birth, parent, false);
    // Requires a non-null parent; a null one throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicInfoBirthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only the first absent view is named. If layout_bottom_sheet and txt_birth were both absent,
    // the message would report layout_bottom_sheet, because it is checked earlier.
    missingId: {
      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layout_bottom_sheet;
      ConstraintLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.numberpicker_birth;
      // A view with this id that is not a NumberPicker throws ClassCastException on assignment
      // rather than breaking out.
      NumberPicker numberpickerBirth = ViewBindings.findChildViewById(rootView, id);
      if (numberpickerBirth == null) {
        break missingId;
      }

      id = R.id.txt_birth;
      AppCompatTextView txtBirth = ViewBindings.findChildViewById(rootView, id);
      if (txtBirth == null) {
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

      // Runs only after all six lookups pass; the root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new FragmentBasicInfoBirthBinding((ConstraintLayout) rootView, btnNext,
          layoutBottomSheet, numberpickerBirth, txtBirth, txtExplain, txtTitle);
    }
    // The numeric id is turned into its "package:type/entry" name; a missing txt_explain yields a
    // message ending in "<package>:id/txt_explain".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
