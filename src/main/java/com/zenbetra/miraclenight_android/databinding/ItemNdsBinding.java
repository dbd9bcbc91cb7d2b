/*
 * Declares the data-binding holder for the item_nds layout: three view references plus one
 * bindable String, nds. Instances come from the static inflate and bind overloads, which all
 * delegate to ViewDataBinding under R.layout.item_nds. The overloads without a component argument
 * supply DataBindingUtil's default component. Writes to nds go through the abstract setNds, which
 * ItemNdsBindingImpl implements by recording the change and scheduling a rebind. getNds just
 * returns the stored field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbetra.miraclenight_android.R;

public abstract class ItemNdsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final AppCompatImageView circleBtn;

  @NonNull
  public final AppCompatTextView ndsTxt;

  @Bindable
  protected String mNds;

  protected ItemNdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnLayout, AppCompatImageView circleBtn, AppCompatTextView ndsTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.circleBtn = circleBtn;
    this.ndsTxt = ndsTxt;
  }

  /**
   * Implementations store the value, which may be null, and schedule the ndsTxt text to be
   * refreshed.
   */
  public abstract void setNds(@Nullable String nds);

  @Nullable
  public String getNds() {
    return mNds;
  }

  @NonNull
  public static ItemNdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup happen in ViewDataBinding, which returns the binding class
    // registered for R.layout.item_nds.
    return ViewDataBinding.<ItemNdsBinding>inflateInternal(inflater, R.layout.item_nds, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the rooted variant, but with no parent and no attachment, so the returned root is
    // detached.
    return ViewDataBinding.<ItemNdsBinding>inflateInternal(inflater, R.layout.item_nds, null, false, component);
  }

  @NonNull
  public static ItemNdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNdsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first, then the view and layout id, to ViewDataBinding's static bind;
    // the cast narrows its general return type.
    return (ItemNdsBinding)bind(component, view, R.layout.item_nds);
  }
}
