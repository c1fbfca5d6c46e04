/*
 * Reads the latest Wi-Fi scan results into parallel SSID, capability and signal-level arrays,
 * dropping the "[ESS]" tag, and passes them with the connected SSID to MyArrayAdapter as the list
 * rows.
 */
package android.wifiradar;

import android.app.ListActivity;
import android.net.wifi.WifiManager;
import android.os.Bundle;

public class WifiRadar extends ListActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		var wifi = getSystemService(WifiManager.class);
		var results = wifi.getScanResults();
		String[] names = new String[results.size()], security = new String[names.length];
		int[] level = new int[names.length];
		for (int i = 0; i < names.length; i++) {
			names[i] = results.get(i).SSID;
			security[i] = results.get(i).capabilities.replace("[ESS]", "");
			level[i] = results.get(i).level;
		}
		// Strips one enclosing pair of double quotes, so "\"home\"" becomes home.
		String connected = wifi.getConnectionInfo().getSSID().replaceAll("^\"(.*)\"$", "$1");
		setListAdapter(new MyArrayAdapter(this, names, security, level, connected));
	}
}
