// Stand-in for the mobile-keys SDK's com.assaabloy.mobilekeys.common.tools.HexUtils (the SDK is not
// served by any registry): bytes as upper-case hex, for logs.
package com.assaabloy.mobilekeys.common.tools;

public final class HexUtils {
    private HexUtils() {}

    public static String toHex(byte[] data) {
        StringBuilder hex = new StringBuilder(data.length * 2);
        for (byte b : data) {
            hex.append(String.format("%02X", b & 0xFF));
        }
        return hex.toString();
    }
}
