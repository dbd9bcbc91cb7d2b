/*
 * Collects the eight child views of the fragment_search_volume layout into one object: three image
 * views, four text views and a LinearLayoutCompat. Either inflate overload produces the view tree
 * and sends its root to bind. bind resolves each id in declaration order, stopping at the first
 * that cannot be found and throwing with that id's resource name. Only when all eight are present
 * does it call the private constructor, so every public field of a returned binding is non-null.
 * getRoot then returns the ConstraintLayout that bind received.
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

public final class FragmentSearchVolumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnQuit;

  /**
   * An AppCompatImageView; the view type alone decides what can be drawn in it.
   */
  @NonNull
  public final AppCompatImageView gifMeasuring;

  @NonNull
  public final AppCompatImageView imgCheck;

  /**
   * Declared and looked up as an AppCompatTextView, so text methods apply to it, not image ones.
   */
  @NonNull
  public final AppCompatTextView imgEarphone;

  /**
   * A LinearLayoutCompat found by id like the rest; bind looks it up independently of txt_db.
   */
  @NonNull
  public final LinearLayoutCompat layoutDb;

  @NonNull
  public final AppCompatTextView txtDb;

  @NonNull
  public final AppCompatTextView txtNoEarphone;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so instances come only from bind with all eight views resolved.
   */
  private FragmentSearchVolumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnQuit, @NonNull AppCompatImageView gifMeasuring,
      @NonNull AppCompatImageView imgCheck, @NonNull AppCompatTextView imgEarphone,
      @NonNull LinearLayoutCompat layoutDb, @NonNull AppCompatTextView txtDb,
      @NonNull AppCompatTextView txtNoEarphone, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.gifMeasuring = gifMeasuring;
    this.imgCheck = imgCheck;
    this.imgEarphone = imgEarphone;
    this.layoutDb = layoutDb;
    this.txtDb = txtDb;
    this.txtNoEarphone = txtNoEarphone;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root has no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs.
    // Attaching happens afterwards only on request, and then a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_search_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchVolumeBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id for the error message.
    int id;
    // With eight lookups, a layout missing both img_check and txt_db reports only img_check: id
    // holds R.id.img_check when the first break leaves the block.
    missingId: {
      id = R.id.btn_quit;
      AppCompatImageView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.gif_measuring;
      AppCompatImageView gifMeasuring = ViewBindings.findChildViewById(rootView, id);
      if (gifMeasuring == null) {
        break missingId;
      }

      id = R.id.img_check;
      AppCompatImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_earphone;
      // The declared type here must match the view in the layout; a mismatch shows up as a
      // ClassCastException, not as a missing id.
      AppCompatTextView imgEarphone = ViewBindings.findChildViewById(rootView, id);
      if (imgEarphone == null) {
        break missingId;
      }

      id = R.id.layout_db;
      LinearLayoutCompat layoutDb = ViewBindings.findChildViewById(rootView, id);
      if (layoutDb == null) {
        break missingId;
      }

      id = R.id.txt_db;
      AppCompatTextView txtDb = ViewBindings.findChildViewById(rootView, id);
      if (txtDb == null) {
        break missingId;
      }

      id = R.id.txt_no_earphone;
      AppCompatTextView txtNoEarphone = ViewBindings.findChildViewById(rootView, id);
      if (txtNoEarphone == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout; otherwise
      // ClassCastException is thrown after every child was already found.
      return new FragmentSearchVolumeBinding((ConstraintLayout) rootView, btnQuit, gifMeasuring,
          imgCheck, imgEarphone, layoutDb, txtDb, txtNoEarphone, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the package:id/name form, so the message identifies exactly which of
    // the eight views was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
