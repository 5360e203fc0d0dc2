// Stand-in for the tutorial-overlay library's step style (not served).
package tutorial;

public class StepStyle {
    /** A text appearance resource for the title; null keeps the default. */
    public Integer titleStyle;
}
