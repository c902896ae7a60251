// Stand-in for io.realm.RealmModel (Realm Java): marks a model class.
package io.realm;

public interface RealmModel {
}
