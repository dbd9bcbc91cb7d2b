/*
 * Inflates the fragment_mic_permission layout and binds five required child views to final fields
 * next to the root ConstraintLayout: the text views context1 to context3, an image view and the
 * text view micPermissionBtn. Both inflate overloads funnel into bind, which looks the ids up in a
 * fixed order and throws NullPointerException with the first missing id's resource name, so no
 * partial binding is ever returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class FragmentMicPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView context1;

  @NonNull
  public final AppCompatTextView context2;

  @NonNull
  public final AppCompatTextView context3;

  @NonNull
  public final AppCompatImageView mainImg;

  /**
   * A text view, not a Button. bind casts whatever view carries this id to AppCompatTextView, so
   * changing its class in the layout needs a matching change here.
   */
  @NonNull
  public final AppCompatTextView micPermissionBtn;

  /**
   * Private, so only bind can build an instance, and only after all lookups succeed.
   */
  private FragmentMicPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView context1, @NonNull AppCompatTextView context2,
      @NonNull AppCompatTextView context3, @NonNull AppCompatImageView mainImg,
      @NonNull AppCompatTextView micPermissionBtn) {
    this.rootView = rootView;
    this.context1 = context1;
    this.context2 = context2;
    this.context3 = context3;
    this.mainImg = mainImg;
    this.micPermissionBtn = micPermissionBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMicPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMicPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mic_permission, parent, false);
    // Only runs when asked for; parent must then be non-null, or this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMicPermissionBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks with id still set to the id just tried. For example, if context_1
    // and context_2 are found but context_3 is not, the message names context_3.
    int id;
    missingId: {
      id = R.id.context_1;
      AppCompatTextView context1 = ViewBindings.findChildViewById(rootView, id);
      if (context1 == null) {
        break missingId;
      }

      id = R.id.context_2;
      AppCompatTextView context2 = ViewBindings.findChildViewById(rootView, id);
      if (context2 == null) {
        break missingId;
      }

      id = R.id.context_3;
      AppCompatTextView context3 = ViewBindings.findChildViewById(rootView, id);
      if (context3 == null) {
        break missingId;
      }

      id = R.id.main_img;
      AppCompatImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = R.id.mic_permission_btn;
      AppCompatTextView micPermissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (micPermissionBtn == null) {
        break missingId;
      }

      return new FragmentMicPermissionBinding((ConstraintLayout) rootView, context1, context2,
          context3, mainImg, micPermissionBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
