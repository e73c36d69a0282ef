// Stand-in for MD360Player's IMDProjectionFactory (com.asha.vrlib.strategy.projection), written
// from the app's call sites: gives the projection for a mode id, or null for modes it does not know.
package com.asha.vrlib.strategy.projection;

public interface IMDProjectionFactory {
    AbsProjectionStrategy createStrategy(int mode);
}
