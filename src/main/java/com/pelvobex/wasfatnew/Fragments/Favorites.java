/*
 * Lists the recipes returned by RealmController.getFavoritesFoodRealms, using the same MainAdapter
 * type as the full list. Each resume, and each selection of its tab in HomeFragment, reloads the
 * list from Realm and converts every stored MainRealm into a main object. When nothing comes back,
 * the recycler is hidden and the no-result layout is shown instead. Unlike AllMain, the adapter
 * and list here belong to each instance.
 */
package com.pelvobex.wasfatnew.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pelvobex.wasfatnew.Data.MainRealm;
import com.pelvobex.wasfatnew.Data.main;
import com.pelvobex.wasfatnew.R;
import com.pelvobex.wasfatnew.adapters.MainAdapter;
import com.pelvobex.wasfatnew.realm.RealmController;

import io.realm.RealmResults;

import java.util.ArrayList;

public class Favorites extends Fragment {

    public MainAdapter mainAdapter;
    public ArrayList<main> mainArrayList = new ArrayList<>();
    public RecyclerView foodRecycler;

    public RelativeLayout progrsLayout, progrsMoreDataLayout;
    public LinearLayout noResultLayout;
    public TextView noDataTxv;
    public RealmController realmController;
    public RealmResults<MainRealm> result;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorites, container, false);
        initData();
        initView(view);
        return view;
    }

    private void initData() {
        // Created before initView, so the controller exists by the first onResume, which is when
        // prepareView first queries it.
        realmController = new RealmController(getActivity().getApplication());
    }

    public void initView(View v) {
        foodRecycler = v.findViewById(R.id.food_recycler);
        progrsLayout = v.findViewById(R.id.progrs_layout);
        progrsMoreDataLayout = v.findViewById(R.id.progrsMoreData_layout);
        noDataTxv = v.findViewById(R.id.noData_txv);
        noResultLayout = v.findViewById(R.id.noResult_layout);
        // The adapter wraps mainArrayList itself, so prepareView only changes that list in place
        // and notifies.
        mainAdapter = new MainAdapter(getActivity(),mainArrayList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        foodRecycler.setHasFixedSize(true);
        foodRecycler.setLayoutManager(mLayoutManager);
        foodRecycler.setAdapter(mainAdapter);

        AdView mAdView = v.findViewById(R.id.adBanner_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    public void prepareView() {
        // Every call rebuilds the list from scratch, so entries no longer returned by the query
        // disappear here.
        mainArrayList.clear();
        mainAdapter.notifyDataSetChanged();
        result = realmController.getFavoritesFoodRealms();
        for (MainRealm foodRealm : result) {
            mainArrayList.add(RealmController.convertFood(foodRealm));
        }
        mainAdapter.notifyDataSetChanged();
        // An empty result shows noResultLayout and hides the recycler; otherwise the reverse, so
        // only one of the two is visible.
        if (mainArrayList.size() == 0) {
            noResultLayout.setVisibility(View.VISIBLE);
            foodRecycler.setVisibility(View.GONE);
        } else {
            noResultLayout.setVisibility(View.GONE);
            foodRecycler.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        prepareView();
    }

}
