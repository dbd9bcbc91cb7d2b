/*
 * Holds typed references to the item_pay_advantage layout: its ConstraintLayout root and two
 * AppCompatTextViews, icMoon and txtContent. Both inflate overloads end in bind, which must find
 * both children before the holder is built. Every returned instance therefore has all three
 * references set.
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

public final class ItemPayAdvantageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView icMoon;

  @NonNull
  public final AppCompatTextView txtContent;

  private ItemPayAdvantageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView icMoon, @NonNull AppCompatTextView txtContent) {
    this.rootView = rootView;
    this.icMoon = icMoon;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayAdvantageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the item root rather than the
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.item_pay_advantage, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayAdvantageBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.ic_moon;
      AppCompatTextView icMoon = ViewBindings.findChildViewById(rootView, id);
      if (icMoon == null) {
        break missingId;
      }

      id = R.id.txt_content;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ItemPayAdvantageBinding((ConstraintLayout) rootView, icMoon, txtContent);
    }
    // id holds whichever lookup failed, for example R.id.txt_content when ic_moon was found but
    // txt_content was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
