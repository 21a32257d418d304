/*
 * Adds no members of its own; ThrowableSuppressor.createStrategy returns an instance, as
 * SupportTest checks.
 */
package strategy;

public class DefaultStrategy implements Strategy {
}
