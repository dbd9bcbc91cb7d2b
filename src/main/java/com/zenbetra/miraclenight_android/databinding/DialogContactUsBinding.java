/*
 * Gives typed access to the views of the dialog_contact_us layout, among them two
 * AppCompatEditText fields and a plain ImageButton. Either inflate overload builds the tree and
 * passes its root to bind, which resolves eight descendants by ID in a fixed order. bind calls the
 * private constructor only when all eight are found, so a returned binding never holds a null
 * view. Otherwise it throws a NullPointerException naming the first ID it could not find.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

/**
 * Every field is final and set once, so the binding stays tied to the one view tree it was built
 * from.
 */
public final class DialogContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnReportSubmit;

  @NonNull
  public final ConstraintLayout errorBackground;

  @NonNull
  public final ImageButton quitBtn;

  @NonNull
  public final AppCompatEditText reportContext;

  @NonNull
  public final AppCompatEditText reportEmail;

  @NonNull
  public final AppCompatTextView txtExplain;

  @NonNull
  public final AppCompatTextView txtTerm;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnReportSubmit, @NonNull ConstraintLayout errorBackground,
      @NonNull ImageButton quitBtn, @NonNull AppCompatEditText reportContext,
      @NonNull AppCompatEditText reportEmail, @NonNull AppCompatTextView txtExplain,
      @NonNull AppCompatTextView txtTerm, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnReportSubmit = btnReportSubmit;
    this.errorBackground = errorBackground;
    this.quitBtn = quitBtn;
    this.reportContext = reportContext;
    this.reportEmail = reportEmail;
    this.txtExplain = txtExplain;
    this.txtTerm = txtTerm;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the inflated layout itself; the parent still
    // supplies layout params, and addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.dialog_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactUsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_report_submit;
      AppCompatTextView btnReportSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnReportSubmit == null) {
        break missingId;
      }

      id = R.id.error_background;
      ConstraintLayout errorBackground = ViewBindings.findChildViewById(rootView, id);
      if (errorBackground == null) {
        break missingId;
      }

      id = R.id.quit_btn;
      ImageButton quitBtn = ViewBindings.findChildViewById(rootView, id);
      if (quitBtn == null) {
        break missingId;
      }

      // Each result is assigned to its declared widget type, so a view with this ID but of another
      // class fails here with a ClassCastException instead of yielding null.
      id = R.id.report_context;
      AppCompatEditText reportContext = ViewBindings.findChildViewById(rootView, id);
      if (reportContext == null) {
        break missingId;
      }

      id = R.id.report_email;
      AppCompatEditText reportEmail = ViewBindings.findChildViewById(rootView, id);
      if (reportEmail == null) {
        break missingId;
      }

      id = R.id.txt_explain;
      AppCompatTextView txtExplain = ViewBindings.findChildViewById(rootView, id);
      if (txtExplain == null) {
        break missingId;
      }

      id = R.id.txt_term;
      AppCompatTextView txtTerm = ViewBindings.findChildViewById(rootView, id);
      if (txtTerm == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root itself is never looked up, only cast, so it must be a ConstraintLayout.
      return new DialogContactUsBinding((ConstraintLayout) rootView, btnReportSubmit,
          errorBackground, quitBtn, reportContext, reportEmail, txtExplain, txtTerm, txtTitle);
    }
    // Example: if the first four views resolve but report_email does not, id holds
    // R.id.report_email at the break, the three txt_ lookups are skipped, and the message names
    // report_email alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
