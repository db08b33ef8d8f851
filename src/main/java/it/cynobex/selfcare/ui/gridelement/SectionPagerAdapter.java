/*
 * Supplies a pager with count pages for one section, each a FragmentGridElement created for that
 * section type and its page index. As a FragmentStatePagerAdapter it may destroy pages scrolled
 * away, saving their state, and build them again through getItem.
 */
package it.cynobex.selfcare.ui.gridelement;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import it.cynobex.selfcare.model.ui.menu.SectionNode;

public  class SectionPagerAdapter extends FragmentStatePagerAdapter {
    private Integer pageCount;
    private SectionNode.SectionNodeType sectionType;

    public SectionPagerAdapter(FragmentManager fm, SectionNode.SectionNodeType type, Integer count) {
        super(fm);
        pageCount = count;
        sectionType = type;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public  Fragment getItem(int position) {
        return FragmentGridElement.create(sectionType, position);
    }
}
