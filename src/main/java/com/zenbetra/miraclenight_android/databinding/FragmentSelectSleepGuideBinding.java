/*
 * Gathers the ten child views of the fragment_select_sleep_guide layout into one object: a quit
 * image button, two images, two nested ConstraintLayouts and five text views. inflate builds the
 * view tree from the layout resource and passes its root to bind. bind looks up the ten ids one by
 * one and builds the binding only if all are found. Otherwise it throws at the first missing id
 * and skips the rest. The fields are public and final, so callers read them directly. getRoot
 * returns the outer ConstraintLayout that bind was given.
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

public final class FragmentSelectSleepGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnQuit;

  @NonNull
  public final AppCompatImageView imgGuide;

  @NonNull
  public final AppCompatImageView imgSleep;

  /**
   * A nested ConstraintLayout under the root, typed as a layout so callers can treat the whole
   * group as one view.
   */
  @NonNull
  public final ConstraintLayout layoutGuide;

  /**
   * Also a ConstraintLayout, found independently of layoutGuide and of the image and text views.
   */
  @NonNull
  public final ConstraintLayout layoutSleep;

  /**
   * Named title while its neighbours use a txt prefix; the id it binds is R.id.title, distinct
   * from txt_title_guide and txt_title_sleep.
   */
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView txtContentGuide;

  @NonNull
  public final AppCompatTextView txtContentSleep;

  @NonNull
  public final AppCompatTextView txtTitleGuide;

  @NonNull
  public final AppCompatTextView txtTitleSleep;

  /**
   * Private with ten view parameters in field order; bind is the only caller and passes them in
   * that same order.
   */
  private FragmentSelectSleepGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnQuit, @NonNull AppCompatImageView imgGuide,
      @NonNull AppCompatImageView imgSleep, @NonNull ConstraintLayout layoutGuide,
      @NonNull ConstraintLayout layoutSleep, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView txtContentGuide, @NonNull AppCompatTextView txtContentSleep,
      @NonNull AppCompatTextView txtTitleGuide, @NonNull AppCompatTextView txtTitleSleep) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.imgGuide = imgGuide;
    this.imgSleep = imgSleep;
    this.layoutGuide = layoutGuide;
    this.layoutSleep = layoutSleep;
    this.title = title;
    this.txtContentGuide = txtContentGuide;
    this.txtContentSleep = txtContentSleep;
    this.txtTitleGuide = txtTitleGuide;
    this.txtTitleSleep = txtTitleSleep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout, which is a different object from layoutGuide and
    // layoutSleep.
    return rootView;
  }

  @NonNull
  public static FragmentSelectSleepGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither sized for a container nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSleepGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind gets the layout's own root rather than the parent.
    // The optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_sleep_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSleepGuideBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id for the error message.
    int id;
    // Order matters for the error only: if layout_guide and txt_title_sleep were both missing, id
    // would hold R.id.layout_guide at the break, and that is the one reported.
    missingId: {
      id = R.id.btn_quit;
      AppCompatImageView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.img_guide;
      AppCompatImageView imgGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide == null) {
        break missingId;
      }

      id = R.id.img_sleep;
      AppCompatImageView imgSleep = ViewBindings.findChildViewById(rootView, id);
      if (imgSleep == null) {
        break missingId;
      }

      id = R.id.layout_guide;
      // The lookup is generic and returns whatever view carries this id. If that view is not a
      // ConstraintLayout, the assignment throws ClassCastException rather than reporting a missing
      // id.
      ConstraintLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.layout_sleep;
      ConstraintLayout layoutSleep = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleep == null) {
        break missingId;
      }

      id = R.id.title;
      // R.id.title is shared by name with any other layout using the same id. The search only
      // looks under this root, so a match elsewhere does not count.
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_content_guide;
      AppCompatTextView txtContentGuide = ViewBindings.findChildViewById(rootView, id);
      if (txtContentGuide == null) {
        break missingId;
      }

      id = R.id.txt_content_sleep;
      AppCompatTextView txtContentSleep = ViewBindings.findChildViewById(rootView, id);
      if (txtContentSleep == null) {
        break missingId;
      }

      id = R.id.txt_title_guide;
      AppCompatTextView txtTitleGuide = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleGuide == null) {
        break missingId;
      }

      id = R.id.txt_title_sleep;
      AppCompatTextView txtTitleSleep = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSleep == null) {
        break missingId;
      }

      // The root cast is the final check. A layout whose top view is not a ConstraintLayout passes
      // all ten lookups and still fails here with ClassCastException.
      return new FragmentSelectSleepGuideBinding((ConstraintLayout) rootView, btnQuit, imgGuide,
          imgSleep, layoutGuide, layoutSleep, title, txtContentGuide, txtContentSleep, txtTitleGuide,
          txtTitleSleep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, such as one ending in
    // id/txt_content_sleep.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
