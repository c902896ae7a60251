// Stand-in for io.realm.log.RealmLog (Realm Java): holds Realm's log level
// (LogLevel: 1 ALL, 2 TRACE, 3 DEBUG, 4 INFO, 5 WARN, 6 ERROR, 7 FATAL, 8 OFF).
package io.realm.log;

public final class RealmLog {

    private static volatile int level = 5;

    private RealmLog() {
    }

    public static void setLevel(int level) {
        RealmLog.level = level;
    }

    public static int getLevel() {
        return level;
    }
}
