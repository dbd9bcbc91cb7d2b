/*
 * Holds a private routine that asks the application instance to delete twelve numbered ASMR files.
 */
package com.zenbetra.miraclenight_android.M_DataManager

import android.util.Log

import com.zenbetra.miraclenight_android.AppApplication

object StorageModule {
    private fun deleteAsmrFiles() {
        for (i in 1..12) {
            // %02d pads to two digits, so i = 1 gives asmr_01.m4a and i = 12 gives asmr_12.m4a.
            val format = String.format("%02d", i)
            val fileName = "asmr_$format.m4a"
            Log.d("mainTag", "deleteAsmrFiles $fileName")
            AppApplication.INSTANCE.deleteFile(fileName)
        }
    }
}
