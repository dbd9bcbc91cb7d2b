/*
 * A loading dialog that is fully set up in its constructor, so callers only create it and call
 * show.
 */
package com.zenbetra.miraclenight_android

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.bumptech.glide.Glide
import com.zenbetra.miraclenight_android.databinding.LoadingBinding

class LoadingDialog(mContext: Context) : Dialog(mContext) {

    private lateinit var binding: LoadingBinding

    init {
        binding = LoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Any exception from Glide is caught, and the dialog is still set up, just without the
        // image.
        try {
            Glide.with(mContext).load(R.raw.loading).into(binding.loadingImg)
        } catch (e: Exception) {
        }

        // Back presses and outside touches do not close it, so whoever shows it must call dismiss.
        setCancelable(false)
        // A transparent window background leaves only the layout's own content visible.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
