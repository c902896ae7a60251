/*
 * Declares the accessor pairs that Realm's generated proxy uses to read and write each persisted
 * field of the application info model. Each name is realmGet$ or realmSet$ followed by the field
 * name.
 */
package io.realm;

import de.zenvevan.services.database.models.ImageSetRealm;

public interface de_zenvevan_services_database_models_ApplicationInfoRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public boolean realmGet$showBrandInfo();
    public void realmSet$showBrandInfo(boolean value);
    public boolean realmGet$showConventionLoginAtStartup();
    public void realmSet$showConventionLoginAtStartup(boolean value);
    public String realmGet$brandName();
    public void realmSet$brandName(String value);
    public String realmGet$brandSlug();
    public void realmSet$brandSlug(String value);
    public String realmGet$imprintUrl();
    public void realmSet$imprintUrl(String value);
    /**
     * A to-many link: the list holds ImageSetRealm objects.
     */
    public RealmList<ImageSetRealm> realmGet$images();
    public void realmSet$images(RealmList<ImageSetRealm> value);
    public String realmGet$autocheckin();
    public void realmSet$autocheckin(String value);
}
