// Stand-in for the bundled ads library's debug flags (not served); on by default, so the
// developer setting is read.
package app.core;

public final class DebugSettingsFlags {
    public static final ConfigFlag checkDeveloperSettings = new ConfigFlag("check_developer_settings", Boolean.TRUE);
}
