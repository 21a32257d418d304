package app.osinfo;

/**
 * Facts about the operating system; OsData holds one set of them.
 */
public abstract class OsInfo {

    /**
     * OsData equals any Data with the same release, code name and root flag.
     */
    public abstract static class Data {
        public abstract String getOsRelease();

        public abstract String getOsCodeName();

        public abstract boolean isRooted();
    }
}
