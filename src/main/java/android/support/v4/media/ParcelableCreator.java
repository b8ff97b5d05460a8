/*
 * Rebuilds Parcelable objects from a Parcel, with one creator instance per target type chosen by
 * kind. Kinds 0 to 28 each map to a fixed type, any other value builds a ClearcutLogEvent, and
 * newArray uses the same mapping so arrays match the objects. Kinds 25 to 28 and the default read
 * a field-tagged layout through ReaderUtils: an object header gives the end position, each field
 * starts with an int header whose low 16 bits name the field, unknown fields are skipped, and the
 * final position is checked. Kind 24 reads CropOptions in one fixed sequence, kind 1 converts a
 * platform MediaDescription, and the remaining kinds hand the Parcel to each type's own
 * constructor.
 */
package android.support.v4.media;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.widget.ToolbarSavedState;
import androidx.appcompat.widget.SearchViewSavedState;
import androidx.fragment.app.FragmentManagerState;
import androidx.fragment.app.FragmentState;
import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.versionedparcelable.ParcelImpl;

import auth.StringIntParcel;
import auth.StringPairParcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.clearcut.LoggerContext;

import core.ParcelableEntry;

import cropper.CornerShape;
import cropper.CropOptions;
import cropper.CropResult;
import cropper.CropShape;
import cropper.Guidelines;
import cropper.ScaleType;

import helpers.ReaderUtils;

import java.util.ArrayList;

import layout.ChildSavedState;
import layout.ItemSavedState;
import layout.LayoutSavedState;

import logdata.LogToken;

import logging.ClearcutLogEvent;
import logging.TimedFlag;

import session.SessionHelper;

import utils.CommonUtils;

import views.ViewSavedState;

public final class ParcelableCreator implements android.os.Parcelable.Creator {
   // Selects which Parcelable type this creator builds.
   public final int kind;

   /**
    * No range check is made here; values outside 0 to 28 select the default case.
    */
   public ParcelableCreator(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Shared by kinds 25 and 26; a field missing from the parcel leaves text null and number 0
      // in the built object.
      String text = null;
      int number = 0;
      switch (this.kind) {
         default: {
            // Returns the position where this object's data ends; the loop below reads field by
            // field until that point.
            int end = ReaderUtils.validateObjectHeader(parcel);
            LoggerContext loggerContext = null;
            byte[] payload = null;
            int[] firstInts = null;
            String[] strings = null;
            int[] secondInts = null;
            byte[][] byteArrays = null;
            // Defaults to true when field 8 is absent, unlike kind 28, whose flag defaults to
            // false.
            boolean flag = true;
            LogToken[] tokens = null;
            // Fields may arrive in any order; each header is read and dispatched until the end
            // position is reached.
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               // Casting to char keeps the low 16 bits, which are the field id; the helpers
               // receive the whole header so they can find the field's size.
               switch ((char) header) {
                  default: {
                     // Unknown ids are stepped over, so a parcel with extra fields still reads.
                     ReaderUtils.skipUnknownField(parcel, header);
                     continue;
                  }
                  case 9: {
                     tokens = (LogToken[]) ReaderUtils.createTypedArray(parcel, header, LogToken.CREATOR);
                     continue;
                  }
                  case 2: {
                     loggerContext = (LoggerContext) ReaderUtils.createParcelable(parcel, header, LoggerContext.CREATOR);
                     continue;
                  }
                  case 8: {
                     flag = ReaderUtils.readBoolean(parcel, header);
                     continue;
                  }
                  case 7: {
                     byteArrays = ReaderUtils.createByteArrayArray(parcel, header);
                     continue;
                  }
                  case 6: {
                     secondInts = ReaderUtils.createIntArray(parcel, header);
                     continue;
                  }
                  case 5: {
                     // Field 5 is read inline. A zero size yields null; otherwise the string array
                     // is created and the position is set to the field start plus its size, so the
                     // next header is read from just after this field whatever the array read
                     // consumed.
                     int size = ReaderUtils.readSize(parcel, header);
                     int dataPosition = parcel.dataPosition();
                     if (size == 0) {
                        strings = null;
                        continue;
                     }
                     strings = parcel.createStringArray();
                     parcel.setDataPosition(dataPosition + size);
                     continue;
                  }
                  case 4: {
                     firstInts = ReaderUtils.createIntArray(parcel, header);
                     continue;
                  }
                  case 3: {
                     // The same inline pattern for the byte array of field 3; for example, a size
                     // of 12 starting at position 40 leaves the cursor at 52.
                     int size = ReaderUtils.readSize(parcel, header);
                     int dataPosition = parcel.dataPosition();
                     if (size == 0) {
                        payload = null;
                        continue;
                     }
                     payload = parcel.createByteArray();
                     parcel.setDataPosition(dataPosition + size);
                     continue;
                  }
               }
            }
            // The final position is checked against the end from the object header before the
            // event is built.
            ReaderUtils.ensureAtEnd(parcel, end);
            // Constructor arguments follow field ids 2 to 9 in order.
            return new ClearcutLogEvent(loggerContext, payload, firstInts, strings, secondInts, byteArrays, flag, tokens);
         }
         case 28: {
            int end = ReaderUtils.validateObjectHeader(parcel);
            long thirdValue = 0L;
            long secondValue = 0L;
            boolean flag = false;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char fieldId = (char) header;
               // Field 1 is the flag and fields 2 and 3 are longs; the nested ifs act as a switch
               // on the field id.
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        ReaderUtils.skipUnknownField(parcel, header);
                        continue;
                     }
                     thirdValue = ReaderUtils.readLong(parcel, header);
                     continue;
                  }
                  secondValue = ReaderUtils.readLong(parcel, header);
                  continue;
               }
               flag = ReaderUtils.readBoolean(parcel, header);
            }
            ReaderUtils.ensureAtEnd(parcel, end);
            // Field 3's value is passed before field 2's, so the constructor's second argument
            // comes from field 3.
            return new TimedFlag(flag, thirdValue, secondValue);
         }
         case 27: {
            int end = ReaderUtils.validateObjectHeader(parcel);
            long expiration = 0L;
            String id = null;
            String idToken = null;
            String email = null;
            String displayName = null;
            Uri photoUrl = null;
            String serverAuthCode = null;
            String obfuscatedIdentifier = null;
            ArrayList scopes = null;
            String givenName = null;
            String familyName = null;
            // Every field defaults to null or 0 when absent, so a parcel that holds only some ids
            // still builds an account.
            int versionCode = 0;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     versionCode = ReaderUtils.readInt(parcel, header);
                     continue;
                  case 2:
                     id = ReaderUtils.createString(parcel, header);
                     continue;
                  case 3:
                     idToken = ReaderUtils.createString(parcel, header);
                     continue;
                  case 4:
                     email = ReaderUtils.createString(parcel, header);
                     continue;
                  case 5:
                     displayName = ReaderUtils.createString(parcel, header);
                     continue;
                  case 6:
                     photoUrl = (Uri) ReaderUtils.createParcelable(parcel, header, Uri.CREATOR);
                     continue;
                  case 7:
                     serverAuthCode = ReaderUtils.createString(parcel, header);
                     continue;
                  case 8:
                     // Field 8 is the only long; apart from the version code, photo URI and
                     // scopes, the other fields are strings.
                     expiration = ReaderUtils.readLong(parcel, header);
                     continue;
                  case 9:
                     obfuscatedIdentifier = ReaderUtils.createString(parcel, header);
                     continue;
                  case 10: {
                     Parcelable.Creator<Scope> creator = Scope.CREATOR;
                     // Scopes use the same inline size pattern: size 0 gives a null list, not an
                     // empty one, and the position is reset to just past the field.
                     int size = ReaderUtils.readSize(parcel, header);
                     int dataPosition = parcel.dataPosition();
                     if (size == 0) {
                        scopes = null;
                        continue;
                     }
                     scopes = parcel.createTypedArrayList(creator);
                     parcel.setDataPosition(dataPosition + size);
                     continue;
                  }
                  case 11:
                     givenName = ReaderUtils.createString(parcel, header);
                     continue;
                  case 12:
                     familyName = ReaderUtils.createString(parcel, header);
                     continue;
                  default:
                     ReaderUtils.skipUnknownField(parcel, header);
                     continue;
               }
            }
            ReaderUtils.ensureAtEnd(parcel, end);
            // Arguments follow field ids 1 to 12 in order.
            return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expiration, obfuscatedIdentifier, scopes, givenName, familyName);
         }
         case 26: {
            int end = ReaderUtils.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char fieldId = (char) header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     ReaderUtils.skipUnknownField(parcel, header);
                     continue;
                  }
                  // Field 2 fills number and field 1 fills text; both start from the shared
                  // defaults above.
                  number = ReaderUtils.readInt(parcel, header);
                  continue;
               }
               text = ReaderUtils.createString(parcel, header);
            }
            ReaderUtils.ensureAtEnd(parcel, end);
            return new StringIntParcel(text, number);
         }
         case 25: {
            int end = ReaderUtils.validateObjectHeader(parcel);
            String secondText = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char fieldId = (char) header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     ReaderUtils.skipUnknownField(parcel, header);
                     continue;
                  }
                  // Field 2 is the second string; field 1 reuses the shared text variable.
                  secondText = ReaderUtils.createString(parcel, header);
                  continue;
               }
               text = ReaderUtils.createString(parcel, header);
            }
            ReaderUtils.ensureAtEnd(parcel, end);
            return new StringPairParcel(text, secondText);
         }
         case 24: {
            // CropOptions has no field tags: every value is read in one fixed sequence. Java
            // evaluates arguments left to right, so the read order is the constructor's parameter
            // order and must match exactly how the options were written. One read out of place
            // shifts every later value.
            CommonUtils.checkParameterNotNull("parcel", parcel);
            // Booleans travel as ints, with nonzero meaning true. Enums travel as their names and
            // go through valueOf, which throws IllegalArgumentException on an unknown name. Each
            // nullable Integer is a presence int, followed by the value only when that int is
            // nonzero. CharSequences go through TextUtils.CHAR_SEQUENCE_CREATOR, and the Uri and
            // Rect through readParcelable with CropOptions' class loader.
            return new CropOptions(parcel.readInt() != 0, parcel.readInt() != 0, CropShape.valueOf(parcel.readString()),
                  CornerShape.valueOf(parcel.readString()), parcel.readFloat(), parcel.readFloat(),
                  parcel.readFloat(), Guidelines.valueOf(parcel.readString()), ScaleType.valueOf(parcel.readString()),
                  parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(),
                  parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(),
                  parcel.readFloat(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt(),
                  parcel.readFloat(), parcel.readInt(), parcel.readFloat(), parcel.readFloat(),
                  parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readFloat(),
                  parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                  parcel.readInt(), parcel.readInt(), parcel.readInt(),
                  TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), parcel.readInt(),
                  parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                  (Uri) parcel.readParcelable(CropOptions.class.getClassLoader()),
                  Bitmap.CompressFormat.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt(),
                  parcel.readInt(), androidx.activity.RequestSizeOptions.valueOf(parcel.readString()), parcel.readInt() != 0,
                  (Rect) parcel.readParcelable(CropOptions.class.getClassLoader()), parcel.readInt(),
                  parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(),
                  parcel.readInt() != 0, parcel.readInt() != 0,
                  TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), parcel.readInt(),
                  parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(),
                  parcel.createStringArrayList(), parcel.readFloat(), parcel.readInt(), parcel.readString(),
                  parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                  parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                  parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                  parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
         }
         case 23: {
            // CropResult reads its own fields from the parcel; the parameter is checked first
            // through CommonUtils.
            CommonUtils.checkParameterNotNull("in", parcel);
            return new CropResult(parcel);
         }
         case 22: {
            // Kinds 22 down to 7 pass the Parcel to each type's own constructor, which does all
            // the reading.
            return new ParcelImpl(parcel);
         }
         case 21: {
            return new ChildSavedState(parcel);
         }
         case 20: {
            return new ItemSavedState(parcel);
         }
         case 19: {
            return new LayoutSavedState(parcel);
         }
         case 18: {
            return new LaunchedFragmentInfo(parcel);
         }
         case 17: {
            return new FragmentState(parcel);
         }
         case 16: {
            return new FragmentManagerState(parcel);
         }
         case 15: {
            return new androidx.fragment.app.BackStackState(parcel);
         }
         case 14: {
            return new ViewSavedState(parcel);
         }
         case 13: {
            return new SearchViewSavedState(parcel);
         }
         case 12: {
            return new ToolbarSavedState(parcel);
         }
         case 11: {
            return new IntentSenderRequest(parcel);
         }
         case 10: {
            return new androidx.activity.result.ActivityResult(parcel);
         }
         case 9: {
            return new ParcelableEntry(parcel);
         }
         case 8: {
            return new PlaybackStateCompat(parcel);
         }
         case 7: {
            return new ParcelableVolumeInfo(parcel);
         }
         case 6: {
            // The token wraps a single Parcelable read with a null class loader, which Parcel
            // treats as the default loader.
            return new MediaSessionCompat$Token(parcel.readParcelable(null));
         }
         case 5: {
            return new MediaSessionCompat$ResultReceiverWrapper(parcel);
         }
         case 4: {
            return new MediaSessionCompat$QueueItem(parcel);
         }
         case 3: {
            // The int is read before the float, matching the constructor's parameter order.
            return new RatingCompat(parcel.readInt(), parcel.readFloat());
         }
         case 2: {
            return new MediaMetadataCompat(parcel);
         }
         case 1: {
            // Reads a platform MediaDescription first and converts it; a null description yields
            // null.
            MediaDescription description = MediaDescription.CREATOR.createFromParcel(parcel);
            MediaDescriptionCompat compat;
            if (description != null) {
               String mediaId = description.getMediaId();
               CharSequence title = description.getTitle();
               CharSequence subtitle = description.getSubtitle();
               CharSequence descriptionText = description.getDescription();
               Bitmap iconBitmap = description.getIconBitmap();
               Uri iconUri = description.getIconUri();
               Bundle extras = description.getExtras();
               // Older platforms carry the media URI inside the extras bundle.
               Uri extrasMediaUri;
               if (extras != null) {
                  // The class loader is set before any value is taken from the bundle so that its
                  // contents can be unparceled.
                  extras.setClassLoader(SessionHelper.class.getClassLoader());
                  extrasMediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
               } else {
                  extrasMediaUri = null;
               }
               if (extrasMediaUri != null) {
                  // When the media URI came from the extras, the two helper keys are removed. If
                  // the bundle held just two keys and the null flag is one of them, extras become
                  // null instead. For example, {MEDIA_URI, NULL_BUNDLE_FLAG} gives null, while
                  // {MEDIA_URI, "k"} keeps a bundle with only "k".
                  if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                        && extras.size() == 2) {
                     extras = null;
                  } else {
                     extras.remove("android.support.v4.media.description.MEDIA_URI");
                     extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                  }
               }
               // The URI from the extras takes priority; otherwise the description's own
               // getMediaUri is used on API 23 (M) and later, and null below that.
               Uri mediaUri = extrasMediaUri != null ? extrasMediaUri : Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? description.getMediaUri() : null;
               compat = new MediaDescriptionCompat(mediaId, title, subtitle, descriptionText, iconBitmap, iconUri,
                     extras, mediaUri);
               // The original platform description is kept on the compat object.
               compat.platformDescription = description;
            } else {
               compat = null;
            }
            return compat;
         }
         case 0: {
            return new MediaBrowserCompat$MediaItem(parcel);
         }
      }
   }

   @Override
   public final Object[] newArray(int size) {
      switch (this.kind) {
         default: {
            return new ClearcutLogEvent[size];
         }
         case 28: {
            return new TimedFlag[size];
         }
         case 27: {
            return new GoogleSignInAccount[size];
         }
         case 26: {
            return new StringIntParcel[size];
         }
         case 25: {
            return new StringPairParcel[size];
         }
         case 24: {
            return new CropOptions[size];
         }
         case 23: {
            return new CropResult[size];
         }
         case 22: {
            return new ParcelImpl[size];
         }
         case 21: {
            return new ChildSavedState[size];
         }
         case 20: {
            return new ItemSavedState[size];
         }
         case 19: {
            return new LayoutSavedState[size];
         }
         case 18: {
            return new LaunchedFragmentInfo[size];
         }
         case 17: {
            return new FragmentState[size];
         }
         case 16: {
            return new FragmentManagerState[size];
         }
         case 15: {
            return new androidx.fragment.app.BackStackState[size];
         }
         case 14: {
            return new ViewSavedState[size];
         }
         case 13: {
            return new SearchViewSavedState[size];
         }
         case 12: {
            return new ToolbarSavedState[size];
         }
         case 11: {
            return new IntentSenderRequest[size];
         }
         case 10: {
            return new androidx.activity.result.ActivityResult[size];
         }
         case 9: {
            return new ParcelableEntry[size];
         }
         case 8: {
            return new PlaybackStateCompat[size];
         }
         case 7: {
            return new ParcelableVolumeInfo[size];
         }
         case 6: {
            return new MediaSessionCompat$Token[size];
         }
         case 5: {
            return new MediaSessionCompat$ResultReceiverWrapper[size];
         }
         case 4: {
            return new MediaSessionCompat$QueueItem[size];
         }
         case 3: {
            return new RatingCompat[size];
         }
         case 2: {
            return new MediaMetadataCompat[size];
         }
         case 1: {
            return new MediaDescriptionCompat[size];
         }
         // Kind 0 has no body and leaves the switch, reaching the MediaItem array below.
         case 0: 
      }
      return new MediaBrowserCompat$MediaItem[size];
   }
}
