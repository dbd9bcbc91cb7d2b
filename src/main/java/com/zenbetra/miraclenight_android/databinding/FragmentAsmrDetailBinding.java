/*
 * Binds the fragment_asmr_detail layout: ten views plus one nested binding for the bottom-sheet
 * subtree, all under a ConstraintLayout root. inflate builds the tree and calls bind. bind checks
 * each id in order and, for the bottom sheet, passes the found view to
 * BottomSheetAsmrDetailBinding.bind before it goes on. The first missing id ends the search with
 * an exception naming it. Callers reach the sheet's inner views through the bottomSheet field, not
 * through the views listed here.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class FragmentAsmrDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final AppCompatImageView blackBackground;

  /**
   * Holds a binding object rather than a view. Its root is the view found under R.id.bottom_sheet,
   * and its own fields give access to the views inside it.
   */
  @NonNull
  public final BottomSheetAsmrDetailBinding bottomSheet;

  /**
   * The CoordinatorLayout found under the id bottomt_sheet_layout; bind looks it up separately
   * from the bottom_sheet view.
   */
  @NonNull
  public final CoordinatorLayout bottomtSheetLayout;

  @NonNull
  public final AppCompatImageView btnQuit;

  @NonNull
  public final AppCompatTextView category;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView forMov;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView prelistenAlert;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only bind calls this, passing the nested sheet binding, not the raw sheet view.
   */
  private FragmentAsmrDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull AppCompatImageView blackBackground,
      @NonNull BottomSheetAsmrDetailBinding bottomSheet,
      @NonNull CoordinatorLayout bottomtSheetLayout, @NonNull AppCompatImageView btnQuit,
      @NonNull AppCompatTextView category, @NonNull AppCompatTextView description,
      @NonNull AppCompatTextView forMov, @NonNull Guideline guideline,
      @NonNull AppCompatTextView prelistenAlert, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.background = background;
    this.blackBackground = blackBackground;
    this.bottomSheet = bottomSheet;
    this.bottomtSheetLayout = bottomtSheetLayout;
    this.btnQuit = btnQuit;
    this.category = category;
    this.description = description;
    this.forMov = forMov;
    this.guideline = guideline;
    this.prelistenAlert = prelistenAlert;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAsmrDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsmrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself. With attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_asmr_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAsmrDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.black_background;
      AppCompatImageView blackBackground = ViewBindings.findChildViewById(rootView, id);
      if (blackBackground == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      // Kept as a plain View, because only the nested binding's bind needs it, and that method
      // takes a View.
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // Runs right after the sheet is found and before any later id is checked. Whatever this call
      // does on failure therefore happens before bottomt_sheet_layout and the views after it are
      // searched.
      BottomSheetAsmrDetailBinding bottomSheetBinding = BottomSheetAsmrDetailBinding.bind(bottomSheet);

      id = R.id.bottomt_sheet_layout;
      CoordinatorLayout bottomtSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomtSheetLayout == null) {
        break missingId;
      }

      id = R.id.btn_quit;
      AppCompatImageView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.category;
      AppCompatTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.for_mov;
      AppCompatTextView forMov = ViewBindings.findChildViewById(rootView, id);
      if (forMov == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.prelisten_alert;
      AppCompatTextView prelistenAlert = ViewBindings.findChildViewById(rootView, id);
      if (prelistenAlert == null) {
        break missingId;
      }

      // The last of eleven lookups, so a missing title is reported only when every earlier view
      // exists.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup and the nested bind have returned. The cast requires the
      // root to be a ConstraintLayout.
      return new FragmentAsmrDetailBinding((ConstraintLayout) rootView, background, blackBackground,
          bottomSheetBinding, bottomtSheetLayout, btnQuit, category, description, forMov, guideline,
          prelistenAlert, title);
    }
    // Example: with everything present except for_mov, id holds R.id.for_mov. The message names
    // it, and guideline, prelisten_alert and title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
