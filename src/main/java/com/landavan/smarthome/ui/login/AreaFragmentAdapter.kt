/*
 * Feeds a ViewPager2 with one page, an AreaFragment built with no parent id at level 1.
 */
package com.landavan.smarthome.ui.login

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class AreaFragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle,area:Area) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // The no-argument constructor leaves pid null and level 1.
        return AreaFragment()
    }

    override fun getItemCount(): Int {
        return 1
    }
}
