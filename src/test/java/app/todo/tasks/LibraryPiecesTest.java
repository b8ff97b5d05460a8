/*
 * Exercises many small library classes directly under Robolectric, building their inputs by hand.
 * `ParcelableCreator` is checked for each kind number used here: safe-parcel objects (a header
 * with an id and a size, then fields that each carry their own id and size) and plain layouts, as
 * well as the faults it refuses. Other tests cover a media description read from a framework
 * parcel, and calendar styles resolved from a theme overlay. They also cover content committed
 * through an input connection and a saved-state parcel round trip. The rest check a tuple's
 * equality, a billing start and the end-icon actions of a text field. The only state the tests
 * share is the application context.
 */
package app.todo.tasks;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.ClipDescription;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.ParcelableCreator;
import android.support.v4.media.CalendarStyle;
import android.text.method.PasswordTransformationMethod;
import android.view.ContentInfo;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.BillingConfig;
import androidx.appcompat.widget.CalendarItemStyle;

import adapters.ActionClickListener;
import app.billing.BillingConnectionListener;
import app.billing.BillingStartTask;
import app.billing.PurchaseUpdateListener;
import app.input.ContentInputConnection;
import app.input.ContentResultHandler;
import app.model.TextTuple;
import app.state.SavedBundleState;
import auth.StringIntParcel;
import com.android.billingclient.api.BillingClient;
import cropper.CropOptions;
import f3.PhenotypeUris;
import helpers.WriterUtils;
import inputs.ClearableEditor;
import inputs.PasswordToggle;
import logging.TimedFlag;

import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * Shared application context used to build views, themes and billing config.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A safe-parcel object: header 20293 with its size, then the body; returns the parcel at 0. */
    private static Parcel safe(java.util.function.Consumer<Parcel> body) {
        // `begin` writes the header for id 20293 and `end` fills in the size once the body is
        // known. The position is then reset so the reader starts at the header.
        Parcel p = Parcel.obtain();
        int start = WriterUtils.begin(p, 20293);
        body.accept(p);
        WriterUtils.end(p, start);
        p.setDataPosition(0);
        return p;
    }

    /**
     * After writing, a parcel's position sits at its end, and reads start from the current
     * position, so each parcel is rewound before it is decoded.
     */
    private static Parcel rewound(Parcel p) {
        p.setDataPosition(0);
        return p;
    }

    @Test
    public void parcelCreatorReadsSafeAndPlainKinds() {
        Parcel p = safe(q -> {
            int s = WriterUtils.begin(q, 1);   // long header: the size follows
            q.writeString("pin");
            WriterUtils.end(q, s);
            // Headers pack the size into the high 16 bits and the field id into the low 16: 8 <<
            // 16 | 7 is 524295, read as field 7 with 8 bytes. The reader must skip those bytes to
            // reach field 2.
            q.writeInt(8 << 16 | 7);           // unknown field 7, 8 bytes: skipped
            q.writeLong(99L);
            q.writeInt(4 << 16 | 2);           // short header: field 2, 4 bytes
            q.writeInt(42);
        });
        // Kind 26 builds a StringIntParcel, with field 1 read as its text and field 2 as its
        // number.
        StringIntParcel pair = (StringIntParcel) new ParcelableCreator(26).createFromParcel(p);
        assertEquals("pin", pair.text);
        assertEquals(42, pair.number);

        // Kind 3 is a plain layout with no header: an int style followed by a float value.
        Parcel plain = Parcel.obtain();
        plain.writeInt(4);
        plain.writeFloat(2.5f);
        RatingCompat rating = (RatingCompat) new ParcelableCreator(3).createFromParcel(rewound(plain));
        assertEquals(4, rating.ratingStyle);
        assertEquals(2.5f, rating.ratingValue, 0f);
        // `newArray` returns a typed array of the requested length for its kind; kind 99 gives
        // ClearcutLogEvent elements.
        assertEquals(3, ((StringIntParcel[]) new ParcelableCreator(26).newArray(3)).length);
        assertTrue(new ParcelableCreator(99).newArray(1) instanceof logging.ClearcutLogEvent[]);

        // The crop options the record screen builds come back through kind 24's 69 reads.
        Parcel crop = Parcel.obtain();
        new CropOptions(null, null, 0f, 0f, 0f, null, null, false, false, false, false, false, false, 0, 0f, true,
                0, 0, 0f, 0, 0f, 0f, 0f, 0, 0, 0f, 0, 0, 0, 0, 0, 0, 0, 0, Bitmap.CompressFormat.PNG, false, false,
                0f, 0, null, -262145, -513).writeToParcel(crop, 0);
        // Kind 24 reads the CropOptions that `writeToParcel` wrote, and two of the read values are
        // checked.
        CropOptions read = (CropOptions) new ParcelableCreator(24).createFromParcel(rewound(crop));
        assertEquals(Bitmap.CompressFormat.PNG, read.values[41]);
        assertEquals(true, read.values[18]);
    }

    @Test
    public void safeParcelFaultsAreRefused() {
        Parcel overrun = Parcel.obtain();
        // The object's header declares 4 bytes, but its one field takes 8 (a 4-byte header plus a
        // 4-byte int), so reading would pass the object's end.
        overrun.writeInt(4 << 16 | 20293);     // the object claims 4 bytes, its field needs 8
        overrun.writeInt(4 << 16 | 2);
        overrun.writeInt(1);
        assertThrows(BadParcelableException.class, () -> new ParcelableCreator(26).createFromParcel(rewound(overrun)));

        Parcel notObject = Parcel.obtain();
        // A header whose id is not the safe-parcel object id 20293 is refused before any field is
        // read.
        notObject.writeInt(0 << 16 | 20000);
        assertThrows(BadParcelableException.class, () -> new ParcelableCreator(25).createFromParcel(rewound(notObject)));

        Parcel shortLong = safe(q -> {
            // Kind 28 reads field 2 as a long, so a declared size of 4 bytes is refused rather
            // than read short.
            q.writeInt(4 << 16 | 2);           // a long in 4 bytes
            q.writeInt(5);
        });
        assertThrows(BadParcelableException.class, () -> new ParcelableCreator(28).createFromParcel(shortLong));

        // Fields may come in any order: field 3 arrives before field 2 and each lands in its own
        // slot. The flag is never written, so it keeps false.
        TimedFlag flag = (TimedFlag) new ParcelableCreator(28).createFromParcel(safe(q -> {
            q.writeInt(8 << 16 | 3);
            q.writeLong(30L);
            q.writeInt(8 << 16 | 2);
            q.writeLong(20L);
        }));
        assertFalse(flag.flag);
        assertEquals(20L, flag.second);
        assertEquals(30L, flag.third);
    }

    @Test
    public void mediaDescriptionTakesTheMediaUriFromItsExtras() {
        Uri media = Uri.parse("https://example.org/a.mp3");
        Bundle extras = new Bundle();
        // The media URI travels inside the extras. The test expects the reader to lift it into
        // `mediaUri` and, with the null-bundle flag set, to leave `extras` null.
        extras.putParcelable("android.support.v4.media.description.MEDIA_URI", media);
        extras.putLong("android.support.v4.media.description.NULL_BUNDLE_FLAG", 1L);
        Parcel p = Parcel.obtain();
        new MediaDescription.Builder().setMediaId("m1").setTitle("Song").setExtras(extras).build().writeToParcel(p, 0);
        MediaDescriptionCompat d = (MediaDescriptionCompat) new ParcelableCreator(1).createFromParcel(rewound(p));
        assertEquals("m1", d.mediaId);
        assertEquals(media, d.mediaUri);
        assertNull(d.extras);
    }

    @Test
    public void calendarStylesComeFromTheTheme() {
        ContextThemeWrapper themed = new ContextThemeWrapper(app, android.R.style.Theme_Material_Light);
        // Without the overlay the theme lacks the calendar attributes, so the constructor throws;
        // once the overlay is applied, each style resolves to the colours asserted below.
        assertThrows(IllegalArgumentException.class, () -> new CalendarStyle(themed));
        themed.getTheme().applyStyle(R.style.ThemeOverlay_Library_Calendar, true);
        CalendarStyle styles = new CalendarStyle(themed);
        assertEquals(0xFF000000, ((CalendarItemStyle) styles.dayBackground).textColor.getDefaultColor());
        assertEquals(0xFF1565C0, ((CalendarItemStyle) styles.todayBackground).textColor.getDefaultColor());
        assertEquals(0xFF9E9E9E, ((CalendarItemStyle) styles.invalidDayBackground).textColor.getDefaultColor());
        assertEquals(0xFFD0E0F0, ((Paint) styles.paint).getColor());
        View today = new View(app);
        View header = new View(app);
        // This constructor takes the views as given; the assertSame checks show they are stored as
        // the same instances.
        CalendarStyle views = new CalendarStyle(new FrameLayout(app), today, null, null, null, null, header, null);
        assertSame(today, views.todayBackground);
        assertSame(header, views.headerStyle);
    }

    @Test
    public void committedContentReachesTheView() {
        ContentInfo[] received = new ContentInfo[1];
        View view = new View(app);
        // Returning null from the listener tells the view all of the payload was consumed.
        view.setOnReceiveContentListener(new String[]{"image/*"}, (v, payload) -> {
            received[0] = payload;
            return null;
        });
        Uri image = Uri.parse("content://media/image/7");
        InputContentInfo info = new InputContentInfo(image, new ClipDescription("photo", new String[]{"image/png"}));
        ContentInputConnection connection = new ContentInputConnection(new BaseInputConnection(view, false),
                new ContentResultHandler(0, view));
        // The connection turns the commit into a ContentInfo, with source SOURCE_INPUT_METHOD and
        // the original info kept under the extras key, and delivers it to the view's listener.
        assertTrue(connection.commitContent(info, 1, null));
        assertEquals(image, received[0].getClip().getItemAt(0).getUri());
        assertEquals(ContentInfo.SOURCE_INPUT_METHOD, received[0].getSource());
        assertTrue(received[0].getExtras().containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        // A view that takes nothing leaves it to the wrapped connection (which refuses it).
        View other = new View(app);
        assertFalse(new ContentInputConnection(new BaseInputConnection(other, false),
                new ContentResultHandler(0, other)).commitContent(info, 0, null));
    }

    @Test
    public void savedBundleStateRoundTrip() {
        Parcel p = Parcel.obtain();
        // The layout written here is a Rect as the parcelable super state, followed by a bundle,
        // which is the order CREATOR reads.
        p.writeParcelable(new Rect(1, 2, 3, 4), 0);
        Bundle extras = new Bundle();
        extras.putString("query", "milk");
        p.writeBundle(extras);
        SavedBundleState state = SavedBundleState.CREATOR.createFromParcel(rewound(p));
        Parcel again = Parcel.obtain();
        state.writeToParcel(again, 0);
        // Reading back what `writeToParcel` produced shows it writes the same layout it reads.
        SavedBundleState copy = SavedBundleState.CREATOR.createFromParcel(rewound(again));
        assertEquals(new Rect(1, 2, 3, 4), copy.superState);
        assertEquals("milk", copy.extras.getString("query"));
    }

    @Test
    public void textTupleAndPhenotypeUri() {
        // Equality and hash code treat a null component like any other value, and `toString` lists
        // the components as a to e.
        TextTuple a = new TextTuple("x", "y", null, "p", "q");
        assertEquals(a, new TextTuple("x", "y", null, "p", "q"));
        assertEquals(a.hashCode(), new TextTuple("x", "y", null, "p", "q").hashCode());
        assertNotEquals(a, new TextTuple("x", "y", "z", "p", "q"));
        assertNotEquals(a, "x");
        assertFalse(a.equals(null));
        assertEquals("TextTuple[a=x, b=y, c=null, d=p, e=q]", a.toString());
        assertEquals("content://com.google.android.gms.phenotype/com.google.android.gms.clearcut.public",
                PhenotypeUris.phenotypeUri().toString());
    }

    @Test
    public void billingStartTaskConnectsWithBothExecutors() {
        // Direct executors run each task on the calling thread, so everything happens
        // synchronously. The two method references are separate instances, so assertSame can tell
        // main from worker.
        Executor main = Runnable::run;
        Executor worker = Runnable::run;
        new BillingStartTask(new BillingConfig(app, main, worker), null).run();
        // `startedClients` is a static list shared across tests, so the client started by this run
        // is its last entry.
        BillingClient client = BillingClient.startedClients.get(BillingClient.startedClients.size() - 1);
        assertTrue(client.purchasesListener instanceof PurchaseUpdateListener);
        assertTrue(client.pendingPurchases);
        BillingConnectionListener listener = (BillingConnectionListener) client.stateListener;
        assertSame(main, listener.mainExecutor);
        assertSame(worker, listener.backgroundExecutor);
    }

    @Test
    public void endIconClicks() {
        EditText field = new EditText(app);
        field.setText("draft");
        ClearableEditor clear = new ClearableEditor(field);
        // The icon is marked visible first so the test can see the clear action hide it again.
        clear.iconVisible = true;
        // Kind 3 clears the field, kind 4 runs any InputAction and kind 5 toggles password
        // masking.
        new ActionClickListener(3, clear).onClick(field);
        assertEquals("", field.getText().toString());
        assertFalse(clear.iconVisible);

        boolean[] clicked = {false};
        new ActionClickListener(4, (inputs.InputAction) () -> clicked[0] = true).onClick(field);
        assertTrue(clicked[0]);

        field.setText("secret");
        // The cursor is placed at 3 so the test can check that neither toggle moves it.
        field.setSelection(3);
        PasswordToggle toggle = new PasswordToggle(field);
        ActionClickListener eye = new ActionClickListener(5, toggle);
        // The first click masks the text and leaves the toggle unchecked; the second removes the
        // mask and checks it.
        eye.onClick(field);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(toggle.checked);
        assertEquals(3, field.getSelectionEnd());
        eye.onClick(field);
        assertNull(field.getTransformationMethod());
        assertTrue(toggle.checked);
        assertEquals(3, field.getSelectionEnd());
    }
}
