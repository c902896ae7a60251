/*
 * Accessor pairs that Realm's generated proxy uses for the persisted fields of the buffet
 * configuration model, including a list of info sections.
 */
package io.realm;

import de.zenvevan.services.database.models.buffet.BuffetInfoSectionRealm;

public interface de_zenvevan_services_database_models_buffet_BuffetConfigRealmRealmProxyInterface {
    public String realmGet$startPageHtml();
    public void realmSet$startPageHtml(String value);
    public String realmGet$finishedText();
    public void realmSet$finishedText(String value);
    public String realmGet$alreadyFinishedText();
    public void realmSet$alreadyFinishedText(String value);
    /**
     * The boxed Boolean and Long fields in this model can hold null, unlike primitive fields.
     */
    public Boolean realmGet$votableByUser();
    public void realmSet$votableByUser(Boolean value);
    public String realmGet$nextOccurrence();
    public void realmSet$nextOccurrence(String value);
    public RealmList<BuffetInfoSectionRealm> realmGet$infoSections();
    public void realmSet$infoSections(RealmList<BuffetInfoSectionRealm> value);
    public Long realmGet$rankingId();
    public void realmSet$rankingId(Long value);
}
