/*
 * Declares the data-binding type for the item_basic_channel_1 layout, exposing four views as final
 * fields, including the ConstraintLayout itself as layoutChannel. Its static inflate and bind
 * methods do not build the object directly. They hand the layout id and a binding component to
 * ViewDataBinding, which creates the concrete subclass registered for that layout. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ItemBasicChannel1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emojiChannel;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final ConstraintLayout layoutChannel;

  @NonNull
  public final AppCompatTextView txtChannel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed on to
   * ViewDataBinding unchanged.
   */
  protected ItemBasicChannel1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView emojiChannel, AppCompatImageView imgBackground,
      ConstraintLayout layoutChannel, AppCompatTextView txtChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiChannel = emojiChannel;
    this.imgBackground = imgBackground;
    this.layoutChannel = layoutChannel;
    this.txtChannel = txtChannel;
  }

  @NonNull
  public static ItemBasicChannel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the four-argument overload does
    // the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBasicChannel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBasicChannel1Binding>inflateInternal(inflater, R.layout.item_basic_channel_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasicChannel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBasicChannel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBasicChannel1Binding>inflateInternal(inflater, R.layout.item_basic_channel_1, null, false, component);
  }

  @NonNull
  public static ItemBasicChannel1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBasicChannel1Binding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the binding for this layout id as a general
    // ViewDataBinding, hence the cast.
    return (ItemBasicChannel1Binding)bind(component, view, R.layout.item_basic_channel_1);
  }
}
