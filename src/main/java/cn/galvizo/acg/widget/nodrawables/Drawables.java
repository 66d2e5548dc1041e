package cn.galvizo.acg.widget.nodrawables;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Backgrounds drawn from layout attributes (data binding), without drawable files.
 * <p>
 * The generated bindings pass the attributes of the normal state first and then those of the
 * other states (all unset there):
 * <pre>
 * view, shape (0 rectangle, 1 oval, 2 line, 3 ring), fill color (Integer, null = none),
 * stroke color, stroke width, stroke width (int form), dash width, dash gap, radius,
 * radius (dimension form), radius top-left, top-right, bottom-right, bottom-left, ...
 * </pre>
 * The bindings call it under several names; each builds the same GradientDrawable and sets it
 * as the view's background.
 */
public final class Drawables {

    private Drawables() {
    }

    public static void setViewBackground(View view, Object... attrs) {
        apply(view, attrs);
    }

    public static void setBackground(View view, Object... attrs) {
        apply(view, attrs);
    }

    public static void applyBackground(View view, Object... attrs) {
        apply(view, attrs);
    }

    public static void setDrawable(View view, Object... attrs) {
        apply(view, attrs);
    }

    public static void setDrawables(View view, Object... attrs) {
        apply(view, attrs);
    }

    public static void applyDrawables(View view, Object... attrs) {
        apply(view, attrs);
    }

    public static void bindDrawable(View view, Object... attrs) {
        apply(view, attrs);
    }

    public static void bindDrawables(View view, Object... attrs) {
        apply(view, attrs);
    }

    public static void e(View view, Object... attrs) {
        apply(view, attrs);
    }

    private static void apply(View view, Object[] a) {
        if (view == null || a == null) {
            return;
        }
        Integer fill = color(a, 1);
        int stroke = color(a, 2) == null ? 0 : color(a, 2);
        float strokeWidth = Math.max(number(a, 3), number(a, 4));
        float dash = number(a, 5);
        float gap = number(a, 6);
        float radius = Math.max(number(a, 7), number(a, 8));
        float tl = number(a, 9), tr = number(a, 10), br = number(a, 11), bl = number(a, 12);

        if (fill == null && stroke == 0) {
            // nothing to draw in the normal state
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        int shape = (int) number(a, 0);
        switch (shape) {
            case 1:
                drawable.setShape(GradientDrawable.OVAL);
                break;
            case 2:
                drawable.setShape(GradientDrawable.LINE);
                break;
            case 3:
                drawable.setShape(GradientDrawable.RING);
                break;
            default:
                drawable.setShape(GradientDrawable.RECTANGLE);
                break;
        }
        drawable.setColor(fill == null ? 0 : fill);
        if (stroke != 0) {
            drawable.setStroke(Math.max(1, Math.round(strokeWidth)), stroke, dash, gap);
        }
        if (tl > 0 || tr > 0 || br > 0 || bl > 0) {
            drawable.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        } else if (radius > 0) {
            drawable.setCornerRadius(radius);
        }
        view.setBackground(drawable);
    }

    private static Integer color(Object[] a, int i) {
        if (i >= a.length || !(a[i] instanceof Number)) {
            return null;
        }
        return ((Number) a[i]).intValue();
    }

    private static float number(Object[] a, int i) {
        if (i >= a.length || !(a[i] instanceof Number)) {
            return 0f;
        }
        return ((Number) a[i]).floatValue();
    }
}
