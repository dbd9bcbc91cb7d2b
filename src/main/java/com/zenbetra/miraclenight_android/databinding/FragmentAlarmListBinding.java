/*
 * Binds the fragment_alarm_list layout's image-view quit control and its RecyclerView to typed
 * fields. inflate builds the tree, adds it to parent only when asked, and then calls bind. bind
 * requires both views and throws, naming the first one missing.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class FragmentAlarmListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnQuit;

  @NonNull
  public final RecyclerView recyclerAlarm;

  private FragmentAlarmListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnQuit, @NonNull RecyclerView recyclerAlarm) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.recyclerAlarm = recyclerAlarm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; a true attachToParent needs a non-null parent for addView.
   */
  @NonNull
  public static FragmentAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_alarm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // btn_quit is searched first. If it is missing, recycler_alarm is never looked up, and
    // btn_quit is the id reported.
    missingId: {
      id = R.id.btn_quit;
      AppCompatImageView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.recycler_alarm;
      RecyclerView recyclerAlarm = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAlarm == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must itself be a ConstraintLayout for this cast.
      return new FragmentAlarmListBinding((ConstraintLayout) rootView, btnQuit, recyclerAlarm);
    }
    // Example: with btn_quit present and recycler_alarm absent, id holds R.id.recycler_alarm, so
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
