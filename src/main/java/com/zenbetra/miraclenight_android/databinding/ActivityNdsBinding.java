/*
 * Inflates or wraps the nds layout and resolves its title, RecyclerView and send button once, so
 * callers reach them as fields. Both inflate overloads end in bind, which looks up nds_title,
 * recyclerView and send_nds_btn in that order and either builds the binding or throws naming the
 * first id it could not find.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

/**
 * Holds the views of R.layout.activity_nds: NdsActivity's screen: the title, the list of answers
 * and the send button. Every field is non-null because bind throws before the constructor runs if
 * any lookup fails.
 */
public final class ActivityNdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ndsTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView sendNdsBtn;

  private ActivityNdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ndsTitle, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView sendNdsBtn) {
    this.rootView = rootView;
    this.ndsTitle = ndsTitle;
    this.recyclerView = recyclerView;
    this.sendNdsBtn = sendNdsBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent's layout parameters yet
    // returns the root itself; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_nds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNdsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw with id still set to the failed id; e.g. if nds_title
    // is found but recyclerView is not, the message names recyclerView and send_nds_btn is never
    // checked.
    missingId: {
      id = R.id.nds_title;
      AppCompatTextView ndsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ndsTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send_nds_btn;
      AppCompatTextView sendNdsBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendNdsBtn == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a ConstraintLayout.
      return new ActivityNdsBinding((ConstraintLayout) rootView, ndsTitle, recyclerView,
          sendNdsBtn);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
