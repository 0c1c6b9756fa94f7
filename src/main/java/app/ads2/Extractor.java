package app.ads2;

/** Reads media samples out of a container format (ExtractorsProvider lists the ones to try). */
public interface Extractor {
}
