/*
 * Checks under Robolectric, with a plain android.app.Application, that an AppCompatActivity takes
 * on the app theme, and that each of the two bottom-sheet dialog styles gives its sheet the
 * expected fill and text colour. Both tests take their themed context from the lazily built
 * activity.
 */
package com.zenbetra.miraclenight_android

import android.app.Application
import android.graphics.Color
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.color.MaterialColors
import com.google.android.material.shape.MaterialShapeDrawable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The manifest's app theme and the bottom-sheet styles the dialogs pass to setStyle. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeTest {

    /**
     * JUnit makes a fresh instance per test method, so each test builds its own activity; setup()
     * takes it through create, start and resume.
     */
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    @Test
    fun appThemeIsMaterialComponentsWithTheAppColours() {
        // colorPrimary is resolved from the activity's theme and must equal the main_blue colour
        // resource.
        assertEquals(
            ContextCompat.getColor(activity, R.color.main_blue),
            MaterialColors.getColor(activity, com.google.android.material.R.attr.colorPrimary, "colorPrimary")
        )
        // Material widgets refuse a theme that is not Theme.MaterialComponents
        BottomNavigationView(activity)
    }

    @Test
    fun bottomSheetStylesOpenASheetWithTheirBackground() {
        // Each style is paired with the fill its sheet should have; black is read from
        // R.color.black rather than Color.BLACK, so it follows that resource.
        for ((style, fill) in listOf(
            R.style.CustomBottomSheetDialog to Color.TRANSPARENT,
            R.style.BottomSheetDialogBackgroundBlack to ContextCompat.getColor(activity, R.color.black)
        )) {
            val dialog = BottomSheetDialog(activity, style)
            dialog.setContentView(TextView(dialog.context).apply { text = "sheet" })
            dialog.show()
            // Runs whatever show() queued on the paused main looper before the sheet is inspected.
            shadowOf(Looper.getMainLooper()).idle()
            // The frame holding the content; the !! fails the test if the style's layout lacks it.
            val sheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            // The cast fails unless the background is a MaterialShapeDrawable; for
            // CustomBottomSheetDialog the expected fill is Color.TRANSPARENT (0).
            assertEquals(fill, (sheet.background as MaterialShapeDrawable).fillColor!!.defaultColor)
            // Read from the dialog's own context, so each style must resolve textColorPrimary to
            // white.
            assertEquals(
                ContextCompat.getColor(activity, R.color.white),
                MaterialColors.getColor(dialog.context, android.R.attr.textColorPrimary, "textColorPrimary")
            )
            // Dismissed before the next style so the two sheets never show at once.
            dialog.dismiss()
        }
    }
}
