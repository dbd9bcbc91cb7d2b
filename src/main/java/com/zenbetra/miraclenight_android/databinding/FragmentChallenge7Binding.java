/*
 * Holds typed references to the ten id-bearing views of the fragment_challenge7 layout under a
 * ConstraintLayout root, among them two nested ConstraintLayouts, a LinearLayoutCompat and a
 * RecyclerView. Both inflate overloads inflate that layout and pass it to bind. bind resolves each
 * id in turn and aborts with a NullPointerException at the first one it cannot find. Otherwise it
 * hands all ten views to the private constructor, so every field of a returned binding is set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class FragmentChallenge7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnQuit;

  @NonNull
  public final ConstraintLayout imgSuccessRate;

  @NonNull
  public final ConstraintLayout layoutDay7;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtAirpod;

  @NonNull
  public final AppCompatTextView txtDay7;

  /**
   * Declared as a LinearLayoutCompat, not a text view, so text setters are not available on it
   * directly.
   */
  @NonNull
  public final LinearLayoutCompat txtDay7Title;

  @NonNull
  public final AppCompatTextView txtPresent;

  @NonNull
  public final AppCompatTextView txtStartDay;

  @NonNull
  public final AppCompatTextView txtSuccessDay;

  private FragmentChallenge7Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnQuit, @NonNull ConstraintLayout imgSuccessRate,
      @NonNull ConstraintLayout layoutDay7, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView txtAirpod, @NonNull AppCompatTextView txtDay7,
      @NonNull LinearLayoutCompat txtDay7Title, @NonNull AppCompatTextView txtPresent,
      @NonNull AppCompatTextView txtStartDay, @NonNull AppCompatTextView txtSuccessDay) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.imgSuccessRate = imgSuccessRate;
    this.layoutDay7 = layoutDay7;
    this.recyclerView = recyclerView;
    this.txtAirpod = txtAirpod;
    this.txtDay7 = txtDay7;
    this.txtDay7Title = txtDay7Title;
    this.txtPresent = txtPresent;
    this.txtStartDay = txtStartDay;
    this.txtSuccessDay = txtSuccessDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallenge7Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallenge7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, leaving any attaching to the explicit addView, so bind sees the
    // layout's root itself. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_challenge7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallenge7Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, and the break jumps straight to the error code
    // with that id still set. If layout_day_7 alone were missing, for example, the btn_quit and
    // img_success_rate lookups succeed and the message names layout_day_7.
    missingId: {
      id = R.id.btn_quit;
      AppCompatImageView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      // Assignment casts the lookup result to ConstraintLayout, so a view of another class under
      // this id throws ClassCastException rather than reaching the null check.
      id = R.id.img_success_rate;
      ConstraintLayout imgSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccessRate == null) {
        break missingId;
      }

      id = R.id.layout_day_7;
      ConstraintLayout layoutDay7 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDay7 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_airpod;
      AppCompatTextView txtAirpod = ViewBindings.findChildViewById(rootView, id);
      if (txtAirpod == null) {
        break missingId;
      }

      id = R.id.txt_day_7;
      AppCompatTextView txtDay7 = ViewBindings.findChildViewById(rootView, id);
      if (txtDay7 == null) {
        break missingId;
      }

      // The same cast applies here: the view under this id must be a LinearLayoutCompat.
      id = R.id.txt_day7_title;
      LinearLayoutCompat txtDay7Title = ViewBindings.findChildViewById(rootView, id);
      if (txtDay7Title == null) {
        break missingId;
      }

      id = R.id.txt_present;
      AppCompatTextView txtPresent = ViewBindings.findChildViewById(rootView, id);
      if (txtPresent == null) {
        break missingId;
      }

      id = R.id.txt_start_day;
      AppCompatTextView txtStartDay = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDay == null) {
        break missingId;
      }

      id = R.id.txt_success_day;
      AppCompatTextView txtSuccessDay = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessDay == null) {
        break missingId;
      }

      // Runs only after all ten lookups found a view. The root must also be a ConstraintLayout for
      // the cast to succeed.
      return new FragmentChallenge7Binding((ConstraintLayout) rootView, btnQuit, imgSuccessRate,
          layoutDay7, recyclerView, txtAirpod, txtDay7, txtDay7Title, txtPresent, txtStartDay,
          txtSuccessDay);
    }
    // getResourceName turns the id left by the failed step into a readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
