/*
 * Shows one photo full screen from a file path passed in the photo intent extra, using a view
 * binding supplied through the base class constructor. setupViews hides the action bar, colors the
 * status bar black and loads the image, and loadData wires the back button.
 */
package com.live.streetview.map.timestempcamera;

import clicks.ViewClickListener;

import app.location.BaseLocationActivity;
import app.location.PhotoViewerBindingInflater;

import app.databinding.ActivityPhotoViewerBinding;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.live.streetview.map.R;

import androidx.core.content.ContextCompat;

public final class PhotoViewerActivity extends BaseLocationActivity {

    public PhotoViewerActivity() {
        super(PhotoViewerBindingInflater.INSTANCE);
    }

    @Override
    public final void setupViews() {
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
        if (getSupportActionBar()!=null){
            getSupportActionBar().hide();

        }
        Intent intent = getIntent();
        String path = intent.getStringExtra("photo");

        // With no extra, nothing is decoded; BitmapFactory.decodeFile returns null for a file it
        // cannot read or decode, which leaves the view without a bitmap.
        if (path!=null){

            Bitmap bitmap = BitmapFactory.decodeFile(path);
            ((ActivityPhotoViewerBinding) getBinding()).photoView.setImageBitmap(bitmap);


        }

    }

    @Override
    public final void loadData() {
        ((ActivityPhotoViewerBinding) getBinding()).backButton.setOnClickListener(new ViewClickListener(5, this));
    }


}
