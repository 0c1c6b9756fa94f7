/*
 * Supplier whose kind chooses what it builds from the source object. Kinds 0 and 1 wrap a set
 * provider's set, 2 picks a rewarded format from the config's ad type, 3 builds a device signal
 * from a context, and any other kind returns the source's static URL set. The source must have the
 * type that its kind expects, or the cast throws ClassCastException.
 */
package app.ads2;

import android.content.Context;

import java.util.Set;

public final class ProviderFactory4 implements Supplier
{
    public final int kind;
    public final Object source;
    @Override
    public final Object get()
    {
        switch(kind)
        {
            case 0:
            {
                Set set=((SetProvider)source).getSet();
                return new Settings2(set);
            }
            case 1:
            {
                Set set=((SetProvider)source).getSet();
                return new Key2(set);
            }
            case 2:
                // Ad type 3 yields the rewarded-interstitial format; every other type yields
                // reward-based video.
                return ((ConfigProvider)source).getConfig().adType.type==3 ? AdFormatType.REWARDED_INTERSTITIAL
                        : AdFormatType.REWARD_BASED_VIDEO_AD;
            case 3:
            {
                Context context=((ContextHolder2)source).getContext();
                return new DeviceInfoSignal(context);
            }
        }
        return ((SignalSets)source).staticUrls;
    }
    public ProviderFactory4(Object source,int kind)
    {
        this.kind=kind;
        this.source=source;
    }
}
