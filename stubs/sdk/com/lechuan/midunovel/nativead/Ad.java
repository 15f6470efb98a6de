// Stand-in for Lechuan midunovel's native Ad: the one member the app calls; no ad is ever made
// here (the app never assigns one).
package com.lechuan.midunovel.nativead;

public class Ad {

    private int orientation;

    public void resetAdSize(int orientation) {
        this.orientation = orientation;
    }
}
