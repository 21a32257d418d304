/*
 * Computes the last value an int progression from start toward end actually reaches, by trimming
 * end by the distance between them modulo the step.
 */
package app.support;

public abstract class ProgressionUtils {
  public static final int getProgressionLastElement(int start, int end, int step) {
    // Example: start 0, end 10, step 3 gives (1 - 0) mod 3 = 1, so 9 comes back. If start is
    // already past end, end is returned unchanged.
    if (step > 0) {
      if (start < end)
        end -= positiveDifferenceModulo(end, start, step); 
    } else if (step < 0) {
      if (start > end)
        end += positiveDifferenceModulo(start, end, -step); 
    } else {
      throw new IllegalArgumentException("Step is zero.");
    } 
    return end;
  }

  /**
   * Reducing each operand first keeps the subtraction within (-modulus, modulus), so it cannot
   * overflow.
   */
  private static final int positiveDifferenceModulo(int minuend, int subtrahend, int modulus) {
    int i = positiveModulo(minuend, modulus);
    int j = positiveModulo(subtrahend, modulus);
    return positiveModulo(i - j, modulus);
  }

  private static final int positiveModulo(int dividend, int modulus) {
    int i = dividend % modulus;
    int b = 0;
    if (i < 0)
      b = modulus; 
    return i + b;
  }
}
