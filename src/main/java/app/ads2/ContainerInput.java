package app.ads2;

/** The input a ContainerExtractor reads and sniffs. */
public interface ContainerInput {
}
