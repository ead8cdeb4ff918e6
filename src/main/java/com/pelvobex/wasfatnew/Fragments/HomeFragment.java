/*
 * Hosts two tabs in a ViewPager, the full list and the favorites list, and refreshes the selected
 * tab's list. Each time the view is created, new AllMain and Favorites instances are stored in
 * static fields so the tab listener can reach them.
 */
package com.pelvobex.wasfatnew.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelvobex.wasfatnew.R;
import com.pelvobex.wasfatnew.adapters.ScreenSlidePagerAdapter;
import com.pelvobex.wasfatnew.helpers.CustomTabLayout;

public class HomeFragment extends Fragment {
    private CustomTabLayout tabLayout;

    public static AllMain allMain;
    public static Favorites favorites;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        initView(view);
        listeners();
        prepareView();
        return view;
    }

    public void initView(View v) {
        // Replaced on every view creation; the tab listener below calls the instances made here.
        allMain=new AllMain();
        favorites=new Favorites();

        ViewPager viewPager = v.findViewById(R.id.pager);
        setupViewPager(viewPager);
        tabLayout = v.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // Calls CustomTabLayout.setTabs for positions 0 and 1, after setupWithViewPager has
        // created the tabs.
        for (int i = 0; i < 2; i++) {
            tabLayout.setTabs(i);
        }

    }

    public void listeners() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The adapter checks skip a refresh until the list's view has been built, since
                // prepareView uses the adapter and views.
                if (tab.getPosition() == 0 && AllMain.mainAdapter!=null) {
                    allMain.prepareView();
                }
                if (tab.getPosition() == 1 && favorites .mainAdapter!=null) {
                    favorites.prepareView();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private void setupViewPager(ViewPager viewPager) {
        ScreenSlidePagerAdapter adapter;
        // The pager adapter receives the activity's fragment manager, not this fragment's child
        // manager.
        adapter = new ScreenSlidePagerAdapter(getActivity(), getActivity().getSupportFragmentManager());

        viewPager.setAdapter(adapter);
    }

    public void prepareView() {


    }

}
