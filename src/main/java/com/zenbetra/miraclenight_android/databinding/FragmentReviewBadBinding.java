/*
 * Holds typed references to the views of the fragment_review_bad layout: a submit text button, an
 * editable comment field and three text views. inflate builds the tree from the layout resource
 * and hands its root to bind. bind resolves the five ids in field order and either returns a fully
 * populated instance or throws with the id that was not found. An instance holds nothing but these
 * final references, and each bind call builds a new one rather than reusing an earlier binding.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class FragmentReviewBadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSubmit;

  /**
   * The only AppCompatEditText among the children, so this is where callers read or set the typed
   * comment.
   */
  @NonNull
  public final AppCompatEditText txtComment;

  @NonNull
  public final AppCompatTextView txtExplain;

  @NonNull
  public final AppCompatTextView txtSkip;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Reached only from bind after every lookup has succeeded, which is why each parameter can be
   * marked non-null.
   */
  private FragmentReviewBadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSubmit, @NonNull AppCompatEditText txtComment,
      @NonNull AppCompatTextView txtExplain, @NonNull AppCompatTextView txtSkip,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.txtComment = txtComment;
    this.txtExplain = txtExplain;
    this.txtSkip = txtSkip;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewBadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent layout params that is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewBadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's root. When attaching is
    // requested, the root is added by hand afterwards, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_review_bad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewBadBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id for the error message.
    int id;
    // Lookups run in declaration order. If both txt_skip and txt_title were absent, id would still
    // hold txt_skip when the block is left, so only that id is reported.
    missingId: {
      id = R.id.btn_submit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      AppCompatEditText txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_explain;
      AppCompatTextView txtExplain = ViewBindings.findChildViewById(rootView, id);
      if (txtExplain == null) {
        break missingId;
      }

      id = R.id.txt_skip;
      AppCompatTextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even though
      // all five children were found.
      return new FragmentReviewBadBinding((ConstraintLayout) rootView, btnSubmit, txtComment,
          txtExplain, txtSkip, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
