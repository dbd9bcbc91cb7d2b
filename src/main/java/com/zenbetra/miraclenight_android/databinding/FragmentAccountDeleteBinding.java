/*
 * Binds the fragment_account_delete layout's nine required views under a ConstraintLayout root.
 * These are three image views, two text views, a nested ConstraintLayout, two Guidelines and a
 * RecyclerView. inflate creates the tree, attaches it only on request, and hands it to bind. bind
 * finds each view by id and throws on the first one missing. Because every field is final and
 * non-null, callers can use any of them straight away without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class FragmentAccountDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, so through this field callers get TextView methods rather than
   * Button ones.
   */
  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatImageView btnDeleteCheck;

  /**
   * Typed as AppCompatImageView, unlike the button-typed btnQuit fields of other bindings in this
   * package.
   */
  @NonNull
  public final AppCompatImageView btnQuit;

  @NonNull
  public final AppCompatImageView checkedV;

  @NonNull
  public final ConstraintLayout deleteCheckLayout;

  /**
   * Guidelines are invisible ConstraintLayout positioning helpers. bind still requires both to
   * exist, so removing one from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  /**
   * Found under the camelCase id recyclerView, unlike the snake_case ids of the other views.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentAccountDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDelete, @NonNull AppCompatImageView btnDeleteCheck,
      @NonNull AppCompatImageView btnQuit, @NonNull AppCompatImageView checkedV,
      @NonNull ConstraintLayout deleteCheckLayout, @NonNull Guideline guideLine1,
      @NonNull Guideline guideLine2, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDeleteCheck = btnDeleteCheck;
    this.btnQuit = btnQuit;
    this.checkedV = checkedV;
    this.deleteCheckLayout = deleteCheckLayout;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. With attachToParent true, parent must
   * be non-null for addView.
   */
  @NonNull
  public static FragmentAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Nine lookups run in alphabetical id order. Example: if checked_v and txt_title are both
    // absent, the search stops at checked_v, and the four lookups after it never run.
    missingId: {
      id = R.id.btn_delete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_delete_check;
      AppCompatImageView btnDeleteCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCheck == null) {
        break missingId;
      }

      id = R.id.btn_quit;
      AppCompatImageView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.checked_v;
      AppCompatImageView checkedV = ViewBindings.findChildViewById(rootView, id);
      if (checkedV == null) {
        break missingId;
      }

      id = R.id.delete_check_layout;
      ConstraintLayout deleteCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteCheckLayout == null) {
        break missingId;
      }

      id = R.id.guide_line_1;
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.guide_line_2;
      Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentAccountDeleteBinding((ConstraintLayout) rootView, btnDelete,
          btnDeleteCheck, btnQuit, checkedV, deleteCheckLayout, guideLine1, guideLine2, recyclerView,
          txtTitle);
    }
    // id holds the failed lookup's resource id. getResourceName makes it readable in the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
