package at.grabner.circleprogress;

/**
 * Stand-in for the circle progress library's text mode (no registry serves the library): what
 * the circle shows as its text.
 */
public enum TextMode {
    /**
     * The library also has TEXT and VALUE.
     */
    PERCENT
}
