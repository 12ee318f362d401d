/*
 * Hosts a pair of tabs, ongoing and completed, and shows the matching child fragment in
 * R.id.containers through childFragmentManager. setListner registers both tab rows with onClick
 * and shows OngoingFragment first. Each click restyles the tab labels and underlines, then
 * replaces the child with a new instance.
 */
package com.quavetia.driver.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.quavetia.driver.R
import com.quavetia.driver.databinding.FragmentMyHistoryBinding

class MyHistoryFragment : Fragment(), View.OnClickListener {

    private lateinit var mContext: Context
    private lateinit var binding: FragmentMyHistoryBinding


    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_history, container, false)

        setListner()

        return binding.root
    }

    private fun setListner() {

        binding.llOngoing.setOnClickListener(this)
        binding.llCompleted.setOnClickListener(this)

        // Shown on creation without going through onClick, so the tab styling stays as inflated
        // from the layout.
        setFragment(OngoingFragment())

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Each branch colors the chosen label blue, greys the other and shows only the chosen
     * underline. Clicking the active tab again still builds and swaps in a new child fragment.
     */
    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.llOngoing -> {
                binding.tvOnGoing.setTextColor(ContextCompat.getColor(mContext, R.color.blue))
                binding.viewOngoing.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue))
                binding.tvComplete.setTextColor(ContextCompat.getColor(mContext, R.color.hexStrLighttext))
                binding.viewComplete.visibility = View.GONE
                binding.viewOngoing.visibility = View.VISIBLE

                setFragment(OngoingFragment())
            }

            R.id.llCompleted -> {
                binding.tvComplete.setTextColor(ContextCompat.getColor(mContext, R.color.blue))
                binding.viewComplete.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue))
                binding.tvOnGoing.setTextColor(ContextCompat.getColor(mContext, R.color.hexStrLighttext))
                binding.viewOngoing.visibility = View.GONE
                binding.viewComplete.visibility = View.VISIBLE

                setFragment(CompletedFragment())
            }

        }

    }


    /**
     * replace removes whatever child is in the container, so only one tab's fragment is there at a
     * time. commit schedules the change rather than applying it at once.
     */
    private fun setFragment(fragment: Fragment) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.containers, fragment)
        fragmentTransaction.commit()
    }

}
