// Stand-in for the IronSource SDK's ImpressionDataListener: told the data of each ad impression.
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
}
