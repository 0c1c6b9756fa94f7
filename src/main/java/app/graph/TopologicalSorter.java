/*
 * Orders graph nodes so that each node follows the nodes it depends on, using a depth-first search
 * over the adjacency map. The visiting set holds the current path and detects cycles.
 */
package app.graph;

import sdk.SdkInitListener;

import CollectionsUtil.StringMap;

import java.util.ArrayList;
import java.util.HashSet;

public final class TopologicalSorter<T> {
    public final SdkInitListener cache = new SdkInitListener<>(10);
    public final StringMap<T, ArrayList<T>> adjacency = new StringMap<>();
    public final ArrayList<T> sorted = new ArrayList<>();
    public final HashSet<T> visiting = new HashSet<>();

    // Depth-first visit: dependencies are added to the output before the node itself.
    public final void visit(T node, ArrayList<T> output, HashSet<T> visitingSet) {
        // A node already in the output is skipped, so shared dependencies appear only once.
        if (output.contains(node)) return;
        // Meeting a node still on the current path means a cycle: with A→B and B→A, visiting A
        // reaches B, then A again, and throws.
        if (visitingSet.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visitingSet.add(node);

        ArrayList<T> deps = adjacency.getOrDefault(node, null);
        if (deps != null) {
            int size = deps.size();
            for (int i = 0; i < size; i++) {
                visit(deps.get(i), output, visitingSet);
            }
        }
        visitingSet.remove(node);
        // Appending only after all dependencies finish gives, for A→[B,C] and B→[C], the output C,
        // B, A.
        output.add(node);
    }
}
