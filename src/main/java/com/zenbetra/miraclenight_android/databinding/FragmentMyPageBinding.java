/*
 * Collects the views of the fragment_my_page layout into one object of typed, non-null fields,
 * eight of which are rows wrapped in their own ItemMypageBinding. inflate builds the tree from
 * that layout, optionally adds it to a parent, and hands the root to bind. bind checks twenty ids
 * in a fixed order and either builds the object or throws a NullPointerException naming the first
 * missing id. Rows are found as plain views and bound by ItemMypageBinding.bind, so their inner
 * views are reached through those nested bindings. It matches the fragment_my_page_b binding
 * except that it has an item_magazine row and no item_calendar row.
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

public final class FragmentMyPageBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind fills it by casting the view it receives to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnInvite;

  @NonNull
  public final AppCompatTextView btnPremium;

  @NonNull
  public final AppCompatTextView btnSetting;

  @NonNull
  public final AppCompatImageView icGift;

  @NonNull
  public final AppCompatImageView imgInfinite;

  @NonNull
  public final ConstraintLayout inviteLayout;

  /**
   * Each ItemMypageBinding field comes from ItemMypageBinding.bind applied to the view with the
   * matching id; the row's child views are reached through it.
   */
  @NonNull
  public final ItemMypageBinding itemBrainwave;

  @NonNull
  public final ItemMypageBinding itemCheerUp;

  @NonNull
  public final ItemMypageBinding itemContactUs;

  @NonNull
  public final ItemMypageBinding itemFAQ;

  @NonNull
  public final ItemMypageBinding itemFeedback;

  @NonNull
  public final ItemMypageBinding itemInstagram;

  @NonNull
  public final ItemMypageBinding itemMagazine;

  @NonNull
  public final ItemMypageBinding itemUsage;

  @NonNull
  public final LinearLayoutCompat layoutProfile;

  @NonNull
  public final AppCompatImageView profileImg;

  @NonNull
  public final AppCompatTextView profileName;

  @NonNull
  public final AppCompatTextView txtBooster;

  @NonNull
  public final AppCompatTextView txtUpdate;

  @NonNull
  public final AppCompatTextView txtVersion;

  /**
   * Twenty-one arguments, several sharing a type, so the compiler cannot catch a reordering; the
   * call in bind must keep exactly this order or fields end up pointing at the wrong views.
   */
  private FragmentMyPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnInvite, @NonNull AppCompatTextView btnPremium,
      @NonNull AppCompatTextView btnSetting, @NonNull AppCompatImageView icGift,
      @NonNull AppCompatImageView imgInfinite, @NonNull ConstraintLayout inviteLayout,
      @NonNull ItemMypageBinding itemBrainwave, @NonNull ItemMypageBinding itemCheerUp,
      @NonNull ItemMypageBinding itemContactUs, @NonNull ItemMypageBinding itemFAQ,
      @NonNull ItemMypageBinding itemFeedback, @NonNull ItemMypageBinding itemInstagram,
      @NonNull ItemMypageBinding itemMagazine, @NonNull ItemMypageBinding itemUsage,
      @NonNull LinearLayoutCompat layoutProfile, @NonNull AppCompatImageView profileImg,
      @NonNull AppCompatTextView profileName, @NonNull AppCompatTextView txtBooster,
      @NonNull AppCompatTextView txtUpdate, @NonNull AppCompatTextView txtVersion) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.btnPremium = btnPremium;
    this.btnSetting = btnSetting;
    this.icGift = icGift;
    this.imgInfinite = imgInfinite;
    this.inviteLayout = inviteLayout;
    this.itemBrainwave = itemBrainwave;
    this.itemCheerUp = itemCheerUp;
    this.itemContactUs = itemContactUs;
    this.itemFAQ = itemFAQ;
    this.itemFeedback = itemFeedback;
    this.itemInstagram = itemInstagram;
    this.itemMagazine = itemMagazine;
    this.itemUsage = itemUsage;
    this.layoutProfile = layoutProfile;
    this.profileImg = profileImg;
    this.profileName = profileName;
    this.txtBooster = txtBooster;
    this.txtUpdate = txtUpdate;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to resolve the root's layout params against.
   */
  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is passed only so layout params can be generated, and
    // the view is added by hand below. Passing attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.fragment_my_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind checks it, so a missing id throws after the view is already
    // in parent.
    return bind(root);
  }

  /**
   * Expects rootView to be a ConstraintLayout containing every id below; the first one not found
   * ends the search with an exception.
   */
  @NonNull
  public static FragmentMyPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup jumps out of the block while id still holds the failing id. Example: if
    // txt_update is absent, the eighteen lookups before it succeed, including all eight row
    // bindings. The nineteenth returns null, and the message names txt_update.
    missingId: {
      id = R.id.btn_invite;
      AppCompatTextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_premium;
      AppCompatTextView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      AppCompatTextView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.ic_gift;
      AppCompatImageView icGift = ViewBindings.findChildViewById(rootView, id);
      if (icGift == null) {
        break missingId;
      }

      id = R.id.img_infinite;
      AppCompatImageView imgInfinite = ViewBindings.findChildViewById(rootView, id);
      if (imgInfinite == null) {
        break missingId;
      }

      id = R.id.invite_layout;
      ConstraintLayout inviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteLayout == null) {
        break missingId;
      }

      // The row is null-checked as a plain View before ItemMypageBinding.bind runs its own lookups
      // inside it; any exception from that call escapes directly instead of going through the
      // missingId path.
      id = R.id.item_brainwave;
      View itemBrainwave = ViewBindings.findChildViewById(rootView, id);
      if (itemBrainwave == null) {
        break missingId;
      }
      ItemMypageBinding binditemBrainwave = ItemMypageBinding.bind(itemBrainwave);

      id = R.id.item_cheer_up;
      View itemCheerUp = ViewBindings.findChildViewById(rootView, id);
      if (itemCheerUp == null) {
        break missingId;
      }
      ItemMypageBinding binditemCheerUp = ItemMypageBinding.bind(itemCheerUp);

      id = R.id.item_contact_us;
      View itemContactUs = ViewBindings.findChildViewById(rootView, id);
      if (itemContactUs == null) {
        break missingId;
      }
      ItemMypageBinding binditemContactUs = ItemMypageBinding.bind(itemContactUs);

      id = R.id.item_FAQ;
      View itemFAQ = ViewBindings.findChildViewById(rootView, id);
      if (itemFAQ == null) {
        break missingId;
      }
      ItemMypageBinding binditemFAQ = ItemMypageBinding.bind(itemFAQ);

      id = R.id.item_feedback;
      View itemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }
      ItemMypageBinding binditemFeedback = ItemMypageBinding.bind(itemFeedback);

      id = R.id.item_instagram;
      View itemInstagram = ViewBindings.findChildViewById(rootView, id);
      if (itemInstagram == null) {
        break missingId;
      }
      ItemMypageBinding binditemInstagram = ItemMypageBinding.bind(itemInstagram);

      // Only this variant looks up item_magazine; the fragment_my_page_b binding looks up
      // item_calendar instead.
      id = R.id.item_magazine;
      View itemMagazine = ViewBindings.findChildViewById(rootView, id);
      if (itemMagazine == null) {
        break missingId;
      }
      ItemMypageBinding binditemMagazine = ItemMypageBinding.bind(itemMagazine);

      id = R.id.item_usage;
      View itemUsage = ViewBindings.findChildViewById(rootView, id);
      if (itemUsage == null) {
        break missingId;
      }
      ItemMypageBinding binditemUsage = ItemMypageBinding.bind(itemUsage);

      // From here on the lookups return the views themselves, not nested bindings.
      id = R.id.layout_profile;
      LinearLayoutCompat layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.profile_img;
      AppCompatImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.profile_name;
      AppCompatTextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.txt_booster;
      AppCompatTextView txtBooster = ViewBindings.findChildViewById(rootView, id);
      if (txtBooster == null) {
        break missingId;
      }

      id = R.id.txt_update;
      AppCompatTextView txtUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdate == null) {
        break missingId;
      }

      id = R.id.txt_version;
      AppCompatTextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // Reached only when all twenty lookups and eight nested binds succeed; rows are passed as
      // their bindings, and the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentMyPageBinding((ConstraintLayout) rootView, btnInvite, btnPremium,
          btnSetting, icGift, imgInfinite, inviteLayout, binditemBrainwave, binditemCheerUp,
          binditemContactUs, binditemFAQ, binditemFeedback, binditemInstagram, binditemMagazine,
          binditemUsage, layoutProfile, profileImg, profileName, txtBooster, txtUpdate, txtVersion);
    }
    // getResourceName gives the full name of the failing id so the message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
