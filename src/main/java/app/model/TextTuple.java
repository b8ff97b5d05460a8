/*
 * Immutable holder for five strings with value-based equality, hashing and a record-style text
 * form. equals, hashCode and toString all read the fields through values(), so the field order
 * stays aligned across all three.
 */
package app.model;

import java.util.Arrays;

public final class TextTuple {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;

    public TextTuple(String first, String second, String third, String fourth, String fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    private Object[] values() {
        return new Object[]{first, second, third, fourth, fifth};
    }

    @Override
    public final boolean equals(Object o) {
        // Requires an exact class match; a null argument yields a null class and so returns false.
        Class<?> aClass = o == null ? null : o.getClass();
        Class<TextTuple> ownClass = TextTuple.class;
        if (ownClass != aClass) {
            return false;
        }
        TextTuple other = (TextTuple) o;
        // Arrays.equals compares element by element and is null-safe, so tuples with nulls in the
        // same slots are equal.
        return Arrays.equals(this.values(), other.values());
    }

    @Override
    public final int hashCode() {
        int hash = Arrays.hashCode(this.values());
        // Mixing in the class hash keeps equal tuples equal in hash, since equals matches only
        // TextTuple instances.
        return hash * 31 + TextTuple.class.hashCode();
    }

    @Override
    public final String toString() {
        Object[] objArray = this.values();
        String string = "a;b;c;d;e";
        int length = string.length();
        // Splitting the fixed label string gives five names, a to e, matched by index to values();
        // e.g. TextTuple[a=x, b=null, c=y, d=z, e=w].
        String[] stringArray = length == 0 ? new String[]{} : string.split(";");
        StringBuilder sb = new StringBuilder();
        sb.append(TextTuple.class.getSimpleName());
        sb.append("[");
        for (int i = 0; i < stringArray.length; i++) {
            sb.append(stringArray[i]);
            sb.append("=");
            sb.append(objArray[i]);
            if (i != stringArray.length - 1) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
