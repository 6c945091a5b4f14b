// Stand-in for the DiscreteScrollView library (no registry serves it): only the members the app calls.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * Changes an item by its position from the centre: 0 centred, -1 one item left, 1 one item right.
 */
public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
