/* Stand-in for Play services' GoogleSignInAccount: the signed-in account's fields, safe-parcelled as fields 1-12. */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.ParcelableCreator;

import com.google.android.gms.common.api.Scope;

import helpers.WriterUtils;

import java.util.List;

public final class GoogleSignInAccount implements Parcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new ParcelableCreator(27);
    public final int versionCode;
    public final String id;
    public final String idToken;
    public final String email;
    public final String displayName;
    public final Uri photoUrl;
    public final String serverAuthCode;
    public final long expiration;
    public final String obfuscatedId;
    public final List<Scope> scopes;
    public final String givenName;
    public final String familyName;

    public GoogleSignInAccount(int versionCode, String id, String idToken, String email, String displayName,
            Uri photoUrl, String serverAuthCode, long expiration, String obfuscatedId, List<Scope> scopes,
            String givenName, String familyName) {
        this.versionCode = versionCode;
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
        this.expiration = expiration;
        this.obfuscatedId = obfuscatedId;
        this.scopes = scopes;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = WriterUtils.begin(dest, 20293);
        // Written with the long header like every field here, whereas Play services writes int and
        // long fields with the short header that holds the size.
        WriterUtils.field(dest, 1, versionCode, dest::writeInt);
        WriterUtils.field(dest, 2, id, dest::writeString);
        WriterUtils.field(dest, 3, idToken, dest::writeString);
        WriterUtils.field(dest, 4, email, dest::writeString);
        WriterUtils.field(dest, 5, displayName, dest::writeString);
        WriterUtils.field(dest, 6, photoUrl, uri -> uri.writeToParcel(dest, flags));
        WriterUtils.field(dest, 7, serverAuthCode, dest::writeString);
        WriterUtils.field(dest, 8, expiration, dest::writeLong);
        WriterUtils.field(dest, 9, obfuscatedId, dest::writeString);
        WriterUtils.field(dest, 10, scopes, dest::writeTypedList);
        WriterUtils.field(dest, 11, givenName, dest::writeString);
        WriterUtils.field(dest, 12, familyName, dest::writeString);
        WriterUtils.end(dest, start);
    }
}
