// Stand-in for androidx.databinding.adapters.Converters (databinding-adapters): a colour int bound where a Drawable goes.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
