// Stand-in for the media library's timeline (not served): its windows and periods.
package app.core;

public abstract class Timeline {
    public abstract int getWindowCount();

    public abstract int getPeriodCount();

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);

    public abstract int getNextWindowIndex(boolean shuffleModeEnabled);

    public abstract int getPreviousWindowIndex(boolean shuffleModeEnabled);

    public abstract int getNextPeriodIndex(int periodIndex, int repeatMode, boolean shuffleModeEnabled);

    public abstract int getPreviousPeriodIndex(int periodIndex, int repeatMode, boolean shuffleModeEnabled);
}
