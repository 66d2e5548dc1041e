/*
 * Draws a row of cells side by side in one View. rebuildCells creates a Cell for each CellSpec by
 * reflection and gives each a strip whose left edge is the sum of the earlier widths. It then
 * widens the view's layout params to the total width. When the layout changes, onLayout sets every
 * strip to the view's height. bindData forwards the row item and position to every cell and
 * redraws, and onDraw lets each cell paint only inside its own bounds.
 */
package cn.galvizo.hvscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class CellGroup extends View {

    protected List<Cell> cells = new ArrayList<>();

    private int position;
    public CellGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CellGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
    }

    public void bindData(Object item, int pos) {
        this.position = pos;
        for(Cell cell : cells) {
            cell.bindData(item, pos);
        }
        invalidate();
    }


    /**
     * cellClass must name a Cell subclass with a public (Context, CellSpec) constructor. Any
     * failure is printed and null is returned, which makes rebuildCells throw NullPointerException
     * at setBounds.
     */
    protected Cell createCell(CellSpec spec){
        Cell cell = null;
        try {
            cell = (Cell) Class.forName(spec.cellClass.getName())
                    .getConstructor(new Class[]{Context.class,CellSpec.class})
                    .newInstance(new Object[]{getContext(),spec});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cell;
    }

    /**
     * getLayoutParams must be non-null, so the view needs a parent before this runs; each spec's
     * index is overwritten with its list position.
     */
    public void rebuildCells(List<CellSpec> cellSpecs) {
        cells.clear();
        float xOffset = 0;
        for(int i = 0; i < cellSpecs.size(); i++) {
            CellSpec spec = cellSpecs.get(i);
            spec.index = i;
            Cell cell = createCell(spec);
            // getHeight() may still be 0 before the first layout; onLayout later resets top and
            // bottom.
            cell.setBounds(new RectF(xOffset, 0, xOffset+spec.width, getHeight()));
            xOffset+=spec.width;
            cells.add(cell);
        }
        ViewGroup.LayoutParams params;
        params = getLayoutParams();
        // Widths are summed as floats and rounded up, e.g. 80.5 + 100 gives a width of 181 px.
        params.width = (int) Math.ceil(xOffset);
        setLayoutParams(params);
    }

    public int getCells(){
        return cells.size();
    }

    public int getPosition() {
        return position;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (Cell cell : cells) {
            // save/restore keeps one cell's clip from limiting the cells drawn after it.
            canvas.save();
            canvas.clipRect(cell.bounds);
            cell.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed) {
            for (Cell cell: cells) {
                RectF bounds = cell.bounds;
                bounds.top = 0;
                // Bounds are edited in place, then passed back through setBounds so cachedBounds
                // gets a fresh copy.
                bounds.bottom = bottom - top;
                cell.setBounds(bounds);
            }
        }
        super.onLayout(changed, left, top, right, bottom);
    }
}
