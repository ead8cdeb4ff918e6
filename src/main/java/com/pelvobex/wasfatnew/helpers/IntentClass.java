/*
 * Wraps three startActivity calls: a mailto: address with ACTION_SENDTO, a parsed link with
 * ACTION_VIEW, and an explicit activity with the given extras. None of them catches the
 * ActivityNotFoundException that startActivity throws when nothing handles the intent.
 */
package com.pelvobex.wasfatnew.helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Starts the mail, link and in-app screens.
 */
public class IntentClass {

    public static void goToGmail(Activity activity, String mail) {
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mail)));
    }

    public static void goToLink(Activity activity, String link) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    public static void goToActivity(Activity activity, Class<?> activityClass, Bundle bundle) {
        activity.startActivity(new Intent(activity, activityClass).putExtras(bundle));
    }
}
