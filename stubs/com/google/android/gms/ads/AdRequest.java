package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AdMob's ad request (see AdView): the devices that are to get test ads. */
public class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "emulator";

	final List<String> testDevices = new ArrayList<String>();

	public static class Builder {
		private final AdRequest mRequest = new AdRequest();

		public Builder addTestDevice(String deviceId) {
			mRequest.testDevices.add(deviceId);
			return this;
		}

		public AdRequest build() {
			return mRequest;
		}
	}
}
