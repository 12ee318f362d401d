/*
 * Adapts a list of OrdersItem to a spinner: the closed field and its drop-down list both go
 * through one row builder, which differs only in the platform layout it inflates. Each row is a
 * single TextView holding that item's orderNumber.
 */
package com.quavetia.cook.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.quavetia.driver.response.helpSupport.OrdersItem

/**
 * Spinner rows showing each order's number.
 */
class OrderSpinnerAdapter(
    val context: Context,
    val orderList: ArrayList<OrdersItem>
) : BaseAdapter() {

    override fun getCount(): Int = orderList.size

    override fun getItem(position: Int): OrdersItem = orderList[position]

    /**
     * Row ids are just positions, so an id changes if the list is reordered.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
        row(position, convertView, parent, android.R.layout.simple_spinner_item)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View =
        row(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item)

    private fun row(position: Int, convertView: View?, parent: ViewGroup?, layout: Int): View {
        // A recycled convertView is reused as it is, so it must come from the same kind of layout
        // that this row type inflates.
        val view = convertView ?: LayoutInflater.from(context).inflate(layout, parent, false)
        (view as TextView).text = orderList[position].orderNumber
        return view
    }
}
