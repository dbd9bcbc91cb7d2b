/*
 * Holds typed references to the ten id-bearing views of the fragment_challenge14 layout, including
 * a RecyclerView, a Guideline and a nested ConstraintLayout, under a ConstraintLayout root. Both
 * inflate overloads inflate that layout and pass the result to bind. bind resolves the ids in a
 * fixed order, and the first absent id aborts it with a NullPointerException naming that id. Only
 * when all ten are found does it call the private constructor, so no half-filled binding can
 * exist.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class FragmentChallenge14Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnComplete;

  @NonNull
  public final AppCompatImageView btnQuit;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout imgSuccessRate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtExplain;

  @NonNull
  public final AppCompatTextView txtSuccessDay;

  @NonNull
  public final AppCompatTextView txtSuccessPercent;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtUpto;

  private FragmentChallenge14Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnComplete, @NonNull AppCompatImageView btnQuit,
      @NonNull Guideline guideline, @NonNull ConstraintLayout imgSuccessRate,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView txtExplain,
      @NonNull AppCompatTextView txtSuccessDay, @NonNull AppCompatTextView txtSuccessPercent,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtUpto) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnQuit = btnQuit;
    this.guideline = guideline;
    this.imgSuccessRate = imgSuccessRate;
    this.recyclerView = recyclerView;
    this.txtExplain = txtExplain;
    this.txtSuccessDay = txtSuccessDay;
    this.txtSuccessPercent = txtSuccessPercent;
    this.txtTitle = txtTitle;
    this.txtUpto = txtUpto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallenge14Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root is inflated without container layout
    // parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallenge14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout parameters, and attaching is done
    // separately below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_challenge14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallenge14Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup and read only after a break, so the exception reports
    // the first view missing in this order. If both txt_title and txt_upto were absent, for
    // example, only R.id.txt_title would be named.
    missingId: {
      id = R.id.btn_complete;
      AppCompatTextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_quit;
      AppCompatImageView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      // Guideline is a View subclass, so it is resolved and required like any other view; removing
      // it from the layout makes binding fail.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The result of findChildViewById is cast to the declared type on assignment. A view with
      // this id that is not a ConstraintLayout therefore throws ClassCastException instead of
      // taking the null branch.
      id = R.id.img_success_rate;
      ConstraintLayout imgSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccessRate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_explain;
      AppCompatTextView txtExplain = ViewBindings.findChildViewById(rootView, id);
      if (txtExplain == null) {
        break missingId;
      }

      id = R.id.txt_success_day;
      AppCompatTextView txtSuccessDay = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessDay == null) {
        break missingId;
      }

      id = R.id.txt_success_percent;
      AppCompatTextView txtSuccessPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessPercent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_upto;
      AppCompatTextView txtUpto = ViewBindings.findChildViewById(rootView, id);
      if (txtUpto == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; binding any other
      // view type fails here.
      return new FragmentChallenge14Binding((ConstraintLayout) rootView, btnComplete, btnQuit,
          guideline, imgSuccessRate, recyclerView, txtExplain, txtSuccessDay, txtSuccessPercent,
          txtTitle, txtUpto);
    }
    // getResourceName converts the numeric id left by the failed step into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
