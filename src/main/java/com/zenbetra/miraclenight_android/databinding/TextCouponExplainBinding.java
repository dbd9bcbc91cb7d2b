/*
 * Wraps the text_coupon_explain layout as a binding that holds only its LinearLayoutCompat root,
 * with no child views to resolve. Both inflate overloads inflate that layout and pass it to bind,
 * which checks for null and casts.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zenbetra.miraclenight_android.R;

public final class TextCouponExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private TextCouponExplainBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TextCouponExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextCouponExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured through the addView below rather than by the inflater, so passing
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.text_coupon_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextCouponExplainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TextCouponExplainBinding((LinearLayoutCompat) rootView);
  }
}
