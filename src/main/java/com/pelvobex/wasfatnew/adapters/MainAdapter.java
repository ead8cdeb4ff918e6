package com.pelvobex.wasfatnew.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvobex.wasfatnew.Data.MainRealm;
import com.pelvobex.wasfatnew.Data.main;
import com.pelvobex.wasfatnew.Holders.ViewHolder;
import com.pelvobex.wasfatnew.R;
import com.pelvobex.wasfatnew.Tools.Utility;
import com.pelvobex.wasfatnew.activities.DetailsActivity;
import com.pelvobex.wasfatnew.helpers.IntentClass;
import com.pelvobex.wasfatnew.realm.RealmController;

import java.util.ArrayList;

/**
 * Binds each recipe row to its name and image, a link to the details screen, and a heart icon that
 * toggles the recipe's stored favorite copy.
 */
public class MainAdapter extends RecyclerView.Adapter<ViewHolder> {
    Activity activity;
    ArrayList<main> mainArrayList;
    RealmController realmController;

    public MainAdapter(Activity activity, ArrayList<main> mainArrayList) {
        this.activity = activity;
        this.mainArrayList = mainArrayList;
        realmController = new RealmController(activity.getApplication());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View converterView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_activity, parent, false);
        return new ViewHolder(converterView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.foodNameTxv.setText(mainArrayList.get(position).getName());
        Utility.downloadImage(activity, mainArrayList.get(position).getImageDrawable(), R.drawable.placeolder, holder.foodImageImv);

        holder.openFoodLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("foodId", mainArrayList.get(position).getId());
                IntentClass.goToActivity(activity, DetailsActivity.class, bundle);
            }
        });


        // isNotFavorite returns false when a stored copy exists, so the negated test shows the
        // filled heart for favorites.
        if (!isNotFavorite(position)) {
            holder.favImv.setImageResource(R.drawable.heartfill);
        } else {
            holder.favImv.setImageResource(R.drawable.heartnofill);
        }

        holder.favImv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound, so the click acts on whichever item
                // sat at that index then.
                addToFavorites(position, holder);
            }
        });
    }

    /**
     * False means a matching record exists for this id, true means none. As a side effect it sets
     * the list item's favorite flag to match: set when found, cleared if not.
     */
    public boolean isNotFavorite(int position) {
        MainRealm foodRealm = realmController.getFoodRealm(mainArrayList.get(position).getId());
        main foodClass = mainArrayList.get(position);
        if (foodRealm != null) {
            foodClass.setFavorite(true);
            mainArrayList.set(position, foodClass);
            return false;
        }
        foodClass.setFavorite(false);
        return true;
    }

    /**
     * Toggles on the item's in-memory flag, not on the stored data, so the flag must already agree
     * with storage; binding a row through isNotFavorite sets it when a copy exists.
     */
    public void addToFavorites(int position, ViewHolder holder) {
        main mainClass = mainArrayList.get(position);
        if (!mainClass.isFavorite()) {
            realmController.addToFavorite(mainClass);
            holder.favImv.setImageResource(R.drawable.heartfill);
            mainClass.setFavorite(true);
        } else {
            realmController.removeFromFavorite(mainClass.getId());
            holder.favImv.setImageResource(R.drawable.heartnofill);
            mainClass.setFavorite(false);
        }

        mainArrayList.set(position, mainClass);
    }

    @Override
    public int getItemCount() {
        return mainArrayList.size();
    }
}
