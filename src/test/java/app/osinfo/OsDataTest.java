/*
 * Pins the value semantics of OsData. Equality and the hash code depend on the release, the code
 * name and the rooted flag. Equality also holds against a different OsInfo.Data implementation
 * that carries the same values. The constructor rejects null strings with messages that name the
 * missing field, and toString lists all three values in a fixed format.
 */
package app.osinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class OsDataTest {

    /**
     * An anonymous Data implementation, so equality is checked across implementations and not only
     * against another OsData.
     */
    private static OsInfo.Data other(String release, String codeName, boolean rooted) {
        return new OsInfo.Data() {
            @Override
            public String getOsRelease() {
                return release;
            }

            @Override
            public String getOsCodeName() {
                return codeName;
            }

            @Override
            public boolean isRooted() {
                return rooted;
            }
        };
    }

    @Test
    public void equalityCoversAllThreeValues() {
        OsData data = new OsData("15", "V", false);
        assertEquals(data, other("15", "V", false));
        assertEquals(data, new OsData("15", "V", false));
        assertEquals(data.hashCode(), new OsData("15", "V", false).hashCode());
        // Each of the three cases changes exactly one value, so each field is shown to take part
        // in equality.
        assertNotEquals(data, new OsData("14", "V", false));
        assertNotEquals(data, new OsData("15", "U", false));
        assertNotEquals(data, new OsData("15", "V", true));
        // A String is never equal to an OsData, even one that matches the release.
        assertNotEquals(data, "15");
        assertEquals("OsData{osRelease=15, osCodeName=V, isRooted=false}", data.toString());
    }

    @Test
    public void nullStringsAreRefused() {
        // The rooted flag is a primitive, so only the two strings can be null and each gets its
        // own case.
        try {
            new OsData(null, "V", false);
            fail();
        } catch (NullPointerException expected) {
            assertEquals("Null osRelease", expected.getMessage());
        }
        try {
            new OsData("15", null, false);
            fail();
        } catch (NullPointerException expected) {
            assertEquals("Null osCodeName", expected.getMessage());
        }
    }
}
