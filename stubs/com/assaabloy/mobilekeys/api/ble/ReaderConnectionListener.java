// Stand-in for the mobile-keys SDK's com.assaabloy.mobilekeys.api.ble.ReaderConnectionListener (the SDK is not
// served by any registry): told when a reader connection opens, closes or fails.
package com.assaabloy.mobilekeys.api.ble;

public interface ReaderConnectionListener {
    void onReaderConnectionOpened(Reader reader, OpeningType openingType);

    void onReaderConnectionClosed(Reader reader, OpeningResult result);

    void onReaderConnectionFailed(Reader reader, OpeningType openingType, OpeningStatus openingStatus);
}
