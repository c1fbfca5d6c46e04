/*
 * Seeds the shadow WifiManager with two scan results and a connection to "home", starts WifiRadar,
 * then checks each row's texts and icon resource ids.
 */
package android.wifiradar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import girsas.wifiradar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;

@RunWith(RobolectricTestRunner.class)
public class WifiRadarTest {
	@Test
	public void listsScannedNetworks() {
		var wifi = shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class));
		wifi.setScanResults(List.of(ShadowScanResult.newInstance("home", "", "[WEP][ESS]", -50, 0),
				ShadowScanResult.newInstance("cafe", "", "[ESS]", -85, 0)));
		wifi.setConnectionInfo(new WifiInfo.Builder().setSsid("home".getBytes()).build());
		var list = Robolectric.setupActivity(WifiRadar.class).getListView();
		// The connected network's title expects a ">" prefix; "[WEP][ESS]" leaves "[WEP]", and
		// level -50 expects wlan_no with locked_no.
		assertEquals(">home|[WEP]" + R.drawable.wlan_no + R.drawable.locked_no, row(list.getChildAt(0)));
		// "[ESS]" alone leaves an empty bottom text; -85 expects wlan2_no and the unlocked icon.
		assertEquals("cafe|" + R.drawable.wlan2_no + R.drawable.lock_unlocked_no, row(list.getChildAt(1)));
		// The adapter item stays the bare SSID, without the ">" marker.
		assertEquals("home", list.getItemAtPosition(0));
	}

	private static String row(View row) {
		return ((TextView) row.findViewById(R.id.toptext)).getText() + "|" + ((TextView) row.findViewById(R.id.bottomtext)).getText()
				+ icon(row.findViewById(R.id.icon)) + icon(row.findViewById(R.id.icon2));
	}

	/**
	 * Compares icons by the resource id their bitmap was created from.
	 */
	private static int icon(ImageView view) {
		return shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromResId();
	}
}
