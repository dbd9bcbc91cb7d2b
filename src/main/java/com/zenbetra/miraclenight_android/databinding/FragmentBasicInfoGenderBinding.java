/*
 * Wraps fragment_basic_info_gender: a root ConstraintLayout whose six bound children are all
 * AppCompatTextView views. inflate builds the tree and passes its root to bind. bind looks the
 * children up by id in field order and constructs the binding only when none is missing; otherwise
 * it throws with the first missing id.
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

public final class FragmentBasicInfoGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnElse;

  @NonNull
  public final AppCompatTextView btnFemale;

  @NonNull
  public final AppCompatTextView btnMale;

  /**
   * Typed as AppCompatTextView like the three btn fields, so the layout must use that class or a
   * subclass for position_start.
   */
  @NonNull
  public final AppCompatTextView positionStart;

  @NonNull
  public final AppCompatTextView txtExplain;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentBasicInfoGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnElse, @NonNull AppCompatTextView btnFemale,
      @NonNull AppCompatTextView btnMale, @NonNull AppCompatTextView positionStart,
      @NonNull AppCompatTextView txtExplain, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnElse = btnElse;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.positionStart = positionStart;
    this.txtExplain = txtExplain;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicInfoGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicInfoGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout parameters, while attach false keeps the returned
    // view as the layout root for bind.
    View root = inflater.inflate(R.layout.fragment_basic_info_gender, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicInfoGenderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order decides the reported id: if btn_female and txt_title were both absent, the message
    // would name btn_female.
    missingId: {
      id = R.id.btn_else;
      // Assignment casts the found view, so a view with this id of another class throws
      // ClassCastException.
      AppCompatTextView btnElse = ViewBindings.findChildViewById(rootView, id);
      if (btnElse == null) {
        break missingId;
      }

      id = R.id.btn_female;
      AppCompatTextView btnFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btn_male;
      AppCompatTextView btnMale = ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
        break missingId;
      }

      id = R.id.position_start;
      AppCompatTextView positionStart = ViewBindings.findChildViewById(rootView, id);
      if (positionStart == null) {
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

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException after
      // all lookups pass.
      return new FragmentBasicInfoGenderBinding((ConstraintLayout) rootView, btnElse, btnFemale,
          btnMale, positionStart, txtExplain, txtTitle);
    }
    // For example, a missing position_start leaves id at R.id.position_start, and the message ends
    // in "<package>:id/position_start".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
