/*
 * Wraps the inflated fragment_asmr_list layout and holds typed references to its root
 * ConstraintLayout and nine child views, so callers avoid repeated id lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind resolves every child by id in a
 * fixed order and only then calls the private constructor, so an instance exists only when all
 * nine were found. getRoot returns the same root view that bind received.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class FragmentAsmrListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it, and every child field
   * below was found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnQuit;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout layoutBottomSheet;

  @NonNull
  public final RecyclerView recyclerAsmr;

  @NonNull
  public final AppCompatTextView txtExplain;

  @NonNull
  public final AppCompatTextView txtHot;

  @NonNull
  public final AppCompatTextView txtTerminate;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentAsmrListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnQuit, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ConstraintLayout layoutBottomSheet,
      @NonNull RecyclerView recyclerAsmr, @NonNull AppCompatTextView txtExplain,
      @NonNull AppCompatTextView txtHot, @NonNull AppCompatTextView txtTerminate,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.layoutBottomSheet = layoutBottomSheet;
    this.recyclerAsmr = recyclerAsmr;
    this.txtExplain = txtExplain;
    this.txtHot = txtHot;
    this.txtTerminate = txtTerminate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: with no parent, the inflater has nothing to build the root's
   * layout parameters against.
   */
  @NonNull
  public static FragmentAsmrListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsmrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root. Attach
    // is false so the returned View is the layout's own root, which bind needs, rather than the
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_asmr_list, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAsmrListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before testing the result, so a break leaves id naming the absent
    // view. For example, with btn_quit found but guideline1 absent, id is R.id.guideline1 and the
    // message ends in "<package>:id/guideline1".
    missingId: {
      id = R.id.btn_quit;
      // The found view is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException instead of breaking out.
      AppCompatButton btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.layout_bottom_sheet;
      ConstraintLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.recycler_asmr;
      RecyclerView recyclerAsmr = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAsmr == null) {
        break missingId;
      }

      id = R.id.txt_explain;
      AppCompatTextView txtExplain = ViewBindings.findChildViewById(rootView, id);
      if (txtExplain == null) {
        break missingId;
      }

      id = R.id.txt_hot;
      AppCompatTextView txtHot = ViewBindings.findChildViewById(rootView, id);
      if (txtHot == null) {
        break missingId;
      }

      id = R.id.txt_terminate;
      AppCompatTextView txtTerminate = ViewBindings.findChildViewById(rootView, id);
      if (txtTerminate == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentAsmrListBinding((ConstraintLayout) rootView, btnQuit, guideline1,
          guideline2, layoutBottomSheet, recyclerAsmr, txtExplain, txtHot, txtTerminate, txtTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:type/entry" name, so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
