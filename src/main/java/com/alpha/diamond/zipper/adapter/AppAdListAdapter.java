/*
 * Fills a list with app entries read from a JSON array, one row per element, showing each entry's
 * name, "p_name" text and an icon loaded from its URL through the shared Universal Image Loader
 * instance. Rows are recycled: getView inflates and tags a ViewHolder once per new row and reuses
 * it afterwards. The adapter keeps the array it was given and reads it again on every getView
 * call.
 */
package com.alpha.diamond.zipper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alpha.diamond.fileengine.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppAdListAdapter extends BaseAdapter {
	private JSONArray apps;
	private JSONObject currentApp = null;
	private LayoutInflater l_Inflater;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	
	public AppAdListAdapter(Context applicationContext, JSONArray json_data) {
		this.apps = json_data;
		l_Inflater = LayoutInflater.from(applicationContext);
	}

	@Override
	public int getCount() {
		return apps.length();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, final ViewGroup parent) {
		final ViewHolder holder;
		// A new row looks up its three views once and stores them in the tag, so a recycled row
		// skips those lookups.
		if (convertView == null) {
			convertView = l_Inflater.inflate(R.layout.app_ad_item_row, null);
			holder = new ViewHolder();
			holder.appName = convertView.findViewById(R.id.appAdName);
			holder.pName = convertView.findViewById(R.id.pNameATV);
			holder.icon = convertView.findViewById(R.id.appAdIcon);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		try {
			currentApp = apps.getJSONObject(position);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Each key is read in its own try, so a missing key skips only that view's update and
		// leaves whatever text the recycled row last held.
		try {
			holder.appName.setText(currentApp.getString("app_name"));
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		try {
			holder.pName.setText(currentApp.getString("p_name"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// If "icon_url" is absent, the URL stays null and is still handed to the image loader for
		// this row's icon.
		String iconUrl = null;
		try {
			iconUrl = currentApp.getString("icon_url");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		imageLoader.displayImage(iconUrl, holder.icon);
		return convertView;
	}

	class ViewHolder {
		TextView appName;
		TextView pName;
		ImageView icon;
	}
	
}
