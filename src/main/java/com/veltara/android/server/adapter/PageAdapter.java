/*
 * Supplies two tab fragments to a ViewPager through FragmentStatePagerAdapter, which asks getItem
 * for a page only when it has no saved fragment for that position. getItem builds a new fragment
 * on every call, while the tab count comes from the constructor. passDataToOpenFragment forwards a
 * boolean to whatever host listener was set.
 */
package com.veltara.android.server.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.veltara.android.server.ViewPagerInteractionListener;
import com.veltara.android.server.fragment.AllLocationFrag;
import com.veltara.android.server.fragment.RecServerFrag;

public class PageAdapter extends FragmentStatePagerAdapter {

    /**
     * getCount returns this value, while getItem has fragments only for positions 0 and 1.
     */
    int mNoOfTabs;
    private ViewPagerInteractionListener interactionListener;

    public PageAdapter(FragmentManager fm, int NumberofTabs) {
        super(fm);
        this.mNoOfTabs = NumberofTabs;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // Each call returns a new instance, and FragmentStatePagerAdapter restores saved
                // state into it when it recreates a page.
                AllLocationFrag tab1 = new AllLocationFrag();
                return tab1;


            case 1:
                RecServerFrag tab2 = new RecServerFrag();
                return tab2;

            // Any position other than 0 or 1 gets null.
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNoOfTabs;
    }

    /**
     * Must be called before passDataToOpenFragment.
     */
    public void setInteractionListener(ViewPagerInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    /**
     * Calls onDataPassed on the caller's thread, and throws NullPointerException if no listener
     * has been set.
     */
    public void passDataToOpenFragment(boolean open){
        // interactionListener is the host given to setInteractionListener (LocationsFragment).
        interactionListener.onDataPassed(open);
    }
}
