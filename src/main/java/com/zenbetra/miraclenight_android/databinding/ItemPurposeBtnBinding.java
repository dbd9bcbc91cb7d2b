/*
 * Holds typed references to the item_purpose_btn layout: its ConstraintLayout root and the two
 * AppCompatTextViews txtMain and txtSub. Both inflate overloads pass the inflated root to bind.
 * bind builds the holder only after both children are found by id and otherwise throws.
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

public final class ItemPurposeBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtMain;

  @NonNull
  public final AppCompatTextView txtSub;

  private ItemPurposeBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtMain, @NonNull AppCompatTextView txtSub) {
    this.rootView = rootView;
    this.txtMain = txtMain;
    this.txtSub = txtSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurposeBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurposeBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the item root itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_purpose_btn, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurposeBtnBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.txt_main;
      AppCompatTextView txtMain = ViewBindings.findChildViewById(rootView, id);
      if (txtMain == null) {
        break missingId;
      }

      id = R.id.txt_sub;
      AppCompatTextView txtSub = ViewBindings.findChildViewById(rootView, id);
      if (txtSub == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root is of
      // another type.
      return new ItemPurposeBtnBinding((ConstraintLayout) rootView, txtMain, txtSub);
    }
    // id names the failed lookup, for example R.id.txt_sub when txt_main was found but txt_sub was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
