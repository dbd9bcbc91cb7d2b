/*
 * Binds the dialog_satisfaction layout, the largest here. It holds a close control, a send text
 * button, a container with id btn_emotion, five emotion groups labelled B, G, S, VB and VG, a main
 * image, an inner layout and a title. Each emotion group is three views: a LinearLayoutCompat
 * container, an image and a text. Every inflate path ends in bind, which looks up 21 child views
 * in a fixed order and builds the binding only when all of them exist. The first missing id
 * becomes a NullPointerException naming it. The constructor then stores each view in a final
 * field, so the fields never change after binding.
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

public final class DialogSatisfactionBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it, and bind's cast means the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnClose;

  /**
   * A LinearLayoutCompat container bound by id btn_emotion; it is required just like the five
   * group containers.
   */
  @NonNull
  public final LinearLayoutCompat btnEmotion;

  @NonNull
  public final AppCompatTextView btnSendFeedback;

  /**
   * First of five emotion groups, each a container field followed by its Img and Txt fields; every
   * group member is required, so removing one view from the layout makes bind throw.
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

  /**
   * Group names can be two letters, as VB and VG are, and they appear unchanged in both the field
   * names and the ids emotion_VB and emotion_VG.
   */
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
  public final AppCompatImageView imgMain;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Takes the root plus 21 views, one per lookup in bind; several parameters share a type, such as
   * the five Img and five Txt views, so a reordered argument in bind would compile yet assign the
   * wrong view.
   */
  private DialogSatisfactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnClose, @NonNull LinearLayoutCompat btnEmotion,
      @NonNull AppCompatTextView btnSendFeedback, @NonNull LinearLayoutCompat emotionB,
      @NonNull AppCompatImageView emotionBImg, @NonNull AppCompatTextView emotionBTxt,
      @NonNull LinearLayoutCompat emotionG, @NonNull AppCompatImageView emotionGImg,
      @NonNull AppCompatTextView emotionGTxt, @NonNull LinearLayoutCompat emotionS,
      @NonNull AppCompatImageView emotionSImg, @NonNull AppCompatTextView emotionSTxt,
      @NonNull LinearLayoutCompat emotionVB, @NonNull AppCompatImageView emotionVBImg,
      @NonNull AppCompatTextView emotionVBTxt, @NonNull LinearLayoutCompat emotionVG,
      @NonNull AppCompatImageView emotionVGImg, @NonNull AppCompatTextView emotionVGTxt,
      @NonNull AppCompatImageView imgMain, @NonNull ConstraintLayout mainLayout,
      @NonNull AppCompatTextView txtTitle) {
    // Plain assignments; bind has already checked every argument for null.
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnEmotion = btnEmotion;
    this.btnSendFeedback = btnSendFeedback;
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
    this.imgMain = imgMain;
    this.mainLayout = mainLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSatisfactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSatisfactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given, but the root is not attached here; the next
    // step decides.
    View root = inflater.inflate(R.layout.dialog_satisfaction, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSatisfactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // 21 lookups run in order, each storing its id first; the first failure breaks out with id
    // naming it, and the later lookups never run.
    missingId: {
      id = R.id.btn_close;
      ConstraintLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_emotion;
      LinearLayoutCompat btnEmotion = ViewBindings.findChildViewById(rootView, id);
      if (btnEmotion == null) {
        break missingId;
      }

      id = R.id.btn_sendFeedback;
      AppCompatTextView btnSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFeedback == null) {
        break missingId;
      }

      // The group lookups run container, image, text for B, then G, S, VB and VG, in the same
      // order as the fields.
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

      // Example: if emotion_VB_img were missing but every earlier view existed, id would be
      // R.id.emotion_VB_img when the break happens, and the message would name emotion_VB_img even
      // if later views were also missing.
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

      id = R.id.img_main;
      AppCompatImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all 21 views were found; the root cast comes last.
      return new DialogSatisfactionBinding((ConstraintLayout) rootView, btnClose, btnEmotion,
          btnSendFeedback, emotionB, emotionBImg, emotionBTxt, emotionG, emotionGImg, emotionGTxt,
          emotionS, emotionSImg, emotionSTxt, emotionVB, emotionVBImg, emotionVBTxt, emotionVG,
          emotionVGImg, emotionVGTxt, imgMain, mainLayout, txtTitle);
    }
    // getResourceName gives the package, type and entry name of the stored id, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
