/*
 * Downloads folder/fileName from Firebase Storage into app-private files unless a file by that
 * name already exists. The success listener writes the bytes, deleting the file and reporting on
 * write errors; the failure listener shows a toast and reports.
 */
package com.zenbetra.miraclenight_android.M_Firebase

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.zenbetra.miraclenight_android.M_Amplitude.AmplitudeModule
import com.zenbetra.miraclenight_android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlin.io.use

suspend fun FirebaseModule.getStorageFile2(context: Context, fileName: String, folder: String) = withContext(Dispatchers.IO) {
    //判斷是否已經下載過了
    if(fileName in context.fileList()) return@withContext
    try {
        Log.d("mainTag", "getStorageFile $fileName start")
        val fileRef = storageRef.child("$folder/$fileName")
        // getBytes fails for objects over 500 MiB (500 × 1024 × 1024 bytes), and await then
        // rethrows that failure into the outer catch.
        fileRef.getBytes(500L * 1024L * 1024L).addOnSuccessListener {
            try {
                context.openFileOutput(fileName, Context.MODE_PRIVATE).use { os ->
                    os.write(it)
                    Log.d("mainTag", "getStorageFile $fileName done")
                }
            } catch (e: Exception) {
                // Removes a partial file so the existence check won't skip it next time.
                context.deleteFile(fileName)
                AmplitudeModule.pushErrorEvent("GetStorageFile_Error", fileName+e)
            }
        }.addOnFailureListener {
            Log.d("mainTag", "getStorageFile $fileName fail")
            Toast.makeText(context, context.getString(R.string.toast_download_fail), Toast.LENGTH_SHORT).show()
            AmplitudeModule.pushErrorEvent("StorageReference_Error", fileName+it)
        }.await()
    }catch (e: Exception){
        AmplitudeModule.pushErrorEvent("GetStorageFile_Error", fileName+e)
    }
}
