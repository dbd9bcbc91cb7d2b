/*
 * Binds a fixed list of OnboardReview items to the pages of the onboarding review pager. Each page
 * is a SliderLayoutBinding view whose writer and content text views are held by ViewHolder and
 * refilled for the position being shown. The page count is the size of the list passed in.
 */
package com.zenbetra.miraclenight_android.A_NewOnboard

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenbetra.miraclenight_android.databinding.SliderLayoutBinding

class OnboardAdapter(private val mList: List<OnboardReview>) : RecyclerView.Adapter<OnboardAdapter.ViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false: the RecyclerView attaches the view itself, while parent still
        // supplies the layout parameters.
        val binding = SliderLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemsViewModel = mList[position]

        holder.txtWriter.text = itemsViewModel.writer
        holder.txtContent.text = itemsViewModel.content
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    //Indicate the view from list
    class ViewHolder(binding : SliderLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        val txtWriter : TextView = binding.txtWriter
        val txtContent : TextView = binding.txtContent
    }

}
