/*
 * Wraps the email sign-in layout: inflate builds the tree with the inflater and passes its root to
 * bind. bind fetches seven views by id in a fixed order and hands them to the private constructor,
 * or throws naming the first id not found. The result exposes those seven views as final fields,
 * and the ConstraintLayout root through getRoot.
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

public final class FragmentEmailLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnQuit;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final AppCompatTextView findPasswordBtn;

  @NonNull
  public final AppCompatTextView guideLine;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final AppCompatTextView signInBtn;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Reached only from bind, after every view was found. Several parameters share
   * AppCompatTextView, so a swapped argument in the call at the end of bind would compile and
   * silently bind the wrong views.
   */
  private FragmentEmailLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnQuit, @NonNull AppCompatEditText emailInput,
      @NonNull AppCompatTextView findPasswordBtn, @NonNull AppCompatTextView guideLine,
      @NonNull AppCompatEditText passwordInput, @NonNull AppCompatTextView signInBtn,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.emailInput = emailInput;
    this.findPasswordBtn = findPasswordBtn;
    this.guideLine = guideLine;
    this.passwordInput = passwordInput;
    this.signInBtn = signInBtn;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. It is passed to the inflater only to
   * shape the root's LayoutParams, and attaching is done by addView so that bind gets the layout
   * root, not parent.
   */
  @NonNull
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_email_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; that is checked by the cast in the return, which runs
   * only after all seven lookups succeed.
   */
  @NonNull
  public static FragmentEmailLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_quit;
      AppCompatImageView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.email_input;
      // emailInput and passwordInput are typed AppCompatEditText, so a view with that id but of
      // another class fails here with ClassCastException, not with the missing-id error.
      AppCompatEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.find_password_btn;
      AppCompatTextView findPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (findPasswordBtn == null) {
        break missingId;
      }

      id = R.id.guide_line;
      AppCompatTextView guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.password_input;
      AppCompatEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.sign_in_btn;
      AppCompatTextView signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The same rootView object passed in is kept as the root; nothing is copied.
      return new FragmentEmailLoginBinding((ConstraintLayout) rootView, btnQuit, emailInput,
          findPasswordBtn, guideLine, passwordInput, signInBtn, txtTitle);
    }
    // e.g. a missing sign_in_btn yields "Missing required view with ID:
    // com.zenbetra.miraclenight_android:id/sign_in_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
