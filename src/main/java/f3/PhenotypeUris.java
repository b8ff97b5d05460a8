/*
 * Builds a content URI under the phenotype authority by appending the URI-encoded clearcut package
 * name.
 */
package f3;

import android.net.Uri;

import lookup.LookupTable;

public abstract class PhenotypeUris {
    static {
        new LookupTable(3);
    }

    public static Uri phenotypeUri() {
        String s = String.valueOf(Uri.encode("com.google.android.gms.clearcut.public"));
        // The encoded name is not empty, so the concat branch runs; the other branch would return
        // just the authority prefix.
        return Uri.parse(s.length() != 0 ? "content://com.google.android.gms.phenotype/".concat(s)
                : new String("content://com.google.android.gms.phenotype/"));
    }
}
