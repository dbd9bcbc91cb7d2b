/*
 * Wraps the view tree of layout fragment_payment_c in one object whose final fields hold typed
 * references to its named descendants, so callers read views as fields instead of looking them up
 * by id. Control enters through an inflate overload or directly through bind. Inflate builds the
 * tree from R.layout.fragment_payment_c and hands its root to bind. Bind looks up each required id
 * in a fixed order, wraps nine found views in nested item bindings, and passes everything to the
 * private constructor. If any id is absent, no instance is created and bind throws, naming the
 * first id that was not found.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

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

/**
 * Every field is final and set once, and the constructor is private, so bind is the only way an
 * instance comes into being. Bind calls the constructor only after each view lookup has returned
 * non-null.
 */
public final class FragmentPaymentCBinding implements ViewBinding {
  /**
   * This is the layout's own root, which callers reach only through getRoot. Bind casts the view
   * it receives to ConstraintLayout, so the bound root must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field below, this holds the descendant found under its id at bind time.
   * The reference never changes afterwards, so if that view is later replaced in the tree, this
   * field still points at the old instance.
   */
  @NonNull
  public final AppCompatTextView btnCoupon;

  @NonNull
  public final AppCompatTextView btnPay;

  @NonNull
  public final AppCompatImageButton btnQuit;

  @NonNull
  public final AppCompatTextView btnTerm1;

  @NonNull
  public final AppCompatTextView btnTerm2;

  @NonNull
  public final AppCompatImageView icAfter;

  @NonNull
  public final AppCompatImageView imgGradiant;

  @NonNull
  public final AppCompatImageView imgMouList;

  @NonNull
  public final AppCompatImageView imgPeriod;

  @NonNull
  public final AppCompatImageView imgSleepScience;

  /**
   * This holds a nested binding rather than a raw view. Bind finds the included item's root by id
   * and passes it to ItemReviewBinding.bind, and the item's own children are reached through the
   * object it returns.
   */
  @NonNull
  public final ItemReviewBinding itemReview1;

  @NonNull
  public final ItemReviewBinding itemReview2;

  @NonNull
  public final ItemReviewBinding itemReview3;

  /**
   * The six itemUsage fields follow the same pattern with ItemPayAdvantageBinding, one nested
   * binding per included item. They line up with ids item_usage_1 through item_usage_6.
   */
  @NonNull
  public final ItemPayAdvantageBinding itemUsage1;

  @NonNull
  public final ItemPayAdvantageBinding itemUsage2;

  @NonNull
  public final ItemPayAdvantageBinding itemUsage3;

  @NonNull
  public final ItemPayAdvantageBinding itemUsage4;

  @NonNull
  public final ItemPayAdvantageBinding itemUsage5;

  @NonNull
  public final ItemPayAdvantageBinding itemUsage6;

  @NonNull
  public final LinearLayoutCompat layoutAdvantage;

  @NonNull
  public final ConstraintLayout layoutInnerPeriod;

  @NonNull
  public final ConstraintLayout layoutLayoutTxt;

  @NonNull
  public final ConstraintLayout layoutMonth;

  @NonNull
  public final LinearLayoutCompat layoutMouList;

  @NonNull
  public final LinearLayoutCompat layoutPeriod;

  @NonNull
  public final ConstraintLayout layoutPeriodAfter;

  @NonNull
  public final LinearLayoutCompat layoutPeriodFree;

  @NonNull
  public final LinearLayoutCompat layoutPeriodToday;

  @NonNull
  public final LinearLayoutCompat layoutTerms;

  @NonNull
  public final LinearLayoutCompat layoutTxt1;

  @NonNull
  public final LinearLayoutCompat layoutTxt2;

  @NonNull
  public final LinearLayoutCompat layoutTxt3;

  @NonNull
  public final ConstraintLayout layoutYear;

  /**
   * Bind assigns whatever view carries scroll_review to this type. If the layout gives that id to
   * a view of another class, bind fails with a ClassCastException instead of reporting a missing
   * view.
   */
  @NonNull
  public final HorizontalScrollView scrollReview;

  @NonNull
  public final AppCompatImageView shadowYear;

  @NonNull
  public final AppCompatTextView txtAfterContent;

  @NonNull
  public final AppCompatTextView txtAfterTitle;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtFreeContent;

  @NonNull
  public final AppCompatTextView txtFreeIcon;

  @NonNull
  public final AppCompatTextView txtFreeTitle;

  @NonNull
  public final AppCompatTextView txtFreeTrial;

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
  public final AppCompatTextView txtTerm;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitlePeriod;

  @NonNull
  public final AppCompatTextView txtTitleReview;

  @NonNull
  public final AppCompatTextView txtTodayContent;

  @NonNull
  public final AppCompatTextView txtTodayTitle;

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
   * The constructor takes references that bind has already resolved and type-checked, and it does
   * no lookups or checks of its own. Its parameter order must match the argument list at the end
   * of bind exactly. Many neighbouring parameters share a type, so a swapped pair would still
   * compile and silently bind the wrong views.
   */
  private FragmentPaymentCBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCoupon, @NonNull AppCompatTextView btnPay,
      @NonNull AppCompatImageButton btnQuit, @NonNull AppCompatTextView btnTerm1,
      @NonNull AppCompatTextView btnTerm2, @NonNull AppCompatImageView icAfter,
      @NonNull AppCompatImageView imgGradiant, @NonNull AppCompatImageView imgMouList,
      @NonNull AppCompatImageView imgPeriod, @NonNull AppCompatImageView imgSleepScience,
      @NonNull ItemReviewBinding itemReview1, @NonNull ItemReviewBinding itemReview2,
      @NonNull ItemReviewBinding itemReview3, @NonNull ItemPayAdvantageBinding itemUsage1,
      @NonNull ItemPayAdvantageBinding itemUsage2, @NonNull ItemPayAdvantageBinding itemUsage3,
      @NonNull ItemPayAdvantageBinding itemUsage4, @NonNull ItemPayAdvantageBinding itemUsage5,
      @NonNull ItemPayAdvantageBinding itemUsage6, @NonNull LinearLayoutCompat layoutAdvantage,
      @NonNull ConstraintLayout layoutInnerPeriod, @NonNull ConstraintLayout layoutLayoutTxt,
      @NonNull ConstraintLayout layoutMonth, @NonNull LinearLayoutCompat layoutMouList,
      @NonNull LinearLayoutCompat layoutPeriod, @NonNull ConstraintLayout layoutPeriodAfter,
      @NonNull LinearLayoutCompat layoutPeriodFree, @NonNull LinearLayoutCompat layoutPeriodToday,
      @NonNull LinearLayoutCompat layoutTerms, @NonNull LinearLayoutCompat layoutTxt1,
      @NonNull LinearLayoutCompat layoutTxt2, @NonNull LinearLayoutCompat layoutTxt3,
      @NonNull ConstraintLayout layoutYear, @NonNull HorizontalScrollView scrollReview,
      @NonNull AppCompatImageView shadowYear, @NonNull AppCompatTextView txtAfterContent,
      @NonNull AppCompatTextView txtAfterTitle, @NonNull AppCompatTextView txtCancel,
      @NonNull AppCompatTextView txtFreeContent, @NonNull AppCompatTextView txtFreeIcon,
      @NonNull AppCompatTextView txtFreeTitle, @NonNull AppCompatTextView txtFreeTrial,
      @NonNull AppCompatTextView txtMonthDiscount, @NonNull AppCompatTextView txtMonthOriginPrice,
      @NonNull AppCompatTextView txtMonthPrice, @NonNull AppCompatTextView txtMonthPriceCurrency,
      @NonNull AppCompatTextView txtMonthTitle, @NonNull AppCompatTextView txtTerm,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtTitlePeriod,
      @NonNull AppCompatTextView txtTitleReview, @NonNull AppCompatTextView txtTodayContent,
      @NonNull AppCompatTextView txtTodayTitle, @NonNull AppCompatTextView txtYearDiscount,
      @NonNull AppCompatTextView txtYearOriginPrice, @NonNull AppCompatTextView txtYearPrice,
      @NonNull AppCompatTextView txtYearPriceCurrency, @NonNull AppCompatTextView txtYearTitle) {
    this.rootView = rootView;
    this.btnCoupon = btnCoupon;
    this.btnPay = btnPay;
    this.btnQuit = btnQuit;
    this.btnTerm1 = btnTerm1;
    this.btnTerm2 = btnTerm2;
    this.icAfter = icAfter;
    this.imgGradiant = imgGradiant;
    this.imgMouList = imgMouList;
    this.imgPeriod = imgPeriod;
    this.imgSleepScience = imgSleepScience;
    // Nested bindings are stored as given. The raw item root views they wrap are not kept in
    // separate fields here.
    this.itemReview1 = itemReview1;
    this.itemReview2 = itemReview2;
    this.itemReview3 = itemReview3;
    this.itemUsage1 = itemUsage1;
    this.itemUsage2 = itemUsage2;
    this.itemUsage3 = itemUsage3;
    this.itemUsage4 = itemUsage4;
    this.itemUsage5 = itemUsage5;
    this.itemUsage6 = itemUsage6;
    this.layoutAdvantage = layoutAdvantage;
    this.layoutInnerPeriod = layoutInnerPeriod;
    this.layoutLayoutTxt = layoutLayoutTxt;
    this.layoutMonth = layoutMonth;
    this.layoutMouList = layoutMouList;
    this.layoutPeriod = layoutPeriod;
    this.layoutPeriodAfter = layoutPeriodAfter;
    this.layoutPeriodFree = layoutPeriodFree;
    this.layoutPeriodToday = layoutPeriodToday;
    this.layoutTerms = layoutTerms;
    this.layoutTxt1 = layoutTxt1;
    this.layoutTxt2 = layoutTxt2;
    this.layoutTxt3 = layoutTxt3;
    this.layoutYear = layoutYear;
    this.scrollReview = scrollReview;
    this.shadowYear = shadowYear;
    this.txtAfterContent = txtAfterContent;
    this.txtAfterTitle = txtAfterTitle;
    this.txtCancel = txtCancel;
    this.txtFreeContent = txtFreeContent;
    this.txtFreeIcon = txtFreeIcon;
    this.txtFreeTitle = txtFreeTitle;
    this.txtFreeTrial = txtFreeTrial;
    this.txtMonthDiscount = txtMonthDiscount;
    this.txtMonthOriginPrice = txtMonthOriginPrice;
    this.txtMonthPrice = txtMonthPrice;
    this.txtMonthPriceCurrency = txtMonthPriceCurrency;
    this.txtMonthTitle = txtMonthTitle;
    this.txtTerm = txtTerm;
    this.txtTitle = txtTitle;
    this.txtTitlePeriod = txtTitlePeriod;
    this.txtTitleReview = txtTitleReview;
    this.txtTodayContent = txtTodayContent;
    this.txtTodayTitle = txtTodayTitle;
    this.txtYearDiscount = txtYearDiscount;
    this.txtYearOriginPrice = txtYearOriginPrice;
    this.txtYearPrice = txtYearPrice;
    this.txtYearPriceCurrency = txtYearPriceCurrency;
    this.txtYearTitle = txtYearTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call, namely the view passed to bind. The return type
    // narrows ViewBinding's View to ConstraintLayout, so callers get layout-specific methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent. With a null
    // parent, LayoutInflater cannot build layout params for the root element, so root layout
    // attributes that depend on a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller asks to attach. With true,
    // LayoutInflater would return parent instead of the inflated root, and bind needs the root.
    // Passing parent still lets the inflater build layout params from it, and addView below uses
    // those params.
    View root = inflater.inflate(R.layout.fragment_payment_c, parent, false);
    // Attaching happens before bind, so if bind throws for a missing id, the inflated root has
    // already been added to parent. Parent must be non-null whenever attachToParent is true,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind receives the inflated root itself. That root must be the ConstraintLayout at the top of
    // fragment_payment_c for the cast at the end of bind to succeed.
    return bind(root);
  }

  /**
   * Bind accepts any view tree, not only one made by the inflate overloads. It needs rootView to
   * be a ConstraintLayout, and each id below to sit beneath it on a view of a compatible class.
   * Lookups run top to bottom, and the first null ends the search.
   */
  @NonNull
  public static FragmentPaymentCBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // The success path returns from inside this labeled block. Control therefore reaches the
    // statements after the block only through a break, and at that point id holds the id of the
    // lookup that came back null.
    missingId: {
      id = R.id.btn_coupon;
      // findChildViewById searches only the children of rootView and their subtrees, never
      // rootView itself. It returns the first match in child order, so if an id appears twice, the
      // earlier subtree wins. Its generic return type is fixed by this assignment, so a view with
      // this id that is not an AppCompatTextView raises a ClassCastException here rather than
      // yielding null.
      AppCompatTextView btnCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnCoupon == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      AppCompatTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      // Worked case: btn_coupon is present but btn_pay is not. The first check passes, id becomes
      // R.id.btn_pay, this check breaks out, and the exception names btn_pay. Ids after it are
      // never looked up, so a layout missing several ids reports them one per failed bind.
      if (btnPay == null) {
        break missingId;
      }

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

      id = R.id.ic_after;
      AppCompatImageView icAfter = ViewBindings.findChildViewById(rootView, id);
      if (icAfter == null) {
        break missingId;
      }

      id = R.id.img_gradiant;
      AppCompatImageView imgGradiant = ViewBindings.findChildViewById(rootView, id);
      if (imgGradiant == null) {
        break missingId;
      }

      id = R.id.img_mou_list;
      AppCompatImageView imgMouList = ViewBindings.findChildViewById(rootView, id);
      if (imgMouList == null) {
        break missingId;
      }

      id = R.id.img_period;
      AppCompatImageView imgPeriod = ViewBindings.findChildViewById(rootView, id);
      if (imgPeriod == null) {
        break missingId;
      }

      id = R.id.img_sleep_science;
      AppCompatImageView imgSleepScience = ViewBindings.findChildViewById(rootView, id);
      if (imgSleepScience == null) {
        break missingId;
      }

      id = R.id.item_review_1;
      // Included items are fetched as plain View because only their presence is checked here.
      // Their concrete class and contents are left to ItemReviewBinding.bind just below.
      View itemReview1 = ViewBindings.findChildViewById(rootView, id);
      if (itemReview1 == null) {
        break missingId;
      }
      // Each included item is wrapped right after its root is found and before later lookups run.
      // Any exception thrown by ItemReviewBinding.bind is not caught here, so it leaves this
      // method as it is, without the missing-id message.
      ItemReviewBinding binditemReview1 = ItemReviewBinding.bind(itemReview1);

      id = R.id.item_review_2;
      View itemReview2 = ViewBindings.findChildViewById(rootView, id);
      if (itemReview2 == null) {
        break missingId;
      }
      ItemReviewBinding binditemReview2 = ItemReviewBinding.bind(itemReview2);

      id = R.id.item_review_3;
      View itemReview3 = ViewBindings.findChildViewById(rootView, id);
      if (itemReview3 == null) {
        break missingId;
      }
      ItemReviewBinding binditemReview3 = ItemReviewBinding.bind(itemReview3);

      id = R.id.item_usage_1;
      View itemUsage1 = ViewBindings.findChildViewById(rootView, id);
      if (itemUsage1 == null) {
        break missingId;
      }
      // The six usage items repeat the same two steps: find the included root by id, then wrap it
      // in ItemPayAdvantageBinding. They are checked in numeric order, 1 through 6.
      ItemPayAdvantageBinding binditemUsage1 = ItemPayAdvantageBinding.bind(itemUsage1);

      id = R.id.item_usage_2;
      View itemUsage2 = ViewBindings.findChildViewById(rootView, id);
      if (itemUsage2 == null) {
        break missingId;
      }
      ItemPayAdvantageBinding binditemUsage2 = ItemPayAdvantageBinding.bind(itemUsage2);

      id = R.id.item_usage_3;
      View itemUsage3 = ViewBindings.findChildViewById(rootView, id);
      if (itemUsage3 == null) {
        break missingId;
      }
      ItemPayAdvantageBinding binditemUsage3 = ItemPayAdvantageBinding.bind(itemUsage3);

      id = R.id.item_usage_4;
      View itemUsage4 = ViewBindings.findChildViewById(rootView, id);
      if (itemUsage4 == null) {
        break missingId;
      }
      ItemPayAdvantageBinding binditemUsage4 = ItemPayAdvantageBinding.bind(itemUsage4);

      id = R.id.item_usage_5;
      View itemUsage5 = ViewBindings.findChildViewById(rootView, id);
      if (itemUsage5 == null) {
        break missingId;
      }
      ItemPayAdvantageBinding binditemUsage5 = ItemPayAdvantageBinding.bind(itemUsage5);

      id = R.id.item_usage_6;
      View itemUsage6 = ViewBindings.findChildViewById(rootView, id);
      if (itemUsage6 == null) {
        break missingId;
      }
      ItemPayAdvantageBinding binditemUsage6 = ItemPayAdvantageBinding.bind(itemUsage6);

      // Container views are looked up the same way as leaf views. Finding a container does not
      // cover its children, and each child id below is still checked on its own.
      id = R.id.layout_advantage;
      LinearLayoutCompat layoutAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdvantage == null) {
        break missingId;
      }

      id = R.id.layout_inner_period;
      ConstraintLayout layoutInnerPeriod = ViewBindings.findChildViewById(rootView, id);
      if (layoutInnerPeriod == null) {
        break missingId;
      }

      id = R.id.layout_layout_txt;
      ConstraintLayout layoutLayoutTxt = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayoutTxt == null) {
        break missingId;
      }

      id = R.id.layout_month;
      ConstraintLayout layoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonth == null) {
        break missingId;
      }

      id = R.id.layout_mou_list;
      LinearLayoutCompat layoutMouList = ViewBindings.findChildViewById(rootView, id);
      if (layoutMouList == null) {
        break missingId;
      }

      id = R.id.layout_period;
      LinearLayoutCompat layoutPeriod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPeriod == null) {
        break missingId;
      }

      id = R.id.layout_period_after;
      ConstraintLayout layoutPeriodAfter = ViewBindings.findChildViewById(rootView, id);
      if (layoutPeriodAfter == null) {
        break missingId;
      }

      id = R.id.layout_period_free;
      LinearLayoutCompat layoutPeriodFree = ViewBindings.findChildViewById(rootView, id);
      if (layoutPeriodFree == null) {
        break missingId;
      }

      id = R.id.layout_period_today;
      LinearLayoutCompat layoutPeriodToday = ViewBindings.findChildViewById(rootView, id);
      if (layoutPeriodToday == null) {
        break missingId;
      }

      id = R.id.layout_terms;
      LinearLayoutCompat layoutTerms = ViewBindings.findChildViewById(rootView, id);
      if (layoutTerms == null) {
        break missingId;
      }

      id = R.id.layout_txt_1;
      LinearLayoutCompat layoutTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxt1 == null) {
        break missingId;
      }

      id = R.id.layout_txt_2;
      LinearLayoutCompat layoutTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxt2 == null) {
        break missingId;
      }

      id = R.id.layout_txt_3;
      LinearLayoutCompat layoutTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxt3 == null) {
        break missingId;
      }

      id = R.id.layout_year;
      ConstraintLayout layoutYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutYear == null) {
        break missingId;
      }

      id = R.id.scroll_review;
      HorizontalScrollView scrollReview = ViewBindings.findChildViewById(rootView, id);
      if (scrollReview == null) {
        break missingId;
      }

      id = R.id.shadow_year;
      AppCompatImageView shadowYear = ViewBindings.findChildViewById(rootView, id);
      if (shadowYear == null) {
        break missingId;
      }

      id = R.id.txt_after_content;
      AppCompatTextView txtAfterContent = ViewBindings.findChildViewById(rootView, id);
      if (txtAfterContent == null) {
        break missingId;
      }

      id = R.id.txt_after_title;
      AppCompatTextView txtAfterTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAfterTitle == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_free_content;
      AppCompatTextView txtFreeContent = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeContent == null) {
        break missingId;
      }

      id = R.id.txt_free_icon;
      AppCompatTextView txtFreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeIcon == null) {
        break missingId;
      }

      id = R.id.txt_free_title;
      AppCompatTextView txtFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeTitle == null) {
        break missingId;
      }

      id = R.id.txt_free_trial;
      AppCompatTextView txtFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeTrial == null) {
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

      id = R.id.txt_title_period;
      AppCompatTextView txtTitlePeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePeriod == null) {
        break missingId;
      }

      id = R.id.txt_title_review;
      AppCompatTextView txtTitleReview = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleReview == null) {
        break missingId;
      }

      id = R.id.txt_today_content;
      AppCompatTextView txtTodayContent = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayContent == null) {
        break missingId;
      }

      id = R.id.txt_today_title;
      AppCompatTextView txtTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayTitle == null) {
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

      // This is the last lookup. Only when it succeeds does control reach the return, so an
      // instance exists only after each preceding id has been found.
      id = R.id.txt_year_title;
      AppCompatTextView txtYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtYearTitle == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after every lookup has
      // succeeded. If rootView is not a ViewGroup at all, the first lookup already returns null
      // and the missing-id path runs instead. Arguments follow the constructor's parameter order,
      // and the nested bindings are passed in place of the raw item views.
      return new FragmentPaymentCBinding((ConstraintLayout) rootView, btnCoupon, btnPay, btnQuit,
          btnTerm1, btnTerm2, icAfter, imgGradiant, imgMouList, imgPeriod, imgSleepScience,
          binditemReview1, binditemReview2, binditemReview3, binditemUsage1, binditemUsage2,
          binditemUsage3, binditemUsage4, binditemUsage5, binditemUsage6, layoutAdvantage,
          layoutInnerPeriod, layoutLayoutTxt, layoutMonth, layoutMouList, layoutPeriod,
          layoutPeriodAfter, layoutPeriodFree, layoutPeriodToday, layoutTerms, layoutTxt1,
          layoutTxt2, layoutTxt3, layoutYear, scrollReview, shadowYear, txtAfterContent,
          txtAfterTitle, txtCancel, txtFreeContent, txtFreeIcon, txtFreeTitle, txtFreeTrial,
          txtMonthDiscount, txtMonthOriginPrice, txtMonthPrice, txtMonthPriceCurrency, txtMonthTitle,
          txtTerm, txtTitle, txtTitlePeriod, txtTitleReview, txtTodayContent, txtTodayTitle,
          txtYearDiscount, txtYearOriginPrice, txtYearPrice, txtYearPriceCurrency, txtYearTitle);
    }
    // Reached only through a break. getResourceName turns the recorded id into its full resource
    // name in the form package:type/entry, for example package:id/btn_pay. If the id is unknown to
    // these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, as in Missing required view
    // with ID: package:id/btn_pay. No binding is returned and nothing found so far is kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
