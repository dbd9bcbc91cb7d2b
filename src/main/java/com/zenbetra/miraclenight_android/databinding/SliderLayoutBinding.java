/*
 * Wraps the slider_layout layout, a ConstraintLayout with three text views, and exposes them as
 * final fields for callers to fill. Both inflate overloads lead into bind, which looks the views
 * up in the fixed order content, stars, writer. It throws a NullPointerException naming the first
 * view it cannot find, so a returned binding never has a null field.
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

public final class SliderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtStars;

  @NonNull
  public final AppCompatTextView txtWriter;

  private SliderLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static SliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with no parent and no attaching; the root then has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards makes inflate return the
    // layout root itself rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // If both txt_content and txt_writer are missing, only txt_content is reported, because the
      // break happens before the later lookups run.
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

      return new SliderLayoutBinding((ConstraintLayout) rootView, txtContent, txtStars, txtWriter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
