// Stand-in for the bundled ads library's ad options (not served): the setting they carry.
package options;

public class AdOptions {
    public int setting;
}
