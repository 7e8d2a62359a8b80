/*
 * Robolectric tests that read the app's resources: one checks that the application label, icon,
 * banner and network security config match constants in R, the other walks every nested class of R
 * by reflection and checks that each constant resolves to a resource with the same entry and type
 * names.
 */
package com.rendarix.ReindeerGames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest
{
	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void applicationTakesItsLabelIconBannerAndNetworkConfigFromR()
	{
		ApplicationInfo info = app.getApplicationInfo();
		assertEquals("Program", info.loadLabel(app.getPackageManager()).toString());
		assertEquals(R.mipmap.ic_launcher, info.icon);
		assertEquals(R.drawable.banner, info.banner);
		assertEquals(R.xml.network_security_config, info.networkSecurityConfigRes);
	}

	@Test
	public void everyConstantNamesItsOwnResource() throws Exception
	{
		Resources resources = app.getResources();
		int count = 0;
		for (Class<?> type : R.class.getClasses())
		{
			int next = 0;
			for (Field field : type.getFields())
			{
				// Static fields are read with a null receiver.
				int id = field.getInt(null);
				assertEquals(field.getName(), resources.getResourceEntryName(id));
				assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
				if (type == R.raw.class)
					resources.openRawResource(id).close();
				if (type == R.drawable.class)
					assertNotNull(resources.getDrawable(id, null));
				// Tracks one past the highest ID seen in this nested class; with no fields it
				// stays 0, so ID 0 is probed.
				next = Math.max(next, id + 1);
				count++;
			}
			// Copied into an effectively final local so the lambda can capture it; the ID just
			// past the highest must not resolve.
			int extra = next;
			assertThrows(Resources.NotFoundException.class, () -> resources.getResourceEntryName(extra));
		}
		// Counts constants across all nested classes, so adding or removing one means changing
		// this total.
		assertEquals(28, count);
	}
}
