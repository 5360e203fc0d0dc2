// Stand-in for a media type of the bundled library (not served); the code only passes it on.
package app.core;

public class MediaLoadData {
}
