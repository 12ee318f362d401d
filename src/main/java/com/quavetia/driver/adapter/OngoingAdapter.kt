/*
 * Shows a list of order items as rows with distance, order number, creation date, status, a user
 * address and a restaurant address, and passes row taps to a listener. RecyclerView asks
 * getItemCount for the row count, builds holders in onCreateViewHolder, then fills each holder by
 * position in onBindViewHolder. Every read uses non-null assertions, so a null list, item,
 * userAddress or restaurant throws when the rows are counted or bound.
 */
package com.quavetia.driver.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavetia.driver.databinding.RowOngoingBinding
import com.quavetia.driver.response.myorder.MyOrderItem
import unnamed.OnClickListner

class OngoingAdapter(
    val context: Context,
    val from: String,
    var onGoingList: List<MyOrderItem?>?,
    val onClickListner: OnClickListner
    ) : RecyclerView.Adapter<OngoingAdapter.ViewHolder>() {


        class ViewHolder(val binding: RowOngoingBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

            val binding = RowOngoingBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            holder.binding.tvDistance.text = onGoingList!!.get(position)!!.distance
            holder.binding.tvPrice.text = onGoingList!!.get(position)!!.orderNumber.toString()
            holder.binding.tvDate.text = onGoingList!!.get(position)!!.createdAt.toString()
            holder.binding.tvStatus.text = onGoingList!!.get(position)!!.status.toString()

            // When unitNo is set it leads the text, followed by " ,". For example, unitNo "4B",
            // address "Main St", city "Ash", state "ON" and postalCode "K1A" give "4B ,Main
            // St,Ash,ON K1A". Without a unit number the text starts at the address. Any other null
            // part shows as the text "null".
            if(onGoingList!!.get(position)!!.userAddress!!.unitNo != null){
                holder.binding.tvAddress.text = onGoingList!!.get(position)!!.userAddress!!.unitNo + " ,"+ onGoingList!!.get(position)!!.userAddress!!.address+"," +
                onGoingList!!.get(position)!!.userAddress!!.city+","+ onGoingList!!.get(position)!!.userAddress!!.state + " "+
                onGoingList!!.get(position)!!.userAddress!!.postalCode
            }else{
                holder.binding.tvAddress.text = onGoingList!!.get(position)!!.userAddress!!.address+"," +
                onGoingList!!.get(position)!!.userAddress!!.city+","+ onGoingList!!.get(position)!!.userAddress!!.state + " "+
                        onGoingList!!.get(position)!!.userAddress!!.postalCode
            }

            // Builds the restaurant line for tvDestinationAddress with the same unit-number rule
            // and format as the user address.
            if(onGoingList!!.get(position)!!.restaurant!!.unitNo != null){
                holder.binding.tvDestinationAddress.text = onGoingList!!.get(position)!!.restaurant!!.unitNo + " ," + onGoingList!!.get(position)!!.restaurant!!.address+"," +
                onGoingList!!.get(position)!!.restaurant!!.city +","+ onGoingList!!.get(position)!!.restaurant!!.state + " "+
                        onGoingList!!.get(position)!!.restaurant!!.postalCode
            }else{
                holder.binding.tvDestinationAddress.text = onGoingList!!.get(position)!!.restaurant!!.address+"," +
                onGoingList!!.get(position)!!.restaurant!!.city +","+ onGoingList!!.get(position)!!.restaurant!!.state + " "+
                        onGoingList!!.get(position)!!.restaurant!!.postalCode
            }


            holder.binding.llCart.setOnClickListener {
                // Passes the tapped llCart view and the position captured when this row was bound.
                onClickListner.onItemClick(holder.binding.llCart, position)
            }


        }

        override fun getItemCount(): Int {

            // Throws if onGoingList is null. An empty list shows no rows.
            return onGoingList!!.size
        }
    }
