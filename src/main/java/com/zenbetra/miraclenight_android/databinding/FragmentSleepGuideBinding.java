/*
 * Holds typed references to the views of the fragment_sleep_guide layout: a ConstraintLayout root,
 * eight required children and a VideoView among them. Both inflate overloads inflate the layout
 * and pass the root to bind. A caller with an already inflated root can call bind directly. bind
 * looks up every child by ID in a fixed order and either builds the binding or throws at the first
 * missing view, so a constructed instance never holds a null view.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class FragmentSleepGuideBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type matches the cast in bind, so a layout
   * whose root is not a ConstraintLayout fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPause;

  @NonNull
  public final LinearLayoutCompat btnReload;

  @NonNull
  public final AppCompatTextView btnSkip;

  @NonNull
  public final AppCompatImageView imgReload;

  @NonNull
  public final AppCompatTextView txtComment;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtReload;

  @NonNull
  public final VideoView videoBackground;

  private FragmentSleepGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPause, @NonNull LinearLayoutCompat btnReload,
      @NonNull AppCompatTextView btnSkip, @NonNull AppCompatImageView imgReload,
      @NonNull AppCompatTextView txtComment, @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtReload, @NonNull VideoView videoBackground) {
    this.rootView = rootView;
    this.btnPause = btnPause;
    this.btnReload = btnReload;
    this.btnSkip = btnSkip;
    this.imgReload = imgReload;
    this.txtComment = txtComment;
    this.txtDescription = txtDescription;
    this.txtReload = txtReload;
    this.videoBackground = videoBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and attachment happens by hand below, while parent still
    // shapes the root's layout parameters. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_sleep_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_pause;
      // findChildViewById is generic, so the assignment's declared type is where the found view is
      // cast. A view of another class under btn_pause fails here with a ClassCastException.
      AppCompatButton btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_reload;
      LinearLayoutCompat btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.img_reload;
      AppCompatImageView imgReload = ViewBindings.findChildViewById(rootView, id);
      if (imgReload == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      AppCompatTextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_description;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_reload;
      AppCompatTextView txtReload = ViewBindings.findChildViewById(rootView, id);
      if (txtReload == null) {
        break missingId;
      }

      id = R.id.video_background;
      VideoView videoBackground = ViewBindings.findChildViewById(rootView, id);
      if (videoBackground == null) {
        break missingId;
      }

      return new FragmentSleepGuideBinding((ConstraintLayout) rootView, btnPause, btnReload,
          btnSkip, imgReload, txtComment, txtDescription, txtReload, videoBackground);
    }
    // id still holds the ID whose lookup failed, because each step assigns it before searching.
    // For example, if btn_pause and btn_reload are found but btn_skip is not, the message ends
    // with a resource name such as <package>:id/btn_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
