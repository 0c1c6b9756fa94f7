/*
 * Object-array builder that both constructors start at capacity 4. withTag appends an element and
 * returns this for chaining. build marks the builder shared, then passes the current size and
 * elements to CommentUtil.fromArray.
 */
package app.ads2;

public final class ValueBuilder extends ObjectArrayBuilder {

    public ValueBuilder(int i) {
        super(4);
    }

    public ValueBuilder() {
        super(4);
    }

    public final CommentHeader build() {
        this.shared = true;
        return CommentUtil.fromArray(this.size, this.elements);
    }

    @Override // app.ads2.ResponseSource
    public final ResponseSource withTag(Object obj) {
        append(obj);
        return this;
    }
}
