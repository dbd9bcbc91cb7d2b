/*
 * Declares the data-binding holder for the item_purpose layout, with five final view references
 * and no bindable variables. The static inflate and bind overloads all delegate to ViewDataBinding
 * under R.layout.item_purpose. The overloads without a component argument pass DataBindingUtil's
 * default, while the deprecated ones let the caller supply one. The constructor forwards the
 * component, root and field count to ViewDataBinding and stores the views that
 * ItemPurposeBindingImpl takes from its bindings array.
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

public abstract class ItemPurposeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnCheck;

  @NonNull
  public final AppCompatTextView emojiPurpose;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final ConstraintLayout layoutPurpose;

  @NonNull
  public final AppCompatTextView txtPurpose;

  protected ItemPurposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnCheck, AppCompatTextView emojiPurpose,
      AppCompatImageView imgBackground, ConstraintLayout layoutPurpose,
      AppCompatTextView txtPurpose) {
    // ViewDataBinding keeps the component, root and local field count; the subclass passes 0
    // because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.emojiPurpose = emojiPurpose;
    this.imgBackground = imgBackground;
    this.layoutPurpose = layoutPurpose;
    this.txtPurpose = txtPurpose;
  }

  @NonNull
  public static ItemPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and returns the binding class registered for
    // R.layout.item_purpose, attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemPurposeBinding>inflateInternal(inflater, R.layout.item_purpose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root has no container layout params.
    return ViewDataBinding.<ItemPurposeBinding>inflateInternal(inflater, R.layout.item_purpose, null, false, component);
  }

  @NonNull
  public static ItemPurposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurposeBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component, view and layout id to ViewDataBinding's static bind; the cast narrows
    // its general return type.
    return (ItemPurposeBinding)bind(component, view, R.layout.item_purpose);
  }
}
