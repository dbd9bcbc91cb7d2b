/*
 * Binds the fragment_setting_language layout. Its ConstraintLayout root holds a btn_quit image and
 * two includes, item_english and item_korean, each wrapped as an ItemLanguageBinding. inflate
 * inflates the layout and defers to bind. bind either returns all three references or throws,
 * naming the first missing ID.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class FragmentSettingLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnQuit;

  @NonNull
  public final ItemLanguageBinding itemEnglish;

  @NonNull
  public final ItemLanguageBinding itemKorean;

  private FragmentSettingLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnQuit, @NonNull ItemLanguageBinding itemEnglish,
      @NonNull ItemLanguageBinding itemKorean) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.itemEnglish = itemEnglish;
    this.itemKorean = itemKorean;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting_language, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_quit;
      AppCompatImageView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.item_english;
      View itemEnglish = ViewBindings.findChildViewById(rootView, id);
      if (itemEnglish == null) {
        break missingId;
      }
      // Both items share one binding type, so the include ID is the only thing telling them apart.
      // Swapping the two arguments in the constructor call below would still compile.
      ItemLanguageBinding binding_itemEnglish = ItemLanguageBinding.bind(itemEnglish);

      id = R.id.item_korean;
      View itemKorean = ViewBindings.findChildViewById(rootView, id);
      if (itemKorean == null) {
        break missingId;
      }
      ItemLanguageBinding binding_itemKorean = ItemLanguageBinding.bind(itemKorean);

      return new FragmentSettingLanguageBinding((ConstraintLayout) rootView, btnQuit,
          binding_itemEnglish, binding_itemKorean);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
