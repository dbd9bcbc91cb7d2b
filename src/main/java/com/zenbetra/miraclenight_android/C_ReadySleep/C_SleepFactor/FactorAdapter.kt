package com.zenbetra.miraclenight_android.C_ReadySleep.C_SleepFactor

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenbetra.miraclenight_android.M_DataManager.BasicModule
import com.zenbetra.miraclenight_android.databinding.ItemFactorBinding

/**
 * Shows a fixed list of factor entries. Nothing here changes mList, so the item count stays at the
 * list size it was given.
 */
class FactorAdapter(private val mList: List<FactorExplain>) : RecyclerView.Adapter<FactorAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        Log.d("mainTag", "onCreateViewHolder")
        // attachToRoot is false because RecyclerView attaches item views itself. Passing parent
        // still gives the row layout params that match the list.
        val binding = ItemFactorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        val ItemsViewModel = mList[position]

        Log.d("mainTag", "onBindViewHolder $ItemsViewModel")

        // sets the text to the textview from our itemHolder class
        holder.txtExplain.text = ItemsViewModel.explain
        // Adds a closing parenthesis after the number, so num 3 shows as "3)".
        holder.txtNum.text = "${ItemsViewModel.num})"

        // Both branches set both views, so a recycled holder never keeps text from an earlier
        // bind. Outside Korean, the English name takes the title slot and the second line is left
        // empty.
        if(BasicModule.isKorean()) {
            holder.txtTitle.text = ItemsViewModel.title
            holder.txtEng.text = ItemsViewModel.eng
        }else{
            holder.txtTitle.text = ItemsViewModel.eng
            holder.txtEng.text = ""
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ViewHolder(binding: ItemFactorBinding) : RecyclerView.ViewHolder(binding.root) {
        val txtTitle: TextView = binding.txtTitle
        val txtEng: TextView = binding.txtEng
        val txtExplain: TextView = binding.txtExplain
        val txtNum: TextView = binding.txtNum

    }
}
