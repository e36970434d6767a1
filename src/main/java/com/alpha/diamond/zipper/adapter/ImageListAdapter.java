/*
 * Shows drawable resource ids as grid cells, setting each id as the background of the cell's image
 * view.
 */
package com.alpha.diamond.zipper.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

public class ImageListAdapter extends ArrayAdapter {
	
	private static final String TAG = "ImageListAdapter_";
	private final Activity context;
	private final Integer[] imgid;

	public ImageListAdapter(Activity context, Integer[] imgid) {
		// No items are handed to the superclass, so getCount below supplies the cell count from
		// the id array.
		super(context, com.alpha.diamond.fileengine.R.layout.gridimageitem);
		this.context = context;
		this.imgid = imgid;
	}
	
	public int getCount() {
		return imgid.length;		
	}

	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		// A fresh cell is inflated on every call, ignoring the recycled view.
		view = inflater.inflate(com.alpha.diamond.fileengine.R.layout.gridimageitem, null, true);
		try {
			ImageView imageView = view.findViewById(com.alpha.diamond.fileengine.R.id.IAImageView);
			// Any failure here is only logged, and the cell is returned without the background.
			imageView.setBackgroundResource(imgid[position]);	
		} catch (Exception e) {
			Log.e(TAG, "" + e);
		}
	
		return view;
	}

}
