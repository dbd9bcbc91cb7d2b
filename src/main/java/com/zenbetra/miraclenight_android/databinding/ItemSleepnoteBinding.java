/*
 * Wraps the item_sleepnote layout, a ConstraintLayout holding an image view and a text view, as a
 * binding object. Each inflate path ends in bind. bind either returns an instance with both views
 * set or throws a NullPointerException naming the absent view.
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

public final class ItemSleepnoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView circleBtn;

  @NonNull
  public final AppCompatTextView noteTxt;

  private ItemSleepnoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView circleBtn, @NonNull AppCompatTextView noteTxt) {
    this.rootView = rootView;
    this.circleBtn = circleBtn;
    this.noteTxt = noteTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepnoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root. The false flag leaves
    // attaching to the explicit addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_sleepnote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepnoteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // If circle_btn is missing, the break leaves id at R.id.circle_btn and note_txt is never
      // looked up.
      id = R.id.circle_btn;
      AppCompatImageView circleBtn = ViewBindings.findChildViewById(rootView, id);
      if (circleBtn == null) {
        break missingId;
      }

      id = R.id.note_txt;
      AppCompatTextView noteTxt = ViewBindings.findChildViewById(rootView, id);
      if (noteTxt == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a ConstraintLayout or the cast
      // throws.
      return new ItemSleepnoteBinding((ConstraintLayout) rootView, circleBtn, noteTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
