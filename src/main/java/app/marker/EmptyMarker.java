package app.marker;

/**
 * Has no members and, being final, cannot be subclassed.
 */
public final class EmptyMarker {
}
