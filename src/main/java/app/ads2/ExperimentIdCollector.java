/*
 * Gathers experiment id strings from flag values: collectExperimentIds first reads each definition
 * in gkEntries and keeps the non-empty values, then appends whatever Checks.addFlagValue puts into
 * a second list for a fixed set of 22 flags. The result is a new list on every call, so callers
 * may change it without touching this object.
 */
package app.ads2;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.ArrayList;
import java.util.Iterator;

public final class ExperimentIdCollector {
    public final ArrayList names = new ArrayList();
    /**
     * Flag definitions read in list order at the start of collectExperimentIds; each element is
     * cast to FlagDefinition.
     */
    public final ArrayList gkEntries = new ArrayList();
    public final ArrayList pending = new ArrayList();

    public final ArrayList collectExperimentIds() {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.gkEntries.iterator();
        while (it.hasNext()) {
            String str = (String) zzba.zzc().getValue((FlagDefinition) it.next());
            // TextUtils.isEmpty is true for both null and "", so a flag with no value adds
            // nothing; for values "a" and "" the list starts as ["a"].
            if (!TextUtils.isEmpty(str)) {
                arrayList.add(str);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        // This definition is built anew on each call with an empty default; it and the 21
        // ExperimentIdFlags entries go into a separate list, which is appended last, so they
        // always follow the gkEntries values.
        Checks.addFlagValue(arrayList2, FlagValue.ofString("gad:dynamite_module:experiment_id", ""));
        Checks.addFlagValue(arrayList2, ExperimentIdFlags.first);
        Checks.addFlagValue(arrayList2, ExperimentIdFlags.second);
        Checks.addFlagValue(arrayList2, ExperimentIdFlags.third);
        Checks.addFlagValue(arrayList2, ExperimentIdFlags.fourth);
        Checks.addFlagValue(arrayList2, ExperimentIdFlags.fifth);
        Checks.addFlagValue(arrayList2, ExperimentIdFlags.sixth);
        Checks.addFlagValue(arrayList2, ExperimentIdFlags.seventh);
        Checks.addFlagValue(arrayList2, ExperimentIdFlags.eighth);
        Checks.addFlagValue(arrayList2, ExperimentIdFlags.ninth);
        Checks.addFlagValue(arrayList2, ExperimentIdFlags.tenth);
        Checks.addFlagValue(arrayList2, ExperimentIdFlags.eleventh);
        Checks.addFlagValue(arrayList2, ExperimentIdFlags.twelfth);
        Checks.addFlagValue(arrayList2, ExperimentIdFlags.thirteenth);
        Checks.addFlagValue(arrayList2, ExperimentIdFlags.fourteenth);
        Checks.addFlagValue(arrayList2, ExperimentIdFlags.fifteenth);
        Checks.addFlagValue(arrayList2, ExperimentIdFlags.sixteenth);
        Checks.addFlagValue(arrayList2, ExperimentIdFlags.seventeenth);
        Checks.addFlagValue(arrayList2, ExperimentIdFlags.eighteenth);
        Checks.addFlagValue(arrayList2, ExperimentIdFlags.nineteenth);
        Checks.addFlagValue(arrayList2, ExperimentIdFlags.twentieth);
        Checks.addFlagValue(arrayList2, ExperimentIdFlags.twentyFirst);
        arrayList.addAll(arrayList2);
        return arrayList;
    }
}
