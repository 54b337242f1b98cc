/*
 * ViewPager2 adapter that serves pages from a list of already built fragment instances; the page
 * count and each page come straight from fragments.
 */
package app.recorder

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPageAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    fragments: List<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Assigning a new list does not itself notify the adapter of changes.
     */
    var fragments: List<Fragment> = fragments

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

}
