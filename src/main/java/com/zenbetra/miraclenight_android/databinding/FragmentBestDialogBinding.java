/*
 * Holds typed references to the seven id-bearing views of the fragment_best_dialog layout, under a
 * ConstraintLayout root. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up each view by id and stops at the first one that is absent. When all are found it passes
 * them to the private constructor, so a caller gets either a fully filled binding or a
 * NullPointerException.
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

public final class FragmentBestDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnQuit;

  @NonNull
  public final AppCompatTextView imgBestHomeA;

  @NonNull
  public final AppCompatTextView imgBestHomeB;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final AppCompatTextView txtContent1;

  @NonNull
  public final AppCompatTextView txtContent2;

  @NonNull
  public final AppCompatTextView txtTitle1;

  /**
   * Private, so bind is the only way to get an instance, and every public field is therefore
   * non-null once an object exists.
   */
  private FragmentBestDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnQuit, @NonNull AppCompatTextView imgBestHomeA,
      @NonNull AppCompatTextView imgBestHomeB, @NonNull LinearLayoutCompat layout,
      @NonNull AppCompatTextView txtContent1, @NonNull AppCompatTextView txtContent2,
      @NonNull AppCompatTextView txtTitle1) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.imgBestHomeA = imgBestHomeA;
    this.imgBestHomeB = imgBestHomeB;
    this.layout = layout;
    this.txtContent1 = txtContent1;
    this.txtContent2 = txtContent2;
    this.txtTitle1 = txtTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root takes no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. The parent only supplies layout parameters, and
    // the addView below does the attaching, so bind always receives the layout's own root. A true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_best_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBestDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so a break leaves id naming exactly the view that was
    // absent. For example, if only txt_content2 is missing, the first five lookups succeed and id
    // ends as R.id.txt_content2.
    missingId: {
      id = R.id.btn_quit;
      AppCompatImageView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.img_best_home_a;
      AppCompatTextView imgBestHomeA = ViewBindings.findChildViewById(rootView, id);
      if (imgBestHomeA == null) {
        break missingId;
      }

      id = R.id.img_best_home_b;
      AppCompatTextView imgBestHomeB = ViewBindings.findChildViewById(rootView, id);
      if (imgBestHomeB == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.txt_content1;
      AppCompatTextView txtContent1 = ViewBindings.findChildViewById(rootView, id);
      if (txtContent1 == null) {
        break missingId;
      }

      id = R.id.txt_content2;
      AppCompatTextView txtContent2 = ViewBindings.findChildViewById(rootView, id);
      if (txtContent2 == null) {
        break missingId;
      }

      id = R.id.txt_title1;
      AppCompatTextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root fails here with
      // ClassCastException, after all seven lookups have succeeded.
      return new FragmentBestDialogBinding((ConstraintLayout) rootView, btnQuit, imgBestHomeA,
          imgBestHomeB, layout, txtContent1, txtContent2, txtTitle1);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
