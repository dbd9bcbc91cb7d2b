/*
 * Wraps the item_factor layout: a ConstraintLayout root with four text views, txt_eng,
 * txt_explain, txt_num and txt_title. Callers get an instance either from inflate, which inflates,
 * optionally attaches and then binds, or from bind on an existing view. bind walks the four ids in
 * that fixed order inside a labeled block, and any miss breaks out to a shared throw.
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

public final class ItemFactorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtEng;

  @NonNull
  public final AppCompatTextView txtExplain;

  @NonNull
  public final AppCompatTextView txtNum;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemFactorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView txtEng,
      @NonNull AppCompatTextView txtExplain, @NonNull AppCompatTextView txtNum,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.txtEng = txtEng;
    this.txtExplain = txtExplain;
    this.txtNum = txtNum;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFactorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached; the caller adds getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_factor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFactorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets every failed check share one error path instead of four separate
    // throws.
    missingId: {
      id = R.id.txt_eng;
      AppCompatTextView txtEng = ViewBindings.findChildViewById(rootView, id);
      if (txtEng == null) {
        break missingId;
      }

      id = R.id.txt_explain;
      AppCompatTextView txtExplain = ViewBindings.findChildViewById(rootView, id);
      if (txtExplain == null) {
        break missingId;
      }

      id = R.id.txt_num;
      AppCompatTextView txtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded, so every field is non-null as
      // annotated.
      return new ItemFactorBinding((ConstraintLayout) rootView, txtEng, txtExplain, txtNum,
          txtTitle);
    }
    // If txt_num were missing after txt_eng and txt_explain were found, id would be R.id.txt_num
    // and its resource name would go into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
