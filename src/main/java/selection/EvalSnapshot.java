package selection;

import java.util.List;

/**
 * A manifest that can be copied keeping only the selected samples.
 */
public interface EvalSnapshot {
    /**
     * Returns a copy holding only the samples that the given SampleRef list names.
     */
    Object buildSegments(List available);
}
