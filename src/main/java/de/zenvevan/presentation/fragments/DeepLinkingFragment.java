/*
 * Base fragment that opens an object named by deep-link intent extras. handleDeepLinking reads the
 * "child.*" extras into fields and asks the subclass to find the object through
 * searchDeepLinkedObject. It then records push-notification analytics, cancels the notification
 * and has the activity strip its extras. Finally it either shows a not-found dialog or passes the
 * object to deepLinkingOnDetailsScreen. The fields keep the last link read, so subclasses and the
 * tracking helpers can use it after the call.
 */
package de.zenvevan.presentation.fragments;

import android.content.Intent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import de.zenvevan.R;
import de.zenvevan.presentation.BaseNavigationActivity;
import de.zenvevan.services.callbacks.CallbackType;
import de.zenvevan.services.webservice.volley.VolleyManager;
import de.zenvevan.utils.GAUtils;
import de.zenvevan.utils.Utils;
import de.zenvevan.utils.notification.NotificationUtils;

public abstract class DeepLinkingFragment<T> extends BaseFragment {

    /**
     * Result of the last lookup; null when nothing matched.
     */
    protected T deepLinkObject;

    // Filled from the deep link intent extras
    protected String objectId;
    protected String objectBaseId;
    protected String objectClassName;
    protected String parentId;
    protected String url;

    /**
     * Subclass lookup by the id and class key taken from the intent; returning null makes
     * handleDeepLinking show the not-found dialog.
     */
    public abstract T searchDeepLinkedObject(String objectId, String objectClassName);

    public abstract void deepLinkingOnDetailsScreen(T deepLinkedObject);

    protected void handleDeepLinking(CallbackType callbackType) {
        // Check if there is resource for deep link
        if(!VolleyManager.instance().hasCacheForCallbackType(callbackType) && Utils.isNetworkConnected()) {
            showLoadingProgressBar();
        } else {
            // Without a "child.id" extra there is no link to handle, so nothing happens.
            if(getActivity() != null && getActivity().getIntent().hasExtra("child.id")) {
                objectId = getActivity().getIntent().getStringExtra("child.id");
                objectClassName = getActivity().getIntent().getStringExtra("child.key");
                objectBaseId = getActivity().getIntent().getStringExtra("child.base.id");
                parentId = getActivity().getIntent().getStringExtra("child.parent.id");
                logCrashlyticsBreadcrumbs();

                deepLinkObject = searchDeepLinkedObject(objectId, objectClassName);

                // Runs before the activity removes its extras, because it reads the notification
                // extras from the same intent.
                handlePushNotificationActions(objectClassName);
                ((BaseNavigationActivity) getActivity()).removeIntentExtras();

                if (deepLinkObject == null) {
                    Utils.showOkAlertDialog(getActivity(), getString(R.string.not_found), getString(R.string.page_not_found), null);
                } else {
                    shouldPreselectDeepLinkItemOnList();
                    deepLinkingOnDetailsScreen(deepLinkObject);
                }
            }
        }
    }

    private void logCrashlyticsBreadcrumbs() {
        // These keys stay attached to later crash reports and tie a crash to the linked object;
        // parentId is not recorded.
        FirebaseCrashlytics.getInstance().setCustomKey("Object ID", objectId);
        FirebaseCrashlytics.getInstance().setCustomKey("Object Base ID", objectBaseId);
        FirebaseCrashlytics.getInstance().setCustomKey("Object Class Name", objectClassName);
    }

    protected boolean shouldPreselectDeepLinkItemOnList(){
        return  (getActivity().getIntent().hasExtra("child.id"));
    }

    private void handlePushNotificationActions(String objectClassName){
        Intent notificationIntent = getActivity().getIntent();
        // Tracking and cancelling happen only for an intent opened from a notification with a
        // known class key.
        if (notificationIntent.hasExtra("notificationId") && objectClassName != null) {
            mGoogleAnalyticsCategoryPrefix = notificationIntent.getStringExtra("gaTrackingCategory");
            int notificationId = notificationIntent.getIntExtra("notificationId", 0);
            String notificationCategory = notificationIntent.getStringExtra("notification_category");

            trackPushNotificationEvent(objectClassName);
            NotificationUtils.cancelNotification(getContext(), notificationId, notificationCategory);
        }

        // The notification extras are removed in every case, so a repeat call on the same intent
        // does not track or cancel again.
        notificationIntent.removeExtra("notificationId");
        notificationIntent.removeExtra("gaTrackingCategory");
        notificationIntent.removeExtra("notification_category");
    }

    private void trackPushNotificationEvent(String objectClassName) {
        Object object = Utils.createObject(objectClassName);
        // Analytics uses the base id when there is one and falls back to the object id.
        String elementId = objectBaseId == null ? objectId : objectBaseId;
        GAUtils.trackObjectEvent(object, mGoogleAnalyticsCategoryPrefix, "Push notification opened", elementId, 0L);
    }
}
