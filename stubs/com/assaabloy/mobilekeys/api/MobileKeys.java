// Stand-in for the mobile-keys SDK's com.assaabloy.mobilekeys.api.MobileKeys (the SDK is not served
// by any registry): the device's endpoint kept in memory. Setup with an invitation code registers
// it, an update fetches a key, unregistering drops the endpoint and its keys. Each transaction needs
// the SDK's server, so it fails without a network; callbacks arrive on the main thread.
package com.assaabloy.mobilekeys.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MobileKeys {
    public static final int ERROR_NETWORK = 1;
    public static final int ERROR_NOT_SETUP = 2;
    public static final int ERROR_INVALID_INVITATION = 3;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<MobileKey> keys = new ArrayList<>();
    private boolean started;
    private String invitationCode;

    MobileKeys(Context context) {
        this.context = context;
    }

    public void applicationStartup(MobileKeysCallback callback) {
        complete(callback, () -> {
            started = true;
            return 0;
        });
    }

    public synchronized boolean isEndpointSetupComplete() {
        return invitationCode != null;
    }

    public void endpointSetup(MobileKeysCallback callback, String invitationCode) {
        complete(callback, () -> {
            if (!networkConnected()) return ERROR_NETWORK;
            if (invitationCode == null || invitationCode.trim().isEmpty()) return ERROR_INVALID_INVITATION;
            this.invitationCode = invitationCode;
            return 0;
        });
    }

    /**
     * Fetches the keys issued to the endpoint: one more key per update.
     */
    public void endpointUpdate(MobileKeysCallback callback) {
        complete(callback, () -> {
            if (!networkConnected()) return ERROR_NETWORK;
            if (invitationCode == null) return ERROR_NOT_SETUP;
            keys.add(new MobileKey(invitationCode + "-" + (keys.size() + 1), new byte[]{(byte) keys.size()}, null));
            return 0;
        });
    }

    public void unregisterEndpoint(MobileKeysCallback callback) {
        complete(callback, () -> {
            if (!networkConnected()) return ERROR_NETWORK;
            if (invitationCode == null) return ERROR_NOT_SETUP;
            invitationCode = null;
            keys.clear();
            return 0;
        });
    }

    public synchronized List<MobileKey> listMobileKeys() throws MobileKeysException {
        if (!started) throw new MobileKeysException(ERROR_NOT_SETUP, null, 0);
        return Collections.unmodifiableList(new ArrayList<>(keys));
    }

    private interface Transaction {
        int run();
    }

    private void complete(MobileKeysCallback callback, Transaction transaction) {
        handler.post(() -> {
            int errorCode;
            synchronized (this) {
                errorCode = transaction.run();
            }
            if (errorCode == 0) {
                callback.handleMobileKeysTransactionCompleted();
            } else {
                callback.handleMobileKeysTransactionFailed(new MobileKeysException(errorCode, null, 0));
            }
        });
    }

    @SuppressWarnings("deprecation")
    private boolean networkConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        return network != null && network.isConnected();
    }
}
