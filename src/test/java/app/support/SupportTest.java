/*
 * Covers two helpers. The first is the last value a stepped progression actually reaches,
 * including empty ranges, negative values and a zero step. The second is ThrowableSuppressor,
 * which attaches a suppressed exception to its cause and hands out the default strategy.
 */
package app.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import strategy.DefaultStrategy;

public class SupportTest {

    @Test
    public void progressionLastElementIsTheLastValueReached() {
        // Going from 0 toward 10 by 3 gives 0, 3, 6, 9, so the result is 9. Going from 10 toward 0
        // by -3 gives 10, 7, 4, 1, so the result is 1.
        assertEquals(9, ProgressionUtils.getProgressionLastElement(0, 10, 3));
        assertEquals(1, ProgressionUtils.getProgressionLastElement(10, 0, -3));
        // When start is already past end, the result is end itself, 2, not start. From -10 by 3
        // the values are -10 and -7, and -4 would pass -5.
        assertEquals("empty range", 2, ProgressionUtils.getProgressionLastElement(5, 2, 1));
        assertEquals("negative operands", -7, ProgressionUtils.getProgressionLastElement(-10, -5, 3));
        try {
            ProgressionUtils.getProgressionLastElement(0, 10, 0);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Step is zero.", expected.getMessage());
        }
    }

    @Test
    public void addSuppressedGoesThroughTheLookedUpMethod() {
        ThrowableSuppressor suppressor = new ThrowableSuppressor();
        Exception cause = new Exception("cause");
        Exception closing = new Exception("closing");
        suppressor.addSuppressed(cause, closing);
        // The closing exception must end up as the only suppressed entry on the cause.
        assertArrayEquals(new Throwable[]{closing}, cause.getSuppressed());
        assertTrue(suppressor.createStrategy() instanceof DefaultStrategy);

        try {
            suppressor.addSuppressed(cause, null);
            fail();
        } catch (NullPointerException expected) {
            // Only the ending of the message is fixed, so the check does not depend on its full
            // wording.
            assertTrue(expected.getMessage(), expected.getMessage().endsWith("exception"));
        }
    }
}
