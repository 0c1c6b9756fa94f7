/*
 * A sparse script array value: indexed entries live in a sorted map from index to value, where a
 * missing key is a hole, and named properties live in a second map. Length is the highest stored
 * index plus one, so holes below it count toward length and read back as CallableValue.UNDEFINED.
 * For the built-in array method names, callFunction evaluates the raw argument expressions through
 * the given Scope2 and runs the method itself; any other name is forwarded to
 * FunctionTable.instance. Every, filter, forEach and map hand the callback work to
 * ParcelWriter.filterMap, and reduce and reduceRight hand it to ParcelWriter.reduceList. The
 * mutating methods rewrite the index map in place through setElement, which rejects indices below
 * 0 or above 32468, and removeAt, which closes gaps.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

public final class ScriptArray implements Iterable<Integer>, CallableValue, VariableStore {

    /**
     * Index to value, sorted ascending so lastKey gives the length; a missing key is a hole.
     * setElement never stores null, it removes the key instead. The map is public and is changed
     * directly by removeAt and the shifting loop in splice, and cleared by sort and unshift before
     * they rewrite it.
     */
    public final TreeMap<Integer, CallableValue> elements = new TreeMap();
    /**
     * Named properties read through get, has and put; they play no part in length, copy, equals or
     * hashCode.
     */
    public final TreeMap<String, CallableValue> properties = new TreeMap();

    public ScriptArray() {}
    
    /**
     * Writes or clears one index. The range is 0 to 32468 inclusive: above it throws
     * IllegalStateException, below 0 throws IndexOutOfBoundsException. A null value deletes the
     * key, so clearing the last index shortens length to the next stored key plus one, e.g. keys
     * {0,4} and setElement(4, null) give length 1.
     */
    @RequiresNonNull({"elements"})
    public void setElement(int index, CallableValue value) {
        if (index > 32468) {
            throw new IllegalStateException("Array too large");
        }
        if (index < 0) {
            throw new IndexOutOfBoundsException(StringFormatter.format("Out of bounds index: ", index));
        }
        if (value == null) {
            this.elements.remove(index);
        } else {
            this.elements.put(index, value);
        }
    }
    
    /**
     * Anything at or past length throws. A hole inside the range, or a stored null, comes back as
     * CallableValue.UNDEFINED. A negative index passes the length check and is then rejected by
     * hasElement.
     */
    public CallableValue getElement(int index) {
        if (index >= this.length()) {
            throw new IndexOutOfBoundsException("Attempting to get element outside of current array");
        }
        if (this.hasElement(index)) {
            CallableValue value = this.elements.get(index);
            if (value != null) {
                return value;
            }
        }
        return CallableValue.UNDEFINED;
    }
    
    /**
     * True only when the key is stored. The valid range is 0 to lastKey, otherwise
     * IndexOutOfBoundsException; on an empty map lastKey itself throws NoSuchElementException,
     * which is why getElement checks length first.
     */
    public boolean hasElement(int index) {
        if (index >= 0 && index <= this.elements.lastKey()) {
            return this.elements.containsKey(index);
        }
        throw new IndexOutOfBoundsException(StringFormatter.format("Out of bounds index: ", index));
    }
    
    /**
     * Copies the list position by position; a null entry leaves a hole, and a list longer than
     * 32469 items throws from setElement partway through.
     */
    public ScriptArray(List<CallableValue> initialData) {
        this();
        if (initialData != null) {
            for (int i = 0; i < initialData.size(); i++) {
                this.setElement(i, initialData.get(i));
            }
        }
    }
    
    /**
     * The name length is computed from length() as a MapValue number and cannot be shadowed by a
     * stored property; other names give UNDEFINED when absent.
     */
    @Override
    public CallableValue get(String key) {
        if ("length".equals(key)) {
            return new MapValue((double) length());
        }
        if (this.has(key)) {
            CallableValue value = this.properties.get(key);
            if (value != null) {
                return value;
            }
        }
        return CallableValue.UNDEFINED;
    }

    /**
     * A null value deletes the property rather than storing null, so get then reports UNDEFINED.
     */
    @Override
    public void put(String key, CallableValue value) {
        if (value == null) {
            this.properties.remove(key);
        } else {
            this.properties.put(key, value);
        }
    }

    /**
     * Walks stored index keys and property names together through CombinedIterator; holes have no
     * key and are not visited.
     */
    @Override
    public Iterator<String> iterator2() {
        return new CombinedIterator(this.elements.keySet().iterator(), this.properties.keySet().iterator());
    }

    /**
     * For the built-in names, arguments arrive as expressions and each is evaluated at most once
     * here through context, in the order its branch reads it.
     */
    @Override
    public CallableValue callFunction(String method, Scope2 context, ArrayList<CallableValue> _args) {
        // Names handled locally; every other name goes to the shared FunctionTable with the method
        // name wrapped as a StringHolder and the arguments still unevaluated.
        boolean manualMethod = "concat".equals(method) || "every".equals(method) || "filter".equals(method)
                || "forEach".equals(method) || "indexOf".equals(method) || "join".equals(method)
                || "lastIndexOf".equals(method) || "map".equals(method) || "pop".equals(method) || "push".equals(method)
                || "reduce".equals(method) || "reduceRight".equals(method) || "reverse".equals(method)
                || "shift".equals(method) || "slice".equals(method) || "some".equals(method) || "sort".equals(method)
                || "splice".equals(method) || "toString".equals(method) || "unshift".equals(method);
        if (!manualMethod) {
            return FunctionTable.instance.callFunction(this, new StringHolder(method), context, _args);
        }
        switch (method) {
            case "concat": {
                // Works on a copy so this array is unchanged; VariableStore entries are shared
                // with the result, other entries are copied.
                ScriptArray result = (ScriptArray) this.copy();
                if (_args.isEmpty()) {
                    return result;
                }
                for (CallableValue argExpr : _args) {
                    CallableValue arg = context.evaluate(argExpr);
                    // A ControlValue result marks an argument whose evaluation failed.
                    if (arg instanceof ControlValue) {
                        throw new IllegalStateException("Failed evaluation of arguments");
                    }
                    // Each argument lands at the result's current length, re-read per argument:
                    // [1,2].concat([3],4) puts 3 at index 2, then 4 at index 3. Holes inside an
                    // array argument stay holes, shifted by the same offset.
                    int len = result.length();
                    if (arg instanceof ScriptArray) {
                        Iterator<Integer> keys = ((ScriptArray) arg).indexIterator();
                        while (keys.hasNext()) {
                            Integer key = keys.next();
                            result.setElement(len + key, ((ScriptArray) arg).getElement(key));
                        }
                    } else {
                        result.setElement(len, arg);
                    }
                }
                return result;
            }
            case "every": {
                // An empty array answers TRUE without calling the callback. Otherwise the answer
                // is TRUE only when the array filterMap returns, with flags false and true, has
                // the same length as this one.
                ResultType.checkArgCount(_args, 1, "every");
                CallableValue callback = context.evaluate(_args.get(0));
                if (!(callback instanceof AbstractFunction)) {
                    throw new IllegalArgumentException("Callback should be a method");
                }
                if (this.length() == 0) {
                    return CallableValue.TRUE;
                }
                ScriptArray mapped = ParcelWriter.filterMap(this, context, (AbstractFunction) callback, false, true);
                return mapped.length() == this.length() ? CallableValue.TRUE : CallableValue.FALSE;
            }
            case "filter": {
                ResultType.checkArgCount(_args, 1, "filter");
                CallableValue callback = context.evaluate(_args.get(0));
                if (!(callback instanceof AbstractFunction)) {
                    throw new IllegalArgumentException("Callback should be a method");
                }
                if (this.elements.size() == 0) {
                    return new ScriptArray();
                }
                // Values are read from this snapshot, taken before filterMap runs the callback, so
                // writes the callback makes to this array do not change what is collected.
                ScriptArray mapResult = (ScriptArray) this.copy();
                ScriptArray validIndices = ParcelWriter.filterMap(this, context, (AbstractFunction) callback, null, true);
                ScriptArray result = new ScriptArray();
                // Keys of the array filterMap returns are used as indices into the snapshot;
                // matches are packed from 0 with no holes between them.
                Iterator<Integer> indices = validIndices.indexIterator();
                while (indices.hasNext()) {
                    int index = indices.next();
                    CallableValue value = mapResult.getElement(index);
                    result.setElement(result.length(), value);
                }
                return result;
            }
            case "forEach": {
                ResultType.checkArgCount(_args, 1, "forEach");
                CallableValue callback = context.evaluate(_args.get(0));
                if (!(callback instanceof AbstractFunction)) {
                    throw new IllegalArgumentException("Callback should be a method");
                }
                // The array filterMap builds is discarded; forEach always yields UNDEFINED.
                if (this.elements.size() == 0) {
                    return CallableValue.UNDEFINED;
                }
                ParcelWriter.filterMap(this, context, (AbstractFunction) callback, null, null);
                return CallableValue.UNDEFINED;
            }
            case "indexOf": {
                ResultType.checkOptionalArgs(_args, 2, "indexOf");
                // A missing search value searches for UNDEFINED, yet holes are never visited
                // below, so a hole never matches.
                CallableValue comparison = !_args.isEmpty() ? context.evaluate(_args.get(0)) : CallableValue.UNDEFINED;
                double offsetIndex = 0.0;
                // fromIndex at or past length returns -1 at once; a negative one counts back from
                // length, e.g. length 5 and -2 start at 3; one still negative after that, such as
                // -9, leaves every index eligible.
                if (_args.size() > 1) {
                    double offset = ResultType.toInteger(context.evaluate(_args.get(1)).asDouble());
                    if (offset >= length()) {
                        return new MapValue(-1.0);
                    } else if (offset < 0.0) {
                        offsetIndex = length() + offset;
                    } else {
                        offsetIndex = offset;
                    }
                }
                // Only stored keys are visited, in ascending order, and matching uses
                // strictEquals.
                Iterator<Integer> indices = this.indexIterator();
                while (indices.hasNext()) {
                    int i = indices.next();
                    if (i >= offsetIndex && ResultType.strictEquals(this.getElement(i), comparison)) {
                        return new MapValue((double) i);
                    }
                }
                return new MapValue(-1.0);
            }
            case "join": {
                ResultType.checkOptionalArgs(_args, 1, "join");
                // An empty array joins to CallableValue.EMPTY whatever separator is passed.
                if (this.length() == 0) {
                    return CallableValue.EMPTY;
                }
                String separator = ",";
                if (!_args.isEmpty()) {
                    CallableValue arg = context.evaluate(_args.get(0));
                    // NullValue or UndefinedValue separators join with no separator; any other
                    // value is converted with asString.
                    separator = (arg instanceof NullValue || arg instanceof UndefinedValue) ? "" : arg.asString();
                }
                return new StringHolder(this.join(separator));
            }
            case "lastIndexOf": {
                ResultType.checkOptionalArgs(_args, 2, "lastIndexOf");
                CallableValue comparison = !_args.isEmpty() ? context.evaluate(_args.get(0)) : CallableValue.UNDEFINED;
                // fromIndex defaults to the last index. A NaN start also means the last index; a
                // negative one counts back from length, e.g. length 4 and -1 give 3.
                double requested = length() - 1;
                if (_args.size() > 1) {
                    CallableValue startValue = context.evaluate(_args.get(1));
                    requested = Double.isNaN(startValue.asDouble().doubleValue()) ? length() - 1 : ResultType.toInteger(startValue.asDouble().doubleValue());
                    if (requested < 0.0) {
                        requested += length();
                    }
                }
                // Still negative after adjustment, e.g. length 4 and -6, or an empty array with no
                // start, means nothing can match.
                if (requested < 0.0) {
                    return new MapValue(-1.0);
                }
                // Start at the last existing index at most
                for (int i = (int) Math.min(this.length() - 1, requested); i >= 0; --i) {
                    // hasElement skips holes. A start past the end, e.g. 10 on length 4, was
                    // clamped to 3 by the min above.
                    if (this.hasElement(i) && ResultType.strictEquals(this.getElement(i), comparison)) {
                        return new MapValue((double) i);
                    }
                }
                return new MapValue(-1.0);
            }
            case "map": {
                ResultType.checkArgCount(_args, 1, "map");
                CallableValue callback = context.evaluate(_args.get(0));
                if (!(callback instanceof AbstractFunction)) {
                    throw new IllegalArgumentException("Callback should be a method");
                }
                // An empty array returns a new empty array without calling the callback; otherwise
                // the array filterMap builds is returned as is.
                if (this.length() == 0) {
                    return new ScriptArray();
                }
                return ParcelWriter.filterMap(this, context, (AbstractFunction) callback, null, null);
            }
            case "pop": {
                ResultType.checkArgCount(_args, 0, "pop");
                // The last slot is read before removeAt drops it; removeAt then stores UNDEFINED
                // at the new last index if that was a hole, so length falls by exactly one, e.g.
                // [1, hole, 3] pops 3 and leaves [1, UNDEFINED].
                int len = this.length();
                if (len == 0) {
                    return CallableValue.UNDEFINED;
                }
                CallableValue result = this.getElement(len - 1);
                this.removeAt(len - 1);
                return result;
            }
            case "push":
                // Each value goes at the current length, re-read per argument, so push(a,b) on
                // length 2 fills 2 then 3. Going past index 32468 throws partway, keeping the
                // values already pushed.
                if (!_args.isEmpty()) {
                    for (CallableValue argExpr : _args) {
                        CallableValue arg = context.evaluate(argExpr);
                        this.setElement(this.length(), arg);
                    }
                }
                return new MapValue((double) this.length());
            case "reduce":
                // Both directions share ParcelWriter.reduceList, which receives the raw argument
                // expressions and context; the flag is true for reduce and false for reduceRight.
                return ParcelWriter.reduceList(this, context, _args, true);
            case "reduceRight":
                return ParcelWriter.reduceList(this, context, _args, false);
            case "reverse": {
                ResultType.checkArgCount(_args, 0, "reverse");
                // Reverses in place and returns this same array; an empty array is returned
                // untouched.
                int len = this.length();
                if (len == 0) {
                    return this;
                }
                // len is read once, so each mirror index stays fixed while entries are cleared and
                // rewritten.
                // Moving the top value left lowers lastKey, past which hasElement throws, so keys
                // are looked up in the map. The trailing holes this leaves are not kept.
                for (int i = 0; i < len / 2; ++i) {
                    // Trace on [1, hole, 3, 4]: i=0 swaps 1 and 4, giving [4, hole, 3, 1]; i=1
                    // finds index 1 missing and index 2 stored, giving [4, 3, hole, 1].
                    if (this.elements.containsKey(i)) {
                        CallableValue temp = this.getElement(i);
                        // Clearing i before the writes means that when the mirror is a hole, index
                        // i ends up a hole as well.
                        this.setElement(i, null);
                        int mirror = len - 1 - i;
                        if (this.elements.containsKey(mirror)) {
                            this.setElement(i, this.getElement(mirror));
                        }
                        this.setElement(mirror, temp);
                    } else if (this.elements.containsKey(len - 1 - i)) {
                        // A hole on the left takes the mirror's value, and the mirror becomes a hole.
                        this.setElement(i, this.getElement(len - 1 - i));
                        this.setElement(len - 1 - i, null);
                    }
                }
                return this;
            }
            case "shift": {
                ResultType.checkArgCount(_args, 0, "shift");
                // removeAt(0) moves every stored key down one, keeping holes in place relative to
                // their neighbours, e.g. [a, hole, c] yields a and leaves [hole, c].
                if (this.length() == 0) {
                    return CallableValue.UNDEFINED;
                }
                CallableValue result = this.getElement(0);
                this.removeAt(0);
                return result;
            }
            case "slice": {
                ResultType.checkOptionalArgs(_args, 2, "slice");
                // With no arguments the result is a copy, sharing VariableStore entries and
                // copying the rest; with arguments the result holds the very objects stored here.
                if (_args.isEmpty()) {
                    return this.copy();
                }
                double len = this.length();
                CallableValue arg2 = context.evaluate(_args.get(0));
                double begin = ResultType.toInteger(arg2.asDouble());
                // begin is clamped into 0..length, a negative value counting back from length.
                begin = begin < 0.0 ? Math.max(begin + len, 0.0) : Math.min(begin, len);
                if (_args.size() == 2) {
                    CallableValue arg3 = context.evaluate(_args.get(1));
                    double end = ResultType.toInteger(arg3.asDouble());
                    if (end < 0.0) {
                        end = Math.max(len + end, 0.0);
                    } else {
                        end = Math.min(len, end);
                    }
                    // len now serves as the exclusive end: length 5 with slice(-3,-1) gives begin
                    // 2 and end 4, copying indices 2 and 3. If end is not above begin nothing is
                    // copied.
                    len = end;
                }
                ScriptArray resultArray = new ScriptArray();
                for (int i = (int) begin; i < len; ++i) {
                    // Holes in the range become explicit UNDEFINED entries in the packed result.
                    CallableValue value = this.getElement(i);
                    resultArray.setElement(resultArray.length(), value);
                }
                return resultArray;
            }
            case "some": {
                ResultType.checkArgCount(_args, 1, "some");
                CallableValue callbackValue = context.evaluate(_args.get(0));
                if (!(callbackValue instanceof AbstractFunction)) {
                    throw new IllegalArgumentException("Callback should be a method");
                }
                if (this.length() == 0) {
                    return CallableValue.FALSE;
                }
                AbstractFunction callback = (AbstractFunction) callbackValue;
                // Stored keys are visited in ascending order and the callback gets the value, its
                // index as a number and this array, stopping at the first truthy result; holes
                // never reach the callback.
                Iterator<Integer> indices = this.indexIterator();
                while (indices.hasNext()) {
                    int index = indices.next();
                    if (!this.hasElement(index)) {
                        continue;
                    }
                    List<CallableValue> args = Arrays.asList(this.getElement(index), new MapValue((double) index), this);
                    CallableValue result = callback.call(context, args);
                    if (result.asBoolean()) {
                        return CallableValue.TRUE;
                    }
                }
                return CallableValue.FALSE;
            }
            case "sort": {
                ResultType.checkOptionalArgs(_args, 1, "sort");
                // Fewer than two slots, holes counted, returns the array unchanged.
                if (this.length() < 2) {
                    return this;
                }
                AbstractFunction comparator = null;
                // toList turns holes into UNDEFINED values, so after sorting every slot up to the
                // old length is stored and the array has no holes; length is unchanged.
                ArrayList<CallableValue> tempStorage = this.toList();
                if (!_args.isEmpty()) {
                    CallableValue arg = context.evaluate(_args.get(0));
                    if (!(arg instanceof AbstractFunction)) {
                        throw new IllegalArgumentException("Comparator should be a method");
                    }
                    comparator = (AbstractFunction) arg;
                }
                // Sorting a separate list and clearing only afterwards leaves this array untouched
                // if the comparator check or ValueComparator throws. With no argument a null
                // comparator is passed through. Collections.sort is stable, so items that compare
                // equal keep their order.
                Collections.sort(tempStorage, new ValueComparator(comparator, context));
                this.elements.clear();
                int tempIndex = 0;
                for (CallableValue item : tempStorage) {
                    this.setElement(tempIndex, item);
                    tempIndex++;
                }
                return this;
            }
            case "splice": {
                if (_args.isEmpty()) {
                    return new ScriptArray();
                }
                // start follows slice rules: negative counts back from length, and the result is
                // clamped to 0..origLength, e.g. length 4 and -1 give 3.
                int origLength = this.length();
                int start = (int) ResultType.toInteger(context.evaluate(_args.get(0)).asDouble());
                start = start < 0 ? Math.max(0, origLength + start) : start;
                start = start > origLength ? origLength : start;
                // Holds the original length; it bounds both the counted deletion loop and the
                // delete-to-end loop below.
                int deletions = origLength;
                ScriptArray deletedItems = new ScriptArray();
                if (_args.size() > 1) {
                    CallableValue deleteCountArg = context.evaluate(_args.get(1));
                    int deleteCount = (int) ResultType.toInteger(deleteCountArg.asDouble().doubleValue());
                    deleteCount = Math.max(0, deleteCount);
                    if (deleteCount > 0) {
                        // Reads and removes at start each time, because removeAt moves later keys
                        // down: [a,b,c,d] with start 1 and count 2 removes b, then c, leaving
                        // [a,d] and returning [b,c]. The min bound stops at the end of the array
                        // for large counts.
                        for (int deleteIndex = start; deleteIndex < Math.min(deletions, start + deleteCount); deleteIndex++) {
                            CallableValue deletedValue = this.getElement(start);
                            deletedItems.setElement(deletedItems.length(), deletedValue);
                            this.removeAt(start);
                        }
                    }
                    if (_args.size() > 2) {
                        for (int argIndex = 2; argIndex < _args.size(); argIndex++) {
                            CallableValue argValue = context.evaluate(_args.get(argIndex));
                            if (argValue instanceof ControlValue) {
                                throw new IllegalArgumentException("Failed to parse elements to add");
                            }
                            // New items go in order from start: inserting x then y at start 1 on
                            // [a,d] puts x at 1 and pushes d to 2, then y at 2 pushes d to 3,
                            // giving [a,x,y,d].
                            int elementIndex = start + argIndex - 2;
                            if (elementIndex < 0) {
                                throw new IllegalArgumentException(StringFormatter.format("Invalid value index: ", elementIndex));
                            }
                            // An insertion point at or past the end needs no shifting and is
                            // written directly.
                            if (elementIndex >= this.length()) {
                                this.setElement(elementIndex, argValue);
                                continue;
                            }
                            // Keys move up one from the highest down to elementIndex, so no stored
                            // value is overwritten before it moves; only stored keys move, so
                            // holes shift along with their neighbours, and setElement's 32468
                            // limit applies to each move.
                            for (int i = this.elements.lastKey(); i >= elementIndex; i--) {
                                CallableValue value = this.elements.get(i);
                                if (value != null) {
                                    this.setElement(i + 1, value);
                                    this.elements.remove(i);
                                }
                            }
                            this.setElement(elementIndex, argValue);
                        }
                    }
                    return deletedItems;
                }
                // With only a start argument, everything from start to the end is removed and
                // returned. Entries are cleared with setElement(null) in ascending order, so
                // length stays at origLength until the last stored key goes; afterwards it is the
                // highest remaining key plus one, e.g. [a, hole, c] with start 2 leaves length 1.
                for (int removeIndex = start; removeIndex < deletions; removeIndex++) {
                    CallableValue removed = this.getElement(removeIndex);
                    deletedItems.setElement(deletedItems.length(), removed);
                    this.setElement(removeIndex, null);
                }
                return deletedItems;
            }
            case "toString":
                // Same text as asString: comma-joined, with null and undefined values as empty
                // text.
                ResultType.checkArgCount(_args, 0, "toString");
                return new StringHolder(this.join(","));
            case "unshift":
                // Every argument is evaluated into a staging array first, so a failed evaluation
                // throws before this array changes.
                if (!_args.isEmpty()) {
                    ScriptArray prevArray = new ScriptArray();
                    for (CallableValue argExpr : _args) {
                        CallableValue arg = context.evaluate(argExpr);
                        if (arg instanceof ControlValue) {
                            throw new IllegalStateException("Argument evaluation failed");
                        }
                        prevArray.setElement(prevArray.length(), arg);
                    }
                    // Existing keys follow the new items, shifted by their count and keeping
                    // holes, e.g. [a,b] with unshift(x,y) stages x,y,a,b. A shifted index above
                    // 32468 throws before the clear, leaving this array unchanged.
                    int offset = prevArray.length();
                    Iterator<Integer> indices = indexIterator();
                    while (indices.hasNext()) {
                        Integer i = indices.next();
                        prevArray.setElement(i + offset, this.getElement(i));
                    }
                    this.elements.clear();
                    Iterator<Integer> prevIndices = prevArray.indexIterator();
                    while (prevIndices.hasNext()) {
                        Integer i = prevIndices.next();
                        this.setElement(i, prevArray.getElement(i));
                    }
                }
                // Returns the length after the change, or the unchanged length when no arguments
                // were given.
                return new MapValue((double) this.length());
        }
        throw new IllegalArgumentException("Command not supported");
    }
    
    /**
     * Deletes one index and closes the gap by moving every later stored key down one, so holes
     * keep their relative place. An index outside 0..lastKey is ignored; on an empty map lastKey
     * throws NoSuchElementException, so callers here check length first.
     */
    public void removeAt(int index) {
        int currentLastIndex = this.elements.lastKey();
        if (index > currentLastIndex || index < 0) {
            return;
        }
        this.elements.remove(index);
        // Removing the last index must still shorten length by exactly one, so a hole just below
        // it is filled with UNDEFINED; otherwise length would drop to the next stored key. E.g.
        // keys {0,3}: removing 3 stores UNDEFINED at 2, giving length 3.
        if (index == currentLastIndex) {
            if (!this.elements.containsKey(index - 1) && (index - 1) >= 0) {
                this.elements.put(index - 1, CallableValue.UNDEFINED);
            }
            return;
        }
        // lastKey is re-read on each pass as keys move down: [a,b,c] removeAt(0) moves b from 1 to
        // 0 and c from 2 to 1, after which the bound has dropped to 1 and the loop ends.
        for (int i = index + 1; i <= this.elements.lastKey(); i++) {
            CallableValue value = this.elements.get(i);
            if (value != null) {
                this.elements.put(i - 1, value);
                this.elements.remove(i);
            }
        }
    }
    
    @Override
    public boolean has(String key) {
       // length always reports present though it is never stored in properties.
       return "length".equals(key) || this.properties.containsKey(key);
    }

    /**
     * Ascending stored indices only, as a live view of the map; holes are skipped.
     */
    public Iterator<Integer> indexIterator() {
        return this.elements.keySet().iterator();
    }

    /**
     * Dense list for indices 0 to length-1, with holes as CallableValue.UNDEFINED; an empty array
     * gives an empty list.
     */
    public ArrayList<CallableValue> toList() {
        ArrayList<CallableValue> list = new ArrayList(this.length());
        for(int i = 0; i < this.length(); i++) {
           CallableValue element = this.getElement(i);
           list.add(element);
        }
        return list;
    }
    
    /**
     * A null separator means none. Each slot, holes included, is preceded by the separator,
     * NullValue and UndefinedValue adding no text, and the single leading separator is cut off at
     * the end: values A and B with a dash build -A-B and return A-B.
     */
    public String join(String separator) {
        if (null == separator) {
            separator = "";
        }
        StringBuilder _return = new StringBuilder();
        if (this.elements.isEmpty()) {
            return _return.toString();
        }
        for (int i = 0; i < this.length(); i++) {
            CallableValue value = this.getElement(i);
            _return.append(separator);
            if (!(value instanceof UndefinedValue) && !(value instanceof NullValue)) {
                _return.append(value.asString());
            }
        }
        _return.delete(0, separator.length());
        return _return.toString();
    }

    /**
     * Builds a new array with the same keys, holes included. VariableStore values, nested arrays
     * among them, are shared by reference; other values are replaced by their own copy(). Named
     * properties are not carried over.
     */
    @Override
    public CallableValue copy() {
        ScriptArray value = new ScriptArray();
        for (Map.Entry<Integer, CallableValue> pair : this.elements.entrySet()) {
            if (pair.getValue() instanceof VariableStore) {
                value.elements.put(pair.getKey(), pair.getValue());
            } else {
                value.elements.put(pair.getKey(), pair.getValue().copy());
            }
        }
        return value;
    }

    /**
     * Same comma-joined text as toString and the toString script method.
     */
    @Override
    public String asString() {
        return this.join(",");
    }

    /**
     * With exactly one stored entry the value read at index 0 is converted, so a lone entry at a
     * higher index is read as the hole at 0; two or more entries give NaN and none gives 0.
     */
    @Override
    public Double asDouble() {
        if (this.elements.size() == 1) {
            return this.getElement(0).asDouble();
        } else if (this.elements.size() > 0) {
            return Double.NaN;
        }
        return 0d;
    }

    /**
     * Highest stored index plus one, so holes count: keys {0,5} give 6.
     */
    public int length() {
        if (this.elements.isEmpty()) {
            return 0;
        }
        return this.elements.lastKey() + 1;
    }

    /**
     * Based on the stored index map only; properties add nothing.
     */
    @Override
    public int hashCode() {
        return this.elements.hashCode() * 31;
    }

    /**
     * Compares slot by slot through getElement, so a hole is compared as CallableValue.UNDEFINED,
     * and properties are ignored. The length check first keeps getElement on the other array
     * within its range.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ScriptArray)) {
            return false;
        }
        ScriptArray compared = (ScriptArray) other;
        if (this.length() != compared.length()) {
            return false;
        }
        if (this.elements.isEmpty()) {
            return compared.elements.isEmpty();
        }
        for (int i = 0; i <= this.elements.lastKey(); i++) {
            CallableValue left = this.getElement(i);
            CallableValue right = compared.getElement(i);
            if (!left.equals(right)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new ListIterator(this);
    }

    @Override
    public String toString() {
        return this.join(",");
    }

    /**
     * True for every array, including an empty one.
     */
    @Override
    public Boolean asBoolean() {
        return true;
    }
}
