/*
 * Binds the report calendar layout: previous- and next-month image views, a month label, a top bar
 * container and a calendar view from the kizitonwose calendar library, all under a
 * ConstraintLayout root. Both inflate overloads pass the inflated root to bind. bind looks up the
 * five children by id in order and builds the binding only when all are found; otherwise it
 * throws, naming the first absent id.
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

import com.kizitonwose.calendarview.CalendarView;
import com.zenbetra.miraclenight_android.R;

public final class FragmentReportCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The month navigation controls are image views, not buttons; click handling has to be attached
   * by callers.
   */
  @NonNull
  public final AppCompatImageView btnNextMonth;

  @NonNull
  public final AppCompatImageView btnPreviousMonth;

  /**
   * Typed as the library CalendarView, so a view of another class at calendar_view fails with a
   * ClassCastException when bound.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout topBarLayout;

  @NonNull
  public final AppCompatTextView txtMonth;

  private FragmentReportCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnNextMonth, @NonNull AppCompatImageView btnPreviousMonth,
      @NonNull CalendarView calendarView, @NonNull ConstraintLayout topBarLayout,
      @NonNull AppCompatTextView txtMonth) {
    this.rootView = rootView;
    this.btnNextMonth = btnNextMonth;
    this.btnPreviousMonth = btnPreviousMonth;
    this.calendarView = calendarView;
    this.topBarLayout = topBarLayout;
    this.txtMonth = txtMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is handled after inflation so that the inflater returns the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_report_calendar, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_next_month;
      AppCompatImageView btnNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnNextMonth == null) {
        break missingId;
      }

      id = R.id.btn_previous_month;
      AppCompatImageView btnPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousMonth == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.txt_month;
      AppCompatTextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      // The root cast means bind only accepts a view whose top element is a ConstraintLayout.
      return new FragmentReportCalendarBinding((ConstraintLayout) rootView, btnNextMonth,
          btnPreviousMonth, calendarView, topBarLayout, txtMonth);
    }
    // For a layout missing both calendar_view and txt_month, only calendar_view is reported, since
    // the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
