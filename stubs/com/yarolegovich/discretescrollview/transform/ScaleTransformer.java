// Stand-in for the DiscreteScrollView library (no registry serves it): only the members the app calls.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * Scales the centred item to the max scale and the items beside it down to the min scale, around
 * the item's centre.
 */
public class ScaleTransformer implements DiscreteScrollItemTransformer {
    private float maxScale = 1f;
    private float minScale = 0.8f;

    @Override
    public void transformItem(View item, float position) {
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        float closenessToCenter = 1f - Math.abs(position);
        float scale = minScale + (maxScale - minScale) * closenessToCenter;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
