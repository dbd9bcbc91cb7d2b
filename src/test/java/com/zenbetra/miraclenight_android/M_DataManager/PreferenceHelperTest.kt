package com.zenbetra.miraclenight_android.M_DataManager

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper.get
import com.zenbetra.miraclenight_android.M_DataManager.PreferenceHelper.set
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceHelperTest {

    @Test
    fun readsAreTypedByTheDefaultAndFallBackToIt() {
        val prefs = PreferenceHelper.defaultPrefs(ApplicationProvider.getApplicationContext())

        // Unset keys give the caller's default, in its type.
        assertEquals(PreferenceHelper.VOL_ASMR_DEFAULT, PreferenceHelper.get(prefs, PreferenceHelper.VOL_ASMR, PreferenceHelper.VOL_ASMR_DEFAULT), 0f)
        assertTrue(PreferenceHelper.get(prefs, PreferenceHelper.AUDIBLE_DEFAULT, true))
        assertEquals("report", PreferenceHelper.get(prefs, PreferenceHelper.NAVI_ITEM, "report"))

        // What is set, through either form, reads back in its own type.
        PreferenceHelper.set(prefs, PreferenceHelper.WAKEUP_TIME, 1_700_000_000L)
        prefs[PreferenceHelper.ONBOARD_FLOW] = "new_C"
        assertEquals(1_700_000_000L, PreferenceHelper.get(prefs, PreferenceHelper.WAKEUP_TIME, 0L))
        assertEquals("new_C", prefs[PreferenceHelper.ONBOARD_FLOW, "old_A"])

        // Setting a null String removes the key, so the default comes back.
        PreferenceHelper.set(prefs, PreferenceHelper.ONBOARD_FLOW, null)
        assertEquals("old_A", PreferenceHelper.get(prefs, PreferenceHelper.ONBOARD_FLOW, "old_A"))
    }
}
