/*
 * Binds a list of OrdersItem records to RowEarningBinding rows in a RecyclerView, showing each
 * order's number, date, dollar-prefixed amounts, and the customer and restaurant addresses.
 * onCreateViewHolder inflates a row, and onBindViewHolder fills it from earningList at the given
 * position. getItemCount reads the same list, so earningList must be non-null whenever the
 * RecyclerView queries the adapter.
 */
package com.quavetia.driver.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavetia.driver.databinding.RowEarningBinding
import com.quavetia.driver.response.earning.OrdersItem

class EarningAdapter(
    val context: Context,
    var earningList: ArrayList<OrdersItem>?
) : RecyclerView.Adapter<EarningAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowEarningBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvOrder.text = earningList!![position].orderNumber

        // The date is written only when createdAt is non-null, using its toString form.
        if (earningList!![position].createdAt != null) {
            holder.binding.tvDate.text = earningList!![position].createdAt.toString()
        }

        // Each money field is written only when it is non-null, with a dollar sign added in front,
        // so a totalAmount of 12.5 shows as $12.5.
        if (earningList!![position].totalAmount != null) {
            holder.binding.tvTotalAmount.text = "$" + earningList!![position].totalAmount
        }
        if (earningList!![position].driverTip != null) {
            holder.binding.tvTipAmount.text = "$" + earningList!![position].driverTip
        }
        if (earningList!![position].payablePriceForDriver != null) {
            holder.binding.tvDeliveryAmount.text =
                "$" + earningList!![position].payablePriceForDriver
        }

        // userAddress is dereferenced with !!, so every item must carry a non-null customer
        // address.
        val userAddress = earningList!![position].userAddress

        // With a unit number the text takes the form "U ,A,C,S P", with a space between state and
        // postal code; without one it takes the form "A,C,S,P", with a comma there instead.
        if (userAddress!!.unitNo != null) {
            holder.binding.tvAddress.text =
                userAddress.unitNo + " ," + userAddress.address + "," + userAddress.city + "," + userAddress.state + " " + userAddress.postalCode
        } else {
            holder.binding.tvAddress.text =
                userAddress.address + "," + userAddress.city + "," + userAddress.state + "," + userAddress.postalCode
        }
        val restaurant = earningList!![position].restaurant
        // The restaurant address fills tvDestinationAddress and must also be non-null; with a unit
        // it reads "U ,A ,C,S P", otherwise "A,C ,S P".
        if (restaurant!!.unitNo != null) {
            holder.binding.tvDestinationAddress.text =
                restaurant.unitNo + " ," + restaurant.address + " ," + restaurant.city + "," + restaurant.state + " " + restaurant.postalCode
        } else {
            holder.binding.tvDestinationAddress.text =
                restaurant.address + "," + restaurant.city + " ," + restaurant.state + " " + restaurant.postalCode
        }


    }

    override fun getItemCount(): Int {

        return earningList!!.size
    }

    class ViewHolder(val binding: RowEarningBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
