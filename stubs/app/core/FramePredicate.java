// Stand-in for the media library's ID3 frame predicate (not served); only passed on.
package app.core;

public final class FramePredicate {
    public static final FramePredicate NO_FRAMES_PREDICATE = new FramePredicate();
}
