package de.zenvevan.utils;

/**
 * Debug output switch of the app; ApplicationProvider sets it at start.
 */
public class LogPrinter {
    /**
     * False by default, so debug output stays off until it is set.
     */
    public static boolean mDebugMode;
}
