/*
 * Gives access to both a Context and an Activity from one source.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

public interface ContextActivityProvider
{
    Context getContext();

    Activity getActivity();
}
