/*
 * Holds the views of one recipe row, looked up once when the row is created so an adapter can
 * rebind them without searching the layout again.
 */
package com.pelvobex.wasfatnew.Holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvobex.wasfatnew.R;

public class ViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout openFoodLayout;
    public ImageView foodImageImv,favImv;
    public TextView foodNameTxv;

    public ViewHolder(View itemView) {
        super(itemView);
        foodImageImv = itemView.findViewById(R.id.foodImg_imv);
        foodNameTxv = itemView.findViewById(R.id.foodName_txv);
        openFoodLayout = itemView.findViewById(R.id.openFood_layout);
        favImv = itemView.findViewById(R.id.fav_imv);

    }
}
