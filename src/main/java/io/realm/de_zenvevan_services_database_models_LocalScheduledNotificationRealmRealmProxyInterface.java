/*
 * Accessor pairs that Realm's generated proxy uses for the persisted fields of the scheduled
 * notification model, including a link to its payload object.
 */
package io.realm;

import de.zenvevan.services.database.models.NotificationPayloadRealm;

public interface de_zenvevan_services_database_models_LocalScheduledNotificationRealmRealmProxyInterface {
    public int realmGet$objectId();
    public void realmSet$objectId(int value);
    public String realmGet$notificationPayloadDescription();
    public void realmSet$notificationPayloadDescription(String value);
    /**
     * Boxed Long, so the fire date can be stored as null.
     */
    public Long realmGet$fireDate();
    public void realmSet$fireDate(Long value);
    public NotificationPayloadRealm realmGet$notificationPayload();
    public void realmSet$notificationPayload(NotificationPayloadRealm value);
    public String realmGet$category();
    public void realmSet$category(String value);
}
