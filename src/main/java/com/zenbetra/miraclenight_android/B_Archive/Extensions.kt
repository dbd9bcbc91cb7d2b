/*
 * Collects small helpers used across the app: visibility switches, alpha and slide animations on
 * views, a background-tint color animation, dp/px conversion, inflater and service shortcuts,
 * resource lookups, locale-based weekday ordering, and a fixed sleep-note table exposed through
 * getSleepNoteList. Hide helpers animate first and set GONE only when the animation ends, while
 * show helpers set VISIBLE and reset translation or alpha before animating. Several helpers attach
 * a listener with setListener, which stays on the view's animator until replaced; that is why
 * showUp() and showDown pass null.
 */
package com.zenbetra.miraclenight_android.B_Archive

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.VideoView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.zenbetra.miraclenight_android.C_ReadySleep.C_SleepStatus.SleepNote
import com.zenbetra.miraclenight_android.R

import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Locale

import kotlin.math.roundToInt

/**
 * Holds 24 entries in a fixed order: 8 built from the notefeel resources, 11 from noteact and 5
 * from noteparticular. Each entry gets two drawable ids and two string ids. Callers reach the
 * entries by list position, so inserting or reordering entries changes what every stored position
 * refers to.
 */
private val sleepNoteList = arrayListOf(
    SleepNote(R.drawable.notefeel11, R.drawable.notefeel12, R.string.feeling1, R.string.feeling1_eng),
    SleepNote(R.drawable.notefeel21, R.drawable.notefeel22, R.string.feeling2, R.string.feeling2_eng),
    SleepNote(R.drawable.notefeel31, R.drawable.notefeel32, R.string.feeling3, R.string.feeling3_eng),
    SleepNote(R.drawable.notefeel41, R.drawable.notefeel42, R.string.feeling4, R.string.feeling4_eng),
    SleepNote(R.drawable.notefeel51, R.drawable.notefeel52, R.string.feeling5, R.string.feeling5_eng),
    SleepNote(R.drawable.notefeel61, R.drawable.notefeel62, R.string.feeling6, R.string.feeling6_eng),
    SleepNote(R.drawable.notefeel71, R.drawable.notefeel72, R.string.feeling7, R.string.feeling7_eng),
    SleepNote(R.drawable.notefeel81, R.drawable.notefeel82, R.string.feeling8, R.string.feeling8_eng),

    SleepNote(R.drawable.noteact11, R.drawable.noteact12, R.string.act1, R.string.act1_eng),
    SleepNote(R.drawable.noteact21, R.drawable.noteact22, R.string.act2, R.string.act2_eng),
    SleepNote(R.drawable.noteact31, R.drawable.noteact32, R.string.act3, R.string.act3_eng),
    SleepNote(R.drawable.noteact41, R.drawable.noteact42, R.string.act4, R.string.act4_eng),
    SleepNote(R.drawable.noteact51, R.drawable.noteact52, R.string.act5, R.string.act5_eng),
    SleepNote(R.drawable.noteact61, R.drawable.noteact62, R.string.act6, R.string.act6_eng),
    SleepNote(R.drawable.noteact71, R.drawable.noteact72, R.string.act7, R.string.act7_eng),
    SleepNote(R.drawable.noteact81, R.drawable.noteact82, R.string.act8, R.string.act8_eng),
    SleepNote(R.drawable.noteact91, R.drawable.noteact92, R.string.act9, R.string.act9_eng),
    SleepNote(R.drawable.noteact101, R.drawable.noteact102, R.string.act10, R.string.act10_eng),
    SleepNote(R.drawable.noteact111, R.drawable.noteact112, R.string.act11, R.string.act11_eng),

    SleepNote(R.drawable.noteparticular11, R.drawable.noteparticular12, R.string.other1, R.string.other1_eng),
    SleepNote(R.drawable.noteparticular21, R.drawable.noteparticular22, R.string.other2, R.string.other2_eng),
    SleepNote(R.drawable.noteparticular31, R.drawable.noteparticular32, R.string.other3, R.string.other3_eng),
    SleepNote(R.drawable.noteparticular41, R.drawable.noteparticular42, R.string.other4, R.string.other4_eng),
    SleepNote(R.drawable.noteparticular51, R.drawable.noteparticular52, R.string.other5, R.string.other5_eng)
)

/**
 * The end action runs once, after alpha reaches 0. It sets GONE and then runs endAction. Alpha is
 * left at 0, so a later show must restore alpha, as fadeIn does.
 */
fun View.fadeOut(duration: Long, endAction: (() -> Unit)? = null) {
    // 透明度動畫
    animate()
        .alpha(0f)
        .setDuration(duration)
        .withEndAction{
            visibility = View.GONE
            endAction?.invoke()
        }
        .start()
}

/**
 * Alpha is forced to 0 before animating, so the fade always starts from fully transparent, even if
 * the view was already half visible.
 */
fun View.fadeIn(duration: Long, endAction: (() -> Unit)? = null) {
    // 透明度動畫

    this.visibility = View.VISIBLE
    alpha = 0f
    animate().alpha(1f).setDuration(duration).withEndAction {
        visibility = View.VISIBLE
        endAction?.invoke()}.start()
}

/**
 * Animates backgroundTintList to rgb(72, 118, 238) over 500 ms. If the view has no tint, the start
 * color is 0, meaning fully transparent black, so the color fades in from nothing. Rebuilding the
 * start color from its own ARGB parts yields the same int as colorStart.
 */
fun View.makeBlue () {
    Log.d("mainTag", "View.makeBlue()")

    // 获取动画的开始和结束颜色
    val colorStart: Int = this.backgroundTintList?.defaultColor ?: 0

    val colorEnd: Int = Color.rgb(/* 紅 = */ 72,  /* 綠 = */ 118,
        /* 藍 = */ 238)

    //修改上面colorEnd改變底色

    // 创建动画
    val animator = ValueAnimator.ofArgb(
        Color.argb (
            /* 透明度 = */ Color.alpha(colorStart),
            /* 紅 = */ Color.red(colorStart),
            /* 綠 = */ Color.green(colorStart),
            /* 藍 = */ Color.blue(colorStart)
        ), colorEnd).apply {
        duration = 500 // 设置动画持续时间
        // Each frame replaces the tint with a single-color ColorStateList, so any per-state tint
        // colors the view had are dropped.
        addUpdateListener { animator ->
            // 在每一帧更新视图的背景色
            val currentColor = animator.animatedValue as Int

            //底色動畫
            backgroundTintList = ColorStateList.valueOf(/* 顏色 = */ currentColor)
        }
    }

    // 启动动画
    animator.start()
    Log.d("mainTag", "View.makeBlue() done")

}

/**
 * The dark tint is applied at once without animation; only alpha animates. Alpha always starts at
 * 1, so a view already at 0.3 jumps to full opacity before fading again.
 */
fun View.makeDark () {

    //設置背景暗色
    val colorEnd:Int = Color.rgb(28, 28, 28)

    backgroundTintList = ColorStateList.valueOf(/* 顏色 = */ colorEnd)

    //設置動畫從不透明漸暗到 0.3
    val animator = ValueAnimator.ofFloat(1f, 0.3f).apply {
        duration = 500 // 设置动画持续时间
        addUpdateListener { animator ->

            alpha = animator.animatedValue as Float
        }
    }

    // 启动动画
    animator.start()

}

fun View.makeVisible () {
    visibility = View.VISIBLE
}

fun View.makeInVisible () {
    visibility = View.INVISIBLE
}

/**
 * GONE releases the view's layout space, while INVISIBLE above keeps it.
 */
fun View.makeGone () {
    visibility = View.GONE
}

// The view-argument forms callers use; a JVM name of their own keeps them apart from the View.x() forms.
@JvmName("fadeOutView") fun fadeOut(view: View, duration: Long, endAction: (() -> Unit)? = null) = view.fadeOut(duration, endAction)
@JvmName("makeBlueView") fun makeBlue(view: View) = view.makeBlue()
@JvmName("makeDarkView") fun makeDark(view: View) = view.makeDark()
@JvmName("makeVisibleView") fun makeVisible(view: View) = view.makeVisible()
@JvmName("makeInVisibleView") fun makeInVisible(view: View) = view.makeInVisible()
@JvmName("makeGoneView") fun makeGone(view: View) = view.makeGone()
@JvmName("hideDownView") fun hideDown(view: View) = view.hideDown()

/**
 * Slides the view down by its own height while fading over 300 ms. A view that has not been laid
 * out has height 0 and only fades. ViewPropertyAnimator starts on its own, so no start() call is
 * needed.
 */
fun View.hideDown() {
    animate()
        .alpha(0f)
        .translationY(height.toFloat())
        .setDuration(300)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                visibility = View.GONE
            }
        })
}
/**
 * Moves up by a fifth of the height: a 200 px view ends 40 px higher and is then set GONE.
 */
fun View.hideUp(duration: Long) {
    animate()
        .alpha(0f)
        .translationY(-(height.toFloat() / 5)) // Adjust the value as needed
        .setDuration(duration)  // Adjust the duration as needed
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                visibility = View.GONE
            }
        })
}

/**
 * Unlike hideUp, nothing sets GONE here. The view stays VISIBLE at alpha 0, keeps its layout
 * space, and only endAction runs.
 */
fun View.hideUpWihEndAction(duration: Long, endAction: (() -> Unit)? = null) {
    animate()
        .alpha(0f)
        .translationY(-(height.toFloat() / 5)) // Adjust the value as needed
        .setDuration(duration)  // Adjust the duration as needed
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {

                super.onAnimationEnd(animation)
                endAction?.invoke()
            }
        })
}

/**
 * Is chosen over View.fadeIn only when the receiver's static type is VideoView. It stops at alpha
 * 0.4 rather than 1 and, unlike View.fadeIn, does not set visibility again at the end.
 */
fun VideoView.fadeIn(duration: Long, endAction: (() -> Unit)? = null) {

    alpha = 0f
    visibility = View.VISIBLE
    animate()
        .alpha(0.4f)
        .setDuration(duration)
        .withEndAction{
            endAction?.invoke()
        }
        .start()
}
/**
 * Places the view one height below its resting spot and slides it back to 0. Alpha is not reset
 * first, so it only fades when alpha is already below 1, for example after hideDown. The listener
 * stays attached after this call, so endAction can also run at the end of later animations that do
 * not replace it.
 */
fun View.showUp(duration: Long, endAction: (() -> Unit)? = null) {
    visibility = View.VISIBLE
    translationY = height.toFloat()
    animate()
        .alpha(1f)
        .translationY(0f)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                endAction?.invoke()
            }
        })
}

/**
 * Always animates from 0, whatever the current translation is. A negative value moves the view up:
 * -100 raises it 100 px.
 */
fun View.movesUp(translationYPixels: Float, duration: Long ) {
    val animator = ValueAnimator.ofFloat(0f, translationYPixels).apply {
        setDuration(duration)  // Set the desired duration in milliseconds

        addUpdateListener {
            val value = it.animatedValue as Float
            translationY = value
        }
    }

    animator.start()
}

fun View.showUp() {

    visibility = View.VISIBLE
    translationY = height.toFloat()

    // Passing null removes any listener left by a hide helper, so this show is not followed by a
    // switch to GONE.
    animate()
        .alpha(1f)
        .translationY(0f)
        .setDuration(300)
        .setListener(null)
}

/**
 * Mirrors hideUp: a 200 px view starts 40 px above its resting spot and settles at 0.
 */
fun View.showDown(duration: Long) {
    visibility = View.VISIBLE
    translationY = -(height.toFloat() / 5)
    animate()
        .alpha(1f)
        .translationY(0f)
        .setDuration(duration)
        .setListener(null)
}

/**
 * Has the same effect as fadeOut at a fixed 300 ms, but uses a listener that stays attached
 * instead of a one-shot end action.
 */
fun View.makeAnimationGone() {
    animate()
        .alpha(0f)
        .setDuration(300)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                visibility = View.GONE
            }
        })
}


/**
 * Resets alpha to 0 before making the view visible, so no frame shows it at its old opacity.
 */
fun View.makeAnimationVisible() {
    alpha = 0f
    visibility = View.VISIBLE

    animate()
        .alpha(1f)
        .setDuration(300)
        .setListener(null)
}

/**
 * Uses a ValueAnimator with BounceInterpolator, so the view overshoots and settles at translation
 * 0. Two listeners are registered: the first sets VISIBLE when the animation starts, and the
 * second runs endAction at the end. Animator also calls onAnimationEnd after a cancel, so
 * endAction runs then too.
 */
fun View.bounceUp(duration: Long, endAction: (() -> Unit)? = null) {
    Log.d("mainTag", "translationY $translationY")

    // Because translationY is set before startY is read, the first log shows the old value and
    // startY always equals the height.
    translationY = height.toFloat()
    val startY = translationY
    Log.d("mainTag", "translationY $translationY")
    Log.d("mainTag", "startY $startY")
    val endY = 0f

    val animator = ValueAnimator.ofFloat(startY, endY)
    animator.duration = duration
    animator.interpolator = BounceInterpolator()

    // Update the view's translationY during the animation
    animator.addUpdateListener { valueAnimator ->
        translationY = valueAnimator.animatedValue as Float
    }

    animator.addListener( object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

    })

    animator.addListener( object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            endAction?.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

    })

    animator.start()
}


//下面是分別是dp→px與px→dp的轉換函式
fun dpToPx(dp: Int, context: Context): Int {
    val displayMetrics = context.resources.displayMetrics
    // applyDimension multiplies by the screen density, and toInt truncates: 10 dp at density 2.625
    // gives 26.25, which becomes 26 px. pxToDp rounds instead, so a round trip need not return the
    // starting value.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics).toInt()
}

/**
 * Both this extension and dpToPx(Int, Context) would compile to the same static JVM signature, so
 * the extension needs its own JVM name.
 */
@JvmName("dpToPxInt") fun Int.dpToPx(context: Context): Int = dpToPx(this, context)

fun pxToDp(context: Context, px: Int): Int {
    var density = context.resources.displayMetrics.densityDpi.toFloat()
    // Divides px by densityDpi / 160 and rounds. With a densityDpi of 320, 100 px gives 50.
    return ((px).div((density).div(DisplayMetrics.DENSITY_DEFAULT)))
        .roundToInt()
}

/**
 * Passing this as the parent lets the layout root's layout params be resolved. With attachToRoot
 * true, LayoutInflater adds the view and returns this ViewGroup rather than the inflated view.
 */
fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View {
    return context.getLayoutInflater().inflate(layoutRes, this, attachToRoot)
}
fun Context.getLayoutInflater() = LayoutInflater.from(this)
/**
 * The non-null cast throws if getSystemService returns null.
 */
fun Context.getInputMethodManager() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

//Nullable Boolean轉型
fun Boolean?.orFalse(): Boolean {
    // Treats null as false, so callers can test a Boolean? directly.
    return this ?: false
}

/**
 * ContextCompat.getDrawable can return null, so the result is a nullable Drawable.
 */
fun Context.getDrawableCompat(@DrawableRes drawable: Int) = ContextCompat.getDrawable(this, drawable)
fun Context.getColorCompat(@ColorRes color: Int) = ContextCompat.getColor(this, color)

/**
 * The resource id is resolved to a color int first. Passing the id straight to setTextColor would
 * treat the id itself as a color value.
 */
fun TextView.setTextColorRes(@ColorRes color: Int) = setTextColor(context.getColorCompat(color))

fun daysOfWeekFromLocale(): Array<DayOfWeek> {
    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    val daysOfWeek = DayOfWeek.values()
    // Order `daysOfWeek` array so that firstDayOfWeek is at index 0.
    // Only necessary if firstDayOfWeek != DayOfWeek.MONDAY which has ordinal 0.
    return if (firstDayOfWeek != DayOfWeek.MONDAY) {
        // With Sunday first, as in the US locale, its ordinal is 6, so rhs is [SUNDAY] and lhs is
        // MONDAY to SATURDAY, giving SUNDAY, MONDAY through SATURDAY.
        val rhs = daysOfWeek.sliceArray(firstDayOfWeek.ordinal..daysOfWeek.indices.last)
        val lhs = daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
        rhs + lhs
    } else {
        daysOfWeek
    }
}

/**
 * Returns the shared ArrayList itself, so any change a caller makes to it is seen by every later
 * caller.
 */
fun getSleepNoteList() = sleepNoteList
