// Stand-in for MD360Player's MultiFishEyeProjection (com.asha.vrlib.strategy.projection), written
// from the app's call sites: a fisheye projection with its radius and direction.
// Plain stand-in: it keeps its settings; there is no OpenGL renderer behind it.
package com.asha.vrlib.strategy.projection;

import com.asha.vrlib.common.MDDirection;

public class MultiFishEyeProjection extends AbsProjectionStrategy {

    private final float mRadius;
    private final MDDirection mDirection;

    public MultiFishEyeProjection(float radius, MDDirection direction) {
        mRadius = radius;
        mDirection = direction;
    }

    public float getRadius() {
        return mRadius;
    }

    public MDDirection getDirection() {
        return mDirection;
    }
}
