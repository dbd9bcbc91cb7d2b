/*
 * Inflates the fragment_invited_list layout and binds btn_quit, recyclerView_invited_list and
 * txt_title to final fields alongside the root ConstraintLayout. All three are required: bind
 * looks them up in that order and throws on the first absent one, so the binding never holds a
 * null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class FragmentInvitedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnQuit;

  /**
   * Handed out as inflated; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewInvitedList;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentInvitedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnQuit, @NonNull RecyclerView recyclerViewInvitedList,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.recyclerViewInvitedList = recyclerViewInvitedList;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the root take layout params from it without
    // being attached yet; attaching, if asked for, is done next.
    View root = inflater.inflate(R.layout.fragment_invited_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitedListBinding bind(@NonNull View rootView) {
    // After a failed lookup, id is the one just tried. For example, a missing RecyclerView leaves
    // id as R.id.recyclerView_invited_list.
    int id;
    missingId: {
      id = R.id.btn_quit;
      AppCompatImageView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.recyclerView_invited_list;
      RecyclerView recyclerViewInvitedList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInvitedList == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast of the root fails with ClassCastException unless it is a ConstraintLayout.
      return new FragmentInvitedListBinding((ConstraintLayout) rootView, btnQuit,
          recyclerViewInvitedList, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
