/*
 * Bundles a seek bar with its audio file, folder, volume range and type.
 */
package com.zenbetra.miraclenight_android.B_Setting

import android.widget.SeekBar

data class SeekBarSetup(val seekBar: SeekBar, val audioFile: String, val folder: String, val volumeMax: Float, val volumeDefault: Float, val volumeType: String)
