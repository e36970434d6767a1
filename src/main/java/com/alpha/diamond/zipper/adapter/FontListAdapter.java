/*
 * Shows font file names from the assets "fontapp/" folder as grid cells, each cell's text drawn in
 * that font.
 */
package com.alpha.diamond.zipper.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class FontListAdapter extends ArrayAdapter {
	
	private static final String TAG = "FontListAdapter_";
	private final Activity context;
	private final String[] fontId;

	public FontListAdapter(Activity context, String[] strings) {
		// The superclass gets no items, so the row count comes from the getCount override rather
		// than from ArrayAdapter's own list.
		super(context, com.alpha.diamond.fileengine.R.layout.gridimageitem);
		this.context = context;
		this.fontId = strings;
	}
	
	public int getCount() {
		return fontId.length;
	}

	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		// A new cell is inflated on every call; the recycled view passed in is not reused.
		view = inflater.inflate(com.alpha.diamond.fileengine.R.layout.fontgriditem, null, true);
		try {
			TextView txtTitle = view.findViewById(com.alpha.diamond.fileengine.R.id.FAText1);
			// A name such as "a.ttf" loads from "fontapp/a.ttf"; on any failure the error is
			// logged and the cell keeps the default typeface.
			Typeface face = Typeface.createFromAsset(context.getAssets(), "fontapp/" + fontId[position]);
			txtTitle.setTypeface(face);
		} catch (Exception e) {
			Log.e(TAG, "" + e);
		}
	
		return view;
	}
}
