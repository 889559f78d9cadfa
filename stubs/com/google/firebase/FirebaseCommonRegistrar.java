// Stand-in for Firebase's FirebaseCommonRegistrar: the installer of the app as a user-agent label.
package com.google.firebase;

import android.content.Context;

public final class FirebaseCommonRegistrar {
    /** The package that installed the app, or "" when none is known. */
    public static String a(Context context) {
        // Firebase replaces spaces and slashes in the installer name with underscores, but this
        // returns the name unchanged.
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer != null ? installer : "";
    }
}
