/*
 * Binds the fragment_sleep_status layout: a ConstraintLayout root holding three ScrollableGridView
 * lists, three section text views, two text controls, a quit image and a LinearLayoutCompat. Both
 * inflate overloads inflate the layout and hand its root to bind. bind looks up all ten children
 * by ID in a fixed order and constructs the binding only when every one is found. Otherwise it
 * throws a NullPointerException naming the first missing resource.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.C_ReadySleep.C_SleepStatus.ScrollableGridView;
import com.zenbetra.miraclenight_android.R;

public final class FragmentSleepStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Three fields use the app's own ScrollableGridView type; this binding only stores them and
   * calls nothing on them.
   */
  @NonNull
  public final ScrollableGridView actGridView;

  @NonNull
  public final AppCompatTextView actSection;

  @NonNull
  public final AppCompatTextView btnFactors;

  /**
   * The same ID name btn_quit appears in the dialog binding. Each bind searches only under the
   * root it is given, so the two layouts' views never clash.
   */
  @NonNull
  public final AppCompatImageView btnQuit;

  @NonNull
  public final AppCompatTextView btnStart;

  @NonNull
  public final ScrollableGridView feelingGridView;

  @NonNull
  public final AppCompatTextView feelingSection;

  @NonNull
  public final ScrollableGridView otherGridView;

  @NonNull
  public final AppCompatTextView particularSection;

  @NonNull
  public final LinearLayoutCompat titleView;

  private FragmentSleepStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollableGridView actGridView, @NonNull AppCompatTextView actSection,
      @NonNull AppCompatTextView btnFactors, @NonNull AppCompatImageView btnQuit,
      @NonNull AppCompatTextView btnStart, @NonNull ScrollableGridView feelingGridView,
      @NonNull AppCompatTextView feelingSection, @NonNull ScrollableGridView otherGridView,
      @NonNull AppCompatTextView particularSection, @NonNull LinearLayoutCompat titleView) {
    this.rootView = rootView;
    this.actGridView = actGridView;
    this.actSection = actSection;
    this.btnFactors = btnFactors;
    this.btnQuit = btnQuit;
    this.btnStart = btnStart;
    this.feelingGridView = feelingGridView;
    this.feelingSection = feelingSection;
    this.otherGridView = otherGridView;
    this.particularSection = particularSection;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root receive layout parameters from it, while false defers
    // attachment to the addView call below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sleep_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.act_grid_view;
      // The assignment casts the found view to ScrollableGridView. A layout declaring a plain
      // GridView under act_grid_view would fail here with a ClassCastException instead of the
      // missing-view exception.
      ScrollableGridView actGridView = ViewBindings.findChildViewById(rootView, id);
      if (actGridView == null) {
        break missingId;
      }

      id = R.id.act_section;
      AppCompatTextView actSection = ViewBindings.findChildViewById(rootView, id);
      if (actSection == null) {
        break missingId;
      }

      id = R.id.btn_factors;
      AppCompatTextView btnFactors = ViewBindings.findChildViewById(rootView, id);
      if (btnFactors == null) {
        break missingId;
      }

      id = R.id.btn_quit;
      AppCompatImageView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.btn_start;
      AppCompatTextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.feeling_grid_view;
      ScrollableGridView feelingGridView = ViewBindings.findChildViewById(rootView, id);
      if (feelingGridView == null) {
        break missingId;
      }

      id = R.id.feeling_section;
      AppCompatTextView feelingSection = ViewBindings.findChildViewById(rootView, id);
      if (feelingSection == null) {
        break missingId;
      }

      id = R.id.other_grid_view;
      ScrollableGridView otherGridView = ViewBindings.findChildViewById(rootView, id);
      if (otherGridView == null) {
        break missingId;
      }

      id = R.id.particular_section;
      AppCompatTextView particularSection = ViewBindings.findChildViewById(rootView, id);
      if (particularSection == null) {
        break missingId;
      }

      id = R.id.title_view;
      LinearLayoutCompat titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout. Arguments are positional and
      // several share AppCompatTextView, so their order must match the constructor.
      return new FragmentSleepStatusBinding((ConstraintLayout) rootView, actGridView, actSection,
          btnFactors, btnQuit, btnStart, feelingGridView, feelingSection, otherGridView,
          particularSection, titleView);
    }
    // If act_grid_view through btn_quit are found but btn_start is not, id equals R.id.btn_start
    // here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
