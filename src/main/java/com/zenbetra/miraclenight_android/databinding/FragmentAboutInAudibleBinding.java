/*
 * Binds the seven required views of the fragment_about_in_audible layout to typed fields under a
 * ConstraintLayout root. Both inflate overloads end in bind, which checks the ids one by one and
 * builds the binding only when all are found. When a view is missing, bind throws, naming the
 * first id it failed to find. Two fields whose names end in Title are LinearLayoutCompat groups,
 * so callers get a container rather than text at those places.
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

public final class FragmentAboutInAudibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnQuit;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final AppCompatTextView txtSolution2Content;

  /**
   * Typed as LinearLayoutCompat, so text must be reached through this group's children.
   * txtSolution3Title has the same type.
   */
  @NonNull
  public final LinearLayoutCompat txtSolution2Title;

  @NonNull
  public final AppCompatTextView txtSolution3Content;

  @NonNull
  public final LinearLayoutCompat txtSolution3Title;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Takes the views in the same order bind finds them. Only bind calls it, so no argument is ever
   * null.
   */
  private FragmentAboutInAudibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnQuit, @NonNull LinearLayoutCompat layout,
      @NonNull AppCompatTextView txtSolution2Content, @NonNull LinearLayoutCompat txtSolution2Title,
      @NonNull AppCompatTextView txtSolution3Content, @NonNull LinearLayoutCompat txtSolution3Title,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.layout = layout;
    this.txtSolution2Content = txtSolution2Content;
    this.txtSolution2Title = txtSolution2Title;
    this.txtSolution3Content = txtSolution3Content;
    this.txtSolution3Title = txtSolution3Title;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutInAudibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutInAudibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent serves only for layout params. If attachToParent is true,
    // parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_about_in_audible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutInAudibleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in alphabetical order. Example: if both layout and txt_title are missing,
    // the search stops at layout, and the message names layout.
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

      id = R.id.txt_solution_2_content;
      AppCompatTextView txtSolution2Content = ViewBindings.findChildViewById(rootView, id);
      if (txtSolution2Content == null) {
        break missingId;
      }

      id = R.id.txt_solution_2_title;
      LinearLayoutCompat txtSolution2Title = ViewBindings.findChildViewById(rootView, id);
      if (txtSolution2Title == null) {
        break missingId;
      }

      id = R.id.txt_solution_3_content;
      AppCompatTextView txtSolution3Content = ViewBindings.findChildViewById(rootView, id);
      if (txtSolution3Content == null) {
        break missingId;
      }

      id = R.id.txt_solution_3_title;
      LinearLayoutCompat txtSolution3Title = ViewBindings.findChildViewById(rootView, id);
      if (txtSolution3Title == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all seven views exist; a root that is not a ConstraintLayout makes this
      // cast throw.
      return new FragmentAboutInAudibleBinding((ConstraintLayout) rootView, btnQuit, layout,
          txtSolution2Content, txtSolution2Title, txtSolution3Content, txtSolution3Title, txtTitle);
    }
    // getResourceName turns the numeric id held in id into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
