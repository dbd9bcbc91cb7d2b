/*
 * Declares the data-binding type for item_basic_channel_2, which pairs imgBackground and
 * imgChannel with a text view inside the ConstraintLayout held as layoutChannel. Callers get
 * instances through the static inflate and bind methods, which pass the layout id to
 * ViewDataBinding so it builds the subclass that belongs to that layout. Overloads that take no
 * component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemBasicChannel2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgChannel;

  @NonNull
  public final ConstraintLayout layoutChannel;

  @NonNull
  public final AppCompatTextView txtChannel;

  protected ItemBasicChannel2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBackground, AppCompatImageView imgChannel,
      ConstraintLayout layoutChannel, AppCompatTextView txtChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackground = imgBackground;
    this.imgChannel = imgChannel;
    this.layoutChannel = layoutChannel;
    this.txtChannel = txtChannel;
  }

  @NonNull
  public static ItemBasicChannel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the deprecated overload below performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBasicChannel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBasicChannel2Binding>inflateInternal(inflater, R.layout.item_basic_channel_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasicChannel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBasicChannel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root takes no layout params from a container
    // until it is added to one later.
    return ViewDataBinding.<ItemBasicChannel2Binding>inflateInternal(inflater, R.layout.item_basic_channel_2, null, false, component);
  }

  @NonNull
  public static ItemBasicChannel2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBasicChannel2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for this layout id, so the result is
    // cast to this class.
    return (ItemBasicChannel2Binding)bind(component, view, R.layout.item_basic_channel_2);
  }
}
