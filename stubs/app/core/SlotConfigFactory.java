// Stand-in for the injection library's slot settings factory (not served).
package app.core;

public interface SlotConfigFactory {
    SlotConfig provide();
}
