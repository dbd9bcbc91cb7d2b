/*
 * Exposes the ten required views of the solution fragment layout through final, typed fields, with
 * the ConstraintLayout root behind getRoot. Inflating goes through the inflate overloads, which
 * always end in bind. bind checks each id in declaration order and stops at the first missing one,
 * reporting its resource name in a NullPointerException. The three numbered solution entries each
 * pair a LinearLayoutCompat title container with an AppCompatTextView content view, so code that
 * fills one entry must touch both fields of the pair. A found view of the wrong type throws
 * ClassCastException at its assignment.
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

public final class FragmentSolutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as an AppCompatButton here, unlike the btn_quit views of the sleep-together layout,
   * which are image views.
   */
  @NonNull
  public final AppCompatButton btnQuit;

  /**
   * Bound from the id named layout; the field is a LinearLayoutCompat container.
   */
  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final AppCompatTextView txtSolution1Content;

  /**
   * Though named as a title, this field is a LinearLayoutCompat container, not a text view; the
   * same holds for the title fields of solutions 2 and 3.
   */
  @NonNull
  public final LinearLayoutCompat txtSolution1Title;

  @NonNull
  public final AppCompatTextView txtSolution2Content;

  @NonNull
  public final LinearLayoutCompat txtSolution2Title;

  @NonNull
  public final AppCompatTextView txtSolution3Content;

  @NonNull
  public final LinearLayoutCompat txtSolution3Title;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentSolutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnQuit, @NonNull LinearLayoutCompat layout,
      @NonNull AppCompatTextView txtSolution1Content,
      @NonNull LinearLayoutCompat txtSolution1Title,
      @NonNull AppCompatTextView txtSolution2Content,
      @NonNull LinearLayoutCompat txtSolution2Title,
      @NonNull AppCompatTextView txtSolution3Content,
      @NonNull LinearLayoutCompat txtSolution3Title, @NonNull AppCompatTextView txtSubtitle,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.layout = layout;
    this.txtSolution1Content = txtSolution1Content;
    this.txtSolution1Title = txtSolution1Title;
    this.txtSolution2Content = txtSolution2Content;
    this.txtSolution2Title = txtSolution2Title;
    this.txtSolution3Content = txtSolution3Content;
    this.txtSolution3Title = txtSolution3Title;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that the root passed to bind is the layout root; a parent given
    // here still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_solution, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that is already inflated from this layout; the children are searched for
   * below rootView, not at rootView.
   */
  @NonNull
  public static FragmentSolutionBinding bind(@NonNull View rootView) {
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

      // Each content lookup comes just before its title lookup, so for solution 1 a missing
      // content view is reported even when the title is also absent.
      id = R.id.txt_solution_1_content;
      AppCompatTextView txtSolution1Content = ViewBindings.findChildViewById(rootView, id);
      if (txtSolution1Content == null) {
        break missingId;
      }

      // The assignment casts the found view; if txt_solution_1_title is a plain text view in the
      // layout, this throws ClassCastException.
      id = R.id.txt_solution_1_title;
      LinearLayoutCompat txtSolution1Title = ViewBindings.findChildViewById(rootView, id);
      if (txtSolution1Title == null) {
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

      // The root cast runs only after all ten children are found, so missing views are reported
      // before a wrong root type.
      return new FragmentSolutionBinding((ConstraintLayout) rootView, btnQuit, layout,
          txtSolution1Content, txtSolution1Title, txtSolution2Content, txtSolution2Title,
          txtSolution3Content, txtSolution3Title, txtSubtitle, txtTitle);
    }
    // Example: if the first nine views are present and only txt_title is missing, id ends as
    // R.id.txt_title, the last of the ten ids assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
