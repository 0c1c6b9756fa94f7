/*
 * Collects per-type results for one app ID in two bit sets and two integer-keyed maps, then turns
 * them into nested protocol messages. update folds one AudienceCondition into these structures,
 * keyed by its getType() value. toProto reads all four structures, together with the enabled flag
 * and the optional stored proto, and builds the message tree with buildPartial. The first
 * constructor starts with everything empty and enabled true. The second takes existing bit sets
 * and maps, wraps each single source value in a list, and sets enabled false.
 */
package app.measurement2;

import app.measurement.ConsentHolder;
import app.measurement.ProtoBuilder;
import com.google.android.gms.internal.measurement.AI;
import com.google.android.gms.internal.measurement.DA;
import com.google.android.gms.internal.measurement.KZ;
import com.google.android.gms.internal.measurement.MO;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AudienceFilterState {
    public AI proto;
    /**
     * Maps each type to a list of Long values divided by 1000; toProto sorts each list in place,
     * so stored lists stay sorted afterwards.
     */
    public final Maps.RequestHeaders eventTimestamps;
    public final String appId;
    /**
     * Maps each type to the largest divided value that update has seen; it may be null when it
     * comes from the second constructor.
     */
    public final Map timestamps;

    public final ValueCache owner;


    public final BitSet seenBits;

    public final BitSet resultBits;

    /**
     * True from the fresh constructor and false from the one rebuilt from stored state; toProto
     * copies it into the outer builder.
     */
    public final boolean enabled;

    public AudienceFilterState(final ValueCache owner, final String appId) {
        this.owner = owner;
        this.appId = appId;
        this.enabled = true;
        this.seenBits = new BitSet();
        this.resultBits = new BitSet();
        this.timestamps = new Maps.RequestHeaders<>();
        this.eventTimestamps = new Maps.RequestHeaders<>();
    }

    /**
     * Every setter call is preceded by ensureMutable on the same builder, and each nested builder
     * is finished with buildPartial before it is attached to its parent.
     */
    public final KZ toProto(final int n) {
        final ProtoBuilder builder = KZ.return_();
        builder.ensureMutable();
        KZ.default_((KZ) builder.message, n);
        builder.ensureMutable();
        KZ.package_((KZ) builder.message, this.enabled);
        // The stored proto is attached only when present; otherwise that setter is never called.
        if (this.proto != null) {
            builder.ensureMutable();
            KZ.finally_((KZ) builder.message, (AI) this.proto);
        }
        final ProtoBuilder resultsBuilder = AI.default_();
        final ArrayList list = CompressionUtils.toList(this.seenBits);
        resultsBuilder.ensureMutable();
        AI.protected_((AI) resultsBuilder.message, list);
        final ArrayList list2 = CompressionUtils.toList(this.resultBits);
        resultsBuilder.ensureMutable();
        AI.volatile_((AI) resultsBuilder.message, list2);
        final Map timestamps = this.timestamps;
        ArrayList timestampList;
        // A null map gives no timestamp list at all, so AI.implements_ is skipped rather than
        // given an empty list.
        if (timestamps == null) {
            timestampList = null;
        } else {
            final ArrayList<Object> entries = new ArrayList<Object>(timestamps.size());
            for (final Integer key : (Set<Integer>) timestamps.keySet()) {
                final int intValue = key;
                final Long timestamp = (Long) timestamps.get(intValue);
                // Keys with null values are dropped; for example, {3→1700, 5→null} yields a single
                // MO entry built from 3 and 1700.
                if (timestamp != null) {
                    final ProtoBuilder timestampBuilder = MO.static_();
                    timestampBuilder.ensureMutable();
                    MO.throws_((MO) timestampBuilder.message, intValue);
                    final long longValue = timestamp;
                    timestampBuilder.ensureMutable();
                    MO.default_((MO) timestampBuilder.message, longValue);
                    entries.add((MO) timestampBuilder.buildPartial());
                }
            }
            timestampList = entries;
        }
        if (timestampList != null) {
            resultsBuilder.ensureMutable();
            AI.implements_((AI) resultsBuilder.message, timestampList);
        }
        Object sequenceList;
        if (this.eventTimestamps == null) {
            sequenceList = Collections.emptyList();
        } else {
            // totalCount is used only as the initial capacity; each key adds one DA entry, even
            // when its list is null.
            sequenceList = new ArrayList<Object>(this.eventTimestamps.totalCount);
            for (final Integer key : (Iterable<Integer>) (Iterable) (Maps.KeyIteratorHolder.KeySetView) this.eventTimestamps.keySet()) {
                final ProtoBuilder sequenceBuilder = DA.switch_();
                final int intValue2 = key;
                sequenceBuilder.ensureMutable();
                DA.extends_((DA) sequenceBuilder.message, intValue2);
                final List values = (List) this.eventTimestamps.getOrDefault(key, null);
                if (values != null) {
                    // Sorting mutates the list held in eventTimestamps, not a copy.
                    Collections.sort(values);
                    sequenceBuilder.ensureMutable();
                    DA.finally_((DA) sequenceBuilder.message, (List) values);
                }
                ((ArrayList) sequenceList).add((DA) sequenceBuilder.buildPartial());
            }
        }
        final List sequences = (List) sequenceList;
        resultsBuilder.ensureMutable();
        AI.a((AI) resultsBuilder.message, (List) sequences);
        builder.ensureMutable();
        KZ.extends_((KZ) builder.message, (AI) resultsBuilder.buildPartial());
        return (KZ) builder.buildPartial();
    }

    /**
     * Each non-null part of the condition updates one structure; null parts leave the existing
     * state untouched.
     */
    public final void update(final AudienceCondition audienceCondition) {
        final int type = audienceCondition.getType();
        // The bit for this type is set or cleared to match the Boolean, so false clears a bit that
        // was set earlier.
        if (audienceCondition.negated != null) {
            this.resultBits.set(type, audienceCondition.negated.booleanValue());
        }
        if (audienceCondition.caseSensitive != null) {
            this.seenBits.set(type, audienceCondition.caseSensitive.booleanValue());
        }
        if (audienceCondition.upperBound != null) {
            final Integer key = type;
            final Map timestamps = this.timestamps;
            final Long value = (Long) timestamps.get(key);
            // Integer division truncates, so 5999 becomes 5; a stored 4 is replaced, while a
            // stored 5 or more is kept.
            final long n = audienceCondition.upperBound / 1000L;
            if (value == null || n > value) {
                timestamps.put(key, n);
            }
        }
        // The list logic below runs only when lowerBound is present.
        if (audienceCondition.lowerBound == null) {
            return;
        }
        final Maps.CountMap eventTimestamps = this.eventTimestamps;
        final Integer key2 = type;
        List values = (List) eventTimestamps.getOrDefault(key2, null);
        if (values == null) {
            values = new ArrayList<Long>();
            eventTimestamps.put(key2, values);
        }
        // A negated condition discards earlier values before the new one is added.
        if (audienceCondition.isNegated()) {
            values.clear();
        }
        ConsentHolder.resetAll();
        final ValueCache owner = this.owner;
        final FlagStore flagStore = owner.app.eventStoreComponent;
        final FlagCache flagCache = Constants.flagCache;
        final String appId = this.appId;
        // When the flag is set for this app ID, an empty condition also clears the list.
        if (flagStore.isSet(appId, flagCache) && audienceCondition.isEmpty()) {
            values.clear();
        }
        ConsentHolder.resetAll();
        // With the flag set, a value is added only if it is absent; without it, every call
        // appends. For example, lowerBound 2500 gives 2, so [2] stays [2] in the first case and
        // becomes [2, 2] in the second.
        if (owner.app.eventStoreComponent.isSet(appId, flagCache)) {
            final Long n2 = audienceCondition.lowerBound / 1000L;
            if (!values.contains(n2)) {
                values.add(n2);
                return;
            }
        } else {
            values.add(Long.valueOf(audienceCondition.lowerBound.longValue() / 1000L));
        }
    }

    /**
     * The bit sets and timestamp map are stored as given, not copied, so later updates change the
     * caller's objects.
     */
    public AudienceFilterState(final ValueCache owner, final String appId, final AI proto, final BitSet seenBits, final BitSet resultBits, final Maps.RequestHeaders timestamps, final Maps.RequestHeaders source) {
        this.owner = owner;
        this.appId = appId;
        this.seenBits = seenBits;
        this.resultBits = resultBits;
        this.timestamps = timestamps;
        this.eventTimestamps = new Maps.RequestHeaders<>();
        for (final Integer key : (Iterable<Integer>) (Iterable) (Maps.KeyIteratorHolder.KeySetView) source.keySet()) {
            final List<Long> list = new ArrayList<Long>();
            // source holds one value per key; wrapping it in a mutable list lets update append to
            // it later.
            list.add((Long) source.getOrDefault(key, null));
            this.eventTimestamps.put(key, list);
        }
        this.enabled = false;
        this.proto = proto;
    }
}
