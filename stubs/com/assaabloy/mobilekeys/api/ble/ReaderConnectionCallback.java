// Stand-in for the mobile-keys SDK's com.assaabloy.mobilekeys.api.ble.ReaderConnectionCallback (the SDK is not
// served by any registry): the SDK's scanning service broadcasts each reader event (action
// ACTION_READER_CONNECTION, extras event, reader, opening type and status); this receiver hands them
// to the registered listener.
package com.assaabloy.mobilekeys.api.ble;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import android.os.Build;

public class ReaderConnectionCallback extends BroadcastReceiver {
    public static final String ACTION_READER_CONNECTION = "com.assaabloy.mobilekeys.api.ble.READER_CONNECTION";
    public static final String EXTRA_EVENT = "event";
    public static final String EXTRA_READER = "reader";
    public static final String EXTRA_OPENING_TYPE = "openingType";
    public static final String EXTRA_OPENING_STATUS = "openingStatus";
    public static final String EVENT_OPENED = "opened";
    public static final String EVENT_CLOSED = "closed";
    public static final String EVENT_FAILED = "failed";

    private final Context context;
    private ReaderConnectionListener listener;

    public ReaderConnectionCallback(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerReceiver(ReaderConnectionListener listener) {
        this.listener = listener;
        IntentFilter filter = new IntentFilter(ACTION_READER_CONNECTION);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
    }

    public void unregisterReceiver() {
        if (listener != null) {
            context.unregisterReceiver(this);
            listener = null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ReaderConnectionListener target = listener;
        if (target == null) return;
        Reader reader = new Reader(intent.getStringExtra(EXTRA_READER));
        OpeningType type = intent.hasExtra(EXTRA_OPENING_TYPE)
                ? OpeningType.valueOf(intent.getStringExtra(EXTRA_OPENING_TYPE)) : OpeningType.UNKNOWN;
        OpeningStatus status = intent.hasExtra(EXTRA_OPENING_STATUS)
                ? OpeningStatus.valueOf(intent.getStringExtra(EXTRA_OPENING_STATUS)) : OpeningStatus.UNKNOWN;
        String event = intent.getStringExtra(EXTRA_EVENT);
        if (EVENT_OPENED.equals(event)) {
            target.onReaderConnectionOpened(reader, type);
        } else if (EVENT_CLOSED.equals(event)) {
            target.onReaderConnectionClosed(reader, new OpeningResult(type, status));
        } else if (EVENT_FAILED.equals(event)) {
            target.onReaderConnectionFailed(reader, type, status);
        }
    }
}
