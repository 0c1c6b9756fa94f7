package app.ads2;

/** The component that ValueSupplier5 hands out once it has checked it is not null. */
public interface ProvidedComponent {
}
