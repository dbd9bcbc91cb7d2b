/*
 * Gives typed access to the views of the fragment_basic_info_name layout: a ConstraintLayout root,
 * the btn_next text view, the edittxt_nickname edit text, and three more text views. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by id
 * and creates the instance only if all of them are found; otherwise it throws and names the first
 * absent id. The fields are final, so an instance never changes after it is built.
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

public final class FragmentBasicInfoNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatEditText edittxtNickname;

  @NonNull
  public final AppCompatTextView txtChangeExplain;

  @NonNull
  public final AppCompatTextView txtExplain;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentBasicInfoNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull AppCompatEditText edittxtNickname,
      @NonNull AppCompatTextView txtChangeExplain, @NonNull AppCompatTextView txtExplain,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edittxtNickname = edittxtNickname;
    this.txtChangeExplain = txtChangeExplain;
    this.txtExplain = txtExplain;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicInfoNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicInfoNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns root itself rather than parent. parent
    // is still used to build root's layout params.
    View root = inflater.inflate(R.layout.fragment_basic_info_name, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicInfoNameBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the search, so a break leaves id holding the id that was not
    // found. The checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edittxt_nickname;
      AppCompatEditText edittxtNickname = ViewBindings.findChildViewById(rootView, id);
      if (edittxtNickname == null) {
        break missingId;
      }

      id = R.id.txt_change_explain;
      AppCompatTextView txtChangeExplain = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeExplain == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentBasicInfoNameBinding((ConstraintLayout) rootView, btnNext,
          edittxtNickname, txtChangeExplain, txtExplain, txtTitle);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full name, so a missing nickname field gives a message ending in id/edittxt_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
