/*
 * Gives typed access to the eight views of the sleep-together fragment layout: three image views,
 * three text views, a ProgressBar and a RecyclerView. Callers either inflate through one of the
 * two inflate overloads, or pass an already inflated view to bind. Both paths run the same ordered
 * lookups and return a holder whose fields never change. A missing child throws
 * NullPointerException naming the first absent id. A root that is not a ConstraintLayout throws
 * ClassCastException, and getRoot hands back the same root on every call.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class FragmentSleepTogetherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnQuit;

  /**
   * Here btn_start is an image view, while the same id in the sleep-time layout is a text view;
   * the type that is checked depends on which binding class binds the tree.
   */
  @NonNull
  public final AppCompatImageView btnStart;

  @NonNull
  public final AppCompatImageView imgBooster;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; it only holds the reference.
   */
  @NonNull
  public final RecyclerView sleepTogetherRecyclerview;

  @NonNull
  public final AppCompatTextView txtSleepingUser;

  @NonNull
  public final AppCompatTextView txtStart;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentSleepTogetherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnQuit, @NonNull AppCompatImageView btnStart,
      @NonNull AppCompatImageView imgBooster, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView sleepTogetherRecyclerview, @NonNull AppCompatTextView txtSleepingUser,
      @NonNull AppCompatTextView txtStart, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.btnStart = btnStart;
    this.imgBooster = imgBooster;
    this.progressBar = progressBar;
    this.sleepTogetherRecyclerview = sleepTogetherRecyclerview;
    this.txtSleepingUser = txtSleepingUser;
    this.txtStart = txtStart;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepTogetherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params come only from
    // the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root that bind receives is the layout's own top view and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_sleep_together, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, btn_quit first and txt_title last, so when several views are
   * absent the earliest one in this order is reported.
   */
  @NonNull
  public static FragmentSleepTogetherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_quit;
      AppCompatImageView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.btn_start;
      // findChildViewById is generic, so the assignment itself casts; a view with this id that is
      // not an AppCompatImageView throws ClassCastException instead of counting as missing.
      AppCompatImageView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.img_booster;
      AppCompatImageView imgBooster = ViewBindings.findChildViewById(rootView, id);
      if (imgBooster == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sleep_together_recyclerview;
      RecyclerView sleepTogetherRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (sleepTogetherRecyclerview == null) {
        break missingId;
      }

      id = R.id.txt_sleeping_user;
      AppCompatTextView txtSleepingUser = ViewBindings.findChildViewById(rootView, id);
      if (txtSleepingUser == null) {
        break missingId;
      }

      id = R.id.txt_start;
      AppCompatTextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast runs last, after all eight children are confirmed present.
      return new FragmentSleepTogetherBinding((ConstraintLayout) rootView, btnQuit, btnStart,
          imgBooster, progressBar, sleepTogetherRecyclerview, txtSleepingUser, txtStart, txtTitle);
    }
    // Example: if every view is present except txt_start, the break leaves id set to
    // R.id.txt_start, because each earlier assignment was overwritten in turn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
