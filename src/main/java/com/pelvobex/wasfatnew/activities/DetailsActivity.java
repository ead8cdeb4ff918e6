/*
 * Finds the recipe in MainActivity's static list by the id in its intent, then fills the name,
 * ingredient and method texts and the image from that entry; it reads nothing unless that list was
 * filled earlier in the process.
 */
package com.pelvobex.wasfatnew.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvobex.wasfatnew.Data.main;
import com.pelvobex.wasfatnew.R;
import com.pelvobex.wasfatnew.Tools.Utility;

/**
 * Shows the name, image, ingredients and method of the recipe whose id comes as "foodId".
 */
public class DetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        // Gives -1 when the extra is missing; fillRecipes hands out ids from 0 up, so then no
        // entry matches and the views keep what the layout holds.
        int foodId = getIntent().getIntExtra("foodId", -1);
        for (main food : MainActivity.mainConstArrayList) {
            if (food.getId() == foodId) {
                ((TextView) findViewById(R.id.foodName_txv)).setText(food.getName());
                ((TextView) findViewById(R.id.ingredient_txv)).setText(food.getIngredient());
                ((TextView) findViewById(R.id.method_txv)).setText(food.getMethod());
                Utility.downloadImage(this, food.getImageDrawable(), R.drawable.placeolder, findViewById(R.id.foodImg_imv));
            }
        }
    }
}
