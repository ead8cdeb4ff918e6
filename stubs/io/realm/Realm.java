// Stand-in for Realm Java's io.realm.Realm, whose native core does not load on the JVM: one
// in-memory store per process, holding the objects made by createObject until removeFromRealm.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class Realm {
    private static final Realm defaultInstance = new Realm();
    final List<RealmObject> objects = new ArrayList<>();
    private boolean inTransaction;

    /**
     * Always the same instance, unlike Realm, which needs Realm.init and opens one per thread.
     */
    public static Realm getDefaultInstance() {
        return defaultInstance;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz, objects);
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        E object;
        try {
            object = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        object.realm = this;
        objects.add(object);
        return object;
    }

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
