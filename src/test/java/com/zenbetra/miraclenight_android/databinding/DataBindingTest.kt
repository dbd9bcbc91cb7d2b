/*
 * One test inflates item_nds through DataBindingUtil, sets its nds variable and reads the text
 * back from ndsTxt. The other inflates item_basic_channel2 through its binding's static inflate
 * and checks its id and root. Both inflate with the application context and no parent.
 */
package com.zenbetra.miraclenight_android.databinding

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.zenbetra.miraclenight_android.BR
import com.zenbetra.miraclenight_android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Data-binding layouts inflate through the hand-written mappers, and item_nds binds its variable. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingTest {
    private val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext<Context>())

    @Test
    fun itemNdsBindsItsVariable() {
        val binding = DataBindingUtil.inflate<ItemNdsBinding>(inflater, R.layout.item_nds, null, false)
        assertTrue(binding is ItemNdsBindingImpl)
        // setVariable gives true only when the binding has a variable under BR.nds.
        assertTrue(binding.setVariable(BR.nds, "Snoring"))
        // Applies the pending binding now, so ndsTxt already shows the value when it is read.
        binding.executePendingBindings()
        assertEquals("Snoring", binding.ndsTxt.text.toString())
    }

    @Test
    fun itemBasicChannel2Inflates() {
        val binding = ItemBasicChannel2Binding.inflate(inflater, null, false)
        assertEquals(R.id.img_channel, binding.imgChannel.id)
        // Identity check: the root view is the same object as the layoutChannel field.
        assertTrue(binding.root === binding.layoutChannel)
    }
}
