// Stand-in for MD360Player's MDDirection (com.asha.vrlib.common), written from the app's call
// sites: the direction a projection is laid out in.
package com.asha.vrlib.common;

public enum MDDirection {
    HORIZONTAL, VERTICAL
}
