// Stands in for the androidx data-binding adapters library (androidx.databinding:databinding-adapters),
// which no registry serves.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/** Converts values of expressions to the types the setters take. */
public class Converters {

    /** A colour int as a drawable of that colour. */
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
