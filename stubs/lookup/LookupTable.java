/* Stand-in for a small map created with a capacity (an ArrayMap). */
package lookup;

import java.util.HashMap;

public final class LookupTable<K, V> extends HashMap<K, V> {
    public LookupTable(int capacity) {
        super(capacity);
    }
}
