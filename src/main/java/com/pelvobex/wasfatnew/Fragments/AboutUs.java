/*
 * Builds the about screen. Creating the view shows the interstitial ad held in MainActivity and
 * loads a banner ad. It also wires two icons to open mail and a fixed web page through
 * IntentClass.
 */
package com.pelvobex.wasfatnew.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.pelvobex.wasfatnew.R;
import com.pelvobex.wasfatnew.activities.MainActivity;
import com.pelvobex.wasfatnew.helpers.IntentClass;

public class AboutUs extends Fragment {
    ImageView ic_facebook,ic_mail;
    private InterstitialAd mInterstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_dev, container, false);
        // Runs before the view is returned, so the interstitial is shown each time this fragment's
        // view is created.
        initData();
        AdView mAdView = view.findViewById(R.id.adBanner_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        ic_mail=view.findViewById(R.id.ic_mail);
        ic_facebook=view.findViewById(R.id.ic_facebook);
        ic_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentClass.goToGmail(getActivity(), "");
            }
        });
        ic_facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Despite the field name, this icon passes a fixed policy page address to
                // IntentClass.goToLink.
                IntentClass.goToLink(getActivity(), "https://policy-pages.example/privacy-policy.html");
            }
        });
        return view;
    }

    /**
     * Dereferences MainActivity's static interstitial directly, so MainActivity must have created
     * it before this fragment's view is built.
     */
    public void initData(){
        MainActivity.mInterstitialAd.show();

    }
}
