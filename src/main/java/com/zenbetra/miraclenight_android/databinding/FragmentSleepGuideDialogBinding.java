/*
 * Binds the fragment_sleep_guide_dialog layout: a ConstraintLayout root with two image views, a
 * LinearLayoutCompat, two text views and three included sections. Each of the three sections is
 * wrapped in its own ItemSleepGuideBinding. Both inflate overloads inflate the layout and pass the
 * root to bind, which finds each child by ID in a fixed order and throws at the first one absent.
 * The included sections are found as plain View objects and handed to ItemSleepGuideBinding.bind.
 * As a result, the item fields expose nested bindings rather than raw views.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class FragmentSleepGuideDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnQuit;

  @NonNull
  public final AppCompatImageView imgBed;

  /**
   * All three item fields share one binding type. Which section is which comes only from the ID it
   * was found under in bind.
   */
  @NonNull
  public final ItemSleepGuideBinding itemConcentrate;

  @NonNull
  public final ItemSleepGuideBinding itemLocation;

  @NonNull
  public final ItemSleepGuideBinding itemVolume;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentSleepGuideDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnQuit, @NonNull AppCompatImageView imgBed,
      @NonNull ItemSleepGuideBinding itemConcentrate, @NonNull ItemSleepGuideBinding itemLocation,
      @NonNull ItemSleepGuideBinding itemVolume, @NonNull LinearLayoutCompat layout,
      @NonNull AppCompatTextView txtSubtitle, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.imgBed = imgBed;
    this.itemConcentrate = itemConcentrate;
    this.itemLocation = itemLocation;
    this.itemVolume = itemVolume;
    this.layout = layout;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_sleep_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepGuideDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_quit;
      AppCompatImageView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.img_bed;
      AppCompatImageView imgBed = ViewBindings.findChildViewById(rootView, id);
      if (imgBed == null) {
        break missingId;
      }

      id = R.id.item_concentrate;
      // Found as a plain View and not stored directly. The null check runs before the nested bind,
      // so a null never reaches ItemSleepGuideBinding.bind.
      View itemConcentrate = ViewBindings.findChildViewById(rootView, id);
      if (itemConcentrate == null) {
        break missingId;
      }
      // Bound at once, before item_location is searched, so the nested bindings are created in the
      // same order as the lookups.
      ItemSleepGuideBinding binditemConcentrate = ItemSleepGuideBinding.bind(itemConcentrate);

      id = R.id.item_location;
      View itemLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemLocation == null) {
        break missingId;
      }
      ItemSleepGuideBinding binditemLocation = ItemSleepGuideBinding.bind(itemLocation);

      id = R.id.item_volume;
      View itemVolume = ViewBindings.findChildViewById(rootView, id);
      if (itemVolume == null) {
        break missingId;
      }
      ItemSleepGuideBinding binditemVolume = ItemSleepGuideBinding.bind(itemVolume);

      id = R.id.layout;
      LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      AppCompatTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Constructor arguments are positional, and the three ItemSleepGuideBinding values share a
      // type. Swapping two of them would compile but attach each section's binding to the wrong
      // field.
      return new FragmentSleepGuideDialogBinding((ConstraintLayout) rootView, btnQuit, imgBed,
          binditemConcentrate, binditemLocation, binditemVolume, layout, txtSubtitle, txtTitle);
    }
    // If btn_quit and img_bed are found but item_concentrate is not, id equals
    // R.id.item_concentrate at this point and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
