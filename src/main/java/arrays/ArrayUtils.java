package arrays;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * The only element, or null when the array is empty or holds more than one.
     */
    public static Object singleOrNull(Object[] array) {
        return array.length == 1 ? array[0] : null;
    }
}
