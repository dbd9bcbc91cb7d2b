/*
 * Binds the fragment_find_password layout, which holds a close image, a send text view, an email
 * field and three more text views, to typed public fields. inflate builds the tree and passes its
 * root to bind. bind runs a fixed sequence of id lookups, one per field, and builds the instance
 * only when all six succeed. The first lookup that returns null stops the sequence, and its id
 * becomes the message of the thrown NullPointerException. The root is exposed through getRoot as a
 * ConstraintLayout.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class FragmentFindPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnQuit;

  @NonNull
  public final AppCompatTextView btnSendEmail;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final AppCompatTextView guideLine;

  @NonNull
  public final AppCompatTextView txtExplain;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Every argument is stored as given; only bind calls this, after it has checked each view for
   * null.
   */
  private FragmentFindPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnQuit, @NonNull AppCompatTextView btnSendEmail,
      @NonNull AppCompatEditText emailInput, @NonNull AppCompatTextView guideLine,
      @NonNull AppCompatTextView txtExplain, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.btnSendEmail = btnSendEmail;
    this.emailInput = emailInput;
    this.guideLine = guideLine;
    this.txtExplain = txtExplain;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; parent here only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_find_password, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws at this call, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.btn_quit;
      // findChildViewById is generic, so the assignment also casts the view; a view with this id
      // but another class throws ClassCastException rather than taking the missing-view path.
      AppCompatImageView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.btn_send_email;
      AppCompatTextView btnSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEmail == null) {
        break missingId;
      }

      id = R.id.email_input;
      // emailInput is typed AppCompatEditText, so a view under email_input must be an EditText
      // subclass of that type for the cast to pass.
      AppCompatEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.guide_line;
      AppCompatTextView guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.txt_explain;
      AppCompatTextView txtExplain = ViewBindings.findChildViewById(rootView, id);
      if (txtExplain == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null; the root cast can still fail if the
      // layout's top view is not a ConstraintLayout.
      return new FragmentFindPasswordBinding((ConstraintLayout) rootView, btnQuit, btnSendEmail,
          emailInput, guideLine, txtExplain, txtTitle);
    }
    // Example: if btn_quit and btn_send_email are found but email_input is not, id still holds
    // R.id.email_input, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
