/*
 * Chooses how to create instances of a described type by trying sources in a fixed order: a
 * provider registered for the full type, one registered for its raw class, the class's no-argument
 * constructor, a default supplier for Collection or Map types, and finally AllocatingConstructor.
 * The order decides precedence, so a registration for List<String> beats one for List, and a
 * concrete class with a usable constructor never reaches the collection or map defaults.
 */
package reflection;

import access.AccessibilityHelper;
import attr.AttrResolver;
import collection.AppContext;
import collection.ConcurrentNavigableMapConstructor;
import creator.InstanceProvider;
import events.EventNames;
import maps.NonStringKeyMapConstructor;
import queue.QueueConstructor;
import app.resources.AppConfig;
import sortedset.SortedSetConstructor;
import token.TypeDescriptor;
import app.util3.ParcelWriter;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

public final class ConstructorFactory {
    /**
     * Keys may be full parameterized types or plain classes; create looks up both, the exact type
     * first.
     */
    public final Map<Type, InstanceProvider<?>> instanceCreators;
    public final AccessibilityHelper excluder = AccessibilityHelper.INSTANCE;

    public ConstructorFactory(Map<Type, InstanceProvider<?>> instanceCreators) {
        this.instanceCreators = instanceCreators;
    }

    public final <T> InstanceSupplier<T> create(TypeDescriptor<T> typeToken) {
        Type type = typeToken.type;
        Map<Type, InstanceProvider<?>> creators = this.instanceCreators;

        // 1. Check for exact type match
        InstanceProvider<T> typeCreator = (InstanceProvider<T>) creators.get(type);
        if (typeCreator != null) {
            return new ConstructorFactory$ExactType(typeCreator, type);
        }

        // 2. Check for raw type match (when parameterized type has same raw as key)
        Class<? super T> rawType = typeToken.rawType;
        InstanceProvider<T> rawTypeCreator = (InstanceProvider<T>) creators.get(rawType);
        if (rawTypeCreator != null) {
            return new ConstructorFactory$RawType(rawTypeCreator, type);
        }

        // 3. Try zero-arg constructor
        NoArgsConstructor constructorConstructor = null;
        try {
            // Interfaces declare no constructors, so this throws NoSuchMethodException for them,
            // which is how interface types fall through to the collection and map defaults.
            Constructor<? super T> declaredConstructor = rawType.getDeclaredConstructor();
            // makeAccessible is called only when the constructor is not already accessible, which
            // lets private constructors be used too.
            if (!declaredConstructor.isAccessible()) {
                this.excluder.makeAccessible(declaredConstructor);
            }
            constructorConstructor = new NoArgsConstructor(declaredConstructor);
        } catch (NoSuchMethodException unused) {
            // no zero-arg constructor
        }
        if (constructorConstructor != null) {
            return (InstanceSupplier<T>) constructorConstructor;
        }

        // 4. Check for Collection subtypes
        if (Collection.class.isAssignableFrom(rawType)) {
            // The most specific interfaces are tested first; a SortedSet is also a Set, so moving
            // the Set test above it would send sorted sets to the plain Set branch.
            if (SortedSet.class.isAssignableFrom(rawType)) {
                return new SortedSetConstructor();
            } else if (EnumSet.class.isAssignableFrom(rawType)) {
                return new EnumSetConstructor(type);
            } else if (Set.class.isAssignableFrom(rawType)) {
                return new AppConfig();
            } else if (Queue.class.isAssignableFrom(rawType)) {
                return new QueueConstructor();
            } else {
                return new AppContext();
            }
        }

        // 5. Check for Map subtypes
        if (Map.class.isAssignableFrom(rawType)) {
            // ConcurrentNavigableMap extends both ConcurrentMap and SortedMap, so it must be
            // tested before either of them.
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                return new ConcurrentNavigableMapConstructor();
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                return new ParcelWriter();
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                return new AttrResolver();
            } else if (type instanceof ParameterizedType
                    && !String.class.isAssignableFrom(
                            TypeUtils.getRawType(TypeUtils.canonicalize(
                                    ((ParameterizedType) type).getActualTypeArguments()[0])))) {
                return new NonStringKeyMapConstructor();
            } else {
                return new EventNames();
            }
        }

        // 6. Fallback
        return new AllocatingConstructor(rawType, type);
    }

    @Override
    public final String toString() {
        // Shows the registered providers, which is the only state that affects how create chooses.
        return this.instanceCreators.toString();
    }
}
