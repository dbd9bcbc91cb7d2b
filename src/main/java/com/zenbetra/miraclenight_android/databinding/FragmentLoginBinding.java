/*
 * Inflates the fragment_login layout and binds its nine required child views to final fields
 * beside the root ConstraintLayout. These are one plain TextView, two LinearLayoutCompat
 * containers, one image view and five AppCompatTextViews. Either inflate overload leads to bind,
 * which resolves the ids in field order and throws at the first one not found, naming it; a
 * returned instance therefore always has every field set.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomBlank;

  /**
   * Typed as LinearLayoutCompat, so bind throws ClassCastException if the view with this id in the
   * layout is of another class.
   */
  @NonNull
  public final LinearLayoutCompat btnGoogleLogin;

  @NonNull
  public final LinearLayoutCompat btnKakaoLogin;

  /**
   * Typed as a text view here, while the field of the same name in the invitation binding is an
   * image view; each binding casts according to its own layout.
   */
  @NonNull
  public final AppCompatTextView guideLine;

  @NonNull
  public final AppCompatImageView imgMain;

  @NonNull
  public final AppCompatTextView textEmailLogin;

  @NonNull
  public final AppCompatTextView txtGoogle;

  @NonNull
  public final AppCompatTextView txtKakao;

  @NonNull
  public final AppCompatTextView txtTerms;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomBlank, @NonNull LinearLayoutCompat btnGoogleLogin,
      @NonNull LinearLayoutCompat btnKakaoLogin, @NonNull AppCompatTextView guideLine,
      @NonNull AppCompatImageView imgMain, @NonNull AppCompatTextView textEmailLogin,
      @NonNull AppCompatTextView txtGoogle, @NonNull AppCompatTextView txtKakao,
      @NonNull AppCompatTextView txtTerms) {
    this.rootView = rootView;
    this.bottomBlank = bottomBlank;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnKakaoLogin = btnKakaoLogin;
    this.guideLine = guideLine;
    this.imgMain = imgMain;
    this.textEmailLogin = textEmailLogin;
    this.txtGoogle = txtGoogle;
    this.txtKakao = txtKakao;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false, so the result is always the inflated root and never the parent
    // view.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The lookups run in the order of the fields, so when several views are missing only the first
    // is reported. With bottom_blank present and both login containers missing, the message names
    // btn_google_login.
    int id;
    missingId: {
      id = R.id.bottom_blank;
      TextView bottomBlank = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlank == null) {
        break missingId;
      }

      id = R.id.btn_google_login;
      LinearLayoutCompat btnGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleLogin == null) {
        break missingId;
      }

      id = R.id.btn_kakao_login;
      LinearLayoutCompat btnKakaoLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnKakaoLogin == null) {
        break missingId;
      }

      id = R.id.guide_line;
      AppCompatTextView guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.img_main;
      AppCompatImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.text_email_login;
      AppCompatTextView textEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (textEmailLogin == null) {
        break missingId;
      }

      id = R.id.txt_google;
      AppCompatTextView txtGoogle = ViewBindings.findChildViewById(rootView, id);
      if (txtGoogle == null) {
        break missingId;
      }

      id = R.id.txt_kakao;
      AppCompatTextView txtKakao = ViewBindings.findChildViewById(rootView, id);
      if (txtKakao == null) {
        break missingId;
      }

      id = R.id.txt_terms;
      AppCompatTextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast still throws if the root is
      // not a ConstraintLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, bottomBlank, btnGoogleLogin,
          btnKakaoLogin, guideLine, imgMain, textEmailLogin, txtGoogle, txtKakao, txtTerms);
    }
    // Builds the message from the resource name of the id left by the last failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
