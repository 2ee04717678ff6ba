package com.google.android.gms.appindexing;

import android.net.Uri;

/** Stand-in for Play services' app indexing action: a type and a name. */
public class Action {
    public static final String TYPE_VIEW = "view";
    private final String description;

    private Action(String description) {
        this.description = description;
    }

    public static Action newAction(String type, String name, Uri webUrl, Uri appUri) {
        return new Action(type + " " + name);
    }

    @Override
    public String toString() {
        return description;
    }
}
