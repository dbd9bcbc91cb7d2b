/*
 * Gives typed access to the fragment_basic_info_purpose_b layout. It has five included blocks,
 * btn_1 to btn_5, each wrapped in its own ItemPurposeBtnBinding, plus explain and title text views
 * on a ConstraintLayout root. The inflate overloads build the tree and hand its root to bind. bind
 * finds each child by id, wraps the five blocks, and returns the instance only when every required
 * view exists. A missing view ends binding with a NullPointerException that names its id.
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

public final class FragmentBasicInfoPurposeBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The btnN fields hold nested bindings, not raw views, so the block's inner views are reached
   * through these objects instead of by separate lookups on the root.
   */
  @NonNull
  public final ItemPurposeBtnBinding btn1;

  @NonNull
  public final ItemPurposeBtnBinding btn2;

  @NonNull
  public final ItemPurposeBtnBinding btn3;

  @NonNull
  public final ItemPurposeBtnBinding btn4;

  @NonNull
  public final ItemPurposeBtnBinding btn5;

  @NonNull
  public final AppCompatTextView txtExplain;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Argument order matters: the five ItemPurposeBtnBinding parameters share a type, so passing
   * them out of order would still compile but would put the wrong block in each field.
   */
  private FragmentBasicInfoPurposeBBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemPurposeBtnBinding btn1, @NonNull ItemPurposeBtnBinding btn2,
      @NonNull ItemPurposeBtnBinding btn3, @NonNull ItemPurposeBtnBinding btn4,
      @NonNull ItemPurposeBtnBinding btn5, @NonNull AppCompatTextView txtExplain,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.txtExplain = txtExplain;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicInfoPurposeBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicInfoPurposeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root and not parent; attaching
    // happens on the next lines only when asked.
    View root = inflater.inflate(R.layout.fragment_basic_info_purpose_b, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicInfoPurposeBBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the id of the view that was not
    // found. The checks run from btn_1 through txt_title.
    missingId: {
      id = R.id.btn_1;
      View btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }
      // The nested bind runs right after the null check, so it only ever receives a view that was
      // found under rootView.
      ItemPurposeBtnBinding binding_btn1 = ItemPurposeBtnBinding.bind(btn1);

      id = R.id.btn_2;
      View btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }
      ItemPurposeBtnBinding binding_btn2 = ItemPurposeBtnBinding.bind(btn2);

      id = R.id.btn_3;
      View btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }
      ItemPurposeBtnBinding binding_btn3 = ItemPurposeBtnBinding.bind(btn3);

      id = R.id.btn_4;
      View btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }
      ItemPurposeBtnBinding binding_btn4 = ItemPurposeBtnBinding.bind(btn4);

      id = R.id.btn_5;
      View btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }
      ItemPurposeBtnBinding binding_btn5 = ItemPurposeBtnBinding.bind(btn5);

      // The text views are checked only after all five blocks have been found and wrapped.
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

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentBasicInfoPurposeBBinding((ConstraintLayout) rootView, binding_btn1,
          binding_btn2, binding_btn3, binding_btn4, binding_btn5, txtExplain, txtTitle);
    }
    // Example: if btn_3 is absent, id still holds R.id.btn_3, so the message names btn_3. The
    // wrappers already built for btn_1 and btn_2 are then discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
