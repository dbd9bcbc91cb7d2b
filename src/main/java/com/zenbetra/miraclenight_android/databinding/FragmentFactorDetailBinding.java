/*
 * Binds the fragment_factor_detail layout to typed fields for one container, one list, one image
 * and one text view. Either inflate method builds the view tree and passes its root to bind. bind
 * can also be called on its own with a view inflated elsewhere. bind looks up each required child
 * by id and stores them, with the root, in a new instance whose fields never change. If any child
 * is missing, bind throws instead, so an instance never holds a null field.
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

public final class FragmentFactorDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutReference;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView txtArrow;

  @NonNull
  public final AppCompatTextView txtReference;

  private FragmentFactorDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutReference, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatImageView txtArrow, @NonNull AppCompatTextView txtReference) {
    // The constructor is private, so bind is the only place an instance is made, and only after
    // every lookup has succeeded.
    this.rootView = rootView;
    this.layoutReference = layoutReference;
    this.recyclerView = recyclerView;
    this.txtArrow = txtArrow;
    this.txtReference = txtReference;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFactorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a root with no layout params from a container; the caller
    // sets them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFactorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and uses
    // parent only to build layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_factor_detail, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFactorDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.layout_reference;
      ConstraintLayout layoutReference = ViewBindings.findChildViewById(rootView, id);
      if (layoutReference == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_arrow;
      AppCompatImageView txtArrow = ViewBindings.findChildViewById(rootView, id);
      if (txtArrow == null) {
        break missingId;
      }

      id = R.id.txt_reference;
      AppCompatTextView txtReference = ViewBindings.findChildViewById(rootView, id);
      if (txtReference == null) {
        break missingId;
      }

      // rootView is cast only after all four children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new FragmentFactorDetailBinding((ConstraintLayout) rootView, layoutReference,
          recyclerView, txtArrow, txtReference);
    }
    // getResourceName gives the package:type/entry form, so a missing txt_arrow yields a message
    // ending in ":id/txt_arrow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
