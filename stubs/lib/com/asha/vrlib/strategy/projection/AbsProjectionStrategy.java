// Stand-in for MD360Player's AbsProjectionStrategy (com.asha.vrlib.strategy.projection), written
// from the app's call sites: the base type of the projections a projection factory returns.
// Plain stand-in: there is no OpenGL renderer behind it.
package com.asha.vrlib.strategy.projection;

public abstract class AbsProjectionStrategy {
}
