/*
 * Wraps the six required views of the sleep-together end layout in final, typed fields, together
 * with the ConstraintLayout root. The inflate overloads inflate the layout without attaching it,
 * attach it by hand when asked, then hand the root to bind. bind finds each child by id in field
 * order, and on the first miss turns that id into its resource name for a NullPointerException. No
 * state is shared between instances; each call builds a new holder over the views it was given.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class FragmentSleepTogetherEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout container, not as a button class, so only ConstraintLayout and
   * View methods are available through this field.
   */
  @NonNull
  public final ConstraintLayout btnClose;

  /**
   * A LinearLayoutCompat container; the layout's layout_check element must be this class or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayoutCompat layoutCheck;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView sleepTogetherRecyclerview;

  @NonNull
  public final AppCompatTextView txtAwakeUser;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentSleepTogetherEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnClose, @NonNull LinearLayoutCompat layoutCheck,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView sleepTogetherRecyclerview,
      @NonNull AppCompatTextView txtAwakeUser, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutCheck = layoutCheck;
    this.progressBar = progressBar;
    this.sleepTogetherRecyclerview = sleepTogetherRecyclerview;
    this.txtAwakeUser = txtAwakeUser;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepTogetherEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: nothing is attached and the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepTogetherEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so that inflate
    // returns the layout root itself.
    View root = inflater.inflate(R.layout.fragment_sleep_together_end, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated; the lookups search below rootView, not at rootView
   * itself.
   */
  @NonNull
  public static FragmentSleepTogetherEndBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      ConstraintLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layout_check;
      LinearLayoutCompat layoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck == null) {
        break missingId;
      }

      // The progressBar id also appears in the sleep-together layout, but the lookup is scoped to
      // this rootView, so only the ProgressBar in this tree is found.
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

      id = R.id.txt_awake_user;
      AppCompatTextView txtAwakeUser = ViewBindings.findChildViewById(rootView, id);
      if (txtAwakeUser == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout; it runs only
      // after all six lookups succeed.
      return new FragmentSleepTogetherEndBinding((ConstraintLayout) rootView, btnClose, layoutCheck,
          progressBar, sleepTogetherRecyclerview, txtAwakeUser, txtTitle);
    }
    // Example: with btn_close and layout_check present but progressBar absent, the block exits at
    // the third check and the message names progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
