/*
 * Binds the payment screen layout to typed references: coupon, pay and quit buttons, two term
 * buttons, a main image, month and year plan containers with title, price, currency,
 * original-price and discount text views, a year shadow image, a terms row, and title and about
 * texts. Either inflate overload inflates the payment layout and hands the root to bind. bind
 * resolves all 22 children in a fixed order and only then calls the private constructor. If any id
 * is not found, no instance is created and a NullPointerException names the first missing view, so
 * a caller never sees a partly bound object.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class FragmentPaymentBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, whose return type is narrowed to ConstraintLayout
   * so no cast is needed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCoupon;

  @NonNull
  public final AppCompatTextView btnPay;

  /**
   * The only image button here; the other btn fields are text views, so text and image handling
   * differ between them.
   */
  @NonNull
  public final AppCompatImageButton btnQuit;

  @NonNull
  public final AppCompatTextView btnTerm1;

  @NonNull
  public final AppCompatTextView btnTerm2;

  @NonNull
  public final AppCompatImageView imgMain;

  /**
   * The month and year blocks are ConstraintLayout containers bound as views in their own right,
   * alongside the separate month and year text views, so callers can change a whole block at once.
   */
  @NonNull
  public final ConstraintLayout layoutMonth;

  @NonNull
  public final LinearLayoutCompat layoutTerms;

  @NonNull
  public final ConstraintLayout layoutYear;

  @NonNull
  public final AppCompatImageView shadowYear;

  @NonNull
  public final AppCompatTextView txtAbout;

  @NonNull
  public final AppCompatTextView txtMonthDiscount;

  @NonNull
  public final AppCompatTextView txtMonthOriginPrice;

  @NonNull
  public final AppCompatTextView txtMonthPrice;

  @NonNull
  public final AppCompatTextView txtMonthPriceCurrency;

  @NonNull
  public final AppCompatTextView txtMonthTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtYearDiscount;

  @NonNull
  public final AppCompatTextView txtYearOriginPrice;

  @NonNull
  public final AppCompatTextView txtYearPrice;

  @NonNull
  public final AppCompatTextView txtYearPriceCurrency;

  @NonNull
  public final AppCompatTextView txtYearTitle;

  /**
   * Every argument is stored as given. Since 16 of them share the AppCompatTextView type, the
   * order here must match the call in bind, or views would be swapped without any error.
   */
  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCoupon, @NonNull AppCompatTextView btnPay,
      @NonNull AppCompatImageButton btnQuit, @NonNull AppCompatTextView btnTerm1,
      @NonNull AppCompatTextView btnTerm2, @NonNull AppCompatImageView imgMain,
      @NonNull ConstraintLayout layoutMonth, @NonNull LinearLayoutCompat layoutTerms,
      @NonNull ConstraintLayout layoutYear, @NonNull AppCompatImageView shadowYear,
      @NonNull AppCompatTextView txtAbout, @NonNull AppCompatTextView txtMonthDiscount,
      @NonNull AppCompatTextView txtMonthOriginPrice, @NonNull AppCompatTextView txtMonthPrice,
      @NonNull AppCompatTextView txtMonthPriceCurrency, @NonNull AppCompatTextView txtMonthTitle,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtYearDiscount,
      @NonNull AppCompatTextView txtYearOriginPrice, @NonNull AppCompatTextView txtYearPrice,
      @NonNull AppCompatTextView txtYearPriceCurrency, @NonNull AppCompatTextView txtYearTitle) {
    this.rootView = rootView;
    this.btnCoupon = btnCoupon;
    this.btnPay = btnPay;
    this.btnQuit = btnQuit;
    this.btnTerm1 = btnTerm1;
    this.btnTerm2 = btnTerm2;
    this.imgMain = imgMain;
    this.layoutMonth = layoutMonth;
    this.layoutTerms = layoutTerms;
    this.layoutYear = layoutYear;
    this.shadowYear = shadowYear;
    this.txtAbout = txtAbout;
    this.txtMonthDiscount = txtMonthDiscount;
    this.txtMonthOriginPrice = txtMonthOriginPrice;
    this.txtMonthPrice = txtMonthPrice;
    this.txtMonthPriceCurrency = txtMonthPriceCurrency;
    this.txtMonthTitle = txtMonthTitle;
    this.txtTitle = txtTitle;
    this.txtYearDiscount = txtYearDiscount;
    this.txtYearOriginPrice = txtYearOriginPrice;
    this.txtYearPrice = txtYearPrice;
    this.txtYearPriceCurrency = txtYearPriceCurrency;
    this.txtYearTitle = txtYearTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater: with true it would return the parent instead
    // of the inflated root, and bind must receive the root.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, so callers that attach must supply the
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so
      // each lookup below targets a view nested somewhere under the layout root.
      id = R.id.btn_coupon;
      AppCompatTextView btnCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnCoupon == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      AppCompatTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // The found view is assigned to an AppCompatImageButton local; if the layout declares
      // another view class at btn_quit, the assignment throws a ClassCastException rather than the
      // missing-view error.
      id = R.id.btn_quit;
      AppCompatImageButton btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.btn_term1;
      AppCompatTextView btnTerm1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTerm1 == null) {
        break missingId;
      }

      id = R.id.btn_term2;
      AppCompatTextView btnTerm2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTerm2 == null) {
        break missingId;
      }

      id = R.id.img_main;
      AppCompatImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      // Containers are looked up from the root like any other view, so how deeply they are nested
      // in the layout does not change how they are found.
      id = R.id.layout_month;
      ConstraintLayout layoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonth == null) {
        break missingId;
      }

      id = R.id.layout_terms;
      LinearLayoutCompat layoutTerms = ViewBindings.findChildViewById(rootView, id);
      if (layoutTerms == null) {
        break missingId;
      }

      id = R.id.layout_year;
      ConstraintLayout layoutYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutYear == null) {
        break missingId;
      }

      id = R.id.shadow_year;
      AppCompatImageView shadowYear = ViewBindings.findChildViewById(rootView, id);
      if (shadowYear == null) {
        break missingId;
      }

      id = R.id.txt_about;
      AppCompatTextView txtAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtAbout == null) {
        break missingId;
      }

      id = R.id.txt_month_discount;
      AppCompatTextView txtMonthDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthDiscount == null) {
        break missingId;
      }

      id = R.id.txt_month_origin_price;
      AppCompatTextView txtMonthOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthOriginPrice == null) {
        break missingId;
      }

      id = R.id.txt_month_price;
      AppCompatTextView txtMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthPrice == null) {
        break missingId;
      }

      id = R.id.txt_month_price_currency;
      AppCompatTextView txtMonthPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthPriceCurrency == null) {
        break missingId;
      }

      id = R.id.txt_month_title;
      AppCompatTextView txtMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_year_discount;
      AppCompatTextView txtYearDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtYearDiscount == null) {
        break missingId;
      }

      id = R.id.txt_year_origin_price;
      AppCompatTextView txtYearOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtYearOriginPrice == null) {
        break missingId;
      }

      id = R.id.txt_year_price;
      AppCompatTextView txtYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtYearPrice == null) {
        break missingId;
      }

      id = R.id.txt_year_price_currency;
      AppCompatTextView txtYearPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtYearPriceCurrency == null) {
        break missingId;
      }

      id = R.id.txt_year_title;
      AppCompatTextView txtYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtYearTitle == null) {
        break missingId;
      }

      // Reached only once all 22 lookups succeed; the cast requires the layout's top view to be a
      // ConstraintLayout.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, btnCoupon, btnPay, btnQuit,
          btnTerm1, btnTerm2, imgMain, layoutMonth, layoutTerms, layoutYear, shadowYear, txtAbout,
          txtMonthDiscount, txtMonthOriginPrice, txtMonthPrice, txtMonthPriceCurrency,
          txtMonthTitle, txtTitle, txtYearDiscount, txtYearOriginPrice, txtYearPrice,
          txtYearPriceCurrency, txtYearTitle);
    }
    // id still holds the failed lookup. With btn_coupon, btn_pay and btn_quit found but btn_term1
    // absent, the message ends in id/btn_term1, and the remaining 18 lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
