// Stand-in for the mobile-keys SDK's com.assaabloy.mobilekeys.api.ble.OpeningResult (the SDK is not served by
// any registry): type and status of a finished opening.
package com.assaabloy.mobilekeys.api.ble;

public class OpeningResult {
    private final OpeningType openingType;
    private final OpeningStatus openingStatus;

    public OpeningResult(OpeningType openingType, OpeningStatus openingStatus) {
        this.openingType = openingType;
        this.openingStatus = openingStatus;
    }

    public OpeningType getOpeningType() {
        return openingType;
    }

    public OpeningStatus getOpeningStatus() {
        return openingStatus;
    }
}
