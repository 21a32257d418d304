package strategy;

/**
 * Marker for a way of doing a job; ThrowableSuppressor hands out DefaultStrategy.
 */
public interface Strategy {
}
