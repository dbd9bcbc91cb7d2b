/*
 * Wraps the item_challenge layout as a view binding that holds its ConstraintLayout root and the
 * ic_day text view. Both inflate overloads inflate without attaching, add the view to the parent
 * only when asked, and then pass it to bind, which looks up the child by id. bind throws a
 * NullPointerException naming the resource when the view is absent, so a binding never holds a
 * null field.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class ItemChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView icDay;

  private ItemChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView icDay) {
    this.rootView = rootView;
    this.icDay = icDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply, while false leaves attaching to the next step;
    // attachToParent true with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.item_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ic_day;
      AppCompatTextView icDay = ViewBindings.findChildViewById(rootView, id);
      if (icDay == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemChallengeBinding((ConstraintLayout) rootView, icDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
