/*
 * Sets the layout and makes each bottom-navigation selection build a fresh fragment that replaces
 * whatever sits in flContainer. Any item id not matched, Home included, gets a HomeFragment.
 * Returning true marks the tapped item as selected. The first HomeFragment is added only on a
 * fresh start, because after recreation the fragment manager restores the shown fragment itself.
 */
package com.quavetia.driver.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.quavetia.driver.R
import com.quavetia.driver.databinding.ActivityHomeBinding
import com.quavetia.driver.fragment.EarningFragment
import com.quavetia.driver.fragment.HomeFragment
import com.quavetia.driver.fragment.MoreFragment
import com.quavetia.driver.fragment.MyHistoryFragment

/**
 * Main screen: the bottom navigation swaps the four tab fragments in one container, Home first.
 */
@Suppress("DEPRECATION")
class HomeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            setFragment(when (item.itemId) {
                R.id.navHistory -> MyHistoryFragment()
                R.id.navEarning -> EarningFragment()
                R.id.navMore -> MoreFragment()
                else -> HomeFragment()
            })
            true
        }
        if (savedInstanceState == null) setFragment(HomeFragment())
    }

    private fun setFragment(fragment: Fragment) {
        // Not added to the back stack, so back leaves the activity instead of stepping through
        // earlier tabs.
        supportFragmentManager.beginTransaction().replace(R.id.flContainer, fragment).commit()
    }

    /**
     * HomeFragment asks for the location permission through this activity, so the answer is
     * handed on to the shown fragment.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        supportFragmentManager.fragments.forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    }
}
