/*
 * Shows every recipe entry from MainActivity.mainConstArrayList in a vertical RecyclerView, with a
 * banner ad. The displayed list and its adapter are static, so the static search method can filter
 * the list without holding a reference to the fragment. onCreateView must run initView before
 * listeners and prepareView, because both use the recycler and adapter that initView creates. Each
 * resume and each call to prepareView refills the list from the master copy, which drops any
 * active search filter.
 */
package com.pelvobex.wasfatnew.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.pelvobex.wasfatnew.Data.main;
import com.pelvobex.wasfatnew.R;
import com.pelvobex.wasfatnew.activities.MainActivity;
import com.pelvobex.wasfatnew.adapters.MainAdapter;

import java.util.ArrayList;

public class AllMain extends Fragment {
    /**
     * Working copy bound to the adapter; the code here never modifies the master list in
     * MainActivity.
     */
    public static ArrayList<main> mainArrayList = new ArrayList<>();
    public static MainAdapter mainAdapter;
    public RecyclerView foodRecycler;
    private InterstitialAd mInterstitialAd;


    public RelativeLayout progrsLayout, progrsMoreDataLayout;
    public LinearLayout noResultLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.all_fragment, container, false);
        initData();
        initView(view);
        listeners();
        prepareView();
        return view;
    }

    private void initData() {
    }

    public void initView(View v) {
        foodRecycler = v.findViewById(R.id.food_recycler);
        progrsLayout = v.findViewById(R.id.progrs_layout);
        progrsMoreDataLayout = v.findViewById(R.id.progrsMoreData_layout);
        noResultLayout = v.findViewById(R.id.noResult_layout);
        mainAdapter = new MainAdapter(getActivity(),mainArrayList);

        AdView mAdView = v.findViewById(R.id.adBanner_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    public void listeners() {


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        foodRecycler.setHasFixedSize(true);
        foodRecycler.setLayoutManager(mLayoutManager);
        foodRecycler.setAdapter(mainAdapter);

    }
    /**
     * Rebuilds the working list from the master copy, then keeps only names that start with key,
     * ignoring case. After each removal i is set to -1, so the loop's increment restarts the scan
     * at 0. For [Soup, Cake, Salad] with key "s", Cake is removed at i=1, the scan restarts, and
     * the result is [Soup, Salad]. Needs mainAdapter to be set, which happens when an AllMain view
     * is created.
     */
    public static void search(String key) {
        mainArrayList.clear();
        mainArrayList.addAll(MainActivity.mainConstArrayList);
        for (int i = 0; i < mainArrayList.size(); i++) {
            if (!(mainArrayList.get(i).getName().toLowerCase().startsWith(key.toLowerCase()))) {
                mainArrayList.remove(i);
                i = -1;
            }
        }
        mainAdapter.notifyDataSetChanged();
    }

    public void prepareView() {
        mainArrayList.clear();
        mainAdapter.notifyDataSetChanged();
        getAllFood();

    }
    public void getAllFood() {
        mainArrayList.addAll(MainActivity.mainConstArrayList);
        mainAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        prepareView();
    }

    @Override
    public void onStop() {
        super.onStop();

    }
}
