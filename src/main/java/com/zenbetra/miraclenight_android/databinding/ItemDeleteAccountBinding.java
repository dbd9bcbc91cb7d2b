/*
 * Wraps item_delete_account, exposing its ConstraintLayout root, the btn_circle image view, the
 * txt text view and the txt_input editable text field. The inflate overloads build the view tree
 * and hand it to bind, which must find all three children or throw. The binding holds references
 * only and adds no listeners or state of its own.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class ItemDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCircle;

  @NonNull
  public final AppCompatTextView txt;

  @NonNull
  public final AppCompatEditText txtInput;

  private ItemDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCircle, @NonNull AppCompatTextView txt,
      @NonNull AppCompatEditText txtInput) {
    this.rootView = rootView;
    this.btnCircle = btnCircle;
    this.txt = txt;
    this.txtInput = txtInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params; with parent null, the layout attributes on the XML
    // root are dropped.
    View root = inflater.inflate(R.layout.item_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeleteAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_circle;
      AppCompatImageView btnCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnCircle == null) {
        break missingId;
      }

      id = R.id.txt;
      AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // Reached only when btn_circle and txt were both found, so if txt_input is missing the
      // message names txt_input.
      id = R.id.txt_input;
      AppCompatEditText txtInput = ViewBindings.findChildViewById(rootView, id);
      if (txtInput == null) {
        break missingId;
      }

      return new ItemDeleteAccountBinding((ConstraintLayout) rootView, btnCircle, txt, txtInput);
    }
    // Runs only after a break, so id holds the failed lookup, and the message reads "Missing
    // required view with ID: " followed by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
