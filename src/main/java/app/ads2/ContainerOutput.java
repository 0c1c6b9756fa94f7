package app.ads2;

/** Where a ContainerExtractor sends what it extracts. */
public interface ContainerOutput {
}
