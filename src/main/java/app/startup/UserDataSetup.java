/*
 * Passes the current activity and a new a_2 to f_2.a, then makes sure a persistent unique id
 * exists and writes it into fields n and p of the b0 from a_2.k(), with a fixed string in o. Each
 * of the three blocks repeats the same guard and sends all three fields through m_3.a, so every
 * step resends the full set.
 */
package app.startup;

import android.content.Context;
import android.content.SharedPreferences;

import d.e.a.a_2;
import d.e.a.e.b0;
import app.context.AppContextHolder;

import java.util.UUID;

public class UserDataSetup
{
	public static final UserDataSetup instance = new UserDataSetup();

	public void setUpCrashlyticsUser()
	{
		e.a.a.a.f_2.a(AppContextHolder.instance.activity, new a_2());

		// Load the persisted unique id, creating and storing one on first use
		UniqueIdHolder idHolder = UniqueIdHolder.instance;
		Context context = AppContextHolder.instance.activity;
		// A cached id wins, so the preferences file is read at most once per process.
		if (idHolder.uniqueId == null)
		{
			SharedPreferences sharedPrefs = context.getSharedPreferences("PREF_UNIQUE_ID", Context.MODE_PRIVATE);
			idHolder.uniqueId = sharedPrefs.getString("PREF_UNIQUE_ID", null);
			// On first run a random UUID is created and committed, so later launches reuse the
			// same id.
			if (idHolder.uniqueId == null)
			{
				idHolder.uniqueId = UUID.randomUUID().toString();
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putString("PREF_UNIQUE_ID", idHolder.uniqueId);
				editor.commit();
			}
		}

		String uniqueId = UniqueIdHolder.instance.uniqueId;

		a_2.j();
		b0 core = a_2.k().h;
		// A write is skipped when r is true or b0.b returns false; the later blocks still run
		// their own checks.
		if (!core.r && b0.b("prior to setting user data."))
		{
			core.n = b0.c(uniqueId);
			core.m_3.a(core.n, core.p, core.o);
		}

		a_2.j();
		b0 emailCore = a_2.k().h;
		if (!emailCore.r && b0.b("prior to setting user data."))
		{
			emailCore.o = b0.c("user@fabric.io");
			emailCore.m_3.a(emailCore.n, emailCore.p, emailCore.o);
		}

		String userName = UniqueIdHolder.instance.uniqueId;
		a_2.j();
		b0 nameCore = a_2.k().h;
		if (!nameCore.r && b0.b("prior to setting user data."))
		{
			nameCore.p = b0.c(userName);
			nameCore.m_3.a(nameCore.n, nameCore.p, nameCore.o);
		}
	}
}
