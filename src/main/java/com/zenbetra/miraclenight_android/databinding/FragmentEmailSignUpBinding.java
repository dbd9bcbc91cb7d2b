/*
 * Wraps the email sign-up layout in the same way: inflate builds the tree and calls bind. bind
 * looks up ten views by id in a fixed order and throws on the first one absent; only then does it
 * cast the root and build the binding. The ten views become final public fields, and getRoot
 * returns the ConstraintLayout root.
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

public final class FragmentEmailSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnQuit;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final AppCompatTextView guideLine;

  /**
   * The two password fields are separate AppCompatEditText views bound from password_1_input and
   * password_2_input; nothing in this class relates their contents.
   */
  @NonNull
  public final AppCompatEditText password1Input;

  @NonNull
  public final AppCompatEditText password2Input;

  @NonNull
  public final AppCompatTextView signUpBtn;

  @NonNull
  public final AppCompatTextView textEmailSignin;

  @NonNull
  public final AppCompatTextView txtTermsPolicy;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Bound like every other view; this class never changes its visibility or text, leaving that to
   * callers.
   */
  @NonNull
  public final AppCompatTextView warningText;

  /**
   * Private. The argument list at the end of bind must follow this parameter order, and with six
   * AppCompatTextView parameters a swap would still compile.
   */
  private FragmentEmailSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnQuit, @NonNull AppCompatEditText emailInput,
      @NonNull AppCompatTextView guideLine, @NonNull AppCompatEditText password1Input,
      @NonNull AppCompatEditText password2Input, @NonNull AppCompatTextView signUpBtn,
      @NonNull AppCompatTextView textEmailSignin, @NonNull AppCompatTextView txtTermsPolicy,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView warningText) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.emailInput = emailInput;
    this.guideLine = guideLine;
    this.password1Input = password1Input;
    this.password2Input = password2Input;
    this.signUpBtn = signUpBtn;
    this.textEmailSignin = textEmailSignin;
    this.txtTermsPolicy = txtTermsPolicy;
    this.txtTitle = txtTitle;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null means the root gets no container LayoutParams and is not attached; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true. Adding the view afterwards keeps root
    // as the layout itself, which bind needs for its cast, while parent still informs the
    // LayoutParams. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_email_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id; with several absent, the earliest in
   * the order below wins, e.g. password_1_input before warning_text.
   */
  @NonNull
  public static FragmentEmailSignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_quit;
      AppCompatImageView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.email_input;
      AppCompatEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.guide_line;
      AppCompatTextView guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.password_1_input;
      // Assignment casts the found view to AppCompatEditText, so a view of the wrong class under
      // this id throws ClassCastException rather than being reported as missing.
      AppCompatEditText password1Input = ViewBindings.findChildViewById(rootView, id);
      if (password1Input == null) {
        break missingId;
      }

      id = R.id.password_2_input;
      AppCompatEditText password2Input = ViewBindings.findChildViewById(rootView, id);
      if (password2Input == null) {
        break missingId;
      }

      id = R.id.sign_up_btn;
      AppCompatTextView signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      id = R.id.text_email_signin;
      AppCompatTextView textEmailSignin = ViewBindings.findChildViewById(rootView, id);
      if (textEmailSignin == null) {
        break missingId;
      }

      id = R.id.txt_terms_policy;
      AppCompatTextView txtTermsPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsPolicy == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.warning_text;
      AppCompatTextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups pass, so a root that is not a
      // ConstraintLayout is reported as ClassCastException.
      return new FragmentEmailSignUpBinding((ConstraintLayout) rootView, btnQuit, emailInput,
          guideLine, password1Input, password2Input, signUpBtn, textEmailSignin, txtTermsPolicy,
          txtTitle, warningText);
    }
    // id still holds the value set just before the failed lookup, e.g. a missing warning_text is
    // named as "com.zenbetra.miraclenight_android:id/warning_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
