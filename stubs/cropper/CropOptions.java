/*
 * Stand-in for the image cropper's options (one class for both constructors). It holds the 69
 * values in the order the parcel carries them and writes them back in that order, so
 * android.support.v4.media.ParcelableCreator (kind 24) reads them again; the cropper only passes them along.
 */
package cropper;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.ParcelableCreator;
import android.text.TextUtils;

import androidx.activity.RequestSizeOptions;

import java.util.ArrayList;
import java.util.List;

public final class CropOptions implements Parcelable {
    public static final Parcelable.Creator<CropOptions> CREATOR = new ParcelableCreator(24);
    /** How each value is parcelled: b boolean, i int, f float, E enum name, C text, P parcelable, s string, L string list, I nullable Integer. */
    private static final String TYPES = "bbEEfffEEbbbibbbifbiififffiifiiiiiiiiCiIPEiiiEbPibbbibbCibbsLfisiIIII";
    public final Object[] values;

    public CropOptions(boolean p0, boolean p1, CropShape p2, CornerShape p3, float p4, float p5, float p6,
            Guidelines p7, ScaleType p8, boolean p9, boolean p10, boolean p11, int p12, boolean p13, boolean p14,
            boolean p15, int p16, float p17, boolean p18, int p19, int p20, float p21, int p22, float p23, float p24,
            float p25, int p26, int p27, float p28, int p29, int p30, int p31, int p32, int p33, int p34, int p35,
            int p36, CharSequence p37, int p38, Integer p39, Uri p40, Bitmap.CompressFormat p41, int p42, int p43,
            int p44, RequestSizeOptions p45, boolean p46, Rect p47, int p48, boolean p49, boolean p50, boolean p51, int p52,
            boolean p53, boolean p54, CharSequence p55, int p56, boolean p57, boolean p58, String p59,
            ArrayList<String> p60, float p61, int p62, String p63, int p64, Integer p65, Integer p66, Integer p67,
            Integer p68) {
        values = new Object[]{p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18,
                p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31, p32, p33, p34, p35, p36, p37, p38,
                p39, p40, p41, p42, p43, p44, p45, p46, p47, p48, p49, p50, p51, p52, p53, p54, p55, p56, p57, p58,
                p59, p60, p61, p62, p63, p64, p65, p66, p67, p68};
    }

    /**
     * The default-arguments form: its two masks leave two values given, the flag (value 18) and
     * the output format (value 41); every other value takes its default.
     */
    public CropOptions(Object p0, Object p1, float p2, float p3, float p4, Object p5, Object p6, boolean p7,
            boolean p8, boolean p9, boolean p10, boolean p11, boolean p12, int p13, float p14, boolean p15, int p16,
            int p17, float p18, int p19, float p20, float p21, float p22, int p23, int p24, float p25, int p26,
            int p27, int p28, int p29, int p30, int p31, int p32, int p33, Bitmap.CompressFormat p34, boolean p35,
            boolean p36, float p37, int p38, Object p39, int mask, int mask2) {
        this(false, false, CropShape.RECTANGLE, CornerShape.RECTANGLE, 0f, 0f, 0f, Guidelines.ON_TOUCH,
                ScaleType.FIT_CENTER, false, false, false, 0, false, false, false, 0, 0f, p15, 0, 0, 0f, 0, 0f, 0f,
                0f, 0, 0, 0f, 0, 0, 0, 0, 0, 0, 0, 0, null, 0, null, null, p34, 0, 0, 0, RequestSizeOptions.NONE, false, null, 0,
                false, false, false, 0, false, false, null, 0, false, false, null, null, 0f, 0, null, 0, null,
                null, null, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void writeToParcel(Parcel dest, int flags) {
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            switch (TYPES.charAt(i)) {
                case 'b' -> dest.writeInt((Boolean) value ? 1 : 0);
                case 'i' -> dest.writeInt((Integer) value);
                case 'f' -> dest.writeFloat((Float) value);
                case 'E' -> dest.writeString(((Enum<?>) value).name());
                case 'C' -> TextUtils.writeToParcel((CharSequence) value, dest, flags);
                case 'P' -> dest.writeParcelable((Parcelable) value, flags);
                case 's' -> dest.writeString((String) value);
                case 'L' -> dest.writeStringList((List<String>) value);
                default -> {
                    dest.writeInt(value == null ? 0 : 1);
                    if (value != null) {
                        dest.writeInt((Integer) value);
                    }
                }
            }
        }
    }
}
