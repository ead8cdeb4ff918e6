/*
 * Runs the real MainActivity under Robolectric and checks the flows a user sees: the tabbed home
 * list, prefix search, opening details, toggling favorites in both tabs, the About screen's
 * intents, the rate prompt on back, and the Utility dialogs. Each test starts from an empty
 * favorites store and a freshly set-up activity, reaches the fragments through HomeFragment's
 * static fields, and runs the main looper after each action so posted work finishes before the
 * asserts.
 */
package com.pelvobex.wasfatnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelvobex.wasfatnew.Data.MainRealm;
import com.pelvobex.wasfatnew.Fragments.Favorites;
import com.pelvobex.wasfatnew.Fragments.HomeFragment;
import com.pelvobex.wasfatnew.Tools.Utility;
import com.pelvobex.wasfatnew.activities.DetailsActivity;
import com.pelvobex.wasfatnew.activities.MainActivity;
import com.pelvobex.wasfatnew.helpers.SharedPref;
import com.pelvobex.wasfatnew.realm.RealmController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTypeface;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private RealmController store;
    private MainActivity activity;

    /** Empties the favorites store through the app's own calls, then starts the app. */
    @Before
    public void launch() {
        store = new RealmController(RuntimeEnvironment.getApplication());
        // Goes through the app's RealmController, so a change in how it stores or removes
        // favorites shows up here as well.
        for (MainRealm stored : store.getFavoritesFoodRealms()) {
            store.removeFromFavorite(stored.getId());
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs whatever the fragments posted while starting up, so the lists are bound before any
        // test reads them.
        idle();
    }

    private static void idle() {
        // Runs the tasks already due on the main looper without moving its clock forward, so
        // delayed posts stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the attached row views, not the adapter's items, so a row scrolled out of view would
     * be missing from the result.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.foodName_txv)).getText().toString());
        }
        return names;
    }

    private static ImageView heart(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.fav_imv);
    }

    private static int drawable(ImageView view) {
        // Robolectric remembers which resource id a drawable was loaded from; that is how the test
        // tells the filled heart from the empty one.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private void search(String key) {
        ((EditText) activity.findViewById(R.id.search_edt)).setText(key);
        idle();
    }

    private void selectTab(int position) {
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(position).select();
        idle();
    }

    @Test
    public void startShowsBothTabsInTheBoldFontAndListsEveryRecipe() {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(activity.getString(R.string.all_str), tabs.getTabAt(0).getText());
        assertEquals(activity.getString(R.string.favorite_str), tabs.getTabAt(1).getText());
        // The TabLayout's first child is its tab strip, and child 1 of that strip is the second
        // tab's view; this loop checks the TextViews inside it.
        ViewGroup tab = (ViewGroup) ((ViewGroup) tabs.getChildAt(0)).getChildAt(1);
        for (int i = 0; i < tab.getChildCount(); i++) {
            if (tab.getChildAt(i) instanceof TextView) {
                Typeface font = ((TextView) tab.getChildAt(i)).getTypeface();
                assertEquals(activity.getString(R.string.font_bold),
                        ((ShadowTypeface) Shadow.extract(font)).getFontDescription().getFamilyName());
            }
        }
        // The order follows recipe_names, since fillRecipes adds the recipes by index.
        assertEquals(List.of("Falafel", "Hummus", "Kabsa"), rows(HomeFragment.allMain.foodRecycler));
    }

    @Test
    public void searchKeepsNamesStartingWithTheKeyInAnyCase() {
        RecyclerView all = HomeFragment.allMain.foodRecycler;
        // A worked run of the rule: "h" keeps only Hummus, "FAL" matches Falafel despite the case,
        // "x" matches nothing, and "" brings back all three.
        search("h");
        assertEquals(List.of("Hummus"), rows(all));
        search("FAL");
        assertEquals(List.of("Falafel"), rows(all));
        search("x");
        assertEquals(List.of(), rows(all));
        search("");
        assertEquals(List.of("Falafel", "Hummus", "Kabsa"), rows(all));
    }

    @Test
    public void tappingARowShowsThatRecipesDetails() {
        // Row 2 is Kabsa, id 2; the details screen is then built from the intent that the click
        // started.
        HomeFragment.allMain.foodRecycler.getChildAt(2).findViewById(R.id.openFood_layout).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        assertEquals("Kabsa", ((TextView) details.findViewById(R.id.foodName_txv)).getText().toString());
        // Comparing with index 2 of the resource arrays holds only because a recipe's id equals
        // its array index.
        assertEquals(activity.getResources().getStringArray(R.array.recipe_ingredients)[2],
                ((TextView) details.findViewById(R.id.ingredient_txv)).getText().toString());
        assertEquals(activity.getResources().getStringArray(R.array.recipe_methods)[2],
                ((TextView) details.findViewById(R.id.method_txv)).getText().toString());
    }

    @Test
    public void heartStoresTheRecipeAndASecondTapDeletesIt() {
        RecyclerView all = HomeFragment.allMain.foodRecycler;
        // The heart view is looked up again after each click rather than kept in a variable.
        heart(all, 0).performClick();
        assertEquals(R.drawable.heartfill, drawable(heart(all, 0)));
        assertNotNull(store.getFoodRealm(0));
        heart(all, 0).performClick();
        assertEquals(R.drawable.heartnofill, drawable(heart(all, 0)));
        assertNull(store.getFoodRealm(0));
    }

    @Test
    public void favoritesTabListsTheStoreAndARecipeRemovedThereIsStoredAgainByOneTap() {
        Favorites favorites = HomeFragment.favorites;
        // With the store emptied in launch, the Favorites tab shows its empty-state layout in
        // place of the list.
        selectTab(1);
        assertEquals(View.VISIBLE, favorites.noResultLayout.getVisibility());
        assertEquals(View.GONE, favorites.foodRecycler.getVisibility());
        selectTab(0);
        // Row 1 is Hummus, so the stored id checked later is 1.
        heart(HomeFragment.allMain.foodRecycler, 1).performClick();
        selectTab(1);
        assertEquals(List.of("Hummus"), rows(favorites.foodRecycler));
        assertEquals(View.GONE, favorites.noResultLayout.getVisibility());
        heart(favorites.foodRecycler, 0).performClick();
        assertNull(store.getFoodRealm(1));
        selectTab(0);
        // One tap stores Hummus again, which holds only if the All tab no longer marks it as a
        // favorite after it was removed in the Favorites tab.
        heart(HomeFragment.allMain.foodRecycler, 1).performClick();
        assertNotNull(store.getFoodRealm(1));
    }

    @Test
    public void menuEntryOpensAboutUsWhoseIconsStartMailAndLink() {
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals(activity.getString(R.string.about_str), menu.getItem(0).getTitle().toString());
        // FEATURE_OPTIONS_PANEL sends the item to onOptionsItemSelected, the same path as a real
        // menu tap.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(0));
        idle();
        activity.findViewById(R.id.ic_mail).performClick();
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.ic_facebook).performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://policy-pages.example/privacy-policy.html", link.getDataString());
        // AboutUs sits on the back stack, so this back press pops it; the rate check is skipped,
        // no dialog appears and the About views are gone.
        activity.onBackPressed();
        idle();
        assertNull(activity.findViewById(R.id.ic_mail));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backShowsTheRatePromptUntilRated() {
        // The store is empty and rate_done is unset, so the first back press shows the prompt
        // instead of leaving.
        activity.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.rate_txv).performClick();
        assertEquals("market://details?id=com.pelvobex.wasfatnew",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(new SharedPref(activity).getBoolean("rate_done", false));
        // Once rate_done is saved, back builds no new dialog (the latest one is still the first)
        // and finishes the activity.
        activity.onBackPressed();
        assertEquals(rate, ShadowDialog.getLatestDialog());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateWithoutAStoreAppStillRecordsTheChoice() {
        // Robolectric now throws ActivityNotFoundException for an intent that nothing resolves, so
        // the store link fails; the choice must still be saved and the dialog closed.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.rate_txv).performClick();
        assertTrue(new SharedPref(activity).getBoolean("rate_done", false));
        assertFalse(rate.isShowing());
    }

    @Test
    public void utilityDialogsShowTheirTextsAndClose() {
        Utility.informativeDialog(activity, "Title", "Body", "OK");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Title", ((TextView) dialog.findViewById(R.id.title_txv)).getText().toString());
        assertEquals("Body", ((TextView) dialog.findViewById(R.id.body_txv)).getText().toString());
        // The dialog's button uses the id reload_btn while showing the caller's label.
        TextView button = dialog.findViewById(R.id.reload_btn);
        assertEquals("OK", button.getText().toString());
        button.performClick();
        assertFalse(dialog.isShowing());
        Utility.customProgDialog(activity);
        // customProgDialog keeps its dialog in the static Utility.dialog, which dismissDialog then
        // closes.
        assertTrue(Utility.dialog.isShowing());
        Utility.dismissDialog();
        assertFalse(Utility.dialog.isShowing());
        Utility.showToast("Saved", activity);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }
}
