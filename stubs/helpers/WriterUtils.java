/*
 * Stand-in for the Play services safe-parcel writer: the format ReaderUtils reads. Every field is
 * written with the long header (0xFFFF, then the size as an int), filled in when the field ends.
 */
package helpers;

import android.os.Parcel;

import java.util.function.Consumer;

public final class WriterUtils {
    private WriterUtils() {
    }

    /** Opens a field (or, with id 20293, the object); returns where its data starts. */
    public static int begin(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void end(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Writes one field; a null value is left out. */
    public static <T> void field(Parcel parcel, int id, T value, Consumer<T> body) {
        if (value != null) {
            int start = begin(parcel, id);
            body.accept(value);
            end(parcel, start);
        }
    }
}
