// Stand-in for Realm Java's io.realm.RealmObject: an object of the in-memory Realm in stubs/.
package io.realm;

public abstract class RealmObject {
    Realm realm;

    public void removeFromRealm() {
        realm.checkInTransaction();
        realm.objects.remove(this);
        realm = null;
    }
}
