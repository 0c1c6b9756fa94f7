package app.ads2;

/**
 * The input futures of a combined step, and whether every one of them must succeed for the
 * combination to succeed.
 */
public final class ListCombiner {
    public final boolean allMustSucceed;
    public final CommentUtil futures;

    public ListCombiner(boolean allMustSucceed, CommentUtil futures) {
        this.allMustSucceed = allMustSucceed;
        this.futures = futures;
    }
}
