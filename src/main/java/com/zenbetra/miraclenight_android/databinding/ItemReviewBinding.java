/*
 * Holds typed references to the item_review layout: a ConstraintLayout root with three
 * AppCompatTextViews, txtContent, txtStars and txtWriter. Both inflate overloads pass the inflated
 * root to bind. bind checks the three ids in the order content, stars, writer and builds the
 * holder only when all are present. A failed lookup becomes an exception naming that id, so no
 * partly bound holder is ever returned.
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

public final class ItemReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtStars;

  @NonNull
  public final AppCompatTextView txtWriter;

  private ItemReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtContent, @NonNull AppCompatTextView txtStars,
      @NonNull AppCompatTextView txtWriter) {
    this.rootView = rootView;
    this.txtContent = txtContent;
    this.txtStars = txtStars;
    this.txtWriter = txtWriter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root for bind; any attaching happens
    // below.
    View root = inflater.inflate(R.layout.item_review, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.txt_content;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_stars;
      AppCompatTextView txtStars = ViewBindings.findChildViewById(rootView, id);
      if (txtStars == null) {
        break missingId;
      }

      id = R.id.txt_writer;
      AppCompatTextView txtWriter = ViewBindings.findChildViewById(rootView, id);
      if (txtWriter == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemReviewBinding((ConstraintLayout) rootView, txtContent, txtStars, txtWriter);
    }
    // Because the lookups run in a fixed order, only the first failure is reported. If txt_stars
    // and txt_writer are both absent, the message names txt_stars alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
