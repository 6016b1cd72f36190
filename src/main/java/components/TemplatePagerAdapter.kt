/*
 * Backs a ViewPager with fragments added in order through addFragment. The pager reads the count,
 * the page and its title by the same index, so both lists must stay equal in length and in step.
 */
package components

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pager of fragments with a title each, kept in two parallel lists. kind tells the screens apart
 * (0 background tabs, 1 forms, 2 frames over a photo, 3 text templates, 4 editor templates); only
 * the current page is resumed.
 */
open class TemplatePagerAdapter(fm: FragmentManager, @JvmField val kind: Int) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    @JvmField
    val fragments: MutableList<Fragment> = ArrayList()

    @JvmField
    val titles: MutableList<String> = ArrayList()

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getCount(): Int = fragments.size

    /**
     * FragmentPagerAdapter calls this only when no fragment for that position is attached yet; a
     * position past the list end throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
