package cn.hzw.doodle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for Doodle's DoodleActivity (not served): shows the picture of key_doodle_params and, on
 * save, writes it to a new file and returns its path under key_image_path (RESULT_ERROR when the
 * picture can't be read or written). The drawing surface is a renderer and is left out, so the saved
 * picture carries no strokes.
 */
public class DoodleActivity extends Activity {
    public static final String KEY_PARAMS = "key_doodle_params";
    public static final String KEY_IMAGE_PATH = "key_image_path";
    public static final int RESULT_ERROR = -111;

    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DoodleParams params = getIntent().getParcelableExtra(KEY_PARAMS);
        bitmap = params == null ? null : BitmapFactory.decodeFile(params.mImagePath);
        if (bitmap == null) {
            setResult(RESULT_ERROR);
            finish();
            return;
        }
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        Button save = new Button(this);
        save.setText("保存");
        save.setOnClickListener(v -> save());
        column.addView(save);
        ImageView picture = new ImageView(this);
        picture.setImageBitmap(bitmap);
        column.addView(picture);
        setContentView(column);
    }

    private void save() {
        File out = new File(getCacheDir(), "doodle_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            setResult(RESULT_OK, new Intent().putExtra(KEY_IMAGE_PATH, out.getAbsolutePath()));
        } catch (IOException e) {
            setResult(RESULT_ERROR);
        }
        finish();
    }
}
