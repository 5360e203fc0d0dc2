/*
 * Wraps another Timeline and answers every query shown here by handing it unchanged to that
 * wrapped instance. Window and period counts and the next and previous window and period
 * navigation are final, so a subclass can change only the period index and uid lookups. Those
 * overrides do not alter the counts or navigation, which still come straight from the delegate.
 */
package app.core;

public class ForwardingTimeline extends Timeline {
    /**
     * Fixed at construction with no null check, so a null delegate fails with NullPointerException
     * on the first forwarded call.
     */
    public final Timeline delegate;

    public ForwardingTimeline(Timeline delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int getWindowCount() {
        return this.delegate.getWindowCount();
    }

    @Override
    public final int getPeriodCount() {
        return this.delegate.getPeriodCount();
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return this.delegate.getIndexOfPeriod(uid);
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return delegate.getUidOfPeriod(periodIndex);
    }

    @Override
    public final int getNextWindowIndex(boolean shuffleModeEnabled) {
        return delegate.getNextWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getPreviousWindowIndex(boolean shuffleModeEnabled) {
        return delegate.getPreviousWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getNextPeriodIndex(int periodIndex, int repeatMode, boolean shuffleModeEnabled) {
        return delegate.getNextPeriodIndex(periodIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public final int getPreviousPeriodIndex(int periodIndex, int repeatMode, boolean shuffleModeEnabled) {
        return delegate.getPreviousPeriodIndex(periodIndex, repeatMode, shuffleModeEnabled);
    }
}
