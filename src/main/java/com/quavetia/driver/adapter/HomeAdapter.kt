/*
 * Shows MyOrderItem orders in RecyclerView rows, with name, order number, distance, customer
 * address and an optional logo, and passes taps on each row's accept and cancel views to the
 * supplied OnClickListner. onBindViewHolder fills a RowOrderNearBinding from recentOrderList and
 * sets both click listeners again on every bind. Each callback receives the tapped view and the
 * position captured at bind time, so the caller tells the two actions apart by which view it gets.
 * getItemCount reports the size of the same list.
 */
package com.quavetia.driver.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.quavetia.driver.databinding.RowOrderNearBinding
import com.quavetia.driver.response.myorder.MyOrderItem

import unnamed.AppConstant
import unnamed.OnClickListner

class HomeAdapter(
    val context: Context,
    val recentOrderList: ArrayList<MyOrderItem>,
    val onClickListner: OnClickListner
) :
    RecyclerView.Adapter<HomeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowOrderNearBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvRestraName.text = recentOrderList[position].firstName
        holder.binding.tvOrderNum.text = recentOrderList[position].orderNumber
        holder.binding.tvDistance.text = recentOrderList[position].distance
        holder.binding.tvRestraName.text = recentOrderList[position].firstName

        val userAddress = recentOrderList[position].userAddress
        // userAddress must be non-null; with a unit number the text reads "U ,A ,C,S P", and
        // without one it reads "A,C ,S P".
        if (userAddress!!.unitNo != null) {
            holder.binding.tvAddress.text =
                userAddress.unitNo + " ," + userAddress.address + " ," + userAddress.city + "," + userAddress.state + " " + userAddress.postalCode
        } else {
            holder.binding.tvAddress.text =
                userAddress.address + "," + userAddress.city + " ," + userAddress.state + " " + userAddress.postalCode
        }
        // The logo is loaded through Glide only when present, with AppConstant.IMAGE_URL put in
        // front of the stored logo path to form the request.
        if (recentOrderList[position].logo != null) {
            Glide.with(context).load(AppConstant.IMAGE_URL + recentOrderList[position].logo)
                .into(holder.binding.ivItem)
        }

        // Both listeners forward the same position value that was passed to this bind call.
        holder.binding.tvAccept.setOnClickListener {
            onClickListner.onItemClick(holder.binding.tvAccept, position)
        }

        holder.binding.tvCancel.setOnClickListener {
            onClickListner.onItemClick(holder.binding.tvCancel, position)
        }

        // The accept view's label depends on orderSkipTime: a non-empty value gives "Accept",
        // while null or empty gives "Start Navigation". In both states the tap goes through the
        // same tvAccept callback.
        if (recentOrderList[position].orderSkipTime != null) {
            if (recentOrderList[position].orderSkipTime?.length!! > 0) {
                holder.binding.tvAccept.text = "Accept"
            } else {
                holder.binding.tvAccept.text = "Start Navigation"
            }
        } else {
            holder.binding.tvAccept.text = "Start Navigation"
        }

    }

    override fun getItemCount(): Int {
        return recentOrderList.size
    }

    class ViewHolder(val binding: RowOrderNearBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
