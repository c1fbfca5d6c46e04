/*
 * Builds each row of a Wi-Fi network list from parallel arrays, where one index gives a network's
 * name, security text and signal level. getView inflates a new row, picks a signal icon from level
 * thresholds and a lock icon from whether the security text is empty, and prefixes ">" to the
 * connected network's name.
 */
package android.wifiradar;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import girsas.wifiradar.R;

public class MyArrayAdapter extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] names;
    private final String[] security;
    private final int[] level;
    private final String connectedSSID;

    public MyArrayAdapter(Activity context, String[] names, String[] security, int[] level, String connectedSSID) {
        // The list size comes from names, so security and level need at least as many entries as
        // names.
        super(context, R.layout.rowlayout, names);
        this.context = context;
        this.names = names;
        this.security = security;
        this.level = level;
        this.connectedSSID = connectedSSID;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.rowlayout2, null, true);

        ImageView imageView;
        
        Bitmap  wlan0 = BitmapFactory.decodeResource(parent.getResources(), R.drawable.wlan_no),
		        wlan1 = BitmapFactory.decodeResource(parent.getResources(), R.drawable.wlan1_no),
		        wlan2 = BitmapFactory.decodeResource(parent.getResources(), R.drawable.wlan2_no),
		        wlan3 = BitmapFactory.decodeResource(parent.getResources(), R.drawable.wlan3_no),
		        lock = BitmapFactory.decodeResource(parent.getResources(), R.drawable.locked_no),
		        unlocked = BitmapFactory.decodeResource(parent.getResources(), R.drawable.lock_unlocked_no);
		
		TextView top = rowView.findViewById(R.id.toptext);
		TextView bottom = rowView.findViewById(R.id.bottomtext);
		
		bottom.setText(security[position]);
		
		System.out.println(names[position]);
		// Choose the signal icon from the signal level (dBm)
		final Bitmap wlanicon;
		// For example, -70 fails the first test but passes > -80, giving wlan1. -90 gets wlan2
		// because that test is inclusive, and -91 gets wlan3.
		if (level[position] > -65) {
			wlanicon = wlan0;
		} else if (level[position] > -80) {
			wlanicon = wlan1;
		} else if (level[position] >= -90) {
			wlanicon = wlan2;
		} else {
			wlanicon = wlan3;
		}
		
		imageView = rowView.findViewById(R.id.icon);
		imageView.setImageBitmap(wlanicon);
        
		// An empty security string gets the unlocked icon. A null entry would already have failed
		// at setText or throw here.
		Bitmap icon2 = (security[position].equals("")) ? unlocked : lock;
        
        // Mark the currently connected network
        top.setText(names[position]);
        // A null connectedSSID never matches, because equals returns false for a null argument.
        if (names[position].equals(connectedSSID))
            top.setText(">" + names[position]);
		
		imageView = rowView.findViewById(R.id.icon2);
		imageView.setImageBitmap(icon2);
		
        return rowView;
    }
}
