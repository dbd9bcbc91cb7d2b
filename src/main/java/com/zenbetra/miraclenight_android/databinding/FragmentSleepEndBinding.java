/*
 * Binds the fragment_sleep_end layout: a ConstraintLayout root with nine required children, among
 * them a Guideline, two nested ConstraintLayouts and a LinearLayoutCompat. inflate builds the tree
 * and passes it to bind. bind looks up each id in turn and either constructs the binding or
 * throws, naming the first id it cannot find. The class only stores references; it sets no text,
 * listeners or visibility on them.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class FragmentSleepEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  /**
   * A ConstraintLayout Guideline is a positioning aid that draws nothing, yet it is still required
   * here, so bind fails if the layout drops guide_line_1.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final ConstraintLayout layoutCloseBtn;

  @NonNull
  public final ConstraintLayout layoutMain;

  /**
   * Typed LinearLayoutCompat, which has no setText, so any visible text lives in views inside this
   * container.
   */
  @NonNull
  public final LinearLayoutCompat txtComment;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtNickname;

  @NonNull
  public final AppCompatTextView txtSleepTime;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentSleepEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull Guideline guideLine1,
      @NonNull ConstraintLayout layoutCloseBtn, @NonNull ConstraintLayout layoutMain,
      @NonNull LinearLayoutCompat txtComment, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtNickname, @NonNull AppCompatTextView txtSleepTime,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.guideLine1 = guideLine1;
    this.layoutCloseBtn = layoutCloseBtn;
    this.layoutMain = layoutMain;
    this.txtComment = txtComment;
    this.txtDate = txtDate;
    this.txtNickname = txtNickname;
    this.txtSleepTime = txtSleepTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the fragment_sleep_end root itself for
    // bind to search.
    View root = inflater.inflate(R.layout.fragment_sleep_end, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepEndBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order; the first missing view breaks out of this block with id still
    // set to that view's id.
    missingId: {
      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Guideline lookups behave like any other view; a view under guide_line_1 that is not a
      // Guideline causes a ClassCastException at the assignment.
      id = R.id.guide_line_1;
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.layout_close_btn;
      ConstraintLayout layoutCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloseBtn == null) {
        break missingId;
      }

      id = R.id.layout_main;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      // Binding succeeds only if the view under txt_comment is a LinearLayoutCompat or a subclass,
      // not a text view.
      LinearLayoutCompat txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_date;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      AppCompatTextView txtNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtNickname == null) {
        break missingId;
      }

      id = R.id.txt_sleep_time;
      AppCompatTextView txtSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSleepTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentSleepEndBinding((ConstraintLayout) rootView, btnClose, guideLine1,
          layoutCloseBtn, layoutMain, txtComment, txtDate, txtNickname, txtSleepTime, txtTitle);
    }
    // Example: with layout_main absent, the first three lookups pass, id holds R.id.layout_main,
    // and its name of the form package:id/layout_main ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
