/*
 * Takes the t0 result of a request, picks a country string from its Credentials and hands it to
 * the owning VpnService through its country field and onCountryLoaded.
 */
package app.vpn;

import android.text.TextUtils;

import com.anchorfree.hydrasdk.api.response.Credentials;
import com.anchorfree.hydrasdk.exceptions.HydraException;

import d.b.d.t0;
import d.b.d.y0.b_2;

public class CountryCallback implements b_2
{
	public final VpnService owner;

	public CountryCallback(VpnService owner)
	{
		this.owner = owner;
	}

	@Override
	public void a(Object responseObj)
	{
		t0 response = (t0) responseObj;
		Credentials data = response.d_4;

		String countryString = "";

		if (data != null)
		{
			// The credentials' own country wins; when it is empty the first server's country is
			// used, and with no servers or no credentials the value stays empty.
			if (TextUtils.isEmpty(data.getCountry()))
			{
				if (data.getServers() != null && data.getServers().size() > 0)
				{
					countryString = data.getServers().get(0).getCountry();
					if (countryString == null)
					{
						countryString = "";
					}
				}
			}
			else
			{
				countryString = data.getCountry();
				if (countryString == null)
				{
					countryString = "";
				}
			}
		}

		// Always non-null here, so onCountryLoaded sees "" when no country was found.
		owner.country = countryString;
		owner.onCountryLoaded();
	}

	@Override
	public void a(HydraException e)
	{
		// On error country is left as it was and onCountryLoaded is not called.
		e.printStackTrace();
	}
}
