/*
 * Binds fragment_basic_info: a root ConstraintLayout with nine plain child views, plus three views
 * (btn_else, btn_man, btn_woman) exposed as ItemBasicSelectBinding objects rather than as views.
 * inflate builds the tree and passes its root to bind. bind finds each child by id in order and
 * wraps each of the three with ItemBasicSelectBinding.bind as soon as it is found. The private
 * constructor runs only when all twelve lookups succeed.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class FragmentBasicInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnComplete;

  /**
   * Holds the ItemBasicSelectBinding made from the btn_else view, not the view itself; btnMan and
   * btnWoman follow the same pattern.
   */
  @NonNull
  public final ItemBasicSelectBinding btnElse;

  @NonNull
  public final ItemBasicSelectBinding btnMan;

  @NonNull
  public final ItemBasicSelectBinding btnWoman;

  @NonNull
  public final AppCompatTextView greetTxt;

  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final AppCompatEditText inputBirth;

  @NonNull
  public final AppCompatEditText inputNickname;

  @NonNull
  public final LinearLayoutCompat layoutGender;

  @NonNull
  public final AppCompatTextView txtAge;

  @NonNull
  public final AppCompatTextView txtGender;

  @NonNull
  public final AppCompatTextView txtNickname;

  private FragmentBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnComplete, @NonNull ItemBasicSelectBinding btnElse,
      @NonNull ItemBasicSelectBinding btnMan, @NonNull ItemBasicSelectBinding btnWoman,
      @NonNull AppCompatTextView greetTxt, @NonNull Guideline guideLine1,
      @NonNull AppCompatEditText inputBirth, @NonNull AppCompatEditText inputNickname,
      @NonNull LinearLayoutCompat layoutGender, @NonNull AppCompatTextView txtAge,
      @NonNull AppCompatTextView txtGender, @NonNull AppCompatTextView txtNickname) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnElse = btnElse;
    this.btnMan = btnMan;
    this.btnWoman = btnWoman;
    this.greetTxt = greetTxt;
    this.guideLine1 = guideLine1;
    this.inputBirth = inputBirth;
    this.inputNickname = inputNickname;
    this.layoutGender = layoutGender;
    this.txtAge = txtAge;
    this.txtGender = txtGender;
    this.txtNickname = txtNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but attach is false so the returned view
    // is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_basic_info, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in constructor-argument order, so the reported id is the earliest absent one. If
    // btn_man and txt_age were both absent, only btn_man would be named.
    missingId: {
      id = R.id.btn_complete;
      AppCompatTextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_else;
      // Looked up as a plain View, since only its presence is tested here; typed access comes from
      // the nested binding built next.
      View btnElse = ViewBindings.findChildViewById(rootView, id);
      if (btnElse == null) {
        break missingId;
      }
      // An exception thrown inside this nested bind is not caught here. It leaves this method
      // directly instead of reaching the missing-view message below, and the ids after btn_else
      // have not been checked yet when that happens.
      ItemBasicSelectBinding binding_btnElse = ItemBasicSelectBinding.bind(btnElse);

      id = R.id.btn_man;
      View btnMan = ViewBindings.findChildViewById(rootView, id);
      if (btnMan == null) {
        break missingId;
      }
      ItemBasicSelectBinding binding_btnMan = ItemBasicSelectBinding.bind(btnMan);

      id = R.id.btn_woman;
      View btnWoman = ViewBindings.findChildViewById(rootView, id);
      if (btnWoman == null) {
        break missingId;
      }
      ItemBasicSelectBinding binding_btnWoman = ItemBasicSelectBinding.bind(btnWoman);

      id = R.id.greet_txt;
      AppCompatTextView greetTxt = ViewBindings.findChildViewById(rootView, id);
      if (greetTxt == null) {
        break missingId;
      }

      id = R.id.guide_line_1;
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.input_birth;
      AppCompatEditText inputBirth = ViewBindings.findChildViewById(rootView, id);
      if (inputBirth == null) {
        break missingId;
      }

      id = R.id.input_nickname;
      AppCompatEditText inputNickname = ViewBindings.findChildViewById(rootView, id);
      if (inputNickname == null) {
        break missingId;
      }

      id = R.id.layout_gender;
      LinearLayoutCompat layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.txt_age;
      AppCompatTextView txtAge = ViewBindings.findChildViewById(rootView, id);
      if (txtAge == null) {
        break missingId;
      }

      id = R.id.txt_gender;
      AppCompatTextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      AppCompatTextView txtNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtNickname == null) {
        break missingId;
      }

      // Receives the three nested bindings in place of views; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentBasicInfoBinding((ConstraintLayout) rootView, btnComplete,
          binding_btnElse, binding_btnMan, binding_btnWoman, greetTxt, guideLine1, inputBirth,
          inputNickname, layoutGender, txtAge, txtGender, txtNickname);
    }
    // For example, with all three select views present but greet_txt absent, id is R.id.greet_txt
    // and the message ends in "<package>:id/greet_txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
