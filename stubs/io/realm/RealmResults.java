// Stand-in for Realm Java's io.realm.RealmResults: the objects a RealmQuery found.
package io.realm;

import java.util.ArrayList;

/**
 * A plain modifiable list, unlike Realm's results, which reject add and remove.
 */
public class RealmResults<E extends RealmObject> extends ArrayList<E> {
}
