package app.ads2;

/** Says whether a list element matches (Tasks2.removeIfRange removes the matching ones). */
public interface ElementFilter {
    boolean matches(Object element);
}
