// Stand-in for Realm Java's io.realm.RealmQuery: filters the stored objects of one class by the
// value of a field.
package io.realm;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;
    private final RealmResults<E> matches = new RealmResults<>();

    RealmQuery(Class<E> clazz, List<RealmObject> objects) {
        this.clazz = clazz;
        for (RealmObject object : objects) {
            if (clazz.isInstance(object)) {
                matches.add(clazz.cast(object));
            }
        }
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            for (Iterator<E> it = matches.iterator(); it.hasNext(); ) {
                if (!Objects.equals(field.get(it.next()), value)) {
                    it.remove();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /**
     * Returns the list filtered when the query was built, so later createObject or removeFromRealm
     * calls do not show in it, unlike Realm's live results.
     */
    public RealmResults<E> findAll() {
        return matches;
    }

    public E findFirst() {
        return matches.isEmpty() ? null : matches.get(0);
    }
}
