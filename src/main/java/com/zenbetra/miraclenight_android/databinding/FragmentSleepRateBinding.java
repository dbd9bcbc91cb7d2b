/*
 * Binds the fragment_sleep_rate layout to twenty required views under a ConstraintLayout root. The
 * views are two controls, a title and an explanation text, one editable comment field, and five
 * groups each made of a LinearLayoutCompat container with an image and a text view. Both inflate
 * overloads inflate the layout and pass the root to bind. bind searches for every ID in a fixed
 * order, stops at the first one missing and throws with that ID's resource name. A binding is
 * built only when all twenty are present.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

public final class FragmentSleepRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnEmotion is a LinearLayoutCompat, not a button class, so any click handling attaches to the
   * container as a whole.
   */
  @NonNull
  public final LinearLayoutCompat btnEmotion;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * The five groups emotionB, emotionG, emotionS, emotionVB and emotionVG follow one pattern: a
   * container field plus matching Img and Txt fields. Adding a group means adding three fields,
   * three constructor parameters and three lookups in bind.
   */
  @NonNull
  public final LinearLayoutCompat emotionB;

  @NonNull
  public final AppCompatImageView emotionBImg;

  @NonNull
  public final AppCompatTextView emotionBTxt;

  @NonNull
  public final LinearLayoutCompat emotionG;

  @NonNull
  public final AppCompatImageView emotionGImg;

  @NonNull
  public final AppCompatTextView emotionGTxt;

  @NonNull
  public final LinearLayoutCompat emotionS;

  @NonNull
  public final AppCompatImageView emotionSImg;

  @NonNull
  public final AppCompatTextView emotionSTxt;

  @NonNull
  public final LinearLayoutCompat emotionVB;

  @NonNull
  public final AppCompatImageView emotionVBImg;

  @NonNull
  public final AppCompatTextView emotionVBTxt;

  @NonNull
  public final LinearLayoutCompat emotionVG;

  @NonNull
  public final AppCompatImageView emotionVGImg;

  @NonNull
  public final AppCompatTextView emotionVGTxt;

  @NonNull
  public final AppCompatTextView txtExplain;

  /**
   * The only editable view here: declared as AppCompatEditText while every other text field is
   * AppCompatTextView.
   */
  @NonNull
  public final AppCompatEditText txtSleepComment;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private and reached only through bind. The non-null guarantee on every field rests on bind's
   * checks; the constructor adds none.
   */
  private FragmentSleepRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnEmotion, @NonNull AppCompatTextView btnSave,
      @NonNull LinearLayoutCompat emotionB, @NonNull AppCompatImageView emotionBImg,
      @NonNull AppCompatTextView emotionBTxt, @NonNull LinearLayoutCompat emotionG,
      @NonNull AppCompatImageView emotionGImg, @NonNull AppCompatTextView emotionGTxt,
      @NonNull LinearLayoutCompat emotionS, @NonNull AppCompatImageView emotionSImg,
      @NonNull AppCompatTextView emotionSTxt, @NonNull LinearLayoutCompat emotionVB,
      @NonNull AppCompatImageView emotionVBImg, @NonNull AppCompatTextView emotionVBTxt,
      @NonNull LinearLayoutCompat emotionVG, @NonNull AppCompatImageView emotionVGImg,
      @NonNull AppCompatTextView emotionVGTxt, @NonNull AppCompatTextView txtExplain,
      @NonNull AppCompatEditText txtSleepComment, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnEmotion = btnEmotion;
    this.btnSave = btnSave;
    this.emotionB = emotionB;
    this.emotionBImg = emotionBImg;
    this.emotionBTxt = emotionBTxt;
    this.emotionG = emotionG;
    this.emotionGImg = emotionGImg;
    this.emotionGTxt = emotionGTxt;
    this.emotionS = emotionS;
    this.emotionSImg = emotionSImg;
    this.emotionSTxt = emotionSTxt;
    this.emotionVB = emotionVB;
    this.emotionVBImg = emotionVBImg;
    this.emotionVBTxt = emotionVBTxt;
    this.emotionVG = emotionVG;
    this.emotionVGImg = emotionVGImg;
    this.emotionVGTxt = emotionVGTxt;
    this.txtExplain = txtExplain;
    this.txtSleepComment = txtSleepComment;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_sleep_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepRateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_emotion;
      LinearLayoutCompat btnEmotion = ViewBindings.findChildViewById(rootView, id);
      if (btnEmotion == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Each group is checked in the same order, container then image then text. A layout missing
      // several views therefore reports the first one in this sequence, not every missing ID.
      id = R.id.emotion_B;
      LinearLayoutCompat emotionB = ViewBindings.findChildViewById(rootView, id);
      if (emotionB == null) {
        break missingId;
      }

      id = R.id.emotion_B_img;
      AppCompatImageView emotionBImg = ViewBindings.findChildViewById(rootView, id);
      if (emotionBImg == null) {
        break missingId;
      }

      id = R.id.emotion_B_txt;
      AppCompatTextView emotionBTxt = ViewBindings.findChildViewById(rootView, id);
      if (emotionBTxt == null) {
        break missingId;
      }

      id = R.id.emotion_G;
      LinearLayoutCompat emotionG = ViewBindings.findChildViewById(rootView, id);
      if (emotionG == null) {
        break missingId;
      }

      id = R.id.emotion_G_img;
      AppCompatImageView emotionGImg = ViewBindings.findChildViewById(rootView, id);
      if (emotionGImg == null) {
        break missingId;
      }

      id = R.id.emotion_G_txt;
      AppCompatTextView emotionGTxt = ViewBindings.findChildViewById(rootView, id);
      if (emotionGTxt == null) {
        break missingId;
      }

      id = R.id.emotion_S;
      LinearLayoutCompat emotionS = ViewBindings.findChildViewById(rootView, id);
      if (emotionS == null) {
        break missingId;
      }

      id = R.id.emotion_S_img;
      AppCompatImageView emotionSImg = ViewBindings.findChildViewById(rootView, id);
      if (emotionSImg == null) {
        break missingId;
      }

      id = R.id.emotion_S_txt;
      AppCompatTextView emotionSTxt = ViewBindings.findChildViewById(rootView, id);
      if (emotionSTxt == null) {
        break missingId;
      }

      id = R.id.emotion_VB;
      LinearLayoutCompat emotionVB = ViewBindings.findChildViewById(rootView, id);
      if (emotionVB == null) {
        break missingId;
      }

      id = R.id.emotion_VB_img;
      AppCompatImageView emotionVBImg = ViewBindings.findChildViewById(rootView, id);
      if (emotionVBImg == null) {
        break missingId;
      }

      id = R.id.emotion_VB_txt;
      AppCompatTextView emotionVBTxt = ViewBindings.findChildViewById(rootView, id);
      if (emotionVBTxt == null) {
        break missingId;
      }

      id = R.id.emotion_VG;
      LinearLayoutCompat emotionVG = ViewBindings.findChildViewById(rootView, id);
      if (emotionVG == null) {
        break missingId;
      }

      id = R.id.emotion_VG_img;
      AppCompatImageView emotionVGImg = ViewBindings.findChildViewById(rootView, id);
      if (emotionVGImg == null) {
        break missingId;
      }

      id = R.id.emotion_VG_txt;
      AppCompatTextView emotionVGTxt = ViewBindings.findChildViewById(rootView, id);
      if (emotionVGTxt == null) {
        break missingId;
      }

      id = R.id.txt_explain;
      AppCompatTextView txtExplain = ViewBindings.findChildViewById(rootView, id);
      if (txtExplain == null) {
        break missingId;
      }

      id = R.id.txt_sleep_comment;
      // findChildViewById's generic result is cast by this assignment. The layout must declare an
      // AppCompatEditText or a subclass under txt_sleep_comment, or bind fails with a
      // ClassCastException rather than the missing-view exception.
      AppCompatEditText txtSleepComment = ViewBindings.findChildViewById(rootView, id);
      if (txtSleepComment == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Parameters are positional and many share a type, such as the eleven AppCompatTextView
      // values. Swapping two same-typed arguments would compile but bind the wrong views, so this
      // list must match the constructor's order.
      return new FragmentSleepRateBinding((ConstraintLayout) rootView, btnEmotion, btnSave,
          emotionB, emotionBImg, emotionBTxt, emotionG, emotionGImg, emotionGTxt, emotionS,
          emotionSImg, emotionSTxt, emotionVB, emotionVBImg, emotionVBTxt, emotionVG, emotionVGImg,
          emotionVGTxt, txtExplain, txtSleepComment, txtTitle);
    }
    // id holds the last ID assigned before the break. For example, if every view through
    // emotion_VB_txt is found but emotion_VG is not, the message names the resource for
    // R.id.emotion_VG.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
