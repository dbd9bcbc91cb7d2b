/*
 * Holds typed references to the item_mypage layout: a ConstraintLayout root with one
 * AppCompatImageView, imgItemMypage, and two AppCompatTextViews, imgNew and txtItemMypage. Both
 * inflate overloads pass the inflated root to bind. bind resolves every child by id and only then
 * builds the holder. A caller therefore either gets all four references non-null or an exception,
 * never a partly filled instance. The fields are final and set once in the private constructor, so
 * the holder has no state to update later.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class ItemMypageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgItemMypage;

  @NonNull
  public final AppCompatTextView imgNew;

  @NonNull
  public final AppCompatTextView txtItemMypage;

  private ItemMypageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgItemMypage, @NonNull AppCompatTextView imgNew,
      @NonNull AppCompatTextView txtItemMypage) {
    this.rootView = rootView;
    this.imgItemMypage = imgItemMypage;
    this.imgNew = imgNew;
    this.txtItemMypage = txtItemMypage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMypageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the inflater is never asked to attach.
    // Attaching would make inflate return the parent instead of the item root, and bind needs the
    // item root, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_mypage, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMypageBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.img_item_mypage;
      AppCompatImageView imgItemMypage = ViewBindings.findChildViewById(rootView, id);
      if (imgItemMypage == null) {
        break missingId;
      }

      id = R.id.img_new;
      AppCompatTextView imgNew = ViewBindings.findChildViewById(rootView, id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.txt_item_mypage;
      AppCompatTextView txtItemMypage = ViewBindings.findChildViewById(rootView, id);
      if (txtItemMypage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemMypageBinding((ConstraintLayout) rootView, imgItemMypage, imgNew,
          txtItemMypage);
    }
    // Reached only through a break, so id still names the lookup that failed. For example, if
    // img_item_mypage is found but img_new is not, id is R.id.img_new and the message carries that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
