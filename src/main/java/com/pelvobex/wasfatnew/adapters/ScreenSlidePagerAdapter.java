/*
 * Feeds a two-page pager: page 0 is the fragment held in HomeFragment.allMain under the all title,
 * and page 1 is HomeFragment.favorites under the favorites title.
 */
package com.pelvobex.wasfatnew.adapters;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelvobex.wasfatnew.Fragments.HomeFragment;
import com.pelvobex.wasfatnew.R;

public class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
    Activity activity;

    public ScreenSlidePagerAdapter( Activity activity , FragmentManager fm) {
        super(fm);
        this.activity=activity;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the fragments stored in HomeFragment's static fields, so those fields must be
        // set before the pager asks for pages; any position other than 0 maps to favorites.
        switch (position) {
            case 0:
                return HomeFragment.allMain;
            default:
                return HomeFragment.favorites;
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return activity.getString(R.string.all_str);
            default:
                return activity.getString(R.string.favorite_str);
        }

    }
}
