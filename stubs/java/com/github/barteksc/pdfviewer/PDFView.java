// Stand-in for the AndroidPdfViewer library (com.github.barteksc.pdfviewer), written from this project's callers.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

/**
 * Shows a PDF file's pages one under the other, scrolled vertically, each page drawn to a bitmap
 * of the view's width with Android's PdfRenderer. fromFile(file).load() opens a file; recycle()
 * frees the page bitmaps.
 */
public class PDFView extends ScrollView {
    /** Loads the file given to fromFile. */
    public class Configurator {
        private final File file;

        private Configurator(File file) {
            this.file = file;
        }

        public void load() {
            // In this stub, load renders every page at once on the calling thread. The library
            // decodes the document in the background and renders only the visible pages as they
            // are needed.
            show(file);
        }
    }

    private final LinearLayout pages;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    private void show(final File file) {
        if (getWidth() == 0) {
            // The page bitmaps take the view's width: wait for the layout.
            post(new Runnable() {
                @Override
                public void run() {
                    show(file);
                }
            });
            return;
        }
        recycle();
        int width = getWidth();
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    int height = Math.max(1, (int) ((long) width * page.getHeight() / Math.max(1, page.getWidth())));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        } catch (IOException | RuntimeException e) {
            // In this stub, a failed load puts a line of text in place of the pages, where the
            // library passes the error to its error listener or logs it.
            recycle();
            TextView error = new TextView(getContext());
            error.setGravity(Gravity.CENTER);
            error.setText("Cannot open " + file.getName());
            pages.addView(error, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** Frees the page bitmaps. */
    public void recycle() {
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i) instanceof ImageView) {
                ImageView image = (ImageView) pages.getChildAt(i);
                image.setImageDrawable(null);
            }
        }
        pages.removeAllViews();
    }
}
