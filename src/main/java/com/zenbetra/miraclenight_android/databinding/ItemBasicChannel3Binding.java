/*
 * Declares the data-binding type for item_basic_channel_3, which adds txtExplain to the emoji,
 * background and channel views of a ConstraintLayout held as layoutChannel. The static methods
 * build or attach a binding by giving ViewDataBinding this layout id together with a binding
 * component. When none is passed, they fall back to DataBindingUtil.getDefaultComponent(). The
 * concrete subclass fills the five final fields through the protected constructor.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbetra.miraclenight_android.R;

public abstract class ItemBasicChannel3Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emojiChannel;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final ConstraintLayout layoutChannel;

  @NonNull
  public final AppCompatTextView txtChannel;

  @NonNull
  public final AppCompatTextView txtExplain;

  /**
   * The fields are final and set once here, so the view references cannot change for the life of
   * the binding.
   */
  protected ItemBasicChannel3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView emojiChannel, AppCompatImageView imgBackground,
      ConstraintLayout layoutChannel, AppCompatTextView txtChannel, AppCompatTextView txtExplain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiChannel = emojiChannel;
    this.imgBackground = imgBackground;
    this.layoutChannel = layoutChannel;
    this.txtChannel = txtChannel;
    this.txtExplain = txtExplain;
  }

  @NonNull
  public static ItemBasicChannel3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBasicChannel3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_basic_channel_3 through ViewDataBinding with the given component and returns
    // the binding it creates for that layout.
    return ViewDataBinding.<ItemBasicChannel3Binding>inflateInternal(inflater, R.layout.item_basic_channel_3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasicChannel3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBasicChannel3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBasicChannel3Binding>inflateInternal(inflater, R.layout.item_basic_channel_3, null, false, component);
  }

  @NonNull
  public static ItemBasicChannel3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBasicChannel3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_basic_channel_3.
    return (ItemBasicChannel3Binding)bind(component, view, R.layout.item_basic_channel_3);
  }
}
