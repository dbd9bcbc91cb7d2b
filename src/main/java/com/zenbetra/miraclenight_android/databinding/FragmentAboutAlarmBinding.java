/*
 * Binds the fragment_about_alarm layout's quit button, one LinearLayoutCompat and three text views
 * to typed fields. inflate builds the tree without attaching it, adds it to the given parent only
 * on request, then calls bind. bind resolves the five ids in order and throws on the first one it
 * cannot find. The root is a ConstraintLayout, which getRoot returns unchanged.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class FragmentAboutAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnQuit;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final AppCompatTextView txtContent1;

  @NonNull
  public final AppCompatTextView txtContent2;

  @NonNull
  public final AppCompatTextView txtTitle1;

  private FragmentAboutAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnQuit, @NonNull LinearLayoutCompat layout,
      @NonNull AppCompatTextView txtContent1, @NonNull AppCompatTextView txtContent2,
      @NonNull AppCompatTextView txtTitle1) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.layout = layout;
    this.txtContent1 = txtContent1;
    this.txtContent2 = txtContent2;
    this.txtTitle1 = txtTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added with addView rather than by the inflater, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static FragmentAboutAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById is generic, so a view with the right id but the wrong class fails with
   * ClassCastException at the typed assignment, not with the missing-view exception.
   */
  @NonNull
  public static FragmentAboutAlarmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_quit;
      AppCompatButton btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.txt_content1;
      AppCompatTextView txtContent1 = ViewBindings.findChildViewById(rootView, id);
      if (txtContent1 == null) {
        break missingId;
      }

      id = R.id.txt_content2;
      AppCompatTextView txtContent2 = ViewBindings.findChildViewById(rootView, id);
      if (txtContent2 == null) {
        break missingId;
      }

      id = R.id.txt_title1;
      AppCompatTextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root itself must be a ConstraintLayout
      // for this cast.
      return new FragmentAboutAlarmBinding((ConstraintLayout) rootView, btnQuit, layout,
          txtContent1, txtContent2, txtTitle1);
    }
    // Example: if only txt_content2 is absent, id holds R.id.txt_content2 here, and txt_title1 is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
