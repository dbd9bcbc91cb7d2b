/*
 * Collects the views of the fragment_my_page_b layout into one object of typed, non-null fields,
 * eight of which are rows wrapped in their own ItemMypageBinding. inflate builds the tree from
 * that layout, optionally adds it to a parent, and passes the root to bind. bind checks twenty ids
 * in a fixed order and either builds the object or throws a NullPointerException naming the first
 * missing id. The rows are found as plain views and handed to ItemMypageBinding.bind one at a
 * time, so their inner views are reached through those nested bindings rather than through fields
 * here. It matches the fragment_my_page binding except that it has an item_calendar row and no
 * item_magazine row.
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

public final class FragmentMyPageBBinding implements ViewBinding {
  /**
   * Exposed only by getRoot; filled from the view bind receives, cast to ConstraintLayout.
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
   * Each ItemMypageBinding field is built by ItemMypageBinding.bind on the view with the matching
   * id, so a row's own child views are read through that object.
   */
  @NonNull
  public final ItemMypageBinding itemBrainwave;

  @NonNull
  public final ItemMypageBinding itemCalendar;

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
   * Takes twenty-one arguments, many of the same type, so their order must match the call in bind
   * exactly. Swapping two AppCompatTextView arguments such as btnPremium and btnSetting would
   * still compile but point each field at the other view.
   */
  private FragmentMyPageBBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnInvite, @NonNull AppCompatTextView btnPremium,
      @NonNull AppCompatTextView btnSetting, @NonNull AppCompatImageView icGift,
      @NonNull AppCompatImageView imgInfinite, @NonNull ConstraintLayout inviteLayout,
      @NonNull ItemMypageBinding itemBrainwave, @NonNull ItemMypageBinding itemCalendar,
      @NonNull ItemMypageBinding itemCheerUp, @NonNull ItemMypageBinding itemContactUs,
      @NonNull ItemMypageBinding itemFAQ, @NonNull ItemMypageBinding itemFeedback,
      @NonNull ItemMypageBinding itemInstagram, @NonNull ItemMypageBinding itemUsage,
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
    this.itemCalendar = itemCalendar;
    this.itemCheerUp = itemCheerUp;
    this.itemContactUs = itemContactUs;
    this.itemFAQ = itemFAQ;
    this.itemFeedback = itemFeedback;
    this.itemInstagram = itemInstagram;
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
   * Inflates with no parent, so the result is detached and its root layout params are not fitted
   * to any container.
   */
  @NonNull
  public static FragmentMyPageBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPageBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent only supplies layout params here, and
    // the view is added by hand below. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_my_page_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing id is reported with the view already inside
    // parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout that holds every id looked up below; the search
   * stops at the first id not found.
   */
  @NonNull
  public static FragmentMyPageBBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of the block with id left at the id that failed. Example: if
    // profile_img is absent, the fifteen lookups before it succeed, including all eight row
    // bindings. The sixteenth returns null, and the error names profile_img.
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

      // A row is first null-checked as a plain View, then passed to ItemMypageBinding.bind for its
      // inner lookups. Anything that call throws leaves this method directly and bypasses the
      // missingId path below.
      id = R.id.item_brainwave;
      View itemBrainwave = ViewBindings.findChildViewById(rootView, id);
      if (itemBrainwave == null) {
        break missingId;
      }
      ItemMypageBinding binditemBrainwave = ItemMypageBinding.bind(itemBrainwave);

      // Only this variant looks up item_calendar; the fragment_my_page binding looks up
      // item_magazine instead.
      id = R.id.item_calendar;
      View itemCalendar = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendar == null) {
        break missingId;
      }
      ItemMypageBinding binditemCalendar = ItemMypageBinding.bind(itemCalendar);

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

      id = R.id.item_usage;
      View itemUsage = ViewBindings.findChildViewById(rootView, id);
      if (itemUsage == null) {
        break missingId;
      }
      ItemMypageBinding binditemUsage = ItemMypageBinding.bind(itemUsage);

      // Plain single-view lookups resume here; these fields hold the views themselves rather than
      // nested bindings.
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

      // Reached only after all twenty lookups and eight nested binds succeed; the rows are passed
      // as their bindings, not as the raw views found above.
      return new FragmentMyPageBBinding((ConstraintLayout) rootView, btnInvite, btnPremium,
          btnSetting, icGift, imgInfinite, inviteLayout, binditemBrainwave, binditemCalendar,
          binditemCheerUp, binditemContactUs, binditemFAQ, binditemFeedback, binditemInstagram,
          binditemUsage, layoutProfile, profileImg, profileName, txtBooster, txtUpdate, txtVersion);
    }
    // Converts the failing numeric id into its resource name for the message; the exception type
    // is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
