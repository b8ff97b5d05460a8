/* Stand-in for androidx.core's InputContentInfoCompat: the committed content (value) behind a tag. */
package util;

public final class TaggedValue {
    public final int tag;
    public final Object value;

    public TaggedValue(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }
}
