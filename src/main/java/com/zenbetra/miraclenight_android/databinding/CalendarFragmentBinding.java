/*
 * Binds the calendar_fragment layout, whose FrameLayout root contains eighteen views found by id:
 * a calendar widget from the kizitonwose library, a ScrollableGridView, and groups of images, text
 * views and layouts named for date, slept time, status, rate and comment. Callers get an instance
 * from either inflate overload or from bind on an existing root; inflate always calls bind. bind
 * checks each id in a fixed order and returns only when all eighteen are found, so a caller
 * holding an instance can use every field without null checks.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendarview.CalendarView;
import com.zenbetra.miraclenight_android.C_ReadySleep.C_SleepStatus.ScrollableGridView;
import com.zenbetra.miraclenight_android.R;

/**
 * Has no behaviour beyond lookup; each public field is final and fixed for the life of the
 * instance, so a re-inflated layout needs a new binding.
 */
public final class CalendarFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The kizitonwose CalendarView, not android.widget.CalendarView; the import decides which class
   * the lookup result is cast to.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final AppCompatImageView clockImg;

  @NonNull
  public final AppCompatImageView commentImg;

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final AppCompatTextView commentText;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final AppCompatTextView noData;

  @NonNull
  public final AppCompatImageView rateImg;

  @NonNull
  public final LinearLayoutCompat rateLayout;

  @NonNull
  public final AppCompatTextView rateTxt;

  @NonNull
  public final AppCompatTextView selectedDate;

  @NonNull
  public final ConstraintLayout sleptTimeLayout;

  @NonNull
  public final AppCompatTextView sleptTimeText;

  @NonNull
  public final AppCompatTextView startToEndTimeText;

  /**
   * Typed as the app's own ScrollableGridView, so the view with id status_grid_view must be of
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollableGridView statusGridView;

  @NonNull
  public final AppCompatImageView statusImg;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Private and called only from bind, after all eighteen lookups have returned non-null views.
   */
  private CalendarFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull CalendarView calendarView, @NonNull AppCompatImageView clockImg,
      @NonNull AppCompatImageView commentImg, @NonNull ConstraintLayout commentLayout,
      @NonNull AppCompatTextView commentText, @NonNull LinearLayout dataLayout,
      @NonNull AppCompatTextView noData, @NonNull AppCompatImageView rateImg,
      @NonNull LinearLayoutCompat rateLayout, @NonNull AppCompatTextView rateTxt,
      @NonNull AppCompatTextView selectedDate, @NonNull ConstraintLayout sleptTimeLayout,
      @NonNull AppCompatTextView sleptTimeText, @NonNull AppCompatTextView startToEndTimeText,
      @NonNull ScrollableGridView statusGridView, @NonNull AppCompatImageView statusImg,
      @NonNull ConstraintLayout statusLayout, @NonNull AppCompatTextView statusText) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.clockImg = clockImg;
    this.commentImg = commentImg;
    this.commentLayout = commentLayout;
    this.commentText = commentText;
    this.dataLayout = dataLayout;
    this.noData = noData;
    this.rateImg = rateImg;
    this.rateLayout = rateLayout;
    this.rateTxt = rateTxt;
    this.selectedDate = selectedDate;
    this.sleptTimeLayout = sleptTimeLayout;
    this.sleptTimeText = sleptTimeText;
    this.startToEndTimeText = startToEndTimeText;
    this.statusGridView = statusGridView;
    this.statusImg = statusImg;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false for attaching so that it returns this layout's FrameLayout root
    // rather than the parent; parent is still used for layout params, and the addView below does
    // the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below stores its id before searching, then leaves the block on null, so the id
    // variable always names the view whose lookup failed; with several views missing, only the
    // first in this order is reported.
    missingId: {
      id = R.id.calendar_view;
      // The generic return type of findChildViewById is inferred from the declared local type, so
      // a found view of another class throws ClassCastException on this assignment instead of
      // reaching the null check.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.clock_img;
      AppCompatImageView clockImg = ViewBindings.findChildViewById(rootView, id);
      if (clockImg == null) {
        break missingId;
      }

      id = R.id.comment_img;
      AppCompatImageView commentImg = ViewBindings.findChildViewById(rootView, id);
      if (commentImg == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      ConstraintLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_text;
      AppCompatTextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.no_data;
      AppCompatTextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.rate_img;
      AppCompatImageView rateImg = ViewBindings.findChildViewById(rootView, id);
      if (rateImg == null) {
        break missingId;
      }

      id = R.id.rate_layout;
      LinearLayoutCompat rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.rate_txt;
      AppCompatTextView rateTxt = ViewBindings.findChildViewById(rootView, id);
      if (rateTxt == null) {
        break missingId;
      }

      id = R.id.selected_date;
      AppCompatTextView selectedDate = ViewBindings.findChildViewById(rootView, id);
      if (selectedDate == null) {
        break missingId;
      }

      id = R.id.slept_time_layout;
      ConstraintLayout sleptTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleptTimeLayout == null) {
        break missingId;
      }

      id = R.id.slept_time_text;
      AppCompatTextView sleptTimeText = ViewBindings.findChildViewById(rootView, id);
      if (sleptTimeText == null) {
        break missingId;
      }

      id = R.id.start_to_end_time_text;
      AppCompatTextView startToEndTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startToEndTimeText == null) {
        break missingId;
      }

      id = R.id.status_grid_view;
      // If status_grid_view is missing, fourteen earlier lookups pass, id holds
      // R.id.status_grid_view and the break lands at the message builder below the block.
      ScrollableGridView statusGridView = ViewBindings.findChildViewById(rootView, id);
      if (statusGridView == null) {
        break missingId;
      }

      id = R.id.status_img;
      AppCompatImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.status_layout;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_text;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The FrameLayout cast holds only if the layout's top element is a FrameLayout.
      return new CalendarFragmentBinding((FrameLayout) rootView, calendarView, clockImg, commentImg,
          commentLayout, commentText, dataLayout, noData, rateImg, rateLayout, rateTxt,
          selectedDate, sleptTimeLayout, sleptTimeText, startToEndTimeText, statusGridView,
          statusImg, statusLayout, statusText);
    }
    // Turns the failed integer id into a readable name; getResourceName gives the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
