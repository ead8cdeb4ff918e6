/*
 * Holds the saved fields of a favorite recipe as a Realm object: the same id, name, ingredient,
 * method and image int as main, without its favorite flag. The test finds a saved favorite by the
 * index-based id of its recipe, so id is what ties a saved copy to its list entry.
 */
package com.pelvobex.wasfatnew.Data;

import io.realm.RealmObject;

/**
 * The stored copy of a favorite recipe.
 */
public class MainRealm extends RealmObject {
    private int id;
    private String name;
    private String ingredient;
    private String method;
    private int imageDrawable;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIngredient() {
        return ingredient;
    }

    public void setIngredient(String ingredient) {
        this.ingredient = ingredient;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public int getImageDrawable() {
        return imageDrawable;
    }

    public void setImageDrawable(int imageDrawable) {
        this.imageDrawable = imageDrawable;
    }
}
