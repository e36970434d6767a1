package com.alpha.diamond.zipper.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.alpha.diamond.zipper.R;
import com.alpha.diamond.zipper.adapter.ImageListAdapter;
import com.alpha.diamond.zipper.utils.AppUtils;
import com.alpha.diamond.zipper.utils.PrefUtils;

/**
 * Wallpaper picker: the thumbnails of AppUtils.arrPics_d in a grid. A pick stores the full-size
 * wallpaper at the same position of AppUtils.arrPics, which the lock screen draws instead of an own
 * photo.
 */
public class BackgroundActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_select_img);
        GridView gv_zipper = findViewById(R.id.gv_zipper);
        gv_zipper.setAdapter(new ImageListAdapter(BackgroundActivity.this, AppUtils.arrPics_d));
        gv_zipper.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PrefUtils.setPref(getApplicationContext(), "backgroundIMG", AppUtils.arrPics[position].intValue());
                PrefUtils.setPref(getApplicationContext(), "is_photo_dual", false);
                finish();
            }
        });
    }
}
