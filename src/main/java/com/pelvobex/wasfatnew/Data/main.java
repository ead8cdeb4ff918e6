/*
 * Carries one recipe from the resource arrays to the lists and the details screen. MainActivity
 * fills every field except favorite, and the id, which is the recipe's index in those arrays, is
 * the key that DetailsActivity and the favorites store use to find it.
 */
package com.pelvobex.wasfatnew.Data;

/**
 * One recipe as the lists show it; favorite is kept in memory only, the stored copy is a MainRealm.
 */
public class main {
    private int id;
    private String name;
    private String ingredient;
    private String method;
    /**
     * A drawable resource id from recipe_images, or placeolder when that array entry holds none.
     */
    private int imageDrawable;
    private boolean favorite;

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

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
