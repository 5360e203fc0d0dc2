// Stand-in for the tutorial-overlay library's step options (not served).
package tutorial;

import showcase.HighlightShape;

public class StepOptions {
    public String title;
    /** A step with an id that was already shown is skipped. */
    public String showOnceId;
    public double focusRadiusFactor = 1.0;
    public HighlightShape focusShape = HighlightShape.CIRCLE;
    public ViewTarget focusTarget;
    public int titleSize;
    /** A TypedValue unit, 1 for dp. */
    public int titleSizeUnit;
}
