/*
 * Wraps one Realm instance, opened at construction, to store, find, list and delete food records
 * by id, and to copy a stored record back into a main object. Writes run inside begin and commit
 * transactions on that instance.
 */
package com.pelvobex.wasfatnew.realm;

import android.app.Application;

import com.pelvobex.wasfatnew.Data.MainRealm;
import com.pelvobex.wasfatnew.Data.main;

import io.realm.Realm;
import io.realm.RealmResults;

public class RealmController {
    private final Realm realm;

    public RealmController(Application application) {
        // getDefaultInstance needs Realm to be initialised beforehand. The instance is tied to the
        // thread that creates this controller.
        realm = Realm.getDefaultInstance();
    }


    public RealmResults<MainRealm> getFavoritesFoodRealms() {
        return realm.where(MainRealm.class).findAll();
    }


    public MainRealm getFoodRealm(int id) {
        return realm.where(MainRealm.class).equalTo("id", id).findFirst();
    }

    /**
     * Inserts a new record without checking for an existing id. The adapter calls it only when the
     * item's flag is clear.
     */
    public void addToFavorite(main foodData) {
        realm.beginTransaction();

        MainRealm foodRealm = realm.createObject(MainRealm.class);
        foodRealm.setId(foodData.getId());
        foodRealm.setName(foodData.getName());
        foodRealm.setIngredient(foodData.getIngredient());
        foodRealm.setMethod(foodData.getMethod());
        foodRealm.setImageDrawable(foodData.getImageDrawable());

        realm.commitTransaction();
    }


    /**
     * Deletes only the first record with this id. If there is none, the transaction commits with
     * no change.
     */
    public void removeFromFavorite(int id) {
        realm.beginTransaction();
        MainRealm foodRealm = realm.where(MainRealm.class).equalTo("id", id).findFirst();
        if (foodRealm != null) {
            foodRealm.removeFromRealm();
        }
        realm.commitTransaction();
    }

    /**
     * Leaves the favorite flag unset on the new object.
     */
    public static main convertFood(MainRealm foodRealm) {
        main foodClass = new main();
        foodClass.setId(foodRealm.getId());
        foodClass.setName(foodRealm.getName());
        foodClass.setIngredient(foodRealm.getIngredient());
        foodClass.setImageDrawable(foodRealm.getImageDrawable());
        foodClass.setMethod(foodRealm.getMethod());

        return foodClass;
    }


}
