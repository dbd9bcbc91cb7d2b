/*
 * Holds the views of the fragment_onboard2_a layout: one background image view and five text
 * views. Either inflate method builds the tree from that layout and passes its root to bind. bind
 * alone calls the private constructor, and only after all six lookups return non-null views. When
 * a lookup fails, control leaves the labeled block with id still set to that view's id, and the
 * method throws a NullPointerException whose message carries the resource name. Fields are final
 * and set once, so a binding always points at the views of the tree it was bound to.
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

public final class FragmentOnboard2ABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatTextView txtFrom;

  @NonNull
  public final AppCompatTextView txtPercent;

  @NonNull
  public final AppCompatTextView txtPurpose;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Parameters follow the same order as the lookups in bind, and each is stored unchanged.
   */
  private FragmentOnboard2ABinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBackground, @NonNull AppCompatTextView txtFrom,
      @NonNull AppCompatTextView txtPercent, @NonNull AppCompatTextView txtPurpose,
      @NonNull AppCompatTextView txtSubtitle, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.txtFrom = txtFrom;
    this.txtPercent = txtPercent;
    this.txtPurpose = txtPurpose;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboard2ABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboard2ABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves the root unattached even when parent is given; parent only informs the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_onboard2_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboard2ABinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The block label lets each failed lookup jump straight past the constructor call to the error
    // path, without nested ifs or a flag.
    missingId: {
      id = R.id.img_background;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.txt_from;
      AppCompatTextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txt_percent;
      AppCompatTextView txtPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtPercent == null) {
        break missingId;
      }

      id = R.id.txt_purpose;
      AppCompatTextView txtPurpose = ViewBindings.findChildViewById(rootView, id);
      if (txtPurpose == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      AppCompatTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentOnboard2ABinding((ConstraintLayout) rootView, imgBackground, txtFrom,
          txtPercent, txtPurpose, txtSubtitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a tree missing txt_percent, id is R.id.txt_percent here and the exception message ends
    // with its resource name, in the form package:id/txt_percent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
