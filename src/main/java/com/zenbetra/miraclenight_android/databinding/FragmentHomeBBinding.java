/*
 * Inflates the fragment_home_b layout and gathers its eight required child views into final public
 * fields next to the root ConstraintLayout. Both inflate overloads end in bind, which can also be
 * called on a hierarchy that is already inflated. bind looks each id up in a fixed order and stops
 * at the first one that is absent, so an instance only exists when every child was found.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class FragmentHomeBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, never null: the private constructor is only reached after bind
   * has found all eight views.
   */
  @NonNull
  public final NumberPicker amPm;

  @NonNull
  public final AppCompatTextView btnStart;

  @NonNull
  public final AppCompatTextView imgBest;

  @NonNull
  public final LinearLayoutCompat layoutExplain;

  @NonNull
  public final LinearLayoutCompat layoutTimePicker;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final AppCompatTextView txtMiddle;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentHomeBBinding(@NonNull ConstraintLayout rootView, @NonNull NumberPicker amPm,
      @NonNull AppCompatTextView btnStart, @NonNull AppCompatTextView imgBest,
      @NonNull LinearLayoutCompat layoutExplain, @NonNull LinearLayoutCompat layoutTimePicker,
      @NonNull TimePicker timePicker, @NonNull AppCompatTextView txtMiddle,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.amPm = amPm;
    this.btnStart = btnStart;
    this.imgBest = imgBest;
    this.layoutExplain = layoutExplain;
    this.layoutTimePicker = layoutTimePicker;
    this.timePicker = timePicker;
    this.txtMiddle = txtMiddle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned root is the layout's own top view and not
    // the parent. The parent only supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_home_b, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the missing view. For example,
    // if am_pm is found but btn_start is not, the block breaks with id equal to R.id.btn_start and
    // the message reports it.
    int id;
    missingId: {
      id = R.id.am_pm;
      NumberPicker amPm = ViewBindings.findChildViewById(rootView, id);
      if (amPm == null) {
        break missingId;
      }

      id = R.id.btn_start;
      AppCompatTextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.img_best;
      AppCompatTextView imgBest = ViewBindings.findChildViewById(rootView, id);
      if (imgBest == null) {
        break missingId;
      }

      id = R.id.layout_explain;
      LinearLayoutCompat layoutExplain = ViewBindings.findChildViewById(rootView, id);
      if (layoutExplain == null) {
        break missingId;
      }

      id = R.id.layout_time_picker;
      LinearLayoutCompat layoutTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimePicker == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.txt_middle;
      AppCompatTextView txtMiddle = ViewBindings.findChildViewById(rootView, id);
      if (txtMiddle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all children
      // were found.
      return new FragmentHomeBBinding((ConstraintLayout) rootView, amPm, btnStart, imgBest,
          layoutExplain, layoutTimePicker, timePicker, txtMiddle, txtTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
