/*
 * Wraps a Class for references without full reflection. Equality and hash codes follow the wrapped
 * class, so two wrappers of String.class are equal.
 */
package app.runtime;

public final class ClassReference2 implements ClassReference {
    public final Class<?> jClass;

    public ClassReference2(Class jClass) {

        // A null class throws NullPointerException naming this constructor and the jClass
        // parameter.
        Intrinsics.checkParameterNotNull(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof ClassReference2 &&
            Intrinsics.areEqual(this.jClass, (((ClassReference2) other).jClass))
        );
    }

    @Override
    public Class<?> getJClass() {
        return this.jClass;
    }

    @Override
    public int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
