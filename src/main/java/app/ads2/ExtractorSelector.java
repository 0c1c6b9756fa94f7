package app.ads2;

import java.io.EOFException;
import java.io.IOException;

/**
 * Picks the extractor of a progressive stream: the first of the candidates whose sniff recognises
 * the input. Each sniff only peeks, and the peek position is reset after it, so the chosen
 * extractor reads the input from where it was opened. The choice is kept (lastExtractor) and
 * handed the output once; later loads of the same stream reuse it.
 */
public final class ExtractorSelector {
    public final ExtractorBase[] extractors;
    public final ExtractorHelper output;
    /** The extractor chosen for the stream; null until one is chosen. */
    public ExtractorBase lastExtractor;

    public ExtractorSelector(ExtractorBase[] extractors, ExtractorHelper output) {
        this.extractors = extractors;
        this.output = output;
    }

    /** The kept extractor, or the first candidate that recognises the input. */
    public final ExtractorBase selectExtractor(BufferedExtractorInput input) throws IOException {
        if (this.lastExtractor != null) {
            return this.lastExtractor;
        }
        for (ExtractorBase candidate : this.extractors) {
            boolean recognised;
            try {
                recognised = candidate.sniff(input);
            } catch (EOFException e) {
                recognised = false;
            } finally {
                input.resetPeekPosition();
            }
            if (recognised) {
                this.lastExtractor = candidate;
                break;
            }
        }
        if (this.lastExtractor == null) {
            throw ParsingException.parseError("No extractor recognised the stream.");
        }
        this.lastExtractor.init(this.output);
        return this.lastExtractor;
    }
}
