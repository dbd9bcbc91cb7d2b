/*
 * Binds the fragment_home_a layout to typed public fields, including a ConstraintLayout Guideline,
 * an app-defined CustomTimePicker, image views, a LinearLayoutCompat and several text views.
 * inflate builds the view tree and passes its root to bind. bind looks up the thirteen children by
 * id in a fixed order and creates the binding only when every lookup returns a view. The first id
 * not found stops the sequence, and bind throws a NullPointerException naming it. Each field is
 * final and assigned once in the private constructor, so a binding always refers to the same
 * views.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.B_SleepTime.CustomTimePicker;
import com.zenbetra.miraclenight_android.R;

public final class FragmentHomeABinding implements ViewBinding {
  /**
   * Returned by getRoot, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnBest;

  @NonNull
  public final AppCompatImageView btnMiddle;

  @NonNull
  public final AppCompatTextView btnStart;

  /**
   * Guideline is a ConstraintLayout helper view; it is bound like any other child and must exist
   * under R.id.guideline.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * imgBest is an AppCompatTextView, so the view under img_best must be a text view for the cast
   * in bind to pass.
   */
  @NonNull
  public final AppCompatTextView imgBest;

  @NonNull
  public final AppCompatImageView imgHomeCircle;

  @NonNull
  public final LinearLayoutCompat layoutMiddle;

  /**
   * CustomTimePicker is a class of this app; bind only finds it by id and casts it, and does not
   * configure it.
   */
  @NonNull
  public final CustomTimePicker timePicker;

  @NonNull
  public final AppCompatTextView txtCycle;

  @NonNull
  public final AppCompatTextView txtMiddle;

  @NonNull
  public final AppCompatTextView txtSleeptime;

  @NonNull
  public final AppCompatTextView txtTitleCycle;

  @NonNull
  public final AppCompatTextView txtTitleSleeptime;

  /**
   * Parameter order matches the lookup order in bind; both must change together when a view is
   * added or removed.
   */
  private FragmentHomeABinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnBest, @NonNull AppCompatImageView btnMiddle,
      @NonNull AppCompatTextView btnStart, @NonNull Guideline guideline,
      @NonNull AppCompatTextView imgBest, @NonNull AppCompatImageView imgHomeCircle,
      @NonNull LinearLayoutCompat layoutMiddle, @NonNull CustomTimePicker timePicker,
      @NonNull AppCompatTextView txtCycle, @NonNull AppCompatTextView txtMiddle,
      @NonNull AppCompatTextView txtSleeptime, @NonNull AppCompatTextView txtTitleCycle,
      @NonNull AppCompatTextView txtTitleSleeptime) {
    this.rootView = rootView;
    this.btnBest = btnBest;
    this.btnMiddle = btnMiddle;
    this.btnStart = btnStart;
    this.guideline = guideline;
    this.imgBest = imgBest;
    this.imgHomeCircle = imgHomeCircle;
    this.layoutMiddle = layoutMiddle;
    this.timePicker = timePicker;
    this.txtCycle = txtCycle;
    this.txtMiddle = txtMiddle;
    this.txtSleeptime = txtSleeptime;
    this.txtTitleCycle = txtTitleCycle;
    this.txtTitleSleeptime = txtTitleSleeptime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeABinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the inflated root has no layout params from a container until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_home_a, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called without a
      // null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeABinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Lookup order sets which id is reported: if btn_best and txt_cycle are both missing, only
      // btn_best appears in the exception.
      id = R.id.btn_best;
      AppCompatTextView btnBest = ViewBindings.findChildViewById(rootView, id);
      if (btnBest == null) {
        break missingId;
      }

      id = R.id.btn_middle;
      AppCompatImageView btnMiddle = ViewBindings.findChildViewById(rootView, id);
      if (btnMiddle == null) {
        break missingId;
      }

      id = R.id.btn_start;
      AppCompatTextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_best;
      AppCompatTextView imgBest = ViewBindings.findChildViewById(rootView, id);
      if (imgBest == null) {
        break missingId;
      }

      id = R.id.img_home_circle;
      AppCompatImageView imgHomeCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeCircle == null) {
        break missingId;
      }

      id = R.id.layout_middle;
      LinearLayoutCompat layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.time_picker;
      // Assignment casts the found view to CustomTimePicker; a view with this id but a different
      // class throws ClassCastException, not the missing-view exception.
      CustomTimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.txt_cycle;
      AppCompatTextView txtCycle = ViewBindings.findChildViewById(rootView, id);
      if (txtCycle == null) {
        break missingId;
      }

      id = R.id.txt_middle;
      AppCompatTextView txtMiddle = ViewBindings.findChildViewById(rootView, id);
      if (txtMiddle == null) {
        break missingId;
      }

      id = R.id.txt_sleeptime;
      AppCompatTextView txtSleeptime = ViewBindings.findChildViewById(rootView, id);
      if (txtSleeptime == null) {
        break missingId;
      }

      id = R.id.txt_title_cycle;
      AppCompatTextView txtTitleCycle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCycle == null) {
        break missingId;
      }

      id = R.id.txt_title_sleeptime;
      AppCompatTextView txtTitleSleeptime = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSleeptime == null) {
        break missingId;
      }

      // All thirteen children exist at this point; casting rootView to ConstraintLayout is the
      // last check and throws if the root is another type.
      return new FragmentHomeABinding((ConstraintLayout) rootView, btnBest, btnMiddle, btnStart,
          guideline, imgBest, imgHomeCircle, layoutMiddle, timePicker, txtCycle, txtMiddle,
          txtSleeptime, txtTitleCycle, txtTitleSleeptime);
    }
    // Example: if every view but txt_title_sleeptime is found, id keeps R.id.txt_title_sleeptime
    // and the message ends with ":id/txt_title_sleeptime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
