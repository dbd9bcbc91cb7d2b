/*
 * Holds typed references to the views of the fragment_setting layout, so callers can reach them
 * without their own findViewById calls. Objects are built only by bind. bind looks up each
 * required child ID under a ConstraintLayout root and throws if any one is absent. Both inflate
 * methods inflate the layout and then hand the root to bind. After construction the binding only
 * stores references, so its fields stay tied to the view tree that was bound and reflect that
 * tree's live state.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field is set
 * once an object exists. The fields point at the views in the inflated tree rather than at copies
 * of them.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView accountGuideline;

  @NonNull
  public final SwitchCompat btnAlarm;

  @NonNull
  public final AppCompatImageView btnAlarmDefault;

  @NonNull
  public final AppCompatImageView btnCustomVolume;

  @NonNull
  public final AppCompatImageView btnLanguage;

  @NonNull
  public final AppCompatImageView btnQuit;

  @NonNull
  public final SwitchCompat btnVibration;

  @NonNull
  public final ConstraintLayout layoutAlarm;

  @NonNull
  public final ConstraintLayout layoutAlarmList;

  @NonNull
  public final ConstraintLayout layoutCustomVolume;

  @NonNull
  public final LinearLayoutCompat layoutList;

  @NonNull
  public final ConstraintLayout layoutPrivacy;

  @NonNull
  public final ConstraintLayout layoutSettingLanguage;

  @NonNull
  public final ConstraintLayout layoutTerms;

  @NonNull
  public final ConstraintLayout layoutVibration;

  @NonNull
  public final AppCompatTextView txtAlarm;

  @NonNull
  public final AppCompatTextView txtAlarmDefault;

  @NonNull
  public final AppCompatTextView txtAlarmList;

  @NonNull
  public final AppCompatTextView txtCustomVolume;

  @NonNull
  public final AppCompatTextView txtDeleteAccount;

  @NonNull
  public final AppCompatTextView txtLanguage;

  @NonNull
  public final AppCompatTextView txtLogout;

  @NonNull
  public final AppCompatTextView txtPrivacy;

  @NonNull
  public final AppCompatTextView txtSettingLanguage;

  @NonNull
  public final AppCompatTextView txtTerms;

  @NonNull
  public final AppCompatTextView txtVibration;

  /**
   * Each argument is assigned to the field of the same name, in declaration order. Many
   * neighbouring parameters share a type, for example eleven AppCompatTextView in a row. A swapped
   * argument in the call at the end of bind would therefore still compile and silently bind the
   * wrong view, so keep that call aligned with this list.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView accountGuideline, @NonNull SwitchCompat btnAlarm,
      @NonNull AppCompatImageView btnAlarmDefault, @NonNull AppCompatImageView btnCustomVolume,
      @NonNull AppCompatImageView btnLanguage, @NonNull AppCompatImageView btnQuit,
      @NonNull SwitchCompat btnVibration, @NonNull ConstraintLayout layoutAlarm,
      @NonNull ConstraintLayout layoutAlarmList, @NonNull ConstraintLayout layoutCustomVolume,
      @NonNull LinearLayoutCompat layoutList, @NonNull ConstraintLayout layoutPrivacy,
      @NonNull ConstraintLayout layoutSettingLanguage, @NonNull ConstraintLayout layoutTerms,
      @NonNull ConstraintLayout layoutVibration, @NonNull AppCompatTextView txtAlarm,
      @NonNull AppCompatTextView txtAlarmDefault, @NonNull AppCompatTextView txtAlarmList,
      @NonNull AppCompatTextView txtCustomVolume, @NonNull AppCompatTextView txtDeleteAccount,
      @NonNull AppCompatTextView txtLanguage, @NonNull AppCompatTextView txtLogout,
      @NonNull AppCompatTextView txtPrivacy, @NonNull AppCompatTextView txtSettingLanguage,
      @NonNull AppCompatTextView txtTerms, @NonNull AppCompatTextView txtVibration) {
    this.rootView = rootView;
    this.accountGuideline = accountGuideline;
    this.btnAlarm = btnAlarm;
    this.btnAlarmDefault = btnAlarmDefault;
    this.btnCustomVolume = btnCustomVolume;
    this.btnLanguage = btnLanguage;
    this.btnQuit = btnQuit;
    this.btnVibration = btnVibration;
    this.layoutAlarm = layoutAlarm;
    this.layoutAlarmList = layoutAlarmList;
    this.layoutCustomVolume = layoutCustomVolume;
    this.layoutList = layoutList;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutSettingLanguage = layoutSettingLanguage;
    this.layoutTerms = layoutTerms;
    this.layoutVibration = layoutVibration;
    this.txtAlarm = txtAlarm;
    this.txtAlarmDefault = txtAlarmDefault;
    this.txtAlarmList = txtAlarmList;
    this.txtCustomVolume = txtCustomVolume;
    this.txtDeleteAccount = txtDeleteAccount;
    this.txtLanguage = txtLanguage;
    this.txtLogout = txtLogout;
    this.txtPrivacy = txtPrivacy;
    this.txtSettingLanguage = txtSettingLanguage;
    this.txtTerms = txtTerms;
    this.txtVibration = txtVibration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root element's layout_ attributes then have no container to be
   * resolved against, so the caller must supply layout parameters when it attaches the view.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attaching is done by hand below. Passing a
   * parent still lets the inflater build layout parameters for that parent. attachToParent true
   * requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached. A missing ID therefore throws after the view
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only one from inflate. rootView must be a
   * ConstraintLayout, because of the cast at the end, and every ID below must be found under it.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A break leaves this labelled block with id still holding the lookup that failed, which skips
    // the return and falls through to the error path. Lookups run in field order and stop at the
    // first absent view, so only one ID is reported even when several are missing. Example: if
    // btn_alarm is absent, account_guideline passes, id becomes R.id.btn_alarm, the null check
    // breaks, and the message ends in id/btn_alarm.
    missingId: {
      id = R.id.account_guideline;
      // findChildViewById searches the descendants of rootView, not rootView itself. The result is
      // cast to the declared widget type at this assignment. A view of another class under this ID
      // therefore fails with ClassCastException instead of the missing-view error.
      AppCompatImageView accountGuideline = ViewBindings.findChildViewById(rootView, id);
      if (accountGuideline == null) {
        break missingId;
      }

      id = R.id.btn_alarm;
      SwitchCompat btnAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarm == null) {
        break missingId;
      }

      id = R.id.btn_alarm_default;
      AppCompatImageView btnAlarmDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarmDefault == null) {
        break missingId;
      }

      id = R.id.btn_custom_volume;
      AppCompatImageView btnCustomVolume = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomVolume == null) {
        break missingId;
      }

      id = R.id.btn_language;
      AppCompatImageView btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btn_quit;
      AppCompatImageView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.btn_vibration;
      SwitchCompat btnVibration = ViewBindings.findChildViewById(rootView, id);
      if (btnVibration == null) {
        break missingId;
      }

      id = R.id.layout_alarm;
      ConstraintLayout layoutAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlarm == null) {
        break missingId;
      }

      id = R.id.layout_alarm_list;
      ConstraintLayout layoutAlarmList = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlarmList == null) {
        break missingId;
      }

      id = R.id.layout_custom_volume;
      ConstraintLayout layoutCustomVolume = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomVolume == null) {
        break missingId;
      }

      id = R.id.layout_list;
      LinearLayoutCompat layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.layout_privacy;
      ConstraintLayout layoutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacy == null) {
        break missingId;
      }

      id = R.id.layout_setting_language;
      ConstraintLayout layoutSettingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingLanguage == null) {
        break missingId;
      }

      id = R.id.layout_terms;
      ConstraintLayout layoutTerms = ViewBindings.findChildViewById(rootView, id);
      if (layoutTerms == null) {
        break missingId;
      }

      id = R.id.layout_vibration;
      ConstraintLayout layoutVibration = ViewBindings.findChildViewById(rootView, id);
      if (layoutVibration == null) {
        break missingId;
      }

      id = R.id.txt_alarm;
      AppCompatTextView txtAlarm = ViewBindings.findChildViewById(rootView, id);
      if (txtAlarm == null) {
        break missingId;
      }

      id = R.id.txt_alarm_default;
      AppCompatTextView txtAlarmDefault = ViewBindings.findChildViewById(rootView, id);
      if (txtAlarmDefault == null) {
        break missingId;
      }

      id = R.id.txt_alarm_list;
      AppCompatTextView txtAlarmList = ViewBindings.findChildViewById(rootView, id);
      if (txtAlarmList == null) {
        break missingId;
      }

      id = R.id.txt_custom_volume;
      AppCompatTextView txtCustomVolume = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomVolume == null) {
        break missingId;
      }

      id = R.id.txt_delete_account;
      AppCompatTextView txtDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteAccount == null) {
        break missingId;
      }

      id = R.id.txt_language;
      AppCompatTextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txt_logout;
      AppCompatTextView txtLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLogout == null) {
        break missingId;
      }

      id = R.id.txt_privacy;
      AppCompatTextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txt_setting_language;
      AppCompatTextView txtSettingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingLanguage == null) {
        break missingId;
      }

      id = R.id.txt_terms;
      AppCompatTextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      id = R.id.txt_vibration;
      AppCompatTextView txtVibration = ViewBindings.findChildViewById(rootView, id);
      if (txtVibration == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned a view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentSettingBinding((ConstraintLayout) rootView, accountGuideline, btnAlarm,
          btnAlarmDefault, btnCustomVolume, btnLanguage, btnQuit, btnVibration, layoutAlarm,
          layoutAlarmList, layoutCustomVolume, layoutList, layoutPrivacy, layoutSettingLanguage,
          layoutTerms, layoutVibration, txtAlarm, txtAlarmDefault, txtAlarmList, txtCustomVolume,
          txtDeleteAccount, txtLanguage, txtLogout, txtPrivacy, txtSettingLanguage, txtTerms,
          txtVibration);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // message. The failure is signalled as a NullPointerException even though nothing here was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
