/*
 * Runs a crop screen that takes an image path, crop type and output path from the launching
 * intent, shows the image in a clip layout, and saves the chosen area to the output path. start
 * packs the three extras and launches for a result. initView inflates the layout and then
 * loadImage configures the clip layout and loads the bitmap. The right title bar item runs
 * SaveCropTask, which reads the bitmap on the main thread, writes the file on a worker thread,
 * then returns the output path as RESULT_OK and finishes.
 */
package cn.galvizo.acg.helper.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.BitmapUtils;
import cn.galvizo.acg.util.InputMethodUtil;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.ycstock.R;

import java.util.List;

public class ClipImageActivity extends BindingActivityImpl {
    private ClipImageLayout clipLayout = null;
    /**
     * Crop mode from the "type" extra, 0 when absent; 0 saves the clipped square scaled to 512 by
     * 512, and any other value saves the whole loaded image.
     */
    private int cropType = 0;
    /**
     * Destination file from the "out_path" extra; the image is written here and the same path is
     * handed back in the result intent.
     */
    private String outPath;

    /**
     * Needs the layout already inflated, since it looks up the clip layout; setType must come
     * before setImageBitmap because the zoom view is only created inside setType. The image is
     * decoded sampled against the screen size, then rotated by the degree read from the file; if
     * decoding yields null the layout stays empty.
     */
    private void loadImage() {
        String path = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("out_path")) {
                outPath = extras.getString("out_path");
            }
            if (extras.containsKey("img_path")) {
                path = extras.getString("img_path");
            }
            if (extras.containsKey("type")) {
                cropType = extras.getInt("type", 0);
            }
        }
        clipLayout = (ClipImageLayout) findViewById(R.id.clipImageLayout);
        clipLayout.setType(cropType);
        int degree = BitmapUtils.readBitmapDegree(path);
        Bitmap bitmap = BitmapUtils.createBitmapOfSampleSize(path, DataModule.SCREEN_WIDTH, DataModule.SCREEN_HEIGHT);
        if (bitmap != null) {
            if (degree != 0) {
                bitmap = BitmapUtils.rotaingBitmap(degree, bitmap);
            }
            clipLayout.setImageBitmap(bitmap);
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onAfterInitViews() {

    }

    /**
     * The caller later receives RESULT_OK with the "out_path" extra, once the confirm item has
     * saved the image.
     */
    public static void start(Activity act, int cropType, String filePath, String outPath, int requestCode) {
        Bundle b = new Bundle();
        b.putInt("type", cropType);
        b.putString("out_path", outPath);
        b.putString("img_path", filePath);
        Intent i = new Intent(act, ClipImageActivity.class);
        i.putExtras(b);
        act.startActivityForResult(i, requestCode);
    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        // Inflation must come first, because setTitleBarId and loadImage both look up views in
        // this layout.
        inflateBinding(R.layout.act_crop_image_layout);
        setTitleBarId(R.id.titlebar);
        loadImage();
    }

    @Override
    public boolean configureTitleBar(Bar titleBar, BarItemCollector menu) {
        View backItemView = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        // Item ids 0 and 2 are the values onTitleBarMenuSelected switches on; changing one here
        // needs the same change there.
        BarItem navLeft = new ViewBarItem(0, backItemView);
        navLeft.setAlign(TitleBar.Align.LEFT);
        menu.add(navLeft);

        View confirmItemView = LayoutInflater.from(this).inflate(R.layout.include_layout_titlebar_item_txt, null);
        TextView tv = (TextView) confirmItemView.findViewById(R.id.tv_titlebar_text);
        tv.setText("确定");
        BarItem confirmItem = new ViewBarItem(2, confirmItemView);
        confirmItem.setAlign(TitleBar.Align.RIGHT);
        menu.add(confirmItem);
        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem menuItem) {
        int itemId = menuItem.getId();
        switch (itemId) {
            case 0:
                InputMethodUtil.closeSoftKeyBoard(this);
                finish();
                break;
            case 2:
                // Saving runs off the main thread, and the activity finishes from onPostExecute
                // rather than here.
                new SaveCropTask().execute();
                break;
            default:
                break;
        }
    }

    private class SaveCropTask extends AsyncTask<Object, Void, Message> {
        private Bitmap bitmap;

        @Override
        protected Message doInBackground(Object... params) {
            if (cropType == 0) {
                // The clipped square becomes 512 by 512 with filtering whatever its pixel size,
                // e.g. a 1080 by 1080 clip is scaled down to 512 by 512.
                Bitmap target = Bitmap.createScaledBitmap(bitmap, 512, 512, true);
                bitmap = target;
            }
            if (bitmap != null) {
                if (cropType == 0) {
                    BitmapUtils.deleteAndSaveBitmap(outPath, bitmap, true);
                } else {
                    BitmapUtils.deleteAndSaveBitmap(outPath, bitmap, false, 70);
                }
            }
            // The message carries outPath whether or not a bitmap was written.
            Message msg = Message.obtain();
            msg.obj = outPath;
            return msg;
        }

        @Override
        protected void onPostExecute(Message msg) {
            super.onPostExecute(msg);
            Intent data = new Intent();
            data.putExtra("out_path", (String) msg.obj);
            setResult(RESULT_OK, data);
            finish();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the main thread, so the view is read here rather than in
            // doInBackground; type 0 takes the area inside the border, other types the full image
            // as loaded.
            if (cropType == 0) {
                bitmap = clipLayout.getClippedBitmap();
            } else {
                bitmap = clipLayout.getImageBitmap();
            }
        }
    }

}
