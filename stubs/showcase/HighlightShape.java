// Stand-in for the tutorial-overlay library's focus shapes (not served).
package showcase;

public enum HighlightShape {
    CIRCLE,
    ROUNDED_RECTANGLE
}
