// Stand-in for the bundled ads library's native ad options (not served): the settings they carry.
package options;

public class NativeOptions {
    public int setting;
    public int extraSetting;
}
