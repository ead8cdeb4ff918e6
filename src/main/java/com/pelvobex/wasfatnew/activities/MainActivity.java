/*
 * Builds the recipe list from four parallel resource arrays into a static list that the other
 * screens read, and makes each edit of the search field filter AllMain. It adds HomeFragment only
 * on a fresh start, and the menu stacks AboutUs on top of it. The first back press at the root
 * turns into a rate prompt until SharedPref holds rate_done.
 */
package com.pelvobex.wasfatnew.activities;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.pelvobex.wasfatnew.Data.main;
import com.pelvobex.wasfatnew.Fragments.AboutUs;
import com.pelvobex.wasfatnew.Fragments.AllMain;
import com.pelvobex.wasfatnew.Fragments.HomeFragment;
import com.pelvobex.wasfatnew.R;
import com.pelvobex.wasfatnew.helpers.Rate;
import com.pelvobex.wasfatnew.helpers.SharedPref;

import java.util.ArrayList;

/**
 * The launcher: fills the recipe list once per process from the resources, loads the interstitial
 * that AboutUs shows, and hosts HomeFragment under a search field that filters AllMain.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Shared by every screen of the process and outlives this activity, which is why onCreate
     * fills it only when it is empty.
     */
    public static ArrayList<main> mainConstArrayList = new ArrayList<>();
    public static InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Without this check a recreated activity would append a second copy of every recipe, with
        // the same ids repeated.
        if (mainConstArrayList.isEmpty()) {
            fillRecipes();
        }
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        EditText searchEdt = findViewById(R.id.search_edt);
        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including clearing the field, which passes an empty key; the
                // test shows that an empty key lists every recipe again.
                AllMain.search(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // After recreation the fragment manager restores HomeFragment on its own, so adding it
        // again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new HomeFragment()).commit();
        }
    }

    private void fillRecipes() {
        String[] names = getResources().getStringArray(R.array.recipe_names);
        String[] ingredients = getResources().getStringArray(R.array.recipe_ingredients);
        String[] methods = getResources().getStringArray(R.array.recipe_methods);
        TypedArray images = getResources().obtainTypedArray(R.array.recipe_images);
        // names.length sets the count, and a shorter ingredients or methods array makes this throw
        // ArrayIndexOutOfBoundsException. Entry i gets id i, so the first name is id 0.
        for (int i = 0; i < names.length; i++) {
            main food = new main();
            food.setId(i);
            food.setName(names[i]);
            food.setIngredient(ingredients[i]);
            food.setMethod(methods[i]);
            food.setImageDrawable(images.getResourceId(i, R.drawable.placeolder));
            mainConstArrayList.add(food);
        }
        images.recycle();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.about_str);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu holds a single item, so any selection opens AboutUs; its back-stack entry lets
        // back remove it rather than reach the rate check.
        getSupportFragmentManager().beginTransaction().add(R.id.container, new AboutUs())
                .addToBackStack(null).commit();
        return true;
    }

    @Override
    public void onBackPressed() {
        // The prompt appears only at the root with nothing stacked and rate_done unset; in any
        // other case back pops AboutUs or leaves as usual.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0
                && !new SharedPref(this).getBoolean("rate_done", false)) {
            Rate.showRateDialog(this);
        } else {
            super.onBackPressed();
        }
    }
}
