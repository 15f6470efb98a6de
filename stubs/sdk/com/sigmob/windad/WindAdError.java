// Stand-in for Sigmob's WindAdError: the error type in the listener's error callbacks; the local
// placeholder ads never fail, so none is made.
package com.sigmob.windad;

public class WindAdError {
}
