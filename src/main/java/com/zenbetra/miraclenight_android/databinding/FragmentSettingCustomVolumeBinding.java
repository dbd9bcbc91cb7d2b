/*
 * Binds the fragment_setting_custom_volume layout. Its ConstraintLayout root holds nine plain
 * widgets and seven included sub-layouts: three are wrapped as ItemSettingCustomVolumeBinding and
 * four as ItemCustomVolumeBinding. inflate inflates the layout and hands the root to bind. bind
 * finds each child by ID in a fixed order and wraps each include's root with that item type's own
 * bind. It then either returns a fully populated object or throws, naming the first ID it could
 * not find.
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

public final class FragmentSettingCustomVolumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat btnCustomVolume;

  @NonNull
  public final AppCompatImageView btnQuit;

  /**
   * Three fields share the ItemSettingCustomVolumeBinding type. They are told apart only by the
   * include ID each was found under: check_bed, check_device and check_vol.
   */
  @NonNull
  public final ItemSettingCustomVolumeBinding checkBed;

  @NonNull
  public final ItemSettingCustomVolumeBinding checkDevice;

  @NonNull
  public final ItemSettingCustomVolumeBinding checkVol;

  @NonNull
  public final LinearLayoutCompat layoutCheck;

  @NonNull
  public final LinearLayoutCompat layoutSeekbar;

  @NonNull
  public final ConstraintLayout layoutToggle;

  /**
   * Each of the four seek fields is an ItemCustomVolumeBinding wrapping the root of one include:
   * seek_alarm, seek_asmr, seek_meditation or seek_monaural.
   */
  @NonNull
  public final ItemCustomVolumeBinding seekAlarm;

  @NonNull
  public final ItemCustomVolumeBinding seekAsmr;

  @NonNull
  public final ItemCustomVolumeBinding seekMeditation;

  @NonNull
  public final ItemCustomVolumeBinding seekMonaural;

  @NonNull
  public final AppCompatTextView txtCheck;

  @NonNull
  public final AppCompatTextView txtComplete;

  @NonNull
  public final AppCompatTextView txtCustomVolume;

  @NonNull
  public final AppCompatTextView txtExplainCustomVolume;

  /**
   * Seven include bindings are split over only two types, and they sit beside same-typed
   * LinearLayoutCompat and AppCompatTextView parameters. A reordered argument in bind would still
   * compile and wire the wrong view, so keep that call aligned with this list.
   */
  private FragmentSettingCustomVolumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat btnCustomVolume, @NonNull AppCompatImageView btnQuit,
      @NonNull ItemSettingCustomVolumeBinding checkBed,
      @NonNull ItemSettingCustomVolumeBinding checkDevice,
      @NonNull ItemSettingCustomVolumeBinding checkVol,
      @NonNull LinearLayoutCompat layoutCheck, @NonNull LinearLayoutCompat layoutSeekbar,
      @NonNull ConstraintLayout layoutToggle, @NonNull ItemCustomVolumeBinding seekAlarm,
      @NonNull ItemCustomVolumeBinding seekAsmr, @NonNull ItemCustomVolumeBinding seekMeditation,
      @NonNull ItemCustomVolumeBinding seekMonaural, @NonNull AppCompatTextView txtCheck,
      @NonNull AppCompatTextView txtComplete, @NonNull AppCompatTextView txtCustomVolume,
      @NonNull AppCompatTextView txtExplainCustomVolume) {
    this.rootView = rootView;
    this.btnCustomVolume = btnCustomVolume;
    this.btnQuit = btnQuit;
    this.checkBed = checkBed;
    this.checkDevice = checkDevice;
    this.checkVol = checkVol;
    this.layoutCheck = layoutCheck;
    this.layoutSeekbar = layoutSeekbar;
    this.layoutToggle = layoutToggle;
    this.seekAlarm = seekAlarm;
    this.seekAsmr = seekAsmr;
    this.seekMeditation = seekMeditation;
    this.seekMonaural = seekMonaural;
    this.txtCheck = txtCheck;
    this.txtComplete = txtComplete;
    this.txtCustomVolume = txtCustomVolume;
    this.txtExplainCustomVolume = txtExplainCustomVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingCustomVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingCustomVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. attachToParent true requires a non-null parent.
    // bind still runs after the manual attach, so a missing ID throws with the view already inside
    // parent.
    View root = inflater.inflate(R.layout.fragment_setting_custom_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with all sixteen IDs below it. The lookups run in field
   * order, and the first absent one ends the search through the labelled-block break.
   */
  @NonNull
  public static FragmentSettingCustomVolumeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_custom_volume;
      SwitchCompat btnCustomVolume = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomVolume == null) {
        break missingId;
      }

      id = R.id.btn_quit;
      AppCompatImageView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.check_bed;
      // An include is looked up as a plain View, because only its ID is known at this point. The
      // typed wrapping happens in the next step.
      View checkBed = ViewBindings.findChildViewById(rootView, id);
      if (checkBed == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups. If it throws, that exception
      // leaves this method directly and skips the missing-ID report below.
      ItemSettingCustomVolumeBinding binding_checkBed = ItemSettingCustomVolumeBinding.bind(checkBed);

      id = R.id.check_device;
      View checkDevice = ViewBindings.findChildViewById(rootView, id);
      if (checkDevice == null) {
        break missingId;
      }
      ItemSettingCustomVolumeBinding binding_checkDevice = ItemSettingCustomVolumeBinding.bind(checkDevice);

      id = R.id.check_vol;
      View checkVol = ViewBindings.findChildViewById(rootView, id);
      if (checkVol == null) {
        break missingId;
      }
      ItemSettingCustomVolumeBinding binding_checkVol = ItemSettingCustomVolumeBinding.bind(checkVol);

      id = R.id.layout_check;
      LinearLayoutCompat layoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck == null) {
        break missingId;
      }

      id = R.id.layout_seekbar;
      LinearLayoutCompat layoutSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekbar == null) {
        break missingId;
      }

      id = R.id.layout_toggle;
      ConstraintLayout layoutToggle = ViewBindings.findChildViewById(rootView, id);
      if (layoutToggle == null) {
        break missingId;
      }

      // Example: with check_bed, check_device and check_vol present but seek_alarm absent, the
      // three item bindings are already built when this check breaks. They are discarded, and the
      // error is thrown with id still set to R.id.seek_alarm.
      id = R.id.seek_alarm;
      View seekAlarm = ViewBindings.findChildViewById(rootView, id);
      if (seekAlarm == null) {
        break missingId;
      }
      ItemCustomVolumeBinding binding_seekAlarm = ItemCustomVolumeBinding.bind(seekAlarm);

      id = R.id.seek_asmr;
      View seekAsmr = ViewBindings.findChildViewById(rootView, id);
      if (seekAsmr == null) {
        break missingId;
      }
      ItemCustomVolumeBinding binding_seekAsmr = ItemCustomVolumeBinding.bind(seekAsmr);

      id = R.id.seek_meditation;
      View seekMeditation = ViewBindings.findChildViewById(rootView, id);
      if (seekMeditation == null) {
        break missingId;
      }
      ItemCustomVolumeBinding binding_seekMeditation = ItemCustomVolumeBinding.bind(seekMeditation);

      id = R.id.seek_monaural;
      View seekMonaural = ViewBindings.findChildViewById(rootView, id);
      if (seekMonaural == null) {
        break missingId;
      }
      ItemCustomVolumeBinding binding_seekMonaural = ItemCustomVolumeBinding.bind(seekMonaural);

      id = R.id.txt_check;
      AppCompatTextView txtCheck = ViewBindings.findChildViewById(rootView, id);
      if (txtCheck == null) {
        break missingId;
      }

      id = R.id.txt_complete;
      AppCompatTextView txtComplete = ViewBindings.findChildViewById(rootView, id);
      if (txtComplete == null) {
        break missingId;
      }

      id = R.id.txt_custom_volume;
      AppCompatTextView txtCustomVolume = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomVolume == null) {
        break missingId;
      }

      id = R.id.txt_explain_custom_volume;
      AppCompatTextView txtExplainCustomVolume = ViewBindings.findChildViewById(rootView, id);
      if (txtExplainCustomVolume == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views. The cast assumes rootView is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentSettingCustomVolumeBinding((ConstraintLayout) rootView, btnCustomVolume,
          btnQuit, binding_checkBed, binding_checkDevice, binding_checkVol, layoutCheck,
          layoutSeekbar, layoutToggle, binding_seekAlarm, binding_seekAsmr, binding_seekMeditation,
          binding_seekMonaural, txtCheck, txtComplete, txtCustomVolume, txtExplainCustomVolume);
    }
    // id still holds the lookup that failed, so the message names exactly that resource, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
