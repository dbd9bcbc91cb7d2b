/*
 * Ties the views of the fragment_payment_d layout to typed final fields so callers can reach each
 * child without repeated lookups. Callers start with inflate, which inflates the layout and passes
 * its root to bind, or they call bind directly on a view already inflated from that layout. bind
 * looks up every required id in a fixed order under the root, wraps the three review and six usage
 * subviews in their own binding classes, and passes the results to the private constructor. The
 * first id it cannot find stops the lookup with a NullPointerException naming that id. A finished
 * instance keeps the same view references, and getRoot returns the root ConstraintLayout for the
 * host to display.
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
 * Every field is final and set once in the private constructor, and bind is the only code shown
 * that calls it, so each instance refers only to views found under the single root it was built
 * from.
 */
public final class FragmentPaymentDBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, as the ViewBinding interface requires; bind
     * casts the incoming view to ConstraintLayout, so the layout's top element must be that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as AppCompatTextView despite the btn prefix, so it offers text-view methods;
     * findChildViewById is generic, and a layout element of another class would fail with
     * ClassCastException at its assignment in bind.
     */
    @NonNull
    public final AppCompatTextView btnCoupon;

    @NonNull
    public final AppCompatTextView btnPay;

    /**
     * The only image button among the fields; the other btn-prefixed fields are text views.
     */
    @NonNull
    public final AppCompatImageButton btnQuit;

    @NonNull
    public final AppCompatTextView btnTerm1;

    @NonNull
    public final AppCompatTextView btnTerm2;

    /**
     * The image fields all share AppCompatImageView, so they differ only by the id bind looked
     * them up with.
     */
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
     * Holds a binding object built from the included view rather than the view itself, so the
     * children of that included layout are reached through this object's own fields.
     */
    @NonNull
    public final ItemReviewBinding itemReview1;

    @NonNull
    public final ItemReviewBinding itemReview2;

    @NonNull
    public final ItemReviewBinding itemReview3;

    /**
     * The six usage fields share ItemPayAdvantageBinding and map one to one onto the ids
     * item_usage_1 through item_usage_6 in bind.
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

    /**
     * Container fields mix LinearLayoutCompat and ConstraintLayout; each declared type must match
     * its element in the layout, because bind assigns the lookup result directly and a mismatch
     * throws ClassCastException.
     */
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
    public final LinearLayoutCompat layoutPercent;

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
     * The only field typed with a plain android.widget class rather than an AppCompat or
     * ConstraintLayout class.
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
    public final AppCompatTextView txtExplainPercent;

    @NonNull
    public final AppCompatTextView txtFreeContent;

    @NonNull
    public final AppCompatTextView txtFreeIcon;

    @NonNull
    public final AppCompatTextView txtFreeTitle;

    @NonNull
    public final AppCompatTextView txtFreeTrial;

    /**
     * The five month text fields (discount, origin price, price, price currency, title) match the
     * five year fields one for one.
     */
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
    public final AppCompatTextView txtPercent;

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

    /**
     * Year counterpart of the month group above, with the same five suffixes in the same order.
     */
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
     * Every argument is positional and many share AppCompatTextView, so swapping two arguments
     * here or in bind's call still compiles but silently binds a field to the wrong view; the
     * order must stay in step with bind.
     */
    private FragmentPaymentDBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnCoupon, @NonNull AppCompatTextView btnPay,
            @NonNull AppCompatImageButton btnQuit, @NonNull AppCompatTextView btnTerm1,
            @NonNull AppCompatTextView btnTerm2, @NonNull AppCompatImageView icAfter,
            @NonNull AppCompatImageView imgGradiant, @NonNull AppCompatImageView imgMouList,
            @NonNull AppCompatImageView imgPeriod, @NonNull AppCompatImageView imgSleepScience,
            @NonNull ItemReviewBinding itemReview1, @NonNull ItemReviewBinding itemReview2,
            @NonNull ItemReviewBinding itemReview3, @NonNull ItemPayAdvantageBinding itemUsage1,
            @NonNull ItemPayAdvantageBinding itemUsage2, @NonNull ItemPayAdvantageBinding itemUsage3,
            @NonNull ItemPayAdvantageBinding itemUsage4, @NonNull ItemPayAdvantageBinding itemUsage5,
            @NonNull ItemPayAdvantageBinding itemUsage6,
            @NonNull LinearLayoutCompat layoutAdvantage,
            @NonNull ConstraintLayout layoutInnerPeriod,
            @NonNull ConstraintLayout layoutLayoutTxt, @NonNull ConstraintLayout layoutMonth,
            @NonNull LinearLayoutCompat layoutMouList, @NonNull LinearLayoutCompat layoutPercent,
            @NonNull LinearLayoutCompat layoutPeriod, @NonNull ConstraintLayout layoutPeriodAfter,
            @NonNull LinearLayoutCompat layoutPeriodFree,
            @NonNull LinearLayoutCompat layoutPeriodToday,
            @NonNull LinearLayoutCompat layoutTerms, @NonNull LinearLayoutCompat layoutTxt1,
            @NonNull LinearLayoutCompat layoutTxt2, @NonNull LinearLayoutCompat layoutTxt3,
            @NonNull ConstraintLayout layoutYear, @NonNull HorizontalScrollView scrollReview,
            @NonNull AppCompatImageView shadowYear, @NonNull AppCompatTextView txtAfterContent,
            @NonNull AppCompatTextView txtAfterTitle, @NonNull AppCompatTextView txtCancel,
            @NonNull AppCompatTextView txtExplainPercent,
            @NonNull AppCompatTextView txtFreeContent, @NonNull AppCompatTextView txtFreeIcon,
            @NonNull AppCompatTextView txtFreeTitle, @NonNull AppCompatTextView txtFreeTrial,
            @NonNull AppCompatTextView txtMonthDiscount,
            @NonNull AppCompatTextView txtMonthOriginPrice,
            @NonNull AppCompatTextView txtMonthPrice,
            @NonNull AppCompatTextView txtMonthPriceCurrency,
            @NonNull AppCompatTextView txtMonthTitle, @NonNull AppCompatTextView txtPercent,
            @NonNull AppCompatTextView txtTerm, @NonNull AppCompatTextView txtTitle,
            @NonNull AppCompatTextView txtTitlePeriod,
            @NonNull AppCompatTextView txtTitleReview,
            @NonNull AppCompatTextView txtTodayContent,
            @NonNull AppCompatTextView txtTodayTitle,
            @NonNull AppCompatTextView txtYearDiscount,
            @NonNull AppCompatTextView txtYearOriginPrice,
            @NonNull AppCompatTextView txtYearPrice,
            @NonNull AppCompatTextView txtYearPriceCurrency,
            @NonNull AppCompatTextView txtYearTitle) {
        // Plain assignments with no checks, because bind has already rejected every null before
        // calling.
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
        this.layoutPercent = layoutPercent;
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
        this.txtExplainPercent = txtExplainPercent;
        this.txtFreeContent = txtFreeContent;
        this.txtFreeIcon = txtFreeIcon;
        this.txtFreeTitle = txtFreeTitle;
        this.txtFreeTrial = txtFreeTrial;
        this.txtMonthDiscount = txtMonthDiscount;
        this.txtMonthOriginPrice = txtMonthOriginPrice;
        this.txtMonthPrice = txtMonthPrice;
        this.txtMonthPriceCurrency = txtMonthPriceCurrency;
        this.txtMonthTitle = txtMonthTitle;
        this.txtPercent = txtPercent;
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
        // Returns the same ConstraintLayout that bind received, not a copy, so a host that
        // attaches it attaches the bound tree itself.
        return rootView;
    }

    @NonNull
    public static FragmentPaymentDBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflater creates no LayoutParams for the root from a
        // parent, and the result is not attached anywhere; the host is then responsible for adding
        // it.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced for
     * addView; with false, parent may be null.
     */
    @NonNull
    public static FragmentPaymentDBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The last argument is always false even when the caller asks to attach. A non-null parent
        // still lets the inflater build matching LayoutParams for the root, and attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.fragment_payment_d, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation and before bind, means the root is in the parent
            // even if bind then throws for a missing id.
            parent.addView(root);
        }
        // Delegates all lookups to bind, so inflate and a direct bind call produce identical
        // bindings for the same tree.
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentDBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it still holds the last id tried after a break,
        // which is the id reported in the exception.
        int id;
        // A labeled block instead of early returns: any failed lookup breaks out to the shared
        // error code after the block, and only a run that finds every id reaches the return inside
        // it.
        missingId: {
            // Each lookup first stores its id and then searches, so at any break the variable
            // names exactly the view that was missing.
            id = R.id.btn_coupon;
            AppCompatTextView btnCoupon = ViewBindings.findChildViewById(rootView, id);
            // A null here means no view under the root carries this id; the lookup stops at the
            // first miss, so later ids are not checked and only one missing id is ever reported.
            if (btnCoupon == null) {
                break missingId;
            }

            id = R.id.btn_pay;
            AppCompatTextView btnPay = ViewBindings.findChildViewById(rootView, id);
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
            // Fetched as a plain View because it is handed to the nested binding's bind, which
            // does its own lookups inside this subtree.
            View itemReview1 = ViewBindings.findChildViewById(rootView, id);
            if (itemReview1 == null) {
                break missingId;
            }
            // Nested bind runs only after the null check, so it always receives an existing view;
            // any error it raises for its own missing children comes from that class, not from
            // this method's error path.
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
            // Same pattern for each usage item: find the view, stop on null, then wrap it, keeping
            // the nine nested bindings in a fixed order from review 1 to usage 6.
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

            // From here the lookups return container layouts directly; each still uses the shared
            // null check, since a missing container is as fatal as a missing text view.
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

            id = R.id.layout_percent;
            LinearLayoutCompat layoutPercent = ViewBindings.findChildViewById(rootView, id);
            if (layoutPercent == null) {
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

            // Lookups run in alphabetical id order rather than screen order, which decides which
            // id is named when several are missing: with both layout_year and txt_title absent,
            // layout_year is reported.
            id = R.id.layout_year;
            ConstraintLayout layoutYear = ViewBindings.findChildViewById(rootView, id);
            if (layoutYear == null) {
                break missingId;
            }

            // Only the scroll container itself is bound here; its three review children are the
            // separate review bindings found earlier.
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

            // The remaining lookups are all AppCompatTextView and follow the same store-id,
            // search, break-on-null sequence.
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

            id = R.id.txt_explain_percent;
            AppCompatTextView txtExplainPercent = ViewBindings.findChildViewById(rootView, id);
            if (txtExplainPercent == null) {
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

            // Month group lookups run consecutively, so a layout missing several of them reports
            // txt_month_discount first.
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

            id = R.id.txt_percent;
            AppCompatTextView txtPercent = ViewBindings.findChildViewById(rootView, id);
            if (txtPercent == null) {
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

            // Year group lookups mirror the month group above in the same suffix order.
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

            // Last required id; getting past this check means all lookups succeeded and
            // construction cannot fail on a missing view.
            id = R.id.txt_year_title;
            AppCompatTextView txtYearTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtYearTitle == null) {
                break missingId;
            }

            // The cast of rootView happens only here, after every child was found, so a root of
            // the wrong class surfaces as a ClassCastException rather than a missing-id error.
            return new FragmentPaymentDBinding((ConstraintLayout) rootView, btnCoupon, btnPay,
                    btnQuit, btnTerm1, btnTerm2, icAfter, imgGradiant, imgMouList, imgPeriod,
                    imgSleepScience, binditemReview1, binditemReview2, binditemReview3,
                    binditemUsage1, binditemUsage2, binditemUsage3, binditemUsage4, binditemUsage5,
                    binditemUsage6, layoutAdvantage, layoutInnerPeriod, layoutLayoutTxt,
                    layoutMonth, layoutMouList, layoutPercent, layoutPeriod, layoutPeriodAfter,
                    layoutPeriodFree, layoutPeriodToday, layoutTerms, layoutTxt1, layoutTxt2,
                    layoutTxt3, layoutYear, scrollReview, shadowYear, txtAfterContent, txtAfterTitle,
                    txtCancel, txtExplainPercent, txtFreeContent, txtFreeIcon, txtFreeTitle,
                    txtFreeTrial, txtMonthDiscount, txtMonthOriginPrice, txtMonthPrice,
                    txtMonthPriceCurrency, txtMonthTitle, txtPercent, txtTerm, txtTitle,
                    txtTitlePeriod, txtTitleReview, txtTodayContent, txtTodayTitle,
                    txtYearDiscount, txtYearOriginPrice, txtYearPrice, txtYearPriceCurrency,
                    txtYearTitle);
        }
        // Reached only by a break. getResourceName turns the stored integer into a readable
        // resource name, so with btn_pay absent the message ends with a name such as the package,
        // then id/btn_pay.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException, not a checked exception, so callers of bind and inflate are not
        // forced to handle it, and a layout missing any required id fails as soon as it is bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
