/*
 * Binds the fragment_first_status layout to typed public fields: three ScrollableGridView grids,
 * section labels, two text views used as buttons, and a title container. inflate creates the view
 * tree and hands its root to bind. bind looks up each child by id in field order and constructs
 * the instance only after all nine are found. A missing id aborts binding with a
 * NullPointerException that carries the id's resource name. The result exposes its root as a
 * ConstraintLayout.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.C_ReadySleep.C_SleepStatus.ScrollableGridView;
import com.zenbetra.miraclenight_android.R;

public final class FragmentFirstStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ScrollableGridView is a class of this app; the binding only finds it by id and casts it, and
   * knows nothing of its adapter or scrolling.
   */
  @NonNull
  public final ScrollableGridView actGridView;

  @NonNull
  public final AppCompatTextView actSection;

  @NonNull
  public final AppCompatTextView btnFactors;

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

  /**
   * titleView is a LinearLayoutCompat; its children are not bound, so code must reach them through
   * this view.
   */
  @NonNull
  public final LinearLayoutCompat titleView;

  /**
   * Called only from bind, once every lookup has returned a non-null view of the expected class.
   */
  private FragmentFirstStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollableGridView actGridView, @NonNull AppCompatTextView actSection,
      @NonNull AppCompatTextView btnFactors, @NonNull AppCompatTextView btnStart,
      @NonNull ScrollableGridView feelingGridView, @NonNull AppCompatTextView feelingSection,
      @NonNull ScrollableGridView otherGridView, @NonNull AppCompatTextView particularSection,
      @NonNull LinearLayoutCompat titleView) {
    this.rootView = rootView;
    this.actGridView = actGridView;
    this.actSection = actSection;
    this.btnFactors = btnFactors;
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
  public static FragmentFirstStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add the returned root and set its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; parent is used
    // only to build layout params.
    View root = inflater.inflate(R.layout.fragment_first_status, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.act_grid_view;
      // The generic lookup casts on assignment, so a view under act_grid_view that is not a
      // ScrollableGridView throws ClassCastException rather than taking the missing-view path.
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

      // Reached only after all nine lookups pass; the ConstraintLayout cast of rootView can still
      // throw if the layout root has another type.
      return new FragmentFirstStatusBinding((ConstraintLayout) rootView, actGridView, actSection,
          btnFactors, btnStart, feelingGridView, feelingSection, otherGridView, particularSection,
          titleView);
    }
    // Example: if only other_grid_view is absent, the six earlier lookups succeed, id is left at
    // R.id.other_grid_view, and the message ends with ":id/other_grid_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
