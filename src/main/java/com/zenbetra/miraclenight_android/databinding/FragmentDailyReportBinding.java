/*
 * Wraps the daily report layout. The static inflate methods build the view tree, and bind walks
 * it: it fetches each required view by id and passes the included item views to
 * ItemDailyReportBinding.bind, then hands everything to the private constructor. The result
 * exposes those views as final public fields, and the layout root through getRoot. Binding is all
 * or nothing: one absent id stops the walk and throws, naming that id. Use inflate when a new tree
 * is needed and bind when the tree already exists.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetra.miraclenight_android.R;

/**
 * Every view reference is final and set once, so a binding stays tied to the tree it was made
 * from; a newly inflated layout needs a new binding rather than reusing this one.
 */
public final class FragmentDailyReportBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind, cast to ConstraintLayout; it is kept private and reached
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored as an ItemDailyReportBinding rather than a raw view: bind found the view under
   * before_action and passed it to ItemDailyReportBinding.bind, so its inner views are reached
   * through this object, as with beforeFeel, beforeOther and the three solution fields.
   */
  @NonNull
  public final ItemDailyReportBinding beforeAction;

  @NonNull
  public final ItemDailyReportBinding beforeFeel;

  @NonNull
  public final ItemDailyReportBinding beforeOther;

  @NonNull
  public final AppCompatTextView btnCalendar;

  @NonNull
  public final AppCompatImageView imgSleepSatisfaction;

  @NonNull
  public final LinearLayoutCompat layoutComment;

  @NonNull
  public final LinearLayoutCompat layoutRate;

  @NonNull
  public final LinearLayoutCompat layoutSleepCycle;

  @NonNull
  public final LinearLayoutCompat layoutSleepEndTime;

  @NonNull
  public final ConstraintLayout layoutSleepNote;

  @NonNull
  public final ConstraintLayout layoutSleepSolution;

  @NonNull
  public final LinearLayoutCompat layoutSleepStartTime;

  @NonNull
  public final ConstraintLayout layoutSleepStatus;

  @NonNull
  public final ConstraintLayout layoutSleepTime;

  @NonNull
  public final ConstraintLayout layoutSleepTip;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView sleepNoteTitle;

  @NonNull
  public final AppCompatTextView sleepTipTitle;

  /**
   * One of three solution entries, each wrapped by ItemDailyReportBinding.bind just after its
   * lookup in bind.
   */
  @NonNull
  public final ItemDailyReportBinding solutionAsmr;

  @NonNull
  public final ItemDailyReportBinding solutionMeditation;

  @NonNull
  public final ItemDailyReportBinding solutionMonaural;

  @NonNull
  public final AppCompatTextView txtComment;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtSleepCycle;

  @NonNull
  public final AppCompatTextView txtSleepEnd;

  /**
   * Filled from R.id.txt_sleep_satifcation, spelled as the layout id is; renaming the field would
   * not change which view bind looks up.
   */
  @NonNull
  public final AppCompatTextView txtSleepSatifcation;

  @NonNull
  public final AppCompatTextView txtSleepStart;

  @NonNull
  public final AppCompatTextView txtSleptTime;

  @NonNull
  public final AppCompatTextView txtTip;

  /**
   * Private, so instances come only through bind, which has already rejected every null. The
   * parameter order must match the argument list of the single call at the end of bind, since many
   * parameters share a type and a swap would still compile.
   */
  private FragmentDailyReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemDailyReportBinding beforeAction, @NonNull ItemDailyReportBinding beforeFeel,
      @NonNull ItemDailyReportBinding beforeOther, @NonNull AppCompatTextView btnCalendar,
      @NonNull AppCompatImageView imgSleepSatisfaction, @NonNull LinearLayoutCompat layoutComment,
      @NonNull LinearLayoutCompat layoutRate, @NonNull LinearLayoutCompat layoutSleepCycle,
      @NonNull LinearLayoutCompat layoutSleepEndTime, @NonNull ConstraintLayout layoutSleepNote,
      @NonNull ConstraintLayout layoutSleepSolution,
      @NonNull LinearLayoutCompat layoutSleepStartTime,
      @NonNull ConstraintLayout layoutSleepStatus, @NonNull ConstraintLayout layoutSleepTime,
      @NonNull ConstraintLayout layoutSleepTip, @NonNull ConstraintLayout layoutTop,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView sleepNoteTitle,
      @NonNull AppCompatTextView sleepTipTitle, @NonNull ItemDailyReportBinding solutionAsmr,
      @NonNull ItemDailyReportBinding solutionMeditation,
      @NonNull ItemDailyReportBinding solutionMonaural, @NonNull AppCompatTextView txtComment,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtSleepCycle,
      @NonNull AppCompatTextView txtSleepEnd, @NonNull AppCompatTextView txtSleepSatifcation,
      @NonNull AppCompatTextView txtSleepStart, @NonNull AppCompatTextView txtSleptTime,
      @NonNull AppCompatTextView txtTip) {
    this.rootView = rootView;
    this.beforeAction = beforeAction;
    this.beforeFeel = beforeFeel;
    this.beforeOther = beforeOther;
    this.btnCalendar = btnCalendar;
    this.imgSleepSatisfaction = imgSleepSatisfaction;
    this.layoutComment = layoutComment;
    this.layoutRate = layoutRate;
    this.layoutSleepCycle = layoutSleepCycle;
    this.layoutSleepEndTime = layoutSleepEndTime;
    this.layoutSleepNote = layoutSleepNote;
    this.layoutSleepSolution = layoutSleepSolution;
    this.layoutSleepStartTime = layoutSleepStartTime;
    this.layoutSleepStatus = layoutSleepStatus;
    this.layoutSleepTime = layoutSleepTime;
    this.layoutSleepTip = layoutSleepTip;
    this.layoutTop = layoutTop;
    this.scrollView = scrollView;
    this.sleepNoteTitle = sleepNoteTitle;
    this.sleepTipTitle = sleepTipTitle;
    this.solutionAsmr = solutionAsmr;
    this.solutionMeditation = solutionMeditation;
    this.solutionMonaural = solutionMonaural;
    this.txtComment = txtComment;
    this.txtDate = txtDate;
    this.txtSleepCycle = txtSleepCycle;
    this.txtSleepEnd = txtSleepEnd;
    this.txtSleepSatifcation = txtSleepSatifcation;
    this.txtSleepStart = txtSleepStart;
    this.txtSleptTime = txtSleptTime;
    this.txtTip = txtTip;
  }

  /**
   * Returns the very ConstraintLayout that bind received, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent the root gets no LayoutParams
   * from a container, and it stays detached until the caller adds getRoot() to some view.
   */
  @NonNull
  public static FragmentDailyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static FragmentDailyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater even when not attaching, so the root receives LayoutParams
    // suited to that container, but attach is always false here.
    View root = inflater.inflate(R.layout.fragment_daily_report, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the inflated layout itself; letting the inflater attach
      // would return parent instead, and the cast in bind would then be applied to parent rather
      // than to the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in a fixed order and returns only when all 30 views are found, so a partly
   * filled binding never exists. rootView must be a ConstraintLayout: the cast happens only in the
   * final return, after every lookup has passed, so a wrong root type shows up as
   * ClassCastException, not as a missing id.
   */
  @NonNull
  public static FragmentDailyReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before every lookup, so the order of the steps below decides which id is
    // reported when several are absent: with both btn_calendar and txt_tip gone, only btn_calendar
    // is named, because the walk stops there.
    missingId: {
      id = R.id.before_action;
      // findChildViewById searches the views beneath rootView and returns null when no view there
      // carries the id.
      View beforeAction = ViewBindings.findChildViewById(rootView, id);
      if (beforeAction == null) {
        break missingId;
      }
      // The item is wrapped at once, before later ids are checked, so anything
      // ItemDailyReportBinding.bind throws for this item surfaces ahead of a missing id further
      // down.
      ItemDailyReportBinding binding_beforeAction = ItemDailyReportBinding.bind(beforeAction);

      id = R.id.before_feel;
      View beforeFeel = ViewBindings.findChildViewById(rootView, id);
      if (beforeFeel == null) {
        break missingId;
      }
      ItemDailyReportBinding binding_beforeFeel = ItemDailyReportBinding.bind(beforeFeel);

      id = R.id.before_other;
      View beforeOther = ViewBindings.findChildViewById(rootView, id);
      if (beforeOther == null) {
        break missingId;
      }
      ItemDailyReportBinding binding_beforeOther = ItemDailyReportBinding.bind(beforeOther);

      id = R.id.btn_calendar;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // of another class fails here with ClassCastException rather than being reported as missing.
      AppCompatTextView btnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.img_sleep_satisfaction;
      AppCompatImageView imgSleepSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (imgSleepSatisfaction == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayoutCompat layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_rate;
      LinearLayoutCompat layoutRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRate == null) {
        break missingId;
      }

      id = R.id.layout_sleep_cycle;
      LinearLayoutCompat layoutSleepCycle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleepCycle == null) {
        break missingId;
      }

      id = R.id.layout_sleep_end_time;
      LinearLayoutCompat layoutSleepEndTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleepEndTime == null) {
        break missingId;
      }

      id = R.id.layout_sleep_note;
      ConstraintLayout layoutSleepNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleepNote == null) {
        break missingId;
      }

      id = R.id.layout_sleep_solution;
      ConstraintLayout layoutSleepSolution = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleepSolution == null) {
        break missingId;
      }

      id = R.id.layout_sleep_start_time;
      LinearLayoutCompat layoutSleepStartTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleepStartTime == null) {
        break missingId;
      }

      id = R.id.layout_sleep_status;
      ConstraintLayout layoutSleepStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleepStatus == null) {
        break missingId;
      }

      id = R.id.layout_sleep_time;
      ConstraintLayout layoutSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleepTime == null) {
        break missingId;
      }

      id = R.id.layout_sleep_tip;
      ConstraintLayout layoutSleepTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleepTip == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sleep_note_title;
      AppCompatTextView sleepNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (sleepNoteTitle == null) {
        break missingId;
      }

      id = R.id.sleep_tip_title;
      AppCompatTextView sleepTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (sleepTipTitle == null) {
        break missingId;
      }

      id = R.id.solution_asmr;
      // Looked up as a plain View because only ItemDailyReportBinding.bind, two lines below, needs
      // it; the wrapper is what the binding keeps.
      View solutionAsmr = ViewBindings.findChildViewById(rootView, id);
      if (solutionAsmr == null) {
        break missingId;
      }
      ItemDailyReportBinding binding_solutionAsmr = ItemDailyReportBinding.bind(solutionAsmr);

      id = R.id.solution_meditation;
      View solutionMeditation = ViewBindings.findChildViewById(rootView, id);
      if (solutionMeditation == null) {
        break missingId;
      }
      ItemDailyReportBinding binding_solutionMeditation =
          ItemDailyReportBinding.bind(solutionMeditation);

      id = R.id.solution_monaural;
      View solutionMonaural = ViewBindings.findChildViewById(rootView, id);
      if (solutionMonaural == null) {
        break missingId;
      }
      ItemDailyReportBinding binding_solutionMonaural =
          ItemDailyReportBinding.bind(solutionMonaural);

      id = R.id.txt_comment;
      AppCompatTextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_date;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_sleep_cycle;
      AppCompatTextView txtSleepCycle = ViewBindings.findChildViewById(rootView, id);
      if (txtSleepCycle == null) {
        break missingId;
      }

      id = R.id.txt_sleep_end;
      AppCompatTextView txtSleepEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtSleepEnd == null) {
        break missingId;
      }

      id = R.id.txt_sleep_satifcation;
      AppCompatTextView txtSleepSatifcation = ViewBindings.findChildViewById(rootView, id);
      if (txtSleepSatifcation == null) {
        break missingId;
      }

      id = R.id.txt_sleep_start;
      AppCompatTextView txtSleepStart = ViewBindings.findChildViewById(rootView, id);
      if (txtSleepStart == null) {
        break missingId;
      }

      id = R.id.txt_slept_time;
      AppCompatTextView txtSleptTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSleptTime == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      AppCompatTextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // Argument order must track the constructor's parameters exactly; the cast of rootView is
      // the only place a wrong root type is detected.
      return new FragmentDailyReportBinding((ConstraintLayout) rootView, binding_beforeAction,
          binding_beforeFeel, binding_beforeOther, btnCalendar, imgSleepSatisfaction, layoutComment,
          layoutRate, layoutSleepCycle, layoutSleepEndTime, layoutSleepNote, layoutSleepSolution,
          layoutSleepStartTime, layoutSleepStatus, layoutSleepTime, layoutSleepTip, layoutTop,
          scrollView, sleepNoteTitle, sleepTipTitle, binding_solutionAsmr,
          binding_solutionMeditation, binding_solutionMonaural, txtComment, txtDate, txtSleepCycle,
          txtSleepEnd, txtSleepSatifcation, txtSleepStart, txtSleptTime, txtTip);
    }
    // Reached only through a break. getResourceName gives the full "package:id/name" form, e.g.
    // "com.zenbetra.miraclenight_android:id/txt_tip" when only txt_tip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Each absent view is reported as a NullPointerException, so callers cannot tell it apart from
    // other null errors by type alone, only by this message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
